/*
 * Shows a full-screen popup menu whose four entries slide in with a bouncing vertical animation
 * and open different screens when tapped. The close icon slides them back down and dismisses the
 * window 300 ms later. One shared instance holds the window and its views, and each _show call
 * inflates a new layout and window, so the fields always point at the latest popup. _show must run
 * before _rlClickAction, which returns early while the views are still unset.
 */
package com.zalviren.doctoronline.module.add.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.ui.AddDynamicActivity;
import com.zalviren.doctoronline.module.live.ui.AppointmentActivity;
import com.zalviren.doctoronline.module.live.ui.StartLivingActivity;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

/**
 * 描述：动画弹窗
 */
public class PopupMenuUtil {
    private PopupWindow popupWindow;
    private View rootView;
    private ImageView ivBtn, rlClick;
    private TextView articleAddTv, liveAddTv, dynamicAddTv, appointmentTv;
    /**
     * translationY keyframes for the open animation, in pixels: start `bottom` below the resting
     * place, overshoot to 60, rise to -30, hold, then settle at 0. They are built only on the
     * first _createView, and `top` and `bottom` are converted from dp with that first context.
     */
    float[] animatorProperty = null;
    int top = 0, bottom = 0;


    /**
     * The holder class is loaded only on the first call, and JVM class initialisation gives every
     * caller the same instance without locking.
     */
    public static PopupMenuUtil getInstance() {
        return MenuUtilHolder.INSTANCE;
    }

    private static class MenuUtilHolder {
        public static PopupMenuUtil INSTANCE = new PopupMenuUtil();
    }

    /**
     * Builds a new window on every call and rebinds all view fields and click listeners to the new
     * layout. The window fills its parent, does not take focus, and is not dismissed by outside
     * touches.
     */
    private void _createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        if (animatorProperty == null) {
            top = ViewUtil.dp2px(context, 310.0f);
            bottom = ViewUtil.dp2px(context, 210.0f);
            animatorProperty = new float[]{bottom, 60.0f, -30.0f, -30.0f, 0f};
        }
        initLayout(context);
    }

    private void initLayout(final Context context) {
        rlClick = (ImageView) rootView.findViewById(R.id.add_close_iv);
        ivBtn = (ImageView) rootView.findViewById(R.id.add_close_iv);
        articleAddTv = (TextView) rootView.findViewById(R.id.add_article_tv);
        liveAddTv = (TextView) rootView.findViewById(R.id.add_live_tv);
        dynamicAddTv = (TextView) rootView.findViewById(R.id.add_dynamic_tv);
        appointmentTv = (TextView) rootView.findViewById(R.id.tv_appointment);
        // Each entry starts its screen and then dismisses the popup if it is still showing.
        // popupWindow is read at click time, so it is whichever window is current. Unlike _close,
        // these listeners leave the field set.
        articleAddTv.setOnClickListener(view -> {
            // Both the token and the user id are read at click time, so UserHelper.getUser() must
            // return a user by then.
            WebViewActivity.startActivity(context, "https://doctor.example/doctor_online/h5/wap/tmpl/doctor/edit_info.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        dynamicAddTv.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddDynamicActivity.class);
            context.startActivity(intent);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        liveAddTv.setOnClickListener(view -> {
            Intent intent = new Intent(context, StartLivingActivity.class);
            context.startActivity(intent);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        });

        appointmentTv.setOnClickListener(view -> {
            Intent intent = new Intent(context, AppointmentActivity.class);
            context.startActivity(intent);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        });
        // Index 0 sends the close icon to _rlClickAction.
        rlClick.setOnClickListener(new MViewClick(0, context));
    }

    /**
     * The article entry runs over 500 ms and the other three over 430 ms, so the article entry
     * comes to rest last.
     */
    private void _openPopupWindowAction() {
        //播放动画
        _startAnimation(articleAddTv, 500, animatorProperty);
        _startAnimation(liveAddTv, 430, animatorProperty);
        _startAnimation(dynamicAddTv, 430, animatorProperty);
        _startAnimation(appointmentTv, 430, animatorProperty);
    }

    /**
     * Each entry slides from 0 down to `top`: the live entry over 200 ms and the others over 300
     * ms. _close is posted 300 ms later on the close view, so the window stays until the longest
     * slide has finished.
     */
    public void _rlClickAction() {
        if (ivBtn == null || rlClick == null) return;

        _closeAnimation(articleAddTv, 300, top);
        _closeAnimation(liveAddTv, 200, top);
        _closeAnimation(dynamicAddTv, 300, top);
        _closeAnimation(appointmentTv, 300, top);
        rlClick.postDelayed(new Runnable() {
            @Override
            public void run() {
                _close();
            }
        }, 300);
    }

    /**
     * The rootView parameter shadows the field and serves only as the anchor. The window is placed
     * at (0,0) with no gravity. Because _createView has just made a new window, the isShowing
     * check is false for it.
     */
    public void _show(Context ctx, View rootView) {
        _createView(ctx);
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            //popupWindow 播放初始化动画
            _openPopupWindowAction();
        }
    }

    /**
     * Nulls the field only when it dismisses a window that is showing.
     */
    public void _close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public boolean _isShowing() {
        return (null == popupWindow) ? false : popupWindow.isShowing();
    }

    /**
     * Always animates from 0 to `value`, not from the view's current offset.
     */
    private void _closeAnimation(View view, int time, int value) {
        ObjectAnimator closeanim = ObjectAnimator.ofFloat(view, "translationY", 0f, value);
        closeanim.setDuration(time);
        closeanim.start();
    }

    /**
     * ObjectAnimator spreads the keyframes evenly over the duration. With five values and 500 ms,
     * that is one step every 125 ms.
     */
    private void _startAnimation(View view, int time, float[] values) {
        //创建动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", values);
        objectAnimator.setDuration(time);
        objectAnimator.start();
    }

    /**
     * Only index 0 does anything; other indices ignore the click.
     */
    private class MViewClick implements View.OnClickListener {
        public Context context;
        public int index = 0;

        public MViewClick(int index, Context context) {
            this.index = index;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            if (index == 0) {
                _rlClickAction();
            }

        }


    }
}
