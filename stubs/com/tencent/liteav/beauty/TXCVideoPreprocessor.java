/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.beauty.TXCVideoPreprocessor): the beauty filter
 * for camera frames. Inert: no GL, the levels have nowhere to go and frames are left as they are.
 */
package com.tencent.liteav.beauty;

import android.content.Context;

public class TXCVideoPreprocessor {

    public TXCVideoPreprocessor(Context context, boolean useGL) {
    }

    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setWhitenessLevel(int level) {
    }

    public void setRuddyLevel(int level) {
    }

    public void setFaceSlimLevel(int level) {
    }

    public void setEyeScaleLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void processFrame(byte[] data, int width, int height, int rotate, int inFormat, int outFormat) {
    }
}
