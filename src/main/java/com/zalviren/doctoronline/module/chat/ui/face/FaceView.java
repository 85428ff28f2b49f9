/*
 * A RelativeLayout hosting the face picker: a ViewPager showing either FacePageAdapter's face
 * grids or EmojiPageAdapter's pages, with a row of page-indicator dots below. The (Context,
 * AttributeSet) constructor inflates face_layout and finds the views; onFinishInflate then
 * attaches the face adapter and a page listener that lights the selected dot and forwards pager
 * events. Picks from either adapter come in through the listener callbacks and go on to
 * OnFaceSelect. Only that constructor sets mContext, viewPager and mItemLayout, which initView and
 * resetPages rely on.
 */
package com.zalviren.doctoronline.module.chat.ui.face;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalviren.doctoronline.R;

public class FaceView extends RelativeLayout implements FacePageAdapter.FaceItemClickListener ,EmojiPageAdapter.EmojiClickListener{
    private static final String TAG = "FaceView";
    ViewPager viewPager;
    private LinearLayout mItemLayout;
    private Context mContext;
    private FacePageAdapter facePageAdapter;
    private EmojiPageAdapter emojiPageAdapter;

    /**
     * Chooses which adapter resetPages counts dots for; it changes only through setCurrentMode,
     * not when the adapter is swapped.
     */
    private MODE currentMode = MODE.FACE;
    /**
     * Outside pager listener; setOnPageChangeListener and setOnPageSelectListener both write it,
     * so the last call wins.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Must be set before the user picks anything, because the click callbacks call it directly.
     */
    private OnFaceSelect onFaceSelect;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor has inflated the layout and found the views that initView
        // uses.
        initView();
    }

    private void initView() {
        facePageAdapter = new FacePageAdapter(mContext,this);
        viewPager.setAdapter(facePageAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // resetPages rebuilds every dot unlit, then only the selected one is lit;
                // getChildAt returns null when position has no dot, for example if the shown
                // adapter is not the one currentMode counts.
                resetPages();
                ImageView imageView = (ImageView) mItemLayout.getChildAt(position);
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.page_indicat_on);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Starts with every dot unlit until a page is selected.
        resetPages();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnFaceSelect(OnFaceSelect onFaceSelect) {
        this.onFaceSelect = onFaceSelect;
    }

    /**
     * YOLKS puts the existing face adapter back; any other type creates the emoji adapter once and
     * reuses it after that. currentMode and the dots are not changed here; they follow only
     * setCurrentMode and resetPages.
     */
    public void setFaceType(FaceType faceType,FragmentManager fragmentManager){
        if (faceType== FaceType.YOLKS){
            viewPager.setAdapter(facePageAdapter);
        }else {
            if (emojiPageAdapter == null)
                emojiPageAdapter = new EmojiPageAdapter(getContext(),this);
            viewPager.setAdapter(emojiPageAdapter);
        }
    }

    /**
     * Adds one dot per page of the adapter chosen by currentMode, for example three dots for three
     * face pages. Every dot shares the same layout params, with a left margin of indicat_marg. In
     * EMOJI mode emojiPageAdapter must already exist, which happens in setFaceType.
     */
    public void resetPages() {
        mItemLayout.removeAllViews();
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.indicat_marg);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, 0, 0);
        if (currentMode == MODE.FACE){
            for (int i=0;i<facePageAdapter.getCount();i++){
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.page_indicat);
                imageView.setLayoutParams(layoutParams);
                mItemLayout.addView(imageView);
            }
        }else {
            for (int i=0;i<emojiPageAdapter.getCount();i++){
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.page_indicat);
                imageView.setLayoutParams(layoutParams);
                mItemLayout.addView(imageView);
            }
        }
    }

    public void setOnPageSelectListener(ViewPager.OnPageChangeListener onPageSelectListener) {
        this.onPageChangeListener = onPageSelectListener;
    }

    public FaceView(Context context) {
        super(context);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.face_layout,this);
        viewPager = findViewById(R.id.pageView);
        // ViewPager treats a limit below 1 as its default of 1, so neighbouring pages are still
        // kept.
        viewPager.setOffscreenPageLimit(0);
        mItemLayout = (LinearLayout) findViewById(R.id.showItme);
    }

    public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning false leaves touches that reach this view unconsumed; child views such as the
        // pager still handle their own.
        return false;
    }

    public void setCurrentMode(MODE currentMode) {
        this.currentMode = currentMode;
    }


    @Override
    public void onFaceItemClick(Face face) {
        onFaceSelect.onFaceChoice(face);
    }

    @Override
    public void onEmojiClick(String emojiCode) {
        onFaceSelect.onEmojiClick(emojiCode);
    }

    public enum MODE {
        FACE, EMOJI
    }

    /**
     * Chooses the adapter in setFaceType, while MODE chooses the dot count.
     */
    public enum FaceType{
         YOLKS,EMOJI
    }

    public interface  OnFaceSelect{
        void onFaceChoice(Face face);

        void onEmojiClick(String emojiCode);
    }

    /**
     * Routes by item type: a Face goes to onFaceChoice, and any other item is cast to String and
     * sent to onEmojiClick.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (onFaceSelect != null) {
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof Face){
                    onFaceSelect.onFaceChoice((Face) item);
                }else {
                    onFaceSelect.onEmojiClick((String) item);
                }
            }
        }
    };

    /**
     * Attaches the caller's listener to the tab views in the inflated layout.
     */
    public void setOnYolksClickListener(OnClickListener onYolksClickListener){
        findViewById(R.id.yolks).setOnClickListener(onYolksClickListener);
    }

    public void setOnEmojiClickListener(OnClickListener onEmojiClickListener){
        findViewById(R.id.emoji).setOnClickListener(onEmojiClickListener);
    }

}
