/*
 * An Editor that scrolls vertically inside a parent that would otherwise take the gesture. It
 * records where each touch starts, and on every move that is more vertical than horizontal it asks
 * its parent not to intercept. The base Editor still decides whether it intercepts the event
 * itself.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.study.xuan.editor.widget.Editor;

public class MyEditor extends Editor {
    public MyEditor(@NonNull Context context) {
        super(context);
    }

    public MyEditor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //滑动冲突解决
    private int downX;
    private int downY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int mx = (int) event.getX();
                int my = (int) event.getY();
                // No touch-slop threshold applies, so a move of dx 3 and dy 4 already qualifies,
                // while a tie such as dx 4 and dy 4 counts as horizontal.
                if (Math.abs(mx - downX) < Math.abs(my - downY)) {
                    // The request holds for the rest of the current gesture, so the parent cannot
                    // take the gesture back even if the finger later moves sideways.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
