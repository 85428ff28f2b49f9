/*
 * Main screen with five bottom tabs: four are backed by fragments, and the middle one opens a
 * popup menu instead. Tab views are built from a titles array and an icons array. selectTab hides
 * the current fragment, adds or shows the chosen one, and keeps currentTab and the tab highlight
 * in sync. The activity registers with EventBus in init and unregisters in onDestroy; its
 * subscribers refresh the unread badge, switch to the Mine tab, post notifications, start
 * downloads and open the consultation screen. On data load it logs into IM if needed, fetches
 * privilege info, saves it and posts a sticky status event.
 */
package com.zalviren.doctoronline.module.main;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.util.PopupMenuUtil;
import com.zalviren.doctoronline.module.chat.event.NewMessageReceivedEvent;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.dynamic.ui.DynamicFragment;
import com.zalviren.doctoronline.module.home.event.ChangeTabEvent;
import com.zalviren.doctoronline.module.home.event.PushEvent;
import com.zalviren.doctoronline.module.live.event.C2CConsultationEvent;
import com.zalviren.doctoronline.module.live.ui.C2CConsultationActivity;
import com.zalviren.doctoronline.module.main.event.H5ControlEvent;
import com.zalviren.doctoronline.module.mine.MineFragment;
import com.zalviren.doctoronline.module.mine.event.StatusUpdateEvent;
import com.zalviren.doctoronline.module.science.ui.CommonScienceFragment;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：消息、动态、发布（+）、科普、我的
 */
public class MainActivity extends AppBaseActivity {

    private static final int TAB_HOME = 0;
    /**
     * Index 2 has a null fragment slot, so it must never reach selectTab; onTabClick sends it to
     * the popup instead.
     */
    private static final int TAB_ADD = 2;
    private static final int TAB_MINE = 4;

    @BindView(R.id.activity_main)
    LinearLayout rootLl;
    @BindView(R.id.main_tab_ll)
    LinearLayout tabLl;

