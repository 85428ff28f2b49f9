/*
 * Loads a paged article list from a server endpoint into CommonScienceItemAdapter, with
 * pull-to-refresh, load-more and an empty view that shows loading, empty and error states. The
 * shared page counter sets the "start" parameter and decides whether a response replaces or
 * extends the list. Refresh, retry, onStart and ArticlePublishEvent reset it to 0, and load-more
 * increments it. Tapping an article or the title bar's right text opens a web page keyed by
 * article id, user id and token.
 */
package com.zalviren.doctoronline.module.science.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.event.ArticlePublishEvent;
import com.zalviren.doctoronline.module.science.adapter.CommonScienceItemAdapter;
import com.zalviren.doctoronline.module.science.bean.CommonScienceItemBean;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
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

public class CommonScienceFragment extends BaseFragment {
  @BindView(R.id.common_science_title_rl) TitleBarLayout titleRl;
  @BindView(R.id.common_science_recycler) RecyclerView recycler;
  @BindView(R.id.common_science_refresh_layout) TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.empty_view) QMUIEmptyView emptyView;

  /**
   * Sent as "start"; when it is 0, the next response replaces the list instead of appending to it.
   */
  private int page = 0;
  private CommonScienceItemAdapter adapter;

  @Subscribe public void onEventMainThread(ArticlePublishEvent event) {
    page = 0;
    getArticleList();
  }


  @Override public void onStart() {
    super.onStart();
    // The adapter is null until initView runs, so this skips a reload before setup. After setup,
    // every onStart reloads page 0.
    if (adapter != null) {
      page = 0;
      getArticleList();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_cart;
  }

  @Override protected void init() {
    // The check stops a second registration, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    SinaRefreshView headerView = new SinaRefreshView(getContext());
    headerView.setArrowResource(R.mipmap.refresh_arrow);
    TextView tv = headerView.findViewById(R.id.tv);
    tv.setTextSize(14);
    refreshLayout.setHeaderView(headerView);
    LoadMoreBottomView loadMoreBottomView = new LoadMoreBottomView(getContext());
    refreshLayout.setBottomView(loadMoreBottomView);
    // Starting the refresh on open runs the first load through the onRefresh listener, which
    // resets page and fetches.
    refreshLayout.startRefresh();
  }

  @Override protected void initView() {
    // The list stays hidden behind the loading state until a response chooses the list, empty or
    // error view.
    refreshLayout.setVisibility(View.GONE);
    emptyView.show(true);
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    recycler.setVerticalScrollBarEnabled(false);
    adapter = new CommonScienceItemAdapter(getContext());
    recycler.setAdapter(adapter);
  }

  public void getArticleList() {
    HashMap<String, String> params = new HashMap<>();
    params.put("start", page + "");
    params.put("size", "10");
    NetworkManager.INSTANCE.post("https://api.app.example/doctor_online/commonRequest.action?actionName=api.doctor.listArticle", params, new OnRequestCallBack() {
      @Override public void onOk(String response) {
        // The binding sets refreshLayout to null on unbind, so a response that arrives after the
        // views are gone does nothing.
        if (refreshLayout != null) {
          // Both finish calls run because either a pull-down or a load-more may have started this
          // request.
          refreshLayout.finishRefreshing();
          refreshLayout.finishLoadmore();
          refreshLayout.setVisibility(View.VISIBLE);
          emptyView.loadSuccess();
          if (page == 0) {
            adapter.clear();
          }
          List<CommonScienceItemBean> articleInfosList =
              GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "articleInfos"),
                  new TypeToken<List<CommonScienceItemBean>>() {
                  }.getType());
          // Only an empty first page switches to the empty view. An empty later page adds nothing
          // and keeps the loaded rows.
          if (page == 0 && articleInfosList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.loadEmpty();
          } else {
            adapter.addAll(articleInfosList);
          }
        }
      }

      @Override public void onError(int errorCode, String errorMessage) {
        if (refreshLayout != null) {
          refreshLayout.finishRefreshing();
          refreshLayout.finishLoadmore();
          // Any failure, including a load-more, hides the whole list behind the error view, and
          // its retry restarts from page 0.
          refreshLayout.setVisibility(View.GONE);
          emptyView.loadError();
        }
      }
    });
  }

  @Override protected void initListener() {
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        handler.postDelayed(() -> {
          page = 0;
          emptyView.show(true);
          getArticleList();
        }, 300);
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        handler.postDelayed(() -> {
          // For example, after the first page a load-more sets page to 1 and requests start "1"
          // with size 10, and the new items are appended.
          page++;
          getArticleList();
        }, 300);
      }
    });
    // Position indexes adapter.getAllData(), so the id comes from the row as the adapter holds it.
    adapter.setOnItemClickListener(
        position -> WebViewActivity.startActivity(getContext(), "https://api.app.example/doctor_online/h5/wap/tmpl/doctor/info_detail.html?id="
            + adapter.getAllData().get(position).getIde() + "&uid=" + UserHelper.getUser().getIde() + "&key=" + UserHelper
            .getCurrentToken()));
    titleRl.setOnRightTextClickListener(() -> {
      WebViewActivity.startActivity(getContext(),  "https://api.app.example/doctor_online/h5/wap/tmpl/doctor/draft.html?key=" + UserHelper.getCurrentToken() +
          "&uid=" + UserHelper.getUser().getIde());
    });
    emptyView.setOnReTryClickListener(view -> {
      page = 0;
      getArticleList();
    });
  }
}
