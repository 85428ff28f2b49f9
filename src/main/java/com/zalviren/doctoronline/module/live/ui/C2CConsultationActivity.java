/*
 * Runs a one-to-one video consultation screen: on open it starts a repeating vibration, asks an
 * HTTP endpoint for a room id and live id, then creates a live room under the logged-in user's
 * account. When the intent flag IsLaunch is set, it also sends a custom C2C message to the peer
 * and schedules an automatic close after 45 seconds, which is skipped once the consultation has
 * become interactive. Commands arriving through EventBus either start the paid order or end the
 * consultation. Starting the order reveals the video views, stops the vibration and starts a
 * 60-second heartbeat. The isInteractive flag is read by the handler, the click handlers and the
 * close paths, and it decides which exit dialog and close behaviour apply.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.ChatManager.MessageFactory;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.event.NewMessageEvent;
import com.zalviren.doctoronline.module.live.helper.LiveHelper;
import com.zalviren.doctoronline.module.live.helper.LiveMessageHelper;
import com.zalviren.doctoronline.module.live.inface.LiveView;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.request.RequestModel4;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.StatusBarUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Values read in initData and accountRoom (tencentAccount, orderId, roomId, liveId) are used by
 * later commands and requests, so those calls only carry real ids after both have run; roomId and
 * liveId stay null until the account-room request succeeds.
 */
public class C2CConsultationActivity extends AppBaseActivity implements ILiveRoomOption.onRoomDisconnectListener, LiveView {
    private static final String TAG = "C2CconsultationActivity";
    /**
     * Raw JSON text from the intent extra "data"; tencentAccount, orderId, headUrl and name are
     * each pulled from it with GsonUtils.
     */
    private String data;
    private LiveHelper liveHelper;
    /**
     * Set only in the account-room success callback; createRoom parses it with Integer.parseInt,
     * so it must be a decimal integer string or that call throws NumberFormatException.
     */
    private String roomId;
    /**
     * Sent as live_id both in every heartbeat and in the payload of command 2067 when the order
     * starts.
     */
    private String liveId;

