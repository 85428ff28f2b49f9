/*
 * Pager adapter for the welcome pages, with one page per image URL. Each page is inflated when the
 * pager asks for it, its picture is loaded through GlideHelper, and the page is added to the
 * container and later removed from it. Only the last page shows the start button. That button
 * clears the welcome flag read at launch, opens login and finishes the hosting activity.
 */
package com.zalviren.doctoronline.module.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

import java.util.List;

/**
 * 欢迎页，最后一页显示“立即体验”进入登录
 */
public class WelcomeAdapter extends PagerAdapter {

    private Context context;
    /**
     * Page count and order come straight from this list; an empty list gives a pager with no pages
     * and therefore no start button.
     */
    private List<String> imageUrls;

    public WelcomeAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page itself as the key, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_welcome, container, false);
        ImageView imageView = view.findViewById(R.id.item_welcome_img);
        Button startBtn = view.findViewById(R.id.start_btn);
        GlideHelper.INSTANCE.loadImage(imageView, imageUrls.get(position));
        // The last index is size - 1: with three URLs, only position 2 gets the visible button.
        if (position == imageUrls.size() - 1) {
            startBtn.setVisibility(View.VISIBLE);
            startBtn.setOnClickListener(v -> {
                //看过欢迎页，下次直接进入
                Settings.setBoolean("is_have_welcome", false);
                context.startActivity(new Intent(context, LoginActivity.class));
                // Finishing happens only when the adapter was built with an Activity context; with
                // any other context the current screen is left open.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
        } else {
            startBtn.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
