/*
 * A top bar with a back icon, a title, a bottom divider and a right slot that shows either text or
 * an image, all set up from XML attributes when the bar is built. The back icon finishes the
 * hosting activity. Taps on the right text and the right image go to separate listeners, which are
 * read at click time, so either can be registered later. Afterwards the title, the right text and
 * the visibility of the right image can be changed.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.utils.LogCatUtil;

public class TitleBarLayout extends RelativeLayout {

    private ImageView ivBack;
    private ImageView ivRightImg;
    private TextView tvTitle;
    private TextView tvRightText;
    private View view ;
    private boolean hasTitleLine;
    private boolean hasBack;
    private View titleLine;
    private boolean hasRightText;
    private boolean hasRightImg;
    private Drawable right_drawable;
    private String title;
    private String right_text;
    private Drawable back_drawable;
    private int bg_color;
    private int right_text_color;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the children and returns this view, so the
        // background color below paints the whole bar.
        view = View.inflate(context, R.layout.title_bar_layout, this);
        ivBack = view.findViewById(R.id.title_bar_back_icon);
        ivRightImg = view.findViewById(R.id.title_bar_right_img);
        tvTitle = view.findViewById(R.id.title_bar_title);
        tvRightText = view.findViewById(R.id.title_bar_right_text);
        titleLine = view.findViewById(R.id.title_bar_line);
        init(context, attrs);
    }

    /**
     * 设置属性
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        // By default the back icon and divider are shown and the right slot is empty.
        hasBack = typedArray.getBoolean(R.styleable.TitleBarLayout_has_back, true);
        hasTitleLine = typedArray.getBoolean(R.styleable.TitleBarLayout_has_title_line, true);
        hasRightText = typedArray.getBoolean(R.styleable.TitleBarLayout_has_right_text, false);
        hasRightImg = typedArray.getBoolean(R.styleable.TitleBarLayout_has_right_img, false);
        right_drawable = typedArray.getDrawable(R.styleable.TitleBarLayout_right_src);
        title = typedArray.getString(R.styleable.TitleBarLayout_title);
        right_text = typedArray.getString(R.styleable.TitleBarLayout_right_text);
        // Both the right text color and the background fall back to the white color resource when
        // the attribute is absent.
        right_text_color = typedArray.getColor(R.styleable.TitleBarLayout_right_text_color,getResources().getColor(R.color.white));
        bg_color = typedArray.getColor(R.styleable.TitleBarLayout_bg_color,getResources().getColor(R.color.white));
        tvTitle.setText(title);
        view.setBackgroundColor(bg_color);
        titleLine.setVisibility(hasTitleLine ? VISIBLE : GONE);

        ivBack.setVisibility(hasBack ? VISIBLE : GONE);
        // The right text takes priority: if both has_right_text and has_right_img are true, only
        // the text shows and the image stays GONE.
        if (hasRightText) {
            tvRightText.setVisibility(VISIBLE);
            ivRightImg.setVisibility(GONE);
            tvRightText.setText(right_text);
            tvRightText.setTextColor(right_text_color);
        } else {
            tvRightText.setVisibility(GONE);
            if (hasRightImg) {
                ivRightImg.setVisibility(VISIBLE);
                ivRightImg.setImageDrawable(right_drawable);
            } else {
                ivRightImg.setVisibility(GONE);
            }
        }

        // The constructor's context is cast to BaseActivity when the icon is tapped, so the bar
        // must be inflated with such an activity as its context, or the tap throws
        // ClassCastException.
        ivBack.setOnClickListener(v -> {
            ((BaseActivity)context).finish();
        });
        // With no listener registered, a tap on the right text is only logged.
        tvRightText.setOnClickListener(v -> {
            LogCatUtil.e("gaohua","click。。。。："+listener);
            if (listener!=null){
                listener.onRightTextClick();
            }
        });

        // With no listener registered, a tap on the right image does nothing.
        ivRightImg.setOnClickListener(v->{
            if (imgListener!=null){
                imgListener.onRightImgClick();
            }
        });
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setRightText(String rightText){
        tvRightText.setText(rightText);
    }

    /**
     * The status is passed through unchanged, so setRightGone(View.VISIBLE) shows the image; this
     * method and setRightVisible behave the same way.
     */
    public void setRightGone(int status){
        ivRightImg.setVisibility(status);
    }

    public void setRightVisible(int status){
        ivRightImg.setVisibility(status);
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }

    private OnRightTextClickListener listener;

    public void setOnRightTextClickListener(OnRightTextClickListener listener){
        this.listener = listener;
    }
    public interface OnRightImgClickListener {
        void onRightImgClick();
    }

    private OnRightImgClickListener imgListener;

    public void setOnRightImgClickListener(OnRightImgClickListener imgListener){
        this.imgListener = imgListener;
    }
}
