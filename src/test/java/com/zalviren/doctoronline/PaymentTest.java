/*
 * Pays a test order through the web page bridge's pay call and checks how each channel ends. The
 * checks cover the dialog the payment shows, the channel the backend records on the order, and the
 * order's state. The helpers read the first stored pay order, so every test relies on the backend
 * state holding one. WeChat's answer is delivered by the test, and the billing's refusals are
 * checked for a paid order and for an unknown one.
 */
package com.zalviren.doctoronline;

import android.app.ProgressDialog;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.pay.PayHelper;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A page pays its order (the page's `app.pay`): the billing answers what the channel needs and
 * the order stays unpaid; Alipay cannot be reached from here and WeChat is not installed, so the payment
 * ends unpaid, unless the test itself plays WeChat's answer.
 */
public class PaymentTest extends WebTestBase {

    private static final String ORDER = "780563320451001";

    private JsonObject order() {
        return backend.state.list("payOrders").get(0);
    }

    private String channel() {
        // Stays empty until the billing records a channel on the order, which lets tests poll for
        // the moment the pay request reached the backend.
        return order().has("payment_code") ? order().get("payment_code").getAsString() : "";
    }

    @Test
    public void alipayEndsUnpaidWithTheFailureDialog() {
        openSettingsPage();
        screens.bridge().pay(ORDER, "alipay", "1");
        // Uses the longer wait and skips over the progress dialog, accepting only the result
        // dialog that follows it.
        assertTrue(waitLong(() -> screens.dialog() != null && !(screens.dialog() instanceof ProgressDialog)));
        assertEquals("支付提示", text("alertTitle"));
        // Any of three failure messages passes; the message shown is the assertion text.
        assertTrue(dialogMessage(), Arrays.asList("重复请求支付", "支付失败：4000", "支付失败，网络连接失败，请检查您的网络连接").contains(dialogMessage()));
        assertEquals("alipay", channel());
        assertEquals("unpaid", order().get("state").getAsString());
    }

    @Test
    public void weChatsCancelAndFailureShowTheirDialogs() {
        openSettingsPage();
        screens.bridge().pay(ORDER, "wxpay", "1");
        // Polls until the backend records the channel, then pauses briefly so the waiting dialog
        // is up before it is checked.
        assertTrue(screens.waitUntil(() -> "wxpay".equals(channel())));
        screens.waitFor(300);
        // no WeChat here: the payment waits for WeChat's answer
        assertTrue(screens.dialog() instanceof ProgressDialog);

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", dialogMessage());
        // Back dismisses the cancel dialog so the failure answer shows its own message.
        screens.back();
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败，请重新支付", dialogMessage());
        assertEquals("unpaid", order().get("state").getAsString());
    }

    @Test
    public void aPaymentWeChatReportsPaidReturnsToTheMineTab() {
        openSettingsPage();
        pageLinksTo("https://app.example/doctor_online/h5/wap/tmpl/doctor/coin.html");
        // the main screen below was left on its first tab
        tabBelow("消息");
        screens.bridge().pay(ORDER, "wxpay", "1");
        assertTrue(screens.waitUntil(() -> "wxpay".equals(channel())));
        screens.waitFor(300);

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(shown(MainActivity.class));
        assertEquals(1, MainApplication.activitys.size());
        // A paid result leaves a single activity, the main screen, with the profile tab selected
        // instead of the message tab it was left on.
        assertTrue(mineTabShown());
    }

    @Test
    public void withoutBalancePayAChosenChannelIsConfirmed() {
        openSettingsPage();
        // A one-element array lets the lambda record the chosen type; -1 remains if the callback
        // never runs.
        int[] chosen = {-1};
        PayHelper.showPayTypeDialog(screens.activity(), false, type -> chosen[0] = type);
        // With false passed for balance payment, the dialog has no balance option.
        assertNull(screens.find("balancePay_tv"));
        screens.click("wechatPay_tv");
        screens.click("payNow_tv");
        assertEquals(PayHelper.WECHAT_PAY, chosen[0]);
    }

    @Test
    public void theBillingRefusesAPaidOrAnUnknownOrder() {
        // The order is marked paid before the page opens, so the first pay call is refused.
        order().addProperty("state", "paid");
        openSettingsPage();
        screens.bridge().pay(ORDER, "alipay", "1");
        assertTrue(screens.waitUntil(() -> "订单已支付".equals(dialogMessage())));
        screens.back();
        // An order number the backend does not hold is refused as missing, and no progress dialog
        // is left waiting.
        screens.bridge().pay("100", "wxpay", "1");
        assertTrue(screens.waitUntil(() -> "订单不存在".equals(dialogMessage())));
        assertFalse(screens.dialog() instanceof ProgressDialog);
    }
}
