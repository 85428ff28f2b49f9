/*
 * Feeds a grid with image addresses taken from one '|'-separated string. The constructor splits it
 * once, and getView reuses or inflates a cell and loads the address at that position through
 * GlideHelper.
 */
package com.zalviren.doctoronline.module.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

/**
 * 动态列表里的九宫格图片
 */
public class DynamicItemGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] picArr;

    /**
     * @param allPic 图片地址,用'|'隔开
     */
    public DynamicItemGridAdapter(Context context, String allPic) {
        this.inflater = LayoutInflater.from(context);
        // Null or empty input gives zero cells instead of one blank cell; split takes a regex, so
        // the pipe is escaped, and "a|b|" yields two entries because trailing empty strings are
        // dropped.
        this.picArr = TextUtils.isEmpty(allPic) ? new String[0] : allPic.split("\\|");
    }

    @Override
    public int getCount() {
        return picArr.length;
    }

    @Override
    public Object getItem(int position) {
        return picArr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dynamic_grid_image, parent, false);
        }
        ImageView picIv = (ImageView) convertView.findViewById(R.id.item_grid_pic_iv);
        GlideHelper.INSTANCE.loadImage(picIv, picArr[position]);
        return convertView;
    }
}
