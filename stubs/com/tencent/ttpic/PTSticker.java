/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.PTSticker): a face sticker loaded from a path.
 * Inert: it draws nothing into the output texture and needs no gesture detection.
 */
package com.tencent.ttpic;

public class PTSticker {

    public PTSticker(String path) {
    }

    public void init() {
    }

    public void destroy() {
    }

    public boolean needDetectGesture() {
        return false;
    }

    public void processTexture(int texture, int width, int height, PTFaceAttr faceAttr, int outTexture, boolean flip) {
    }
}
