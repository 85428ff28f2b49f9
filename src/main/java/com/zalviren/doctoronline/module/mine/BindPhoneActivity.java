/*
 * Links a phone number to a third-party login. The user requests an SMS code and enters it; then
 * the phone, the code and the third-party profile from the login_bean extra are posted to the
 * login endpoint. On success loginSuccess stores the account and the merged session data, and
 * getDoctorAuthStatus asks for the doctor's verification state. That check either enters
 * MainActivity or offers to open the verification web page. The progress indicator shown before
 * login stays up across both requests and is hidden in whichever callback ends the chain.
 */
package com.zalviren.doctoronline.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.main.bean.BaseData;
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
import com.zalviren.doctoronline.widget.EditItemLayout;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends AppBaseActivity {
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.phone_ll)
    EditItemLayout phoneLl;
    @BindView(R.id.code_ll)
    EditItemLayout codeLl;
    /**
     * 手机号
     */
    private String mPhone;
    /**
     * Copied from the inputs on the confirm click after validation, and read later by login();
     * they are separate from mPhone, which getCode reads on its own.
     */
    private String phone;
    private String code;
    private ShareSdkLoginApi.ShareLoginBean loginBean;
    private int type;
    /**
     * Set in loginSuccess and read when the auth-status reply arrives; a value of 2 triggers the
     * hint that the password defaults to the bound phone number.
     */
    int isFirstLogin;

    @Override
    protected void init(Bundle savedInstanceState) {
        // login_type defaults to 1 when the extra is absent and is sent as the type parameter;
        // loginBean supplies the avatar, nickname and openid for login.
        type = getIntent().getIntExtra("login_type", 1);
        loginBean = getIntent().getParcelableExtra("login_bean");
        LogCatUtil.e("applog", "type:" + type);
        LogCatUtil.e("applog", "loginBean:" + loginBean);
    }

    @Override
    public void initListener() {
        phoneLl.setOnGetCodeClickListener(() -> {
            getCode();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    /**
     * Empty or malformed numbers only show a toast and send nothing; on success the code label
     * counts down for 60 seconds, and on error the server's message is shown.
     */
    private void getCode() {
        mPhone = phoneLl.getContent();
        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            showToast("请输入正确的手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhone);
        params.put("entrance", "4");//固定值
        showProgress();
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.send.verifyCode",
                params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                countDownReSend(phoneLl.getCodeTv(), 60);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });
    }

    /**
     * accountType is fixed at 2, while type carries the login_type extra.
     */
    private void login() {

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", code);
        params.put("verifyCode", code);
        params.put("type", type + "");
        params.put("accountType", "2");
        params.put("headUrl", loginBean.getAvatar());
        params.put("name", loginBean.getNickname());
        params.put("account", loginBean.getOpenid());

        showProgress();
        /**
         * 一个接口都用就识别
         */
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.user.login",
                params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                // Progress is deliberately left visible here, because getDoctorAuthStatus hides it
                // when its own request returns.
                loginSuccess(response);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showHintDialog(errorMessage);
            }
        });
    }

    /**
     * accountInfo is a nested JSON string; uid comes from its ide field and token from the top
     * level. The stored BaseData is parsed, or a new one is made if nothing parses. Only uid and
     * token are overwritten before saving it back, so location and version mark carry over. The
     * auth-status check runs only after the session has been stored.
     */
    private void loginSuccess(String response) {
        //保存信息
        String accountInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
        String token = GsonUtils.getStringFromJSON(response, "token");
        String uid = GsonUtils.getStringFromJSON(accountInfo, "ide");
        isFirstLogin = GsonUtils.getIntFromJSON(response, "isFirstLogin");
        UserBean userBean = GsonUtils.jsonToBean(accountInfo, UserBean.class);
        // Guards a null bean, so the token is set only when accountInfo was parsed.
        if (userBean != null) {
            userBean.setToken(token);
        }
        BaseData baseData = GsonAloneUtil.getInstance().reGson().fromJson(UserHelper.getBaseData(), BaseData.class);
        if (baseData == null) {
            baseData = new BaseData();
        }
        baseData.setUid(uid);
        baseData.setToken(token);
        UserHelper.saveBaseData(GsonAloneUtil.getInstance().reGson().toJson(baseData));
        UserHelper.login(this, userBean);
        getDoctorAuthStatus();
    }

    private void getDoctorAuthStatus() {
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.user.doctorStatusVerify",
                new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("applog", "auth-response:" + response);
                hideProgress();
                int authStatus = GsonUtils.getIntFromJSON(response, "confirmStatus");
                // Status 1 (not verified), 2 (pending) and 4 (rejected) offer the verification
                // dialog. Only 3 calls setIsLand(true), opens MainActivity and finishes this
                // screen; any other value does nothing here.
                switch (authStatus) {
                    case 1:
                        //您还未认证，请提交认证资料！
                        onDialog("未认证，请提交认证资料！");
                        break;
                    case 2:
                        //您的资料正在认证中！
                        onDialog("认证中，请耐心等候！");
                        break;
                    case 3:
                        //您的医生姓名：XXX，资料已通过认证！进入首页
                        UserHelper.setIsLand(true);
                        showToast("登录成功");
                        startActivity(MainActivity.class);
                        finish();
                        break;
                    case 4:
                        onDialog("认证未通过，请修改后提交！");
                        //认证未通过,请修改后重新提交；
                        break;
                }
                // Checked after every status, so a first login with value 2 also gets the long
                // toast even while a dialog is showing.
                if (isFirstLogin == 2) {
                    Toast.makeText(BindPhoneActivity.this, "密码默认为绑定手机号,请及时修改!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });

    }

    @OnClick({R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Checks run in this order and stop at the first failure: phone empty, phone format, code
        // empty.
        switch (view.getId()) {
            case R.id.confirm_btn:
                InputMethodUtils.hideSoftInput(this);
                phone = phoneLl.getContent();
                code = codeLl.getContent();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                login();

                break;
        }
    }


    //dialog提示未通过，需要认证
    private void onDialog(String content) {
        // Confirm opens the verification page with the current token and the user's ide as query
        // parameters; cancel only dismisses, leaving the user on this screen.
        DialogUtils.showStyleDialog(this, "提示", content, "立即前往", "暂不认证", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
                //to 认证
                WebViewActivity.startActivity(BindPhoneActivity.this, "https://doctor.example/doctor_online/h5/wap/tmpl/doctor/doctorConfirm1.html" + "?key=" + UserHelper.getCurrentToken()
                        + "&uid=" + UserHelper.getUser().getIde());

            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }
}
