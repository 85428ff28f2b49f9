/*
 * Adapter for a horizontal doctor strip: each row shows a circular avatar and the name of one
 * DoctorBean from the list given at construction.
 */
package com.zalviren.doctoronline.module.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.live.bean.DoctorBean;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

import java.util.ArrayList;

/**
 * 受邀医生横向列表（头像 + 姓名）
 */
public class HorizontalItem extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<DoctorBean> doctors;

    public HorizontalItem(Context context, ArrayList<DoctorBean> doctors) {
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself rather than a copy, so later changes show after
        // notifyDataSetChanged; the list must not be null, since getCount calls size() on it.
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public DoctorBean getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its child views cached in a ViewHolder tag only when convertView
        // is null; otherwise the cached holder is reused, saving findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_horizontal_doctor, parent, false);
            holder = new ViewHolder();
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean doctor = doctors.get(position);
        GlideHelper.INSTANCE.loadCircleImage(holder.iv_avatar, doctor.getHead_key());
        holder.tv_name.setText(doctor.getName());
        return convertView;
    }

    /**
     * Static nested class, so it holds no reference to the adapter.
     */
    private static class ViewHolder {
        ImageView iv_avatar;
        TextView tv_name;
    }
}
