/*
 * Draws an on/off switch as a rounded track with a round knob, 50 by 30 dp unless the parent sets
 * a size. A click goes through performClick to toggle, which flips the state, redraws and calls
 * the listener. setChecked changes the state and redraws without calling the listener. onDraw
 * recomputes all geometry from the current size, padding and state each time.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 开关按钮：点击切换并回调监听；代码中 setChecked 只改变状态，不回调监听
 */
public class SwitchButton extends View implements Checkable {

    private static final int CHECKED_COLOR = 0xFF51D367;
    private static final int UNCHECKED_COLOR = 0xFFDDDDDD;
    private static final int BUTTON_COLOR = 0xFFFFFFFF;

    /**
     * One Paint and one RectF are reused on every draw instead of being allocated inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the default when the parent leaves the size open, the parent's size for
        // an exact spec, and the smaller of the two for an at-most spec. At density 2 the default
        // is 100 by 60 px.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A radius of half the height gives the track fully rounded ends.
        float radius = height / 2;
        // 底色
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // 圆形按钮：选中在右，未选中在左
        float inset = height / 15;
        float buttonRadius = radius - inset;
        // The knob's centre sits one track radius in from the chosen end, so its edge keeps the
        // same inset from that end.
        float cx = checked ? left + width - radius : left + radius;
        paint.setColor(BUTTON_COLOR);
        canvas.drawCircle(cx, top + radius, buttonRadius, paint);
    }

    @Override
    public boolean performClick() {
        // toggle runs before super.performClick, so any OnClickListener already sees the new
        // state.
        toggle();
        return super.performClick();
    }

    /**
     * 设置状态，不回调监听
     */
    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again is a no-op and causes no redraw.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * 切换状态并回调监听
     */
    @Override
    public void toggle() {
        setChecked(!checked);
        if (onCheckedChangeListener != null) {
            // Runs after setChecked, so checked already holds the new value passed to the
            // listener.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
