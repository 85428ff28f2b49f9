/*
 * Resets a forgotten password in two server calls: one requests a verification code for a phone
 * number, the other submits that code with a new password. The phone field's get-code button
 * starts the code request, which checks the number and, on success, starts a resend countdown on
 * the field's code view. The confirm button checks the code, the password and its repeat before
 * findPwd checks the phone and posts the reset. A successful reset returns the phone to the caller
 * as the "phone" extra with RESULT_OK and closes the screen.
 */
package com.zalviren.doctoronline.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.RegexUtils;
import com.zalviren.doctoronline.widget.EditItemLayout;

import java.util.HashMap;

public class ForgetPasswordActivity extends AppBaseActivity {

    @BindView(R.id.phone_ll)
    EditItemLayout phoneLl;
    @BindView(R.id.code_ll)
    EditItemLayout codeLl;
    @BindView(R.id.pwd_ll)
    EditItemLayout pwdLl;
    @BindView(R.id.pwd_ensure_ll)
    EditItemLayout pwdEnsureLl;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Phone number from the last code request; findPwd does not read it and uses the phone field's
     * current text instead.
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initListener() {
        // The get-code tap is reported by the EditItemLayout widget's own listener, not through a
        // view id bound with @OnClick.
        phoneLl.setOnGetCodeClickListener(new EditItemLayout.OnGetCodeClickListener() {
            @Override
            public void onGetCodeClick() {
                getCode();
            }
        });
    }

    @Override
    @OnClick({R.id.confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Checks run in the order code, password, match, then phone inside findPwd, so only the
        // first failing check shows its toast.
        String code = codeLl.getContent();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String pwd = pwdLl.getContent();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        String confirmPwd = pwdEnsureLl.getContent();
        // An empty confirmation fails here because pwd is already known to be non-empty; for
        // example, "abc" against "" shows the mismatch toast.
        if (!pwd.equals(confirmPwd)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        findPwd(code, pwd);
    }

    /**
     * 找回密码
     */
    private void findPwd(String code, String pwd) {
        String phone = phoneLl.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // RegexUtils.isMobileSimple decides which numbers pass; getCode applies the same two phone
        // checks before asking for a code.
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", code);
        params.put("newpassword", pwd);
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.user.updatePwd", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);
                showToast("重置密码完成！");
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
        mPhone = phoneLl.getContent();
        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            showToast("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", mPhone);
        params.put("entrance", "2");
        // The progress indicator is shown before the post and hidden in both callbacks, so it
        // never stays up after a response.
        showProgress();
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.send.verifyCode", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                showToast("验证码发送成功，请注意查收");
                // The countdown starts only once the server confirms the code was sent; it
                // receives the field's code view and the value 60.
                countDownReSend(phoneLl.getCodeTv(), 60);
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });
    }
}
