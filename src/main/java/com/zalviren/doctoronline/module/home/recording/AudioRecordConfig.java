/*
 * Describes the capture format in one place, so the recorder and the WAV header read the same
 * values; Default picks microphone, mono, 16-bit PCM at 16000 Hz.
 */
package com.zalviren.doctoronline.module.home.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * desc: 录音参数（音源、声道、编码、采样率、采样位数）
 */
public interface AudioRecordConfig {

    int audioSource();

    int channelPositionMask();

    int audioEncoding();

    int frequency();

    /**
     * Must agree with audioEncoding: 16 here matches ENCODING_PCM_16BIT, and AudioChunk assumes
     * two bytes per sample.
     */
    byte bitsPerSample();

    /**
     * 默认配置：麦克风、单声道、16位 PCM、16000Hz（语音识别按 16k 采样率读取）
     */
    class Default implements AudioRecordConfig {

        @Override
        public int audioSource() {
            return MediaRecorder.AudioSource.MIC;
        }

        @Override
        public int channelPositionMask() {
            return AudioFormat.CHANNEL_IN_MONO;
        }

        @Override
        public int audioEncoding() {
            return AudioFormat.ENCODING_PCM_16BIT;
        }

        @Override
        public int frequency() {
            return 16000;
        }

        @Override
        public byte bitsPerSample() {
            return 16;
        }
    }
}
