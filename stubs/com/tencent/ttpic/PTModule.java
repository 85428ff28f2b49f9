/*
 * Stand-in for Tencent ttpic (com.tencent.ttpic.PTModule): the face-effects module bound to a GL
 * context. Inert: there is no native module.
 */
package com.tencent.ttpic;

import android.opengl.EGLContext;

public class PTModule {
    private static final PTModule instance = new PTModule();

    public static PTModule getInstance() {
        return instance;
    }

    public void init(EGLContext eglContext) {
    }

    public void destroy() {
    }
}
