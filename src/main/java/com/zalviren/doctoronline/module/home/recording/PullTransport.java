/*
 * Moves audio from an AudioRecord into an output stream. Default reads buffer-sized blocks on the
 * caller's thread, writes each block and posts it as a chunk to the listener through a main-thread
 * Handler. The loop ends when stop() clears the flag from another thread or when a read returns an
 * error.
 */
package com.zalviren.doctoronline.module.home.recording;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

/**
 * desc: 从 AudioRecord 拉取数据写入输出流
 */
public interface PullTransport {

    /**
     * 阻塞地拉取，直到 stop() 被调用
     */
    void start(AudioRecord audioRecord, int bufferSize, OutputStream outputStream) throws IOException;

    void stop();

    interface OnAudioChunkPulledListener {
        /**
         * 每拉取到一段数据回调一次（主线程）
         */
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {

        private final OnAudioChunkPulledListener onAudioChunkPulledListener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * volatile so that a stop() called from another thread is seen by the recording thread's
         * loop.
         */
        private volatile boolean pull;

        public Default(OnAudioChunkPulledListener onAudioChunkPulledListener) {
            this.onAudioChunkPulledListener = onAudioChunkPulledListener;
        }

        @Override
        public void start(AudioRecord audioRecord, int bufferSize, OutputStream outputStream) throws IOException {
            pull = true;
            while (pull) {
                // A new array per read, because each chunk is handed to the main thread later and
                // a shared buffer would be overwritten by the next read.
                byte[] buffer = new byte[bufferSize];
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read > 0) {
                    outputStream.write(buffer, 0, read);
                    if (onAudioChunkPulledListener != null) {
                        AudioChunk audioChunk = new AudioChunk(buffer, read);
                        handler.post(() -> onAudioChunkPulledListener.onAudioChunkPulled(audioChunk));
                    }
                } else if (read < 0) {
                    // 读取出错（未初始化、参数错误等），结束本次拉取
                    pull = false;
                }
            }
        }

        @Override
        public void stop() {
            pull = false;
        }
    }
}
