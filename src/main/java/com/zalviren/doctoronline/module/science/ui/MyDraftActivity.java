/*
 * Draft list screen that sets up a refresh header and a load-more footer around a RecyclerView
 * backed by DraftItemAdapter. initData adds five new, empty DraftItemBean rows. Pull-to-refresh
 * and load-more only end their animation after 300 ms and leave the rows unchanged.
 */
package com.zalviren.doctoronline.module.science.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.module.science.adapter.DraftItemAdapter;
import com.zalviren.doctoronline.module.science.bean.DraftItemBean;
import com.zalviren.doctoronline.widget.LoadMoreBottomView;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class MyDraftActivity extends AppBaseActivity {
  @BindView(R.id.my_draft_title_rl) TitleBarLayout titleRl;
  @BindView(R.id.my_draft_recycler) RecyclerView recycler;
  @BindView(R.id.my_draft_refresh_ll) TwinklingRefreshLayout refreshLayout;

  private DraftItemAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_my_draft;
  }

  @Override protected void init(Bundle savedInstanceState) {
    // The header's arrow image and its text child, found by R.id.tv, are styled before the header
    // is attached; setTextSize(14) uses scale-independent pixels.
    SinaRefreshView headerView = new SinaRefreshView(this);
    headerView.setArrowResource(R.mipmap.refresh_arrow);
    TextView tv = headerView.findViewById(R.id.tv);
    tv.setTextSize(14);
    refreshLayout.setHeaderView(headerView);
    LoadMoreBottomView loadMoreBottomView = new LoadMoreBottomView(this);
    refreshLayout.setBottomView(loadMoreBottomView);
  }

  @Override public void initView() {
    recycler.setLayoutManager(new LinearLayoutManager(this));
    recycler.setVerticalScrollBarEnabled(false);
    // The adapter is created here, and initData and initListener both use it. Either one would
    // throw NullPointerException if it ran before this.
    adapter = new DraftItemAdapter(this);
    recycler.setAdapter(adapter);
  }

  @Override public void initData() {
    // Adds exactly five rows, each a fresh bean with no data.
    for (int i = 0; i < 5; i++) {
      DraftItemBean itemBean = new DraftItemBean();
      adapter.add(itemBean);
    }
  }

  @Override public void initListener() {
    titleRl.setOnRightTextClickListener(new TitleBarLayout.OnRightTextClickListener() {
      @Override public void onRightTextClick() {

      }
    });
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            // refreshLayout here is the callback's parameter, which shadows the bound field; the
            // task only stops the header animation.
            refreshLayout.finishRefreshing();
          }
        }, 300);
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            // Works like the refresh case for the footer: the load-more animation stops and no
            // rows are added.
            refreshLayout.finishLoadmore();
          }
        }, 300);
      }
    });
    adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position) {
      }
    });
  }

}
