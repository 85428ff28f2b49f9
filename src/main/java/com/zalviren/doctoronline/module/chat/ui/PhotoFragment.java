/*
 * Shows one picture as a page of a full-size viewer. newInstance packs the address into the
 * fragment's arguments bundle, and onCreateView inflates the layout and hands that argument to
 * GlideHelper for fit-center loading. Keeping the address in the arguments rather than in a field
 * lets the framework restore it when it recreates the fragment.
 */
package com.zalviren.doctoronline.module.chat.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.glide.GlideHelper;

/**
 * 大图浏览的一页：显示一张图片（网络 url 或 file:/// 本地路径）
 */
public class PhotoFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the image address.
     */
    private static final String URL = "url";

    public static Fragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        ImageView photoIv = view.findViewById(R.id.photo_iv);
        // Relies on creation through newInstance; without it, getArguments() returns null.
        GlideHelper.INSTANCE.loadFitCenterImage(photoIv, getArguments().getString(URL));
        return view;
    }
}
