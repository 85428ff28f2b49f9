/*
 * Supplies banner pages for a ConvenientBanner carousel: createView inflates one page layout and
 * keeps it in a field, then UpdateUI fills that same view with a BannerBean's image and a click
 * that opens the bean's data as a web page. createView has to run before UpdateUI, since UpdateUI
 * reads the stored view.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.home.bean.BannerBean;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

public class BannerViewAdapter implements Holder<BannerBean> {
    private View view;
    private String linkUrl;
    private int width;
    private int height;

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);

        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, final BannerBean data) {
        width = ViewUtil.getScreenWidthPixels(context);
        height = width / 2;
        ImageView imageView = (ImageView) view.findViewById(R.id.story_img);
        GlideHelper.INSTANCE.loadImage(imageView, data.getImage());
        view.setOnClickListener((v) -> {

            if (!TextUtils.isEmpty(data.getData())) {
                if (data.getData().startsWith("http")) {
                    linkUrl = data.getData();
                } else {
                    linkUrl = "http://" + data.getData();
                }
                WebViewActivity.startActivity(context, linkUrl);

            }
        });

    }
}
