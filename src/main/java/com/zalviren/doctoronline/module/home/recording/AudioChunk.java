/*
 * Wraps one buffer read from the recorder together with its valid byte count, and measures its
 * loudest sample.
 */
package com.zalviren.doctoronline.module.home.recording;

/**
 * desc: 一次从 AudioRecord 读到的一段 16 位 PCM 数据（小端）
 */
public class AudioChunk {

    private final byte[] bytes;
    private final int length;

    AudioChunk(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }

    /**
     * 这段数据里采样的最大绝对值（0 ~ 32768）
     */
    public int maxAmplitude() {
        int max = 0;
        // Steps two bytes per sample and stops before a dangling odd byte; the bytes 0x00, 0x80
        // give (short) 0x8000 = -32768, whose abs is 32768.
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8));
            int abs = Math.abs(sample);
            if (abs > max) {
                max = abs;
            }
        }
        return max;
    }
}
