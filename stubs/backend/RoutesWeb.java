package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for the H5 pages' calls into the app (WebViewActivity): the billing
 * of an order the page pays ("member_payment/pay_new"). Orders live in the list "payOrders"
 * (pay_sn, userId, amount, state); the billing answers with what the chosen payment channel needs to
 * start, and the order stays "unpaid": no payment channel reports back here. A test may set an
 * order's state itself.
 */
final class RoutesWeb {

    /** The app's WeChat app id (BuildConfig.WECHAT_APP_ID) and the merchant the orders are billed to. */
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_PARTNER_ID = "1900000109";

    private RoutesWeb() {
    }

    static void register(Backend b) {
        State s = b.state;

        // 第三方支付：按支付方式返回拉起支付所需的信息，订单仍为未支付
        b.action("member_payment/pay_new", r -> {
            JsonObject user = s.user(r);
            JsonObject order = order(s, r.get("pay_sn"), str(user, "ide"));
            if (!"unpaid".equals(str(order, "state"))) {
                throw new Backend.Fail(ERR, "订单已支付");
            }
            String code = r.get("payment_code");
            if (code.isEmpty()) {
                throw new Backend.Fail(ERR, "请选择支付方式");
            }
            order.addProperty("payment_code", code);
            JsonObject o = new JsonObject();
            if ("alipay".equals(code)) {
                o.addProperty("orderInfo", "out_trade_no=" + str(order, "pay_sn") + "&total_amount=" + str(order, "amount"));
            } else {
                o.addProperty("appid", WECHAT_APP_ID);
                o.addProperty("partnerid", WECHAT_PARTNER_ID);
                o.addProperty("prepayid", "wx" + s.nextId() + str(order, "pay_sn"));
                o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.addProperty("package", "Sign=WXPay");
                o.addProperty("sign", md5("appid=" + WECHAT_APP_ID + "&noncestr=" + str(o, "noncestr") + "&package=Sign=WXPay&partnerid="
                        + WECHAT_PARTNER_ID + "&prepayid=" + str(o, "prepayid") + "&timestamp=" + str(o, "timestamp")));
            }
            o.addProperty("pay_sn", str(order, "pay_sn"));
            o.addProperty("state", str(order, "state"));
            return o;
        });
    }

    /** The user's order of this pay number. */
    private static JsonObject order(State s, String paySn, String userId) {
        for (JsonObject o : s.list("payOrders")) {
            if (paySn.equals(str(o, "pay_sn")) && userId.equals(str(o, "userId"))) {
                return o;
            }
        }
        throw new Backend.Fail(ERR, "订单不存在");
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