    /**
     * Read from the extra "IsLaunch" with default false; when true the room creation also sends
     * the notice and arms the 45-second auto-close, when false the open-button layout is shown
     * instead.
     */
    private boolean isLaunch;
    /**
     * Account of the other party: every sendC2CCmd call targets it, and sendNotice opens its C2C
     * conversation with it.
     */
    private String tencentAccount;
    private String orderId;
    /**
     * Built in initView and shown by onOrderTimer; its stop callback exits the room and shows a
     * non-cancellable ended dialog whose two buttons both finish the activity.
     */
    private ConsultTimerDialogS consultTimerDialogS;
    private TIMConversation conversation;
    private Vibrator vibrator;
    /**
     * Passed to Vibrator.vibrate with repeat index 0: wait 500 ms, vibrate 1000 ms, pause 500 ms,
     * vibrate 1000 ms, then loop from the start until vibrator.cancel() is called.
     */
    long[] pattern;
    /**
     * Becomes true only in the order-start success callback and never goes back to false; it
     * suppresses the 45-second auto-close and switches quitRoom to the request-to-end dialog.
     */
    private boolean isInteractive = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c2c_consultation;
    }

    /**
     * Starts the ringing vibration at once, so every exit path has to cancel it; vibration is
     * cancelled in the order-start success, the non-interactive quit confirmation and
     * onCloseConsultation.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //获取系统震动服务
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //震动模式
        pattern = new long[]{500, 1000, 500, 1000};
        //震动
        vibrator.vibrate(pattern, 0);
        // Registration is what lets onNewMessage receive NewMessageEvent; it is undone in
        // onDestroy, and no consultation command reaches this screen before this line.
        EventBus.getDefault().register(this);
        // Keeps the display awake for the whole video session, since the screen may see no touch
        // input for long stretches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置透明全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the translucent flag set just above is cleared again and
                // replaced by a transparent status bar with layout extending under it, so content
                // draws behind the bar on both API levels.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // Because content now draws beneath the status bar, the placeholder view is sized to the
        // bar's height so the controls below it are pushed clear of the bar.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * The permission request is fired here without waiting for the user's answer; the dialog setup
     * and later initData run regardless of the outcome.
     */
    @Override
    public void initView() {
        super.initView();
        //权限申请
        checkPermission();
        consultTimerDialogS = new ConsultTimerDialogS(mContext, new ConsultTimerDialogS.ConsultDialogImpl() {
            @Override
            public void stop(boolean isTimeOut) {

                // The exit result is ignored and the ended dialog is shown straight away, without
                // waiting for the room exit to complete.
                liveHelper.startExitRoom(new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // Both buttons dismiss and finish, and the dialog is not cancellable, so after a
                // timer stop the only way forward is leaving the screen.
                DialogUtils.showStyleDialog(C2CConsultationActivity.this, "提示", "咨询已结束!", "确定", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are read before anything else here because the helper, the header views and the
        // account-room request all depend on them.
        data = getIntent().getStringExtra("data");
        isLaunch = getIntent().getBooleanExtra("IsLaunch", false);

        tencentAccount = GsonUtils.getStringFromJSON(data, "tencentAccount");
        orderId = GsonUtils.getStringFromJSON(data, "orderId");
        // The helper is given this activity as its LiveView, so its callbacks land on the empty
        // LiveView methods further down.
        liveHelper = new LiveHelper(mContext, this);
        // Registers the root view with the live manager as the render target; this happens before
        // accountRoom, which is what eventually creates the room and produces video.
        ILVLiveManager.getInstance().setAvVideoView(av_root_view);
        av_root_view.setBackground(R.mipmap.live_bg);
        av_root_view.setLocalFullScreen(false);
        av_root_view.setGravity(2);
        // Sub-window margins, padding and size all come from dimension resources, so the
        // small-window layout is tuned in resources rather than here.
        av_root_view.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.small_area_margin_top));
        av_root_view.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginright));
        av_root_view.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        av_root_view.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        av_root_view.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));
        // When the sub views exist, indices 1 to 9 are made non-rotating and tappable, view 0 gets
        // a fling listener, and a second sub-view listener is installed that attaches
        // VideoListeners printing to standard output.
        av_root_view.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                // Index 0 is the main window and 1 to 9 the small windows, so the loop touches
                // nine sub views.
                for (int i = 1; i < 10; i++) {
                    //禁止小窗口旋转
                    final int index = i;
                    final AVVideoView videoView = av_root_view.getViewByIndex(index);
                    videoView.setRotate(false);
                    videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            //切换的时候把主窗口的view索引传递进去
                            av_root_view.swapVideoView(0, index);
                            return super.onSingleTapConfirmed(e);
                        }
                    });
                }
                av_root_view.getViewByIndex(0).setGestureListener(new GestureDetector.SimpleOnGestureListener() {

                    // Thresholds are 20 pixels of vertical travel and a speed of 10; every branch
                    // of onFling returns false, so a fling on the main window is never consumed
                    // whatever the user status or direction.
                    final int FLING_MIN_DISTANCE = 20;
                    final int FLING_MIN_VELOCITY = 10;//最小滑动速度

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        if (UserHelper.getUserStatus() != 1) {
                            if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
                                return false;
                            }

                            if (e2.getY() - e1.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                });
                av_root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //实现两个回调函数
                av_root_view.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
                    @Override
                    public void onSubViewCreated() {
                        for (int i = 1; i < 10; i++) {
                            final int index = i;
                            final AVVideoView videoView = av_root_view.getViewByIndex(index);
                            videoView.setRotate(false);
                            videoView.setVideoListener(new VideoListener() {
                                @Override
                                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                                    System.out.println("b");
                                }

                                @Override
                                public void onHasVideo(String identifier, int srcType) {
                                    System.out.println("b");
                                }

                                @Override
                                public void onNoVideo(String identifier, int srcType) {
                                    System.out.println("b");
                                }
                            });
                            av_root_view.getViewByIndex(0).setVideoListener(new VideoListener() {
                                @Override
                                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                                    System.out.println("a");
                                }

                                @Override
                                public void onHasVideo(String identifier, int srcType) {
                                    System.out.println("a");
                                }

                                @Override
                                public void onNoVideo(String identifier, int srcType) {
                                    System.out.println("b");
                                }
                            });
                        }
                    }
                });
            }
        });
        //禁用自动旋转角度
        av_root_view.setAutoOrientation(false);
        // The bottom controls start visible; later the TRANSFORMATION_OPEN message and taps on rl_
        // hide or show them.
        llBottom.setVisibility(View.VISIBLE);
        // The open-button layout appears only when the screen was not launched with IsLaunch, and
        // the rl_ toggle later keeps it hidden.
        if (!isLaunch) {
            rlOpen.setVisibility(View.VISIBLE);
        }
        GlideHelper.INSTANCE.loadCircleImage(ivImage, GsonUtils.getStringFromJSON(data, "headUrl"));
        tvName.setText(GsonUtils.getStringFromJSON(data, "name"));
        rlClose.setVisibility(View.VISIBLE);
        // Starts the chain accountRoom, then createRoom, then, when launched, sendNotice with the
        // auto-close timer.
        accountRoom();

    }

    /**
     * 帐号与直播间绑定
     */
    private void accountRoom() {
        // The request carries an empty parameter map, so the server decides the room from the
        // session alone.
        HashMap<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.post("https://www.doctor-api.example/doctor//dr/consult/account/room", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                //界面已关闭
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Both ids come from the same response, and createRoom is called only after they
                // are stored because it needs roomId.
                roomId = GsonUtils.getStringFromJSON(response, "room_id");
                liveId = GsonUtils.getStringFromJSON(response, "live_id");
                createRoom();

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure only the progress indicator is hidden; no room is created, so the
                // screen stays on its waiting layout until the user closes it.
                hideProgress();


            }
        });
    }


    /**
     * Schedules three kinds of delayed work on the thread that created the activity. HEART_BEAT
     * sends a heartbeat and re-posts itself every 60000 ms. TRANSFORMATION_OPEN hides the controls
     * 4 seconds after they were revealed. CLOSE_INTERACTION closes the consultation 45 seconds
     * after room creation unless it became interactive.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HEART_BEAT:
                    onAccountHeart();
                    // onDestroy clears the queue and then sets the field to null, and this check
                    // stops a heartbeat already running from re-posting itself after that.
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(HEART_BEAT, 60000);
                    }
                    break;
                case TRANSFORMATION_OPEN:
                    // Hides only when the bottom bar is still visible, so a user who already hid
                    // the controls by tapping rl_ sees no change.
                    if (llBottom.getVisibility() == View.VISIBLE) {
                        rlOpen.setVisibility(View.GONE);
                        rlClose.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                    }
                    break;
                case CLOSE_INTERACTION:
                    if (!isInteractive) {
                        onCloseConsultation(true);
                    }
                    break;
            }
        }
    };
    /**
     * Message codes for the handler; they are static compile-time constants, so the switch above
     * can use them even though they are declared after it.
     */
    private static final int HEART_BEAT = 291;
    private static final int TRANSFORMATION_OPEN = 292;
    private static final int CLOSE_INTERACTION = 293;

    /**
     * 账号心跳
     */
    private void onAccountHeart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("live_id", liveId);
        RequestModel4.INSTANCE.postJSON("", "https://www.doctor-api.example/doctor//dr/live/account/heart", GsonUtils.gson.toJson(params), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });

    }

    /**
     * 创建房间主播用
     */
    private void createRoom() {
        ILiveLog.d("dev_tag", "tencentAccount:" + UserHelper.getUser().getTengxunAccount());
        ILiveLog.d("dev_tag", "roomId:" + roomId);
        liveHelper.createRoom(UserHelper.getUser().getTengxunAccount(), roomId, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Guards against the callback arriving after the activity is closing, which would
                // otherwise touch the handler after onDestroy has set it to null.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Integer.parseInt throws NumberFormatException for a non-numeric or null roomId,
                // which would stop the notice and timer below from running.
                CurLiveInfo.setRoomNum(Integer.parseInt(roomId));
                if (isLaunch) {
                    sendNotice();
                    // Gives the peer 45 seconds to agree; if the order has not started by then the
                    // handler closes the consultation actively.
                    handler.sendEmptyMessageDelayed(CLOSE_INTERACTION, 45000);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveLog.d("dev_tag", "ILVB-SXB|createRoom->create room failed:" + module + "|" + errCode + "|" + errMsg);
                // Room creation failure only shows the SDK's error text; the screen stays open
                // with vibration still running until the user closes it.
                showToast(errMsg);
            }
        });
    }

    /**
     * Builds a ChatMessage whose text is roomId, fills sender details from the logged-in user, and
     * sends its toString form as the bytes of one custom element to the peer's C2C conversation.
     */
    private void sendNotice() {
        ChatMessage message = MessageFactory.getInstance().createTextMessage(roomId);
        message.setEasemob_id(tencentAccount);
        message.setAvatar(UserHelper.getUser().getHeadUrl());
        message.setDisplay_name(UserHelper.getUser().getNickName());
        message.setUserBuyRecordId(UserHelper.getUser().getTengxunAccount());
        message.setMsgType(2);
        TIMMessage cusMsg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes with no argument encodes with the platform default charset, so the receiver
        // must decode with the same charset.
        elem.setData(message.toString().getBytes());
        int addResult = cusMsg.addElement(elem);
        LogCatUtil.e("dev_tag", "发送消息状态:" + addResult);
        LogCatUtil.e("dev_tag", "发送消息体:" + message.toString());
        // addElement returns 0 on success here; any other result skips the send entirely, and only
        // the log above records it.
        if (addResult == 0) {
            // The conversation id is the easemob id set two steps earlier, that is,
            // tencentAccount, so the notice goes to the peer.
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, message.getEasemob_id());
            conversation.sendOnlineMessage(cusMsg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    //错误码code和错误描述desc，可用于定位请求失败原因

                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功

                }
            });
        }

    }

    /**
     * Runs only on Android M and later, where runtime permissions apply; it collects the
     * permissions not yet granted and, if any, requests them all in one call with request code
     * REQUEST_PHONE_PERMISSIONS.
     */
    private void checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WAKE_LOCK);
            }
            if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
            }
        }
    }

    /**
     * An instance field, not static, but its initializer runs at construction, so the value 0 is
     * already set when initView calls checkPermission.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; message types other
     * than the two handled cases are ignored.
     */
    @Subscribe
    public void onNewMessage(NewMessageEvent event) {
        switch (event.msgType) {
            case LiveMessageHelper.MSGTYPE_CMD:     //信令消息
                processCmdMsg(event);
                break;
            case LiveMessageHelper.MSGTYPE_OTHER:   //其它消息
                processOtherMsg(event);
                break;
        }
    }


    /**
     * 信令类消息处理
     *
     * @param info
     */
    public void processCmdMsg(NewMessageEvent info) {
        if (info.data != null && (info.data instanceof ILVCustomCmd)) {
            ILVCustomCmd customCmd = (ILVCustomCmd) info.data;
            if (customCmd.getType() == ILVText.ILVTextType.eGroupMsg && !CurLiveInfo.getChatRoomId().equals(customCmd.getDestId())) {
                Log.e(TAG, "processCmdMsg->ingore message from: " + customCmd.getDestId() + "/" + CurLiveInfo.getChatRoomId());
            } else {
                String nickname = info.senderId;
                if (info.profile != null && !TextUtils.isEmpty(info.profile.getNickName())) {
                    nickname = info.profile.getNickName();
                }
                handleCustomMsg(customCmd.getCmd(), customCmd.getParam(), info.senderId, nickname, info.profile);
            }
        } else {
            Log.e(TAG, "processCmdMsg->wrong object:" + info.data);
        }
    }

    /**
     * Only two actions are acted on: the peer's agreement starts the paid order, and the close
     * command ends the consultation passively; any other action is just logged.
     */
    private void handleCustomMsg(int action, String param, String identifier, String nickname, TIMUserProfile profile) {
        Log.e(TAG, "cc->action: " + action);
        switch (action) {
            case LiveHelper.CMD_AGREE:
                onOrderStart(orderId);
                break;
            case LiveHelper.CMD_CLOSE_CONSULT:
                onCloseConsultation(false);
                break;
        }
    }

    /**
     * 其它消息处理
     *
     * @param info
     */
    public void processOtherMsg(NewMessageEvent info) {
        if (info.data != null && (info.data instanceof TIMMessage)) {
            TIMMessage currMsg = (TIMMessage) info.data;
            //群组消息，且不是当前房间的消息
            if (currMsg.getConversation() != null
                    && currMsg.getConversation().getPeer() != null
                    && currMsg.getConversation().getType() == TIMConversationType.Group
                    && !CurLiveInfo.getChatRoomId().equals(currMsg.getConversation().getPeer())) {

            } else {
                for (int j = 0; j < currMsg.getElementCount(); ++j) {
                    TIMElem elem = currMsg.getElement(j);
                    if (elem != null) {
                        TIMElemType elemType = elem.getType();
                        Log.e(TAG, "LiveHelper->otherMsg type:" + elemType);
                        if (elemType == TIMElemType.GroupSystem) {//系统消息
                            TIMGroupSystemElem e = (TIMGroupSystemElem) elem;
                            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == e.getSubtype()) {
                                onCloseConsultation(false);
                            }
                        } else if (elemType == TIMElemType.Custom) {//自定义类消息
                            try {
                                String customText = new String(((TIMCustomElem) elem).getData(), "UTF-8");
                                //先判断是否应用内部消息
                                if (customText.startsWith("__ACTION__")) {
                                    // The prefix "__ACTION__" is 10 characters and one more is
                                    // skipped as a separator, so parsing starts at index 11; the
                                    // cast throws if the value is not a JSON object and lands in
                                    // the catch below.
                                    JSONTokener jsonParser = new JSONTokener(customText.substring("__ACTION__".length() + 1));
                                    JSONObject json = (JSONObject) jsonParser.nextValue();
                                    String action = json.optString("action", "");
                                    if (action.equals("force_exit_room")
                                            || action.equals("force_disband_room")) {//针对当前房间强制踢出消息
                                        JSONObject dataObj = json.getJSONObject("data");
                                        String strRoomNum = dataObj.optString("room_num", "");
                                        Log.e(TAG, "processOtherMsg->action:" + action + ", room_num:" + strRoomNum);
                                        // The room number from the message is compared as text
                                        // with the current room id from the room manager, so
                                        // "1234" matches room 1234.
                                        if (strRoomNum.equals(String.valueOf(ILiveRoomManager.getInstance().getRoomId()))) {//针对自身房间消息

                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        } else {
            Log.e(TAG, "processOtherMsg->wrong object:" + info.data);
        }

    }


    /**
     * 购买开始计时
     *
     * @param order_id
     */
    private void onOrderStart(String order_id) {
        RequestModel4.INSTANCE.putBody("", "https://www.doctor-api.example/doctor//dr/consult/account/order/start/" + order_id, "", new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Set first so that a CLOSE_INTERACTION message still queued will find the
                // consultation interactive and do nothing.
                isInteractive = true;
                tvSxt.setVisibility(View.VISIBLE);
                av_root_view.setVisibility(View.VISIBLE);
                ivJsb.setVisibility(View.VISIBLE);
                // The first heartbeat goes out after 100 ms, after which the handler repeats it
                // every 60 seconds.
                handler.sendEmptyMessageDelayed(HEART_BEAT, 100);
                llImageName.setVisibility(View.GONE);
                rlClose.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                HashMap<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                params.put("live_id", liveId);
                // Tells the peer the order started, with a JSON body holding order_id and live_id
                // under command 2067.
                liveHelper.sendC2CCmd(2067, GsonUtils.gson.toJson(params), tencentAccount);
                // The ringing vibration that began in init stops only once the order has started
                // successfully.
                vibrator.cancel();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });

    }

    /**
     * The LiveView callbacks from here to endInterview have empty bodies, and showInviteView
     * returns false, so notifications from LiveHelper change nothing on this screen.
     */
    @Override
    public void enterRoomComplete(int id_status, boolean succ) {

    }

    @Override
    public void quiteRoomComplete(int id_status, boolean succ, String liveinfo) {

    }

    @Override
    public void showInviteDialog() {

    }

    @Override
    public void refreshText(String param) {

    }

    @Override
    public void refreshThumbUp() {
    }


    @Override
    public void statusUpdate() {

    }

    @Override
    public void changeCtrlView(boolean bVideoMember) {

    }

    @Override
    public boolean showInviteView(String id) {
        return false;
    }

    @Override
    public void cancelInviteView(String id) {

    }

    @Override
    public void cancelMemberView(String id) {

    }

    @Override
    public void memberJoin(String param) {

    }

    @Override
    public void hideInviteDialog() {

    }

    @Override
    public void onDoctorStatusSynchrony() {

    }

    @Override
    public void onApplyInteraction(String param) {

    }

    @Override
    public void onAgreeApplyInteraction() {

    }

    @Override
    public void pushStreamSucc(ILivePushRes streamRes) {

    }

    @Override
    public void stopStreamSucc() {
    }


    @Override
    public void startRecordCallback(boolean isSucc) {

    }

    @Override
    public void stopRecordCallback(boolean isSucc, List<String> files) {

    }

    @Override
    public void hostLeave(String id, String name) {

    }

    @Override
    public void hostBack(String id, String name) {

    }

    @Override
    public void refreshMember(ArrayList<String> memlist) {

    }

    @Override
    public void linkRoomReq(String id, String name) { //请求连麦
    }

    @Override
    public void linkRoomAccept(String id, String strRoomId) {

    }

    @Override
    public void forceQuitRoom(String strMessage) {
    }

    @Override
    public void joinMulti() {

    }

    @Override
    public void refuseMulti() {

    }

    @Override
    public void hideDoctorListView() {

    }

    @Override
    public void endInterview() {

    }

    @Override
    public void onRoomDisconnect(int errCode, String errMsg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @BindView(R.id.av_root_view)
    AVRootView av_root_view;
    //会话计时（加时）
    @BindView(R.id.iv_jsb)
    ImageView ivJsb;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    //大头像 昵称
    @BindView(R.id.ll_image_name)
    LinearLayout llImageName;
    //打开按钮的布局
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    //关闭按钮的布局
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    //底部按钮的布局
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Large tap area used only to show or hide the control bars once the consultation is
     * interactive.
     */
    @BindView(R.id.rl_)
    RelativeLayout rl_;
    //转换摄像头
    @BindView(R.id.tv_sxt)
    ImageView tvSxt;
    //换大头像 昵称的按钮
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    //关闭聊天界面的按钮
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Close and back go to quitRoom, the timer button fetches and shows durations, and the open
     * button sends command 2068 with roomId to the peer. rl_ toggles the controls, and tv_sxt
     * switches the camera.
     */
    @OnClick({R.id.iv_close, R.id.iv_jsb, R.id.iv_open,R.id.rl_ , R.id.tv_sxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                quitRoom();
                break;
            case R.id.iv_jsb:
                onOrderTimer(orderId);
                break;
            case R.id.iv_open:
                liveHelper.sendC2CCmd(2068, roomId, tencentAccount);
                break;

            case R.id.rl_:
                //显示黑色按钮
                if (isInteractive) {
                    // Visible: hide all three control groups and cancel the pending auto-hide.
                    // Gone: show close and bottom, keep open hidden, and auto-hide after 4000 ms.
                    // An INVISIBLE bar matches neither branch.
                    if (llBottom.getVisibility() == View.VISIBLE) {
                        rlOpen.setVisibility(View.GONE);
                        rlClose.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        handler.removeMessages(TRANSFORMATION_OPEN);
                    } else if (llBottom.getVisibility() == View.GONE) {
                        rlOpen.setVisibility(View.GONE);
                        rlClose.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(TRANSFORMATION_OPEN, 4000);
                    }
                }

                break;
            case R.id.tv_sxt:
                // Flips between camera ids 0 and 1: with camera 0 active it requests 1, and with
                // camera 1 active it requests 0.
                ILiveRoomManager.getInstance().switchCamera(1 - ILiveRoomManager.getInstance().getCurCameraId());
                break;
        }
    }

    /**
     * super is not called, so Back never finishes the activity directly and always goes through
     * the quitRoom dialog.
     */
    @Override
    public void onBackPressed() {
        quitRoom();
    }

    /**
     * 退出房间提示
     */
    private void quitRoom() {
        if (isInteractive) {
            DialogUtils.showStyleDialog(this, "提示", "结束咨询需用户同意后方可结束！", "发送", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    //发送结束命令
                    liveHelper.sendC2CCmd(2071, "", tencentAccount);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            DialogUtils.showStyleDialog(mContext, "提示", "确认关闭咨询室？", "确定", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    liveHelper.startExitRoom(new ILiveCallBack() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }
                    });
                    liveHelper.sendC2CCmd(LiveHelper.CMD_CLOSE_CONSULT, "", tencentAccount);
                    finish();
                    dialog.dismiss();
                    vibrator.cancel();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }

    }


    /**
     * 关闭咨询
     *
     * @param activeClose
     */
    private void onCloseConsultation(boolean activeClose) {
        liveHelper.startExitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        if (activeClose) {
            //主动关闭请求
            liveHelper.sendC2CCmd(LiveHelper.CMD_CLOSE_CONSULT, "", tencentAccount);
            finish();
        } else {
            // The early return repeats the vibration cancel and live-flag reset that the end of
            // the method performs for the other paths.
            if (!isInteractive) {
                finish();
                vibrator.cancel();
                CurLiveInfo.setIsItLive(false);
                return;
            }
            DialogUtils.showStyleDialog(this, "提示", "咨询已结束!", "确定", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                    finish();

                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        vibrator.cancel();

        //直播结束判断
        CurLiveInfo.setIsItLive(false);
    }

    /**
     * Unregisters from EventBus, clears the shared CurLiveInfo flags, and empties the handler
     * queue. Passing null to removeCallbacksAndMessages removes every pending message, so no
     * heartbeat, auto-hide or auto-close runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CurLiveInfo.setIsItLive(false);
        CurLiveInfo.setDoctorInteraction(false);
        handler.removeCallbacksAndMessages(null);
        // Cleared after the queue is emptied; the heartbeat case checks for null before
        // re-posting.
        handler = null;
        consultTimerDialogS.dismiss();
    }

    /**
     * 计时器的请求
     *
     * @param order_id
     */
    private void onOrderTimer(String order_id) {
        HashMap<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.get("https://www.doctor-api.example/doctor/dr/consult/account/order/timer/" + order_id, params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Each of the four fields is read as an int with GsonUtils.getIntFromJSON, and the
                // existing comments describe the durations as seconds.
                int total_duration = GsonUtils.getIntFromJSON(response, "total_duration");
                //服务时长(秒)
                int service_duration = GsonUtils.getIntFromJSON(response, "service_duration");
                //超时时长(秒)
                int over_duration = GsonUtils.getIntFromJSON(response, "over_duration");
                //服务结束时间
                int valid_end_time = GsonUtils.getIntFromJSON(response, "valid_end_time");
                consultTimerDialogS.show(total_duration, service_duration, over_duration, valid_end_time);

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });

    }

}
