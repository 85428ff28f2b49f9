/*
 * Turns an audio file into a list of raw PCM byte chunks on a background thread and delivers the
 * list to a listener on the main thread. prepare must run before startAsync. It reads the file
 * header to tell WAV from other formats and, for non-WAV input, selects the first audio track and
 * configures a MediaCodec decoder. startAsync then either reads the WAV data chunk directly or
 * drives the decoder loop. It posts the result, or null on any failure, through a main-looper
 * Handler. release sets the volatile released flag, which stops the decode loop and makes it yield
 * null.
 */
package com.zalviren.doctoronline.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把音频文件解码为 PCM 数据块（供语音识别 writeAudio）
 * wav 文件直接读取 data 段；其他格式用 MediaExtractor + MediaCodec 解码
 * 用法：newInstance → setFilePath → prepare → startAsync，结果在主线程回调 OnCompleteListener，失败时为 null
 */
public class AudioDecodeUtil {

    private static final String TAG = "AudioDecodeUtil";
    /**
     * Each input and output dequeue waits at most 10,000 µs (10 ms), so the decode loop keeps
     * polling instead of blocking without limit.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * wav 数据分块大小
     */
    private static final int WAV_CHUNK_SIZE = 1280;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String filePath;
    private OnCompleteListener onCompleteListener;
    private boolean isWav;
    private MediaExtractor extractor;
    private MediaCodec codec;
    /**
     * Written by release and read by the decoding thread, hence volatile so that the loop sees the
     * change.
     */
    private volatile boolean released;

    public static AudioDecodeUtil newInstance() {
        return new AudioDecodeUtil();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * 判断格式；非 wav 时选出音频轨道并创建解码器，失败时 startAsync 回调 null
     */
    public void prepare() {
        // If the header check throws, for example because the file cannot be opened, isWav stays
        // false and codec stays null, so startAsync reports null. If no track has an audio/ MIME
        // type, codec also stays null, with the same result.
        try {
            isWav = isWavFile(filePath);
            if (isWav) {
                return;
            }
            extractor = new MediaExtractor();
            extractor.setDataSource(filePath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only the first audio track is used. selectTrack makes readSampleData return
                // samples from that track alone.
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    codec = MediaCodec.createDecoderByType(mime);
                    codec.configure(format, null, null, 0);
                    break;
                }
            }
        } catch (Exception e) {
            LogCatUtil.e(TAG, "prepare:" + e);
            codec = null;
        }
    }

    /**
     * 在后台线程解码
     */
    public void startAsync() {
        new Thread(() -> {
            List<byte[]> pcmData = null;
            try {
                if (isWav) {
                    pcmData = readWav(filePath);
                } else if (codec != null) {
                    pcmData = decode();
                }
            } catch (Exception e) {
                LogCatUtil.e(TAG, "decode:" + e);
                pcmData = null;
            }
            // pcmData is reassigned above, so it is copied into an effectively final local that
            // the lambda can capture.
            List<byte[]> result = pcmData;
            mainHandler.post(() -> {
                // The listener is read when the main thread runs the post, so a listener set after
                // startAsync is still called.
                if (onCompleteListener != null) {
                    onCompleteListener.onCompletion(result);
                }
            });
        }, TAG).start();
    }

