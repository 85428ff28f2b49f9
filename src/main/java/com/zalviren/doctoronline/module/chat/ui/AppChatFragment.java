/*
 * Runs a one-to-one consultation chat screen. The stored session is loaded from Realm and the
 * fragment arguments. An upload-token request follows, and its callbacks page the conversation's
 * custom messages from the Tencent IM SDK into two lists that feed AppChatAdapter. Outgoing text,
 * images and voice are built by MessageFactory. Images and voice are first uploaded through the
 * Qiniu UploadManager, and the returned URL becomes the message content. Each outgoing message is
 * stored in Realm together with the session. EventBus events report sent and received messages,
 * and a backend countdown sets chatStatus; while chatStatus is 2, every send path shows a toast
 * instead of sending.
 */
package com.zalviren.doctoronline.module.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.ChatManager.MessageFactory;
import com.zalviren.doctoronline.module.chat.adapter.AppChatAdapter;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.event.SendChatSuccessEvent;
import com.zalviren.doctoronline.module.chat.ui.face.EmojiFactory;
import com.zalviren.doctoronline.module.chat.ui.face.EmojiPageAdapter;
import com.zalviren.doctoronline.module.chat.ui.voiceRecorder.RecorderVoiceView;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.utils.StatusBarUtil;
import com.zalviren.doctoronline.utils.UIUtil;
import com.zalviren.doctoronline.utils.ValidateUtils;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天详细页面
 */
public class AppChatFragment extends BaseFragment {

