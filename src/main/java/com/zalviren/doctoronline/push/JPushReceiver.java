/*
 * Receives JPush broadcasts and branches on the intent action, acting on custom messages and
 * opened notifications and only logging the other actions. A custom message carries a JSON extra
 * whose "from" value holds a numeric "type" that picks the handling. The message types in turn set
 * off vibration and sound, post EventBus events, build a system notification, or show dialogs on
 * the newest activity in MainApplication.activitys. A quick-consultation message stores its
 * pushTime in a field, and the dialog's OK handler checks that field again before it calls the
 * server. nextMsgId gives each interview notification its own PendingIntent request code and event
 * id.
 */
package com.zalviren.doctoronline.push;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.util.PlayerUtil;
import com.zalviren.doctoronline.module.home.event.NewPushMessageEvent;
import com.zalviren.doctoronline.module.home.event.PushEvent;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.event.C2CConsultationEvent;
import com.zalviren.doctoronline.module.live.event.JumpEvent;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.live.ui.StartLivingActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.main.StartActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.LogUtil;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * Tag shared by the LogUtil, LogCatUtil and Log calls in this receiver, so one logcat filter
     * shows every step.
     */
    private static final String TAG = "PushDebug";
    private Integer msgId;
    /**
     * Epoch-millisecond pushTime of the last quick-consultation message handled by this instance;
     * onReceive sets it, and showDialog's OK handler reads it later to check the 60-second window
     * again.
     */
    private long pushTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below reads its data from these extras.
        Bundle bundle = intent.getExtras();
        // Logs the raw JSON extra for every action before dispatch.
        LogUtil.e(TAG, "[MyReceiver] 接收EXTRA_EXTRA: " + bundle.getString("cn.jpush.android.EXTRA"));

        // The registration branch only logs the id; nothing stores it or sends it anywhere.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String consultContetn;


            // The custom payload is the JSON string under "from"; the handled types read their
            // fields from it or from its nested "content" string.
            String msg = GsonUtils.getStringFromJSON(bundle.getString("cn.jpush.android.EXTRA"), "from");
            // This value picks the branch; any value not matched below falls through to the
            // quick-consultation handling in the final else.
            int type = GsonUtils.getIntFromJSON(msg, "type");
            // For type 1, subscribers of NewPushMessageEvent are told first; vibration and the
            // system sound follow only when "is_open_dis_interrupt" is false, and that is also the
            // case when the setting was never stored, because of the false default.
            if (type == 1) {
                EventBus.getDefault().post(new NewPushMessageEvent());
                if (!Settings.getBoolean("is_open_dis_interrupt", false)) {


                    //收到时出现震动
                    PlayerUtil.INSTANCE.playerVibrator();
                    PlayerUtil.INSTANCE.playSystemMusic();
                }

            } else if (type == 3) {
                // "content" is itself a JSON string; the dialog text comes from its
                // "consultContent", while the title comes from the outer message.
                final String content = GsonUtils.getStringFromJSON(msg, "content");
                final String title = GsonUtils.getStringFromJSON(msg, "title");
                consultContetn = GsonUtils.getStringFromJSON(content, "consultContent");
                //开播通知
                if (MainApplication.activitys.isEmpty()) {
                    return;
                }
                // The last entry of the list is used as the top-most activity to host the dialog.
                final BaseActivity baseActivity = MainApplication.activitys.get(MainApplication.activitys.size() - 1);
                // "开播" (start broadcasting) and "待会儿" (later) are the OK and cancel labels; OK
                // dismisses the dialog and opens StartLivingActivity, and cancel only dismisses
                // it.
                DialogUtils.showStyleDialog(baseActivity, title, consultContetn, "开播", "待会儿"
                        , true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                            @Override
                            public void onOk(Dialog dialog) {
                                dialog.dismiss();
                                Intent startLivingIntent = new Intent(baseActivity, StartLivingActivity.class);
                                baseActivity.startActivity(startLivingIntent);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });

            } else if (type == 4) {
                // Reads the same "from" string as msg; showMessageNotification receives type 4,
                // which leads it to build the info-detail URL.
                String message = GsonUtils.getStringFromJSON(bundle.getString("cn.jpush.android.EXTRA"), "from");
                showMessageNotification(context, message, type);
            } else if (type == 10) {
                // For type 10, every invitation field comes from the nested "content" JSON;
                // showInterviewDialog later compares invite_time with System.currentTimeMillis(),
                // so it is epoch milliseconds.
                String messageDetail = GsonUtils.getStringFromJSON(msg, "content");//提示框的内容
                String interview_title = GsonUtils.getStringFromJSON(messageDetail, "interview_title");//直播的名字
                String live_id = GsonUtils.getStringFromJSON(messageDetail, "live_id");//直播的id
                long invite_time = GsonUtils.getLongFromJSON(messageDetail, "invite_time");//进入直播间的时间
                String advance_live_id = GsonUtils.getStringFromJSON(messageDetail, "advance_live_id");//预告id
                String host_tencent_account = GsonUtils.getStringFromJSON(messageDetail, "host_tencent_account");//主持人唯一音视频标识
                String room_id = GsonUtils.getStringFromJSON(messageDetail, "room_id");//直播间的id
                // As for type 3, the invitation is dropped when no activity is tracked.
                if (MainApplication.activitys.isEmpty()) {
                    return;
                }
                BaseActivity curActivity = MainApplication.activitys.get(MainApplication.activitys.size() - 1);

                showInterviewDialog(curActivity, interview_title, live_id, invite_time, advance_live_id, host_tencent_account, room_id);

            } else if (type == 12) {
                // For type 12, an expired message is dropped, e.g. an expiry of 1000 with a
                // current time of 2000 returns here; when the two are equal the message still goes
                // on.
                String interviewMsg = GsonUtils.getStringFromJSON(bundle.getString("cn.jpush.android.EXTRA"), "from");
                long expireTime = GsonUtils.getLongFromJSON(interviewMsg, "messageExpireTime");
                if (System.currentTimeMillis() > expireTime) {
                    return;
                }
                String consultContent = GsonUtils.getStringFromJSON(interviewMsg, "content");
                String title = GsonUtils.getStringFromJSON(interviewMsg, "title");
                // The title and content go to showInterviewMessageNotification, which posts them
                // as a PushEvent and does not call NotificationManager itself.
                showInterviewMessageNotification(context, consultContent, title);
            } else if (type == 14) {//收到自己咨询的服务端回复消息
                String consultMessageResponse = GsonUtils.getStringFromJSON(msg, "content");
                // For type 14, the check runs the other way: the event is posted only while now is
                // strictly before the expiry, so at exact equality this type is dropped while type
                // 12 is still shown.
                long messageExpireTime = GsonUtils.getLongFromJSON(msg, "messageExpireTime");
                if (System.currentTimeMillis() < messageExpireTime) {
                    //没有过期通知可以显示
                    EventBus.getDefault().post(new C2CConsultationEvent(consultMessageResponse));
                }

            } else {
                //作为医生收到了用户的咨询

                LogCatUtil.e(TAG, "收到了用户咨询-------请求");
                // The value is stored in the field rather than in a local variable, so the
                // dialog's OK callback can check the same age later.
                pushTime = GsonUtils.getLongFromJSON(msg, "pushTime");
                LogCatUtil.e(TAG, "doctor-left-time:"+(System.currentTimeMillis() - pushTime) / 1000);
                // Integer division truncates: an age of 60 999 ms gives 60, which is not above 60,
                // so the message is kept; an age of 61 000 ms gives 61 and it is dropped.
                if ((System.currentTimeMillis() - pushTime) / 1000 > 60) {
                    return;
                }
                String content = GsonUtils.getStringFromJSON(msg, "content");
                // userId is later sent to the server as the consult response parameter; headUrl,
                // nickName and consultContent are only shown in dialogs.
                final int uid = GsonUtils.getIntFromJSON(content, "userId");
                String headUrl = GsonUtils.getStringFromJSON(content, "headUrl");
                final String nickName = GsonUtils.getStringFromJSON(content, "nickName");
                final String consult_content = GsonUtils.getStringFromJSON(content, "consultContent");
                if (MainApplication.activitys.isEmpty()) {
                    return;
                }
                final BaseActivity baseActivity = MainApplication.activitys.get(MainApplication.activitys.size() - 1);
                showDialog(baseActivity, uid, nickName, headUrl, consult_content);
            }
            // Reached only by branches that did not return early.
            LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification id is only logged; this receiver displays nothing for this action.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.e(TAG, "[MyReceiver] 用户点击打开了通知,进入app");
            // Tapping a JPush notification opens the detail web page built in handleMessage.
            handleMessage(context, bundle);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK:" + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The connection state is logged only; false is the default if the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtil.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtil.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Asks the doctor whether to answer a quick consultation; only the nickname appears in the
     * prompt, and uid, avatar and content are passed through to responseConsult.
     */
    private void showDialog(final BaseActivity baseActivity, final int uid, String nickName, final String avatar, final String consult_content) {
        DialogUtils.showStyleDialog(baseActivity, "快速咨询", "用户 " + nickName + " 发起了快速咨询，是否应答？", "立即应答", "取消"
                , true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {

                        // Re-checks the age when the button is tapped, because the doctor may
                        // answer later; on expiry a toast is shown and the dialog stays open,
                        // since the return comes before dismiss.
                        if ((System.currentTimeMillis() - pushTime) / 1000 > 60) {
                            baseActivity.showToast("咨询已过期");
                            return;
                        }
                        dialog.dismiss();
                        // The progress shown here is hidden in both callbacks of responseConsult.
                        baseActivity.showProgress();
                        responseConsult(baseActivity, uid, nickName, avatar, consult_content);

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Shows the invitation only while the current time is before invite_time; otherwise the method
     * does nothing and gives no feedback.
     */
    private void showInterviewDialog(BaseActivity baseActivity, String interview_title, String live_id, long invite_time, String advance_live_id, String host_tencent_account, String room_id) {

        if (System.currentTimeMillis() < invite_time) {
            DialogUtils.showStyleDialog(baseActivity, "访谈邀请", interview_title + "邀请您参与咨询，点击立即前往即可进入访谈间！", "立即前往", "取消"
                    , true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                        @Override
                        public void onOk(Dialog dialog) {
                            dialog.dismiss();
                            // When CurLiveInfo reports no live session, it marks interview mode 3,
                            // clears the H5-entry flag, and opens LiveRoomActivity with the room,
                            // host account, live id, preview id and title. Otherwise the same five
                            // values are posted as a JumpEvent for a subscriber to handle.
                            if (!CurLiveInfo.getIsItLive()) {
                                CurLiveInfo.setIs_interview(3);
                                CurLiveInfo.setIs_h5_into_interview(false);
                                Intent intent = new Intent(baseActivity, LiveRoomActivity.class);
                                intent.putExtra("roomId", room_id);
                                intent.putExtra("host_tencent_account", host_tencent_account);
                                intent.putExtra("liveId", live_id);
                                intent.putExtra("advanceLiveId", advance_live_id);
                                intent.putExtra("title", interview_title);
                                baseActivity.startActivity(intent);
                            } else {
                                EventBus.getDefault().post(new JumpEvent(room_id, host_tencent_account, live_id, advance_live_id, interview_title));
                            }
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }


    }

    /**
     * Sends the consulting user's id as a string form parameter to the quick-consult response
     * action.
     */
    private void responseConsult(final BaseActivity baseActivity, final int uid, final String nickName, final String avatar, final String consult_content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", uid + "");


        NetworkManager.INSTANCE.post("https://portal.example/doctor_online/commonRequest.action?actionName=api.consult.quickConsultResponse", params, new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                // On success, the dialog that follows shows the user's avatar, nickname and
                // consultation text; its only button dismisses it.
                baseActivity.hideProgress();
                DialogUtils.showConsultUserInfoDialog(baseActivity, uid, avatar, nickName, consult_content, new DialogUtils.ConsultInfoImpl() {
                    @Override
                    public void onSure(Dialog dialog) {
                        dialog.dismiss();
                    }
                });


            }

            @Override
            public void onError(final int errorCode, final String errorMessage) {
                // On failure, the progress is hidden and the server's error message is shown as a
                // toast.
                baseActivity.hideProgress();
                baseActivity.showToast(errorMessage);
            }
        });


    }

    private void handleMessage(Context context, Bundle bundle) {
        // Goes through three layers: extra, then "from", then "content", then "ide", which is the
        // id of the detail page.
        String message = GsonUtils.getStringFromJSON(bundle.getString("cn.jpush.android.EXTRA"), "from");
        String msg = GsonUtils.getStringFromJSON(message, "content");
        msg.replace("{", "");
        msg.replace("}", "");
        String id = GsonUtils.getStringFromJSON(msg, "ide");
        // Only the id is URL-encoded; the user's ide and the current token are appended as they
        // are, followed by appType=1.
        String url = "https://portal.example/doctor_online/h5/wap/tmpl/doctor/info_detail.html?id=" + encodeQueryValue(id) + "&uid=" + UserHelper.getUser().getIde() + "&key=" + UserHelper.getCurrentToken() + "&appType=1";
        // Uses the receiver's context, so WebViewActivity.startActivity has to cope with a
        // non-activity context.
        WebViewActivity.startActivity(context, url);
    }

    /**
     * Form-encodes a query value as UTF-8, e.g. "a b&c" becomes "a+b%26c". A null id comes back as
     * null, which string concatenation turns into the text "null". If the charset is unsupported,
     * the value is returned unencoded.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }


    private int count = 1;
    /**
     * Starts at 1 for each receiver instance; it is the request code and event id for interview
     * notifications, and it is bumped after each use so earlier PendingIntents are not
     * overwritten.
     */
    private int nextMsgId = 1;

    /**
     * Builds and posts a system notification: the title is fixed, the text is the message's
     * "title", and a tap opens WebViewActivity on the H5 detail page. A type of 2 picks the
     * dynamic-detail page, and any other type picks the info-detail page.
     */
    private void showMessageNotification(Context ctx, String msg, int type) {
        String appName = "JPush";
        String title = "消息";
        String message;

        String content = GsonUtils.getStringFromJSON(msg, "content");
        content.replace("{", "");
        content.replace("}", "");
        String id = GsonUtils.getStringFromJSON(content, "ide");
        message = GsonUtils.getStringFromJSON(msg, "title");
        // The same manager creates the channel on newer platforms and posts the notification at
        // the end.
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String url;
        if (type == 2) {
            url = "https://portal.example/doctor_online/h5/wap/tmpl/doctor/dynamic_detail.html?id=" + encodeQueryValue(id) + "&uid=" + UserHelper.getUser().getIde() + "&key=" + UserHelper.getCurrentToken() + "&appType=1";

        } else {
            url = "https://portal.example/doctor_online/h5/wap/tmpl/doctor/info_detail.html?id=" + encodeQueryValue(id) + "&uid=" + UserHelper.getUser().getIde() + "&key=" + UserHelper.getCurrentToken() + "&appType=1";
        }

        Intent huiDiaoIntent = new Intent(ctx, WebViewActivity.class);
        // NEW_TASK is required because the activity is started from a receiver context and not
        // from an activity.
        huiDiaoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        huiDiaoIntent.putExtra(WebViewActivity.KEY_WEBURL, url);
        // Request code 0 together with FLAG_UPDATE_CURRENT means every such notification shares
        // one PendingIntent whose extras are replaced with the latest URL.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, huiDiaoIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n;
        // The null case builds the same notification without a tap action.
        if (pendingIntent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a channel is required; creating channel "0" again while it exists
                // does not change its importance, which stays low.
                NotificationChannel mChannel = new NotificationChannel("0", appName, NotificationManager.IMPORTANCE_LOW);
                Log.i(TAG, mChannel.toString());
                nm.createNotificationChannel(mChannel);
                n = new Notification.Builder(ctx)
                        .setChannelId("0")
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(pendingIntent) //点击图标触发的结果
                        .setDefaults(-1)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .build();
            } else {
                n = new Notification.Builder(ctx)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setDefaults(-1)//这里对着消息进行默认处理
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("0", appName, NotificationManager.IMPORTANCE_LOW);
                Log.i(TAG, mChannel.toString());
                nm.createNotificationChannel(mChannel);
                n = new Notification.Builder(ctx)
                        .setChannelId("0")
                        .setContentTitle(title)
                        .setContentText(message)
                        .setDefaults(-1)//这里对着消息进行默认处理
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .build();
            } else {
                n = new Notification.Builder(ctx)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setDefaults(-1)//这里对着消息进行默认处理
                        .setAutoCancel(true)
                        .build();
            }

        }
        // Every message uses id 0, so each new notification replaces the one before it.
        nm.notify(0, n);
    }

    /**
     * Does not post a system notification; it builds the tap target and hands the title, content,
     * id and PendingIntent to PushEvent subscribers.
     */
    private void showInterviewMessageNotification(Context context, String consultMessageContent, String consultMessageTitle) {
        Intent intent;
        // If MainActivity is not the root of a running task, the cold-start path through
        // StartActivity is used. Otherwise the foreground and background arms build the same
        // launcher intent for MainActivity, and RESET_TASK_IF_NEEDED brings the existing task
        // forward.
        if (!isExistMainActivity(MainActivity.class, context)) {
            intent = new Intent(context, StartActivity.class);
        } else {

            if (isAppOnForeground(context)) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            } else {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        }
        // Using the application context and the per-message request code keeps each interview
        // notification's PendingIntent distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), nextMsgId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        EventBus.getDefault().post(new PushEvent(consultMessageTitle, consultMessageContent, nextMsgId, pendingIntent));
        nextMsgId++;
    }

    /**
     * 判断某个界面是否存在于正在运行的任务栈中
     *
     * @param cls     activity名字
     * @param context 应用的全局变量
     * @return 是否存在
     */
    private boolean isExistMainActivity(Class<?> cls, Context context) {
        // Starts false, so a component that cannot be resolved, or a task list without a match,
        // both give false.
        boolean exist = false;
        Intent intent = new Intent(context.getApplicationContext(), cls);
        ComponentName cmpName = intent.resolveActivity(context.getApplicationContext().getPackageManager());
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Checks at most 10 running tasks and compares each task's root activity, not its top
            // one, with the resolved component.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    exist = true;
                    break;
                }
            }
        }
        return exist;
    }

    /**
     * 判断app进程是否在前台
     *
     * @param context app的全局变量
     * @return 是否在前台
     */
    public boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Stays false when no process with this package name is found in the list.
        boolean isOnForground = false;

        // Only the first process whose name equals the package name is checked; FOREGROUND or
        // VISIBLE importance counts as being on the foreground, and the loop stops after that
        // process.
        List<ActivityManager.RunningAppProcessInfo> runnings = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo running : runnings) {
            if (running.processName.equals(context.getApplicationContext().getPackageName())) {
                if (running.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || running.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    Log.e("my", "前台显示");

                    isOnForground = true;

                } else {
                    Log.e("my", "后台显示");
                    isOnForground = false;
                }
                break;
            }
        }
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            ComponentName componentName = runningTaskInfos.get(0).topActivity;
            String topActivityShortClassName = componentName.getPackageName();
        }

        return isOnForground;
    }

}
