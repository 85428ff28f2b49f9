/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.basic.opengl.aat): the base GL filter that
 * com.tencent.b.a.aat and abt extend. Inert: it runs no GL. It keeps the output size (e width,
 * f height); with no native program its init b() fails, uniforms go nowhere, and b(int) hands the
 * input texture through.
 */
package com.tencent.liteav.basic.opengl;

public class aat {
    protected boolean o;   // set by the face filters, not read here
    protected int a;       // GL program id, 0 when none
    protected boolean g;   // initialised
    protected int e;       // output width
    protected int f;       // output height

    public aat() {
    }

    public void a(int width, int height) {
        e = width;
        f = height;
    }

    public boolean b() {
        return false;
    }

    protected void a_() {
    }

    protected void a(int location, float value) {
    }

    public int b(int texture) {
        return texture;
    }

    public void d() {
        g = false;
    }
}
