/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechRecognizer). There is no speech service here,
 * so it recognises nothing by itself: startListening answers SUCCESS and calls onBeginOfSpeech,
 * writeAudio takes the audio (and drops it), and stopListening calls onEndOfSpeech and then onError with
 * "no recognition service". A test may inject the service's answer with setNextResult(json): the
 * next stopListening then delivers that text as the final result (onResult(.., true)) instead.
 * Callbacks run on the main looper; cancel drops the session without callbacks.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static String nextResult;

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** For tests: the result JSON the next finished recognition returns (used once). */
    public static synchronized void setNextResult(String json) {
        nextResult = json;
    }

    private static synchronized String takeNextResult() {
        String result = nextResult;
        nextResult = null;
        return result;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener recognizerListener) {
        listener = recognizerListener;
        post(recognizerListener::onBeginOfSpeech);
        return ErrorCode.SUCCESS;
    }

    /** The audio is taken and dropped: there is no service to send it to. */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        final RecognizerListener current = listener;
        listener = null;
        if (current == null) {
            return;
        }
        final String result = takeNextResult();
        post(() -> {
            current.onEndOfSpeech();
            if (result != null) {
                current.onResult(new RecognizerResult(result), true);
            } else {
                current.onError(new SpeechError(ErrorCode.ERROR_NO_SERVICE, "no recognition service"));
            }
        });
    }

    public void cancel() {
        listener = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
