/*
 * Receives the WeChat pay SDK's callback intent, hands it to IWXAPI, reports the payment outcome
 * as a WechatPayEvent on the default EventBus, and then closes. onCreate and onNewIntent both pass
 * the intent through handleIntent and finish at once if the SDK does not handle it. onResp maps
 * the result code to the status string "ok", "cancel" or "error".
 */
package com.zalviren.doctoronline.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalviren.doctoronline.BuildConfig;
import com.zalviren.doctoronline.pay.event.WechatPayEvent;
import com.zalviren.doctoronline.utils.LogCatUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调，结果通过 WechatPayEvent 通知（ok / error / cancel）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is built with the app id from BuildConfig and kept for later use in
        // onNewIntent.
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent this activity received.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogCatUtil.e("weilin", "微信支付回调:" + resp.errCode);
        // Only pay responses post an event. Responses of any other type just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new WechatPayEvent("ok"));
                    break;
                // Cancel gets its own status. Every code other than OK or cancel is reported as
                // error.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new WechatPayEvent("cancel"));
                    break;
                default:
                    EventBus.getDefault().post(new WechatPayEvent("error"));
                    break;
            }
        }
        // Finishes after every response, whatever its type or code.
        finish();
    }
}
