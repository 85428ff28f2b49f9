/*
 * Maps each remote voice URL to a stable cache file named from a hex digest of the URL, so
 * creatAMR and getAMR resolve the same path. creatAMR makes the directory and an empty file for a
 * download to fill, while getAMR returns that file only once it holds data. The voice folder sits
 * under the external cache, or under the internal cache when the external one is unavailable.
 */
package com.zalviren.doctoronline.module.chat.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 语音文件缓存：每个远程 url 对应缓存目录 voice/ 下的一个文件（文件名取 url 的 MD5）
 */
public class FileUtil {

    /**
     * 已下载过的语音文件；没有缓存（或文件为空）时返回 null
     */
    public static File getAMR(Context context, String url) {
        if (url == null) {
            return null;
        }
        File file = new File(getVoiceDir(context), md5(url) + ".amr");
        if (file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }

    /**
     * 为 url 创建一个空的缓存文件用来下载；创建失败返回 null
     */
    public static File creatAMR(Context context, String url) {
        if (url == null) {
            return null;
        }
        File dir = getVoiceDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, md5(url) + ".amr");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File getVoiceDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, "voice");
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(text.getBytes("UTF-8"))) {
                // Masking to 0..255 and printing two hex digits per byte gives a 32-character
                // lowercase name.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // Falls back to the string hash so a name is still produced, and the same URL keeps
            // getting the same name.
            return String.valueOf(text.hashCode());
        }
    }
}
