/*
 * Lists home-page goods in a RecyclerArrayAdapter: each item is inflated from one layout, and its
 * holder shows the HomeGoodItemBean's image, name and price.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.home.bean.HomeGoodItemBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class HomeGoodAdapter extends RecyclerArrayAdapter<HomeGoodItemBean> {
    private LayoutInflater inflater;
    private Context context;

    public HomeGoodAdapter(Context context) {
        super(context);

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_good, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<HomeGoodItemBean> {
        private ImageView ivCover;
        private TextView tvPrice;
        private TextView tvGoodName;

        /**
         * Child views are looked up once when the holder is made, so setData only writes values
         * into them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.item_good_cover_iv);
            tvPrice = itemView.findViewById(R.id.item_good_price_tv);
            tvGoodName = itemView.findViewById(R.id.item_good_name_tv);
        }

        @Override
        public void setData(HomeGoodItemBean data) {
            super.setData(data);
            // The cover is loaded from the bean's goods_image value through the shared
            // GlideHelper.
            GlideHelper.INSTANCE.loadImage(ivCover, data.getGoods_image());
            tvGoodName.setText(data.getGoods_name());
            // The price is shown as the yuan sign, a space and the value as given, so "12.50"
            // becomes "￥ 12.50". No formatting or rounding is applied here.
            tvPrice.setText("￥ " + data.getGoods_price());


        }
    }
}
