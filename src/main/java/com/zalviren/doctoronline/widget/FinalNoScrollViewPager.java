/*
 * A ViewPager whose swipe paging can be switched off. When canScroll is false, both touch hooks
 * return false without running the ViewPager's own touch handling.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的 ViewPager
 */
public class FinalNoScrollViewPager extends ViewPager {

    private boolean canScroll = true;

    public FinalNoScrollViewPager(Context context) {
        super(context);
    }

    public FinalNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许手势滑动
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && stops evaluation early, so the superclass never sees the event while scrolling is
        // disabled.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
