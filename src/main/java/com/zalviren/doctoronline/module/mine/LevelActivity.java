/*
 * Shows the user's membership level: avatar, name, points, progress toward the next level and a
 * list of all levels. onCreate binds the views, makes the seek bar read-only, starts loadData and
 * attaches the list adapter. When loadData's response arrives, it fills the header from
 * accountInfo. From levelList it then works out the reached level and the bar's range and
 * progress, and finally refills the adapter.
 */
package com.zalviren.doctoronline.module.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.module.mine.bean.VipLevelBean;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

/**
 * 会员等级
 */

public class LevelActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_menu_tv)
    TextView titleMenuTv;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.userName_tv)
    TextView userNameTv;
    @BindView(R.id.level_name_tv)
    TextView levelNameTv;
    @BindView(R.id.level_count_tv)
    TextView levelCountTv;
    @BindView(R.id.min_level_tv)
    TextView minLevelTv;
    @BindView(R.id.max_level_tv)
    TextView maxLevelTv;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onCreate. loadData's success callback clears it and fills it again.
     */
    private RecyclerArrayAdapter<VipLevelBean> mAdapter;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        titleTv.setText("会员等级");
        titleMenuTv.setText("积分明细");
        // the progress bar is display-only, so touches are swallowed
        seekBar.setOnTouchListener((view, motionEvent) -> true);
        loadData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The assignment inside setAdapter keeps a reference, so loadData can refill this same
        // adapter.
        recyclerView.setAdapter(mAdapter = new RecyclerArrayAdapter<VipLevelBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_level_list, parent, false));
            }

            // Each row shows a level's name and the points that level needs.
            class ViewHolder extends BaseViewHolder<VipLevelBean> {
                TextView level_name_tv;
                TextView grade_expoints_tv;

                public ViewHolder(View itemView) {
                    super(itemView);
                    level_name_tv = itemView.findViewById(R.id.level_name_tv);
                    grade_expoints_tv = itemView.findViewById(R.id.grade_expoints_tv);
                }

                @Override
                public void setData(VipLevelBean data) {
                    level_name_tv.setText(data.getLevel_name());
                    grade_expoints_tv.setText(data.getExppoints() + " 积分");
                }
            }
        });

    }

    private void loadData() {
        showProgress();
        NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=api.user.getAccountInfo", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                // accountInfo is read twice: once parsed as a UserBean for avatar and name, and
                // once for its exppoints field, the user's points.
                String accountInfo = GsonUtils.getStringFromJSON(response, "accountInfo");
                UserBean user = GsonUtils.jsonToBean(accountInfo, UserBean.class);
                int points = GsonUtils.getIntFromJSON(accountInfo, "exppoints");
                List<VipLevelBean> levels = GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "levelList"), new TypeToken<List<VipLevelBean>>() {
                }.getType());
                if (user != null) {
                    GlideHelper.INSTANCE.loadCircleImage(avatarIv, user.getHeadUrl());
                    userNameTv.setText(user.getNickName());
                }
                levelCountTv.setText(points + " 积分");
                // A missing or empty level list leaves the level labels, the bar and the list
                // untouched.
                if (levels != null && !levels.isEmpty()) {
                    // 已达到的最高等级与下一等级之间的进度
                    int reached = 0;
                    // Keeps the last index whose threshold the points reach, so thresholds are
                    // expected in ascending order. With levels at 0, 100 and 300 and 150 points,
                    // reached ends at 1. If no level qualifies, it stays 0.
                    for (int i = 0; i < levels.size(); i++) {
                        if (points >= levels.get(i).getExppoints()) {
                            reached = i;
                        }
                    }
                    VipLevelBean current = levels.get(reached);
                    // The next level is clamped to the last one, so at the top level current and
                    // next are the same item.
                    VipLevelBean next = levels.get(Math.min(reached + 1, levels.size() - 1));
                    levelNameTv.setText(current.getLevel_name());
                    minLevelTv.setText(current.getLevel_name());
                    maxLevelTv.setText(next.getLevel_name());
                    // The range is the gap between the two thresholds, at least 1, so the max is
                    // never 0. In the example it is 300 − 100 = 200.
                    seekBar.setMax(Math.max(1, next.getExppoints() - current.getExppoints()));
                    // Progress is the points above the current threshold: 150 − 100 = 50 of 200.
                    // At the top level the bar is shown full.
                    seekBar.setProgress(next == current ? seekBar.getMax() : points - current.getExppoints());
                    mAdapter.clear();
                    mAdapter.addAll(levels);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                showToast(errorMessage);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.title_menu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_menu_tv:
                break;
        }
    }
}
