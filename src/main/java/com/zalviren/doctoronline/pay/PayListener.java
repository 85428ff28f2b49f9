package com.zalviren.doctoronline.pay;

/**
 * 支付监听接口
 */

public interface PayListener {

    /**
     * payUrl is not used by PayHelper; it is filled only by callers that start payment themselves.
     */
    void payStart(String PayWay, String payUrl);//开始支付

    void paySuccess(String PayWay);//支付成功

    void payFail(String PayWay, String msg);//支付失败

    void payCancel(String PayWay);//支付取消
}
