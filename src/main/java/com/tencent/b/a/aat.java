/*
 * A GLES20 shader filter whose program comes from the native loader with id 3. It exposes uniform
 * locations for eye centers, eye axes, aspect ratio and a magic factor. a() loads the program and
 * then calls b() to resolve those locations, so the stored indices only hold after a() succeeds.
 * On each resize it writes the aspect ratio and a fixed magic factor of 8. The progress setters
 * required by ant do nothing, and c() returns null.
 */
package com.tencent.b.a;

import android.opengl.GLES20;

import com.tencent.liteav.beauty.VPNativeLoad;
import com.tencent.liteav.beauty.b.ant;

public class aat extends com.tencent.liteav.basic.opengl.aat implements ant {
    /**
     * Uniform locations filled in by b(). Each holds -1 if the linked program has no uniform of
     * that name.
     */
    int r;
    int s;
    int t;
    int u;
    int v;
    int w;
    int x;
    int y;
    int z;
    int A;
    int B;
    int C;
    int D;
    float E = 0.0f;
    float F = 0.0f;
    float G = 0.05f;

    @Override
    public float[] c() {
        return null;
    }

    public aat() {
        super();
        o = true;
    }

    @Override
    public void a(String path) {
        // nothing need to do in this filter
    }

    @Override
    public void a(int width, int height) {
        // The superclass resize runs first, then the ratio f / e is written. For f = 1280 and e =
        // 720 that is about 1.78.
        super.a(width, height);

        a((float) f / e);
        // magicFactor is set to 8 on every resize, whatever the size.
        b(8.0f);
    }

    @Override
    public void d(int progress) {
        //nothing need to do in this filter
    }

    @Override
    public void a_(int progress) {
        //nothing need to do in this filter
    }

    @Override
    public void g(int progress) {
        //nothing need to do in this filter
    }

    @Override
    public void c(int progress) {
        //nothing need to do in this filter
    }

    @Override
    public void e(int progress) {
        //nothing need to do in this filter
    }

    @Override
    public void f(int progress) {
        //nothing need to do in this filter
    }



    /**
     * Passes the aspectRatio location stored in u, together with the ratio, to the inherited
     * two-argument a.
     */
    public void a(float ratio) {
        a(u, ratio);
    }

    public void b(float factor) {
        // Same pattern, using the magicFactor location in D.
        a(D, factor);
    }

    @Override
    public boolean a() {
        VPNativeLoad.a();
        // A zero handle short-circuits the condition, so b() is not called and the result is
        // false.
        a = VPNativeLoad.nativeLoadGLProgram(3);
        if (a != 0 && b()) {
            g = true;
        } else {
            g = false;
        }
        // a_() runs whether or not setup succeeded, and the flag g set just above is returned.
        a_();
        return g;
    }

    @Override
    public boolean b() {
        boolean result = super.b();
        GLES20.glUseProgram(a);

        r = GLES20.glGetUniformLocation(a, "scaleRatio");
        s = GLES20.glGetUniformLocation(a, "leftEyeCenterPosition");
        t = GLES20.glGetUniformLocation(a, "rightEyeCenterPosition");
        u = GLES20.glGetUniformLocation(a, "aspectRatio");
        v = GLES20.glGetUniformLocation(a, "sinOffset");
        w = GLES20.glGetUniformLocation(a, "cosOffset");
        x = GLES20.glGetUniformLocation(a, "longAxisLeft");
        y = GLES20.glGetUniformLocation(a, "shortAxisLeft");
        z = GLES20.glGetUniformLocation(a, "shortAxisOriginLeft");
        A = GLES20.glGetUniformLocation(a, "longAxisRight");
        B = GLES20.glGetUniformLocation(a, "shortAxisRight");
        C = GLES20.glGetUniformLocation(a, "shortAxisOriginRight");
        D = GLES20.glGetUniformLocation(a, "magicFactor");

        // Fails if the superclass setup failed or if any GL error was pending after the lookups.
        // glGetError also clears the flag it reports.
        return result && (GLES20.glGetError() == GLES20.GL_NO_ERROR);
    }
}
