/*
 * Loads an image from a URL into an ImageView through Glide with center cropping, using one shared
 * enum instance.
 */
package com.study.xuan.editor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public enum GlideHelper {
    INSTANCE;

    public void loadImage(Context context , ImageView iv , String url){
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(iv);
    }

}
