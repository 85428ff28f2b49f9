/*
 * Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat): only the platform name the app uses.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
