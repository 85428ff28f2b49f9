/*
 * Runs the form for booking a live broadcast. On start it restores the last cover, title, labels
 * and local switch from Settings, shows recent short and long labels as tappable chips, requests a
 * Qiniu upload token and takes one location fix. Picking a cover uploads it at once and keeps its
 * URL; picking a time keeps it only if DateUtils accepts it. Confirm validates the form, logs into
 * iLive if needed, then posts an AdvanceBody. On success the labels and form are saved and the
 * screen closes, either directly or once a TIMLoginSuccessEvent arrives.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.ImageHelper;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.home.event.TIMLoginSuccessEvent;
import com.zalviren.doctoronline.module.live.adapter.HorizontalItem;
import com.zalviren.doctoronline.module.live.bean.AdvanceBody;
import com.zalviren.doctoronline.module.live.bean.DoctorBean;
import com.zalviren.doctoronline.module.live.event.DoctorInfoEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.request.RequestModel4;
import com.zalviren.doctoronline.utils.DateUtils;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentActivity extends AppBaseActivity {

    @BindView(R.id.et_short_label)
    EditText et_short_label;
    @BindView(R.id.et_long_label)
    EditText et_long_label;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.comment_switch_button)
    SwitchButton commentSwitchButton;
    @BindView(R.id.article_cover_iv)
    ImageView coverIv;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;
    @BindView(R.id.switch_local)
    SwitchButton switch_local;
    @BindView(R.id.fl_short)
    TagFlowLayout fl_short;
    @BindView(R.id.fl_long)
    TagFlowLayout fl_long;
    @BindView(R.id.tex_time)
    TextView texTime;
    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;
    @BindView(R.id.hlv_hor_List)
    HorizontalListView hlvHorList;
    //直播标签
    private String[] labels;
    //图片选择集合
    private List<LocalMedia> localMediaList = new ArrayList<>();

    private UploadManager uploadManager;
    private String upToken;
    private String domain;
    /**
     * Empty means no cover; confirm refuses to submit until loadOldMsg restores a saved URL or an
     * upload succeeds.
     */
    private String coverUrl = "";
    /**
     * Comma-separated recent labels, loaded in initLabels and rebuilt by saveLabel; shortList and
     * longList hold the same entries split apart.
     */
    private StringBuffer shortLabelSB = new StringBuffer();
    private StringBuffer longLabelSB = new StringBuffer();
    private List<String> shortList = new ArrayList<>();
    private List<String> longList = new ArrayList<>();
    //进入直播间的参数
    private String roomId;
    private String imGroupId;
    private String doctorProId;
    private String superscript;
    private String pushUrl;
    private String liveId;
    private String hls;
    //预约日期时间
    private long newtime;
    //受邀医生列表适配器
    private HorizontalItem item;
    /**
     * Filled only by a successful location fix in MyAMapLocationListener.
     */
    private double lat,lng;
    private String city;
    /**
     * Ids of invited doctors in display order; while empty, the booking body gets null instead.
     */
    int[] doctor_ids = new int[0];

    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored and a non-zero error code is only logged, so city, lat and
            // lng keep their defaults (null and 0.0) until a fix succeeds.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("位置：", aMapLocation.getAddress());
                    //可在其中解析amapLocation获取相应内容
                    city = aMapLocation.getCity();
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();

                } else {
                    //定位失败:
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位参数
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Ends the path where startLiving found TIM logged out and called loginTIM: the booking is
     * already saved, so progress is hidden and the screen closes. Any TIMLoginSuccessEvent posted
     * while this screen is registered does the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEventMainThread(TIMLoginSuccessEvent event) {
        hideProgress();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationDoctor(DoctorInfoEvent messageEvent) {
        onDoctorDisplay(messageEvent);
    }

    /**
     * Replaces the invite list with the JSON list in the event. An empty list clears doctor_ids
     * and hides the strip; otherwise ids are copied in order, e.g. doctors 5 and 9 give {5, 9}.
     */
    private void onDoctorDisplay(DoctorInfoEvent messageEvent) {
        String doctors = messageEvent.getDoctor();
        ArrayList<DoctorBean> doctorBeans = new ArrayList<>();
        doctorBeans = GsonAloneUtil.getInstance().reGson().fromJson(doctors, new TypeToken<List<DoctorBean>>(){}.getType());
        if(doctorBeans.size()==0){
            doctor_ids=new int[0];
            hlvHorList.setVisibility(View.GONE);
        }else {
            doctor_ids = new int[doctorBeans.size()];
            for (int i = 0; i < doctorBeans.size(); i++) {
                doctor_ids[i] = doctorBeans.get(i).getDoctor_id();
            }
            hlvHorList.setVisibility(View.VISIBLE);
            // A new adapter is built for every event, so the strip always shows the latest list
            // rather than adding to it.
            item = new HorizontalItem(this, doctorBeans);
            hlvHorList.setAdapter(item);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the AMap client built in initLocation.
        mLocationClient.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    public void initView() {
        super.initView();
        loadOldMsg();
    }


    @Override
    public void initData() {
        super.initData();
        initLocation();
        //最近使用的标签
        initLabels();
        // uploadCover needs upToken and domain, which this asynchronous request fills in when it
        // answers.
        getUpToken();
    }

    @OnClick({R.id.confirm_btn, R.id.ll_date_choice, R.id.article_cover_iv,R.id.ll_invite_docter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_docter:
                // The invite page receives the current login token and user id as query
                // parameters.
                WebViewActivity.startActivity(this, "https://api.host.example/doctor_online/h5/wap/tmpl/doctor/invitation.html?key="+ UserHelper.getCurrentToken()+"&uid="+UserHelper.getUser().getIde());
                break;
            case R.id.article_cover_iv:
                ImageHelper.showImageChoose(this);
                break;
            case R.id.confirm_btn:
                // Checks run in order and only the first failing one shows a toast; e.g. a
                // 3-character title passes the empty check and stops at the 6-character one. A
                // time label still reading its placeholder means no time was picked.
                if (et_title.getText().toString().isEmpty()) {
                    showToast("请输入直播标题");
                } else if (et_title.getText().toString().length() < 6) {
                    showToast("请输入至少6位字符标题");
                } else if (et_short_label.getText().toString().isEmpty()) {
                    showToast("请输入短标签");
                } else if (et_long_label.getText().toString().isEmpty()) {
                    showToast("请输入长标签");
                } else if (coverUrl.isEmpty()) {
                    showToast("请选择直播封面");
                } else if (texTime.getText().toString().equals("请选择")) {
                    showToast("请选择时间");
                } else if (etDescribe.getText().toString().isEmpty()) {
                    showToast("请输入直播描述");
                } else {
                    showProgress();
                    // A missing AV context is taken as not logged into iLive. startLiving runs in
                    // both login callbacks, so the booking is sent even when login fails.
                    if (ILiveSDK.getInstance().getAVContext() == null) { // 未登陆
                        Log.e("66666666","是否登陆成功1111111");
                        ILiveLoginManager.getInstance().iLiveLogin(UserHelper.getUser().getTengxunAccount(), UserHelper.getUser().getTengxunPassword(),
                                new ILiveCallBack() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        Log.e("66666666","iLiveLogin->env: "+ TIMManager.getInstance().getEnv());
                                        startLiving();
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {
                                        Log.e("66666666","errCode:"+ errCode + errMsg );
                                        startLiving();
                                    }
                                });
                    } else {
                        startLiving();
                    }
                }
                break;
            case R.id.ll_date_choice:
                // One pattern serves display, the one-hour check and parsing, so the stored time
                // has minute precision.
                @SuppressLint("SimpleDateFormat") final DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView
                        .OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A pick that getTimeDifferences(…, 1) rejects against the current time
                        // only shows a toast asking for a time an hour ahead; texTime and newtime
                        // keep their earlier values.
                        if (!DateUtils.getTimeDifferences(df.format(date), df.format(new Date(System.currentTimeMillis())), 1)) {
                            Toast.makeText(AppointmentActivity.this, "请选择一小时后的时间!", Toast.LENGTH_SHORT).show();
                        } else {
                            texTime.setText(df.format(date));
                            newtime = DateUtils.convertToLong(df.format(date), "yyyy/MM/dd HH:mm");
                        }

                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN).build();
                //默认选中当前时间
                Calendar calendarH = Calendar.getInstance();
                // The picker opens at the current date and time.
                pvTime.setDate(calendarH);
                pvTime.show();
                break;
            default:
                break;
        }
    }


    private void loadOldMsg() {
        GlideHelper.INSTANCE.loadImage(coverIv, Settings.getString("live_pic", ""), 8);
        // Restoring the saved cover URL lets confirm pass without a new upload.
        coverUrl = Settings.getString("live_pic", "");
        et_title.setText(Settings.getString("live_title", ""));
        et_short_label.setText(Settings.getString("live_short_label", ""));
        et_long_label.setText(Settings.getString("live_long_label", ""));
        switch_local.setChecked(Settings.getBoolean("local_is_checked", false));
        // The invite-doctor row is shown only when UserHelper.getJurisdiction() returns true.
        if (!UserHelper.getJurisdiction()) {
            llYaoqing.setVisibility(View.GONE);
        } else {
            llYaoqing.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 存入预约直播的信息
     */
    private void saveLiveRoomMsg() {
        // Runs only after a successful booking; description, time and invited doctors are not
        // kept.
        Settings.setString("live_pic", coverUrl);
        Settings.setString("live_short_label", et_short_label.getText().toString());
        Settings.setString("live_long_label", et_long_label.getText().toString());
        Settings.setString("live_title", et_title.getText().toString());

        Settings.setBoolean("local_is_checked", switch_local.isChecked());
    }

    /**
     * Splits each stored string on commas into its list, e.g. "a,b" gives [a, b]. A string made
     * only of commas, such as ",", splits to an empty array, which hides the chip row just as an
     * empty string does.
     */
    private void initLabels() {
        shortLabelSB.append(Settings.getString("short_label", ""));
        longLabelSB.append(Settings.getString("long_label", ""));

        if (TextUtils.isEmpty(shortLabelSB.toString())) {
            fl_short.setVisibility(View.GONE);
        } else {
            labels = shortLabelSB.toString().split(",");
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

        final LayoutInflater mInflater = LayoutInflater.from(this);

        fl_short.setAdapter(new TagAdapter<String>(shortList) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_room_edit_tv, fl_short, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // Preselects a chip only when its text is exactly "Android".
                return s.equals("Android");
            }
        });
        fl_short.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a chip copies its label into the field; returning true marks the tap as
                // handled.
                et_short_label.setText(shortList.get(position));
                return true;
            }
        });

    }

    private void initLongFolowLayout() {
        fl_long.setVisibility(View.VISIBLE);
        final LayoutInflater mInflater = LayoutInflater.from(this);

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
                // Same copy-into-field behavior as the short-label chips.
                et_long_label.setText(longList.get(position));
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; its compressed file is previewed
                    // before the upload finishes.
                    GlideHelper.INSTANCE.loadImage(coverIv, localMediaList.get(0).getCompressPath(), 8);
                    showProgress();
                    uploadCover(localMediaList.get(0).getCompressPath());
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadCover(String coverPath) {
        uploadManager = new UploadManager();
        uploadManager.put(coverPath, System.currentTimeMillis() + ".png", upToken,
                (key, info, response) -> {
                    // Progress is hidden whatever the upload result.
                    hideProgress();
                    if (info.isOK()) {
                        //上传成功，拼接文件地址
                        coverUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                        hideProgress();
                    }
                }, null);

    }

    private void getUpToken() {
        //七牛云服务凭证
        String url = "https://api.host.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig";
        Map<String, String> params = new HashMap<>();
        // Sends no parameters and reads uptoken and prefix from the JSON answer; an error only
        // hides progress, leaving both fields null.
        NetworkManager.INSTANCE.post(url, params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                upToken = GsonUtils.getStringFromJSON(response, "uptoken");
                domain = GsonUtils.getStringFromJSON(response, "prefix");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
            }
        });
    }

    /**
     * 预约直播接口
     */
    private void startLiving() {
        // Builds the JSON body from the form: the local switch maps to 1 when on and 2 when off,
        // and an empty doctor_ids goes as null.
        String body = GsonAloneUtil.getInstance().reGson().toJson(new AdvanceBody(coverUrl, et_title.getText().toString(), et_short_label.getText().toString(),
                et_long_label.getText().toString(), switch_local.isChecked() ? 1 : 2,
                etDescribe.getText().toString(), newtime, (doctor_ids.length>0)?doctor_ids:null));
        RequestModel4.INSTANCE.postJSON("", "https://www.host.example/doctor/dr/account/live/advance", body, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                // Labels are saved before the form so both reflect this booking.
                saveLabel();
                saveLiveRoomMsg();
                showToast("发布成功");
                Log.e("devtag","Tim--is--login:"+ TIMHelper.getInstance().isLogin());
                // If TIM is already logged in the screen closes here. Otherwise TIM login starts
                // with progress still showing, and onEventMainThread closes the screen when
                // TIMLoginSuccessEvent arrives.
                if (TIMHelper.getInstance().isLogin()) {
                    hideProgress();
                    finish();
                } else {
                    TIMHelper.getInstance().loginTIM();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure the server's message is shown and the form stays open for another
                // try.
                showToast(errorMessage);
                hideProgress();
            }
        });
    }

    private void goToLive() {
        // Passes the room fields and current title to LiveRoomActivity as extras under the same
        // names.
        Intent intent = new Intent(this, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("imGroupId", imGroupId);
        intent.putExtra("pushUrl", pushUrl);
        intent.putExtra("doctorProId", doctorProId);
        intent.putExtra("hls", hls);
        intent.putExtra("superscript", superscript);
        intent.putExtra("liveId", liveId);
        intent.putExtra("title", et_title.getText().toString());
        startActivity(intent);
    }

    private void acceptLineRoom(String status) {
        String url = "https://api.host.example/doctor_online/commonRequest.action?actionName=api.live.whiteRoom";
        Map<String, String> params = new HashMap<>();
        // Posts the user id and the given status as type; the outcome is only logged.
        params.put("userId", UserHelper.getUser().getIde());
        params.put("type", status);

        NetworkManager.INSTANCE.post(url, params, new OnRequestCallBack() {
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

    private void saveLabel() {
        // contains is a substring test on the stored string: with "abc" stored, entering "ab"
        // counts as present and nothing is saved. Otherwise the new label goes to the front of the
        // list and only the first four entries are written back, e.g. "a,b,c,d" plus "e" becomes
        // "e,a,b,c".
        if (!longLabelSB.toString().contains(et_long_label.getText().toString())) {
            longLabelSB.delete(0, longLabelSB.length());
            longList.add(0, et_long_label.getText().toString());

            int count;
            // Caps only what is written to Settings; longList itself keeps every entry added this
            // session.
            if (longList.size() >= 4) {
                count = 4;
            } else {
                count = longList.size();
            }
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    longLabelSB.append(longList.get(i));
                } else {
                    longLabelSB.append("," + longList.get(i));
                }
            }
            Settings.setString("long_label", longLabelSB.toString());
        }

        // Short labels follow the same substring test, front insertion and four-entry cap.
        if (!shortLabelSB.toString().contains(et_short_label.getText().toString())) {
            shortLabelSB.delete(0, shortLabelSB.length());
            shortList.add(0, et_short_label.getText().toString());

            int num;
            if (shortList.size() >= 4) {
                num = 4;
            } else {
                num = shortList.size();
            }
            for (int i = 0; i < num; i++) {
                if (i == 0) {
                    shortLabelSB.append(shortList.get(i));
                } else {
                    shortLabelSB.append("," + shortList.get(i));
                }
            }
            Settings.setString("short_label", shortLabelSB.toString());
        }

    }

    /**
     * 初始化定位
     */
    public void initLocation() {

        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果：
        mLocationOption.setOnceLocationLatest(true);

        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // Together with the options above, asks for one high-accuracy fix with address, without
        // cached or mock positions; the result reaches MyAMapLocationListener.
        mLocationOption.setLocationCacheEnable(false);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
