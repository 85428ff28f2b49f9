/*
 * Collects the settings for a new live broadcast and asks the server to create the room, then
 * opens LiveRoomActivity with what the server returns. The settings are a title, short and long
 * tags, a cover image, an optional venue and invited doctors. Setup restores the form from values
 * kept in Settings, starts a single AMap location fix, shows recently used tags, fetches a Qiniu
 * upload token and loads the list of venues. Picking a cover uploads it at once, and the resulting
 * URL becomes coverUrl. The confirm button validates the form, ensures an iLive login and posts
 * createRoom. The returned room fields are stored in fields and passed on either directly or after
 * a TIM login announced through EventBus.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.ImageHelper;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.home.event.TIMLoginSuccessEvent;
import com.zalviren.doctoronline.module.live.adapter.HorizontalItem;
import com.zalviren.doctoronline.module.live.adapter.StartLivingAdapter;
import com.zalviren.doctoronline.module.live.bean.AddressInfo;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.bean.DoctorBean;
import com.zalviren.doctoronline.module.live.event.DoctorInfoEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonAloneUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.HorizontalListView;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播 - 开始直播
 */
public class StartLivingActivity extends AppBaseActivity {

    /**
     * Completes the path started in startLiving when TIM was not yet logged in. The room fields
     * were stored before loginTIM was called, so goToLive can read them here. Delivery is on the
     * main thread, where hiding progress and starting an activity happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TIMLoginSuccessEvent event) {
        hideProgress();
        goToLive();
    }
    /**
     * Receives the invited doctor list as JSON text posted to EventBus and hands it to
     * onDoctorDisplay for parsing and display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationDoctor(DoctorInfoEvent messageEvent) {
        onDoctorDisplay(messageEvent);
    }

    /**
     * Parses the JSON array into DoctorBean objects and rebuilds doctor_ids, the array that
     * startLiving serializes as doctorIds. An empty list resets doctor_ids to length zero and
     * hides the strip. Example: doctors with ids 3 and 7 give doctor_ids {3, 7}, which is sent as
     * [3,7].
     */
    private void onDoctorDisplay(DoctorInfoEvent messageEvent) {
            String doctors = messageEvent.getDoctor();
            ArrayList<DoctorBean> doctorBeans = new ArrayList<>();

            Gson gson = new Gson();
            doctorBeans = gson.fromJson(doctors, new TypeToken<List<DoctorBean>>() {
            }.getType());
            if(doctorBeans.size()==0){
                doctor_ids=new int[0];
                hlvHorList.setVisibility(View.GONE);
            }else{
                doctor_ids=new int[doctorBeans.size()];
                for(int i=0;i<doctorBeans.size();i++){
                    doctor_ids[i]=doctorBeans.get(i).getDoctor_id();
                }
                hlvHorList.setVisibility(View.VISIBLE);
                // A fresh adapter replaces any earlier one, so each event shows exactly the latest
                // list instead of adding to it.
                item=new HorizontalItem(this,doctorBeans);
                hlvHorList.setAdapter(item);
            }


    }
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it has not been done yet.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
    }

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_short_label)
    EditText et_short_label;
    @BindView(R.id.et_long_label)
    EditText et_long_label;
    @BindView(R.id.article_cover_iv)
    ImageView coverIv;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;

    @BindView(R.id.fl_short)
    TagFlowLayout fl_short;
    @BindView(R.id.fl_long)
    TagFlowLayout fl_long;

    @BindView(R.id.switch_local)
    SwitchButton switch_local;
    @BindView(R.id.rl_address_choice)
    RecyclerView rl_address_choice;

    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;

    /**
     * Qiniu upload token and URL prefix, both filled by getUpToken. uploadCover uses whatever
     * values are present when a cover is picked.
     */
    private String upToken;
    private UploadManager uploadManager;
    private String domain;

    @BindView(R.id.hlv_hor_List)
    HorizontalListView hlvHorList;

    private HorizontalItem item;

    private StartLivingAdapter adapter;

    /**
     * Result of the last picture selection; only its first item is used as the cover.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Remote URL of the uploaded cover, or the value restored from Settings. An empty value means
     * no cover, which blocks the confirm step.
     */
    private String coverUrl = "";

    /**
     * Scratch array that initLabels reuses for both the short split and the long split.
     */
    private String[] labels;
    /**
     * Comma-joined recent tags as stored under short_label and long_label. saveLabel compares
     * against these and rewrites them.
     */
    private StringBuffer shortLabelSB = new StringBuffer();
    private StringBuffer longLabelSB = new StringBuffer();

    /**
     * Tags shown as chips. saveLabel inserts new tags at index 0, so the newest tag comes first.
     */
    private List<String> shortList = new ArrayList<>();
    private List<String> longList = new ArrayList<>();

    /**
     * Values returned by createRoom and forwarded unchanged by goToLive.
     */
    private String roomId;
    private String imGroupId;
    private String pushUrl;
    private String doctorProId;
    private String superscript;
    private String liveId;
    private String advanceLiveId;
    private String hls;
    /**
     * Set from the venue adapter's click callback, using its id argument and not the position, and
     * sent as selectedAddressIndex. It stays 0 until the user taps a venue.
     */
    private int choiceIndex = 0;

    /**
     * Filled by the location listener. Until a successful fix they stay 0.0 and city stays null,
     * and startLiving sends those values.
     */
    private double lng;
    private double lat;

    /**
     * Invited doctor ids. The array is empty by default, so startLiving sends [] when nobody was
     * invited.
     */
    int[] doctor_ids=new int[0];

    private String city;

    public AMapLocationClient mLocationClient = null;
    /**
     * The listener instance is created with the activity, and initLocation attaches it to the
     * client.
     */
    public AMapLocationListener mLocationListener = new StartLivingActivity.MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_living;
    }

    @Override
    public void initView() {
        super.initView();

        rl_address_choice.setLayoutManager(new LinearLayoutManager(this));
        rl_address_choice.setVerticalScrollBarEnabled(false);
        // The adapter is kept in a field so that getLocations can later add venues to it.
        rl_address_choice.setAdapter(adapter = new StartLivingAdapter(this));
        adapter.setClickListener(new StartLivingAdapter.onClickListener() {
            @Override
            public void onClick(View view, int id, int position) {
                choiceIndex = id;
            }
        });

        //缓存重新加载
        loadOldMsg();
    }

    @Override
    public void initData() {
        super.initData();

        // Starts the asynchronous location fix. The three requests below also run concurrently,
        // and none of them waits for another.
        initLocation();

        //初始化标签(最近使用的四个标签)
        initLabels();

        //获取上传图片所需七牛 token
        getUpToken();

        //获取开通的地点
        getLocations();
    }

    @OnClick({R.id.ll_invite_docter, R.id.confirm_btn, R.id.article_cover_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_docter:
                // Builds the invitation page address with the session token as key and the user id
                // as uid, then opens it in the in-app web view.
                String url = "https://app-host.example/doctor_online/h5/wap/tmpl/doctor/invitation.html?key="+UserHelper.getCurrentToken()+"&uid="+UserHelper.getUser().getIde();
                WebViewActivity.startActivity(this, url);

                break;
            case R.id.confirm_btn:
                // The checks run in order and stop at the first failure. For example, the title
                // "abcde" passes the empty check but fails the six-character check.
                if (et_title.getText().toString().isEmpty()) {
                    showToast("请输入直播标题");
                    return;
                } else if (et_title.getText().toString().length() < 6) {
                    showToast("请输入至少6位字符标题");
                    return;
                } else if (et_short_label.getText().toString().isEmpty()) {
                    showToast("请输入短标签");
                    return;
                } else if (et_long_label.getText().toString().isEmpty()) {
                    showToast("请输入长标签");
                    return;
                } else if (coverUrl.isEmpty()) {
                    showToast("请选择直播封面");
                } else {
                    // Progress stays visible until a startLiving callback or the TIM login event
                    // hides it.
                    showProgress();
                    // A missing AV context is taken to mean no iLive session, so login is
                    // attempted first with the stored account credentials.
                    if (ILiveSDK.getInstance().getAVContext() == null) {
                        Log.e("66666666", "是否登陆成功1111111");
                        ILiveLoginManager.getInstance().iLiveLogin(UserHelper.getUser().getTengxunAccount(), UserHelper.getUser().getTengxunPassword(), new ILiveCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                Log.e("66666666", "iLiveLogin->env: " + TIMManager.getInstance().getEnv());
                                startLiving();
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                Log.e("66666666", "errCode:" + errCode + errMsg);
                                // Room creation is requested after a login error too, so a failed
                                // iLive login does not stop the flow here.
                                startLiving();
                            }
                        });
                    } else {
                        startLiving();
                    }
                }
                break;
            case R.id.article_cover_iv:

                // The picker result comes back through onActivityResult with
                // PictureConfig.CHOOSE_REQUEST.
                ImageHelper.showImageChoose(this);
                break;
        }
    }

    //缓存重新加载
    private void loadOldMsg() {
        // Restores the form from the keys that saveLiveRoomMsg writes. coverUrl is restored as
        // well, so a previous cover satisfies the confirm check without a new upload.
        GlideHelper.INSTANCE.loadImage(coverIv, Settings.getString("live_pic", ""), 8);
        coverUrl = Settings.getString("live_pic", "");
        et_title.setText(Settings.getString("live_title", ""));
        et_short_label.setText(Settings.getString("live_short_label", ""));
        et_long_label.setText(Settings.getString("live_long_label", ""));
        switch_local.setChecked(Settings.getBoolean("local_is_checked", false));
        // The checked state was set before this listener is attached, so the listener does not
        // fire for it. That is why visibility is applied explicitly below.
        switch_local.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    rl_address_choice.setVisibility(View.VISIBLE);
                } else {
                    rl_address_choice.setVisibility(View.GONE);
                }
            }
        });
        if (switch_local.isChecked() == false) {
            rl_address_choice.setVisibility(View.GONE);
        } else {
            rl_address_choice.setVisibility(View.VISIBLE);
        }

        // The invite row is shown only when UserHelper reports the permission flag as true.
        if (UserHelper.getJurisdiction()==false)   {
            llYaoqing.setVisibility(View.GONE);
        }else{
            llYaoqing.setVisibility(View.VISIBLE);
        }
    }

    //保存直播界面信息
    private void saveLiveRoomMsg() {
        // Called only after createRoom succeeds, so a failed attempt leaves the earlier saved form
        // unchanged.
        Settings.setString("live_pic", coverUrl);
        Settings.setString("live_short_label", et_short_label.getText().toString());
        Settings.setString("live_long_label", et_long_label.getText().toString());
        Settings.setString("live_title", et_title.getText().toString());
        Settings.setBoolean("local_is_checked", switch_local.isChecked());
    }

    //初始化标签(最近使用的四个标签)
    private void initLabels() {
        // Appends rather than assigns. This runs once from initData, so the buffers start empty.
        shortLabelSB.append(Settings.getString("short_label", ""));
        longLabelSB.append(Settings.getString("long_label", ""));

        if (TextUtils.isEmpty(shortLabelSB.toString())) {
            fl_short.setVisibility(View.GONE);
        } else {
            labels = shortLabelSB.toString().split(",");
            // split drops trailing empty strings, so a stored value made only of commas, such as
            // ",,", yields length 0 and keeps the chips hidden.
            if (labels.length > 0) {
                for (int b = 0; b < labels.length; b++) {
                    shortList.add(labels[b]);
                }
                initShortFolowLayout();
            } else {
                fl_short.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(longLabelSB.toString())) {
            fl_long.setVisibility(View.GONE);
        } else {
            labels = longLabelSB.toString().split(",");
            if (labels.length > 0) {
                for (int b = 0; b < labels.length; b++) {
                    longList.add(labels[b]);
                }
                initLongFolowLayout();
            } else {
                fl_long.setVisibility(View.GONE);
            }
        }
    }

    private void initShortFolowLayout() {
        fl_short.setVisibility(View.VISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Each tag becomes a TextView inflated from the shared chip layout without being attached;
        // the flow layout adds it itself.
        fl_short.setAdapter(new TagAdapter<String>(shortList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_room_edit_tv, fl_short, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag starts selected only when its text equals this literal; no other tag is
                // preselected.
                return s.equals("Android");
            }
        });

        fl_short.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a chip copies its text into the short tag field. Returning true marks
                // the tap as handled.
                et_short_label.setText(shortList.get(position));
                return true;
            }
        });
    }

    /**
     * Same as initShortFolowLayout, but for longList and the long tag field.
     */
    private void initLongFolowLayout() {
        fl_long.setVisibility(View.VISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        fl_long.setAdapter(new TagAdapter<String>(longList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_room_edit_tv, fl_long, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });

        fl_long.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_long_label.setText(longList.get(position));
                return true;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and leave coverUrl unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    // The preview shows the local compressed file immediately, before the upload
                    // finishes.
                    GlideHelper.INSTANCE.loadImage(coverIv, localMediaList.get(0).getCompressPath(), 8);
                    showProgress();
                    uploadCover(localMediaList.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * 用七牛上传文件
     */
    private void uploadCover(String coverPath) {
        // A new UploadManager is created for each upload; the field holds the latest one.
        uploadManager = new UploadManager();
        // The object key is the current time in milliseconds plus .png, so uploads made in
        // different milliseconds get different keys. The callback closes progress whatever the
        // outcome.
        uploadManager.put(coverPath, System.currentTimeMillis() + ".png", upToken, (key, info, response) -> {
            hideProgress();
            if (info.isOK()) {
                // The final URL is the prefix from getUpToken followed by the key echoed in the
                // response. For example, prefix "p/" and key "k.png" give "p/k.png". After a
                // failed upload, coverUrl keeps its old value.
                coverUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                hideProgress();
            }
        }, null);
    }

    /**
     * 获取上传文件所需 token
     */
    private void getUpToken() {
        // Success only stores the two strings. An error just hides progress and leaves upToken and
        // domain unset.
        NetworkManager.INSTANCE.post("https://app-host.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig", new HashMap<>()
                , new OnRequestCallBack() {
                    @Override
                    public void onOk(String data) {
                        upToken = GsonUtils.getStringFromJSON(data, "uptoken");
                        domain = GsonUtils.getStringFromJSON(data, "prefix");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideProgress();
                    }
                });
    }

    //获取开通的地点
    private void getLocations() {
        NetworkManager.INSTANCE.get("https://www.app-host.example/doctor/dr/account/locations", new HashMap<>()
                , new OnRequestCallBack() {
                    @Override
                    public void onOk(String data) {
                        // locations arrives as a nested JSON string. It is parsed into AddressInfo
                        // objects and appended to the adapter's list.
                        String locations = GsonUtils.getStringFromJSON(data, "locations");
                        List<AddressInfo> address = GsonUtils.jsonToBeanList(locations, new TypeToken<List<AddressInfo>>() {
                        }.getType());
                        adapter.addAll(address);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideProgress();
                    }
                });
    }

    /**
     * 开始直播
     */
    private void startLiving() {
        // Builds the request from the current form, location and invitation fields. For example,
        // with the switch on, isShowUnit is "1".
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserHelper.getUser().getIde());
        params.put("title", et_title.getText().toString());
        params.put("shortTag", et_short_label.getText().toString());
        params.put("longTag", et_long_label.getText().toString());
        params.put("isShowUnit", switch_local.isChecked() ? "1" : "0");
        params.put("coverUrl", coverUrl);
        params.put("liveId", UserHelper.getUser().getTengxunAccount());
        // Coordinates are sent as strings, which gives "0.0" before any fix has arrived.
        params.put("longitude", lng + "");
        params.put("latitude", lat + "");
        params.put("city", city);
        params.put("selectedAddressIndex", choiceIndex + "");
        // Gson writes the int array as a JSON array, for example "[3,7]".
        params.put("doctorIds", GsonAloneUtil.getInstance().reGson().toJson(doctor_ids));
        NetworkManager.INSTANCE.post("https://app-host.example/doctor_online/commonRequest.action?actionName=api.live.createRoom", params
                , new OnRequestCallBack() {
                    @Override
                    public void onOk(String data) {
                        //保存相关信息
                        saveLabel();
                        // Tags and form are persisted only on success, so the next visit restores
                        // what was actually used.
                        saveLiveRoomMsg();

                        //上线状态
                        acceptLineRoom("1");
                        // liveType is stored statically in CurLiveInfo before navigation.
                        int type = GsonUtils.getIntFromJSON(data, "liveType");
                        CurLiveInfo.setIs_interview(type);

                        String msg = GsonUtils.getStringFromJSON(data, "result");

                        // These must be stored before navigation, because both paths to goToLive
                        // read them from fields.
                        roomId = GsonUtils.getStringFromJSON(data, "roomId");
                        imGroupId = GsonUtils.getStringFromJSON(data, "imGroupId");
                        pushUrl = GsonUtils.getStringFromJSON(data, "pushUrl");
                        doctorProId = GsonUtils.getStringFromJSON(data, "doctorProId");
                        superscript = GsonUtils.getStringFromJSON(data, "superscript");
                        liveId = GsonUtils.getStringFromJSON(data, "liveId");
                        advanceLiveId = GsonUtils.getStringFromJSON(data, "advanceLiveId");
                        hls = GsonUtils.getStringFromJSON(data, "hls");

                        //TIM 已登录则直接进入直播间，否则先登录 TIM
                        Log.e("gaohua","Tim--is--login:"+TIMHelper.getInstance().isLogin());
                        // If TIM is already logged in, navigation happens at once. Otherwise
                        // navigation waits for the TIMLoginSuccessEvent handled in
                        // onEventMainThread.
                        if(TIMHelper.getInstance().isLogin()){
                            hideProgress();
                            goToLive();
                        }else {
                            TIMHelper.getInstance().loginTIM();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server message and closes progress; nothing is saved.
                        showToast(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * 进入直播间
     */
    private void goToLive() {
        // Passes the createRoom results plus the current title. This activity stays on the back
        // stack.
        Intent intent = new Intent(this, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("imGroupId", imGroupId);
        intent.putExtra("pushUrl", pushUrl);
        intent.putExtra("doctorProId", doctorProId);
        intent.putExtra("hls", hls);
        intent.putExtra("superscript", superscript);
        intent.putExtra("liveId", liveId);
        intent.putExtra("advanceLiveId", advanceLiveId);
        intent.putExtra("title", et_title.getText().toString());
        startActivity(intent);
    }

    /**
     * 开通房间
     */
    private void acceptLineRoom(String type) {
        // Reports the room status with the type given by startLiving ("1"). The outcome is only
        // logged and does not affect navigation.
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserHelper.getUser().getIde());
        params.put("type", type);
        NetworkManager.INSTANCE.post("https://app-host.example/doctor_online/commonRequest.action?actionName=api.live.whiteRoom", params
                , new OnRequestCallBack() {
                    @Override
                    public void onOk(String data) {
                        Log.e("acceptLineRoom", "success");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("acceptLineRoom", "false");
                    }
                });
    }

    //保存长、短标签
    private void saveLabel() {
        // The check is a substring test on the joined string, so a tag contained in a stored one
        // counts as present and is not added; "a" is skipped when "ab" is stored. Example: with
        // "a,b,c,d" stored, entering "e" makes the list [e,a,b,c,d] and stores "e,a,b,c".
        if (!longLabelSB.toString().contains(et_long_label.getText().toString())) {
            int count;
            // The buffer is rebuilt from the list, so its old content is cleared first.
            longLabelSB.delete(0, longLabelSB.length());
            longList.add(0, et_long_label.getText().toString());
            // Only the first four entries are persisted; the list in memory is not trimmed.
            if (longList.size() >= 4) {
                count = 4;
            } else {
                count = longList.size();
            }

            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    longLabelSB.append(longList.get(i));
                } else {
                    longLabelSB.append(("," + longList.get(i)));
                }
            }
            Settings.setString("long_label", longLabelSB.toString());
        }

        // Same procedure as above, for the short tag.
        if (!shortLabelSB.toString().contains(et_short_label.getText().toString())) {
            int num;
            shortLabelSB.delete(0, shortLabelSB.length());
            shortList.add(0, et_short_label.getText().toString());
            if (shortList.size() >= 4) {
                num = 4;
            } else {
                num = shortList.size();
            }

            for (int k = 0; k < num; k++) {
                if (k == 0) {
                    shortLabelSB.append(shortList.get(k));
                } else {
                    shortLabelSB.append(("," + shortList.get(k)));
                }
            }
            Settings.setString("short_label", shortLabelSB.toString());
        }
    }

    /**
     * 地图接口使用
     */
    public void initLocation() {
        // Requests one high-accuracy fix with caching disabled and mock locations refused. Address
        // info is requested so that getCity is filled. The result arrives in
        // MyAMapLocationListener.
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(mLocationListener);
        //声明mLocationOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);

        mLocationOption.setLocationCacheEnable(false);

        mLocationClient.setLocationOption(mLocationOption);

        // The fix is asynchronous, so startLiving may run before the listener has reported.
        mLocationClient.startLocation();
    }

    /**
     * Only error code 0 updates city, lat and lng. Failures are logged and leave the previous
     * values in place.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("位置：", aMapLocation.getAddress());
                    city = aMapLocation.getCity();
                    lat = aMapLocation.getLatitude();//获取纬度
                    lng = aMapLocation.getLongitude();//获取经度
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }
}
