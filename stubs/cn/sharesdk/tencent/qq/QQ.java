/*
 * Stand-in for ShareSDK (cn.sharesdk.tencent.qq.QQ): only the platform name the app uses.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
