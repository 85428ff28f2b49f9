/*
 * Records raw PCM into a file on one background thread. startRecording opens the file stream, then
 * submits a task to the single-thread executor that creates an AudioRecord and lets the
 * PullTransport copy data into the stream until told to stop. Pause stops the pulling, and resume
 * submits a fresh task that appends to the same open stream. stopRecording waits for the last task
 * before closing the stream, and because there is one thread, a resumed task starts only after the
 * previous one has released its AudioRecord.
 */
package com.zalviren.doctoronline.module.home.recording;

import android.media.AudioRecord;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * desc: 用 AudioRecord 录音，把拉取到的原始 PCM 数据写入文件
 */
class BaseDataRecorder implements Recorder {

    protected final File file;
    protected final AudioRecordConfig config;
    protected final PullTransport pullTransport;
    private final int bufferSize;
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private OutputStream outputStream;
    private Future<?> recordTask;

    protected BaseDataRecorder(File file, AudioRecordConfig config, PullTransport pullTransport) {
        this.file = file;
        this.config = config;
        this.pullTransport = pullTransport;
        // Smallest buffer AudioRecord accepts for this format; getMinBufferSize returns a negative
        // error code for unsupported settings.
        this.bufferSize = AudioRecord.getMinBufferSize(config.frequency(),
                config.channelPositionMask(), config.audioEncoding());
    }

    @Override
    public void startRecording() {
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, no task is submitted and recording never starts.
            return;
        }
        startRecord();
    }

    private void startRecord() {
        recordTask = executorService.submit(() -> {
            AudioRecord audioRecord = new AudioRecord(config.audioSource(), config.frequency(),
                    config.channelPositionMask(), config.audioEncoding(), bufferSize);
            try {
                audioRecord.startRecording();
                // 阻塞到 pullTransport.stop()
                pullTransport.start(audioRecord, bufferSize, outputStream);
                audioRecord.stop();
            } catch (IllegalStateException | IOException e) {
                // 没有录音权限时 AudioRecord 无法初始化，文件保持为空
                e.printStackTrace();
            } finally {
                audioRecord.release();
            }
        });
    }

    @Override
    public void pauseRecording() {
        pullTransport.stop();
    }

    @Override
    public void resumeRecording() {
        startRecord();
    }

    /**
     * 停止拉取，等录音线程写完后关闭文件
     */
    @Override
    public void stopRecording() throws IOException {
        pauseRecording();
        if (recordTask != null) {
            try {
                // Waiting on the latest task is enough, since the single thread runs earlier tasks
                // before it.
                recordTask.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IOException(e);
            }
        }
        if (outputStream != null) {
            outputStream.flush();
            outputStream.close();
            outputStream = null;
        }
    }
}
