/*
 * Starts WeChat and Alipay payments and shows the dialogs that pick a payment method and take a
 * balance password. Both payment methods store the caller's PayListener in the single enum
 * instance, so a second payment started before the first reports replaces the listener that later
 * results reach. WeChat payment only hands a request to the WeChat client, and its listener is
 * called here only when the order has no valid appid. Alipay runs its blocking call on a new
 * thread and posts the status code back to the UI thread, where handleResult maps it to the
 * listener. The dialog methods are static and report choices through their own callback
 * interfaces.
 */
package com.zalviren.doctoronline.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ToastUtil;
import com.zalviren.doctoronline.utils.ValidateUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付帮助类
 */

public enum PayHelper {
    INSTANCE;

    /**
     * Listener for the payment in progress; each weChatPay or aliPay call overwrites it, and
     * handleResult reads it later on the UI thread.
     */
    private PayListener mPayListener;

    /**
     * These codes are the values showPayTypeDialog passes to OnPayChoseImpl.onChoose.
     */
    public static final int ALI_PAY = 0;//支付宝支付

    public static final int WECHAT_PAY = 1;//微信支付

    public static final int BALANCE_PAY = 2;//余额支付

    /**
     * 微信支付
     *
     * @param orderInfo 后台返回的微信支付信息
     */
    public void weChatPay(final Activity context, String orderInfo, PayListener payListener) {
        mPayListener = payListener;
        // orderInfo is a JSON string; when its appid fails ValidateUtils.isValidate, the listener
        // gets payFail at once and no request is sent.
        if (!ValidateUtils.isValidate(GsonUtils.getStringFromJSON(orderInfo, "appid"))) {
            mPayListener.payFail("wechat", "支付信息不可用");
        } else {
            final String appId = GsonUtils.getStringFromJSON(orderInfo, "appid");
            // The WeChat API object is created with the appid taken from the order, and each
            // PayReq field is copied from the same JSON by its lowercase key.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId, false);
            PayReq payReq = new PayReq();
            payReq.appId = appId;
            payReq.timeStamp = GsonUtils.getStringFromJSON(orderInfo, "timestamp");
            payReq.prepayId = GsonUtils.getStringFromJSON(orderInfo, "prepayid");
            payReq.nonceStr = GsonUtils.getStringFromJSON(orderInfo, "noncestr");
            payReq.partnerId = GsonUtils.getStringFromJSON(orderInfo, "partnerid");
            payReq.sign = GsonUtils.getStringFromJSON(orderInfo, "sign");
            payReq.packageValue = GsonUtils.getStringFromJSON(orderInfo, "package");
            // sendReq only hands the request to WeChat; nothing in this method waits for or
            // reports the outcome.
            msgApi.sendReq(payReq);
        }
    }


