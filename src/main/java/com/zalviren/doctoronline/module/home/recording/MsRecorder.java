/*
 * Factory for recorders. wav() wraps a PCM recorder and passes each call on to it, adding one step
 * after stop: once the PCM stream is closed, writeWavHeader opens the file for random access and
 * writes a header, built from the config and the current file length, at offset 0.
 */
package com.zalviren.doctoronline.module.home.recording;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * desc: 录音器工厂
 */
public final class MsRecorder {

    /**
     * Private constructor: the class is used only through its static factory method.
     */
    private MsRecorder() {
    }

    /**
     * wav 录音：先按 PCM 录到文件，停止后在文件开头写入 44 字节的 wav 头
     */
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport pullTransport) {
        Recorder pcmRecorder = new PcmRecorder(file, config, pullTransport);
        return new Recorder() {
            @Override
            public void startRecording() {
                pcmRecorder.startRecording();
            }

            @Override
            public void pauseRecording() {
                pcmRecorder.pauseRecording();
            }

            @Override
            public void resumeRecording() {
                pcmRecorder.resumeRecording();
            }

            @Override
            public void stopRecording() throws IOException {
                pcmRecorder.stopRecording();
                // 文件已被删除（取消发送）或没有录到数据（无权限）时不写头，
                // 调用方据此判断：空文件即录音失败
                if (file.exists() && file.length() > 0) {
                    writeWavHeader(file, config);
                }
            }
        };
    }

    private static void writeWavHeader(File file, AudioRecordConfig config) throws IOException {
        RandomAccessFile wavFile = new RandomAccessFile(file, "rw");
        try {
            wavFile.seek(0);
            wavFile.write(new WavHeader(config, wavFile.length()).toBytes());
        } finally {
            // Closed in finally so the file handle is released even if the write fails.
            wavFile.close();
        }
    }
}
