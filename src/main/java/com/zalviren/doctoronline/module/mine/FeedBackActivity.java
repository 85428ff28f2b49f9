/*
 * Screen where the user types feedback and sends it. onCreate binds the views and sets the title.
 * The back icon closes the screen, and the submit button calls submit. submit rejects empty text,
 * otherwise it posts the text under the feedback key while a progress indicator shows. It closes
 * the screen on success and shows the error message on failure.
 */
package com.zalviren.doctoronline.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 反馈
 */

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to follow setContentView, because the views are looked up in that layout and
        // titleTv is used on the next line.
        ButterKnife.bind(this);
        titleTv.setText("意见反馈");
    }

    /**
     * Both ids share one handler and are told apart by view id.
     */
    @OnClick({R.id.back_iv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    private void submit() {
        String content = contentEt.getText().toString();
        // Empty text is caught here, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("feedback", content);
            showProgress();
            NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=?", params, new OnRequestCallBack() {
                @Override
                public void onOk(String response) {
                    // hideProgress runs first in either callback, so the indicator started by
                    // showProgress is dismissed whatever the outcome.
                    hideProgress();
                    showToast("提交成功");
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
}
