package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib): the constants the app uses.
 */
public final class PictureConfig {
    // 选择结果的请求码
    public static final int CHOOSE_REQUEST = 188;
    // 单选 / 多选
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
