/*
 * Holds the logged-in user's account data. Only token, nickName and headUrl have setters; every
 * other field can get its value only through the field itself, for example from a JSON
 * deserializer. The values are then exposed read-only through getters.
 */
package com.zalviren.doctoronline.helper;

/**
 * 登录用户信息（服务端 accountInfo），token 取自登录返回后单独设置
 */
public class UserBean {

    /**
     * 用户id
     */
    private String ide;
    private String token;
    private String nickName;
    private String headUrl;
    /**
     * 等级
     */
    private int level;
    /**
     * 展示用的用户编号
     */
    private String numID;
    /**
     * 个人签名
     */
    private String signature;
    /**
     * 余额
     */
    private double property;
    /**
     * 雀币
     */
    private double finch;
    /**
     * 腾讯云通信账号、密码（签名）
     */
    private String tengxunAccount;
    private String tengxunPassword;
    /**
     * 推送别名
     */
    private String deviceToken;
    /**
     * 白名单标记："1" / "2"
     */
    private String isWhite;

    /**
     * An empty constructor lets an instance be created first and filled field by field afterwards.
     */
    public UserBean() {
    }

    public String getIde() {
        return ide;
    }

    public String getToken() {
        return token;
    }

    /**
     * token is not part of the account data itself, so this setter is the only way it gets a
     * value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getNumID() {
        return numID;
    }

    public String getSignature() {
        return signature;
    }

    public double getProperty() {
        return property;
    }

    public double getFinch() {
        return finch;
    }

    public String getTengxunAccount() {
        return tengxunAccount;
    }

    public String getTengxunPassword() {
        return tengxunPassword;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getIsWhite() {
        return isWhite;
    }
}
