/*
 * Shows report reasons as rows, each with a radio button and a text. The button mirrors the bean's
 * checked flag and the text shows its content. Because the button cannot be clicked, its state
 * changes only when a bean's flag changes and the row is bound again.
 */
package com.zalviren.doctoronline.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.live.bean.LiveReportTypeBean;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class LiveReportAdapter extends RecyclerArrayAdapter<LiveReportTypeBean> {

    private Context mContext;
    private LayoutInflater inflater;

    public LiveReportAdapter(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_live_report, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<LiveReportTypeBean> {
        RadioButton radioButton;
        TextView tv_content;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);

        }

        @Override
        public void setData(LiveReportTypeBean data) {
            super.setData(data);
            // The state is set on every bind so that a recycled row does not keep the previous
            // item's selection.
            radioButton.setChecked(data.isChecked());
            tv_content.setText(data.getContent());
            // Without this, tapping the button would toggle it by itself and it would no longer
            // match the bean's checked flag.
            radioButton.setClickable(false);
        }
    }
}
