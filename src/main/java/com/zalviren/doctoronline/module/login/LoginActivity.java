/*
 * Drives doctor sign-in, either by phone number and password or through a social platform
 * authorization. Both paths post a login request, store the returned token and account through
 * UserHelper, then query the doctor certification status. That status decides whether the main
 * screen, the first-login setup screen, a certification dialog or the certification web page comes
 * next. The loginType field records which button started the flow and is forwarded when an unbound
 * social account is sent to the phone-binding screen. The progress indicator shown before a login
 * request is not hidden on success but only when the certification status request answers, so the
 * two requests read as one step.
 */
package com.zalviren.doctoronline.module.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.main.bean.BaseData;
import com.zalviren.doctoronline.module.mine.BindPhoneActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.sharesdk.ShareSdkLoginApi;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonAloneUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.RegexUtils;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends AppBaseActivity implements ShareSdkLoginApi.ShareLoginListener {

    @BindView(R.id.login_account_edt)
    EditText loginAccountEdt;
    @BindView(R.id.login_pwd_edt)
    EditText loginPwdEdt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_go_to_register)
    TextView loginGoToRegister;
    @BindView(R.id.login_go_to_forget_pwd)
    TextView loginGoToForgetPwd;
    @BindView(R.id.third_login)
    TextView thirdLogin;
    @BindView(R.id.gap_ll)
    RelativeLayout gapLl;
    /**
     * Copied from the login response's isFirstLogin field. Only the value 2 changes later steps:
     * it triggers the base-info check after password login, or a default-password reminder after
     * social login.
     */
    int isFirstLogin;
    @BindView(R.id.secret_protocol)
    TextView secretProtocol;
    @BindView(R.id.user_protocol)
    TextView userProtocol;
    /**
     * Gates login twice: changeCheckStatus toggles the login button with it, and login() checks it
     * again before any input validation.
     */
    @BindView(R.id.agree_protocol)
    CheckBox agreeProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * One click handler for all listed ids. Each login branch sets loginType before starting:
     * password is 1, and the social buttons are 2, 3 and 4, the same numbers later sent as the
     * bind-status type. Register and forgot-password open with request code 100 so that
     * onActivityResult can prefill the phone number they return.
     */
    @OnClick({R.id.login_btn, R.id.login_go_to_register, R.id.login_go_to_forget_pwd, R.id.login_we_chat_tv, R.id.login_qq_tv, R.id.login_weibo_tv, R.id.secret_protocol, R.id.user_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                loginType = 1;
                login();
                break;
            case R.id.login_go_to_register:
                startActivityForResult(RegisterActivity.class, 100);
                break;
            case R.id.login_go_to_forget_pwd:
                startActivityForResult(ForgetPasswordActivity.class, 100);
                break;
            case R.id.login_we_chat_tv:
                loginType = 2;
                // A new ShareSdkLoginApi is built per tap; its outcome arrives later through
                // onShareLoginCallBack on this activity.
                ShareSdkLoginApi weChat = new ShareSdkLoginApi(this);
                weChat.setPlatform(Wechat.NAME);
                weChat.login(this);
                break;
            case R.id.login_qq_tv:
                loginType = 3;
                ShareSdkLoginApi qq = new ShareSdkLoginApi(this);
                qq.setPlatform(QQ.NAME);
                qq.login(this);
                break;
            case R.id.login_weibo_tv:
                loginType=4;
                ShareSdkLoginApi weibo = new ShareSdkLoginApi(this);
                weibo.setPlatform(SinaWeibo.NAME);
                weibo.login(this);
                break;
            case R.id.secret_protocol:
                WebViewActivity.startActivity(this, "https://api.example/doctor_online/h5/wap/tmpl/account/secret_protocol.html");
                break;
            case R.id.user_protocol:
                WebViewActivity.startActivity(this, "https://api.example/doctor_online/h5/wap/tmpl/account/user_protocol.html");
                break;
        }
    }

    /**
     * Runs on every checked-state change. While unchecked the button is disabled with the grey
     * background; while checked it is enabled with the theme background.
     */
    @SuppressLint("ResourceAsColor")
    @OnCheckedChanged(R.id.agree_protocol)
    public void changeCheckStatus() {
        if (!agreeProtocol.isChecked()) {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundResource(R.drawable.button_gray_bg_selector);
        } else {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.button_theme_bg_selector);
        }
    }

    /**
     * Stops at the first failure with a toast, in this order: agreement unchecked, empty account,
     * account failing RegexUtils.isMobileSimple, empty password. The keyboard is hidden once the
     * agreement check passes, before the account is read.
     */
    private void login() {
        if (!agreeProtocol.isChecked()) {
            showToast("请先阅读用户协议及隐私政策");
        } else {
            InputMethodUtils.hideSoftInput(this);
            String account = loginAccountEdt.getText().toString();
            if (TextUtils.isEmpty(account)) {
                showToast("请输入手机号");
            } else if (!RegexUtils.isMobileSimple(account)) {
                showToast("请输入正确的手机号");
            } else {
                String pwd = loginPwdEdt.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                } else {
                    // Type 1 marks a password login. Social logins reuse the same action with the
                    // openid as account and type 2 to 4. accountType is 2 in both.
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", account);
                    params.put("password", pwd);
                    params.put("type", "1");
                    params.put("accountType", "2");
                    // Not hidden on success here; getDoctorAuthStatus hides it when its own
                    // request finishes.
                    showProgress();
                    NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.login", params, new OnRequestCallBack() {
                        @Override
                        public void onOk(String response) {
                            loginSuccess(response);
                        }

                        @Override
                        public void onError(int code, String errorMessage) {
                            hideProgress();
                            showHintDialog(errorMessage);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads accountInfo and token from the top level and uid from the ide key inside accountInfo.
     * If accountInfo does not map to a UserBean, the bean stays null and gets no token, but the
     * token and uid are still written into the stored base data.
     */
    private void loginSuccess(String response) {
        String accountInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
        String token = GsonUtils.getStringFromJSON(response, "token");
        String uid = GsonUtils.getStringFromJSON(accountInfo, "ide");
        isFirstLogin = GsonUtils.getIntFromJSON(response, "isFirstLogin");
        UserBean userBean = GsonUtils.jsonToBean(accountInfo, UserBean.class);
        if (userBean != null) {
            userBean.setToken(token);
        }

        // Existing base data is merged rather than replaced. It is read back, or created empty
        // when nothing parses, and only uid and token are overwritten before it is saved as JSON
        // again.
        BaseData data = GsonAloneUtil.getInstance().reGson().fromJson(UserHelper.getBaseData(), BaseData.class);
        if (data == null) {
            data = new BaseData();
        }
        data.setUid(uid);
        data.setToken(token);
        UserHelper.saveBaseData(GsonAloneUtil.getInstance().reGson().toJson(data));
        // Called before the status request, whose success path reads UserHelper.getCurrentToken
        // and UserHelper.getUser to build the certification page address.
        UserHelper.login(this, userBean);
        getDoctorAuthStatus();
    }

    /**
     * Any confirmStatus other than 3 opens the certification web page, passing the current token
     * as key and the user's ide as uid, and leaves this screen open. Status 3 marks the user as
     * landed. Then, with isFirstLogin 2, the base-info check decides the next screen; otherwise
     * MainActivity opens and this activity finishes.
     */
    private void getDoctorAuthStatus() {
        Map<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.doctorStatusVerify", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("login", "auth-response:" + response);
                hideProgress();
                int status=GsonUtils.getIntFromJSON(response, "confirmStatus");
                if(status!=3) {
                    WebViewActivity.startActivity(LoginActivity.this, "https://api.example/doctor_online/h5/wap/tmpl/doctor/doctorConfirm1.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                } else{
                    UserHelper.setIsLand(true);
                    showToast("登录成功");
                    if (isFirstLogin == 2) {
                        checkIsFirstLogin();
                    } else {
                        startActivity(MainActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });

    }

    /**
     * A settingStatus of 1 opens FirstLoginActivity, and any other value opens MainActivity; in
     * both cases this activity finishes.
     */
    private void checkIsFirstLogin() {
        Map<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.isSettingBaseInfo", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                int settingStatus = GsonUtils.getIntFromJSON(response, "settingStatus");
                if (settingStatus == 1) {
                    startActivity(FirstLoginActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Only RESULT_OK is handled. Code 100 (register or forgot-password) puts the returned phone
     * extra in the account field with the cursor at its end. Code 200 treats the response extra as
     * a login response and runs it through loginSuccess, the same path as password login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                String phone = data.getStringExtra("phone");
                loginAccountEdt.setText(phone);
                loginAccountEdt.setSelection(phone.length());
            } else if (requestCode == 200) {

                String response = data.getStringExtra("response");

                loginSuccess(response);

            }
        }
    }

    /**
     * 1 for password login, 2 to 4 for the social buttons. It is set in onViewClicked and sent to
     * BindPhoneActivity as login_type.
     */
    private int loginType;

    /**
     * Asks whether the platform openid is already tied to an account. Example: a QQ authorization
     * arrives here with type 3. A bindStatus of 2 logs in directly through loginBinding with that
     * openid and type 3. A bindStatus of 1 instead opens the phone-binding screen with the
     * authorization bean.
     */
    private void isBinding(ShareSdkLoginApi.ShareLoginBean loginBean, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("account", loginBean.getOpenid());
        params.put("type", type);
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.bindStatus", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                // 绑定状态：1 未绑定，2 已绑定
                int bind = GsonUtils.getIntFromJSON(response, "bindStatus");
                if (bind != 1) {
                    loginBinding(loginBean.getOpenid(), type);
                } else {
                    startThird(loginBean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LoginActivity.this.showToast(errorMessage);
            }
        });
    }


    /**
     * Moves every result onto the UI thread with runOnUiThread before touching progress, toasts or
     * requests. On success the platform name string picks the bind-status type (Wechat 2, QQ 3,
     * SinaWeibo 4), matching the loginType set by the same button; a name outside these starts no
     * request.
     */
    @Override
    public void onShareLoginCallBack(int code, String platformName, ShareSdkLoginApi.ShareLoginBean bean) {
        runOnUiThread(() -> {
            switch (code) {
                case ShareSdkLoginApi.LOGIN_SUCCESS:
                    showProgress("授权成功，正在登陆...");
                    switch (platformName) {
                        case "Wechat":
                            isBinding(bean, "2");
                            break;
                        case "QQ":
                            isBinding(bean, "3");

                            break;
                        case "SinaWeibo":
                            isBinding(bean, "4");
                            break;
                    }
                    hideProgress();

                    break;
                case ShareSdkLoginApi.LOGIN_FAIL:
                    showToast("授权失败,请稍后再试");
                    hideProgress();
                    break;
                case ShareSdkLoginApi.LOGIN_CANCEL:
                    hideProgress();
                    showToast("取消登录");
                    break;
                case ShareSdkLoginApi.LOGIN_AUTHORIZING:
                    showProgress("正在授权..", true);
                    break;
                case ShareSdkLoginApi.LOGIN_INIT_FAIL:
                    hideProgress();
                    showToast("初始化失败");
                    break;
            }
        });

    }

    /**
     * Hands the authorization bean and loginType to BindPhoneActivity; this activity is not
     * finished and stays beneath it.
     */
    private void startThird(ShareSdkLoginApi.ShareLoginBean bean) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("login_type", loginType);
        intent.putExtra("login_bean", bean);
        startActivity(intent);
    }

    /**
     * Uses the same login action as the password path, but sends the openid as account and the
     * platform type in place of phone and password. The progress shown here is hidden by
     * getDoctorAuthBindingStatus.
     */
    private void loginBinding(String openId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("account", openId);
        params.put("type", "" + type);
        params.put("accountType", "2");
        showProgress();
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.login", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                loginBindingSuccess(response);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showHintDialog(errorMessage);
            }
        });
    }

    /**
     * Stores the session the same way loginSuccess does: it merges uid and token into the saved
     * base data and calls UserHelper.login. It then continues to getDoctorAuthBindingStatus, which
     * handles uncertified users differently.
     */
    private void loginBindingSuccess(String response) {
        String accountInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
        String token = GsonUtils.getStringFromJSON(response, "token");
        String uid = GsonUtils.getStringFromJSON(accountInfo, "ide");
        isFirstLogin = GsonUtils.getIntFromJSON(response, "isFirstLogin");
        UserBean userBean = GsonUtils.jsonToBean(accountInfo, UserBean.class);
        if (userBean != null) {
            userBean.setToken(token);
        }

        BaseData data = GsonAloneUtil.getInstance().reGson().fromJson(UserHelper.getBaseData(), BaseData.class);
        if (data == null) {
            data = new BaseData();
        }
        data.setUid(uid);
        data.setToken(token);
        UserHelper.saveBaseData(GsonAloneUtil.getInstance().reGson().toJson(data));
        UserHelper.login(this, userBean);
        getDoctorAuthBindingStatus();
    }

    /**
     * Unlike getDoctorAuthStatus, an uncertified user is not sent straight to the web page. Status
     * 1, 2 or 4 shows a dialog offering to go there, and any other value besides 3 only hides
     * progress. Status 3 goes to MainActivity; the first-login base-info check is not run on this
     * path.
     */
    private void getDoctorAuthBindingStatus() {
        Map<String, String> params = new HashMap<>();
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.user.doctorStatusVerify", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("login", "auth-response:" + response);
                hideProgress();
                // 认证状态：3 已认证，1 未认证，2 认证中，4 认证未通过
                int status = GsonUtils.getIntFromJSON(response, "confirmStatus");
                if (status == 3) {
                    UserHelper.setIsLand(true);
                    showToast("登录成功");
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    switch (status) {
                        case 1:
                            onDialog("未认证，请提交认证资料！");
                            break;
                        case 2:
                            onDialog("认证中，请耐心等候！");
                            break;
                        case 4:
                            onDialog("认证未通过，请修改后提交！");
                            break;
                    }
                }

                // 密码默认为绑定手机号
                if (isFirstLogin == 2) {
                    // Runs after the status branch, so it shows for every status once isFirstLogin
                    // is 2.
                    Toast.makeText(LoginActivity.this, "密码默认为绑定手机号,请及时修改!", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });

    }

    /**
     * Confirm dismisses the dialog and opens the certification page with the current token and
     * user ide, the same address getDoctorAuthStatus uses. Cancel only dismisses, leaving the user
     * on the login screen.
     */
    private void onDialog(String content) {
        DialogUtils.showStyleDialog(LoginActivity.this, "提示", content, "立即前往", "暂不认证", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
                WebViewActivity.startActivity(LoginActivity.this, "https://api.example/doctor_online/h5/wap/tmpl/doctor/doctorConfirm1.html?key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());

            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }
}
