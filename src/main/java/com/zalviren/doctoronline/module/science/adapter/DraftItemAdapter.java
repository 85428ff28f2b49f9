/*
 * List adapter for draft entries. Each row inflates the draft row layout, and its holder binds no
 * bean data.
 */
package com.zalviren.doctoronline.module.science.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.science.bean.DraftItemBean;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

/**
 * 我的草稿列表
 */
public class DraftItemAdapter extends RecyclerArrayAdapter<DraftItemBean> {
    /**
     * Built once from the constructor context and reused for every row.
     */
    private LayoutInflater inflater;

    public DraftItemAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the list
        // without adding it to the list here.
        return new ViewHolder(inflater.inflate(R.layout.item_my_draft, parent, false));
    }

    // DraftItemBean has no fields yet, so the row only shows its fixed label
    private class ViewHolder extends BaseViewHolder<DraftItemBean> {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
