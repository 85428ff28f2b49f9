package com.zalviren.doctoronline;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.zalviren.doctoronline.module.home.ui.HomeSearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Hold the microphone button, release: the recording (Robolectric's recorder writes nothing;
 * the Microphone shadow writes what the test gives it) -> AudioDecodeUtil -> the iFlytek stand-in
 * -> JsonParser -> the screen.
 */
@Config(shadows = Microphone.class)
public class VoiceSearchTest extends AppTestBase {

    /**
     * Two words that the screen joins into "头痛发烧"; "ls": true marks it as the last result.
     */
    private static final String RESULT = "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"头痛\"}]},{\"cw\":[{\"w\":\"发烧\"}]}]}";

    private File recordDir() {
        return new File(Environment.getExternalStorageDirectory(), "record");
    }

    private void openSearch(boolean storage) {
        // Set before the screens start, so they see this storage state.
        ShadowEnvironment.setExternalStorageState(storage ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
        loginToMain();
        screens.activity().startActivity(new Intent(screens.activity(), HomeSearchActivity.class));
        screens.settle();
        assertTrue(shown(HomeSearchActivity.class));
    }

    private void touch(int action) {
        // (10, 10) is inside the button, in the button's own coordinates.
        Screens.touch(screens.find("record_voice_iv"), action, 10, 10);
        screens.settle();
    }

    /** Holds the button for the time, the microphone giving these bytes (null: nothing). */
    private File record(long millis, byte[] microphone) {
        Microphone.hears(microphone);
        touch(MotionEvent.ACTION_DOWN);
        // The recording file exists from the press on; null when the folder holds nothing.
        File[] files = recordDir().listFiles();
        File recording = files == null || files.length == 0 ? null : files[files.length - 1];
        screens.waitFor(millis);
        touch(MotionEvent.ACTION_UP);
        return recording;
    }

    private boolean progressShown() {
        return screens.dialog() != null;
    }

    @Test
    public void releasingTheButtonShowsTheRecognisedText() throws Exception {
        openSearch(true);
        // Queued before the press, so the recognizer started on release answers with it.
        SpeechRecognizer.setNextResult(RESULT);
        File recording = record(1200, Microphone.wav());
        assertNotNull(recording);
        assertTrue(recording.getParentFile().isDirectory());
        assertTrue(toast("头痛发烧"));
        assertFalse(progressShown());

        // the recognizer keeps its copy of the audio in the same existing folder
        Fragment search = ((FragmentActivity) screens.activity()).getSupportFragmentManager().findFragmentById(R.id.search_container);
        // Reads the private fields mIat and parameters by reflection, so both names must match the
        // code.
        Field iat = search.getClass().getDeclaredField("mIat");
        iat.setAccessible(true);
        Field params = SpeechRecognizer.class.getDeclaredField("parameters");
        params.setAccessible(true);
        String copy = ((Map<?, ?>) params.get(iat.get(search))).get(SpeechConstant.ASR_SOURCE_PATH).toString();
        assertEquals(recordDir(), new File(copy).getParentFile());
    }

    @Test
    public void theRecognisersErrorReachesTheScreen() throws Exception {
        openSearch(true);
        // No result is queued, so the recognizer ends in an error, which shows as a toast with an
        // error code.
        record(1200, Microphone.wav());
        assertTrue(screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("识别失败,错误码：")));
        assertFalse(progressShown());
    }

    @Test
    public void aSilentMicrophoneGivesABrokenFile() throws Exception {
        openSearch(true);
        record(1200, null);
        assertTrue(toast("音频文件已损坏！"));
        assertFalse(progressShown());
    }

    @Test
    public void aShortPressIsTooShortAndKeepsNothing() throws Exception {
        openSearch(true);
        // 100 ms is too short a press: the app drops the file it had started.
        File recording = record(100, Microphone.wav());
        assertTrue(toast("录音太短！"));
        assertFalse(recording.exists());
        assertFalse(progressShown());
    }

    @Test
    public void withoutStorageNothingIsRecorded() throws Exception {
        openSearch(false);
        touch(MotionEvent.ACTION_DOWN);
        assertTrue(ShadowToast.showedToast("没有外部存储设备"));
        // null from listFiles: the record folder was never created.
        assertNull(recordDir().listFiles());
    }
}
