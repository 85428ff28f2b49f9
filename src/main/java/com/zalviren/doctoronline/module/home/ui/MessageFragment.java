package com.zalviren.doctoronline.module.home.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.LoginStatusEvent;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.home.adapter.MessagePageAdapter;
import com.zalviren.doctoronline.module.home.event.NewPushMessageEvent;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.net.Apis;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ViewUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.message_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.message_view_pager)
    ViewPager viewPager;

    @BindView(R.id.system_message_un_read_ll)
    LinearLayout systemUnReadLl;
    @BindView(R.id.system_message_un_read_count_tv)
    TextView systemUnReadCountTv;
    @BindView(R.id.chat_message_un_read_ll)
    LinearLayout chatUnReadLl;
    @BindView(R.id.chat_message_un_read_count_tv)
    TextView chatUnReadCountTv;
    private String[] titles = new String[]{"系统通知", "聊天记录"};
    private int systemUnReadCount;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        if (event.getLoginStatus() == LoginStatusEvent.LoginStatus.LOGIN) {
            viewPager.setVisibility(View.VISIBLE);
            getSystemUnReadCount();
            getUnReadCount();
        } else {
            viewPager.setVisibility(View.GONE);
            systemUnReadCountTv.setVisibility(View.GONE);
            chatUnReadCountTv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemMessageReadEvent event) {
        getSystemUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewPushMessageEvent event) {
        getSystemUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageReceivedEvent event) {
        getUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateChatMessageEvent event) {
        LogCatUtil.e("message_debug", "已读了....");
        getUnReadCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (TextUtils.isEmpty(UserHelper.getCurrentToken())) {
                startActivity(LoginActivity.class);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        systemUnReadLl.setPadding(ViewUtil.getScreenWidthPixels(getContext()) / 2 - ViewUtil.dp2px(getContext(), 35),
                0, 0, 0);

        chatUnReadLl.setPadding(ViewUtil.getScreenWidthPixels(getContext()) - ViewUtil.dp2px(getContext(), 35), 0, 0, 0);

        if (TextUtils.isEmpty(UserHelper.getCurrentToken())) {
            systemUnReadCountTv.setVisibility(View.GONE);
            chatUnReadCountTv.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            getUnReadCount();
            getSystemUnReadCount();
        }
    }


    @Override
    public void initView() {
        final MessagePageAdapter pageAdapter = new MessagePageAdapter(getChildFragmentManager(), titles);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getUnReadCount() {
        int count = 0;
        for (ChatSession chatSession : TIMHelper.getInstance().getChatSessions()) {
            count += chatSession.getNotReadCount();
        }
        if (count > 0) {
            chatUnReadCountTv.setVisibility(View.VISIBLE);
            chatUnReadCountTv.setText("" + count);
        } else {
            chatUnReadCountTv.setVisibility(View.GONE);
        }
    }

    private void getSystemUnReadCount() {
        NetworkManager.INSTANCE.get(Apis.getSystemMessage, new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                systemUnReadCount = GsonUtils.getIntFromJSON(response, "un_read_number");
                int count = getSystemMessageUnReadCount();
                if (count > 0) {
                    systemUnReadCountTv.setVisibility(View.VISIBLE);
                    systemUnReadCountTv.setText("" + count);
                } else {
                    systemUnReadCountTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    private int getSystemMessageUnReadCount() {
        return systemUnReadCount;
    }


}
