/*
 * Records microphone audio into a temp file under the record folder of external storage, keeping
 * the recorder and the file in static fields. startRecord must run before stopRecord. getVoicePath
 * reads the file that startRecord created, so only one recording is tracked at a time. When
 * external storage is missing, a toast is shown and recording is skipped.
 */
package com.zalviren.doctoronline.utils;

import android.media.MediaRecorder;
import android.os.Environment;

import com.zalviren.doctoronline.base.MainApplication;

import java.io.File;

/**
 * 录音
 */
public class VoiceRecordUtil {
    private static MediaRecorder mMediaRecorder;
    private static File mRecAudioFile;// 录制的音频文件
    private static File mRecAudioPath;// 录制的音频路径
    /**
     * Name prefix for createTempFile, which adds a generated part and the .amr suffix.
     */
    private static String strTempFile = "recaudio_";

    public static void startRecord() {
        try {
            boolean isInitSuccess = initRecAudioPath();
            // MediaRecorder needs this order: source, then output format, then encoder, then
            // output file, then prepare and start.
            if (isInitSuccess) {
                // 初始化录音
                mMediaRecorder = new MediaRecorder();
                // 设置录音采样输入源，来自于麦克风
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // 设置录音文件封装格式
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                // 设置音频编码为AAC
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // 初始化临时文件  后缀.amr
                try {
                    // If creating the file fails, mRecAudioFile keeps its earlier value, which is
                    // null on the first call. A null file makes getAbsolutePath below throw into
                    // the outer catch, which releases the recorder.
                    mRecAudioFile = File.createTempFile(strTempFile, ".amr", mRecAudioPath);
                } catch (Exception e) {
                    LogCatUtil.e("gaohua","e:"+e.toString());
                    e.printStackTrace();
                }
                // 设置录制的声音保存到临时文件
                mMediaRecorder.setOutputFile(mRecAudioFile.getAbsolutePath());
                mMediaRecorder.prepare();
                mMediaRecorder.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
            }
        }
    }

    public static boolean initRecAudioPath() {
        if (sdcardIsValid()) {
            String path = Environment.getExternalStorageDirectory().toString() + File.separator + "record";
            mRecAudioPath = new File(path);
            if (!mRecAudioPath.exists()) {
                mRecAudioPath.mkdirs();
            }
        } else {
            mRecAudioPath = null;
        }

        // The result depends only on whether storage is mounted.
        return (mRecAudioPath != null);

    }

    public static boolean sdcardIsValid() {
        // MEDIA_MOUNTED means storage is present with read and write access; any other state shows
        // a toast and returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            ToastUtil.showToast(MainApplication.getAppContext(),"没有外部存储设备");
        }

        return false;
    }

    public static boolean stopRecord(boolean isShort){
        boolean isAvaiable = false;
        // Does nothing and returns false unless startRecord has set a file.
        if (mRecAudioFile!=null){
            try {
                mMediaRecorder.setOnErrorListener(null);
                // stop throws a RuntimeException when no valid audio was captured, such as right
                // after start; the catch below then deletes the file when isShort is true.
                mMediaRecorder.stop();
                mMediaRecorder.release();
                // isShort comes from the caller and leads to the file being deleted and false
                // returned; otherwise true means the file at getVoicePath is ready.
                if (isShort){
                    ToastUtil.showToast(MainApplication.getAppContext(),"录音太短！");
                    mRecAudioFile.delete();
                }else {
                    isAvaiable = true;
                }
            }catch (Exception e){
                LogCatUtil.e("gaohua","e:"+e.toString());
                if (mMediaRecorder != null) {
                    mMediaRecorder.release();
                }
                if (isShort) {
                    ToastUtil.showToast(MainApplication.getAppContext(), "录音太短！");
                    mRecAudioFile.delete();
                } else {
                    mMediaRecorder = null;
                }
            }
        }
        return isAvaiable;
    }

    public static String getVoicePath(){
        // Throws NullPointerException if no recording file was ever created.
        return mRecAudioFile.getAbsolutePath();
    }
}
