/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.PTBeauty): face reshaping on a texture. Inert: it
 * draws nothing into the output texture.
 */
package com.tencent.ttpic;

import com.tencent.ttpic.config.BeautyRealConfig;

public class PTBeauty {

    public void init() {
    }

    public void destroy() {
    }

    public void processTexture(int texture, int width, int height, PTFaceAttr faceAttr, int outTexture) {
    }

    public void setBeautyParam(BeautyRealConfig.TYPE type, int level) {
    }
}
