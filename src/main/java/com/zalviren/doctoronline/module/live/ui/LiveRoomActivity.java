/*
 * Runs the doctor-side live consultation room: it sets up the video views, enters the room over
 * the live SDK, and then keeps the screen in step with the server through a 5-second polling loop
 * and through chat and command messages. After initData, the doctorInfo request picks the path:
 * createRoom when the interview mode is not 3, or onJoinRoom when it is 3. Either success sets
 * isVideo, reports "IN" and starts the HEART_BEAT loop on the handler. Incoming messages arrive
 * through EventBus in onNewMessage and are passed to LiveHelper, which calls back through the
 * LiveView methods near the end of the class. Leaving goes through quitRoom or
 * onCloseConsultation, then startExitRoom, then acrossRoom("OUT"), which finishes the activity.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.live.adapter.LiveDoctorListAdapter;
import com.zalviren.doctoronline.module.live.adapter.LiveReportAdapter;
import com.zalviren.doctoronline.module.live.adapter.LiveUserAdapter;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.bean.DoctorTypesBean;
import com.zalviren.doctoronline.module.live.bean.Doctors;
import com.zalviren.doctoronline.module.live.bean.GiftItemBean;
import com.zalviren.doctoronline.module.live.bean.InteractionBody;
import com.zalviren.doctoronline.module.live.bean.InterviewBody;
import com.zalviren.doctoronline.module.live.bean.InvitationInterviewInteractionBody;
import com.zalviren.doctoronline.module.live.bean.LiveConsultUserBean;
import com.zalviren.doctoronline.module.live.bean.LiveControlUserBean;
import com.zalviren.doctoronline.module.live.bean.LiveDoctorDetailBean;
import com.zalviren.doctoronline.module.live.bean.LiveReportTypeBean;
import com.zalviren.doctoronline.module.live.bean.PatientListBean;
import com.zalviren.doctoronline.module.live.event.JumpEvent;
import com.zalviren.doctoronline.module.live.event.NewMessageEvent;
import com.zalviren.doctoronline.module.live.helper.LiveHelper;
import com.zalviren.doctoronline.module.live.helper.LiveMessageHelper;
import com.zalviren.doctoronline.module.live.inface.LiveView;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.request.RequestModel4;
import com.zalviren.doctoronline.sharesdk.ShareHelper;
import com.zalviren.doctoronline.sharesdk.bean.ShareBean;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonAloneUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.StatusBarUtil;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.GiftItemView;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILivePushOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.data.ILivePushUrl;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.liteav.beauty.TXCVideoPreprocessor;
import com.tencent.livesdk.ILVLiveManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间界面
 */
public class LiveRoomActivity extends AppBaseActivity implements ILiveRoomOption.onRoomDisconnectListener, LiveView {
    private static final String TAG = LiveRoomActivity.class.getSimpleName();

