/*
 * Serializable holder for session and location values: user id, token, longitude and latitude as
 * strings, province, city and an int version mark. BindPhoneActivity round-trips it through JSON
 * and overwrites only uid and token, so the other fields keep whatever was stored before. Values
 * are set through constructors or setters with no validation.
 */
package com.zalviren.doctoronline.module.main.bean;

import java.io.Serializable;

public class BaseData implements Serializable{

    /**
     * uid
     */
    private String uid;

    /**
     * token
     */
    private String token;

    /**
     * lng
     */
    private String longitude;

    /**
     * lat
     */
    private String latitude;

    /**
     * province
     */
    private String province;

    /**
     * city
     */
    private String city;

    /**
     * 版本
     */
    private int versionMark;


    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * Leaves every String null and versionMark 0; BindPhoneActivity falls back to this when no
     * stored data parses.
     */
    public BaseData() {
    }

    public BaseData(String uid, String token, String longitude, String latitude, String province, String city) {
        this.uid = uid;
        this.token = token;
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
    }

    /**
     * Session-only form: the location fields stay null and versionMark stays 0.
     */
    public BaseData(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }



    /**
     * Same as the six-argument constructor except that versionMark is also set; the six-argument
     * form leaves it at 0.
     */
    public BaseData(String uid, String token, String longitude, String latitude, String province, String city, int versionMark) {
        this.uid = uid;
        this.token = token;
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
        this.versionMark = versionMark;
    }

    public void setVersionMark(int versionMark) {
        this.versionMark = versionMark;
    }

    public int getVersionMark() {
        return versionMark;
    }
}
