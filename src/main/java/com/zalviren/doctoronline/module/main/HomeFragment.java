/*
 * Shows the home list of chat sessions, headed by a summary row for system messages, next to a
 * do-not-disturb switch that is kept in step with the server account. init registers for EventBus
 * events and sets up the pull-down header. initView starts the runtime permission request, which
 * on success initializes app services and saves the device location, and then attaches the
 * adapter. initData reads the current shield state. Login, message, push and read events, and
 * pull-to-refresh, all go through getChatHistory. It rebuilds the adapter and allChatSessions
 * together: the head row first, then the sessions returned by TIMHelper.
 */
package com.zalviren.doctoronline.module.main;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.LocationHelper;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.home.adapter.ChatMessageAdapter;
import com.zalviren.doctoronline.module.home.bean.SystemMessageItemBean;
import com.zalviren.doctoronline.module.home.event.NewPushMessageEvent;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.module.home.event.TIMLoginSuccessEvent;
import com.zalviren.doctoronline.module.live.helper.InitBusinessHelper;
import com.zalviren.doctoronline.module.main.bean.BaseData;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonAloneUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.message_refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.message_recycler)
    RecyclerView messageRecycler;
    @BindView(R.id.message_switch_button)
    SwitchButton switchButton;

    private ChatMessageAdapter adapter;

    /**
     * Holds the TIMHelper sessions shown after the head row. It is cleared and refilled on every
     * system-message response, so it never grows across refreshes.
     */
    private List<ChatSession> allChatSessions = new ArrayList<>();
    /**
     * Unread count from the latest system-message response. It is shown on the head row.
     */
    int un_read_number;
    private Intent intent;

    /**
     * Being sticky, this still receives a login event posted before init registered the fragment.
     * The work passes through the executor and back to the main thread through handler, so
     * getChatHistory runs on the UI thread. The progress dialog is hidden in both callbacks of the
     * system-message request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TIMLoginSuccessEvent event) {
        LogCatUtil.e("888888", "TIM登陆成功--收到了消息--");
        showProgress("请稍候...");
        MainApplication.getInstance().getExecutor(5).execute(() -> {
            handler.post(() -> getChatHistory());
        });
    }

    /**
     * This handler and the three below do not update the list piece by piece; each one rebuilds
     * the whole list from the server and TIMHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateChatMessageEvent event) {
        LogCatUtil.e("devtag", "更新历史记录....");
        getChatHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageReceivedEvent event) {
        getChatHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewPushMessageEvent event) {
        getChatHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemMessageReadEvent event) {
        getChatHistory();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated init from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SinaRefreshView refreshView = new SinaRefreshView(getContext());
        refreshView.setArrowResource(R.mipmap.refresh_arrow);
        // Looks up the header's own title view by its id so its text size can be reduced.
        TextView titleTv = (TextView) refreshView.findViewById(R.id.tv);
        titleTv.setTextSize(14f);
        refreshLayout.setHeaderView(refreshView);
        // Only pull-down refresh is offered; the list is never loaded in pages.
        refreshLayout.setEnableLoadmore(false);

    }

    /**
     * Asks for all five permissions at once. The rationale resumes at once, so the system dialog
     * appears without an explanation step. On denial the failure is only logged, and neither app
     * initialization nor location runs.
     */
    private void initPermissions() {
        AndPermission.with(getActivity())
                .requestCode(300)
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        rationale.resume();
                    }
                }).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                LogCatUtil.e("devtag", "获取权限成功..");
                InitBusinessHelper.initApp(getAppContext());
                startLocation();

            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                LogCatUtil.e("devtag", "获取权限失败..");
            }
        }).start();
    }

    private void startLocation() {
        // On success, writes the raw coordinates, province and city into Settings as strings, then
        // merges the same values into the stored BaseData JSON. A null province or city is written
        // to Settings as the text "null".
        LocationHelper.INSTANCE.getLocation(getActivity(), new LocationHelper.OnLocationCallBack() {
            @Override
            public void onLocationSuccess(double latitude, double longitude, String province, String city, String district, String address) {
                Settings.setString("longitude", "" + longitude);
                Settings.setString("latitude", "" + latitude);
                Settings.setString("province", "" + province);
                Settings.setString("city", "" + city);
                // Parses the saved JSON so that existing fields survive. A null result falls back
                // to a fresh BaseData.
                BaseData data = GsonAloneUtil.getInstance().reGson().fromJson(UserHelper.getBaseData(), BaseData.class);
                if (data == null) {
                    data = new BaseData();
                }
                // Province and city go into BaseData through getValueEncoded, but into Settings
                // unencoded.
                data.setCity(getValueEncoded(city));
                data.setProvince(getValueEncoded(province));
                data.setLatitude("" + latitude);
                data.setLongitude("" + longitude);
                data.setVersionMark(UserHelper.getVersionCode());
                UserHelper.saveBaseData(GsonAloneUtil.getInstance().reGson().toJson(data));

            }

            @Override
            public void onLocationFail(String msg) {

            }
        });
    }

    /**
     * 含控制字符或非ASCII字符时做URL编码
     */
    private String getValueEncoded(String value) {
        // A null value becomes the four-letter string "null", not a null reference.
        if (value == null) return "null";
        // Newlines are removed first, so a newline alone never triggers encoding.
        value = value.replace("\n", "");
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // The first character outside 32–126 makes the whole string URL-encoded once, for
            // example "Zürich" becomes "Z%C3%BCrich". An all-ASCII value such as "New York" is
            // returned as is, space included. UTF-8 is always supported on Java, so the catch
            // branch is not reached in practice.
            if (c <= 31 || c >= 127) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                    return value;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    @Override
    protected void initView() {
        // The permission flow is asynchronous, so its callbacks arrive after the recycler below
        // has been set up.
        initPermissions();
        messageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        messageRecycler.setVerticalScrollBarEnabled(false);
        // The adapter is created only here; every later list update goes through this instance.
        messageRecycler.setAdapter(adapter = new ChatMessageAdapter(getContext()));

    }

    @Override
    public void initData() {

        // Only the account state is fetched here. The list is filled by the events above or by
        // pull-to-refresh.
        getInterruptStatus();
    }

    //查看当前账号信息（免打扰状态）
    private void getInterruptStatus() {
        HashMap<String, String> param = new HashMap<>();
        String url = "https://doctor-api.example/doctor_online/commonRequest.action?actionName=api.user.getAccountInfo";
        NetworkManager.INSTANCE.post(url, param, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("devtag", "获取切换状态:" + response);
                // isOpenShield of 2 means do-not-disturb is on, and any other value counts as off.
                // The result is both persisted and shown on the switch.
                int interruptStatus = GsonUtils.getIntFromJSON(response, "accountInfo", "isOpenShield");
                Settings.setBoolean("is_open_dis_interrupt", interruptStatus == 2);
                switchButton.setChecked(interruptStatus == 2);

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * 获取聊天历史记录
     */
    private void getChatHistory() {

        // Everything is delegated to the system-message request. The chat sessions are appended
        // only in its success callback, so a failed request leaves the current list as it is.
        getSysUnReadCount();
    }

    private void getSysUnReadCount() {
        HashMap<String, String> param = new HashMap<>();
        String url = "https://doctor-api.example/doctor_online/commonRequest.action?actionName=api.other.listSysMessage";
        NetworkManager.INSTANCE.get(url, param, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                List<SystemMessageItemBean> messageBeanList = GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "sysMessages"),
                        new TypeToken<List<SystemMessageItemBean>>() {
                        }.getType());
                SystemMessageItemBean messageItemBean = new SystemMessageItemBean();
                // Keeps only the first system message. With an empty list, the head row takes its
                // content and time from a newly constructed bean.
                for (int i = 0; i < messageBeanList.size(); i++) {
                    SystemMessageItemBean itemBean = messageBeanList.get(i);
                    if (i == 0) {
                        messageItemBean = itemBean;
                    }
                }
                // Both lists are emptied before refilling so repeated refreshes do not duplicate
                // rows. The head session always ends up at position 0.
                adapter.clear();
                allChatSessions.clear();
                ChatSession headSession = new ChatSession();
                un_read_number = GsonUtils.getIntFromJSON(response, "un_read_number");
                headSession.setNotReadCount(un_read_number);
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setContent(messageItemBean.getContent());
                chatMessage.setCreate_time(messageItemBean.getPushTime());
                // The head row stores its last message as a serialized ChatMessage JSON string,
                // not as an object.
                headSession.setLastMessage(GsonUtils.serializedToJson(chatMessage));
                adapter.add(headSession);

                // The sessions are read from TIMHelper at the moment the response arrives, after
                // the head row.
                allChatSessions.addAll(TIMHelper.getInstance().getChatSessions());
                adapter.addAll(allChatSessions);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
            }
        });
    }

    @Override
    public void initListener() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The reload starts after 500 ms. finishRefreshing runs right after the request is
                // issued, not when the response arrives.
                handler.postDelayed(() -> {
                    getChatHistory();
                    refreshLayout.finishRefreshing();
                }, 500);

            }
        });
        // Every checked change shows progress and sends an update request.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            showProgress("操作中...");
            changeStatus(isChecked);
        });

    }

    private void changeStatus(boolean isChecked) {

        HashMap<String, String> param = new HashMap<>();
        // Checked maps to "2" and unchecked to "1", the same values getInterruptStatus reads.
        String isOpenShield = isChecked ? 2 + "" : 1 + "";
        param.put("isOpenShield", isOpenShield);
        String url = "https://doctor-api.example/doctor_online/commonRequest.action?actionName=api.user.updateAccountInfo";
        NetworkManager.INSTANCE.post(url, param, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                // The local setting changes only after success. On error a toast is shown and the
                // switch keeps its new position.
                Settings.setBoolean("is_open_dis_interrupt", isChecked);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });

    }
}
