/*
 * Shows a web page in a WebView and lets the page's script drive native screens through a Handler
 * that switches on message codes. The page address comes from the launching intent, and the
 * application's web-activity registry keeps only one instance per address. Script calls reach
 * JsInterfaceHandler through the "app" interface and start payments, sharing, chat, live rooms,
 * map and QR screens, logout, or finishing of activities in MainApplication.activitys. Results
 * from the map, scanner and file-chooser screens return through onActivityResult and are handed to
 * page functions or the chrome client's pending callbacks. Payment outcome arrives through the
 * PayListener methods and WechatPayEvent, and the EventBus subscription is active only between
 * init/onStart and onStop/onDestroy.
 */
package com.zalviren.doctoronline.web.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.KeyBoardHelper;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.ui.AddArticleActivity;
import com.zalviren.doctoronline.module.chat.bean.ChatBeanH5;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;
import com.zalviren.doctoronline.module.home.event.ChangeTabEvent;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.bean.Newslive;
import com.zalviren.doctoronline.module.live.event.DoctorInfoEvent;
import com.zalviren.doctoronline.module.live.ui.C2CConsultationActivity;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.map.MapChooseActivity;
import com.zalviren.doctoronline.module.qr.QRActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.pay.PayHelper;
import com.zalviren.doctoronline.pay.PayListener;
import com.zalviren.doctoronline.pay.event.WechatPayEvent;
import com.zalviren.doctoronline.sharesdk.ShareHelper;
import com.zalviren.doctoronline.sharesdk.bean.ShareBean;
import com.zalviren.doctoronline.utils.CacheUtil;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.LogUtil;
import com.zalviren.doctoronline.utils.ToastUtil;
import com.zalviren.doctoronline.web.inteface.JavaScriptInterface;
import com.zalviren.doctoronline.web.manager.MyChromeClient;
import com.zalviren.doctoronline.web.manager.WebViewClientUtil;
import com.zalviren.doctoronline.widget.QMUIEmptyView;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for four callback sources: page-load completion from WebViewClientUtil,
 * progress and title from MyChromeClient, and the payment lifecycle from PayHelper and
 * JsInterfaceHandler.
 */
public class WebViewActivity extends AppBaseActivity implements WebViewClientUtil.WebClientLoadListener, PayListener, MyChromeClient.ProgressChangedListener, MyChromeClient.ReceivedTitleListener {
    /**
     * Intent extra holding the page address; startActivity writes it and initWebView reads it back
     * into url.
     */
    public static final String KEY_WEBURL = "KEY_WEBURL";
    /**
     * Message.what codes that JsInterfaceHandler switches on; every value in this block is
     * distinct, so each code selects at most one case, and a code with no case falls to default
     * and is ignored.
     */
    public static final int PAY = 0x2fe;
    public static final int UNLOGIN = 0x7fe;
    public static final int LOGIN = 0x4fe;
    public static final int GO_HOME_USER = 0x5fe;
    public static final int BACK = 0x1fe;
    public static final int FINISH_AUTH = 0x14fe;
    public static final int SHARE = 0x3fe;
    public static final int CHAT = 0x6fe;
    public static final int INTERVIEW = 0x15fe;
    public static final int EXTRAPAY = 0x9fe;

    public static final int OPENC2C = 0x19fe;
    public static final int OPENLIVE = 0x17fe;
    public static final int GOLIVE = 0x16fe;
    public static final int MAP = 0x10fe;
    public static final int ALREADYREAD = 0x18fe;
    public static final int MAIN_PAGE = 0x11fe;
    public static final int CLEARCACHE = 0x8fe;
    public static final int MODIFY_DRAFT = 0x12fe;
    public static final int SCAN = 0x13fe;

    /**
     * Request codes matched in onActivityResult to the chrome client's pending file-chooser
     * callbacks, one for the single-Uri callback and one for the Uri-array callback.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;
    /**
     * Private request codes used by the handler's MAP and SCAN cases; onActivityResult routes
     * their results to the page's receive() and scanResult() functions.
     */
    private static final int MAP_CODE = 100;
    private static final int REQ_CODE = 1028;

    @BindView(R.id.title_layout)
    TitleBarLayout titleLayout;
    @BindView(R.id.prograssBar)
    ProgressBar prograssBar;
    @BindView(R.id.refresh_tv)
    TextView refreshTv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;

    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;

