/*
 * Bridges JavaScript running in a WebView page to native actions. Each @JavascriptInterface method
 * turns one page request into a Message whose what code is a WebViewActivity constant and whose
 * obj carries the arguments, then sends it to the Handler given at construction. WebView calls
 * these methods on its own background thread, so routing through the Handler moves the work onto
 * the thread of the Looper that the Handler was created on. returnBaseData and getSystemVersion
 * instead answer synchronously with values from UserHelper, and controlDownload posts an
 * H5ControlEvent on the default EventBus rather than using the Handler.
 */
package com.zalviren.doctoronline.web.inteface;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatBeanH5;
import com.zalviren.doctoronline.module.live.bean.Newslive;
import com.zalviren.doctoronline.module.main.event.H5ControlEvent;
import com.zalviren.doctoronline.sharesdk.bean.ShareBean;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class JavaScriptInterface {

    /**
     * Shared by every Handler-based method; all their messages land on this one Handler's Looper.
     */
    private Handler handler;

    public JavaScriptInterface(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void back() {
        Message msg = new Message();
        msg.what = WebViewActivity.BACK;
        // obj is the boxed Integer 0, the same type that back(int) stores, so both forms of back
        // reach BACK with an Integer.
        msg.obj = 0;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void back(int num) {
        Message msg = new Message();
        msg.what = WebViewActivity.BACK;
        msg.obj = num;
        handler.sendMessage(msg);
    }

    //跳转到个人中心业务跳转
    @JavascriptInterface
    public void go2MinePage() {
        Message msg = new Message();
        // No obj is set; the MAIN_PAGE message carries only its what code.
        msg.what = WebViewActivity.MAIN_PAGE;
        handler.sendMessage(msg);
    }

    //h5编辑草稿
    @JavascriptInterface
    public void modifyDraft(String id) {
        Message msg = new Message();
        msg.what = WebViewActivity.MODIFY_DRAFT;
        msg.obj = id;
        handler.sendMessage(msg);
    }

    /**
     * 结束认证界面
     */
    @JavascriptInterface
    public void finishAuth() {
        Message msg = new Message();
        LogCatUtil.e("devlog", "销毁认证界面...");
        msg.what = WebViewActivity.FINISH_AUTH;
        handler.sendMessage(msg);
    }

    /**
     * 支付生成订单
     *
     * @param pay_sn
     */
    @JavascriptInterface
    public void pay(String pay_sn, String payment_code, String order_type) {
        Message msg = new Message();
        msg.what = WebViewActivity.PAY;
        // The three values are packed into one comma-joined string; for example, "P1", "c" and "2"
        // become "P1,c,2", and a null becomes the text "null". A comma inside any value would blur
        // the boundaries between the parts.
        msg.obj = pay_sn + "," + payment_code + "," + order_type;
        handler.sendMessage(msg);
    }

    /**
     * 分享
     *
     * @param icon  分享图标
     * @param title 分享标题
     * @param text  分享内容
     * @param url   分享地址
     */
    @JavascriptInterface
    public void share(String icon, String title, String text, String url) {
        LogCatUtil.e("devlog", "icon:" + icon + ",title:" + title + ",text:" + text + ",url:" + url);
        Message msg = new Message();
        msg.what = WebViewActivity.SHARE;
        // ShareBean takes title and text first and then icon and url, so its argument order
        // differs from the order of this method's parameters.
        ShareBean shareBean = new ShareBean(title, text, icon, url);
        msg.obj = shareBean;
        handler.sendMessage(msg);
    }

    /**
     * @param user_id   用户id
     * @param chat_id   云信id
     * @param user_name 云信用户名
     * @param user_head 用户头像
     */
    @JavascriptInterface
    public void go2chat(String user_id, String chat_id, String user_name, String user_head) {
        LogCatUtil.e("devlog", "chat:user_id:" + user_id + ",chat_id:" + chat_id + ",user_name:" + user_name + ",user_head:" + user_head);
        Message msg = new Message();
        msg.what = WebViewActivity.CHAT;
        // All four strings are wrapped in one ChatBeanH5, in the order they were received.
        ChatBeanH5 chatBean = new ChatBeanH5(user_id, chat_id, user_name, user_head);
        msg.obj = chatBean;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void login() {
        Message msg = new Message();
        msg.what = WebViewActivity.LOGIN;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void loginOut() {
        LogCatUtil.e("devlog", "H5吊起退出登录");
        Message msg = new Message();
        msg.what = WebViewActivity.UNLOGIN;
        handler.sendMessage(msg);
    }

    /**
     * 清除应用缓存
     */
    @JavascriptInterface
    public void clearAppCache() {
        Message msg = new Message();
        msg.what = WebViewActivity.CLEARCACHE;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void paySuccessJumpToUrl(String url) {
        Message msg = new Message();
        msg.what = WebViewActivity.EXTRAPAY;
        // The URL to open after payment travels as obj under the EXTRAPAY code.
        msg.obj = url;
        handler.sendMessage(msg);
    }

    /**
     * 打开地图
     *
     * @param lat 经纬度
     */
    @JavascriptInterface
    public void go2Map(String lat) {
        Message msg = new Message();
        msg.what = WebViewActivity.MAP;
        // The single lat string is forwarded unparsed.
        msg.obj = lat;
        handler.sendMessage(msg);
    }

    /**
     * 扫一扫
     */
    @JavascriptInterface
    public void scan() {
        Message msg = new Message();
        msg.what = WebViewActivity.SCAN;
        handler.sendMessage(msg);
    }

    /**
     * 跳转app继续面试
     *
     * @param info 医生信息
     */
    @JavascriptInterface
    public void onInterviewDoctorInfo(String info) {
        Message msg = new Message();
        msg.what = WebViewActivity.INTERVIEW;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    /**
     * 开启直播
     *
     * @param info 医生信息
     */
    @JavascriptInterface
    public void openLive(String info) {
        Message msg = new Message();
        msg.what = WebViewActivity.OPENLIVE;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    /**
     * 进入直播间
     *
     * @param room_id 直播id
     * @param sql_id  db数据库id
     */
    @JavascriptInterface
    public void goLive(String room_id, String sql_id) {
        Message msg = new Message();
        msg.what = WebViewActivity.GOLIVE;
        // Room id and database id are bundled into one Newslive, so the handler gets both through
        // a single obj.
        Newslive mLive = new Newslive(room_id, sql_id);
        msg.obj = mLive;
        handler.sendMessage(msg);
    }

    /**
     * 消息已读
     */
    @JavascriptInterface
    public void alreadyRead(String id) {
        Message msg = new Message();
        msg.what = WebViewActivity.ALREADYREAD;
        msg.obj = id;
        handler.sendMessage(msg);
    }

    /**
     * 返回基础数据
     *
     * @return 基础数据
     */
    @JavascriptInterface
    public String returnBaseData() {
        // Returns straight to JavaScript without going through the Handler, so
        // UserHelper.getBaseData runs on the WebView bridge thread.
        return UserHelper.getBaseData();
    }

    /**
     * 创建C2C会诊单
     *
     * @param consultationJson 会诊单详情
     */
    @JavascriptInterface
    public void openC2CConsultation(String consultationJson) {
        Message msg = new Message();
        msg.what = WebViewActivity.OPENC2C;
        msg.obj = consultationJson;
        handler.sendMessage(msg);
    }

    /**
     * 获取系统的VersionCode码
     */
    @JavascriptInterface
    public int getSystemVersion(String consultationJson) {
        // Also answered synchronously on the bridge thread; JavaScript receives the int from
        // UserHelper.getVersionCode.
        return UserHelper.getVersionCode();
    }

    /**
     * H5控制APP下载
     */
    @JavascriptInterface
    public void controlDownload(String params) {
        H5ControlEvent event = new H5ControlEvent(params);
        // With EventBus's default thread mode, subscribers run on this bridge thread, so a
        // subscriber that touches views needs a main-thread mode.
        EventBus.getDefault().post(event);
    }

}
