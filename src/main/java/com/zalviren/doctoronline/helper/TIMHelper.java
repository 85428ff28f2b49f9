/*
 * Wraps the TIM instant-messaging SDK for the app. initTIM installs log and user-status listeners,
 * initializes the SDK and registers the message listener, then logs in with the stored account
 * when the app session is already logged in. Incoming messages pass from receiveMessages through
 * handleMessage to saveMessage. saveMessage keeps only one-to-one custom messages whose JSON
 * carries userBuyRecordId, writes them to Realm, broadcasts them on EventBus and may vibrate and
 * play a sound. getChatSessions reads the SDK conversation list back into ChatSession rows, and
 * all account credentials come from UserHelper.
 */
package com.zalviren.doctoronline.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.util.DateFormatUtils;
import com.zalviren.doctoronline.module.chat.util.PlayerUtil;
import com.zalviren.doctoronline.module.home.event.TIMLoginSuccessEvent;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class TIMHelper {
    // SDK AppID of the TIM service (placeholder)
    private static final int TIM_SDK_APP_ID = 0;

    /**
     * Created eagerly; with the private constructor, getInstance is the only way to reach it.
     */
    private static final TIMHelper HELPER = new TIMHelper();

    private TIMHelper() {
    }

    public static TIMHelper getInstance() {
        return HELPER;
    }

    /**
     * Expects the application context and should run once, because each call adds another message
     * listener through receiveMessages. The listeners are set before init so they are in place
     * when the SDK starts. TIM login is attempted only when UserHelper holds a valid token and the
     * SDK has no logged-in user yet.
     */
    public void initTIM(Context applicationContext) {
        //设置sdk 日志输出监听
        TIMManager.getInstance().setLogListener(new TIMLogListener() {
            @Override
            public void log(int level, String tag, String msg) {

            }
        });
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                LogCatUtil.e("devlog", "医生端强制下线...");
                UserHelper.loginOut();
                ArrayList<BaseActivity> list = MainApplication.activitys;
                // Takes the last entry of MainApplication.activitys as the dialog host; with no
                // screen open there is none, and the next start finds the user logged out.
                if (list.isEmpty()) {
                    return;
                }
                BaseActivity activity = list.get(list.size() - 1);
                DialogUtils.showStyleDialog(activity,
                        "下线通知",
                        "你的账号于" + DateFormatUtils.format(System.currentTimeMillis(), "HH:mm") + "在另一台手机登录了极速工作站，为了能够正常使用，请重新登录？",
                        "去登录", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        ArrayList<BaseActivity> list = MainApplication.activitys;
                        // Finishes every tracked activity, including the dialog host, and then
                        // starts LoginActivity from that host, so the tracked screens are closed
                        // before the login screen opens.
                        for (int i = 0; i < list.size(); i++) {
                            BaseActivity activity = list.get(i);
                            activity.finish();
                        }
                        activity.startActivity(LoginActivity.class);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });
            }

            @Override
            public void onUserSigExpired() {

            }
        });
        // The init result is only logged; storage is disabled and the rest of the setup runs
        // whether or not init succeeded.
        boolean init = TIMManager.getInstance().init(applicationContext);
        //设置离线消息是否入库
        TIMManager.getInstance().disableStorage();
        LogCatUtil.e("devlog", "初始化:" + init);
        receiveMessages();
        if (UserHelper.isLogin()) {
            if (!isLogin())
                loginTIM();
        }
    }

    /**
     * Checks whether the SDK has a logged-in user by testing for a non-empty current identifier.
     * This is separate from UserHelper.isLogin, which checks the saved app token.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    public void loginTIM() {
        // Logs in with the TIM account and password saved in the app's UserBean. Success is posted
        // as a sticky TIMLoginSuccessEvent, so subscribers that register later still receive it.
        // Failure is only logged and is not retried.
        UserBean userBean = UserHelper.getUser();
        if (userBean != null) {
            final TIMUser user = new TIMUser();
            user.setIdentifier(userBean.getTengxunAccount());
            TIMManager.getInstance().login(TIM_SDK_APP_ID, user, userBean.getTengxunPassword(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    LogCatUtil.e("devlog", "TIM--login--fail:" + code + " errmsg: " + desc);
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().postSticky(new TIMLoginSuccessEvent());
                    Log.e("888888", "IM登陆成功: " + TIMManager.getInstance().getEnv());
                    LogCatUtil.e("devlog", "TIM--login--success");
                    LogCatUtil.e("devlog", "TIM--account:" + userBean.getTengxunAccount());
                }
            });
        }

    }

    /**
     * The callback is optional; when it is given, its success or failure method is called to match
     * the SDK's logout result, and failure passes on the SDK error description.
     */
    public void loginOutTIM(LoginOutCallBack callBack) {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.loginOutFailure(desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.loginOutSuccess();
                }
            }
        });
    }


    /**
     * Each delivered batch is handed to handleMessage one message at a time, in list order.
     */
    public void receiveMessages() {
        TIMManager.getInstance().addMessageListener(list -> {
            LogCatUtil.e("999999", "收到了新消息...");
            for (int i = 0; i < list.size(); i++) {
                TIMMessage message = list.get(i);
                handleMessage(message);
            }
            return false;
        });
    }

    /**
     * Compares the sender with the saved TIM account and stores only messages sent by someone
     * else.
     */
    private void handleMessage(TIMMessage message) {
        LogCatUtil.e("devlog", "醫生收到了新消息....");
        String sender = message.getSender();
        if (!sender.equals(UserHelper.getUser().getTengxunAccount())) {
            //不是自己發的消息。
            saveMessage(message, sender);
        }

    }

    /**
     * Examines only the first element of the message and handles only one-to-one conversations.
     * Group messages and non-custom elements are dropped without being stored.
     */
    private void saveMessage(TIMMessage message, String sender) {
        TIMConversation conversation = message.getConversation();
        TIMConversationType type = conversation.getType();
        LogCatUtil.e("devlog", "is--equal:" + (type == TIMConversationType.Group));
        boolean isGroup = false;//判断是否是群消息。
        if (type == TIMConversationType.Group) {
            isGroup = true;
        }
        TIMElem elem = message.getElement(0);
        LogCatUtil.e("devlog", "消息来啦。。。：" + (elem instanceof TIMCustomElem));
        LogCatUtil.e("devlog", "消息来啦。。。：" + (message.getConversation().getType() == TIMConversationType.C2C));
        if (message.getConversation().getType() == TIMConversationType.C2C) {
            //单聊消息
            if (elem instanceof TIMCustomElem) {
                TIMCustomElem customElem = (TIMCustomElem) elem;
                String resultJson = new String(customElem.getData());
                // A custom payload without userBuyRecordId is marked read in its conversation and
                // is not stored.
                if (!resultJson.contains("userBuyRecordId")) {
                    message.getConversation().setReadMessage(message);
                    return;
                }
                LogCatUtil.e("devlog", "resultJson:" + resultJson);
                // After parsing, the create time is set to the local receive time and easemob_id
                // to the sender, replacing any values carried in the JSON.
                ChatMessage chatMessage = GsonUtils.jsonToBean(resultJson, ChatMessage.class);
                if (chatMessage != null) {
                    chatMessage.setCreate_time(System.currentTimeMillis());
                    chatMessage.setEasemob_id(sender);
                }
                if (chatMessage == null) {
                    return;
                }
                LogCatUtil.e("chatMesssage", chatMessage.toString());
                // copyToRealmOrUpdate replaces a stored row that has the same primary key instead
                // of adding a duplicate. The finally block closes the instance even if the
                // transaction throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(r -> r.copyToRealmOrUpdate(chatMessage));
                } finally {
                    realm.close();
                }
                // Posted after the write, so subscribers that query Realm on this event see the
                // new message.
                EventBus.getDefault().post(new NewMessageReceivedEvent(chatMessage));
                // Vibration and sound play only while the is_open_dis_interrupt setting is false,
                // which is its default. Any exception from the player is swallowed, so alerting
                // cannot interrupt message handling.
                if (!Settings.getBoolean("is_open_dis_interrupt", false)) {
                    try {
                        PlayerUtil.INSTANCE.playerVibrator();
                        PlayerUtil.INSTANCE.playSystemMusic();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * 单聊会话列表：每个会话取最近一条带订单信息的消息
     */
    public List<ChatSession> getChatSessions() {
        // Builds at most one ChatSession per one-to-one conversation, taken from its last 20
        // messages. Other conversation types are skipped, and so are conversations whose element
        // at index 0 is not custom. The result follows the SDK's conversation order.
        List<ChatSession> allChatSessions = new ArrayList<>();
        List<TIMConversation> allConversation = TIMManager.getInstance().getConversionList();
        for (TIMConversation conversation : allConversation) {
            TIMConversationType type = conversation.getType();
            switch (type) {
                case C2C:
                    List<TIMMessage> messageList = conversation.getLastMsgs(20);
                    if (messageList.size() != 0) {
                        // Index 0 is treated as the newest message.
                        TIMMessage timMessage = messageList.get(0);
                        TIMElem elem = timMessage.getElement(0);
                        if (elem instanceof TIMCustomElem) {
                            TIMCustomElem customElem = (TIMCustomElem) elem;
                            String resultJson = new String(customElem.getData());
                            try {
                                // The parse only checks that the payload is JSON. A JSONException
                                // skips this conversation, but the payload is still logged below.
                                new JSONObject(resultJson);
                                if (!resultJson.contains("userBuyRecordId")) {
                                    // 最新一条不是订单消息时，往前找最近一条带订单信息的消息
                                    for (int i = 0; i < messageList.size(); i++) {
                                        TIMMessage message = messageList.get(i);
                                        TIMElem elem1 = message.getElement(0);
                                        if (elem1 instanceof TIMCustomElem) {
                                            customElem = (TIMCustomElem) elem1;
                                            resultJson = new String(customElem.getData());
                                            if (resultJson.contains("userBuyRecordId")) {
                                                timMessage = message;
                                                LogCatUtil.e("devtag", "筛选最后一条msg:" + resultJson);
                                                saveChatSession(allChatSessions, conversation, timMessage, resultJson);
                                                break;
                                            }

                                        }
                                    }

                                } else {
                                    saveChatSession(allChatSessions, conversation, timMessage, resultJson);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            LogCatUtil.e("devtag", "会话最新一条消息:" + resultJson);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        return allChatSessions;
    }

    /**
     * Returns true when the JSON does not map to a ChatMessage, in which case nothing is added;
     * returns false after adding a session.
     */
    private boolean saveChatSession(List<ChatSession> allChatSessions, TIMConversation conversation, TIMMessage timMessage, String resultJson) {
        ChatMessage chatMessage = GsonUtils.jsonToBean(resultJson, ChatMessage.class);
        if (chatMessage == null) {
            return true;
        }
        chatMessage.setEasemob_id(timMessage.getSender());
        ChatSession chatSession = new ChatSession();
        chatSession.setSession_id(conversation.getPeer());
        chatSession.setUid(chatMessage.getUid());
        // Picks the display side by comparing the logged-in user's ide, as a string, with the
        // message uid. When they match, the from-avatar and from-name are shown; otherwise the
        // message's avatar and display name are used.
        if (("" + UserHelper.getUser().getIde()).equals(chatMessage.getUid())) {
            chatSession.setAvatar(chatMessage.getFromAvatar());
            chatSession.setName(chatMessage.getFromName());
        } else {
            chatSession.setAvatar(chatMessage.getAvatar());
            chatSession.setName(chatMessage.getDisplay_name());
        }
        // The time comes from the JSON create_time rather than the SDK message. The unread count
        // comes from the SDK conversation and is cast from long to int.
        chatSession.setTime(chatMessage.getCreate_time());
        chatSession.setNotReadCount((int) conversation.getUnreadMessageNum());
        // Stores the whole ChatMessage as JSON for the preview, with easemob_id already replaced
        // by the SDK sender.
        chatSession.setLastMessage(GsonUtils.serializedToJson(chatMessage));
        chatSession.setUserBuyRecordId(chatMessage.getUserBuyRecordId());
        chatSession.setProId(chatMessage.getProId());
        allChatSessions.add(chatSession);

        return false;
    }

    /**
     * Receives the result of loginOutTIM; loginOutFailure gets the SDK's error description.
     */
    public interface LoginOutCallBack {
        void loginOutSuccess();

        void loginOutFailure(String errorMsg);
    }
}
