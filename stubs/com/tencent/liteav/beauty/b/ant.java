/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav.beauty.b.ant): the interface of a face beauty
 * filter, as com.tencent.b.a.{aat,abt,act} implement it.
 */
package com.tencent.liteav.beauty.b;

public interface ant {
    boolean a();

    void a(int width, int height);

    void a(String path);

    int b(int texture);

    float[] c();

    void d();

    void d(int progress);

    void c(int progress);

    void e(int progress);

    void f(int progress);

    void a_(int progress);

    void g(int progress);
}
