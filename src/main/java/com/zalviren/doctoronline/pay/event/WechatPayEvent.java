package com.zalviren.doctoronline.pay.event;

/**
 * Carries a WeChat payment status string from the payment result callback to its subscribers.
 */
public class WechatPayEvent {

    private String PayStatus;

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }


    public WechatPayEvent(String PayStatus) {
        setPayStatus(PayStatus);

    }
}