    /**
     * Views injected by ButterKnife from R.layout.fragment_app_chat; callbacks that can fire after
     * the view is gone (countdown ticks, history loading, list touches) check some of them for
     * null before use.
     */
    @BindView(R.id.messageListView)
    ListView messageListView;
    @BindView(R.id.chatInputEditText)
    EditText chatInputEditText;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.recordIv)
    ImageView recordIv;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;
    @BindView(R.id.recorderVoiceViewLayout)
    RecorderVoiceView recorderVoiceViewLayout;
    @BindView(R.id.actionLayout)
    FrameLayout actionLayout;
    @BindView(R.id.bottom_assist_layout)
    LinearLayout assistLayout;

    @BindView(R.id.chat_refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Last visible window height seen by the global layout listener in initView; 0 means no
     * baseline has been recorded yet.
     */
    int rootViewVisibleHeight;
    /**
     * Soft keyboard height in pixels, inferred from the last shrink of the visible frame by more
     * than 200 px.
     */
    int keybordHeight = 0;

    @BindView(R.id.chat_title_rl)
    TitleBarLayout titleRl;
    @BindView(R.id.send_layout)
    LinearLayout sendLayout;

    @BindView(R.id.expand_img)
    ImageView expand_img;
    @BindView(R.id.right_text)
    TextView right_text;

    @BindView(R.id.voiceCall_layout)
    LinearLayout voiceCall_layout;
    @BindView(R.id.videoCall_layout)
    LinearLayout videoCall_layout;


    @BindView(R.id.chat_left_time_tv)
    TextView leftTimeTv;


    @BindView(R.id.chat_status_tv)
    TextView chatStatusTv;

    @BindView(R.id.tv_case_history)
    TextView tvCaseHistory;


    private AppChatAdapter mChatAdapter;

    /**
     * Both lists are handed to AppChatAdapter. History paging inserts into both at index 0
     * together, sendMessage appends only to mChatMessageList, and the SendChatSuccessEvent handler
     * appends only to allTimMessages.
     */
    private List<ChatMessage> mChatMessageList = new ArrayList<>();
    /**
     * Index 0 is the oldest loaded IM message; pull-to-refresh uses it as the anchor when fetching
     * an older page.
     */
    private List<TIMMessage> allTimMessages=new ArrayList<>();


    /**
     * Obtained when the fragment object is constructed; every read and transaction in this class
     * goes through this one instance.
     */
    private Realm realm = Realm.getDefaultInstance();
    private ChatSession mChatSession;
    /**
     * Backend consult status: 0 not started, 1 consulting, 2 ended. Every send check compares only
     * against 2, and the countdown also sets 2 when it reaches zero.
     */
    private int chatStatus = 1;
    private UploadManager uploadManager;
    /**
     * Upload token and URL prefix from the upload-config request; domain + returned key forms the
     * URL stored as message content.
     */
    private String upToken;
    private String resultImageUrl;
    private String resultAudioUrl;
    /**
     * Position of the image currently being uploaded within a batch; onActivityResult resets it to
     * 0 before each batch.
     */
    private  int uploadIndex = 0;
    private String domain;

    /**
     * Collects the uploaded image URLs of one batch, joined by commas; it is replaced by a new
     * builder before each batch.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * Order id from the countdown response or from the latest received message; when empty,
     * sendMessage falls back to the "record_id" argument.
     */
    private String userBuyRecordId;
    private String orderId;

    /**
     * Most recently started countdown timer; consultTimerList keeps every one started so that a
     * later status-1 response can cancel them all.
     */
    private Timer timer;
    /**
     * Seconds remaining in the consultation, decremented once per countdown tick.
     */
    private int leftTime;
    /**
     * Set once startConsult succeeds or the backend reports status 1; afterwards the send-success
     * handler no longer asks the backend to start the consult.
     */
    private boolean hasBeginConsult;
    private boolean isNeedBackTime;

    /**
     * Runs after a send succeeds. It reads the conversation's single latest message and appends it
     * to allTimMessages, relying on the SDK returning that message; an empty list would throw. It
     * also needs conversation to have been assigned by getAllMessages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendChatSuccessEvent event) {

        LogCatUtil.e("tester","收到消息666666666666:");


        List<TIMMessage> messageList = conversation.getLastMsgs(1);

        allTimMessages.add(messageList.get(0));
        mChatAdapter.notifyDataSetChanged();
        // Posting defers the selection until the ListView has laid out the new row, so the scroll
        // reaches the true last item.
        messageListView.post(() -> messageListView.setSelection(mChatMessageList.size() - 1));

        ChatMessage message = event.getMessage();
        int newRecordCount=0;

        LogCatUtil.e("tester","发送--message.getUserBuyRecordId()："+message.getUserBuyRecordId());

        // The first successful send of the screen triggers startTimer; after hasBeginConsult is
        // set, later sends skip it.
        if (!hasBeginConsult) {
            startTimer(event.getMessage());
        }

        LogCatUtil.e("tester","newRecordCount:"+newRecordCount);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera capture and gallery selection both use CHOOSE_REQUEST, so this one case handles
        // images from either source.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    final List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (ValidateUtils.isValidate(localMedias)) {
                        if (chatStatus != 2){
                            // uploadImage reads uploadIndex and appends to sb, so both must be
                            // cleared before a new batch starts.
                            uploadIndex=0;
                            sb= new StringBuilder();
                            sendImages(localMedias);
                        }else{
                            showToast("服务已结束");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows the progress dialog, then starts the chained upload at the current uploadIndex.
     */
    private void sendImages(List<LocalMedia> localMedias) {
        showProgress("请稍候...");
        uploadImage(localMedias);
    }


    /**
     * Stamps the message with the session id, own avatar, record and product ids from the
     * arguments, and msgType 1. It upserts the message, then updates the session's time and last
     * message and upserts the session too. Finally it appends the message to the adapter list and
     * scrolls to it.
     */
    private void sendMessage(ChatMessage chatMessage){
        chatMessage.setEasemob_id(mChatSession.getSession_id());//会话id
        chatMessage.setAvatar(UserHelper.getUser().getHeadUrl());//本人的头像
        chatMessage.setUserBuyRecordId(getArguments().getString("record_id"));
        chatMessage.setProId(getArguments().getString("pro_id"));
        chatMessage.setFromName(mChatSession.getName());
        chatMessage.setFromAvatar(mChatSession.getAvatar());
        chatMessage.setMsgType(1);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(chatMessage);
        realm.commitTransaction();

        if(mChatSession==null){
            mChatSession=new ChatSession();
        }
        mChatSession.setSession_id(mChatSession.getSession_id());
        mChatSession.setAvatar(mChatSession.getAvatar());
        mChatSession.setName(mChatSession.getName());
        mChatSession.setUid(mChatSession.getUid());
        mChatSession.setTime(System.currentTimeMillis());
        mChatSession.setLastMessage(GsonUtils.serializedToJson(chatMessage));

        // A record id learned from a received message or the countdown response takes precedence
        // over the argument passed in when the screen opened.
        mChatSession.setUserBuyRecordId(TextUtils.isEmpty(userBuyRecordId) ? getArguments().getString("record_id"):userBuyRecordId);
        mChatSession.setProId(getArguments().getString("pro_id"));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(mChatSession);
        realm.commitTransaction();
        mChatMessageList.add(chatMessage);
        mChatAdapter.notifyDataSetChanged();
        messageListView.setSelection(mChatMessageList.size() - 1);


    }


    /**
     * Assigned only in getAllMessages; both event handlers and pull-to-refresh dereference it.
     */
    private TIMConversation conversation;

    /**
     * Pairs with the registration in init; init checks isRegistered first, so recreating the view
     * does not register twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_chat;
    }

    /**
     * initExtra must run first because getUpToken, readAllMessages and the history load all read
     * mChatSession. Load-more is disabled, so the refresh layout only supports pulling down for
     * older messages.
     */
    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_arrow);
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv);
        tvTitle.setTextSize(14);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setEnableLoadmore(false);

        initExtra();
        getUpToken();


        readAllMessages();
    }

    /**
     * Marks every message in the C2C conversation whose peer is the session id as read. It runs at
     * start-up and again for each incoming message of this session.
     */
    private void readAllMessages() {
        TIMConversation conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,    //会话类型：单聊
                mChatSession.getSession_id());                     //会话对方用户帐号

        conversation.setReadMessage();
    }

    /**
     * Both callbacks go on to getAllMessages, so history and the countdown load even when the
     * token request fails; upToken and domain then stay unset.
     */
    private void getUpToken() {
        NetworkManager.INSTANCE.post("https://service.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                upToken = GsonUtils.getStringFromJSON(data, "uptoken");
                domain = GsonUtils.getStringFromJSON(data, "prefix");
                getAllMessages();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
                getAllMessages();
            }
        });
    }

    /**
     * Uploads one image per call and chains itself from the completion callback. It uploads
     * list[uploadIndex]'s compressed file under the current millisecond time plus ".png". On
     * success it appends the URL and advances the index, or, after the last image, creates one
     * message per image. The progress dialog is hidden on the first callback. A failed upload ends
     * the chain, and no message is created for that batch.
     */
    private void uploadImage(List<LocalMedia> list) {
        LocalMedia localMedia = list.get(uploadIndex);

        uploadManager = new UploadManager();
        uploadManager.put(localMedia.getCompressPath(), System.currentTimeMillis() + ".png", upToken,
                (key, info, response) -> {
                    hideProgress();
                    if (info.isOK()){
                        String url = GsonUtils.getStringFromJSON(response.toString(), "key");
                        String resultUrl = domain + url;
                        uploadIndex++;
                        if (uploadIndex == list.size()) {
                            hideProgress();
                            sb.append(resultUrl);
                            hideProgress();

                            resultImageUrl = sb.toString();
                            // Splitting the joined URLs restores upload order. For example, three
                            // images give "p1.png,p2.png,p3.png", so image i receives URL i,
                            // assuming no URL contains a comma.
                            for (int i = 0; i < list.size(); i++) {
                                LocalMedia localMedia1 = list.get(i);

                                String localUrl = localMedia1.getPath();
                                // The local path goes to the factory while the uploaded URL
                                // becomes the content, so the sender's copy keeps a local file
                                // reference.
                                ChatMessage chatMessage = MessageFactory.getInstance().createImageMessage(localUrl);
                                chatMessage.setContent(resultImageUrl.split(",")[i]);

                                sendMessage(chatMessage);
                            }
                        }else{
                            sb.append(resultUrl).append(",");
                            uploadImage(list);
                        }
                    }
                }, null);
    }

    /**
     * Uploads one recording under the current millisecond time plus ".wav". On success it builds a
     * voice message with the local path and length, sets the uploaded URL as content and passes it
     * to sendMessage; on failure nothing is sent.
     */
    private void uploadAudio(String localUrl, int timeLen) {
        uploadManager = new UploadManager();
        uploadManager.put(localUrl, System.currentTimeMillis() + ".wav", upToken,
                (key, info, response) -> {
                    hideProgress();
                    if (info.isOK()){
                        hideProgress();
                        resultAudioUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");

                        ChatMessage chatMessage = MessageFactory.getInstance().createVoiceMessage(localUrl, timeLen);
                        chatMessage.setContent(resultAudioUrl);

                        sendMessage(chatMessage);
                    }

                }, null);
    }

    /**
     * Written only by the incoming-message handler.
     */
    private String proId;
    /**
     * Looks up the stored session by the "session_id" argument. copyFromRealm returns a detached
     * copy that can be edited outside a transaction; its unread count is zeroed and written back.
     * Without a stored row a fresh session carrying only the id is created. Uid, name, avatar,
     * record id and product id are then overwritten from the arguments on the in-memory object;
     * they reach Realm only when sendMessage or the incoming-message handler writes the session.
     */
    private void initExtra() {
        Bundle arguments = getArguments();
        RealmResults<ChatSession> chatSessions = realm.where(ChatSession.class)
                .equalTo("session_id", arguments.getString("session_id"))
                .findAll();

        if (chatSessions.size() > 0) {
            mChatSession = realm.copyFromRealm(chatSessions.get(0));
            mChatSession.setNotReadCount(0);
        }
        if (mChatSession != null) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(mChatSession);
            realm.commitTransaction();
        }

        if(mChatSession==null){
            mChatSession=new ChatSession();
            mChatSession.setSession_id(arguments.getString("session_id"));
        }
        LogCatUtil.e("tester","创建的session_id:"+arguments.getString("session_id"));
        mChatSession.setUid(arguments.getString("uid"));
        mChatSession.setTime(System.currentTimeMillis());
        mChatSession.setAvatar(arguments.getString("avatar"));
        mChatSession.setName(arguments.getString("nick_name"));
        mChatSession.setNotReadCount(0);

        mChatSession.setUserBuyRecordId(arguments.getString("record_id"));
        // orderId starts as the record id argument and is later replaced by the countdown
        // response; the case-history link uses it.
        orderId = arguments.getString("record_id");
        mChatSession.setProId(arguments.getString("pro_id"));

        realm.executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {
            }
        });

    }

    @Override
    protected void initView() {
        // The cast requires the list's parent to be a RelativeLayout; the same params object is
        // mutated and reapplied on each keyboard change.
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
        // Detects the soft keyboard from changes in the visible display frame. The first callback
        // only records a baseline. A shrink of more than 200 px counts as the keyboard showing, a
        // growth of more than 200 px as it hiding, and smaller changes are ignored without moving
        // the baseline.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int  visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    keybordHeight = rootViewVisibleHeight - visibleHeight;
                    // List height is the screen height minus 144dp, the status bar and the
                    // keyboard. For example, with a 1920 px screen, 144dp = 432 px at 3x, a 72 px
                    // status bar and an 800 px keyboard, the height becomes 616 px.
                    listParams.height = ViewUtil.getScreenHeightPixels(getContext()) - (ViewUtil.dp2px(getContext(), 144) + StatusBarUtil.getStatusBarHeight(getActivity())+keybordHeight);
                    messageListView.setLayoutParams(listParams);

                    messageListView.post(() -> messageListView.setSelection(mChatMessageList.size() - 1));
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    // With the keyboard gone, the same formula is used without it, giving 1416 px
                    // in the example above.
                    listParams.height = ViewUtil.getScreenHeightPixels(getContext()) - (ViewUtil.dp2px(getContext(), 144) + StatusBarUtil.getStatusBarHeight(getActivity()));
                    messageListView.setLayoutParams(listParams);

                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            });

        boolean isGroup = getArguments().getBoolean("is_group");
        if(isGroup){
            videoCall_layout.setVisibility(View.GONE);
        }else{
            videoCall_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The title bar's right text opens the patient health-file web page, passing the patient
        // uid argument, the current token and the user's own id as query parameters.
        titleRl.setTitle(mChatSession.getName());
        titleRl.setOnRightTextClickListener(() -> {

            String sickUid = getArguments().getString("uid");

            Log.e("tester","sickUid:"+sickUid);

            Log.e("tester","my-uid:"+UserHelper.getUser().getIde());
            WebViewActivity.startActivity(getContext(),"https://service.example/doctor_online/h5/wap/tmpl/doctor/healthFile.html"+"?id=" + sickUid + "&key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
        });
        initEmojiPage();
        initVoiceRecord();

    }
    /**
     * 1 for the first history load; each pull-to-refresh increments it, and only page 1 creates
     * the adapter.
     */
    private int page = 1;
    /**
     * Assigns the conversation field, loads the newest page (a null anchor), and requests the
     * countdown state in parallel.
     */
    private void getAllMessages() {

         conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,    //会话类型：单聊
                mChatSession.getSession_id());                     //会话对方用户帐号

        getAllChatMessage(conversation,null);

        getBackStartTime();
    }

    private int pageSize=20;
    /**
     * Fetches up to pageSize messages before the anchor message, or the latest ones when the
     * anchor is null. Each kept message is inserted at index 0 of both lists, so a batch delivered
     * newest first ends up oldest first, ahead of what is already loaded. Results are dropped if
     * refreshLayout is null, that is, once the view has been unbound.
     */
    private void getAllChatMessage(TIMConversation conversation, TIMMessage timMessage) {
        LogCatUtil.e("tester","page:"+page);
        conversation.getMessage(pageSize, timMessage, new TIMValueCallBack<List<TIMMessage>>() {//获取此会话的消息
            @Override
            public void onError(int code, String desc) {//获取消息失败
                if(refreshLayout!=null){
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {//获取消息成功
                if(refreshLayout!=null){
                    refreshLayout.finishRefreshing();
                    LogCatUtil.e("tester","timMessages--size:"+timMessages.size());
                    for (TIMMessage timMessage : timMessages) {
                        // Only the first element of each message is examined, and only custom
                        // elements are turned into ChatMessage; everything else is skipped.
                        TIMElem elem = timMessage.getElement(0);
                        if (elem instanceof TIMCustomElem) {
                            TIMCustomElem customElem = (TIMCustomElem) elem; //自定义消息
                            String resultJson = new String(customElem.getData());
                            ChatMessage chatMessage = GsonUtils.jsonToBean(resultJson, ChatMessage.class);
                            // Messages whose JSON lacks "userBuyRecordId" are skipped; when the
                            // JSON cannot be parsed the exception is only printed and the message
                            // is still added.
                            try {
                                JSONObject jsonObject = new JSONObject(resultJson);

                                // 只保留带问诊记录id的消息
                                if(!jsonObject.has("userBuyRecordId")){
                                    continue;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            allTimMessages.add(0,timMessage);
                            mChatMessageList.add(0,chatMessage);
                        }
                    }

                    LogCatUtil.e("tester","聊天记录条数:"+allTimMessages.size());


                    // The first page creates the adapter and jumps to the bottom. Later pages keep
                    // the view near the join: with 20 fetched and none filtered, row 19, the last
                    // prepended one, is selected.
                    if(page==1){
                        mChatAdapter = new AppChatAdapter(mContext, mChatMessageList, allTimMessages,messageListView);
                        messageListView.setAdapter(mChatAdapter);
                        messageListView.setSelection(mChatMessageList.size() - 1);
                    }else{
                        mChatAdapter.notifyDataSetChanged();
                        if(timMessages.size()>0){
                            messageListView.setSelection(timMessages.size()-1);
                        }
                    }

                }
            }
        });
    }

    /*获取倒计时*/
    private void getBackStartTime() {
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",mChatSession.getUserBuyRecordId());
        map.put("proId",mChatSession.getProId());
        NetworkManager.INSTANCE.post("https://service.example/doctor_online/commonRequest.action?actionName=api.consult.picConsultTimeCount", map, new OnRequestCallBack() {

            @Override
            public void onOk(String data) {
                LogCatUtil.e("tester","倒計時:"+data);
                int status = GsonUtils.getIntFromJSON(data, "status");
                chatStatus = status;

                userBuyRecordId = GsonUtils.getStringFromJSON(data, "orderId");
                orderId = userBuyRecordId;


                if (status == 1) {//咨询中
                    hasBeginConsult = true;
                    // Cancelling every earlier timer keeps repeated status-1 responses from
                    // leaving several timers decrementing the same leftTime.
                    for (Timer t : consultTimerList) {
                        if(t!=null){
                            t.cancel();
                            t.purge();
                        }
                    }
                    int serviceTimeCount = GsonUtils.getIntFromJSON(data, "serviceTimeCount");

                    // The countdown starts only for a positive remaining time; with 0 the labels
                    // keep their current state.
                    if (serviceTimeCount > 0) {
                        leftTimeTv.setVisibility(View.VISIBLE);
                        right_text.setVisibility(View.VISIBLE);
                        startBack(serviceTimeCount);
                    }
                } else if (status == 0) {//未开始
                    chatStatusTv.setText("未开始");
                    leftTimeTv.setVisibility(View.GONE);
                    right_text.setVisibility(View.GONE);
                } else {
                    leftTimeTv.setText("0小时0分");
                    leftTimeTv.setVisibility(View.GONE);
                    right_text.setVisibility(View.GONE);
                    chatStatusTv.setText("已结束");
                }

                hideProgress();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();

            }
        });
    }

    /*
    * 开始倒计时
    * */
    private void startBack(int serviceTimeCount) {
        leftTime  = serviceTimeCount ;
        timer = new Timer();
        consultTimerList.add(timer);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {

                    int hours = leftTime / 60/60;
                    int minutes = (leftTime / 60)%60;
                    if (leftTimeTv != null){

                        // Negative hours or minutes are clamped to 0 so the label never shows a
                        // negative time.
                        leftTimeTv.setText((hours<0?0:hours) + "小时"+(minutes<0?0 : minutes ) + "分");
                    }

                    // At zero or below the session counts as ended: chatStatus becomes 2, which
                    // blocks further sends, and the timer cancels itself.
                    if (leftTime <= 0) {

                        chatStatus = 2;
                        if(chatStatusTv!=null){
                            chatStatusTv.setText("已结束");
                            leftTimeTv.setVisibility(View.GONE);
                            right_text.setVisibility(View.GONE);
                        }

                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                        }
                    }else{
                        chatStatus = 1;
                        if(chatStatusTv!=null){
                            chatStatusTv.setText("咨询中");
                            leftTimeTv.setVisibility(View.VISIBLE);
                            right_text.setVisibility(View.VISIBLE);
                        }
                    }
                    leftTime--;
                });
            }
        }, 0, 1000);
    }
    /**
     * Every timer created by startBack, so a fresh status-1 response can cancel them all.
     */
    private List<Timer> consultTimerList = new ArrayList<>();
    @Override
    protected void initListener() {
        // After a 300 ms delay, an empty history just ends the refresh; otherwise the next older
        // page is fetched, anchored at the oldest loaded message.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh( TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                handler.postDelayed(() -> {
                    if(allTimMessages.size()==0){
                        refreshLayout.finishRefreshing();
                    }else{
                        page++;
                        getAllChatMessage(conversation,allTimMessages.get(0));
                    }
                }, 300);


            }
        });
        // The IME send action or Enter sends the text unless it is empty or the service has ended.
        // On send, the keyboard is hidden and the field cleared. Returning true consumes the key,
        // so Enter does not insert a newline.
        chatInputEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (TextUtils.isEmpty(chatInputEditText.getText().toString())) {
                    Toast.makeText(getActivity(), "不能发送空消息", Toast.LENGTH_SHORT).show();
                } else {
                    if(chatStatus!=2){
                        sendText(chatInputEditText.getText().toString());
                        InputMethodUtils.hideSoftInput(getActivity());//软键盘收起来
                        chatInputEditText.setText("");
                    }else{
                        showToast("服务已结束");
                    }

                }
                handled = true;
            }
            return handled;
        });

        chatInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Swaps the expand button for the send button whenever the field holds text.
                if (!TextUtils.isEmpty(s)) {
                    expand_img.setVisibility(View.GONE);
                    sendTv.setVisibility(View.VISIBLE);
                } else {
                    expand_img.setVisibility(View.VISIBLE);
                    sendTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Touching the list collapses every bottom panel and the keyboard. It returns false so the
        // list still scrolls, and consumes the touch when the views are unbound.
        messageListView.setOnTouchListener((view, event) -> {
            if (actionLayout == null) {
                return true;
            } else {
                actionLayout.setVisibility(View.GONE);
                assistLayout.setVisibility(View.GONE);
                recorderVoiceViewLayout.setVisibility(View.GONE);
                InputMethodUtils.hideSoftInput(getActivity());
            }

            return false;
        });
    }

    private void sendText(String text) {
        ChatMessage chatMessage = MessageFactory.getInstance().createTextMessage(text);

        sendMessage(chatMessage);
    }

    /**
     * Bottom panels are toggled here. Opening one panel hides the others and the keyboard, and
     * posted selections keep the last message visible.
     */
    @OnClick({R.id.emotion_img, R.id.chatInputEditText, R.id.expand_img, R.id.send_tv, R.id.recordIv,
            R.id.photo_select_layout, R.id.take_photo_layout,R.id.tv_case_history,R.id.videoCall_layout,R.id.voiceCall_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emotion_img:
                assistLayout.setVisibility(View.GONE);
                recorderVoiceViewLayout.setVisibility(View.GONE);
                // The action container's visibility is derived from the emoji pager's state before
                // the next line flips it, so both toggle together.
                actionLayout.setVisibility(emojiViewPager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                emojiViewPager.setVisibility(emojiViewPager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                InputMethodUtils.hideSoftInput(getActivity());
                messageListView.post(() -> messageListView.setSelection(mChatMessageList.size() - 1));
                break;
            case R.id.chatInputEditText:
                assistLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                break;
            case R.id.expand_img:
                InputMethodUtils.hideSoftInput(getActivity());
                actionLayout.setVisibility(View.GONE);
                emojiViewPager.setVisibility(View.GONE);
                recorderVoiceViewLayout.setVisibility(View.GONE);
                assistLayout.setVisibility(assistLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                messageListView.post(() -> messageListView.setSelection(mChatMessageList.size() - 1));
                break;
            case R.id.send_tv:
                // The empty check runs before the status check, so an empty field always gets the
                // empty-message toast.
                if(!ValidateUtils.isValidate(chatInputEditText.getText().toString())){
                    showToast("不能发送空消息");
                    return;
                }

                if(chatStatus != 2 ){
                    sendText(chatInputEditText.getText().toString());
                    chatInputEditText.setText("");
                }else{
                    showToast("服务已结束");
                }
                break;
            case R.id.recordIv:
                // Recording needs audio and storage permissions. On grant the recorder panel
                // toggles the same way the emoji panel does; a permanent denial opens the system
                // settings dialog.
                AndPermission.with(mContext)
                        .requestCode(101)
                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(mContext, rationale).show())
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                actionLayout.setVisibility(recorderVoiceViewLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                recorderVoiceViewLayout.setVisibility(recorderVoiceViewLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                assistLayout.setVisibility(View.GONE);
                                emojiViewPager.setVisibility(View.GONE);
                                InputMethodUtils.hideSoftInput(getActivity());
                                messageListView.post(() -> messageListView.setSelection(mChatMessageList.size() - 1));
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                                    AndPermission.defaultSettingDialog(mContext).show();
                                }
                            }
                        })
                        .start();
                break;
            case R.id.photo_select_layout:
                showPictureSelector();
                break;
            case R.id.take_photo_layout:
                showTakePhoto();
                break;
            case R.id.videoCall_layout://视频通话
                // Same flow as recording, with the camera permission added; on grant
                // startVideoCall is invoked.
                AndPermission.with(mContext)
                        .requestCode(101)
                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                        .rationale((requestCode, rationale) -> {
                            AndPermission.rationaleDialog(mContext, rationale).show();
                        })
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                startVideoCall();

                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                                if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                                    AndPermission.defaultSettingDialog(mContext).show();
                                }
                            }
                        })
                        .start();
                break;
            case R.id.tv_case_history://病例
                // Opens the case-history page for the current orderId with the user's token and
                // id.
                WebViewActivity.startActivity(getContext(),"https://service.example/doctor_online/h5/wap/tmpl/account/inquiry5.html" + "?id=" + orderId + "&key=" + UserHelper.getCurrentToken() +"&uid=" + UserHelper.getUser().getIde());
                break;
            default:
                break;
        }

    }

    /**
     * Called after the video-call permissions are granted; subclasses can override it.
     */
    protected   void startVideoCall() {

    }

    /**
     * Uses the same request code as the gallery so onActivityResult handles both. Compression is
     * enabled because uploadImage uploads getCompressPath().
     */
    private void showTakePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void showPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Builds the emoji pager. Its delete key first removes an ImageSpan that ends at the cursor,
     * so a whole emoji disappears at once; otherwise it removes one character before the cursor.
     * Any other code is converted to emoji text and inserted at the cursor.
     */
    private void initEmojiPage() {
        LogCatUtil.e("666666","初始化表情...:");

        EmojiPageAdapter mEmojiPageAdapter = new EmojiPageAdapter(getContext(), emojiCode -> {
            if (EmojiPageAdapter.DELETE_CODE.equals(emojiCode)) {
                int selectionStart = chatInputEditText.getSelectionStart();
                // Span positions are read from a copy of the text but applied to the live
                // Editable; the offsets match because the copy is taken just before the deletion.
                SpannableStringBuilder ssb = new SpannableStringBuilder(chatInputEditText.getText());
                ImageSpan[] spans = ssb.getSpans(0, chatInputEditText.getText().length(), ImageSpan.class);
                boolean deleted = false;
                for (ImageSpan span : spans) {
                    int spanStart = ssb.getSpanStart(span);
                    int spanEnd = ssb.getSpanEnd(span);
                    if (spanEnd == selectionStart) {
                        chatInputEditText.getText().delete(spanStart, spanEnd);
                        deleted = true;
                        break;
                    }
                }
                if (!deleted) {
                    if (selectionStart > 0)
                        chatInputEditText.getText().delete(selectionStart - 1, selectionStart);
                }
                return;
            }
            if (emojiCode != null) {
                int curPosition = chatInputEditText.getSelectionStart();
                String emoji = EmojiFactory.codePointToString(emojiCode);
                chatInputEditText.getText().insert(curPosition, EmojiFactory.convertToEmojiText(mContext, emoji));
            }
        });
        // With no stored keyboard height this is 216dp - 160dp = 56dp, giving rows 56dp/5 apart;
        // the final spacing is replaced further down using getContainerHeight.
        int pickerContainerHeight = Settings.getInt("keyboard_height", UIUtil.dp2px(mContext, 216)) - UIUtil.dp2px(mContext, 160);
        int verticalSpacing = pickerContainerHeight / 5;
        mEmojiPageAdapter.setVerticalSpacing(verticalSpacing);
        mEmojiPageAdapter.notifyDataSetChanged();
        emojiViewPager.setAdapter(mEmojiPageAdapter);
        emojiViewPager.setCurrentItem(0);
        mEmojiPageAdapter.setVerticalSpacing((getContainerHeight() - UIUtil.dp2px(mContext, 160)) / 5);
    }

    /**
     * Returns the stored keyboard height, or 216dp when none is stored, raised to two fifths of
     * the stored window height when that is larger. For example, a 2000 px window gives 800 px,
     * which beats a 700 px keyboard. An unstored window height of -1 yields 2*-1/5 = 0 in integer
     * division, so it never wins.
     */
    private int getContainerHeight() {
        int defaultKeyboardHeight = UIUtil.dp2px(mContext, 216);
        int pickerContainerHeight = Settings.getInt("keyboard_height", defaultKeyboardHeight);
        int windowHeight = Settings.getInt("showing_window_height", -1);
        if (2 * windowHeight / 5 > pickerContainerHeight) {
            pickerContainerHeight = 2 * windowHeight / 5;
        }
        return pickerContainerHeight;
    }

    /**
     * Recorder output is sent only while the service has not ended. The reported length is
     * multiplied by 1000 first, so 5 becomes 5000.
     */
    private void initVoiceRecord() {
        recorderVoiceViewLayout.setVoiceRecorderCallback((voiceFilePath, voiceTimeLength) -> {
            if(chatStatus!=2){
                sendVoice(voiceFilePath, voiceTimeLength * 1000);
            }else{
                showToast("服务已结束");
            }

        });
    }

    /**
     * Shows the progress dialog; uploadAudio hides it in its completion callback.
     */
    private void sendVoice(String localUri, int timeLength) {
        showProgress("请稍候...");
        uploadAudio(localUri, timeLength);
    }

    /**
     * Handles an incoming message for this session only. It marks the conversation read and
     * records the message's record and product ids. It may start the consult, then appends the
     * SDK's latest message and the ChatMessage to the two lists. Finally it refreshes the session
     * from the arguments and the new last message and upserts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageReceivedEvent event) {
        if (!event.getChatMessage().getEasemob_id().equals(mChatSession.getSession_id())) {
            return;
        }
        readAllMessages();
        boolean hasDoctorMsg = false;

        String userBuyRecordId = event.getChatMessage().getUserBuyRecordId();
        String proId = event.getChatMessage().getProId();
        this.userBuyRecordId = userBuyRecordId;
        this.proId = proId;
        // hasDoctorMsg becomes true if any loaded message has a uid other than the user's own id,
        // compared as strings.
        for (ChatMessage m : mChatMessageList) {
            if (!m.getUid().equals(UserHelper.getUser().getIde() + "")){
                hasDoctorMsg = true;
            }
        }
        LogCatUtil.e("tester","hasDocMsg:"+(hasDoctorMsg)+",is-equal-uid"+event.getChatMessage().getUid().equals(UserHelper.getUser().getIde()));

        // The consult is started by the first message from the other party when no such message
        // was loaded before.
        if(!hasDoctorMsg && !event.getChatMessage().getUid().equals(UserHelper.getUser().getIde() + "")){
            startTimer(event.getChatMessage());

        }
        ChatMessage message = event.getChatMessage();
        LogCatUtil.e("tester","Easemob_id："+(message.getEasemob_id())+",session_id:"+mChatSession.getSession_id());
        if (message.getEasemob_id().equals(mChatSession.getSession_id())) {

            List<TIMMessage> messageList = conversation.getLastMsgs(1);
            allTimMessages.add(messageList.get(0));
            mChatMessageList.add(message);
            mChatAdapter.notifyDataSetChanged();
            messageListView.setSelection(mChatMessageList.size() - 1);

            Bundle arguments = getArguments();
            mChatSession.setSession_id(arguments.getString("session_id"));
            mChatSession.setUid(arguments.getString("uid"));
            mChatSession.setTime(System.currentTimeMillis());
            mChatSession.setAvatar(arguments.getString("avatar"));
            mChatSession.setName(arguments.getString("nick_name"));
            mChatSession.setTime(System.currentTimeMillis());
            mChatSession.setNotReadCount(0);
            mChatSession.setLastMessage(GsonUtils.serializedToJson(message));

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(mChatSession);
            realm.commitTransaction();

        }
    }

    /**
     * Asks the backend to start the consult using the current userBuyRecordId and the message's
     * product id. Success marks the consult begun and reloads the countdown; error code 10001 also
     * reloads the countdown, and any other error is dropped.
     */
    private void startTimer(ChatMessage chatMessage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userBuyRecordId",userBuyRecordId);
        params.put("proId",chatMessage.getProId());

        NetworkManager.INSTANCE.post("https://service.example/doctor_online/commonRequest.action?actionName=api.consult.startConsult", params, new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                hasBeginConsult = true;
                getBackStartTime();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if(errorCode==10001){
                    getBackStartTime();
                }
            }

        });
    }








    /**
     * Stops the most recently started countdown timer so it does not keep posting ticks after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(timer!=null){
            timer.purge();
            timer.cancel();
            timer=null;
        }

    }
}
