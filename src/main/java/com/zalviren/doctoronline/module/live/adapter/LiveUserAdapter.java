/*
 * Shows the patients in a live room as a list of circular avatars, each loaded through GlideHelper
 * from the bean's head image URL.
 */
package com.zalviren.doctoronline.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.live.bean.PatientListBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

/**
 * Relies on RecyclerArrayAdapter for storing items and adds only row creation and avatar binding.
 */
public class LiveUserAdapter extends RecyclerArrayAdapter<PatientListBean> {

    private Context mContext;
    private LayoutInflater inflater;

    public LiveUserAdapter(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because the parent RecyclerView attaches it
        // when it shows the holder.
        return new ViewHolder(inflater.inflate(R.layout.item_live_user, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<PatientListBean> {
        ImageView iv_head;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        }

        @Override
        public void setData(PatientListBean data) {
            super.setData(data);
            // Loading on every bind replaces whatever avatar a recycled holder showed before.
            GlideHelper.INSTANCE.loadCircleImage(iv_head, data.getHeadImg());
            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