    /**
     * One fragment per tab position, created once and reused; fragments are hidden and shown
     * rather than replaced.
     */
    private Fragment[] fragments;
    private ImageView[] tabIvs;
    private TextView[] tabTvs;
    /**
     * The badge views exist only on the home tab; initView sets them and updateUnReadCount uses
     * them.
     */
    private LinearLayout unReadLl;
    private TextView unReadCountTv;
    /**
     * -1 means nothing is selected yet, so the first selectTab hides nothing.
     */
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Slot 2 is null because the add tab opens a popup instead of a page.
        fragments = new Fragment[]{new HomeFragment(), new DynamicFragment(), null, new CommonScienceFragment(), new MineFragment()};
    }

    @Override
    public void initView() {
        // The titles array sets the tab count, and icons are read at the same indexes, so both
        // resources must list tabs in the same order as fragments.
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        TypedArray icons = getResources().obtainTypedArray(R.array.main_tab_icons);
        tabIvs = new ImageView[titles.length];
        tabTvs = new TextView[titles.length];
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < titles.length; i++) {
            View tabView = inflater.inflate(R.layout.item_main_tab, tabLl, false);
            tabIvs[i] = tabView.findViewById(R.id.iv_tab);
            tabTvs[i] = tabView.findViewById(R.id.tv_tab);
            tabIvs[i].setImageResource(icons.getResourceId(i, 0));
            tabTvs[i].setText(titles[i]);
            if (i == TAB_HOME) {
                //未读消息角标在消息tab上
                unReadLl = tabView.findViewById(R.id.main_un_read_ll);
                unReadCountTv = tabView.findViewById(R.id.main_un_read_count_tv);
            }
            // Copied to a final local so each lambda captures its own tab index rather than the
            // loop variable.
            final int index = i;
            tabView.setOnClickListener(v -> onTabClick(index));
            tabLl.addView(tabView);
        }
        // The TypedArray is returned to the system once every icon id has been read.
        icons.recycle();
        // Opens on the home tab and paints the initial highlight.
        selectTab(TAB_HOME);
    }

    @Override
    public void initData() {
        // Logs into IM only when not already logged in; privileges are requested either way.
        if (!TIMHelper.getInstance().isLogin()) {
            TIMHelper.getInstance().loginTIM();
        }
        getJurisdiction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen returns to the foreground, in addition to the
        // message events below.
        updateUnReadCount();
    }

    private void onTabClick(int index) {
        if (index == TAB_ADD) {
            PopupMenuUtil.getInstance()._show(this, rootLl);
        } else {
            selectTab(index);
        }
    }

    private void selectTab(int index) {
        // Tapping the tab that is already selected does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            // Hidden rather than removed, so the fragment keeps its state across tab switches.
            transaction.hide(fragments[currentTab]);
        }
        Fragment fragment = fragments[index];
        // Fragments are added into R.id.container on first selection and only shown after that.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        // commitAllowingStateLoss does not throw if the switch happens after the activity has
        // saved its state, such as from an event handler.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // Every tab is repainted, so exactly one tab stays highlighted.
        for (int i = 0; i < tabIvs.length; i++) {
            boolean selected = i == index;
            tabIvs[i].setSelected(selected);
            tabTvs[i].setTextColor(getResources().getColor(selected ? R.color.tab_color_true : R.color.tab_color_false));
        }
    }

    /**
     * 获取权限（关注），保存后通知个人中心刷新
     */
    private void getJurisdiction() {
        NetworkManager.INSTANCE.get("https://doctor-api.example/doctor/dr/account/privilege", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("devtag", "权限:" + response);
                // privilege is read as an int from the response JSON and stored before the sticky
                // event is posted, so subscribers that register later still receive the update.
                UserHelper.saveJurisdiction(GsonUtils.getIntFromJSON(response, "privilege"));
                EventBus.getDefault().postSticky(new StatusUpdateEvent());
            }

            // Errors are ignored, and the stored privilege keeps its previous value.
            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }

    /**
     * 会话未读数显示在消息tab上
     */
    private void updateUnReadCount() {
        // Sums only C2C conversations, so group chats never add to the badge.
        long count = 0;
        List<TIMConversation> conversations = TIMManager.getInstance().getConversionList();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C) {
                count += conversation.getUnreadMessageNum();
            }
        }
        if (count > 0) {
            unReadLl.setVisibility(View.VISIBLE);
            // Counts above 99 show as "99+", so 150 shows "99+" and 42 shows "42".
            unReadCountTv.setText(count > 99 ? "99+" : "" + count);
        } else {
            unReadLl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageReceivedEvent event) {
        // Both new and updated chat messages recount the badge from the conversation list.
        updateUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateChatMessageEvent event) {
        updateUnReadCount();
    }

    /**
     * 支付完成、H5 回到个人中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeTabEvent event) {
        // Does nothing if the Mine tab is already selected, because selectTab returns early.
        selectTab(TAB_MINE);
    }

    /**
     * 推送的通知（访谈消息）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel; creating the "push" channel again does
        // not duplicate an existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("push", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(channel);
            builder = new Notification.Builder(this, "push");
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(event.getTitle())
                .setContentText(event.getMsg())
                .setContentIntent(event.getPendingIntent())
                .setAutoCancel(true)
                .build();
        // The push's msg_id is used as the notification id, so a repeated id replaces the earlier
        // notification.
        nm.notify(event.getMsg_id(), notification);
    }

    /**
     * H5 控制下载（params 为下载地址）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(H5ControlEvent event) {
        String url = event.getParams();
        // Only values starting with "http", which includes "https", are downloaded; anything else
        // is ignored silently.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(getString(R.string.app_name));
        // The system shows progress and keeps a notification after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        showToast("开始下载");
    }

    /**
     * 推送的视频咨询（content 为咨询信息）: 打开接听界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(C2CConsultationEvent event) {
        Intent intent = new Intent(this, C2CConsultationActivity.class);
        // The event's raw content is passed as the "data" extra for the consultation screen to
        // read.
        intent.putExtra("data", event.getContent());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup menu and consumes the key; otherwise default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && PopupMenuUtil.getInstance()._isShowing()) {
            PopupMenuUtil.getInstance()._rlClickAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
