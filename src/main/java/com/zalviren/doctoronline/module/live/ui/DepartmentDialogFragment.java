/*
 * Dialog that shows a grid of departments passed to newInstance and reports the tapped one to a
 * listener. The list is copied into the arguments bundle and restored in onCreate, and both the
 * adapter and the click handler read it by position. The listener lives on the instance, not in
 * the arguments, so it must be attached after newInstance; a tap with no listener is ignored.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.live.bean.DoctorTypesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择科室弹窗
 */
public class DepartmentDialogFragment extends DialogFragment {

    private static final String KEY_DEPARTMENTS = "departments";
    /**
     * The fragment from the latest newInstance call, returned by getInstance; each call replaces
     * it.
     */
    private static DepartmentDialogFragment instance;

    /**
     * Starts empty, so the grid shows nothing when no arguments are set.
     */
    private List<DoctorTypesBean> departments = new ArrayList<>();
    private OnGridViewClickListener listener;

    public static DepartmentDialogFragment newInstance(List<DoctorTypesBean> departments) {
        DepartmentDialogFragment fragment = new DepartmentDialogFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value; later
        // changes to the caller's list do not reach the dialog.
        args.putSerializable(KEY_DEPARTMENTS, new ArrayList<>(departments));
        fragment.setArguments(args);
        instance = fragment;
        return fragment;
    }

    //最近一次创建的弹窗
    public static DepartmentDialogFragment getInstance() {
        return instance;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public DepartmentDialogFragment setOnGridViewClickListener(OnGridViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the empty default with the list that newInstance stored.
            departments = (List<DoctorTypesBean>) getArguments().getSerializable(KEY_DEPARTMENTS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_department, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setAdapter(new DepartmentAdapter(inflater));
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            if (listener != null) {
                // position indexes the same list the adapter shows, so the tapped cell maps
                // straight to its department.
                listener.onClick(departments.get(position));
            }
        });
        return view;
    }

    /**
     * Reads the outer departments field on each call, so it sees the list restored in onCreate.
     */
    private class DepartmentAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        DepartmentAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return departments.size();
        }

        @Override
        public DoctorTypesBean getItem(int position) {
            return departments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused and only new ones are inflated; the name is set on every
            // call.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_department, parent, false);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setText(departments.get(position).getName());
            return convertView;
        }
    }

    public interface OnGridViewClickListener {
        void onClick(DoctorTypesBean department);
    }
}
