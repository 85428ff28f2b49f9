/*
 * Shows a small cancelable dialog pinned to the bottom-right corner that ticks a consultation
 * clock once a second. show seeds the elapsed count and starts a chain of COUNT_DOWN messages on
 * handler. Each message calls timeKeeping, which advances the count, raises a three-minute prompt
 * and tracks remaining seconds; the handler then writes the hh:mm:ss elapsed time and the
 * remaining-time text and queues the next tick. dismiss nulls handler, which ends the chain
 * because handleMessage then returns early without re-queuing.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.ViewUtil;

/**
 * A small timer window that counts elapsed consultation seconds upward once a second, up to
 * limitSeconds: impl.stop(false) is called when the elapsed count reaches it.
 */
public class ConsultTimerDialogS {
    private View divider;
    private LinearLayout ll_1, ll_2;
    private TextView tv_time_over, tv_time_now, tv_stop;
    private ImageView iv_triangle;
    private Context context;
    /**
     * 小时
     */
    private int hour = 0;
    /**
     * 分钟
     */
    private int minute = 0;
    /**
     * 秒
     */
    private int second = 0;

    /**
     * 小时
     */
    private int overHour = 0;
    /**
     * 分钟
     */
    private int overMinute = 0;
    /**
     * 秒
     */
    private int overSecond = 0;

    /**
     * Scratch buffers reused on every tick for the two-digit parts of the remaining time; each is
     * emptied with setLength(0) before it is refilled.
     */
    private StringBuffer overHourSB = new StringBuffer();
    private StringBuffer overMinuteSB = new StringBuffer();
    private StringBuffer overSecondSB = new StringBuffer();
    /**
     * 计时
     */
    private int serviceTimeCount = 0;

    /**
     * 超时计时
     */
    private int serviceOverTimeCount = 0;
    private int valid_end_time = 0;
    /**
     * Two-digit parts of the elapsed time, rebuilt by timeKeeping and joined with colons by the
     * handler.
     */
    private StringBuffer hourSB = new StringBuffer();
    private StringBuffer minuteSB = new StringBuffer();
    private StringBuffer secondSB = new StringBuffer();
    /**
     * Receives stop(false) on the tick where the elapsed count reaches limitSeconds.
     */
    private ConsultDialogImpl impl;

    /**
     * Created once in initDialog and reused by every later show and dismiss.
     */
    public Dialog timerDialog;
    /**
     * 是否已超时
     */
    private boolean isTimeout = false;
    /**
     * 是否问诊
     */
    private boolean isConsult = true;
    /**
     * 是否进入了倒计时
     */
    private boolean isInto = false;

    /**
     * handler is a field initialiser, so it is created before this body runs, on the constructing
     * thread, which must have a Looper; initDialog then builds the views that show and the handler
     * use.
     */
    public ConsultTimerDialogS(Context context, ConsultDialogImpl impl) {
        this.context = context;
        this.impl = impl;
        initDialog();
    }


