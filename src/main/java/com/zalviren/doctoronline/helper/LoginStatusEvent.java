/*
 * Carries a login or logout status, set only in the constructor and read through its getter.
 */
package com.zalviren.doctoronline.helper;

public class LoginStatusEvent {

    public enum LoginStatus {
        LOGIN,
        LOGINOUT
    }

    private LoginStatus loginStatus;

    public LoginStatusEvent(LoginStatus status) {
        this.loginStatus = status;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
