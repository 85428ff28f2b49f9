/*
 * Registration screen. The phone field's code button requests a verification code, and the
 * register button validates the form and posts it. Validation runs in a fixed order (phone
 * present, phone format, code, password, confirmation match) and stops at the first failure with a
 * toast. On success it returns RESULT_OK with the phone as the "phone" extra and closes. Both
 * requests show a progress indicator and hide it in either callback.
 */
package com.zalviren.doctoronline.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.RegexUtils;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.EditItemLayout;

import java.util.HashMap;

/**
 * 注册，成功后把手机号带回登录页
 */
public class RegisterActivity extends AppBaseActivity {

    @BindView(R.id.phone_ll)
    EditItemLayout phoneLl;
    @BindView(R.id.code_ll)
    EditItemLayout codeLl;
    @BindView(R.id.pwd_ll)
    EditItemLayout pwdLl;
    @BindView(R.id.pwd_ensure_ll)
    EditItemLayout pwdEnsureLl;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.register_protocol_tv)
    TextView registerProtocolTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initListener() {
        // Code requests are wired through the phone field's own code button rather than a click
        // binding.
        phoneLl.setOnGetCodeClickListener(new EditItemLayout.OnGetCodeClickListener() {
            @Override
            public void onGetCodeClick() {
                getCode();
            }
        });
    }

    @Override
    @OnClick({R.id.register_btn, R.id.register_protocol_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn:
                confirm();
                break;
            case R.id.register_protocol_tv:
                WebViewActivity.startActivity(this, "https://api.example/doctor_online/h5/wap/tmpl/account/user_protocol.html");
                break;
        }
    }

    private void confirm() {
        String phone = phoneLl.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        String code = codeLl.getContent();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String pwd = pwdLl.getContent();
        // Only emptiness is checked; no length or strength rule applies.
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        String confirmPwd = pwdEnsureLl.getContent();
        // pwd is non-empty at this point, so equals also rejects an empty confirmation.
        if (!pwd.equals(confirmPwd)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        register(phone, code, pwd);
    }

    /**
     * 注册
     */
    private void register(String phone, String code, String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", code);
        params.put("password", pwd);
        // accountType is fixed to "2" for every registration from this screen.
        params.put("accountType", "2");
        showProgress();
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.user.register", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                Intent intent = new Intent();
                // phone is the validated input captured from confirm, handed back to the caller as
                // the "phone" extra.
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);
                showToast("注册成功，请登录");
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = phoneLl.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // entrance "1" is sent with every code request from this screen.
        params.put("entrance", "1");
        showProgress();
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.send.verifyCode", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                // The resend countdown, with 60 as its count, starts only after the server accepts
                // the request.
                countDownReSend(phoneLl.getCodeTv(), 60);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                // On error the server's message is shown and no countdown starts.
                showToast(errorMessage);
            }
        });
    }
}