    /**
     * Holds every video view. Index 0 is the large background view and indexes 1 to 9 are the
     * small sub-views whose size and margins are set in initData.
     */
    @BindView(R.id.av_root_view)
    AVRootView av_root_view;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Tool bar shown in interview mode 2 and again after a cross-room link request is accepted in
     * linkRoomReq.
     */
    @BindView(R.id.fl_white_tools)
    FrameLayout fl_white_tools;
    /**
     * The end-consult button. Its video listener shows it when a stream whose identifier contains
     * "patient" has video, and hides it again on onNoVideo, endInterview or after the end-consult
     * dialog is confirmed.
     */
    @BindView(R.id.iv_finish_line)
    ImageView iv_finish_line;
    /**
     * Camera switch button. It is visible unless the interview mode is 3, and is shown again by
     * onInteraction and hidden by statusUpdate and by endInteraction when the ended line is this
     * doctor's own.
     */
    @BindView(R.id.tv_sxt)
    ImageView tv_sxt;
    /**
     * Red dot on the queue icon. getIsConsult shows it only when the server reports queueStatus 2
     * and hides it for any other value.
     */
    @BindView(R.id.iv_red_point)
    ImageView iv_red_point;
    @BindView(R.id.tv_finish_line)
    TextView tv_finish_line;
    /**
     * Placeholder cover. It is hidden as soon as either getRoomInfo or getLiveRoomInfo gets a
     * successful response.
     */
    @BindView(R.id.cover_iv)
    ImageView iv_cover;
    @BindView(R.id.iv_online_doctor)
    ImageView iv_online_doctor;
    @BindView(R.id.iv_effects)
    ImageView iv_effects;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_interaction)
    TextView tv_interaction;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.et_live_input)
    EditText et_live_input;
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Not bound by ButterKnife. initCheckPopUpWindow assigns these from the queue popup, so they
     * stay null until that popup has opened once. The heartbeat only calls listVideoUser while
     * popupWindows is showing.
     */
    TextView tv_count, tv_next;
    Button btn_check;

    @BindView(R.id.recyclerView_chatList)
    RecyclerView recyclerView_chatList;
    /**
     * Queue adapter. Each opening of the queue popup replaces it, and listVideoUser and the "next"
     * handler both clear and refill it.
     */
    LiveConsultListAdapter mAdapter;
    RecyclerView recyclerView;
    @BindView(R.id.ll_tourist)
    LinearLayout ll_tourist;
    @BindView(R.id.ll_master)
    LinearLayout ll_master;
    @BindView(R.id.recyclerView_user)
    RecyclerView recyclerView_user;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.iv_doctor)
    ImageView iv_doctor;
    @BindView(R.id.iv_invite)
    ImageView iv_invite;
    @BindView(R.id.iv_records)
    ImageView iv_records;

    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_id)
    TextView tv_doctor_id;
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;

    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    /**
     * Bottom input bar. The keyboard listener in changeChatListHeight moves it by changing the
     * bottom margin on the shared bottomParams object.
     */
    @BindView(R.id.ll_tools)
    RelativeLayout bottomLl;
    /**
     * Consult controls. onDisplayTools shows them only in interview mode 1, and cancelMemberView
     * and changeCtrlView hide them.
     */
    @BindView(R.id.ll_check_tools)
    LinearLayout ll_check_tools;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_finish_visit)
    ImageView iv_finish_visit;
    @BindView(R.id.tv_online_count)
    TextView tv_online_count;
    @BindView(R.id.iv_fx)
    ImageView iv_fx;
    @BindView(R.id.office_iv)
    ImageView iv_office;
    /**
     * Gift animation view. showGiftEffect sets it from each type-4 chat message.
     */
    @BindView(R.id.gift_view)
    GiftItemView giftView;
    private LiveHelper liveHelper;
    /**
     * Most of these come from intent extras in initData. advanceLiveId is overwritten again by the
     * doctorInfo response, and nearly every request below sends it together with liveType.
     */
    private String liveId = "", advanceLiveId = "", roomId = "", imGroupId = "", pushUrl = "", doctorProId = "", superscript = "", hls = "", title = "";
    /**
     * Account of the room's host, read from the doctorInfo response and null until then. It is the
     * target of most C2C commands and is compared with the logged-in account to decide who starts
     * the stream push and who sees the end-of-interview dialog.
     */
    String tencentAccount;//主播帐号
    /**
     * Doctor id from the doctorInfo response. changeCtrlView compares it with the logged-in user's
     * id.
     */
    private String doctorId;
    /**
     * Identifier of whichever stream sits in view 0 after a tap swaps a sub-view into the
     * background.
     */
    private String backGroundId;
    /**
     * Queue channel state. The button label reads "1" as open and "2" as closed, and both toggles
     * send the opposite value and store it only after the server accepts it.
     */
    private String isOpenConsult = "2";//是否开启咨询
    /**
     * Stays "1" for interview mode 1 and becomes "2" for modes 2 and 3 in initView. It must be set
     * before any request runs, because almost every request sends it.
     */
    private String liveType = "1";//直播间类型
    private TXCVideoPreprocessor mTxcFilter;
    /**
     * Slider progress in 0..100, loaded from saved settings. getBeautyProgress maps it to the
     * SDK's range.
     */
    private int mBeautyRate = 0;
    private int mWhiteRate = 0;
    private Dialog userDialog;
    private boolean isMute = false;
    private boolean isBlock = false;
    private boolean isControl = false;
    /**
     * Order id of the queue entry the doctor last accepted in the queue popup.
     */
    public String checkOrderId = "";//咨询订单号ID
    /**
     * popupWindow is shared by the settings, invitation, record, report, beauty and doctor-list
     * popups, so opening one replaces the reference to whichever was open before. popupWindows
     * belongs only to the queue popup, and popupReport only to the department drop-down.
     */
    private PopupWindow popupWindow, popupWindows, popupReport;
    /**
     * True while this doctor's own line is up. onInteraction sets it; statusUpdate and
     * endInteraction for the own account clear it. onCloseConsultation reads it to end the line
     * before leaving.
     */
    private boolean doctorInteraction = false;//默认关闭连线
    /**
     * The three consult fields are set together when the doctor accepts the first queue entry.
     * consultUserId and consultingUserOrderId are cleared when stopConsult or onStreamSucc
     * succeeds.
     */
    private String consultUserId = "";//正在咨询的用户腾讯帐号
    private String consultUserIde = "";//正在咨询的用户ID
    private String consultingUserOrderId = "";//正在咨询的患者订单ID
    /**
     * Department names kept in the same order as the DoctorTypesBean list, so the picker's index
     * maps straight back to that list in showRecommendPickerView.
     */
    private List<String> industryList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Raw JSON array of report types, fetched once in initData. It stays null if that request
     * fails or has not answered yet, and initReportPopWindow parses it again on each opening.
     */
    private String tipTypes;
    /**
     * quitRoom uses this flag to choose between an "end consult" dialog and a "close room" dialog.
     * It starts as false.
     */
    private boolean isChecking=false;
    /**
     * Gate for the heartbeat loop. Once it is false the next HEART_BEAT message does not post
     * another one, so the loop stops.
     */
    private boolean isVideo = false;
    private boolean bInAvRoom = false;
    private boolean bSlideUp = false;
    private boolean bDelayQuit = false;
    private final int REQUEST_PHONE_PERMISSIONS = 0;

    /*跳转到其他访谈时使用的参数*/
    private boolean isJump = false;
    /**
     * The jump fields are filled by onEventJump and read by acrossRoom("OUT"), which starts a new
     * room instance with them after this one finishes.
     */
    private String jump_roomId;
    private String jump_host_tencent_account;
    private String jump_liveId;
    private String jump_advanceLiveId;
    private String jump_title;

    private LiveUserAdapter liveUserAdapter;//直播间用户列表头像

    /**
     * One adapter class serves all three lists. The type string "1", "2" or "3" it is built with
     * is the same permission type that setUserPermission sends when a user is removed.
     */
    private LiveControlUserListAdapter controlAdapter, muteAdapter, blackAdapter;//场控用户列表、禁言用户列表、黑名单用户列表

    //心跳、连麦
    private static final int HEART_BEAT = 0x123;
    /**
     * Message codes for the handler: HEART_BEAT repeats itself, INTERACTIONS fires once per tap.
     */
    private static final int INTERACTIONS = 0x124;

    /**
     * These layout param objects are captured once in initView and changed in place by the
     * keyboard listener, which then sets them back on their views.
     */
    private RelativeLayout.LayoutParams bottomParams;//底部输入框布局
    private RelativeLayout.LayoutParams recyclerParams;//消息列表显示布局
    /**
     * Items are raw JSON message strings, not parsed beans. Each row parses its own string on
     * bind, and refreshChatListView keeps at most 50 of them.
     */
    private LiveChatListAdapter chatAdapter;//聊天消息列表data

    /**
     * One adapter serves both tabs of the invitation popup; getInvitation and getInvitationDoctor
     * each clear it and refill it.
     */
    private LiveInterviewAdapter interviewAdapter;//访谈列表Adapter

    /**
     * 心跳及连麦
     */
    private Handler handler = new Handler() {
        // Runs on the thread that created the handler, here the main thread, so both cases may
        // touch views directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HEART_BEAT://心跳
                    // Each tick sends a heartbeat, polls the queue status and refreshes room info,
                    // then posts the next tick 5000 ms later. The first tick is posted when the
                    // room is joined or created.
                    if (isVideo) {
                        heartBeat();
                        getIsConsult();
                        getRoomInfo();
                        handler.sendEmptyMessageDelayed(HEART_BEAT, 5000);
                        // The queue list is refreshed only while its popup is on screen, which
                        // also keeps listVideoUser from writing to tv_count before that view
                        // exists.
                        if (popupWindows != null) {
                            if (popupWindows != null && popupWindows.isShowing()) {
                                listVideoUser();
                            }
                        }
                    }
                    break;
                case INTERACTIONS:
                    // Sends the host an apply-for-line command carrying this doctor's nickname and
                    // id. The tap handler posts this 300 ms after showing progress, and the
                    // progress is hidden here right after sending.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("name", UserHelper.getUser().getNickName());//昵称信息
                        json.put("ide", UserHelper.getUser().getIde());//帐号信息
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    liveHelper.sendC2CCmd(LiveHelper.CMD_APPLY_INTERACTION, json.toString(), tencentAccount);
                    showToast("申请成功!");
                    hideProgress();
                    break;
            }
        }
    };

    /**
     * 收到前往访谈的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventJump(JumpEvent event) {
        // A jump is refused while a consult user is still set, because leaving would drop that
        // line.
        if (consultUserId != null && consultUserId.length() > 0) {
            showToast("请先结束连线,从系统消息处进入访谈！");
        } else {
            DialogUtils.showStyleDialog(this, "提示", "是否退出当前咨询室前往访谈？", "立即前往", "取消", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                    // isJump must be set before onCloseConsultation starts, because the "OUT"
                    // callback in acrossRoom reads it to decide whether to start the target room.
                    isJump = true;
                    jump_roomId = event.getRoomId();
                    jump_host_tencent_account = event.getHost_tencent_account();
                    jump_liveId = event.getLiveId();
                    jump_advanceLiveId = event.getAdvanceLiveId();
                    jump_title = event.getTitle();
                    onCloseConsultation();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the screen on for the whole life of the room.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);/*持亮屏*/
        // On API 19 and 20 the status bar is only made translucent. From API 21 that flag is
        // cleared again and the layout is drawn under a fully transparent bar instead.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {//5.0之后的实现
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // Because content is drawn under the status bar, this spacer is sized to the bar's height
        // so the top controls sit below it.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        super.initView();
        // Registers for JumpEvent and NewMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        checkPermission();
        // These casts assume bottomLl and the chat list are direct children of a RelativeLayout.
        bottomParams = (RelativeLayout.LayoutParams) bottomLl.getLayoutParams();
        recyclerParams = (RelativeLayout.LayoutParams) recyclerView_chatList.getLayoutParams();
        /*键盘打开,聊天消息列表弹出*/
        changeChatListHeight();
        /*工具切换功能*/
        switch (CurLiveInfo.getIs_interview()) {
            // The interview mode decides which tool set appears: 1 shows the host bar with the
            // office badge, 2 shows the host bar with the extra tools, and 3 shows the visitor
            // bar. Modes 2 and 3 also switch liveType to "2".
            case 1:
                fl_white_tools.setVisibility(View.GONE);
                iv_office.setVisibility(View.VISIBLE);
                ll_master.setVisibility(View.VISIBLE);
                ll_tourist.setVisibility(View.GONE);
                break;
            case 2:
                fl_white_tools.setVisibility(View.VISIBLE);
                iv_office.setVisibility(View.GONE);
                ll_master.setVisibility(View.VISIBLE);
                ll_tourist.setVisibility(View.GONE);
                liveType = "2";
                break;
            case 3:
                iv_office.setVisibility(View.GONE);
                fl_white_tools.setVisibility(View.GONE);
                ll_master.setVisibility(View.GONE);
                ll_tourist.setVisibility(View.VISIBLE);
                liveType = "2";
                break;
        }
    }

    /**
     * Fills the header from the logged-in user instead of from the doctorInfo response.
     */
    private void onDefault() {
        GlideHelper.INSTANCE.loadCircleImage(iv_doctor, UserHelper.getUser().getHeadUrl());
        tv_doctor_name.setText(UserHelper.getUser().getNickName());
        tv_doctor_id.setText("ID:"+UserHelper.getUser().getNumID());
    }

    /**
     * 键盘打开,显示聊天消息列表
     */
    int rootViewVisibleHeight, keybordHeight;

    /**
     * Finds the soft keyboard by comparing the visible window height between layout passes, since
     * there is no direct keyboard callback.
     */
    private void changeChatListHeight() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取当前界面可视部分
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            //获取可视部分的高度
            int visibleHeight = r.height();
            //第一次显示时先取值
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根据键盘高度隐藏或显示消息列表
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // A shrink of more than 200 px is taken as the keyboard opening. For example, a
            // baseline of 1920 and a visible height of 1100 give a keyboard height of 820: the
            // input bar moves up 820 px and the chat list's bottom margin becomes 820 plus 60 dp.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                keybordHeight = rootViewVisibleHeight - visibleHeight;
                recyclerView_chatList.setLayoutParams(recyclerParams);
                // Scrolls to the newest message so it stays in view above the keyboard. On an
                // empty list this passes -1.
                recyclerView_chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                recyclerParams.bottomMargin = keybordHeight + ViewUtil.dp2px(this, 60);
                recyclerView_chatList.setLayoutParams(recyclerParams);
                bottomParams.bottomMargin = keybordHeight;
                bottomLl.setLayoutParams(bottomParams);
                // The new height becomes the baseline, so the next comparison detects the keyboard
                // closing.
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //键盘隐藏
            if (visibleHeight - rootViewVisibleHeight > 200) {
                recyclerParams.bottomMargin = ViewUtil.dp2px(this, 60);
                recyclerView_chatList.setLayoutParams(recyclerParams);
                bottomParams.bottomMargin = 0;
                bottomLl.setLayoutParams(bottomParams);
                rootViewVisibleHeight = visibleHeight;
                return;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        /*美颜初始化*/
        mWhiteRate = UserHelper.getSkinWhitening();
        // Saved slider values are applied only when above 0, so a saved 0 leaves the SDK's own
        // default in place.
        if (mWhiteRate > 0) {
            ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(mWhiteRate));
        }
        mBeautyRate = UserHelper.getBeauty();
        if (mBeautyRate > 0) {
            ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(mBeautyRate));
        }
        // Must be created before anything below sends a command or joins the room.
        liveHelper = new LiveHelper(mContext, this);
        // A room started by a jump only gets roomId, host_tencent_account, liveId, advanceLiveId
        // and title as extras, so imGroupId, pushUrl, doctorProId, superscript and hls are null in
        // that case.
        roomId = getIntent().getStringExtra("roomId");
        imGroupId = getIntent().getStringExtra("imGroupId");
        pushUrl = getIntent().getStringExtra("pushUrl");
        doctorProId = getIntent().getStringExtra("doctorProId");
        superscript = getIntent().getStringExtra("superscript");
        hls = getIntent().getStringExtra("hls");
        liveId = getIntent().getStringExtra("liveId");
        advanceLiveId = getIntent().getStringExtra("advanceLiveId");
        title = getIntent().getStringExtra("title");
        // Fetches report types early so the report popup has them when it opens.
        getTipTypes();
        GlideHelper.INSTANCE.loadImage(iv_office, superscript);
        controlAdapter = new LiveControlUserListAdapter(mContext, "1");
        muteAdapter = new LiveControlUserListAdapter(mContext, "2");
        blackAdapter = new LiveControlUserListAdapter(mContext, "3");
        interviewAdapter = new LiveInterviewAdapter(mContext);
        // Mode 3 (visitor) hides the camera switch. onInteraction shows it again once the line is
        // up.
        if(CurLiveInfo.getIs_interview()!=3){
            tv_sxt.setVisibility(View.VISIBLE);
        }else {
            tv_sxt.setVisibility(View.GONE);
        }
        tv_sxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Camera ids are 0 and 1, so 1 minus the current id flips between them: 0 becomes
                // 1 and 1 becomes 0.
                ILiveRoomManager.getInstance().switchCamera(1 - ILiveRoomManager.getInstance().getCurCameraId());
            }
        });
        ILVLiveManager.getInstance().setAvVideoView(av_root_view);
        av_root_view.setBackground(R.mipmap.live_bg);
        av_root_view.setLocalFullScreen(false);
        av_root_view.setGravity(2);
        av_root_view.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.small_area_margin_top));
        av_root_view.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginright));
        av_root_view.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        av_root_view.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        av_root_view.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));
        // The first sub-view callback installs tap-to-swap on views 1 to 9 and a fling detector on
        // view 0, then replaces itself. Sub-views created after that get video listeners instead
        // of the tap handlers.
        av_root_view.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                // Sub-views use indexes 1 to 9; index 0 is the background view.
                for (int i = 1; i < 10; ++i) {
                    final int index = i;
                    AVVideoView avVideoView = av_root_view.getViewByIndex(index);
                    avVideoView.setRotate(false);
                    avVideoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            // Tapping a small view swaps it into the background slot. The stream
                            // now at index 0 is recorded in backGroundId.
                            av_root_view.swapVideoView(0, index);
                            backGroundId = av_root_view.getViewByIndex(0).getIdentifier();
                            return super.onSingleTapConfirmed(e);
                        }
                    });
                }
                av_root_view.getViewByIndex(0).setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // For users whose status is not 1, a vertical fling of more than 20 px at
                        // a vertical speed above 10 sets bSlideUp: up sets it true, down sets it
                        // false. The fling is never consumed.
                        if (UserHelper.getUserStatus() != 1) {
                            if (e1.getY() - e2.getY() > 20 && Math.abs(velocityY) > 10) { //向上滑动
                                bSlideUp = true;
                            } else if (e2.getY() - e1.getY() > 20 && Math.abs(velocityY) > 10) { //向下滑动
                                bSlideUp = false;
                            }
                        }
                        return false;
                    }
                });
                // Replaces the creation listener, so this one decides what later sub-views get.
                av_root_view.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
                    @Override
                    public void onSubViewCreated() {
                        for (int i = 1; i < 10; ++i) {
                            final int index = i;
                            AVVideoView avVideoView = av_root_view.getViewByIndex(index);
                            avVideoView.setRotate(false);
                            avVideoView.setVideoListener(new VideoListener() {
                                @Override
                                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                                    System.out.println("b");
                                }

                                @Override
                                public void onHasVideo(String identifier, int srcType) {
                                    // Only streams whose identifier contains "patient" control the
                                    // end-consult button.
                                    if (identifier.contains("patient")) {
                                        iv_finish_line.setVisibility(View.VISIBLE);
                                        tv_finish_line.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onNoVideo(String identifier, int srcType) {
                                    System.out.println("b");
                                    if (identifier.contains("patient")) {
                                        iv_finish_line.setVisibility(View.GONE);
                                        tv_finish_line.setVisibility(View.GONE);
                                    }
                                }
                            });
                            // Set on every pass of the loop, so view 0 gets a new listener for
                            // each index, each of the same kind.
                            av_root_view.getViewByIndex(0).setVideoListener(new VideoListener() {
                                @Override
                                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {

                                    // Only the host starts a stream push, and only on the first
                                    // frame of view 0. The result arrives in pushStreamSucc.
                                    if (tencentAccount.equals(UserHelper.getUser().getTengxunAccount())) {
                                        ILivePushOption option = new ILivePushOption();
                                        option.channelName("标题");                        // 频道名称
                                        option.encode(ILivePushOption.Encode.HLS);
                                        liveHelper.startPush(option);
                                    }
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
        // Keeps the video views from rotating with the device.
        av_root_view.setAutoOrientation(false);
        /*获取直播信息*/
        getLiveRoomInfo();
        // Sends on the keyboard's send action or on an Enter key event. The handler returns true
        // only for those, so other actions keep their default handling.
        et_live_input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (TextUtils.isEmpty(et_live_input.getText().toString().trim())) {
                    showToast("请输入内容");
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    // Sends the message to the group with code 2; the room-enter notice uses 1 and
                    // the end-member command uses 5.
                    liveHelper.sendGroupCmd(LiveHelper.CMD_TEXT, et_live_input.getText().toString(), 2);
                    et_live_input.getText().clear();
                }
                return true;
            }
            return false;
        });
        /*直播间观众列表*/
        recyclerView_user.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal strip of audience avatars, refilled by getRoomInfo.
        recyclerView_user.setAdapter(liveUserAdapter = new LiveUserAdapter(mContext));
        /*直播间聊天消息列表*/
        recyclerView_chatList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_chatList.setAdapter(chatAdapter = new LiveChatListAdapter(mContext));
    }

    /**
     * Before API 23 permissions are granted at install, so nothing is checked. From 23, only the
     * permissions still denied are requested, in a single request.
     */
    private void checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (checkSelfPermission(Manifest.permission.WAKE_LOCK)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WAKE_LOCK);
            }
            if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (permissionsList.size() != 0) {
                requestPermissions(
                        permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
            }
        }
    }

    /*加入聊天群*/
    private void onJoinRoom() {
        // Joins with the logged-in account. Used when the interview mode is 3.
        liveHelper.joinRoom(UserHelper.getUser().getTengxunAccount(), roomId, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                ILiveLog.d(TAG, "ILVB-Suixinbo|startEnterRoom->join room sucess");
                // roomId must be numeric here, or parseInt throws inside the success callback.
                CurLiveInfo.setRoomNum(Integer.parseInt(roomId));
                isVideo = true;
                CurLiveInfo.setIsItLive(true);
                // Reports "IN" to the server before the first heartbeat tick, then announces the
                // entry to the group.
                acrossRoom("IN");
                handler.sendEmptyMessage(HEART_BEAT);
                av_root_view.setVisibility(View.VISIBLE);
                liveHelper.sendGroupCmd(LiveHelper.CMD_ENTER, "进入直播间", 1);
                // Rooms not entered from the H5 page accept the invite right away, and a
                // successful accept brings the line up through onInteraction. Rooms entered from
                // H5 only relabel the button so the doctor can apply by hand.
                if (!CurLiveInfo.getIs_h5_into_interview()) {
                    answerInvite(2);
                } else {
                    tv_interaction.setText("申请连线");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveLog.d(TAG, "ILVB-Suixinbo|startEnterRoom->join room failed:" + module + "|" + errCode + "|" + errMsg);
                ILiveLog.d(TAG, "ILVB-SXB|createRoom->create room failed:" + module + "|" + errCode + "|" + errMsg);
                // Only error code 10010 shows a dialog, and both of its buttons finish the
                // activity. Any other join error is only logged and the screen stays as it is.
                if (errCode == 10010) {
                    DialogUtils.showStyleDialog(LiveRoomActivity.this, "提示", "直播已结束！", "确定", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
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
            }
        });
    }

    /*创建聊天群*/
    private void createRoom() {
        ILiveLog.d("LiveDebug", "tencentAccount:" + UserHelper.getUser().getTengxunAccount());
        ILiveLog.d("LiveDebug", "roomId:" + roomId);
        // The room is created under the logged-in account and roomId. Used when the interview mode
        // is not 3.
        liveHelper.createRoom(UserHelper.getUser().getTengxunAccount(), roomId, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                av_root_view.setVisibility(View.VISIBLE);
                CurLiveInfo.setRoomNum(Integer.parseInt(roomId));
                isVideo = true;
                CurLiveInfo.setIsItLive(true);
                ILiveLog.e("LiveDebug", "ILVB-SXB|startEnterRoom->create room sucess：" + Thread.currentThread().getName());
                handler.sendEmptyMessage(HEART_BEAT);
                acrossRoom("IN");
                // When the account's isWhite is "1", the queue channel is toggled right after
                // creation; from the default "2" that sends "1".
                if (UserHelper.getUser().getIsWhite().equals("1")) {
                    startConsultService();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveLog.d("LiveDebug", "ILVB-SXB|createRoom->create room failed:" + module + "|" + errCode + "|" + errMsg);
                showToast(errMsg);
            }
        });
    }

    /**
     * 进入退出直播间
     *
     * @param operate 进入退出操作
     */
    private void acrossRoom(String operate) {
        // Reports entering or leaving the room. The "liveId" value sent is the doctor's own
        // account, not the liveId extra.
        Map<String, String> params = new HashMap<>();
        params.put("role", "doctor");
        params.put("operate", operate);
        params.put("username", UserHelper.getUser().getNickName());
        params.put("userId", UserHelper.getUser().getIde());
        params.put("liveId", UserHelper.getUser().getTengxunAccount());
        params.put("roomId", roomId);
        params.put("headImg", UserHelper.getUser().getHeadUrl());
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.acrossLiveRoom", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("response", response);
                // After leaving, the activity finishes. For a jump, a new instance is then started
                // in interview mode 3 with the H5 flag cleared, so the new instance joins the
                // target room as a visitor and does not accept an invite.
                if (operate.equals("OUT")) {
                    finish();
                    if (isJump) {
                        CurLiveInfo.setIs_interview(3);
                        CurLiveInfo.setIs_h5_into_interview(false);
                        Intent intent = new Intent(LiveRoomActivity.this, LiveRoomActivity.class);
                        intent.putExtra("roomId", jump_roomId);
                        intent.putExtra("host_tencent_account", jump_host_tencent_account);
                        intent.putExtra("liveId", jump_liveId);
                        intent.putExtra("advanceLiveId", jump_advanceLiveId);
                        intent.putExtra("title", jump_title);
                        startActivity(intent);
                    }
                } else {
                    getRoomInfo();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("acrossRoom", errorCode + errorMessage);
                // Leaving still finishes the activity when the report fails, but a pending jump is
                // not carried out on that path.
                if (operate.equals("OUT")) {
                    finish();
                }
            }
        });
    }

    //按错误码累计错误次数
    private Map<Integer, Integer> codeCount = new HashMap<>();

    /*5秒/次的心跳包*/
    private void heartBeat() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserHelper.getUser().getIde());
        params.put("liveId", UserHelper.getUser().getTengxunAccount());
        params.put("roomId", roomId);
        params.put("role", "DOCTOR");

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.heartBeat", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                // A good beat resets the counts, so a handled error code can act again later.
                codeCount.clear();
                Log.e("heartBeat", response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A code already in the map is only counted again. For example, a second 10006
                // just raises its count to 2 without finishing again. Codes other than 10007 and
                // 10006 are never recorded.
                if (codeCount.containsKey(errorCode)) {
                    codeCount.put(errorCode, codeCount.get(errorCode) + 1);
                } else if (errorCode == 10007) {
                    showToast(errorMessage);
                    codeCount.put(errorCode, 1);
                    finish();
                    UserHelper.clearCurrentUserInfo();
                    MainApplication.finishAllActivity();
                    startActivity(LoginActivity.class);
                } else if (errorCode == 10006) {
                    showToast("直播间已断流,暂无法直播!");
                    codeCount.put(errorCode, 1);
                    finish();
                }
            }
        });
    }

    /*获取直播间信息绑定*/
    private void getRoomInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.getRoomInfo", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getRoomInfo", response);
                iv_cover.setVisibility(View.GONE);
                // The count comes from the nested roomInfo object. It must parse as an integer,
                // and since a parsed count is never negative, any valid value leads to the
                // audience list being replaced.
                String roomInfo = GsonUtils.getStringFromJSON(response, "roomInfo");
                String count = GsonUtils.getStringFromJSON(roomInfo, "patientCount");
                tv_online_count.setText(count + "人");
                if (Integer.parseInt(count) >= 0) {
                    liveUserAdapter.clear();
                    String userList = GsonUtils.getStringFromJSON(response, "patientList");
                    liveUserAdapter.addAll(GsonUtils.jsonToBeanList(userList, new TypeToken<List<PatientListBean>>() {
                    }.getType()));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }
    /**
     * 进入直播间走这个接口
     */
    private void getLiveRoomInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.doctorInfo", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getRoomInfo", response);
                iv_cover.setVisibility(View.GONE);
                // Reads the host's display data and account. tencentAccount and doctorId are set
                // here, before the room is created or joined.
                String markId = GsonUtils.getStringFromJSON(response, "markId");
                String headKey = GsonUtils.getStringFromJSON(response, "headKey");
                String name = GsonUtils.getStringFromJSON(response, "name");
                tencentAccount = GsonUtils.getStringFromJSON(response, "tencentAccount");
                advanceLiveId = GsonUtils.getStringFromJSON(response, "advanceLiveId");
                doctorId = GsonUtils.getStringFromJSON(response, "doctorId");
                GlideHelper.INSTANCE.loadCircleImage(iv_doctor, headKey);
                tv_doctor_name.setText(name);
                tv_doctor_id.setText("ID:" + markId);
                // Modes other than 3 create the room; mode 3 joins an existing room.
                if (CurLiveInfo.getIs_interview() != 3) {
                    createRoom();
                } else {
                    onJoinRoom();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * 申请连线
     *
     * @param operateType 是否同意
     */
    private void answerInvite(int operateType) {
        // Sends advanceLiveId and the operate type as a JSON PUT body. The only caller passes 2,
        // and success brings the line up through onInteraction.
        String params = GsonAloneUtil.getInstance().reGson().toJson(new InterviewBody(advanceLiveId, operateType));
        RequestModel4.INSTANCE.putBody("", "https://doctor-api.example/doctor/dr/account/live/interview/invite", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                onInteraction();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * 供用户自动调用,同意连麦,操作
     */
    private void onInteraction() {
        // Marks the line as up: the host gets an agree command, the member video goes up, the
        // status is synced, and both the local flag and CurLiveInfo are set.
        tv_interaction.setText("关闭连线");
        liveHelper.sendC2CCmd(LiveHelper.CMD_AGREE, "", tencentAccount);
        liveHelper.upMemberVideo();
        sendDoctorStatusSynchrony();
        doctorInteraction = true;
        CurLiveInfo.setDoctorInteraction(true);
        tv_sxt.setVisibility(View.VISIBLE);
    }

    /**
     * 邀请回复获取状态同步
     */
    private void sendDoctorStatusSynchrony() {
        // Sends the host an empty status-sync command. The host side handles it in
        // onDoctorStatusSynchrony.
        liveHelper.sendC2CCmd(LiveHelper.CMD_STATUS_SYNC, "", tencentAccount);
    }

    /* 设置用户权限
    ＊ @param userId 用户ID
    ＊@param type 权限类型 1/场管, 2/禁言, 3/拉黑
    ＊@param operate 权限操作 1/加入，2/取消
    ＊*/
    private void setUserPermission(String userId, String type, String operate, String userAccount) {
        // Types are 1 for room manager, 2 for mute and 3 for block; operate is 1 to add and 2 to
        // remove. The request carries the logged-in doctor's id as doctorId.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("doctorId", UserHelper.getUser().getIde());
        params.put("roomId", roomId);
        params.put("type", type);
        params.put("operate", operate);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.setUserPermission", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("setUserPermission", response);
                String content = "";
                // The toast text is picked from type and operate. Any other type shows an empty
                // toast.
                if (type.equals("1")) {
                    if (operate.equals("1")) {
                        content = "用户已成为场控";
                    } else {
                        content = "用户已被移除场控";
                    }
                } else if (type.equals("2")) {
                    if (operate.equals("1")) {
                        content = "用户已被禁言";
                    } else {
                        content = "用户已被解除禁言";
                    }
                } else if (type.equals("3")) {
                    if (operate.equals("1")) {
                        content = "用户已被拉黑";
                    } else {
                        content = "用户已被解除拉黑";
                    }
                }
                showToast(content);
                Map<String, String> param = new HashMap<>();
                param.put("type", type);
                param.put("operate", operate);
                // After the server accepts, the target user gets command 2062 with the type and
                // operate as JSON, sent to the account passed as userAccount.
                liveHelper.sendC2CCmd(2062, new Gson().toJson(param), userAccount);
                // Closes whatever popup currently holds popupWindow, which for a remove is the
                // settings popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /*获取用户权限列表
    * @param userId 用户ID
    * */
    private void getUserPermissionInfo(String userId) {
        // Fetches a user's permission info and only logs the response.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("roomId", roomId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);


        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.getUserPermissionInfo", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getUserPermission", response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /*获取场控（1）、禁言（2）、黑名单（3）用户列表
    * @param type 操作类型
    * */
    private void getUserControllList(String type) {
        // Loads one list by type, 1, 2 or 3, into the matching adapter. A type outside those three
        // is sent but its response is dropped.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("roomId", roomId);
        params.put("doctorId", UserHelper.getUser().getIde());
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.getUserControlList", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getUserControlList", response);
                String userList = GsonUtils.getStringFromJSON(response, "userList");
                List<LiveControlUserBean> users = GsonUtils.jsonToBeanList(userList, new TypeToken<List<LiveControlUserBean>>() {
                }.getType());
                if (type.equals("1")) {
                    controlAdapter.clear();
                    controlAdapter.addAll(users);
                } else if (type.equals("2")) {
                    muteAdapter.clear();
                    muteAdapter.addAll(users);
                } else if (type.equals("3")) {
                    blackAdapter.clear();
                    blackAdapter.addAll(users);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /* 获取用户详细信息
       ＊ @param userId 用户ID
       ＊ */
    private void getUserDetail(String userId) {
        // Fetches a user's details and only logs them; failures show a toast.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);


        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.userDetail", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("userDetail", response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /*  获取视频咨询队列（列表）
       ＊ @param proId  直播间id号
       ＊@param doctorId  用户（医生）id号
       ＊@param type    1， 2
       ＊*/
    private void getVideoConsultList(String proId, String doctorId, String type) {
        // Fetches the video consult queue and only logs it. listVideoUser is the version that
        // fills the list.
        Map<String, String> params = new HashMap<>();
        params.put("proId", proId);
        params.put("doctorId", doctorId);
        params.put("type", type);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);


        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.listVedioConsult", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("videoConsultList", response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    //举报类型列表
    private void getTipTypes() {
        // Stores the raw tipTypes JSON. On failure tipTypes is left as it was.
        Map<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.other.list.tipType", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                tipTypes = GsonUtils.getStringFromJSON(response, "tipTypes");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /* 场控,禁言,拉黑列表
    ＊*/
    private void initSettingPopWindow(View view) {
        // Settings popup listing room managers, muted users and blocked users in tabs, starting on
        // the managers tab.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_setting, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(controlAdapter);
        // The managers list is loaded here because selecting tabs below only fires on a change,
        // and the first tab is already selected.
        getUserControllList("1");

        TabLayout tabLayout = popupView.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("场控"));
        tabLayout.addTab(tabLayout.newTab().setText("禁言"));
        tabLayout.addTab(tabLayout.newTab().setText("拉黑"));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab reloads its list from the server and then swaps in its adapter.
                if (tab.getPosition() == 0) {
                    getUserControllList("1");
                    recyclerView.setAdapter(controlAdapter);
                } else if (tab.getPosition() == 1) {
                    getUserControllList("2");
                    recyclerView.setAdapter(muteAdapter);
                } else if (tab.getPosition() == 2) {
                    getUserControllList("3");
                    recyclerView.setAdapter(blackAdapter);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Touches on the popup's own background, not taken by a child, close it. Returning false
        // lets the touch continue.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        // The background is white while the popup is shown and is then set to transparent.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*  可邀请连线的医生列表
       ＊ */
    private void getInvitation() {
        // department 0 asks for all departments. start is the shared indexes offset, reset to 0
        // when the popup opens or a tab changes. Each response replaces the list instead of adding
        // to it.
        Map<String, String> params = new HashMap<>();
        params.put("advance_live_id", advanceLiveId);
        params.put("doctor_type_id", department + "");
        params.put("start", indexes + ""); // 起始条数
        params.put("size", "50");  // 分页长度

        NetworkManager.INSTANCE.get("https://doctor-api.example/doctor/dr/account/doctor/all", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getUserControlList", response);
                String userList = GsonUtils.getStringFromJSON(response, "doctors");
                List<Doctors.DoctorsBean> doctors = GsonUtils.jsonToBeanList(userList, new TypeToken<List<Doctors.DoctorsBean>>() {
                }.getType());
                interviewAdapter.clear();
                interviewAdapter.addAll(doctors);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /*已邀请连线的医生列表
      ＊ */
    private void getInvitationDoctor() {
        // Same paging as getInvitation, but lists doctors already invited for this advanceLiveId,
        // with no department filter.
        Map<String, String> params = new HashMap<>();
        params.put("advance_live_id", advanceLiveId);
        params.put("start", indexes + ""); // 起始条数
        params.put("size", "50");  // 分页长度

        NetworkManager.INSTANCE.get("https://doctor-api.example/doctor/dr/account/live/interview/doctors", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("getUserControlList", response);
                String userList = GsonUtils.getStringFromJSON(response, "doctors");
                List<Doctors.DoctorsBean> doctors = GsonUtils.jsonToBeanList(userList, new TypeToken<List<Doctors.DoctorsBean>>() {
                }.getType());
                interviewAdapter.clear();
                interviewAdapter.addAll(doctors);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * Department filter for the invitation list: 0 with the name "全部" means no filter. It persists
     * between openings of the popup.
     */
    private int department = 0;
    private String departmentName = "全部";
    /**
     * Index of the tab last selected in the invitation popup, 0 for invite and 1 for manage.
     * onDoctorStatusSynchrony uses it to refresh the matching list.
     */
    private int sign = 0;

    /*邀请连线医生列表
      ＊ */
    private void initInvitationPopWindow(View view) {
        // Invitation popup. The invite tab can be filtered by department and the manage tab lists
        // invited doctors.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_invitation_doctor, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(interviewAdapter);
        TextView tex_right = popupView.findViewById(R.id.tex_right);
        tex_right.setText(departmentName);
        ImageView iv_s = popupView.findViewById(R.id.iv_s);
        // Clears the department filter and reloads all doctors.
        iv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                department = 0;
                departmentName = "全部";
                tex_right.setText(departmentName);
                getInvitation();
            }
        });
        getInvitation();
        LinearLayout rl_secach = popupView.findViewById(R.id.rl_secach);
        rl_secach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartment(tex_right);
            }
        });
        TabLayout tabLayout = popupView.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("邀请"));
        tabLayout.addTab(tabLayout.newTab().setText("管理"));
        // Resets the paging offset before any tab change. The invite list was already requested
        // above with the offset as it stood.
        indexes = 0;
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                indexes = 0;
                sign = tab.getPosition();
                if (tab.getPosition() == 0) {
                    rl_secach.setVisibility(View.VISIBLE);
                    getInvitation();
                } else if (tab.getPosition() == 1) {
                    rl_secach.setVisibility(View.GONE);
                    getInvitationDoctor();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*选择科室列表
          ＊ */
    private void initDepartmentPopWindow(View v) {
        // Department drop-down anchored under the view passed in. Its layout is inflated without
        // any list or handlers attached.
        View views = LayoutInflater.from(this).inflate(R.layout.pop_keshi, null);
        popupReport = new PopupWindow(this);
        popupReport.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupReport.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupReport.setContentView(views);
        popupReport.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupReport.setOutsideTouchable(false);
        popupReport.setFocusable(true);
        popupReport.showAsDropDown(v);
    }

    /* 显示问诊病人详情信息
       ＊ */
    private void initUserRecordPopWindow(View view) {
        // Shows the patient currently in consult, looked up by consultUserIde. If no consult has
        // started that id is empty.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_sick_detail, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();

        LinearLayout ll_1 = (LinearLayout) popupView.findViewById(R.id.ll_1);
        TextView tv_report = (TextView) popupView.findViewById(R.id.tv_report);
        ImageView iv_avatar = (ImageView) popupView.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) popupView.findViewById(R.id.tv_name);
        TextView tv_id = (TextView) popupView.findViewById(R.id.tv_id);
        TextView tv_sex = (TextView) popupView.findViewById(R.id.tv_sex);
        TextView tv_location = (TextView) popupView.findViewById(R.id.tv_location);
        TextView tv_signature = (TextView) popupView.findViewById(R.id.tv_signature);
        TextView tv_guomin = (TextView) popupView.findViewById(R.id.tv_guomin);
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("userId", consultUserIde);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);


        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.userDetail", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String consultUser = GsonUtils.getStringFromJSON(response, "consultUser");
                LiveConsultUserBean detailBean = GsonUtils.jsonToBean(consultUser, LiveConsultUserBean.class);
                // Fills the view from the consultUser object. Location is always cleared.
                GlideHelper.INSTANCE.loadCircleImage(iv_avatar, detailBean.getHeadUrl());
                tv_name.setText(detailBean.getTrueName());
                tv_id.setText("ID: " + detailBean.getIDNumber());
                tv_sex.setText("性别: " + detailBean.getSex());
                tv_location.setText("");
                // Any exception while setting signature or allergy text is swallowed, so the
                // fields already set stay visible.
                try {
                    tv_signature.setText("个人签名: " + detailBean.getSignature());
                    tv_guomin.setText("过敏史: " + detailBean.getAllergic());
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the record popup before opening the report popup, which takes over
                // popupWindow.
                popupWindow.dismiss();
                initReportPopWindow(rootView, consultUserIde);
            }
        });
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        // Sits 45 dp above the bottom edge, over the input bar.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, ViewUtil.dp2px(mContext, 45));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*   举报窗口
       ＊@param userId 举报的用户id
       ＊ */
    private void initReportPopWindow(View view, String userId) {
        // Report popup for one user. The report type list comes from tipTypes, and submitting
        // needs both a type and some text.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_report, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // One-element arrays let the click listeners below change the selection, since local
        // variables used in anonymous classes must be effectively final.
        boolean isSelected[] = new boolean[]{false};
        int selectedId[] = new int[1];
        LinearLayout ll_2 = (LinearLayout) popupView.findViewById(R.id.ll_2);
        Button btn_commit = (Button) popupView.findViewById(R.id.btn_commit);
        EditText et_content = (EditText) popupView.findViewById(R.id.et_content);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LiveReportAdapter mAdapter = new LiveReportAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        // Parses the prefetched types on each opening. If tipTypes is still null the type list
        // comes from that null input.
        List<LiveReportTypeBean> mList = GsonUtils.jsonToBeanList(tipTypes, new TypeToken<List<LiveReportTypeBean>>() {
        }.getType());
        mAdapter.addAll(mList);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single choice: every item is unchecked, the tapped one is checked, and the
                // adapter is refilled so the rows redraw.
                isSelected[0] = true;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                mList.get(position).setChecked(true);
                mAdapter.clear();
                mAdapter.addAll(mList);
                selectedId[0] = mList.get(position).getIde();
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is checked first, then the type, so an empty text with no type only reports
                // the missing text.
                if (et_content.getText().toString().isEmpty()) {
                    showToast("请输入举报内容");
                } else if (!isSelected[0]) {
                    showToast("请选择举报类型");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("tipType", selectedId[0] + "");
                    params.put("content", et_content.getText().toString());
                    params.put("goalId", userId);
                    // Reports from this screen always send type "3", with the reported user's id
                    // as goalId.
                    params.put("type", "3");
                    params.put("liveType", liveType);
                    params.put("advanceLiveId", advanceLiveId);
                    NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.operate.tip", params, new OnRequestCallBack() {
                        @Override
                        public void onOk(String response) {
                            showToast("举报成功");
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
                }
            }
        });
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*美颜
    * */
    private void initBeautyPopWindow(View view) {
        // Beauty popup with sliders for whitening and smoothing. Both apply live and are saved to
        // settings on every change.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_beauty, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        SeekBar whiteSeekBar = (SeekBar) popupView.findViewById(R.id.seekbar_white);
        SeekBar beautySeekBar = (SeekBar) popupView.findViewById(R.id.seekbar_beauty);
        LinearLayout ll_3 = (LinearLayout) popupView.findViewById(R.id.ll_3);

        // Progress is set before the listeners are attached, so opening the popup does not
        // re-apply or re-save the current values.
        whiteSeekBar.setProgress(mWhiteRate);
        beautySeekBar.setProgress(mBeautyRate);
        ll_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        whiteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogCatUtil.d("SeekBar", "onStopTrackingTouch");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogCatUtil.d("SeekBar", "onStartTrackingTouch");
            }

            // Each change is sent to the SDK at once, mapped through getBeautyProgress, and saved.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged " + progress);
                mWhiteRate = progress;
                ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(progress));
                UserHelper.setSkinWhitening(progress);
            }
        });
        beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged " + progress);
                mBeautyRate = progress;
                ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(progress));
                UserHelper.setBeauty(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogCatUtil.d("SeekBar", "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogCatUtil.d("SeekBar", "onStopTrackingTouch");
            }
        });

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*
    * 获取排队咨询状态,有排队时显示红点
    * */
    private void getIsConsult() {
        // Polled on each heartbeat; it only toggles the red dot.
        Map<String, String> params = new HashMap<>();
        params.put("proId", doctorProId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.vedioConsultQueueStatus", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                if (GsonUtils.getIntFromJSON(response, "queueStatus") == 2) {
                    iv_red_point.setVisibility(View.VISIBLE);
                } else {
                    iv_red_point.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /*
       ＊获取所有医生科室类型
       */
    private void initRecommendView() {
        // Clears the names before the request, so the picker built on success holds only names
        // from this response.
        industryList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.doctor.listDoctorType", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String doctorTypes = GsonUtils.getStringFromJSON(response, "doctorTypes");
                List<DoctorTypesBean> mList = GsonUtils.jsonToBeanList(doctorTypes, new TypeToken<List<DoctorTypesBean>>() {
                }.getType());
                for (int i = 0; i < mList.size(); i++) {
                    industryList.add(mList.get(i).getName());
                }
                showRecommendPickerView(mList);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /*
          ＊获取所有医生科室类型
          */
    private void initDepartment(TextView tex_right) {
        // Loads departments and opens a grid dialog. Picking one sets the filter, updates the
        // label, reloads the invite list and closes the dialog.
        Map<String, String> params = new HashMap<>();
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.doctor.listDoctorType", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String doctorTypes = GsonUtils.getStringFromJSON(response, "doctorTypes");
                List<DoctorTypesBean> mList = GsonUtils.jsonToBeanList(doctorTypes, new TypeToken<List<DoctorTypesBean>>() {
                }.getType());
                DepartmentDialogFragment.newInstance(mList)
                        .setOnGridViewClickListener(doctorType -> {
                            departmentName = doctorType.getName();
                            department = doctorType.getIde();
                            tex_right.setText(departmentName);
                            getInvitation();
                            DepartmentDialogFragment.getInstance().getDialog().dismiss();
                        })
                        .show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /*
    * 选择科室
    * @param mList  科室列表
    * */
    private void showRecommendPickerView(List<DoctorTypesBean> mList) {
        // Department picker built on industryList. The chosen index selects the same entry in
        // mList, since both lists were filled in the same order.
        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Opens the doctor list for the department's id, anchored to the input field.
                showDoctorListPopWindow(et_live_input, mList.get(options1).getIde() + "");
            }
        }).setTitleText("选择科室").build();
        pvOptions.setPicker(industryList);
        pvOptions.show();
    }

    /*
    * 科室下的医生列表
    * @param doctorType  科室id
    * 非白名单用户只显示直播中的医生
    * */
    private void showDoctorListPopWindow(View view, String doctorType) {
        // Doctors in one department. The adapter gets liveHelper and the current consult user so
        // its rows can act on that consult.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_doctor_list, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();

        LiveDoctorListAdapter mAdapter = new LiveDoctorListAdapter(mContext, liveHelper, consultUserId, consultUserIde);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("doctorType", doctorType);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.doctor.listDoctor", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("LiveDebug", "医生列表:" + response);
                String doctorDetails = GsonUtils.getStringFromJSON(response, "doctorDetails");
                List<LiveDoctorDetailBean> mList = GsonUtils.jsonToBeanList(doctorDetails, new TypeToken<List<LiveDoctorDetailBean>>() {
                }.getType());
                // Accounts whose isWhite is "1" see every doctor. Others see only doctors with
                // status 3, which the invitation row labels as live.
                if (UserHelper.getUser().getIsWhite().equals("1")) {
                    mAdapter.addAll(mList);
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getStatus() == 3) {
                            mAdapter.add(mList.get(i));
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Creates the video preprocessor once and attaches it to the frames after preview. The level
     * settings and frame processing both apply only on API 17 and above.
     */
    private void initILiveBeauty() {
        if (mTxcFilter == null) {
            LogCatUtil.d(TAG, "FILTER->created");
            mTxcFilter = new TXCVideoPreprocessor(this, false);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mTxcFilter.setBeautyStyle(0);
                mTxcFilter.setBeautyLevel(5);
                mTxcFilter.setWhitenessLevel(3);
                mTxcFilter.setRuddyLevel(2);
                mTxcFilter.setFaceSlimLevel(5);
                mTxcFilter.setEyeScaleLevel(5);
                mTxcFilter.setFaceVLevel(5);
            }

            ILiveSDK.getInstance().getAvVideoCtrl().setAfterPreviewListener(new AVVideoCtrl.AfterPreviewListener() {
                @Override
                public void onFrameReceive(AVVideoCtrl.VideoFrame videoFrame) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        mTxcFilter.processFrame(videoFrame.data, videoFrame.width, videoFrame.height, videoFrame.rotate, videoFrame.videoFormat, videoFrame.videoFormat);
                    }
                }
            });
        }
    }

    /**
     * Maps slider progress 0..100 to 0..9 in proportion: 50 gives 9 × 50 / 100 = 4.5, and 100
     * gives 9.
     */
    private float getBeautyProgress(int progress) {
        LogCatUtil.d("BeautyDebug", "progress: " + progress);
        return 9 * (float) progress / 100;//进度[0, 100]等比映射到[0, 9]
    }


    /**
     * 初始化连线下拉
     */
    private void initCheckPopUpWindow(View view) {
        // Queue popup, 160 dp wide, anchored at the bottom right. It is only the list of waiting
        // users, the toggle for the queue channel and a "next" action.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_live_check, null);
        popupWindows = new PopupWindow(popupView, ViewUtil.dp2px(mContext, 160), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setFocusable(true);
        popupWindows.update();
        btn_check = (Button) popupView.findViewById(R.id.btn_check);
        tv_count = (TextView) popupView.findViewById(R.id.tv_online_count);
        tv_next = (TextView) popupView.findViewById(R.id.tv_next);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        mAdapter = new LiveConsultListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the first entry, and only if its isService is not 1, can start a consult.
                // Tapping any other row does nothing.
                if (position == 0 && mAdapter.getItem(position).getIsService() != 1) {
                    DialogUtils.showStyleDialog(mContext, "提示", "确定开始咨询", "确定", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                        @Override
                        public void onOk(Dialog dialog) {
                            // Accepting stores the order id, the user's account and the user's id
                            // for later requests, and sends that user command 2049 to start.
                            checkOrderId = mAdapter.getItem(position).getIde() + "";
                            liveHelper.sendC2CCmd(2049, "", mAdapter.getItem(position).getTengxunAccount());
                            consultingUserOrderId = mAdapter.getItem(position).getIde() + "";
                            consultUserId = mAdapter.getItem(position).getTengxunAccount();
                            consultUserIde = mAdapter.getItem(position).getUserId() + "";
                            if (popupWindows != null && popupWindows.isShowing()) {
                                popupWindows.dismiss();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });


                }

            }

        });
        // Label for the queue toggle. It is rewritten from the server result after each toggle.
        btn_check.setText(isOpenConsult == "1" ? "关闭排队咨询" : "开启排队咨询");
        listVideoUser();
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state: "1" sends "2" and "2" sends "1". Any
                // other state sends an empty type.
                String type = "";
                if (isOpenConsult.equals("1")) {
                    type = "2";
                } else if (isOpenConsult.equals("2")) {
                    type = "1";
                }

                Map<String, String> params = new HashMap<>();
                params.put("proId", doctorProId);
                params.put("type", type);
                params.put("liveType", liveType);
                params.put("advanceLiveId", advanceLiveId);
                String finalType = type;
                NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.operateConsultChannel", params, new OnRequestCallBack() {
                    @Override
                    public void onOk(String response) {
                        // Local state changes only after the server accepts, so a failed toggle
                        // leaves the label and state as they were.
                        isOpenConsult = finalType;
                        if (finalType.equals("1")) {
                            btn_check.setText("关闭排队咨询");
                        } else {
                            btn_check.setText("开启排队咨询");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }
                });

            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defers the current patient and reloads the queue. The two requests run
                // independently, so the list may come back before the deferral is done.
                nextPatient();
                Map<String, String> param = new HashMap<>();
                param.put("proId", doctorProId);
                param.put("doctorId", UserHelper.getUser().getIde());
                param.put("type", "1");
                param.put("liveType", liveType);
                param.put("advanceLiveId", advanceLiveId);
                NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.listVedioConsult", param, new OnRequestCallBack() {
                    @Override
                    public void onOk(String response) {
                        String number = GsonUtils.getStringFromJSON(response, "consultUserNumber");
                        tv_count.setText(number);
                        mAdapter.clear();
                        String consultUsers = GsonUtils.getStringFromJSON(response, "consultUsers");
                        List<LiveConsultUserBean> consultList = GsonUtils.jsonToBeanList(consultUsers, new TypeToken<List<LiveConsultUserBean>>() {
                        }.getType());
                        mAdapter.addAll(consultList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }
                });
            }
        });
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindows != null && popupWindows.isShowing()) {
                    popupWindows.dismiss();
                    popupWindows = null;
                }
                return false;
            }
        });
        // Anchored 10 dp from the right edge and 60 dp above the bottom, above the input bar.
        popupWindows.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, ViewUtil.dp2px(mContext, 10), ViewUtil.dp2px(mContext, 60));
        popupWindows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /*
    * 排队列表
    * */
    private void listVideoUser() {
        // Reloads the waiting list and its count. The caller must make sure the queue popup has
        // been built, because the result goes into mAdapter and tv_count.
        Map<String, String> param = new HashMap<>();
        param.put("proId", doctorProId);
        param.put("doctorId", UserHelper.getUser().getIde());
        param.put("type", "1");
        param.put("liveType", liveType);
        param.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.listVedioConsult", param, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                mAdapter.clear();
                String number = GsonUtils.getStringFromJSON(response, "consultUserNumber");
                tv_count.setText(number);
                String consultUsers = GsonUtils.getStringFromJSON(response, "consultUsers");
                List<LiveConsultUserBean> consultList = GsonUtils.jsonToBeanList(consultUsers, new TypeToken<List<LiveConsultUserBean>>() {
                }.getType());
                mAdapter.addAll(consultList);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }


    /**
     * 退出直播间
     */
    private void quitRoom() {
        // The room status is reported as type "1" before either dialog appears, so it is sent even
        // if the doctor then cancels.
        acceptLineRoom("1");
        if (isChecking) {
            DialogUtils.showStyleDialog(mContext, "提示", "确定结束咨询？", "确定", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                    // Ending a consult from here sends the end-member command for the doctor's own
                    // account and then ends the consult order.
                    cancelMemberView(UserHelper.getUser().getTengxunAccount());
                    stopConsult();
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
                    onCloseConsultation();
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Exits the SDK room first. On success an active line is ended, then "OUT" is reported, which
     * finishes the activity. If the exit fails the activity finishes at once without reporting
     * "OUT".
     */
    private void onCloseConsultation() {
        liveHelper.startExitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                ILiveLog.d(TAG, "ILVB-SXB|quitRoom->success");
                if (doctorInteraction) {
                    // Own id must be numeric here for Integer.valueOf to succeed.
                    endInteraction(Integer.valueOf(UserHelper.getUser().getIde()));
                }
                acrossRoom("OUT");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveLog.d(TAG, "ILVB-SXB|quitRoom->failed:" + module + "|" + errCode + "|" + errMsg);
                finish();
            }
        });
        // Cleared right away, not in the callback, so the heartbeat stops on its next tick even
        // while the exit is still pending.
        isVideo = false;
        CurLiveInfo.setIsItLive(false);
    }

    /*
    * 切换排队咨询通道的开启状态
    * */
    private void startConsultService() {
        // Same toggle mapping as the queue button, but without any label to update.
        String type = "";
        if (isOpenConsult.equals("1")) {
            type = "2";
        } else if (isOpenConsult.equals("2")) {
            type = "1";
        }

        Map<String, String> params = new HashMap<>();
        params.put("proId", doctorProId);
        params.put("type", type);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        String finalType = type;
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.operateConsultChannel", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                isOpenConsult = finalType;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * One click handler for all bound buttons. Most first hide the keyboard so a popup is not
     * placed against a shrunken window.
     */
    @OnClick({R.id.iv_online_doctor, R.id.iv_back, R.id.iv_setting, R.id.tv_interaction, R.id.tv_send, R.id.iv_invite,
            R.id.iv_check, R.id.iv_effects, R.id.iv_share, R.id.iv_records, R.id.iv_recommend, R.id.iv_finish_line, R.id.iv_fx, R.id.iv_finish_visit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                quitRoom();
                break;
            case R.id.iv_setting:
                InputMethodUtils.hideSoftInput(this);
                initSettingPopWindow(et_live_input);
                break;
            case R.id.iv_invite:
                initRecommendView();
                break;
            case R.id.iv_online_doctor:
                InputMethodUtils.hideSoftInput(this);
                initInvitationPopWindow(et_live_input);
                break;
            case R.id.iv_records:
                initUserRecordPopWindow(rootView);
                break;
            case R.id.iv_recommend:
                initRecommendView();
                break;
            case R.id.iv_check:
                InputMethodUtils.hideSoftInput(this);
                initCheckPopUpWindow(iv_check);
                break;
            case R.id.iv_effects:
                InputMethodUtils.hideSoftInput(this);
                initBeautyPopWindow(rootView);
                break;
            case R.id.iv_finish_line:
                DialogUtils.showStyleDialog(mContext, "提示", "确定结束咨询？", "确定", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        // Closes the patient's video, tells the group the member has ended, and
                        // then ends the consult order on the server. The ids are cleared only when
                        // that last request succeeds.
                        av_root_view.closeUserView(consultUserId, 1, true);
                        cancelMemberView(consultUserId);
                        stopConsult();
                        iv_finish_line.setVisibility(View.GONE);
                        tv_finish_line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.iv_finish_visit:
                DialogUtils.showStyleDialog(mContext, "提示", "确定结束咨询？", "确定", "取消", true, true, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        av_root_view.closeUserView(consultUserId, 1, true);
                        cancelMemberView(consultUserId);
                        stopConsult();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;

            case R.id.tv_interaction:
                // The button's own label tells whether to apply for a line or to end this doctor's
                // line.
                if (tv_interaction.getText().equals("申请连线")) {
                    showProgress();
                    handler.sendEmptyMessageDelayed(INTERACTIONS, 300);
                } else {
                    showProgress();
                    endInteraction(Integer.valueOf(UserHelper.getUser().getIde()));
                }
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(et_live_input.getText().toString().trim())) {
                    showToast("请输入内容");
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    liveHelper.sendGroupCmd(LiveHelper.CMD_TEXT, et_live_input.getText().toString(), 2);
                    et_live_input.getText().clear();
                }
                break;
            case R.id.iv_fx:
                InputMethodUtils.hideSoftInput(this);
                // Both share buttons build the same content: the room title, the user's avatar and
                // a link carrying liveId.
                ShareBean shareBeans = new ShareBean();
                shareBeans.setTitle(title);
                shareBeans.setText("正在直播...");
                shareBeans.setImageUrl(UserHelper.getUser().getHeadUrl());
                shareBeans.setLinkUrl("https://live-api.example/doctor_online/h5/wap/tmpl/share/live.html?liveId=" + liveId);
                doShare(shareBeans);
                break;
            case R.id.iv_share:
                InputMethodUtils.hideSoftInput(this);
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(title);
                shareBean.setText("正在直播...");
                shareBean.setImageUrl(UserHelper.getUser().getHeadUrl());
                shareBean.setLinkUrl("https://live-api.example/doctor_online/h5/wap/tmpl/share/live.html?liveId=" + liveId);
                doShare(shareBean);
                break;
        }
    }

    /**
     * 修改房间权限
     */
    private void changeToOc() {
        // The result is ignored either way, so callers get no sign whether the authority change
        // took effect.
        ILiveRoomManager.getInstance().changeAuthority(170L, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * 修改房间权限为全部权限
     */
    private void changeToDc() {
        ILiveRoomManager.getInstance().changeAuthority(-1L, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    private void showDialog(String content, String sureText, String cancelText, int type) {
        // Both buttons only dismiss the dialog.
        DialogUtils.showStyleDialog(this, "提示", content, sureText, cancelText, true, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each of the five share callbacks passes the same ShareBean to its own ShareHelper method.
     */
    private void doShare(ShareBean shareBean) {
        DialogUtils.showShareBottomDialog(this, new DialogUtils.ShareBottomDialogImpl() {
            @Override
            public void onQQFriendShare(Dialog dialog) {
                ShareHelper.INSTANCE.shareToQQ(LiveRoomActivity.this, shareBean);
            }

            @Override
            public void onQQAreaShare(Dialog dialog) {
                ShareHelper.INSTANCE.shareToQZone(LiveRoomActivity.this, shareBean);
            }

            @Override
            public void onWeChatFriendShare(Dialog dialog) {
                ShareHelper.INSTANCE.shareToWeChat(LiveRoomActivity.this, shareBean);
            }

            @Override
            public void onWeChatAreaShare(Dialog dialog) {
                ShareHelper.INSTANCE.shareToWeChatMoments(LiveRoomActivity.this, shareBean);
            }

            @Override
            public void onWeiBoShare(Dialog dialog) {
                ShareHelper.INSTANCE.shareToSinaWeibo(LiveRoomActivity.this, shareBean);
            }
        });
    }

    /*
    * 场控、禁言、拉黑列表适配器
    * */
    class LiveControlUserListAdapter extends RecyclerArrayAdapter<LiveControlUserBean> {
        /**
         * Row for a managed, muted or blocked user. Its remove button undoes the permission of
         * this adapter's type.
         */
        private Context mContext;
        private LayoutInflater inflater;
        private String type;

        public LiveControlUserListAdapter(Context context, String type) {
            super(context);
            this.mContext = context;
            inflater = LayoutInflater.from(context);
            this.type = type;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_live_control_user, parent, false));
        }

        private class ViewHolder extends BaseViewHolder<LiveControlUserBean> {
            ImageView iv_head;
            TextView tv_name, tv_cancel;

            @SuppressLint("WrongViewCast")
            public ViewHolder(View itemView) {
                super(itemView);
                iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_cancel = (TextView) itemView.findViewById(R.id.tv_cancel);
            }

            @Override
            public void setData(LiveControlUserBean data) {
                super.setData(data);
                GlideHelper.INSTANCE.loadCircleImage(iv_head, data.getHeadImg());
                tv_name.setText(data.getUsername());
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // operate "2" removes the permission. The user's liveId is used as the
                        // account that gets the 2062 command.
                        setUserPermission(data.getUserId(), type, "2", data.getLiveId());
                    }
                });
            }
        }
    }

    /*
      * 邀请连线的医生列表适配器
      * */

    class LiveInterviewAdapter extends RecyclerArrayAdapter<Doctors.DoctorsBean> {
        private Context mContext;
        private LayoutInflater inflater;

        public LiveInterviewAdapter(Context context) {
            super(context);
            this.mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_bottom_docter, parent, false));
        }

        private class ViewHolder extends BaseViewHolder<Doctors.DoctorsBean> {
            private ImageView item_avatar_iv;
            private TextView tv_down;
            private TextView tex_name;
            private TextView tex_type;
            private TextView tex_zz;
            private TextView tex_zydw;

            @SuppressLint("WrongViewCast")
            public ViewHolder(View itemView) {
                super(itemView);
                item_avatar_iv = (ImageView) itemView.findViewById(R.id.item_avatar_iv);
                tex_name = (TextView) itemView.findViewById(R.id.tex_name);
                tex_type = (TextView) itemView.findViewById(R.id.tex_type);
                tex_zz = (TextView) itemView.findViewById(R.id.tex_zz);
                tex_zydw = (TextView) itemView.findViewById(R.id.tex_zydw);
                tv_down = (TextView) itemView.findViewById(R.id.tv_down);
            }

            @Override
            public void setData(Doctors.DoctorsBean data) {
                super.setData(data);
                GlideHelper.INSTANCE.loadCircleImage(item_avatar_iv, data.getHead_key());
                tex_name.setText(data.getName());
                tex_zz.setText(data.getTyranny());
                tex_zydw.setText(data.getHospital());
                // The hospital name is shown first and then replaced by the status text when the
                // status is 1, 2 or 3.
                tex_type.setText(data.getHospital());
                switch (data.getStatus()) {//1: 离线;2: 在线; 3: 直播中;
                    case 1:
                        tex_type.setText("离线");
                        break;
                    case 2:
                        tex_type.setText("在线");
                        break;
                    case 3:
                        tex_type.setText("直播中");
                        break;
                }
                // Invite status 0 offers an invite, 3 offers to hang up, and 1, 2, 4 and 5 offer a
                // new invite. Any other value keeps the text from the last item bound to this row.
                switch (data.getInvite_status()) {
                    case 0:
                        tv_down.setText("申请连线");
                        break;
                    case 3:
                        tv_down.setText("挂断连线");
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        tv_down.setText("重新邀请");
                        break;
                }
                tv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every state that can be invited sends an invite, and state 3 ends that
                        // doctor's line. Both paths show progress that their request callbacks
                        // hide.
                        switch (data.getInvite_status()) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                                showProgress();
                                onInvitationInteraction(data.getDoctor_id() + "");
                                break;
                            case 3:
                                showProgress();
                                endInteraction(data.getDoctor_id());
                                break;
                        }

                    }
                });
            }

            /**
             * 邀请医生连线
             */
            private void onInvitationInteraction(String doctor_id) {
                // The invite body carries advanceLiveId, the doctor's id, liveId and roomId, sent
                // as a JSON POST.
                String params = GsonAloneUtil.getInstance().reGson().toJson(new InvitationInterviewInteractionBody(advanceLiveId, doctor_id, liveId, roomId));
                RequestModel4.INSTANCE.postJSON("", "https://doctor-api.example/doctor/dr/account/live/interview/invite", params, new OnRequestCallBack() {
                    @Override
                    public void onOk(String response) {
                        // Only this row's label changes. The list is not reloaded here.
                        tv_down.setText("重新邀请");
                        showToast("邀请已发送!");
                        LiveRoomActivity.this.hideProgress();
                        Log.e("LiveDebug", "Tim--is--login:" + TIMHelper.getInstance().isLogin());
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                        LiveRoomActivity.this.hideProgress();
                    }
                });
            }

        }
    }

    /*
      * 用户排队列表适配器
      * */
    class LiveConsultListAdapter extends RecyclerArrayAdapter<LiveConsultUserBean> {
        /**
         * Rows of the consult queue, with avatar, real name and status.
         */
        private Context mContext;
        private LayoutInflater inflater;

        public LiveConsultListAdapter(Context context) {
            super(context);
            this.mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_live_consult, parent, false));
        }

        private class ViewHolder extends BaseViewHolder<LiveConsultUserBean> {
            ImageView iv_head;
            TextView tv_name, tv_status;
            RelativeLayout rl_consult;

            @SuppressLint("WrongViewCast")
            public ViewHolder(View itemView) {
                super(itemView);
                iv_head = (ImageView) itemView.findViewById(R.id.iv_avatar);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                rl_consult = (RelativeLayout) itemView.findViewById(R.id.rl_consult);
            }

            @Override
            public void setData(LiveConsultUserBean data) {
                super.setData(data);
                GlideHelper.INSTANCE.loadImage(iv_head, data.getHeadUrl());
                tv_name.setText(data.getTrueName());
                // isService 2 is labelled as waiting in the queue, and any other value as in
                // consult.
                tv_status.setText(data.getIsService() == 2 ? "排队中" : "咨询中");
            }
        }


    }

    /*
     * 直播间（双方）都会接收到聊天群发送的消息
     * 接收到对方通讯群的返回消息
     * */
    @Subscribe
    public void onNewMessage(NewMessageEvent event) {
        // Uses EventBus's default thread mode, so it runs on the thread that posted the event,
        // unlike onEventJump which asks for the main thread. Unknown types are ignored.
        switch (event.msgType) {
            case LiveMessageHelper.MSGTYPE_TEXT:
                liveHelper.processTextMsg(event);
                break;
            case LiveMessageHelper.MSGTYPE_CMD:
                liveHelper.processCmdMsg(event);
                break;
            case LiveMessageHelper.MSGTYPE_OTHER:
                liveHelper.processOtherMsg(event);
                break;
        }
    }

    /**
     * Adds one message, keeping at most 50. At 50 the oldest is removed first, so the count stays
     * at 50. The list height follows the count: 3 messages give 3 × 44 = 132 dp, and anything
     * above 4 is capped at 200 dp.
     */
    private void refreshChatListView(String param) {
        showGiftEffect(param);
        int size = 50;
        if (chatAdapter.getItemCount() >= size) {
            chatAdapter.remove(0);
        }
        chatAdapter.add(param);
        recyclerView_chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        ViewGroup.LayoutParams lp = recyclerView_chatList.getLayoutParams();
        if (chatAdapter.getAllData().size() > 4) {
            lp.height = ViewUtil.dp2px(mContext, 200);
        } else {
            lp.height = ViewUtil.dp2px(mContext, chatAdapter.getAllData().size() * 44);
        }
        recyclerView_chatList.setLayoutParams(lp);
    }

    /**
     * lastGift and gifts track a combo of the same gift. indexes is not a gift field: it is the
     * paging offset for the invitation lists.
     */
    private GiftItemBean lastGift;
    private ArrayList<GiftItemBean> gifts = new ArrayList<>();
    private int indexes = 0;

    private void showGiftEffect(String param) {
        // Every message must have a numeric type or parseInt throws. Only type 4 plays a gift
        // animation.
        String type = GsonUtils.getStringFromJSON(param, "type");
        if (Integer.parseInt(type) == 4) {
            GiftItemBean gift = GsonUtils.jsonToBean(GsonUtils.getStringFromJSON(param, "gift"), GiftItemBean.class);
            UserBean userBean = GsonUtils.jsonToBean(GsonUtils.getStringFromJSON(param, "senderInfo"), UserBean.class);
            giftView.setUserInfo(userBean);
            // A gift with a different name from the last one restarts the combo. For example, A,
            // A, B gives the counts 1 and 2, then B starts again at 1. In this restart branch
            // gift.num is not set.
            if (lastGift != null && !gift.getName().equals(lastGift.getName())) {
                Log.e("LiveDebug", "重置...");
                gifts.clear();
                gifts.add(gift);
                giftView.setGift(gift);
                giftView.addNum(1, true);
            } else {
                Log.e("LiveDebug", "连击...");
                gifts.add(gift);
                // The combo count is the number of matching gifts in a row, so a second A gets num
                // 2 and a non-first add.
                gift.num = gifts.size();
                giftView.setGift(gift);
                if (gifts.size() == 1) {
                    giftView.addNum(1, true);
                } else {
                    giftView.addNum(1, false);
                }
            }
            lastGift = gift;
        }
    }
    /**
     * 聊天列表显示adapter
     */
    class LiveChatListAdapter extends RecyclerArrayAdapter<String> {
        /**
         * Rows for chat messages. Each row parses its JSON string on bind and styles itself by the
         * message type.
         */
        private Context mContext;
        private LayoutInflater inflater;

        public LiveChatListAdapter(Context context) {
            super(context);
            this.mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_live_chat_list, parent, false));
        }

        private class ViewHolder extends BaseViewHolder<String> {
            ImageView iv_head, iv_gift;
            TextView tv_name, tv_content;
            LinearLayout root_view;
            GradientDrawable gradientDrawable;

            @SuppressLint("WrongViewCast")
            public ViewHolder(View itemView) {
                super(itemView);
                iv_head = (ImageView) itemView.findViewById(R.id.iv_avatar);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                iv_gift = (ImageView) itemView.findViewById(R.id.gift_iv);
                root_view = (LinearLayout) itemView.findViewById(R.id.item_root_view);
            }

            @Override
            public void setData(String data) {
                super.setData(data);
                /*1.直播状态
                  2.消息
                  3.关注
                  4.礼物*/
                String type = GsonUtils.getStringFromJSON(data, "type");
                // Sender data is kept as its raw JSON string so a tap can open the user dialog
                // from it.
                String info = GsonUtils.getStringFromJSON(data, "senderInfo");
                UserBean userBean = GsonUtils.jsonToBean(info, UserBean.class);
                /*设置头像*/
                GlideHelper.INSTANCE.loadCircleImage(iv_head, userBean.getHeadUrl());
                tv_name.setText(userBean.getNickName() + ": ");
                // Types 1 to 4 each set their own visibility, colours and text. Any other type
                // leaves the row as it was last bound, apart from the avatar and the name text.
                switch (Integer.parseInt(type)) {
                    case 1:/*直播状态*/
                        iv_gift.setVisibility(View.GONE);
                        iv_head.setVisibility(View.GONE);
                        gradientDrawable = (GradientDrawable) root_view.getBackground();
                        gradientDrawable.setColor(getResources().getColor(R.color.enter_room_bg_color));
                        tv_name.setVisibility(View.GONE);
                        tv_content.setText(userBean.getNickName() + "  进入咨询室");
                        tv_name.setTextColor(getResources().getColor(R.color.white));
                        tv_content.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 2:/*消息*/
                        String content = GsonUtils.getStringFromJSON(data, "text");
                        SpannableString spannableString = new SpannableString(userBean.getNickName() + ": " + content);
                        // The nickname and colon are blue and the text is grey, with the space in
                        // between left unstyled. For the nickname "Ann" and the text "hi", the
                        // string is "Ann: hi": blue covers 0 to 4 and grey covers 5 to 7.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10AEFF")), 0, userBean.getNickName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), userBean.getNickName().length() + 1 + 1,
                                userBean.getNickName().length() + 1 + 1 + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_name.setVisibility(View.GONE);
                        tv_content.setText(spannableString);
                        iv_gift.setVisibility(View.GONE);
                        iv_head.setVisibility(View.VISIBLE);
                        gradientDrawable = (GradientDrawable) root_view.getBackground();
                        gradientDrawable.setColor(getResources().getColor(R.color.chat_alpha_bg_white));
                        tv_name.setTextColor(getResources().getColor(R.color.text_10AEFF));
                        tv_content.setTextColor(getResources().getColor(R.color.text_888888));
                        break;
                    case 3:/*关注*/
                        iv_gift.setVisibility(View.GONE);
                        iv_head.setVisibility(View.VISIBLE);
                        gradientDrawable = (GradientDrawable) root_view.getBackground();
                        gradientDrawable.setColor(getResources().getColor(R.color.focus_bg_color));
                        tv_name.setVisibility(View.GONE);
                        tv_content.setText(userBean.getNickName() + "  关注了你！");
                        tv_name.setTextColor(getResources().getColor(R.color.text_10AEFF));
                        tv_content.setTextColor(getResources().getColor(R.color.text_10AEFF));
                        break;
                    case 4:/*礼物*/
                        iv_gift.setVisibility(View.VISIBLE);
                        iv_head.setVisibility(View.VISIBLE);
                        gradientDrawable = (GradientDrawable) root_view.getBackground();
                        gradientDrawable.setColor(getResources().getColor(R.color.focus_bg_color));
                        GiftItemBean giftBean = GsonUtils.jsonToBean(GsonUtils.getStringFromJSON(data, "gift"), GiftItemBean.class);
                        tv_name.setVisibility(View.GONE);
                        tv_content.setText(userBean.getNickName() + "  给医生送了 " + giftBean.getName());
                        tv_name.setTextColor(getResources().getColor(R.color.text_10AEFF));
                        tv_content.setTextColor(getResources().getColor(R.color.text_10AEFF));
                        /*礼物图片显示*/
                        GlideHelper.INSTANCE.loadImage(iv_gift, giftBean.getIcon());
                        break;
                }
                // Tapping any row opens the sender's detail dialog, with actions to manage, mute,
                // block or report them.
                root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initUserDetailDialog(info);
                    }
                });
            }
        }
    }

    /**
     * 开始咨询
     *
     * @param orderId 订单ID
     */
    private void startConsult(String orderId) {
        // Tells the server the consult for this order has started. Success is ignored and failures
        // are only logged.
        Map<String, String> params = new HashMap<>();
        params.put("userBuyRecordId", orderId);
        params.put("proId", doctorProId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.startConsult", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogCatUtil.e("startConsult", errorMessage);
            }
        });
    }

    /*
    * 当前患者延后,开始下个咨询
    * */
    private void nextPatient() {
        // Defers the patient with consultingUserOrderId, which is empty if no consult has been
        // accepted.
        Map<String, String> params = new HashMap<>();
        params.put("userOrderId", consultingUserOrderId);
        params.put("proId", doctorProId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.nextPatient", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                showToast("患者延后咨询成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogCatUtil.e("startConsult", errorMessage);
            }
        });
    }

    /*
    * 更新连线房间状态(type: 1 退出时, 2 接受跨房连线时)
    * */
    private void acceptLineRoom(String type) {
        // Type "1" is sent on leaving and "2" when a cross-room link is accepted. Both outcomes
        // are only logged.
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserHelper.getUser().getIde());
        params.put("type", type);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.whiteRoom", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                Log.e("acceptLineRoom", "success");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("acceptLineRoom", "false");
            }
        });
    }

    /*
    * 停止咨询
    * */
    private void stopConsult() {
        // Ends the consult order. On success the account and order id are cleared, which lets a
        // jump through onEventJump go ahead again; consultUserIde is not cleared.
        Map<String, String> params = new HashMap<>();
        params.put("buyRecordId", consultingUserOrderId);
        params.put("proId", doctorProId);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.consult.endConsult", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                consultUserId = "";
                consultingUserOrderId = "";
                showToast("结束咨询");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogCatUtil.e("startConsult", errorMessage);
            }
        });
    }

    @Override
    public void onRoomDisconnect(int errCode, String errMsg) {
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the back arrow instead of closing at once.
        quitRoom();
    }

    @Override
    protected void onDestroy() {
        // Drops all pending handler messages so no heartbeat tick runs after destruction, and
        // resets the shared live flags.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

        CurLiveInfo.setIsItLive(false);
        CurLiveInfo.setDoctorInteraction(false);
    }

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
        // LiveHelper delivers each group text message here as a JSON string.
        refreshChatListView(param);
    }

    @Override
    public void refreshThumbUp() {

    }

    @Override
    public void statusUpdate() {
        // Called when the line is reported as closed from outside this screen. It resets the
        // button, the flags and the camera switch.
        tv_interaction.setText("申请连线");
        doctorInteraction = false;
        CurLiveInfo.setDoctorInteraction(false);
        tv_sxt.setVisibility(View.GONE);
    }

    @Override
    public void changeCtrlView(boolean bVideoMember) {
        // Only the host doctor in interview mode 1 reacts, by hiding the consult tools and ending
        // the consult order.
        if (UserHelper.getUser().getIde().equals(doctorId) && CurLiveInfo.getIs_interview() == 1) {
            ll_check_tools.setVisibility(View.GONE);
            stopConsult();
        }
    }

    @Override
    public boolean showInviteView(String id) {
        return false;
    }

    @Override
    public void cancelInviteView(String id) {
    }

    @Override
    public void cancelMemberView(String consultUserId) {
        // Sends the end-member command with code 5 to the group, naming the account to drop, and
        // hides the consult tools.
        liveHelper.sendGroupCmd(LiveHelper.CMD_END_MEMBER, consultUserId, 5);
        ll_check_tools.setVisibility(View.GONE);
    }

    @Override
    public void memberJoin(String param) {
        /*获取直播间信息*/
        getRoomInfo();
    }

    @Override
    public void hideInviteDialog() {
    }

    @Override
    public void onDoctorStatusSynchrony() {
        // Refreshes whichever invitation tab was last selected, using the shared paging offset.
        if (sign == 0) {
            getInvitation();
        } else {
            getInvitationDoctor();
        }
    }

    @Override
    public void onApplyInteraction(String param) {
        // Reads the applicant's name and id from the command's JSON and asks the host to agree or
        // refuse.
        String name = GsonUtils.getStringFromJSON(param, "name");
        int ide = GsonUtils.getIntFromJSON(param, "ide");
        DialogUtils.showStyleDialog(this, "提示", name + "医生申请连线!", "同意", "拒绝", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                showProgress();
                agreeInterviewApply(ide, dialog);
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 同意申请
     *
     * @param ide 申请连线的医生ID
     */
    private void agreeInterviewApply(int ide, Dialog dialog) {
        // Agrees to an application by PUT with advanceLiveId and the applicant's id. The response
        // supplies the account that gets the agree-apply command. The dialog stays open until the
        // request succeeds.
        String params = GsonAloneUtil.getInstance().reGson().toJson(new InteractionBody(advanceLiveId, ide));
        RequestModel4.INSTANCE.putBody("", "https://doctor-api.example/doctor//dr/account/live/interview/apply", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String tencent_account = GsonUtils.getStringFromJSON(response, "tencent_account");
                liveHelper.sendC2CCmd(LiveHelper.CMD_AGREE_APPLY, "", tencent_account);
                dialog.dismiss();
                LiveRoomActivity.this.hideProgress();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
                LiveRoomActivity.this.hideProgress();
            }
        });
    }

    @Override
    public void onAgreeApplyInteraction() {
        // The applicant's side brings its line up once the host agrees.
        onInteraction();
    }

    @Override
    public void pushStreamSucc(ILivePushRes streamRes) {
        // Uses the first URL when one or two are returned. Any other count sends a null channel
        // stream to the server.
        List<ILivePushUrl> liveUrls = streamRes.getUrls();
        String channelStream = null;
        if (liveUrls.size() == 1) {
            ILivePushUrl avUrl = liveUrls.get(0);
            channelStream = avUrl.getUrl();
        } else if (liveUrls.size() == 2) {
            ILivePushUrl avUrl = liveUrls.get(0);
            channelStream = avUrl.getUrl();
            ILivePushUrl avUrl2 = liveUrls.get(1);
            avUrl2.getUrl();
        }
        onStreamSucc(channelStream);
    }

    /**
     * 上传推流路径
     *
     * @param channelStream 推流路径
     */
    private void onStreamSucc(String channelStream) {
        // Uploads the push URL for liveId. Success also clears the consult account and order id.
        Map<String, String> params = new HashMap<>();
        params.put("liveId", liveId);
        params.put("channelStream", channelStream);
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.uploadChannel", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                consultUserId = "";
                consultingUserOrderId = "";
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogCatUtil.e("startConsult", errorMessage);
            }
        });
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
        // Hides the video, takes this user's member video down, and shows the end-of-interview
        // dialog only to non-hosts in rooms whose liveType is not "1".
        av_root_view.setVisibility(View.GONE);
        /*用户自动退出主播连麦,操作*/
        liveHelper.downMemberVideo();
        if (!UserHelper.getUser().getTengxunAccount().equals(tencentAccount) && !liveType.equals("1")) {
            closeLiveRoomDialog("");
        }
    }

    /**
     * 关闭直播间
     */
    private void closeLiveRoomDialog(String strMessage) {
        // Confirming exits the SDK room; on success it reports "OUT" and finishes. If the exit
        // fails the dialog is already gone and the activity stays. The cancel button only
        // finishes.
        DialogUtils.showStyleDialog(mContext, "提示", "访谈已结束。", "确定", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
                liveHelper.startExitRoom(new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ILiveLog.d(TAG, "ILVB-SXB|quitRoom->success");
                        isVideo = false;
                        CurLiveInfo.setIsItLive(false);
                        acrossRoom("OUT");
                        finish();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ILiveLog.d(TAG, "ILVB-SXB|quitRoom->failed:" + module + "|" + errCode + "|" + errMsg);
                    }
                });
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void hostBack(String id, String name) {

    }

    @Override
    public void refreshMember(ArrayList<String> memlist) {

    }

    @Override
    public void linkRoomReq(String id, String name) {
        // Accepting reports type "2", shows the extra tools, hides the queue icon's container and
        // answers the link; refusing only answers.
        DialogUtils.showStyleDialog(mContext, "跨房连线邀请", id + "邀请您进行跨房连线", "同意", "拒绝", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
                acceptLineRoom("2");
                fl_white_tools.setVisibility(View.VISIBLE);
                rl_check.setVisibility(View.GONE);
                liveHelper.acceptLink(id);
            }

            @Override
            public void onCancel(final Dialog dialog) {
                dialog.dismiss();
                liveHelper.refuseLink(id);
            }
        });
    }

    @Override
    public void linkRoomAccept(String id, String strRoomId) {
        // Fetches a room key for linking this room with the other one, then links to it by the
        // other room's numeric id.
        Map<String, String> params = new HashMap<>();
        params.put("groupid", roomId);
        params.put("bgroupid", strRoomId);
        params.put("initiatorid", UserHelper.getUser().getTengxunAccount());
        params.put("liveType", liveType);
        params.put("advanceLiveId", advanceLiveId);
        params.put("barley", id);

        NetworkManager.INSTANCE.post("https://live-api.example/doctor_online/commonRequest.action?actionName=api.live.getRoomkey", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String roomKey = GsonUtils.getStringFromJSON(response, "roomkey");
                // strRoomId must be numeric for Integer.valueOf to succeed.
                ILVLiveManager.getInstance().linkRoom(Integer.valueOf(strRoomId), id, roomKey, new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.e("linkRoom", "linkRoom success!!");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.e("linkRoom", "linkRoom failed:" + module + "|" + errCode + "|" + errMsg);
                        showToast("linkRoom failed:" + module + "|" + errCode + "|" + errMsg);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    @Override
    public void forceQuitRoom(String strMessage) {
    }

    @Override
    public void joinMulti() {
        // Shows the consult tools when allowed, then starts the consult order stored when the
        // patient was accepted.
        onDisplayTools();
        /*开始连麦*/
        startConsult(consultingUserOrderId);
    }

    /*展示连线操作弹窗*/
    private void onDisplayTools() {
        // Consult tools exist only in interview mode 1.
        if (CurLiveInfo.getIs_interview() != 1) {
            ll_check_tools.setVisibility(View.GONE);
        } else {
            ll_check_tools.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refuseMulti() {
    }

    @Override
    public void hideDoctorListView() {
        // Closes the doctor list popup, then shows an invite message for accounts whose isWhite is
        // "2" and a recommend message for any other value.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (UserHelper.getUser().getIsWhite().equals("2")) {
            DialogUtils.showStyleDialog(mContext, "提示", "邀请成功", "确定", "", false, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            DialogUtils.showStyleDialog(mContext, "提示", "推荐成功", "确定", "", false, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void endInterview() {
        // Hides the end-consult controls once the interview end is reported.
        iv_finish_line.setVisibility(View.GONE);
        tv_finish_line.setVisibility(View.GONE);
    }

    /**
     * 用户点击按钮显示dialog
     */
    private void initUserDetailDialog(String data) {
        // Dialog for a chat sender. Manage, mute and block each add that permission for the
        // sender, by the sender's id and account, and close the dialog.
        userDialog = new AppCompatDialog(this, R.style.MaterialDialogSheet);
        userDialog.setContentView(R.layout.dialog_live_user_detail);
        ImageView iv_head = (ImageView) userDialog.findViewById(R.id.iv_head);
        TextView tv_id = (TextView) userDialog.findViewById(R.id.tv_id);
        TextView view = (TextView) userDialog.findViewById(R.id.tv_location);
        TextView tv_name = (TextView) userDialog.findViewById(R.id.tv_name);
        TextView tv_signature = (TextView) userDialog.findViewById(R.id.tv_signature);
        TextView tv_report = (TextView) userDialog.findViewById(R.id.tv_report);
        TextView tv_block = (TextView) userDialog.findViewById(R.id.tv_block);
        TextView tv_mute = (TextView) userDialog.findViewById(R.id.tv_mute);
        TextView tv_control = (TextView) userDialog.findViewById(R.id.tv_control);
        UserBean bean = GsonUtils.jsonToBean(data, UserBean.class);
        GlideHelper.INSTANCE.loadCircleImage(iv_head, bean.getHeadUrl());
        tv_id.setText("ID:" + bean.getNumID());
        tv_name.setText(bean.getNickName());
        tv_signature.setText(bean.getSignature());
        /*场控*/
        tv_control.setOnClickListener(v -> {
            setUserPermission(bean.getIde(), "1", "1", bean.getTengxunAccount());
            userDialog.dismiss();
        });
        /*禁言*/
        tv_mute.setOnClickListener(v -> {
            setUserPermission(bean.getIde(), "2", "1", bean.getTengxunAccount());
            userDialog.dismiss();
        });
        /*拉黑*/
        tv_block.setOnClickListener(v -> {
            setUserPermission(bean.getIde(), "3", "1", bean.getTengxunAccount());
            userDialog.dismiss();
        });
        /*举报*/
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReportPopWindow(rootView, bean.getIde());
                userDialog.dismiss();
            }
        });
        // Centers the dialog. The attributes are read and written back without other changes.
        Window dialogWindow = userDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        userDialog.setCancelable(true);
        userDialog.show();
        // Closing by a tap outside is turned on after show; the tap rule only matters for later
        // touches.
        userDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 结束连线
     *
     * @param doctor_id 结束连线的医生ID
     */
    private void endInteraction(int doctor_id) {
        // Ends the line of the given doctor by PUT. The response's account says whose video to
        // close. If that account is this user's, the local line state is reset; otherwise the
        // group is told to drop that member and the invitation list is refreshed.
        String params = GsonAloneUtil.getInstance().reGson().toJson(new InteractionBody(advanceLiveId, doctor_id));
        RequestModel4.INSTANCE.putBody("", "https://doctor-api.example/doctor/dr/account/live/interview/end", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String tencentAccount = GsonUtils.getStringFromJSON(response, "tencent_account");
                av_root_view.closeUserView(tencentAccount, 1, true);
                // The local tencentAccount here comes from the response and shadows the host field
                // of the same name.
                if (UserHelper.getUser().getTengxunAccount().equals(tencentAccount)) {
                    liveHelper.downMemberVideo();
                    tv_interaction.setText("申请连线");
                    sendDoctorStatusSynchrony();
                    doctorInteraction=false;
                    CurLiveInfo.setDoctorInteraction(false);
                    tv_sxt.setVisibility(View.GONE);
                } else {
                    liveHelper.sendGroupCmd(LiveHelper.CMD_END_MEMBER, tencentAccount, 5);
                    onDoctorStatusSynchrony();
                }
                LiveRoomActivity.this.hideProgress();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
                LiveRoomActivity.this.hideProgress();
            }
        });
    }
}
