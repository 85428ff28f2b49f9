/*
 * Personal-centre tab showing the user's name, avatar, level, ID and two balances, with entries
 * that open web pages. initView shows either the stored user or a logged-out placeholder. onStart
 * refetches account info each time the tab starts while logged in. loadUserData stores the fetched
 * user with the current token kept, and repaints if the view still exists. A sticky
 * StatusUpdateEvent toggles the follow entry by jurisdiction. Any entry click without a token
 * opens the login screen instead.
 */
package com.zalviren.doctoronline.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.mine.event.StatusUpdateEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ValidateUtils;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.MineItemLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment {


    /**
     * Follow entry, made visible for a logged-in user only when UserHelper.getJurisdiction returns
     * true.
     */
    @BindView(R.id.mine_follow)
    MineItemLayout mine_follow;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.userIdTv)
    TextView userIdTv;
    @BindView(R.id.extra_money_tv)
    TextView extraMoneyTv;
    @BindView(R.id.quebi_tv)
    TextView quebiTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        // The subscription is sticky, so EventBus delivers the last posted StatusUpdateEvent as
        // soon as the fragment registers here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the bus no longer holds the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStatusUpdate(StatusUpdateEvent event) {
        // When logged out, the event changes nothing, and the follow entry keeps its current
        // visibility.
        if (UserHelper.isLogin()) {
            if (!UserHelper.getJurisdiction()) {
                mine_follow.setVisibility(View.GONE);
            } else {
                mine_follow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogCatUtil.e("devtag", "执行...");
        // Runs on every start, so coming back to the tab from another screen refetches the
        // balances and profile.
        if (UserHelper.isLogin()) {
            loadUserData();
        } else {
            // Guards against running before the views are bound. The block repeats initView's
            // logged-out reset.
            if (userIdTv != null) {
                userIdTv.setVisibility(View.GONE);
                avatarIv.setImageResource(R.mipmap.un_login_head_icon);
                levelTv.setVisibility(View.GONE);
                nameTv.setText("请登录");
                extraMoneyTv.setText("0");
                quebiTv.setText("0");
            }
        }
    }

    @Override
    protected void initView() {

        // Logged in: the cached user is painted first when it passes ValidateUtils.isValidate, and
        // then fresh data is requested. The follow entry's visibility is set here as well as in
        // onStatusUpdate.
        if (UserHelper.isLogin()) {
            userIdTv.setVisibility(View.VISIBLE);
            if (ValidateUtils.isValidate(UserHelper.getUser())) {
                refreshUI(UserHelper.getUser());
                loadUserData();
            }
            if (!UserHelper.getJurisdiction()) {
                mine_follow.setVisibility(View.GONE);

            } else {
                mine_follow.setVisibility(View.VISIBLE);
            }

        } else {
            userIdTv.setVisibility(View.GONE);
            avatarIv.setImageResource(R.mipmap.un_login_head_icon);
            levelTv.setVisibility(View.GONE);
            nameTv.setText("请登录");
            extraMoneyTv.setText("0");
            quebiTv.setText("0");
        }
    }

    private void refreshUI(UserBean userInfoBean) {
        userIdTv.setVisibility(View.VISIBLE);
        nameTv.setText(userInfoBean.getNickName());
        GlideHelper.INSTANCE.loadCircleImage(avatarIv, userInfoBean.getHeadUrl());
        levelTv.setVisibility(View.VISIBLE);
        // The level gets a V prefix, so level 3 shows as V3.
        levelTv.setText("V" + userInfoBean.getLevel());
        userIdTv.setText("ID：" + userInfoBean.getNumID());
        // Both balances are formatted to two decimals, so 12.5 shows as 12.50. String.format uses
        // the default locale, so the decimal separator follows it.
        extraMoneyTv.setText("" + (String.format("%.2f", userInfoBean.getProperty())));
        quebiTv.setText("" + (String.format("%.2f", userInfoBean.getFinch())));
    }

    private void loadUserData() {


        NetworkManager.INSTANCE.get("https://app.example/doctor_online/commonRequest.action?actionName=api.user.getAccountInfo", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                String accountInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
                UserBean userBean = GsonUtils.jsonToBean(accountInfo, UserBean.class);
                if (userBean != null) {
                    // The current token is copied onto the parsed user before it replaces the
                    // stored one, so the saved user keeps its session token.
                    userBean.setToken(UserHelper.getCurrentToken());
                    UserHelper.saveCurrentUserInfo(userBean);
                    // the tab's views are gone when the answer comes after the screen closed
                    if (getView() != null) {
                        refreshUI(userBean);
                    }

                }
                // The same accountInfo string also goes to UserHelper.setLiveUserInfo, whether or
                // not it parsed into a user.
                String liveUserInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
                UserHelper.setLiveUserInfo(liveUserInfo);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }

    @Override
    @OnClick({R.id.setting_iv, R.id.avatar_iv, R.id.mine_invite_friend_rl, R.id.mine_check_history_rl, R.id.mine_personal_info_rl, R.id.quebi_ll, R.id.extra_ll, R.id.iv_date_set, R.id.mine_sick_manage_rl, R.id.mine_account_rl, R.id.mine_follow, R.id.mine_appointment_admin})
    public void onClick(View view) {
        // A null or empty token counts as logged out for every entry listed, so no page opens
        // without one.
        if (TextUtils.isEmpty(UserHelper.getCurrentToken())) {
            startActivity(LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.avatar_iv:
                    // The pages get the token as key and getIde's value as uid in the query.
                    // avatar_iv and mine_personal_info_rl open the same page.
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/member_info.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.setting_iv:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/general/setting.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_invite_friend_rl:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/invite.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_check_history_rl:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/inquire_list.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_personal_info_rl:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/member_info.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.quebi_ll:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/coin.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.extra_ll:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/balance.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.iv_date_set:
                    // The schedule page is the only entry opened without key or uid.
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/consult_schedule.html");
                    break;
                case R.id.mine_sick_manage_rl:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/patient_list.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_account_rl:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/member_property.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_follow:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/attention.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                    break;
                case R.id.mine_appointment_admin:
                    WebViewActivity.startActivity(getContext(), "https://app.example/doctor_online/h5/wap/tmpl/doctor/subscribe_manage.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());

                    break;
            }
        }
    }


}
