/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechUtility), for the application's one-time
 * registration ("appid=..."). There is no speech service to connect to, so nothing is kept.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
