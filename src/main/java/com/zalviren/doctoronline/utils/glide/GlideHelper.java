/*
 * Wraps Glide so each call site loads a URL or a drawable resource into an ImageView with one of a
 * few fixed presets: a placeholder image, a crop style, an optional pixel size through override,
 * optional rounded corners, and, for some avatar loads, no caching. Every method builds a fresh
 * RequestOptions and then runs the same chain: Glide.with(app
 * context).load(source).apply(options).into(view). The enum itself keeps no state between calls.
 * Because the application context is passed, Glide ties these requests to the application rather
 * than to the screen that holds the view.
 */
package com.zalviren.doctoronline.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.utils.UIUtil;

public enum GlideHelper {

    /**
     * Single enum constant through which callers reach the helper; the enum declares no fields.
     */
    INSTANCE;

    /**
     * 加载圆形头像
     *
     * @param iv
     * @param url
     */
    public void loadAvatar(ImageView iv, String url) {
        // Both the memory and disk caches are turned off, so every call fetches the URL again and
        // a new image served at the same address shows at once; circleCrop is applied after
        // centerCrop, and its circular bitmap is what the view shows.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.oval_default_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop();
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 加载图片 根据控件大小加载图片
     *
     * @param iv
     * @param url
     */
    public void loadImage(ImageView iv, String url) {
        // With no override, Glide sizes the decoded bitmap to the ImageView's measured size, and
        // the rectangular placeholder shows while the load runs.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop();
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据大小加载图片
     *
     * @param iv
     * @param url
     */
    public void loadImage(ImageView iv, String url, int width, int height) {
        // override fixes the result size in pixels; for example, 200 and 120 ask Glide for a
        // 200x120 result instead of the view's measured size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据大小圆角加载图片
     *
     * @param iv
     * @param url
     * @param width
     * @param height
     * @param radius
     */
    public void loadImage(ImageView iv, String url, int width, int height, int radius) {
        // radius goes through UIUtil.dp2px before it reaches RoundedCorners, which takes its
        // rounding radius in pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop()
                .transform(new RoundedCorners(UIUtil.dp2px(MainApplication.getAppContext(), radius)))
                .override(width, height);
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据控件大小圆角加载图片
     *
     * @param iv
     * @param url
     * @param radius
     */
    public void loadImage(ImageView iv, String url, int radius) {
        // Same rounding step as the sized variant, but the decode size follows the view instead of
        // an override.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop()
                .transform(new RoundedCorners(UIUtil.dp2px(MainApplication.getAppContext(), radius)));
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据控件大小加载圆形头像
     *
     * @param iv
     * @param url
     */
    public void loadCircleImage(ImageView iv, String url) {
        // Circular load with the head_icon placeholder and normal caching, unlike loadAvatar,
        // which uses the oval placeholder and skips both caches.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.head_icon)
                .centerCrop()
                .circleCrop();
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    public void loadCircleImageWithNoCache(ImageView iv, String url) {
        // Same result as loadCircleImage(ImageView, String), but it skips the memory and disk
        // caches, so each call fetches the URL again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.head_icon)
                .centerCrop()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .circleCrop();
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据大小加载圆形头像
     *
     * @param iv
     * @param url
     */
    public void loadCircleImage(ImageView iv, String url, int width, int height) {
        // Circle crop decoded at the given pixel size, with the same oval placeholder that
        // loadAvatar uses.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.oval_default_image)
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据控件大小加载图片
     *
     * @param iv
     * @param resIcon
     */
    public void loadImage(ImageView iv, int resIcon) {
        // Overloads that take an int load a drawable resource id rather than a URL, and none of
        // them sets a placeholder.
        RequestOptions options = new RequestOptions()
                .centerCrop();
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    /**
     * 根据大小加载图片
     *
     * @param iv
     * @param resIcon
     * @param width
     * @param height
     */
    public void loadImage(ImageView iv, int resIcon, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    /**
     * 根据大小圆角加载图片
     *
     * @param iv
     * @param resIcon
     * @param width
     * @param height
     * @param radius
     */
    public void loadImage(ImageView iv, int resIcon, int width, int height, int radius) {
        // Resource counterpart of the rounded-corner URL load, with the same dp2px radius step and
        // a fixed pixel size.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(UIUtil.dp2px(MainApplication.getAppContext(), radius)))
                .override(width, height);
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    /**
     * 根据控件大小圆角加载图片
     *
     * @param iv
     * @param resIcon
     * @param radius
     */
    public void loadImage(ImageView iv, int resIcon, int radius) {
        // Rounded resource image with no override, so the size follows the view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(UIUtil.dp2px(MainApplication.getAppContext(), radius)));
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    /**
     * 根据控件大小加载圆形头像
     *
     * @param iv
     * @param resIcon
     */
    public void loadCircleImage(ImageView iv, int resIcon) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    /**
     * 根据大小加载圆形头像
     *
     * @param iv
     * @param resIcon
     */
    public void loadCircleImage(ImageView iv, int resIcon, int width, int height) {
        // Circular resource image decoded at the given pixel size.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop().override(width, height);
        Glide.with(MainApplication.getAppContext()).load(resIcon).apply(options).into(iv);
    }

    public void loadFitCenterImage(ImageView iv, String url) {
        // fitCenter scales the whole image to fit inside the target size without cropping; no
        // placeholder is set.
        RequestOptions options = new RequestOptions()
                .fitCenter();
        Glide.with(MainApplication.getAppContext()).load(url).apply(options).into(iv);

    }
}
