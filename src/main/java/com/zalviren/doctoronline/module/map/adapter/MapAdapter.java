/*
 * Recycler adapter that lists place search results, one row per PoiItem with a title line, a
 * snippet line and a select button. Rows are inflated from item_layout through an inflater built
 * once in the constructor. Each ViewHolder looks up its three views once and refills them in
 * setData. Button taps go to the listener registered with setOnClickListener, together with the
 * row's data position.
 */
package com.zalviren.doctoronline.module.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

public class MapAdapter extends RecyclerArrayAdapter<PoiItem> {

    private Context context;
    private OnClickListener listener;
    private LayoutInflater inflater;

    public MapAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params apply.
        return new ViewHolder(inflater.inflate(R.layout.item_layout, parent, false));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private class ViewHolder extends BaseViewHolder<PoiItem> {

        TextView poi_field_id;
        TextView poi_value_id;
        Button map_select_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            poi_field_id = (TextView) itemView.findViewById(R.id.poi_field_id);
            poi_value_id = (TextView) itemView.findViewById(R.id.poi_value_id);
            map_select_btn = (Button) itemView.findViewById(R.id.map_select_btn);
        }

        @Override
        public void setData(PoiItem data) {
            super.setData(data);
            // Joins the title with city and area name in parentheses; for example title A, city B
            // and area C give "A(BC)".
            poi_field_id.setText(data.getTitle() + "(" + data.getCityName() + data.getAdName() + ")");
            poi_value_id.setText(data.getSnippet());
            // The click listener is replaced on every bind, so a recycled row reports its current
            // item rather than an earlier one.
            map_select_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row was bound.
                    listener.onClick(getDataPosition(), data);
                }
            });
        }
    }

    public interface OnClickListener {

        void onClick(int position, PoiItem data);
    }
}
