package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): the page holder a banner asks for
 * a page view and then to fill it with the item at a position. No banner view is used here.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
