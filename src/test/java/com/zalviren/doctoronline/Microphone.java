package com.zalviren.doctoronline;

import android.media.MediaRecorder;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The microphone under Robolectric, whose recorders hear nothing by themselves: what the user says
 * reaches the MediaRecorder's file, the AudioRecord's reads and the speech recognizer stand-in.
 * The MediaRecorder part needs this shadow named in the test's (or AppShell's) @Config(shadows).
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {

    /** What a MediaRecorder writes into its file when it stops (null: nothing, an empty file). */
    private static byte[] heard;

    /** The recorders hear this: MediaRecorder gets these bytes, AudioRecord sound in real time. */
    static void hears(byte[] recording) {
        heard = recording;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // the microphone delivers 16 kHz 16-bit mono in real time (SystemClock's sleep is the
                // host's clock, which does not wait)
                try {
                    // 16 kHz, 16-bit mono is 32,000 bytes/s, or 32 bytes per ms, so a 3,200-byte
                    // read takes 100 ms. The max keeps reads under 32 bytes from returning at
                    // once.
                    Thread.sleep(Math.max(1, sizeInBytes / 32));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }

    /** The user says the text: the recorders get a short recording, the recognizer hears the text. */
    static void say(String text) {
        hears(wav());
        JsonObject word = new JsonObject();
        word.addProperty("w", text);
        SpeechRecognizer.setNextResult("{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[" + word + "]}]}");
    }

    /** A mono 16-bit 8 kHz WAV of half a second of silence. */
    static byte[] wav() {
        // 8000 Hz × 2 bytes × 0.5 s = 8000 bytes of samples.
        int data = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file length minus 8: 44 + 8000 − 8 = 36 + 8000.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        // PCM format 1, one channel, 8000 Hz. Byte rate 16000 is 8000 × 2, block align 2, and 16
        // bits per sample.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        return b.array();
    }

    @Override
    @Implementation
    protected void stop() {
        // The file is written after the real stop. With heard null or no output path, nothing is
        // written.
        super.stop();
        if (heard != null && getOutputPath() != null) {
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(heard);
            } catch (IOException e) {
                // Rethrown unchecked, so a failed write fails the test.
                throw new IllegalStateException(e);
            }
        }
    }
}
