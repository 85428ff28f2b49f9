/*
 * Stand-in for the Tencent AV SDK (com.tencent.av.sdk.AVVideoCtrl): camera video control. There
 * is no camera, so no frame ever reaches the after-preview listener.
 */
package com.tencent.av.sdk;

public class AVVideoCtrl {

    public void setAfterPreviewListener(AfterPreviewListener listener) {
        // 没有摄像头，不会有预览帧
    }

    public interface AfterPreviewListener {
        void onFrameReceive(VideoFrame videoFrame);
    }

    public static class VideoFrame {
        public byte[] data;
        public int width;
        public int height;
        public int rotate;
        public int videoFormat;
    }
}
