/*
 * Carries a WeChat payment status string that the constructor sets and the setter can later
 * replace.
 */
package com.zalviren.doctoronline.pay.event;

public class WechatPayEvent {

    private String payStatus;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }


    public WechatPayEvent(String payStatus) {
        setPayStatus(payStatus);

    }
}
