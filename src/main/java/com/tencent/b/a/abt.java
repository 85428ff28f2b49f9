package com.tencent.b.a;

import android.opengl.GLES20;

import com.tencent.liteav.beauty.VPNativeLoad;
import com.tencent.liteav.beauty.b.ant;

public class abt extends com.tencent.liteav.basic.opengl.aat implements ant {
    static final String r = abt.class.getSimpleName();

    int s;
    int t;
    int u;
    int v;
    int w;
    int x;
    int y;
    int z;

    float A = 0.3f;
    float B = 0.45f;

    float C = 0.0f;
    float D = 0.0f;

    float[] E = new float[10];
    float[] F = new float[10];

    @Override
    public float[] c() {
        // Returns an empty array where the other filter returns null.
        return new float[0];
    }

    public abt() {
        super();
        o = true;
    }

    @Override
    public void a(String path) {
        // not need to do in this filter
    }

    @Override
    public void a(int width, int height) {
        super.a(width, height);

        // The ratio is stored with the aspectRatio location w.
        a((float) f / e);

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


    public void a(float ratio) {
        a(w, ratio);
    }

    @Override
    public boolean a() {
        VPNativeLoad.a();
        // Same pattern as the other filter, but with program 4.
        a = VPNativeLoad.nativeLoadGLProgram(4);
        if (a != 0 && b()) {
            g = true;
        } else {
            g = false;
        }
        a_();
        return g;
    }

    @Override
    public boolean b() {
        boolean result = super.b();
        // Bind first so the lookups below apply to this program.
        GLES20.glUseProgram(a);

        s = GLES20.glGetUniformLocation(a, "arraySize");
        t = GLES20.glGetUniformLocation(a, "radius");
        x = GLES20.glGetUniformLocation(a, "scaleRatio");
        u = GLES20.glGetUniformLocation(a, "leftContourPoints");
        v = GLES20.glGetUniformLocation(a, "rightContourPoints");
        w = GLES20.glGetUniformLocation(a, "aspectRatio");
        y = GLES20.glGetUniformLocation(a, "leftRatio");
        z = GLES20.glGetUniformLocation(a, "rightRatio");

        // Unknown uniform names give -1 without a GL error, so this check does not catch them.
        return result && (GLES20.glGetError() == GLES20.GL_NO_ERROR);
    }

}
