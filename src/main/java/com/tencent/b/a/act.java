/*
 * Wraps the PTBeauty and PTSticker engines as a texture filter. On each frame, b(texture) runs
 * face detection and can render a sticker into one owned texture. It can then render beauty
 * effects into a second owned texture, and it returns whichever texture was written last. a()
 * reinitializes PTModule on the current EGL context and creates both output textures; d() releases
 * them. The progress setters scale a level by 15 and pass it to PTBeauty. c() normalizes the first
 * face's points against the detection size.
 */
package com.tencent.b.a;

import android.graphics.PointF;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;

import com.tencent.liteav.beauty.b.ant;
import com.tencent.ttpic.PTBeauty;
import com.tencent.ttpic.PTFaceAttr;
import com.tencent.ttpic.PTFaceDetector;
import com.tencent.ttpic.PTModule;
import com.tencent.ttpic.PTSticker;
import com.tencent.ttpic.config.BeautyRealConfig;

import java.util.List;

public class act implements ant {
    /**
     * Lowest detection scale; b() never lets k go below one sixth.
     */
    private static double j = 1.0f / 6;
    public static final int[] a = {2, 4, 5, 6, 8};
    public static final int[] b = {16, 14, 13, 12, 10};
    public static String c = "GPUPitu";
    private PTSticker d = null;
    private PTBeauty e = null;
    /**
     * Output textures created in a(): f receives the sticker pass and g the beauty pass, and -1
     * means none is allocated.
     */
    private int f = -1;
    private int g = -1;
    private int h = 0;
    private int i = 0;
    private double k = j;
    private String o;
    private float[] l = null;
    private List<PointF> m = null;
    /**
     * Multiplier for progress values, so progress 4 becomes level 60.
     */
    private int n = 15;
    private int p = 0;
    private int q = 0;
    private int r = 0;
    private int s = 0;
    private int t = 0;
    private int u = 0;
    private int v = 0;
    private int w = 0;
    private int x = 0;
    private int y = 0;
    private int z = 0;

    @Override
    public boolean a() {
        // EGL14 needs API 17, so older devices skip the PTModule reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            PTModule.getInstance().destroy();
            PTModule.getInstance().init(EGL14.eglGetCurrentContext());
        }
        if (e == null) {
            e = new PTBeauty();
        }
        e.init();

        int[] textures = new int[2];
        GLES20.glGenTextures(textures.length, textures, 0);
        g = textures[0];
        f = textures[1];
        return false;
    }

    @Override
    public void d() {
        if (e != null) {
            e.destroy();
            e = null;
        }
        if (d != null) {
            d.destroy();
            d = null;
        }
        // Resetting the handles to -1 keeps a second d() from deleting the same textures again.
        if (g > 0) {
            GLES20.glDeleteTextures(1, new int[]{g}, 0);
            g = -1;
        }
        if (f > 0) {
            GLES20.glDeleteTextures(1, new int[]{f}, 0);
            f = -1;
        }
        PTModule.getInstance().destroy();
    }

    @Override
    public float[] c() {
        // Uses the k from the latest b() call. For a 720x1280 frame, k = 140/720 ≈ 0.194, so the
        // detection size is about 140x248.
        int detectWidth = (int) (h * k);
        int detectHeight = (int) (this.i * k);
        if (m != null) {
            // The 178-float array is allocated once and overwritten on every call. Reading exactly
            // 89 points requires the first face to hold at least that many.
            if (l == null) {
                l = new float[178];
            }
            for (int i = 0; i < 89; i++) {
                l[2 * i] = m.get(i).x / detectWidth;
                l[2 * i + 1] = m.get(i).y / detectHeight;
            }
            return l;
        }
        return null;
    }

    @Override
    public void a(int width, int height) {
        if (this.h != width || this.i != height) {
            this.h = width;
            this.i = height;
        }
    }

    @Override
    public void a(String path) {
        if (d != null) {
            d.destroy();
        }
        // The path is kept so b() skips the sticker pass when it is empty.
        o = path;
        d = new PTSticker(path);
        d.init();
    }

    @Override
    public int b(int texture) {
        // Aims for 140 pixels on the shorter side, floored at one sixth. A 1080x1920 frame gives
        // 140/1080 ≈ 0.13, so k becomes 1/6 ≈ 0.167.
        k = Math.max(1.0 * 140 / ((h < this.i) ? h : this.i), j);
        // Gesture detection is requested only when a sticker exists and asks for it.
        PTFaceAttr ptFaceAttr = PTFaceDetector.getInstance().detectVideoTexture(texture, this.h, this.i, (float) k, d != null && d.needDetectGesture());

        List<List<PointF>> faceList = ptFaceAttr.getAllFacePoints();
        // Only the first detected face is kept; no face clears m, so c() returns null.
        if (faceList.size() > 0) {
            m = faceList.get(0);
        } else {
            m = null;
        }

        // Chains the passes: sticker output becomes the beauty input.
        int cropTexture = texture;

        if (d != null && o != null && !o.isEmpty()) {
            d.processTexture(texture, this.h, this.i, ptFaceAttr, f, false);
            cropTexture = f;
        }

        // With every level at zero or below, the beauty pass is skipped and the sticker or input
        // texture is returned.
        if (e != null && ( p > 0 || q > 0 || r > 0
                || s > 0 || t > 0 || u > 0 || v > 0
                || w > 0 || x > 0 || y > 0 || z > 0 )) {
            e.processTexture(cropTexture, h, this.i, ptFaceAttr, g);
            cropTexture = g;
        }
        return cropTexture;
    }

    public void a(BeautyRealConfig.TYPE type, int level){
        // Calls do nothing before a() creates PTBeauty or after d() clears it.
        if (e != null) {
            e.setBeautyParam(type, level);
        }
    }

    @Override
    public void d(int progress) {
        // Progress 3 stores 45 in q and sends it as the FACE_V level.
        q = progress * n;
        a(BeautyRealConfig.TYPE.FACE_V, q);
    }

    @Override
    public void c(int progress) {
        r = progress * n;
        a(BeautyRealConfig.TYPE.FACE_THIN, r);
    }

    @Override
    public void e(int progress) {
        s = progress * n;
        a(BeautyRealConfig.TYPE.FACE_SHORTEN, s);
    }

    @Override
    public void f(int progress) {
        t = progress * n;
        a(BeautyRealConfig.TYPE.CHIN, t);
    }

    @Override
    public void a_(int progress) {
        u = progress * n;
        a(BeautyRealConfig.TYPE.EYE, u);
    }

    @Override
    public void g(int progress) {
        v = progress * n;
        a(BeautyRealConfig.TYPE.NOSE, v);
    }

}
