package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): the chained options of one pick.
 * Only the ones that change the result are kept (single / camera: one file; compress: a
 * compress path); the media kind and the gallery's look (crop, ratio, columns, video limits)
 * have no effect here: the queued files are what the user picked.
 */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final boolean mCamera;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCompress;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        mSelector = selector;
        mCamera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    // 已选中的文件：返回的结果是整个最终选择，所以这里不用记
    public PictureSelectionModel selectionMedia(List<LocalMedia> medias) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int second) {
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    // 开始选择：结果经 onActivityResult(requestCode, ...) 返回
    public void forResult(int requestCode) {
        mSelector.deliver(requestCode, mCamera || mSelectionMode == PictureConfig.SINGLE, mCompress);
    }
}
