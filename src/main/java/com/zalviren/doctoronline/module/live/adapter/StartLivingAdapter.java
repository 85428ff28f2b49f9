/*
 * Lists address choices as rows with a choice icon and keeps one address selected through an index
 * shared by the adapter. Each bind compares that index with the bean's own index, sets the
 * selected or unselected icon and writes the result into the bean's checked flag. Tapping an
 * unchecked row stores its index, reports that index and the data position to the listener, and
 * rebinds every row so the old selection loses its selected icon.
 */
package com.zalviren.doctoronline.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.live.bean.AddressInfo;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class StartLivingAdapter extends RecyclerArrayAdapter<AddressInfo> {

    private Context mContext;
    private LayoutInflater inflater;
    private onClickListener listener;
    /**
     * Compared with AddressInfo.getIndex, not with the list position; it starts at 0, so the bean
     * whose index is 0 shows as selected at first. When it is -1, bind leaves icons and checked
     * flags unchanged.
     */
    int index = 0;

    public StartLivingAdapter(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_address_info, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<AddressInfo> {
        TextView tv_address_info;
        ImageView iv_choice;
        LinearLayout ll_choice;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            tv_address_info = (TextView) itemView.findViewById(R.id.tv_address_info);
            iv_choice = (ImageView) itemView.findViewById(R.id.iv_choice);
            ll_choice = (LinearLayout) itemView.findViewById(R.id.ll_choice);

        }

        @Override
        public void setData(AddressInfo data) {
            super.setData(data);
            tv_address_info.setText(data.getAddress());
            if (index != -1) {
                if (data.getIndex() == index) {
                    iv_choice.setImageResource(R.mipmap.xz_ss);
                    data.setChecked(true);
                } else {
                    iv_choice.setImageResource(R.mipmap.xz_x);
                    data.setChecked(false);
                }
            }
            ll_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already checked does nothing, so the listener fires
                    // only on a real change. For example, with index 0 selected, a tap on the bean
                    // with index 2 sets index to 2, calls onClick(v, 2, position), and the rebind
                    // marks bean 0 unchecked.
                    if (!data.getChecked()) {
                        index = data.getIndex();
                        // setClickListener must be called before any row can be tapped, because
                        // the listener is called here without a null check.
                        listener.onClick(v, data.getIndex(), getDataPosition());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        public void onClick(View v, int index, int position);
    }

}
