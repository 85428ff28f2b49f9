/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.beauty.VPNativeLoad): loads the native beauty
 * library and its GL programs. Inert: there is no native library, so no program is loaded (id 0).
 */
package com.tencent.liteav.beauty;

public class VPNativeLoad {

    public static void a() {
    }

    public static int nativeLoadGLProgram(int type) {
        return 0;
    }
}
