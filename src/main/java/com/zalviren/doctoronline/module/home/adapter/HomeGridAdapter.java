/*
 * Feeds a grid of home categories from two parallel arrays: position i shows icon iconArr[i] as a
 * circle with the label nameArr[i].
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

public class HomeGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int[] iconArr;
    private String[] nameArr;


    public HomeGridAdapter(Context context, String[] nameArr, int[] iconArr) {
        this.context = context;
        this.nameArr = nameArr;
        this.iconArr = iconArr;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The item count comes from the names alone, so iconArr must hold at least as many
        // entries, or getView throws for the extra positions.
        return nameArr.length;
    }

    /**
     * No item object or id is exposed, so callers have to work from the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused and only new ones are inflated, but the child lookups still
        // run on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_grid, parent, false);
        }
        ImageView imageIv = (ImageView) convertView.findViewById(R.id.item_home_category_iv);
        TextView nameTv = (TextView) convertView.findViewById(R.id.item_home_category_name_tv);
        GlideHelper.INSTANCE.loadCircleImage(imageIv, iconArr[position]);
        nameTv.setText(nameArr[position]);

        return convertView;
    }
}