    /**
     * released is set first so that a running decode loop exits. Then the codec and extractor are
     * freed and cleared, which makes a repeated call do nothing.
     */
    public void release() {
        released = true;
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException ignored) {
                // 未启动或已停止
            }
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }

    /**
     * Synchronous MediaCodec loop: each pass feeds at most one compressed sample and takes out at
     * most one decoded buffer. Input ends with an empty buffer flagged END_OF_STREAM once
     * readSampleData returns a negative size. Output ends when the decoder passes that flag back
     * on an output buffer.
     */
    private List<byte[]> decode() {
        List<byte[]> pcmData = new ArrayList<>();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        codec.start();
        boolean inputDone = false;
        boolean outputDone = false;
        while (!outputDone && !released) {
            if (!inputDone) {
                int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                // A negative index means no input buffer was free within the timeout. The pass
                // still goes on to drain output, which is what frees input buffers.
                if (inIndex >= 0) {
                    ByteBuffer inBuffer = codec.getInputBuffer(inIndex);
                    int size = extractor.readSampleData(inBuffer, 0);
                    if (size < 0) {
                        codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // Negative status values, such as format changed or try again later, fall through and
            // the loop simply polls again.
            if (outIndex >= 0) {
                if (info.size > 0) {
                    ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    // The chunk is copied out before releaseOutputBuffer because the buffer goes
                    // back to the codec after that call.
                    outBuffer.position(info.offset);
                    outBuffer.get(chunk);
                    pcmData.add(chunk);
                }
                codec.releaseOutputBuffer(outIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true;
                }
            }
        }
        // A release during decoding discards the partial list and returns null.
        return released ? null : pcmData;
    }

    /**
     * 文件头为 RIFF....WAVE
     */
    private static boolean isWavFile(String path) throws IOException {
        // A WAV header is 'RIFF', a 4-byte size, then 'WAVE', so bytes 4 to 7 are not checked. A
        // file shorter than 12 bytes is treated as not WAV.
        byte[] header = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            if (readFully(in, header) < header.length) {
                return false;
            }
        }
        return header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'A' && header[10] == 'V' && header[11] == 'E';
    }

    /**
     * 找到 data 段，按块读出 PCM
     */
    private static List<byte[]> readWav(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            byte[] riff = new byte[12];
            readFully(in, riff);
            byte[] chunkHeader = new byte[8];
            while (readFully(in, chunkHeader) == chunkHeader.length) {
                // Little-endian unsigned 32-bit size. Masking each byte with 0xffL stops sign
                // extension; for example, bytes 00 10 00 00 give 4096.
                long chunkSize = (chunkHeader[4] & 0xffL) | (chunkHeader[5] & 0xffL) << 8
                        | (chunkHeader[6] & 0xffL) << 16 | (chunkHeader[7] & 0xffL) << 24;
                if (chunkHeader[0] == 'd' && chunkHeader[1] == 'a' && chunkHeader[2] == 't' && chunkHeader[3] == 'a') {
                    List<byte[]> pcmData = new ArrayList<>();
                    long remaining = chunkSize;
                    byte[] buffer = new byte[WAV_CHUNK_SIZE];
                    while (remaining > 0) {
                        // The read is capped by what remains of the chunk, so bytes after the data
                        // section are never read. A short read at end of file stops the loop and
                        // returns what was read so far.
                        int read = readFully(in, buffer, (int) Math.min(buffer.length, remaining));
                        if (read <= 0) {
                            break;
                        }
                        // Copied because buffer is reused on the next pass.
                        pcmData.add(Arrays.copyOf(buffer, read));
                        remaining -= read;
                    }
                    return pcmData;
                }
                // 其他段跳过（奇数长度补齐一个字节）
                long skip = chunkSize + (chunkSize & 1);
                while (skip > 0) {
                    long skipped = in.skip(skip);
                    // A skip that returns 0 or less is taken as end of input, which ends the
                    // search with null instead of looping.
                    if (skipped <= 0) {
                        return null;
                    }
                    skip -= skipped;
                }
            }
            // Reached when the chunk headers run out before a data chunk is found.
            return null;
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        return readFully(in, buffer, buffer.length);
    }

    /**
     * Loops because read may return fewer bytes than asked for. The returned count is below length
     * only when the stream ends first.
     */
    private static int readFully(InputStream in, byte[] buffer, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int read = in.read(buffer, total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    public interface OnCompleteListener {
        /**
         * @param pcmData 解码出的 PCM 数据块，失败时为 null
         */
        void onCompletion(List<byte[]> pcmData);
    }
}
