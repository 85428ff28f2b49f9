/*
 * A gift notice row that starts invisible and shows the sender's avatar and name, the gift icon
 * and name, and a count, then hides itself three seconds after the last count change. setUserInfo
 * has to come before setGift, because refreshView reads the stored user without checking it. Every
 * count update replays a pop on the count text, where it shrinks from double size to normal. Each
 * update also restarts the hide timer through the shared handler and runnable. When the timer
 * fires it clears isShow and the count. The start and end of each pop are passed to an optional
 * listener.
 */
package com.zalviren.doctoronline.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.module.live.bean.GiftItemBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

public class GiftItemView extends LinearLayout {
    private ImageView avatar;
    private ImageView giftIv;
    private TextView nameTv;
    private TextView giftDesc;
    private TextView giftNumTv;

    private GiftItemBean gift;
    /**
     * Starts at 1 so the first refreshView shows x1; the hide runnable sets it back to 0.
     */
    private int giftNum = 1;
    private UserBean userBean;
    private OnAnimatorListener onAnimatorListener;
    /**
     * True from show() until the hide runnable runs; addNum uses it to decide whether show() is
     * needed.
     */
    private boolean isShow = false;

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setOrientation(VERTICAL);
        // INVISIBLE keeps the row's space in the parent layout while hidden, unlike GONE.
        setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_message, null, false);
        avatar = convertView.findViewById(R.id.avatar);
        giftIv = convertView.findViewById(R.id.gift_iv);
        nameTv = convertView.findViewById(R.id.name_tv);
        giftDesc = convertView.findViewById(R.id.gift_desc);
        giftNumTv = convertView.findViewById(R.id.gift_num);
        addView(convertView);
    }

    public void setUserInfo(UserBean userInfo) {
        userBean = userInfo;
    }

    public void setGift(GiftItemBean gift) {
        this.gift = gift;
        refreshView();
    }

    /**
     * Shrinks the view from double size to normal; the listener is attached before start, so it
     * receives the start callback as well as the end one.
     */
    public void scaleView(View view, long duration) {

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 2, 1);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 2, 1);

        animatorSet.setDuration(duration);

        animatorSet.setInterpolator(new LinearInterpolator());

        // Both axes play together with the same duration and interpolator, so the text scales
        // evenly.
        animatorSet.play(scaleY)
                .with(scaleX);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimatorListener != null) {
                    // Passes the gift held in the field when the pop ends, so a setGift call
                    // during the 200 ms pop reports the newer gift.
                    onAnimatorListener.onAnimationEnd(gift);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onAnimationStart(animation);
                }
            }
        });
        animatorSet.start();
    }


    public void refreshView() {
        if (gift != null) {
            // Requires setUserInfo to have been called, because the user's avatar and nickname are
            // read here.
            GlideHelper.INSTANCE.loadCircleImage(avatar, userBean.getHeadUrl());
            GlideHelper.INSTANCE.loadImage(giftIv, gift.getIcon());
            nameTv.setText(userBean.getNickName());
            // The description is a fixed text prefix followed by the gift's name.
            giftDesc.setText("送出了" + gift.getName());
            giftNumTv.setText("x" + giftNum);
            scaleView(giftNumTv, 200L);
        }
    }

    /**
     * With isReset the count restarts from num, e.g. count 5, addNum(1, true) shows x1; otherwise 5
     * becomes 6.
     */
    public void addNum(int num, boolean isReset) {
        Log.e("gaohua", "isReset:" + isReset);
        if (isReset) {
            giftNum = 0;
        }
        Log.e("gaohua", "giftNum:" + giftNum);
        giftNum = giftNum + num;
        giftNumTv.setText("x" + giftNum);
        scaleView(giftNumTv, 200L);
        // Drops every pending post of the hide runnable so that the three-second window restarts.
        // For example, calls at 0 s and 2 s hide the row at about 5 s instead of 3 s.
        handler.removeCallbacks(runnable);
        if (!isShow()) {
            show();
        }
        handler.postDelayed(runnable, 3000);
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the view,
     * so the runnable runs on that thread.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {

        @Override

        public void run() {
            // handler自带方法实现定时器

            isShow = false;
            // Resetting here means the next addNum without isReset counts from zero.
            giftNum = 0;
            // Hidden with INVISIBLE, so the row still takes the same space in the layout.
            setVisibility(View.INVISIBLE);
        }

    };

    public void show() {
        isShow = true;
        this.setVisibility(View.VISIBLE);
        // Posts its own hide, and addNum's removeCallbacks cancels it along with any other pending
        // post of the runnable.
        handler.postDelayed(runnable, 3000);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    /**
     * Callbacks come from the count pop started by refreshView and addNum.
     */
    public interface OnAnimatorListener {
        void onAnimationEnd(GiftItemBean gift);

        void onAnimationStart(Animator animator);
    }

}
