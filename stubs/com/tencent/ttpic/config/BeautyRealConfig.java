/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.config.BeautyRealConfig): the face reshaping kinds.
 */
package com.tencent.ttpic.config;

public class BeautyRealConfig {

    public enum TYPE {
        FACE_V,
        FACE_THIN,
        FACE_SHORTEN,
        CHIN,
        EYE,
        NOSE
    }
}
