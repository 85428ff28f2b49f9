/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.view.AVVideoView): one video window
 * inside an AVRootView. Nothing is rendered here. The only video there is, is the local camera's
 * (see AVRootView): while it is shown here, identifier is the local user, otherwise null. Its
 * VideoListener hears of that video (first frame, has video, no video); its gesture listener gets
 * the touches AVRootView hands it.
 */
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class AVVideoView {
    private final Context context;
    String identifier;
    private GestureDetector gestureDetector;
    VideoListener videoListener;

    AVVideoView(Context context) {
        this.context = context;
    }

    public void setRotate(boolean rotate) {
        // 没有画面可旋转
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureDetector = new GestureDetector(context, listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** The user whose video is shown here, null when none. */
    public String getIdentifier() {
        return identifier;
    }

    /** Feeds a touch to the gesture listener; true when there is one. */
    boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector == null) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
