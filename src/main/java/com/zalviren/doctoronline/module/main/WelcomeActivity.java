/*
 * Launch screen that asks the server for system configuration. From the response's bannerInfos
 * list it either shows a swipeable page of welcome images or goes straight to login. onCreate
 * makes the window title-less and full-screen before setContentView, binds views, then starts the
 * request in initView and wires the pager in initListener. The picture URLs collected in the
 * response callback live in localImageList, which both the adapter setup and the page-change
 * listener read. The Timer created in initView is only cancelled in onDestroy.
 */
package com.zalviren.doctoronline.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.adapter.WelcomeAdapter;
import com.zalviren.doctoronline.module.main.bean.WelcomeItemBean;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.widget.FinalNoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends Activity {

    @BindView(R.id.viewpager)
    FinalNoScrollViewPager viewPager;
    /**
     * Filled in server order from a successful response; the page-change listener compares
     * positions against its last index.
     */
    private List<String> localImageList = new ArrayList<>();
    private Timer timer;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws; with
        // FLAG_FULLSCREEN this hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // Binding after setContentView is what makes viewPager non-null, and initListener right
        // below depends on it.
        ButterKnife.bind(this);
        initView();
        initListener();
    }


    public void initView() {
        timer = new Timer();
        getWelcomeData();
    }

    /**
     * 获取欢迎界面的数据
     */
    private void getWelcomeData() {
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.other.sysConfig",
                new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                /**
                 * 获取欢迎界面的页面
                 */
                LogCatUtil.e("applog", "获取系统配置:" + response);
                // bannerInfos is pulled out as a JSON string and then parsed into beans; a null or
                // empty result is treated as having no welcome pages.
                List<WelcomeItemBean> welcomeBeanList = GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(response, "bannerInfos"), new TypeToken<List<WelcomeItemBean>>() {
                }.getType());
                // No banners means the welcome pages are skipped entirely.
                if ( welcomeBeanList ==null || welcomeBeanList.size()==0){
                    toLogin();
                }else {
                    // Only each bean's picture URL is kept; for example three banners give a
                    // three-entry list and pager positions 0 to 2.
                    for (WelcomeItemBean itemBean : welcomeBeanList) {
                        localImageList.add(itemBean.getPic());
                    }
                    initBanner(localImageList);
                }
            }

            // A failed request also falls through to login, so the user is not left on this
            // screen.
            @Override
            public void onError(int errorCode, String errorMessage) {
                toLogin();
            }
        });
    }

    /**
     * Clears the is_have_welcome flag, opens LoginActivity and finishes this activity so Back does
     * not return here.
     */
    private void toLogin() {
        Settings.setBoolean("is_have_welcome", false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void initListener() {
        viewPager.setCanScroll(true);
        // With three images, selecting page 0 or 1 calls setCanScroll(true), while page 2 leaves
        // the flag as it was.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != localImageList.size() - 1) {
                    viewPager.setCanScroll(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /************************************************************************************
     * 滚动栏部分
     ************************************************************************************/


    /**
     * init轮播图
     */
    private void initBanner(List<String> localImageList) {
        // Called from the response callback only after localImageList has been filled.
        WelcomeAdapter mAdapter = new WelcomeAdapter(this, localImageList);
        viewPager.setAdapter(mAdapter);

    }


    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView created the timer;
        // cancelling stops the Timer's background thread.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


}
