package com.zalviren.doctoronline.module.home.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.module.chat.util.DateUtil;
import com.zalviren.doctoronline.module.home.bean.SystemMessageItemBean;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends AppBaseActivity {


    @BindView(R.id.message_detail_content_tv)
    TextView detailContentTv;
    @BindView(R.id.message_time_tv)
    TextView detailTimeTv;
    @BindView(R.id.message_detail_title_tv)
    TextView detailTitleTv;

    private SystemMessageItemBean messageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        messageBean = getIntent().getParcelableExtra("system_message_bean");
    }

    @Override
    public void initView() {
        detailTitleTv.setText(messageBean.getTitle());
        detailContentTv.setText(messageBean.getContent());
        detailTimeTv.setText(DateUtil.holdDate(messageBean.getPushTime()));


    }

    @Override
    public void initData() {
        if (messageBean.getIsRead() == 1) {
            setRead();
        }
    }

    private void setRead() {
        Map<String, String> params = new HashMap<>();
        params.put("ide", messageBean.getIde() + "");
        NetworkManager.INSTANCE.post("https://clinic-api.example/doctor_online/commonRequest.action?actionName=api.other.readSysMessage",
                params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                EventBus.getDefault().post(new SystemMessageReadEvent());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }
}
