/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.view.AVRootView): the view the room's
 * video is drawn into, a main window (index 0) and nine small ones. Nothing is drawn here: it shows
 * its background, its ten video windows exist from the start and are reported through the
 * sub-view listener each time the view is attached to a window and each time it turns visible
 * while attached (its drawing surface is made anew). The small windows stay hidden without video,
 * so all touches go to the main window's gesture listener. Swapping windows swaps the users shown;
 * closing a user's view clears the window that shows that user.
 * The only video is the local camera's (the device's own): when the camera is turned on in a room,
 * ILiveRoomManager shows it in the first window that shows nobody, and that window's VideoListener
 * gets its first frame and onHasVideo; when the camera is turned off, the window is cleared and
 * gets onNoVideo. No other member's video ever arrives.
 */
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AVRootView extends View {
    // 视频来源: 摄像头
    private static final int CAMERA = 1;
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

    /** The local camera's video (identifier: the local user) starts in the first free window. */
    public void showLocalVideo(String identifier) {
        for (AVVideoView videoView : videoViews) {
            if (identifier != null && identifier.equals(videoView.identifier)) {
                return;
            }
        }
        for (AVVideoView videoView : videoViews) {
            if (videoView.identifier == null) {
                videoView.identifier = identifier;
                if (videoView.videoListener != null) {
                    videoView.videoListener.onFirstFrameRecved(getWidth(), getHeight(), 0, identifier);
                    videoView.videoListener.onHasVideo(identifier, CAMERA);
                }
                return;
            }
        }
    }

    /** The local camera's video stops: its window is cleared. */
    public void hideLocalVideo(String identifier) {
        for (AVVideoView videoView : videoViews) {
            if (identifier != null && identifier.equals(videoView.identifier)) {
                videoView.identifier = null;
                if (videoView.videoListener != null) {
                    videoView.videoListener.onNoVideo(identifier, CAMERA);
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE && isAttachedToWindow() && subCreatedListener != null) {
            subCreatedListener.onSubViewCreated();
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
