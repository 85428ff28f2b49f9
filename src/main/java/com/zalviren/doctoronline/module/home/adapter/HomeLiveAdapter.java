/*
 * Shows live-stream items on the home page: each row inflates the live item layout, and its holder
 * binds the cover image and a status label from HomeLiveItemBean. Three boolean flags are kept on
 * the adapter and set through their setters.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.home.bean.HomeLiveItemBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class HomeLiveAdapter extends RecyclerArrayAdapter<HomeLiveItemBean> {
    private LayoutInflater inflater;
    private Context context;
    private boolean isSeller;
    private boolean isFocusAnchor;
    private boolean isPre;

    public HomeLiveAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_live, parent, false));
    }

    /**
     * Each setter only stores its flag and notifies no change.
     */
    public void setIsSeller(boolean isSeller) {
        this.isSeller = isSeller;
    }

    public void setIsFocusAnchor(boolean isFocusAnchor) {
        this.isFocusAnchor = isFocusAnchor;
    }

    public void setIsPre(boolean isPre) {
        this.isPre = isPre;
    }

    private class ViewHolder extends BaseViewHolder<HomeLiveItemBean> {
        private ImageView ivCover;
        private TextView tvAnchorName;
        private TextView tvViewerCount;
        private TextView tvLiveName;
        private TextView tvAddress;
        private TextView tvOpenLiveTime;
        private TextView tvStatus;
        private RelativeLayout shadowRl;


        /**
         * Every child view is looked up once per holder, before any binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.item_live_cover);
            tvAnchorName = itemView.findViewById(R.id.item_live_anchor_name_tv);
            tvViewerCount = itemView.findViewById(R.id.item_live_viewer_count_tv);
            tvLiveName = itemView.findViewById(R.id.item_live_name_tv);
            tvAddress = itemView.findViewById(R.id.item_live_address_tv);
            tvOpenLiveTime = itemView.findViewById(R.id.item_open_live_time_tv);
            tvStatus = itemView.findViewById(R.id.item_live_status_tv);
            shadowRl = itemView.findViewById(R.id.shadow_rl);
        }

        /**
         * Annotated to need API 17 or higher. The annotation is a lint hint and does not itself
         * stop calls on older devices.
         */
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void setData(HomeLiveItemBean data) {
            super.setData(data);
            // The cover comes from the bean's goods_image value through GlideHelper, with 4 passed
            // as the extra argument.
            GlideHelper.INSTANCE.loadImage(ivCover, data.getGoods_image(), 4);
            // Only the exact string "2" selects the live label, and any other status, null
            // included, shows the replay label. Comparing from the literal side keeps a null
            // status from throwing.
            if ("2".equals(data.getStatus())) {
                tvStatus.setText("直播");
            } else {
                tvStatus.setText("回放");
            }
        }
    }
}
