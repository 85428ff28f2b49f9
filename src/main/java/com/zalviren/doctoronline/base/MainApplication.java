/*
 * Process entry point. onCreate stores the singleton, then initialises networking, Realm, push,
 * the TIM client and the saved version code, in that order, before any page runs. It also keeps
 * static registries of open pages: BaseActivity instances in opening order, and web pages keyed by
 * url. A shared thread pool is created lazily on first request.
 */
package com.zalviren.doctoronline.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zalviren.doctoronline.BuildConfig;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.push.JPushHelper;
import com.zalviren.doctoronline.utils.RealmUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application：初始化各模块，并记录打开的页面
 */
public class MainApplication extends Application {

    /**
     * 打开中的页面，按打开顺序（BaseActivity 自行加入/移除）
     */
    public static ArrayList<BaseActivity> activitys = new ArrayList<>();
    /**
     * 网页页面，按url记录，同一url只保留一个
     */
    public static Map<String, Activity> webActivityList = new HashMap<>();

    private static MainApplication instance;
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the modules below are initialised, so getInstance and getAppContext already
        // work for them; getAppContext called before this line would hit a null instance.
        instance = this;
        NetworkManager.INSTANCE.init(this);
        RealmUtil.init(this);
        JPushHelper.init(this);
        TIMHelper.getInstance().initTIM(this);
        UserHelper.setVersionCode(BuildConfig.VERSION_CODE);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * 后台线程池，首次调用时按给定线程数创建
     */
    public synchronized Executor getExecutor(int nThreads) {
        if (executor == null) {
            // Only the first caller's nThreads counts. Later calls get the same pool whatever
            // count they pass: getExecutor(3) followed by getExecutor(8) returns the 3-thread
            // pool.
            executor = Executors.newFixedThreadPool(nThreads);
        }
        return executor;
    }

    public static void addActivity(BaseActivity activity) {
        activitys.add(activity);
    }

    public static void removeActivity(BaseActivity activity) {
        activitys.remove(activity);
    }

    public static void addActivity(String url, Activity activity) {
        // put replaces any page already stored under the same url, which keeps one page per url.
        webActivityList.put(url, activity);
    }

    public static void removeActivity(String url) {
        webActivityList.remove(url);
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllActivity() {
        // Loops over a copy, so activities that remove themselves from the live list during
        // finishing cannot break the iteration with a ConcurrentModificationException.
        for (BaseActivity activity : new ArrayList<>(activitys)) {
            activity.finish();
        }
    }
}
