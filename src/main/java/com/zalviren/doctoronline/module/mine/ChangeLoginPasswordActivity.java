/*
 * Screen for changing the login password. The confirm button checks that the old and new passwords
 * are non-empty and that the new one matches its confirmation, then posts oldpassword and
 * newpassword to the server. A progress indicator covers the request. Success shows a toast and
 * closes the screen; failure shows the server's message and keeps the inputs for another try.
 */
package com.zalviren.doctoronline.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity  extends AppBaseActivity{
    @BindView(R.id.olde_password_et)
    EditText oldePasswordEt;

    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Filled during validation and read by confirm(); they hold the values from the latest confirm
     * click.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_login_password;
    }


    @OnClick({R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Checks run in this order and stop at the first failure: old empty, new empty, new not
        // equal to confirmation. For example "abc" against "abd" stops with the mismatch toast,
        // and an empty confirmation fails the equality check too.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.confirm_btn:
                oldPassword = oldePasswordEt.getText().toString();
                if (TextUtils.isEmpty(oldPassword)){
                    showToast("请输入旧密码");
                    return;
                }
                newPassword = pwdEt.getText().toString();
                if (TextUtils.isEmpty(newPassword)){
                    showToast("请输入新密码");
                    return;
                }
                confirmPassword = confirmPwdEt.getText().toString();
                if (!newPassword.equals(confirmPassword)){
                    showToast("两次输入密码不一致");
                    return;
                }
                confirm();
                break;
        }
    }

    private void confirm(){
        Map<String,String> params = new HashMap<>();
        // The confirmation is checked only on the device and is not sent.
        params.put("oldpassword", oldPassword);
        params.put("newpassword", newPassword);
        showProgress();
        NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=api.user.updatePwd", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                showToast("修改成功");
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });
    }
}
