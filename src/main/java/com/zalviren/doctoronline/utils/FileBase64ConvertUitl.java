/*
 * Moves files to and from Base64 text. encodeBase64File reads a whole file into memory and encodes
 * it, returning null if anything fails, and decoderBase64File decodes a string and writes the
 * bytes to a path.
 */
package com.zalviren.doctoronline.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 *@description：将文件转换成base64编码  上传的时候需要用到
 */

public class FileBase64ConvertUitl {

    /**
     * 将文件转成base64 字符串
     * @param path 文件路径
     * @return 编码失败时返回null
     */

    public static String encodeBase64File(String path) {
        File file = new File(path);
        String base64 = null;
        try {
            FileInputStream inputFile = new FileInputStream(file);
            // The buffer is sized from the file length, so the whole file is held in memory at
            // once, and one read call is made into it.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("frank","上传异常"+e.getMessage());
        }
        return base64;
    }


    /**
     * 将base64字符解码保存文件
     * @param base64Code
     * @param targetPath
     * @throws Exception
     */

    public static void decoderBase64File(String base64Code,String targetPath) throws Exception {
        // Writing replaces any existing file at targetPath; decoding errors and IO errors reach
        // the caller.
        byte[] buffer = Base64.decode(base64Code,Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }
}
