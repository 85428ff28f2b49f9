package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): the media kinds, as ints
 * (LocalMedia.getMimeType() returns one of these).
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
