/*
 * A RecyclerView that takes mostly vertical drags away from its parent. It stores the touch-down
 * point, and once a move is more vertical than horizontal and longer than the system touch slop,
 * it blocks parent interception and intercepts the gesture itself. Every other event goes to
 * RecyclerView's own handling.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.zalviren.doctoronline.utils.LogCatUtil;

public class VerticalRecyclerView extends RecyclerView {

    public VerticalRecyclerView(Context context) {
        super(context);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //滑动冲突解决
    private int downX;
    private int downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // getAction() is not masked, so secondary-pointer actions, which carry a pointer index,
        // match neither case and go straight to super.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored and the event still reaches super, so RecyclerView
                // starts tracking the gesture as usual.
                downX = (int) e.getX();
                downY = (int) e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int mx = (int) e.getX();
                // With a slop of 8 px, dx 3 and dy 10 claims the gesture, while dx 3 and dy 6
                // falls through to super.
                int my = (int) e.getY();
                // On mostly vertical movement past the touch slop the parent is told to stop
                // intercepting and this view intercepts the gesture itself, returning true before
                // RecyclerView's own handling.
                if (Math.abs(mx - downX) < Math.abs(my - downY) && Math.abs(my - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    LogCatUtil.e("666","请求不拦截");
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    LogCatUtil.e("666","拦截了...");
                }

                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
