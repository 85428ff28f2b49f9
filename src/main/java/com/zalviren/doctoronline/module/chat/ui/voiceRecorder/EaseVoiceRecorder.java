/*
 * Tracks a MediaRecorder, its output file and a recording flag, plus a Handler passed in at
 * construction; discardRecording tears down the recorder and removes the partial file.
 */
package com.zalviren.doctoronline.module.chat.ui.voiceRecorder;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

/**
 * MediaRecorder 录音状态的持有者，handler 用于接收录音音量等消息
 */
public class EaseVoiceRecorder {

    private MediaRecorder recorder;
    private boolean isRecording = false;
    private File file;
    private Handler handler;

    public EaseVoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 放弃录音：停止录音器并删除录音文件
     */
    public void discardRecording() {
        // Does nothing when no recorder is active, so a second call is harmless.
        if (recorder != null) {
            // stop() throws IllegalStateException if the recorder never started; catching it lets
            // cleanup go on and still clear the reference.
            try {
                recorder.stop();
                recorder.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            recorder = null;
            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
            isRecording = false;
        }
    }
}
