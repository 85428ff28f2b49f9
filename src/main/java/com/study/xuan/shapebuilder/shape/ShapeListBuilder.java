/*
 * Collects drawables keyed by view state sets into a StateListDrawable, then installs it as a
 * view's background. Because build adds the template with an empty state set last, that entry
 * matches any state that no earlier entry matched.
 */
package com.study.xuan.shapebuilder.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

public class ShapeListBuilder {

    private Drawable mTemplate;

    private StateListDrawable drawable;

    public ShapeListBuilder(Drawable drawable) {
        mTemplate = drawable;
        this.drawable = new StateListDrawable();
    }

    public static ShapeListBuilder create(Drawable drawable) {
        return new ShapeListBuilder(drawable);
    }

    public ShapeListBuilder addShape(Drawable drawable, int... states) {
        this.drawable.addState(states,drawable);
        return this;
    }

    public void build(View view) {
        addShape(mTemplate);
        // setBackground exists from API 16; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

}
