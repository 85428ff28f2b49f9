package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): one picked file. Here it only
 * carries what it is given (by a test or the app driver through PictureSelector.queueResult,
 * or by the app itself).
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    // PictureMimeType.ofImage() / ofVideo()
    private int mimeType;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", compressPath=" + compressPath + ", mimeType=" + mimeType + "}";
    }
}