    /**
     * The window is 160dp square, and under BOTTOM|RIGHT gravity y lifts it 15dp off the bottom
     * edge. ll_2 is left in its layout state here and is made visible by timeKeeping at the
     * three-minute mark.
     */
    private void initDialog() {
        timerDialog = new Dialog(context, R.style.MaterialDialogSheetS);
        timerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(context, R.layout.pop_live_consulting, null);
        tv_time_now = view.findViewById(R.id.tv_time_now);
        tv_time_over = view.findViewById(R.id.tv_time_over);
        iv_triangle = view.findViewById(R.id.iv_triangle);
        tv_stop = view.findViewById(R.id.tv_stop);
        divider = view.findViewById(R.id.view);
        ll_1 = view.findViewById(R.id.ll_1);
        ll_2 = view.findViewById(R.id.ll_2);
        divider.setVisibility(View.VISIBLE);
        ll_1.setVisibility(View.VISIBLE);
        tv_stop.setVisibility(View.GONE);
        iv_triangle.setVisibility(View.GONE);
        timerDialog.setContentView(view);
        timerDialog.setCancelable(true);
        timerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                long date = System.currentTimeMillis();
            }
        });
        timerDialog.getWindow().setLayout(ViewUtil.dp2px(context,160), ViewUtil.dp2px(context,160));
        WindowManager.LayoutParams params = timerDialog.getWindow().getAttributes();
        params.width = ViewUtil.dp2px(context,160);
        params.y = ViewUtil.dp2px(context,15);
        timerDialog.getWindow().setAttributes(params);
        timerDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
    }

    /**
     * consulted_time becomes the limit and consult_time the seconds already elapsed. For example,
     * consult_time 125 gives minute 2 and second 5, so the first tick shows 00:02:06.
     */
    public void show(int consulted_time, int consult_time, int over_time, int valid_end_time) {
        limitSeconds = consulted_time;
        this.serviceTimeCount = consult_time;
        this.valid_end_time = valid_end_time;
        minute = serviceTimeCount / 60;
        second = serviceTimeCount % 60;
        // isInto turns true on the first tick. Later show calls therefore only reseed the counters
        // and reshow the dialog, and do not start a second one-second chain, which would make the
        // clock advance twice per second.
        if (!isInto) {
            handler.sendEmptyMessage(COUNT_DOWN);
        }
        timerDialog.show();
    }

    public void dismiss() {
        // Nulling handler before closing makes any tick already queued return early in
        // handleMessage, so no view is updated after dismissal.
        handler = null;
        timerDialog.dismiss();
    }

    private void timeKeeping() {
        second++;
        serviceTimeCount++;
        // The equality checks fire only on the exact tick that lands on 180 or 0 remaining, such
        // as limit 1800 with elapsed going from 1619 to 1620. If show seeds the elapsed count past
        // that point, that tick never happens.
        if (limitSeconds - serviceTimeCount == 180) {
            showDialogDate("三分钟");
            ll_2.setVisibility(View.VISIBLE);
        } else if (limitSeconds - serviceTimeCount == 0) {
            impl.stop(false);
        }
        // In the last three minutes serviceOverTimeCount holds the remaining seconds. For example,
        // limitSeconds 1800 and elapsed 1700 give 100, shown as 00:01:40.
        if (limitSeconds - serviceTimeCount <= 180) {
            serviceOverTimeCount = limitSeconds - serviceTimeCount;
        }
        // second grows by one per tick, so a single subtraction wraps it: 59 becomes 60, then 0
        // with minute + 1.
        if (second >= 60) {
            second = second - 60;
            minute++;
        }
        if (minute >= 60) {
            minute = minute - 60;
            hour++;
        }
        //hh
        if (hour < 10) {
            hourSB.setLength(0);
            hourSB.append("0").append(hour);
        } else {
            hourSB.setLength(0);
            hourSB.append(hour);
        }
        //mm
        if (minute < 10) {
            minuteSB.setLength(0);
            minuteSB.append("0").append(minute);
        } else {
            minuteSB.setLength(0);
            minuteSB.append(minute);
        }
        //ss
        if (second < 10) {
            secondSB.setLength(0);
            secondSB.append("0").append(second);
        } else {
            secondSB.setLength(0);
            secondSB.append(second);
        }
    }

    public boolean getIsTimeOut() {
        return isTimeout;
    }

    /**
     * Total seconds allowed for the consultation. show sets it from consulted_time, and
     * timeKeeping and the handler compare the elapsed count against it.
     */
    int limitSeconds;
    /**
     * The only message code the handler acts on; any other what value falls through to default and
     * is ignored.
     */
    public static final int COUNT_DOWN = 0x123;
    /**
     * Built without a Looper argument, so messages run on the thread that created this object,
     * which lets handleMessage update the views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (handler == null) {
                return;
            }
            switch (msg.what) {
                /**
                 * 倒计时
                 */
                case COUNT_DOWN:
                    isInto = true;
                    if (isConsult) {
                        timeKeeping();
                        tv_time_now.setText(hourSB.toString() + ":" + minuteSB.toString() + ":" + secondSB.toString());
                        // Positive only within the last 180 seconds, where timeKeeping copies the
                        // remaining count. Before that window it keeps its start value 0, and at
                        // or past the limit it is zero or negative, so the fixed end-of-service
                        // text is shown instead.
                        if (serviceOverTimeCount > 0) {
                            isTimeout = true;
                            overHourSB.setLength(0);
                            overSecondSB.setLength(0);
                            overMinuteSB.setLength(0);
                            // Each part gets a leading zero below 10. Here the count is at most
                            // 180, so hours are always 00 and whole minutes are at most 3.
                            if (serviceOverTimeCount / 3600 >= 10) {
                                overHourSB.append(serviceOverTimeCount / 3600);
                            } else {
                                overHourSB.append("0");
                                overHourSB.append(serviceOverTimeCount / 3600 + "");
                            }
                            if (serviceOverTimeCount / 60 >= 10) {
                                overMinuteSB.append(serviceOverTimeCount / 60);
                            } else {
                                overMinuteSB.append("0");
                                overMinuteSB.append(serviceOverTimeCount / 60);
                            }
                            if (serviceOverTimeCount % 60 >= 10) {
                                overSecondSB.append(serviceOverTimeCount % 60);
                            } else {
                                overSecondSB.append("0");
                                overSecondSB.append(serviceOverTimeCount % 60);
                            }
                            tv_time_over.setText(overHourSB.toString() + ":" + overMinuteSB.toString() + ":" +
                                    overSecondSB.toString());
                        } else {
                            tv_time_over.setText("服务已结束");
                        }
                        // When elapsed equals limitSeconds, no further tick is queued. impl.stop(false)
                        // has already run on this tick.
                        if (serviceTimeCount != limitSeconds) {
                            handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows a one-button notice through DialogUtils. Both callbacks only dismiss it, and the clock
     * keeps ticking behind it.
     */
    private void showDialogDate(String date) {
        DialogUtils.showStyleDialog(context, "提示",
                "距离服务结束还剩" + date,
                "确定", "", false, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Callback for the host screen; this class only ever passes false, from timeKeeping when the
     * limit is reached.
     */
    public interface ConsultDialogImpl {
        void stop(boolean isForce);
    }
}
