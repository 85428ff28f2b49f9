/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud.ErrorCode). SUCCESS as the app compares it;
 * ERROR_NO_SERVICE is the stand-in's own code for "no recognition service here".
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_SERVICE = -1;
}
