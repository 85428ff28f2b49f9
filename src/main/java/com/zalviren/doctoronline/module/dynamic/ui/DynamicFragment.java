/*
 * Shows a paged list of posts fetched by POST request in pages of ten, where page 0 replaces the
 * list and later pages append to it. Pull-to-refresh reloads from page 0, as do each onStart once
 * the adapter exists, a DynamicPublishEvent from the event bus and the empty view's retry;
 * load-more moves to the next page. Before the posts reach the adapter, each post's picture URLs
 * are joined into the string the row grid reads. The response callbacks check refreshLayout for
 * null, because the view binding clears it on unbind. Tapping a row opens that post's detail page
 * in a web view.
 */
package com.zalviren.doctoronline.module.dynamic.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.event.DynamicPublishEvent;
import com.zalviren.doctoronline.module.dynamic.adapter.DynamicItemAdapter;
import com.zalviren.doctoronline.module.dynamic.bean.DynamicItemBean;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.LoadMoreBottomView;
import com.zalviren.doctoronline.widget.QMUIEmptyView;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseFragment {
    @BindView(R.id.dynamic_title_rl)
    TitleBarLayout titleRl;
    @BindView(R.id.dynamic_recycler)
    RecyclerView recycler;
    @BindView(R.id.dynamic_refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;


    /**
     * Zero-based page index sent as "start"; when it is 0, a response replaces the list instead of
     * appending to it.
     */
    private int page = 0;
    private DynamicItemAdapter adapter;
    /**
     * Reassigned for each post with pictures inside the response loop.
     */
    private StringBuilder sb;

    /**
     * A newly published post restarts loading from the first page.
     */
    @Subscribe
    public void onEventMainThread(DynamicPublishEvent event) {
        page = 0;
        getDynamicList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // adapter stays null until initView creates it, so no reload is made before that.
        if (adapter != null) {
            page = 0;
            getDynamicList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void init() {
        // The check stops a second init call from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SinaRefreshView header = new SinaRefreshView(getContext());
        header.setArrowResource(R.mipmap.refresh_arrow);
        ((TextView) header.findViewById(R.id.tv)).setTextSize(14);
        refreshLayout.setHeaderView(header);
        LoadMoreBottomView bottomView = new LoadMoreBottomView(getContext());
        refreshLayout.setBottomView(bottomView);

        // Starting a refresh shows the header; the loading itself is done by the onRefresh handler
        // set in initListener.
        refreshLayout.startRefresh();
    }

    @Override
    protected void initView() {
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(true);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setVerticalScrollBarEnabled(false);
        // initListener reads adapter, so this method must run before it.
        recycler.setAdapter(adapter = new DynamicItemAdapter(getContext()));
    }

    private void getDynamicList() {
        HashMap<String, String> params = new HashMap<>();
        // start carries the page index itself, e.g. "2" on the third page rather than 20.
        params.put("start", page + "");
        params.put("size", "10");

        NetworkManager.INSTANCE.post("https://doctor-online.example/doctor_online/commonRequest.action?actionName=api.doctor.listDynamic",
                params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("devtag", "动态列表:" + response);
                // refreshLayout is null after unbind, so a response that arrives after the view is
                // gone is dropped.
                if (refreshLayout != null) {
                    // Both spinners are stopped because the same callback serves refresh and
                    // load-more.
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.loadSuccess();
                    if (page == 0) {
                        // Clearing only on page 0 makes a refresh replace the list while load-more
                        // appends to it.
                        adapter.clear();
                    }
                    List<DynamicItemBean> dynamicInfos =
                            GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "dynamicInfos"), new TypeToken<List<DynamicItemBean>>() {
                            }.getType());
                    // An empty first page shows the empty state; an empty later page simply adds
                    // nothing.
                    if (page == 0 && dynamicInfos.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.loadEmpty();
                    } else {
                        for (int i = 0; i < dynamicInfos.size(); i++) {
                            DynamicItemBean itemBean = dynamicInfos.get(i);
                            if (itemBean.getPicUrls() != null && itemBean.getPicUrls().size() > 0) {
                                // join the picture URLs with '|' for the grid adapter
                                sb = new StringBuilder();
                                for (int j = 0; j < itemBean.getPicUrls().size(); j++) {
                                    // The last URL gets no trailing separator: ["a","b","c"] gives
                                    // "a|b|c", and a single URL gives just that URL.
                                    if (j == itemBean.getPicUrls().size() - 1) {
                                        sb.append(itemBean.getPicUrls().get(j));
                                    } else {
                                        sb.append(itemBean.getPicUrls().get(j)).append("|");
                                    }
                                }

                                itemBean.setAllPic(sb.toString());
                            }
                        }
                        adapter.addAll(dynamicInfos);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    // Any failure, on the first page or a later one, hides the list and shows the
                    // error view.
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.loadError();
                }
            }
        });

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The load runs 300 ms after the pull, and page is reset inside the delayed task,
                // not at once.
                handler.postDelayed(() -> {
                    page = 0;
                    emptyView.show(true);
                    getDynamicList();
                }, 300);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                handler.postDelayed(() -> {
                    // Each load-more asks for the next page, and its result is appended because
                    // page is no longer 0.
                    page++;
                    getDynamicList();
                }, 300);

            }
        });

        // position indexes the adapter's full data list; the detail URL carries the post's id, the
        // current token and the logged-in user's id.
        adapter.setOnItemClickListener(position -> {
            DynamicItemBean itemBean = adapter.getAllData().get(position);
            WebViewActivity.startActivity(getContext(), "https://doctor-online.example/doctor_online/h5/wap/tmpl/doctor/dynamic_detail.html?id=" + itemBean.getIde() + "&key=" +
                    UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
        });

        // Retry always reloads from the first page.
        emptyView.setOnReTryClickListener(view -> {
            page = 0;
            getDynamicList();
        });
    }
}
