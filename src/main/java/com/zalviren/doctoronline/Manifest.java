/*
 * Declares the custom permission name strings as constants: one platform package-deletion
 * permission and one app-scoped push-message permission.
 */
package com.zalviren.doctoronline;

public final class Manifest {
  public static final class permission {
    public static final String DELETE_PACKAGES = "android.permission.DELETE_PACKAGES";
    public static final String JPUSH_MESSAGE = "com.zalviren.doctoronline.permission.JPUSH_MESSAGE";
  }
}
