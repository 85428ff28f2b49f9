/*
 * Stand-in for ShareSDK (cn.sharesdk.sina.weibo.SinaWeibo): only the platform name the app uses.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
