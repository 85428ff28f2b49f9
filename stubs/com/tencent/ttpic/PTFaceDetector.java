/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.PTFaceDetector): face detection on a video
 * texture. Inert: there is no native detector, so it finds no face.
 */
package com.tencent.ttpic;

public class PTFaceDetector {
    private static final PTFaceDetector instance = new PTFaceDetector();

    public static PTFaceDetector getInstance() {
        return instance;
    }

    public PTFaceAttr detectVideoTexture(int texture, int width, int height, float scale, boolean detectGesture) {
        return new PTFaceAttr();
    }
}