    /**
     * 阿里支付
     */
    public void aliPay(final Activity context, final String signStr, PayListener payListener) {
        mPayListener = payListener;
        LogCatUtil.e("paylog", "signStr:" + signStr);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(context);
                // payV2 blocks until the Alipay flow ends, which is why it runs on the separate
                // thread started below.
                Map<String, String> result = aliPay.payV2(signStr, true);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();// 支付状态码
                // The status is posted back to the activity's UI thread, so listener callbacks may
                // touch views.
                context.runOnUiThread(() -> handleResult(resultStatus));
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only 9000 gives paySuccess and only 6001 gives payCancel; 8000, 6004 and any unlisted code
     * end without a callback, so the listener hears nothing for them.
     */
    private void handleResult(String resultStatus) {
        switch (resultStatus) {
            case "9000": // 支付成功
                mPayListener.paySuccess("alipay");
                break;
            case "4000": // 系统异常
                mPayListener.payFail("alipay", "支付失败：4000");
                break;
            case "5000": // 重复请求
                mPayListener.payFail("alipay", "重复请求支付");
                break;
            case "6001": // 用户中途取消
                mPayListener.payCancel("alipay");
                break;
            case "6002": // 网络连接出错
                mPayListener.payFail("alipay", "支付失败，网络连接失败，请检查您的网络连接");
                break;
            case "8000":
                // 正在处理中(支付结果未知,有可能已经支付成功),请查询商户订单列表中订单的支付状态
                break;
            case "6004": // 支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态
                break;
            default:
                break;
        }
    }


    /**
     * 底部弹出选择支付方式
     */
    public static void showPayTypeDialog(Context context, boolean isBalancePay, OnPayChoseImpl impl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_pay_sheet,null);
        view.findViewById(R.id.close_iv).setOnClickListener(view12 -> mBottomSheetDialog.dismiss());

        final TextView aliPay_tv = (TextView) view.findViewById(R.id.aliPay_tv);
        final TextView wechatPay_tv = (TextView) view.findViewById(R.id.wechatPay_tv);
        final TextView balancePay_tv = (TextView) view.findViewById(R.id.balancePay_tv);

        TextView payNow_tv = (TextView) view.findViewById(R.id.payNow_tv);
        // payNow_tv is made visible only for balance pay; otherwise its visibility stays as the
        // layout defines it.
        if (isBalancePay) {
            balancePay_tv.setVisibility(View.VISIBLE);
            payNow_tv.setVisibility(View.VISIBLE);
        } else {
            balancePay_tv.setVisibility(View.GONE);
        }
        // A one-element array lets the click lambdas share and change the choice; -1 means nothing
        // has been chosen yet.
        final int[] type = {-1};
        // Each option's click shows the selected icon on its own right side and resets the other
        // two to their plain icons, so only one option looks selected.
        aliPay_tv.setOnClickListener(view1 -> {
            type[0] = ALI_PAY;
            aliPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ailipay, 0, R.mipmap.selected, 0);
            wechatPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wechat_pay, 0, 0, 0);
            balancePay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.balance, 0, 0, 0);
        });

        wechatPay_tv.setOnClickListener(view1 -> {
            type[0] = WECHAT_PAY;
            aliPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ailipay, 0, 0, 0);
            wechatPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wechat_pay, 0, R.mipmap.selected, 0);
            balancePay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.balance, 0, 0, 0);
        });

        balancePay_tv.setOnClickListener(view1 -> {
            type[0] = BALANCE_PAY;
            aliPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ailipay, 0, 0, 0);
            wechatPay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wechat_pay, 0, 0, 0);
            balancePay_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.balance, 0, R.mipmap.selected, 0);
        });


        // Confirming without a choice only shows a toast and keeps the dialog open; with a choice
        // it reports the type and then dismisses.
        payNow_tv.setOnClickListener(view1 -> {
            if (type[0] == -1) {
                ToastUtil.showToast(context, "请选择支付方式");
            } else {
                impl.onChoose(type[0]);
                mBottomSheetDialog.dismiss();
            }
        });


        // The sheet uses the MaterialDialogSheet style, is stretched to full width and is pinned
        // to the bottom of the window.
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    /**
     * onChoose is called only after a method was picked, so -1 never reaches it.
     */
    public interface OnPayChoseImpl {
        /**
         * 0为支付宝  1为微信  2为余额
         */
        void onChoose(int type);
    }


    /**
     * 余额支付弹框
     */
    public static void showBalancePayDialog(Context context, DialogStringImpl impl) {
        View view = View.inflate(context, R.layout.dialog_balance_pay, null);
        ImageView close_iv = (ImageView) view.findViewById(R.id.close_iv);
        EditText password_et = (EditText) view.findViewById(R.id.password_et);
        TextView payNow_tv = (TextView) view.findViewById(R.id.payNow_tv);

        Dialog dialog = DialogUtils.showFullScreenViewDialog(context, view, false, false);
        close_iv.setOnClickListener(view1 -> dialog.dismiss());
        // The password must be non-empty and at least six characters: "12345" gets the too-short
        // toast and the dialog stays open, while "123456" is passed to impl and the dialog closes.
        payNow_tv.setOnClickListener(view1 -> {
            String password = password_et.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(context, "请输入支付密码");
            } else if (password.length() < 6) {
                ToastUtil.showToast(context, "支付密码不能少于6位");
            } else {
                impl.onString(password);
                dialog.dismiss();
            }
        });


    }

    public interface DialogStringImpl {
        /**
         * 回传输入的支付密码
         */
        void onString(String string);
    }
}
