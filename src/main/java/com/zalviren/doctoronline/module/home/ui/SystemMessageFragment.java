/*
 * Lists system messages in a pull-to-refresh RecyclerView, fetching them page by page over the
 * network. A shared page counter drives paging: pull-down resets it to 0 and reloads, load-more
 * increments it, and a failed request steps it back. Each response's sysMessages array is parsed
 * and appended to the adapter, which is cleared first when page is 0, and the empty-state text is
 * shown whenever the adapter ends up holding nothing. EventBus login and new-push-message events
 * also trigger a reload; registration happens in init and unregistration in onDestroyView.
 */
package com.zalviren.doctoronline.module.home.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.LoginStatusEvent;
import com.zalviren.doctoronline.module.home.adapter.SystemMessageAdapter;
import com.zalviren.doctoronline.module.home.bean.SystemMessageItemBean;
import com.zalviren.doctoronline.module.home.event.NewPushMessageEvent;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SystemMessageFragment extends BaseFragment {
    @BindView(R.id.system_message_recycler)
    RecyclerView recycler;
    @BindView(R.id.system_message_refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_s)
    TextView emptyTv;
    private SystemMessageAdapter adapter;
    /**
     * Zero-based page index sent as the start parameter; refresh, load-more and the error path all
     * read and change it.
     */
    private int page = 0;

    /**
     * Reloads only on a LOGIN status; initData does not reset page, so the request uses whatever
     * page is current.
     */
    @Subscribe
    public void onEventMainThread(LoginStatusEvent event) {
        if (event.getLoginStatus() == LoginStatusEvent.LoginStatus.LOGIN) {
            initData();
        }
    }

    @Subscribe
    public void onEventMainThread(NewPushMessageEvent event) {
        initData();
    }

    @Subscribe
    public void onEventMainThread(SystemMessageReadEvent event) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void init() {
        // EventBus throws on a duplicate registration, so registering only when not yet registered
        // lets init run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_arrow);
        // Reaches into the header's own TextView by its id to set the label size to 14.
        TextView textView = (TextView) headerView.findViewById(R.id.tv);
        textView.setTextSize(14);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setVerticalScrollBarEnabled(false);
        recycler.setAdapter(adapter = new SystemMessageAdapter(getContext(), this));
    }

    @Override
    protected void initData() {
        showProgress("请稍候...");
        getSystemMessage();
    }

    private void getSystemMessage() {
        HashMap<String, String> params = new HashMap<>();
        // The page index goes straight into start; for example, page 2 sends start=2 with size=20.
        params.put("start", page + "");
        params.put("size", "20");
        NetworkManager.INSTANCE.get("https://doctor-online.example/doctor_online/commonRequest.action?actionName=api.other.listSysMessage", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                // unbind sets refreshLayout to null, so this check skips all view and adapter
                // updates when the bindings are cleared before the response arrives.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    // Page 0 means a fresh load, so old items are dropped before the new ones are
                    // appended; later pages only append.
                    if (page == 0)
                        adapter.clear();
                    List<SystemMessageItemBean> messageBeanList = GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "sysMessages"), new TypeToken<List<SystemMessageItemBean>>() {
                    }.getType());
                    adapter.addAll(messageBeanList);
                    // The check runs after appending, so the empty text shows only when no page
                    // has produced any item.
                    if (adapter.getCount() < 1) {
                        showEmptyText();
                    } else {
                        hideEmptyText();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                // Undoes the load-more increment so the next attempt asks for the same page; for
                // example, a failed page 3 sets page back to 2, and the next load-more requests 3
                // again, while page 0 stays 0.
                if (page > 0)
                    page -= 1;
            }
        });
    }

    public void showEmptyText() {
        emptyTv.setVisibility(View.VISIBLE);
    }

    public void hideEmptyText() {
        emptyTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Both listeners wait 500 ms on the base handler before acting; refresh sets page
                // to 0 first, so onOk clears the list before adding the first page.
                handler.postDelayed(() -> {
                    page = 0;
                    initData();
                }, 500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more fetches the next page directly, without the progress dialog that
                // initData shows.
                handler.postDelayed(() -> {
                    page += 1;
                    getSystemMessage();
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart to the registration in init, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
