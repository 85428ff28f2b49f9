package com.zalviren.doctoronline.module.home.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.home.adapter.ChatMessageAdapter;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMessageFragment extends BaseFragment {

    private List<ChatSession> allChatSessions;
    @BindView(R.id.system_message_recycler)
    RecyclerView recycler;
    @BindView(R.id.system_message_refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    private ChatMessageAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateChatMessageEvent event) {
        getChatHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageReceivedEvent event) {
        getChatHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_arrow);
        TextView hintTv = (TextView) headerView.findViewById(R.id.tv);
        hintTv.setTextSize(14);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadView);
    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setVerticalScrollBarEnabled(false);
        recycler.setAdapter(adapter = new ChatMessageAdapter(getContext()));
    }

    @Override
    protected void initData() {
        getChatHistory();
    }

    private void getChatHistory() {
        allChatSessions = TIMHelper.getInstance().getChatSessions();
        adapter.clear();
        adapter.addAll(allChatSessions);
    }


    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LogCatUtil.e("66666666", "销毁了...应该杰出eventbus注册..");
    }
}
