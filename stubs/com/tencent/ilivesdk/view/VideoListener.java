/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.view.VideoListener): video events of one
 * video window. The stand-in renders no video, so it never calls it.
 */
package com.tencent.ilivesdk.view;

public interface VideoListener {
    void onFirstFrameRecved(int width, int height, int angle, String identifier);

    void onHasVideo(String identifier, int srcType);

    void onNoVideo(String identifier, int srcType);
}
