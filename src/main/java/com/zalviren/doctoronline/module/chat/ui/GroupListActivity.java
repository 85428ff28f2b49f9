/*
 * Shows a refreshable list of group members, each row with a circular avatar and a name, and
 * reacts to taps on rows. onCreate binds the views, reads the "id" extra, configures the
 * pull-to-refresh header and load-more footer with a listener that tracks the page number, builds
 * the adapter, then starts a refresh. The page counter is shared between the listener callbacks: a
 * refresh resets it to 1 and each load-more adds one.
 */
package com.zalviren.doctoronline.module.chat.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.GroupListBean;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.LoadMoreBottomView;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class GroupListActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * The adapter is stored in this field as it is created so the click listener can look up the
     * tapped item by position.
     */
    private RecyclerArrayAdapter<GroupListBean> mAdapter;
    /**
     * 1-based page index: onRefresh sets it to 1 and each onLoadMore adds 1, so two load-mores
     * after a refresh give 3.
     */
    private int page;
    private String id;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        LogCatUtil.e("tomas","id======"+id);
        initRefresh();
        initRecyclerView();
        // Runs after initRefresh and initRecyclerView so the header, footer, listener and adapter
        // already exist when the refresh starts.
        refreshLayout.startRefresh();
    }

    //初始化recyclerView
    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new RecyclerArrayAdapter<GroupListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_member_list, parent, false));
            }

            // Row holder that looks up its avatar and name views once at construction, so setData
            // only binds values.
            class ViewHolder extends BaseViewHolder<GroupListBean> {

                ImageView avatar_iv;
                TextView user_name_tv;

                public ViewHolder(View itemView) {
                    super(itemView);
                    avatar_iv=itemView.findViewById(R.id.avatar_iv);
                    user_name_tv=itemView.findViewById(R.id.user_name_tv);
                }

                @Override
                public void setData(GroupListBean data) {
                    GlideHelper.INSTANCE.loadCircleImage(avatar_iv,data.getMember_avatar());
                    user_name_tv.setText(data.getMember_name());
                }
            }
        });
        mAdapter.setOnItemClickListener(position -> {
            GroupListBean item = mAdapter.getItem(position);
            // Appending "" turns the current user's ide into a String so equals can match it
            // against the tapped member's id; a match only shows a toast.
            if((UserHelper.getUser().getIde()+"").equals(item.getMember_id())){
                showToast("不能与自己聊天");
            }

        });
    }

    private void initRefresh(){
        final SinaRefreshView header = new SinaRefreshView(mContext);
        header.setArrowResource(R.mipmap.refresh_arrow);
        // Assumes the SinaRefreshView layout holds a TextView with id tv; without one,
        // findViewById returns null and setTextSize throws.
        TextView text = header.findViewById(R.id.tv);
        text.setTextSize(14);
        refreshLayout.setHeaderView(header);
        LoadMoreBottomView bottomView = new LoadMoreBottomView(mContext);
        refreshLayout.setBottomView(bottomView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
