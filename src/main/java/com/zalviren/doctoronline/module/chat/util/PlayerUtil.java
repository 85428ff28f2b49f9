/*
 * Enum singleton that plays the new-message cues through the application context: a 300 ms
 * vibration and the default notification sound.
 */
package com.zalviren.doctoronline.module.chat.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.zalviren.doctoronline.base.MainApplication;

/**
 * 新消息提醒：震动和系统提示音
 */
public enum PlayerUtil {
    INSTANCE;

    public void playerVibrator() {
        Vibrator vibrator = (Vibrator) MainApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService and getRingtone can return null, so both calls are guarded and the cue
        // is skipped silently.
        if (vibrator != null) {
            vibrator.vibrate(300);
        }
    }

    public void playSystemMusic() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(MainApplication.getAppContext(), uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
