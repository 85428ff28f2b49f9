/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.view.AVRootView): the view the room's
 * video is drawn into, a main window (index 0) and nine small ones. Nothing is drawn here: it shows
 * its background, its ten video windows exist from the start and are reported through the
 * sub-view listener each time the view is attached to a window. The small windows stay hidden
 * without video, so all touches go to the main window's gesture listener. Swapping windows swaps
 * the users shown; closing a user's view clears the window that shows that user.
 */
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AVRootView extends View {
    private final AVVideoView[] videoViews = new AVVideoView[10];
    private onSubViewCreatedListener subCreatedListener;

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < videoViews.length; i++) {
            videoViews[i] = new AVVideoView(context);
        }
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    // 以下几项是视频窗口的布局；这里没有画面，无需布局
    public void setLocalFullScreen(boolean fullScreen) {
    }

    public void setGravity(int gravity) {
    }

    public void setSubMarginX(int margin) {
    }

    public void setSubMarginY(int margin) {
    }

    public void setSubPadding(int padding) {
    }

    public void setSubWidth(int width) {
    }

    public void setSubHeight(int height) {
    }

    public void setAutoOrientation(boolean auto) {
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
        subCreatedListener = listener;
    }

    public AVVideoView getViewByIndex(int index) {
        return videoViews[index];
    }

    public void swapVideoView(int src, int dst) {
        String identifier = videoViews[src].identifier;
        videoViews[src].identifier = videoViews[dst].identifier;
        videoViews[dst].identifier = identifier;
    }

    public void closeUserView(String identifier, int srcType, boolean autoLayout) {
        for (AVVideoView videoView : videoViews) {
            if (identifier != null && identifier.equals(videoView.identifier)) {
                videoView.identifier = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (subCreatedListener != null) {
            subCreatedListener.onSubViewCreated();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean byVideo = videoViews[0].onTouchEvent(event);
        boolean byView = super.onTouchEvent(event);
        return byVideo || byView;
    }

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }
}