    private MyChromeClient myChromeClient;
    /**
     * Built during construction with this activity passed twice, once as the activity and once as
     * the PayListener; a no-argument Handler binds to the looper of the constructing thread, so
     * handleMessage runs there.
     */
    private Handler jsInterfaceHandler = new JsInterfaceHandler(this, this);
    private String titles;
    /**
     * Current page address; it is the key into MainApplication.webActivityList, and onStart may
     * append "&viewrefresh=1" to it.
     */
    private String url;

    @Override
    public boolean isAdaptUiByHeight() {
        return false;
    }

    /**
     * Adds appType=2 with the separator that fits the existing query, e.g. "h/p" becomes
     * "h/p?appType=2" and "h/p?x=1" becomes "h/p?x=1&appType=2"; a null context does nothing,
     * while a null weburl with a non-null context throws on contains.
     */
    public static void startActivity(Context context, String weburl) {
        if (context != null) {
            if(weburl.contains("?")){
                weburl = weburl + "&appType=2";
            }else{
                weburl = weburl + "?appType=2";
            }

            Intent intent = new Intent(context, WebViewActivity.class);
            // NEW_TASK lets a non-activity context, such as the application or the JS handler,
            // start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_WEBURL, weburl);
            context.startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers before onStart runs, which is why onStart checks isRegistered instead of
        // registering again; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        KeyBoardHelper.getInstance(this).init(webView);
        emptyView.show(true);
        // The WebView stays hidden behind the empty view until loadFinished reports a successful
        // load.
        webView.setVisibility(View.GONE);
        initWebView();
    }

    @Override
    public void initListener() {
        emptyView.setOnReTryClickListener(view -> {
            webView.loadUrl(url);
        });
    }

    /**
     * 把登录token写入url对应的cookie
     */
    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                LogUtil.d("Jordan: webView.syncCookieOutter.oldCookie", "length=" + oldCookie.length());
            }
            // The cookie name is "key" and the value is whatever UserHelper.getCurrentToken
            // returns at this moment.
            String cookieValue = "key=" + UserHelper.getCurrentToken();
            cookieManager.setCookie(url, cookieValue);
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                LogUtil.d("Jordan: webView.syncCookie.newCookie", "length=" + newCookie.length());
            }
        } catch (Exception e) {
            LogUtil.e("Jordan: webView.syncCookie failed", e.toString());
        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // JavaScript must be on for the "app" interface to be reachable; the page calls methods on
        // window.app, which forward to jsInterfaceHandler.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(jsInterfaceHandler), "app");
        webView.setWebViewClient(new WebViewClientUtil(this, this));
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load, including back navigation, fetch from the network rather
        // than from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        // The chrome client is kept in a field because onActivityResult must hand file-chooser
        // results back to the callbacks it holds.
        webView.setWebChromeClient(myChromeClient = new MyChromeClient(this, this, this));
        // Mixed-content settings exist only from API 21; with NEVER_ALLOW an https page cannot
        // load http subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // The address is read only after the clients and settings are in place, so the first load
        // already reports progress, title and completion to this activity.
        url = getIntent().getStringExtra(KEY_WEBURL);
        loadUrl();
    }

    /**
     * Registers this activity under url, replacing and finishing any older instance with the same
     * address, then loads the page; url must be non-null here.
     */
    private void loadUrl() {
        //按url记录Activity，同一url只保留一个页面
        if (MainApplication.webActivityList.containsKey(url)) {
            // The older page with the same address is finished before this one takes its registry
            // slot, so at most one page per address stays open.
            MainApplication.webActivityList.get(url).finish();
            MainApplication.removeActivity(url);
        }

        MainApplication.addActivity(url, this);

        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("http://" + url);
        }
        LogUtil.e("jordan", "网页请求地址：" + url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (MainApplication.webActivityList.get(url) == this) {
            MainApplication.removeActivity(url);
        }
    }

    /**
     * 转义后再拼入javascript字符串，避免引号等字符破坏脚本
     */
    private static String escapeJs(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        switch (requestCode) {
            // The single-Uri callback receives the Uri or null and is then cleared, so a later
            // chooser can install a new callback; with no pending callback the result is dropped.
            case FILE_CHOOSER_RESULT_CODE:
                if (null == myChromeClient.getmUploadMessage())
                    return;
                myChromeClient.getmUploadMessage().onReceiveValue(result);
                myChromeClient.setmUploadMessage(null);
                break;
            // The array callback always gets a value, an empty array when nothing was picked, and
            // is then cleared.
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5:
                if (null == myChromeClient.getmUploadMessageForAndroid5())
                    return;
                if (result != null) {
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                } else {
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{});
                }
                myChromeClient.setmUploadMessageForAndroid5(null);
                break;
            // Calls the page's receive() with the index saved when the map was requested, followed
            // by address, longitude and latitude, each escaped before going into the quoted script
            // string.
            case MAP_CODE:
                if (data != null) {
                    String address = data.getStringExtra("address_result");
                    String longitude = data.getStringExtra("longitude");
                    String latitude = data.getStringExtra("latitude");
                    webView.loadUrl("javascript:receive('" + escapeJs(mapIndex) + "','" + escapeJs(address) + "','" + escapeJs(longitude) + "'" + ",'" + escapeJs(latitude) + "')");
                }
                break;
            // Replaces every occurrence of one host name in the scanned text with another before
            // passing the text, escaped, to the page's scanResult().
            case REQ_CODE:
                if (data != null) {
                    String content = data.getStringExtra("qrcode_result");
                    if (content != null) {
                        if (content.contains("legacy-host.example")) {
                            content = content.replace("legacy-host.example", "scan-host.example");
                        }

                        LogCatUtil.e("weilin", "scanResult:" + content);
                        webView.loadUrl("javascript:scanResult('" + escapeJs(content) + "')");
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    private boolean actionWechatPay;

    public void actionWechatPay() {
        actionWechatPay = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WechatPayEvent event) {
        LogCatUtil.e("weilin", "收到了消息 .....");
        LogUtil.e("jordan", "微信支付消息：" + event.getPayStatus());
        switch (event.getPayStatus()) {
            case "ok":
                LogCatUtil.e("weilin", "支付cg .....");
                paySuccess("wechat");
                break;
            case "error":
                payFail("wechat", "支付失败，请重新支付");
                break;
            case "cancel":
                payFail("wechat", "支付取消");
                break;
            default:
                break;
        }
    }

    /**
     * Recorded by payStart for the payment in progress.
     */
    private String payType;
    private String orderId;

    @Override
    public void payStart(String toPayType, String payId) {
        payType = toPayType;
        orderId = payId;
        showProgress(true);
    }

    @Override
    public void payCancel(String payChannel) {
        hideProgress();
        DialogUtils.showHitDialog(mContext, "支付提示", "支付取消");
    }

    @Override
    public void paySuccess(String payChannel) {
        hideProgress();

        ArrayList<BaseActivity> activitys = MainApplication.activitys;
        LogCatUtil.e("weilin", "activity-size:" + activitys.size());
        for (int i = 0; i < activitys.size(); i++) {
            if (i != 0) {
                activitys.get(i).finish();
            }
        }

        LogCatUtil.e("weilin","應該跳轉了...");

        EventBus.getDefault().post(new ChangeTabEvent());
    }

    @Override
    public void payFail(String payChannel, String msg) {
        hideProgress();
        DialogUtils.showHitDialog(mContext, "支付提示", msg);
    }

    @Override
    public void loadFinished(String title, boolean isError) {
        if (isError) {
            refreshLayout.setVisibility(View.GONE);
            refreshTv.setVisibility(View.VISIBLE);
            prograssBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyView.loadError();
        } else {
            webView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshTv.setVisibility(View.GONE);
            emptyView.loadSuccess();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        prograssBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title.contains("http") || title.contains("网页无法打开") || title.contains(".com") || title.contains(".cn")) {
        } else {
            titleLayout.setTitle(title);
        }
    }

    /**
     * js调用 Android部分
     */
    private static class JsInterfaceHandler extends Handler {
        /**
         * Receives payStart and is passed to PayHelper and the payFail paths.
         */
        private PayListener payListener;
        private WebViewActivity context;
        private WeakReference<Activity> weakRefActivity;

        public JsInterfaceHandler(WebViewActivity context, PayListener payListener) {
            this.context = context;
            this.payListener = payListener;
            weakRefActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, every message is dropped without effect.
            Activity activity = weakRefActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    // Expects msg.obj as "pay_sn,payment_code,..." with at least two fields, e.g.
                    // "S1,alipay,2" gives paySn "S1" and code "alipay"; payStart runs before the
                    // request so progress shows while it is in flight.
                    case PAY:
                        //pay_sn,payment_code,order_type
                        String payinfo = (String) msg.obj;
                        String paySn = payinfo.split(",")[0];
                        String paymentCode = payinfo.split(",")[1];
                        payListener.payStart(paymentCode, paySn);
                        commonPay(paySn, paymentCode);
                        break;
                    // msg.obj is an int: 0 closes this page, going to MainActivity first when the
                    // address is the doctorConfirm1 page with a key query; a positive n finishes
                    // the last n activities in the list except LoginActivity, e.g. size 5 and n 2
                    // finishes indexes 3 and 4; negatives do nothing.
                    case BACK:
                        int finishCount = (int) msg.obj;
                        if (finishCount == 0) {
                            if(context.url.contains("/doctor_online/h5/wap/tmpl/doctor/doctorConfirm1.html?key=")){
                                context.startActivity(MainActivity.class);
                                context.finish();
                            }else{
                                context.finish();
                            }

                        } else if (finishCount > 0) {
                            ArrayList<BaseActivity> activitys = MainApplication.activitys;
                            for (int i = 0; i < activitys.size(); i++) {
                                if (i >= (activitys.size() - finishCount)) {
                                    if (!(activitys.get(i) instanceof LoginActivity))
                                        activitys.get(i).finish();
                                }
                            }
                        }
                        break;
                    case SHARE:
                        final ShareBean shareBean = (ShareBean) msg.obj;
                        doShare(context, shareBean);
                        break;
                    case LOGIN:
                        context.startActivity(LoginActivity.class);
                        break;
                    // When the IM session is logged in, the local logout runs only after the IM
                    // logout succeeds; on failure the error is toasted and the user stays logged
                    // in.
                    case UNLOGIN:
                        LogCatUtil.e("weilin", "helper.isLogin()：" + TIMHelper.getInstance().isLogin());
                        if (TIMHelper.getInstance().isLogin()) {
                            TIMHelper.getInstance().loginOutTIM(new TIMHelper.LoginOutCallBack() {
                                @Override
                                public void loginOutSuccess() {
                                    LogCatUtil.e("weilin", "TIM退出成功...");
                                    loginOut();
                                }

                                @Override
                                public void loginOutFailure(String errorMsg) {
                                    LogCatUtil.e("weilin", "errorMsg:" + errorMsg);
                                    context.showToast(errorMsg);
                                }
                            });
                        } else {
                            loginOut();
                        }
                        break;
                    // Finishes everything above index 0, switches tab via ChangeTabEvent, then
                    // opens the given address in a new web page, which also gets the appType
                    // parameter.
                    case EXTRAPAY: {
                        //回到首页后再打开指定页面
                        String url = (String) msg.obj;
                        ArrayList<BaseActivity> activitys = MainApplication.activitys;
                        for (int i = 0; i < activitys.size(); i++) {
                            if (i != 0) {
                                activitys.get(i).finish();
                            }
                        }
                        EventBus.getDefault().post(new ChangeTabEvent());
                        WebViewActivity.startActivity(context, url);
                        break;
                    }
                    // Finishes the last three activities in the list; with fewer than three the
                    // extra indexes are negative and never match, e.g. size 2 finishes indexes 0
                    // and 1.
                    case FINISH_AUTH:
                        ArrayList<BaseActivity> activityList = MainApplication.activitys;
                        for (int i = 0; i < activityList.size(); i++) {
                            if (i == (activityList.size() - 3) || i == (activityList.size() - 2) || i == (activityList.size() - 1)) {
                                activityList.get(i).finish();
                            }
                        }
                        break;
                    // Requires a token, a non-empty chat id and a peer other than the current
                    // user; the user-id comparison is on text, with the current id turned into a
                    // string.
                    case CHAT:
                        //判断是否已登录
                        if (TextUtils.isEmpty(UserHelper.getCurrentToken())) {
                            context.startActivity(LoginActivity.class);
                        } else {
                            ChatBeanH5 chatBean = (ChatBeanH5) msg.obj;

                            if (TextUtils.isEmpty(chatBean.getChat_id())) {
                                ToastUtil.showToast(context, "聊天信息不正确");
                            } else {
                                if (chatBean.getUser_id().equals(UserHelper.getUser().getIde() + "")) {
                                    ToastUtil.showToast(context, "不能和自己聊天");
                                } else {
                                    AppChatActivity.startActivity(context, chatBean.getUser_id(), chatBean.getChat_id(), chatBean.getUser_head(), chatBean.getUser_name(), null, null);
                                }
                            }
                        }
                        break;
                    // Hands the value to listeners through DoctorInfoEvent, then closes this page.
                    case INTERVIEW:
                        EventBus.getDefault().post(new DoctorInfoEvent((String) msg.obj));
                        activity.finish();
                        break;
                    // Sets the CurLiveInfo flags before starting LiveRoomActivity, so the live
                    // room can read them when it starts.
                    case GOLIVE:
                        CurLiveInfo.setIs_interview(3);
                        CurLiveInfo.setIs_h5_into_interview(true);
                        Newslive news = (Newslive) msg.obj;
                        Intent newsIntent = new Intent(context, LiveRoomActivity.class);
                        newsIntent.putExtra("liveId", news.getLiveId());
                        newsIntent.putExtra("roomId", news.getRoomId());
                        context.startActivity(newsIntent);
                        break;

                    case OPENLIVE:
                        //H5创建提前创建直播
                        openLive((String) msg.obj);
                        break;

                    // Passes the value as text under "data" with IsLaunch set to true.
                    case OPENC2C:
                        Intent c2cIntent = new Intent(context, C2CConsultationActivity.class);
                        c2cIntent.putExtra("IsLaunch", true);
                        c2cIntent.putExtra("data", msg.obj.toString());
                        context.startActivity(c2cIntent);
                        break;

                    case MAP:
                        //选择地址
                        mapIndex = (String) msg.obj;
                        context.startActivityForResult(MapChooseActivity.class, MAP_CODE);
                        break;

                    case ALREADYREAD:
                        setRead((String) msg.obj);
                        break;

                    case MODIFY_DRAFT:
                        //编辑草稿
                        LogCatUtil.e("weilin", "H5调用编辑草稿...");
                        String article_id = (String) msg.obj;
                        Intent intent = new Intent(context, AddArticleActivity.class);
                        intent.putExtra("article_id", article_id);
                        context.startActivity(intent);

                        break;
                    case MAIN_PAGE:
                        ArrayList<BaseActivity> activitys = MainApplication.activitys;
                        for (int i = 0; i < activitys.size(); i++) {
                            if (i != 0) {
                                activitys.get(i).finish();
                            }
                        }
                        EventBus.getDefault().post(new ChangeTabEvent());

                        break;
                    // Cache is cleared only if the user confirms the dialog.
                    case CLEARCACHE:
                        DialogUtils.showDefaultDialog(context, "", "确定清除缓存？", new DialogUtils.DialogImpl() {
                            @Override
                            public void onOk() {
                                CacheUtil.cleanAllCache(context);
                                context.showToast("清除完毕");
                            }
                        });
                        break;

                    case SCAN:

                        // Camera and storage permission are both requested; granting opens the
                        // scanner for REQ_CODE, a rationale dialog is shown when the library asks
                        // for one, and a denial shows the library's settings dialog.
                        AndPermission.with(context)
                                .requestCode(300)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .rationale((requestCode, rationale) -> {
                                    AndPermission.rationaleDialog(context, rationale).show();
                                })
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                        Intent intent = new Intent(context, QRActivity.class);
                                        context.startActivityForResult(intent, REQ_CODE);
                                    }

                                    @Override
                                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                        AndPermission.defaultSettingDialog(context, 400).show();
                                    }
                                })
                                .start();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Posts the message id to the server and, on success only, broadcasts
         * SystemMessageReadEvent; errors are ignored.
         */
        private void setRead(String ide) {
            Map<String, String> params = new HashMap<>();
            params.put("ide", ide);

            NetworkManager.INSTANCE.post("https://api-host.example/doctor_online/commonRequest.action?actionName=api.other.readSysMessage", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {

                    EventBus.getDefault().post(new SystemMessageReadEvent());
                }

                @Override
                public void onError(int code, String errorMessage) {
                }
            });
        }

        /**
         * 开始直播
         */
        private void openLive(String data) {
            // Pulls six fields from the JSON text and passes them on; live_cover_key is placed
            // before advance_live_id to match startLiving's parameter order.
            String title = GsonUtils.getStringFromJSON(data, "title");
            String short_tag = GsonUtils.getStringFromJSON(data, "short_tag");
            String long_tag = GsonUtils.getStringFromJSON(data, "long_tag");
            String show_location_status = GsonUtils.getStringFromJSON(data, "show_location_status");
            String advance_live_id = GsonUtils.getStringFromJSON(data, "advance_live_id");
            String live_cover_key = GsonUtils.getStringFromJSON(data, "live_cover_key");
            startLiving(title, short_tag, long_tag, show_location_status, live_cover_key, advance_live_id);
        }

        /**
         * Creates the room on the server; the liveId parameter is filled from the user's
         * getTengxunAccount value, not from advanceLiveId, which is sent separately.
         */
        private void startLiving(String title, String short_tag, String long_tag, String show_location_status, String live_cover_key, String advanceLiveId) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", UserHelper.getUser().getIde());
            params.put("title", title);
            params.put("shortTag", short_tag);
            params.put("longTag", long_tag);
            params.put("isShowUnit", show_location_status);
            params.put("coverUrl", live_cover_key);
            params.put("liveId", UserHelper.getUser().getTengxunAccount());

            params.put("advanceLiveId", advanceLiveId);

            NetworkManager.INSTANCE.post("https://api-host.example/doctor_online/commonRequest.action?actionName=api.live.createRoom", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {
                    Log.e("weilin", "Tim--is--login:" + TIMHelper.getInstance().isLogin());
                    //判断IM是否登录，登录了就进去。
                    if (TIMHelper.getInstance().isLogin()) {
                        context.hideProgress();
                        int liveType = GsonUtils.getIntFromJSON(response, "liveType");
                        CurLiveInfo.setIs_interview(liveType);

                        String roomId = GsonUtils.getStringFromJSON(response, "roomId");
                        String imGroupId = GsonUtils.getStringFromJSON(response, "imGroupId");
                        String pushUrl = GsonUtils.getStringFromJSON(response, "pushUrl");
                        String doctorProId = GsonUtils.getStringFromJSON(response, "doctorProId");
                        String hls = GsonUtils.getStringFromJSON(response, "hls");
                        String superscript = GsonUtils.getStringFromJSON(response, "superscript");
                        String liveId = GsonUtils.getStringFromJSON(response, "liveId");
                        String advanceLiveId = GsonUtils.getStringFromJSON(response, "advanceLiveId");
                        Intent intent = new Intent(context, LiveRoomActivity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("imGroupId", imGroupId);
                        intent.putExtra("pushUrl", pushUrl);
                        intent.putExtra("doctorProId", doctorProId);
                        intent.putExtra("hls", hls);
                        intent.putExtra("superscript", superscript);
                        intent.putExtra("liveId", liveId);
                        intent.putExtra("advanceLiveId", advanceLiveId);
                        // The title comes from the request, not from the response.
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    } else {
                        TIMHelper.getInstance().loginTIM();
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    context.showToast(errorMessage);
                    context.hideProgress();
                }
            });
        }

        /**
         * Each button of the bottom sheet sends the same ShareBean to one ShareHelper target; the
         * dialog argument is not used.
         */
        private void doShare(WebViewActivity context, final ShareBean shareBean) {
            DialogUtils.showShareBottomDialog(context, new DialogUtils.ShareBottomDialogImpl() {
                @Override
                public void onQQFriendShare(Dialog dialog) {
                    ShareHelper.INSTANCE.shareToQQ(context, shareBean);
                }

                @Override
                public void onQQAreaShare(Dialog dialog) {
                    ShareHelper.INSTANCE.shareToQZone(context, shareBean);
                }

                @Override
                public void onWeChatFriendShare(Dialog dialog) {
                    ShareHelper.INSTANCE.shareToWeChat(context, shareBean);
                }

                @Override
                public void onWeChatAreaShare(Dialog dialog) {
                    ShareHelper.INSTANCE.shareToWeChatMoments(context, shareBean);
                }

                @Override
                public void onWeiBoShare(Dialog dialog) {
                    ShareHelper.INSTANCE.shareToSinaWeibo(context, shareBean);
                }
            });
        }

        /**
         * Clears the stored user, finishes every activity in the list, then starts the login
         * screen from this page's context.
         */
        private void loginOut() {
            UserHelper.loginOut();
            ArrayList<BaseActivity> activityList = MainApplication.activitys;
            for (int i = 0; i < activityList.size(); i++) {
                activityList.get(i).finish();
            }
            context.startActivity(LoginActivity.class);
        }

        /**
         * 积分支付
         */
        private void pointPay(String paySn, final String paymentCode) {
            Map<String, String> params = new HashMap<>();
            params.put("pay_sn", paySn);
            params.put("payment_code", paymentCode);
            NetworkManager.INSTANCE.get("https://api-host.example/doctor_online/commonRequest.action?actionName=pointcart/pay", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {
                    LogCatUtil.e("weilin", "支付信息:" + response);
                    if ("alipay".equals(paymentCode)) {
                        PayHelper.INSTANCE.aliPay(context, response, payListener);
                    } else {
                        PayHelper.INSTANCE.weChatPay(context, response, payListener);
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    if ("alipay".equals(paymentCode)) {
                        payListener.payFail("alipay", errorMessage);
                    } else {
                        payListener.payFail("wechat", errorMessage);
                    }
                }
            });
        }

        /**
         * 公共支付
         */
        private void commonPay(String paySn, final String paymentCode) {
            Map<String, String> params = new HashMap<>();
            params.put("pay_sn", paySn);
            params.put("payment_code", paymentCode);
            NetworkManager.INSTANCE.get("https://api-host.example/doctor_online/commonRequest.action?actionName=member_payment/pay_new", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {
                    LogCatUtil.e("weilin", "支付信息:" + response);
                    if ("alipay".equals(paymentCode)) {
                        PayHelper.INSTANCE.aliPay(context, response, payListener);
                    } else {
                        PayHelper.INSTANCE.weChatPay(context, response, payListener);
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    if ("alipay".equals(paymentCode)) {
                        payListener.payFail("alipay", errorMessage);
                    } else {
                        payListener.payFail("wechat", errorMessage);
                    }
                }
            });
        }

        /**
         * 微信支付
         */
        private void wechatPay(String paySn, String orderId) {
            Map<String, String> params = new HashMap<>();
            params.put("pay_sn", paySn);
            payListener.payStart("wechat", orderId);
            NetworkManager.INSTANCE.post("https://api-host.example/doctor_online/commonRequest.action?actionName=", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {
                    PayHelper.INSTANCE.weChatPay(context, response, payListener);
                }

                @Override
                public void onError(int code, String errorMessage) {
                    payListener.payFail("wechat", errorMessage);

                }
            });
        }

        /**
         * 支付宝支付
         */
        private void aLiPay(String paySn, final String paymentCode) {
            Map<String, String> params = new HashMap<>();
            params.put("pay_sn", paySn);
            params.put("payment_code", paymentCode);
        }
    }

    /**
     * Static so the static handler can write it and onActivityResult can read it, shared by all
     * instances of this page.
     */
    private static String mapIndex;

    @Override
    protected void onStart() {
        super.onStart();
        // Needed because onStop unregisters, while init has already registered for the first
        // start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // For the listed pages, marks the address and asks the page to run its refresh(); the "&"
        // separator fits addresses opened through startActivity, which always adds a query.
        if (url.contains("doctor/draft.html") || url.contains("doctor/patient_list.html") || url.contains("patient_tap.html")
                || url.contains("doctor/member_property.html") || url.contains("doctor/member_info.html")) {
            url = url + "&viewrefresh=1";
            LogCatUtil.e("weilin", "onstart--url:" + url);
            webView.loadUrl("javascript:refresh()");
        }
    }

    @Override
    protected void onStop() {
        // Unregistering here means WechatPayEvent posts between onStop and the next onStart are
        // not received by this page.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Waits one second and then calls refresh() on every page, in addition to the targeted
        // refresh in onStart.
        handler.postDelayed(() -> webView.loadUrl("javascript:refresh()"), 1000);
    }
}
