package com.zalviren.doctoronline.pay;

/**
 * 支付监听接口
 */

public interface PayListener {

    /**
     * payId is not used by PayHelper; it is filled only by callers that start payment themselves.
     */
    void payStart(String payWay, String payId);//开始支付

    void paySuccess(String payWay);//支付成功

    void payFail(String payWay, String msg);//支付失败

    void payCancel(String payWay);//支付取消
}
