/*
 * Common base for the app's screens, each registered with the application's activity list on
 * creation and removed on destruction. onCreate rescales the density values of both the
 * application's and the activity's display metrics so layouts sized against a 375×667 design fit
 * the screen. Subclasses call shared helpers for a reusable loading dialog, hint dialogs, a
 * verification-code countdown, a token-expired dialog that sends the user back to login, and POST
 * requests through NetworkManager. The isDestory flag, set first in onDestroy, is what running
 * timers and dialog helpers check so they stop touching views after teardown.
 */
package com.zalviren.doctoronline.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.StatusBarUtil;
import com.zalviren.doctoronline.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {


    public String TAG = getClass().getSimpleName();
    /**
     * Set at the start of onDestroy; countdown ticks and the hint-dialog helpers check it so they
     * do nothing once teardown has begun.
     */
    public boolean isDestory;
    protected Context mContext;
    /**
     * 记录是否已经在显示登录失效对话框
     */
    private boolean isShowingTokenHint;
    private AlertDialog hintDialog;
    /**
     * Per-instance baseline density and scaledDensity, captured from the application's metrics the
     * first time this instance calls setCustomDensity; 0 means not yet captured.
     */
    private float sNoncompatDensity;
    private float sNoncompatScaleDensity;
    private ProgressDialog loadingDialog;
    private View dialogLayout;
    private TextView loading_tv;
    private ComponentCallbacks fontScaleCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set, so a subclass that inflates after calling super.onCreate
        // uses the rescaled density; with the default isAdaptUiByHeight this scales by screen
        // height.
        setCustomDensity(isAdaptUiByHeight()?"height":"width");
        MainApplication.addActivity(BaseActivity.this);
        //禁止旋转屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;
    }

    /**
     * 是否沉浸状态栏
     */
    protected boolean isStatusBar() {
        return true;
    }

    /**
     * Forces density so that 1 dp equals the screen size divided by the design size, rounded to
     * two decimals via "%.2f". For example, a 1920 px tall screen gives 1920/667 ≈ 2.8785, which
     * becomes 2.88, so densityDpi = (int)(160 × 2.88) = 460. scaledDensity keeps the user's font
     * ratio: with a baseline of 3.0 and 3.3, it becomes 2.88 × 1.1 = 3.168. Both the application's
     * and this activity's metrics are overwritten.
     */
    public void setCustomDensity(String adaptBy) {
        final MainApplication application = MainApplication.getInstance();
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            LogCatUtil.e("666", "sNoncompatDensity:" + sNoncompatDensity);
            sNoncompatScaleDensity = appDisplayMetrics.scaledDensity;
            LogCatUtil.e("666", "sNoncompatScaleDensity:" + sNoncompatScaleDensity);
            // Keeps the font-scale baseline current when the user changes system font size, so
            // text keeps honoring that setting; unregistered in onDestroy.
            application.registerComponentCallbacks(fontScaleCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only scaledDensity is refreshed, so a font-size change takes effect at the
                    // next setCustomDensity call rather than immediately.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        float targetDensity;
        //以宽/高为基准的适配判断
        if ("height".equals(adaptBy)) {
            targetDensity = Float.parseFloat(String.format(Locale.ROOT, "%.2f", appDisplayMetrics.heightPixels * 1.0f / 667));
        } else {
            targetDensity = Float.parseFloat(String.format(Locale.ROOT, "%.2f", appDisplayMetrics.widthPixels * 1.0f / 375));
        }
        LogCatUtil.e("666", "targetDensity:" + targetDensity);
        final float targetScaleDensity = targetDensity * (sNoncompatScaleDensity * 1.0f / sNoncompatDensity);
        LogCatUtil.e("666", "targetScaleDensity:" + targetScaleDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaleDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;


    }

    /**
     * Pads the decor view by the status-bar height and requests dark status-bar icons on a white
     * background from API 23 onwards, or through the Flyme/MIUI helpers on older vendor ROMs; any
     * model whose name contains "vivo X7" is left untouched.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusDarkFont() {
        if (!(Build.MODEL.contains("vivo X7"))) {
            getWindow().getDecorView().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置状态栏底色白色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.white));
            } else if (StatusBarUtil.isFlyme()) {
                StatusBarUtil.setFlymeUI(this, true);
            } else if (StatusBarUtil.isMiui()) {
                StatusBarUtil.setMiuiUI(this, true);

            }
        }

    }
    /*** 传入控件ID进行findViewById*/
    protected <T extends View> T $(int id) {
        // Unchecked cast: the caller's expected type is trusted, so a wrong type fails with
        // ClassCastException at the call site.
        return (T) super.findViewById(id);
    }

    /**
     * Looks the id up inside the given view rather than in the activity's content; a null view
     * throws instead of returning null.
     */
    public <T extends View> T $(int id, View view) {
        if (view != null) {
            return view.findViewById(id);
        } else {
            throw new IllegalStateException("Content view not yet created");
        }
    }

    /**
     * app 是否以宽或者高为准
     */
    public boolean isAdaptUiByHeight() {
        // Subclasses override this to return false when they should scale by width (375 px design)
        // instead of height (667 px design).
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen leaves the foreground, so it does not stay open
        // over the next screen.
        InputMethodUtils.hideSoftInput(this);

    }

    @Override
    protected void onDestroy() {
        // The flag is set before anything else so callbacks that fire during teardown already see
        // it.
        isDestory = true;
        hideProgress();
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        MainApplication.removeActivity(BaseActivity.this);
        // Releases the font-scale callback this instance registered on the application in
        // setCustomDensity.
        MainApplication.getInstance().unregisterComponentCallbacks(fontScaleCallbacks);
        super.onDestroy();
        System.gc();
    }

    /**
     * 页面跳转
     */

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getApplicationContext(), clz));
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(getApplicationContext(), clz), requestCode);
    }

    public void startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 显示吐司
     *
     * @param msg
     */
    public void showToast(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * 以吐司显示信息
     *
     * @param msg
     */
    public void logE(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * 展示进度弹窗
     */
    public void showProgress(String title) {
        if (!isFinishing()) {
            showProgress(title, true);
        }
    }

    public void showProgress() {
        if (!isFinishing()) {
            showProgress("请稍候...", true);
        }
    }

    public void showProgress(boolean isCancle) {
        if (!isFinishing()) {
            showProgress("请稍候...", isCancle);
        }
    }

    /**
     * 开启加载弹窗，首次调用时创建
     *
     * @param title
     * @param isCancle
     */
    public void showProgress(String title, boolean isCancle) {
        // The dialog is built only on the first call, so the isCancle value passed then stays
        // fixed; later calls only change the text and re-show it.
        if (loadingDialog == null) {
            dialogLayout = LayoutInflater.from(this).inflate(R.layout.layout_view_loading, null);
            loading_tv = (TextView) dialogLayout.findViewById(R.id.loading_tv);
            loadingDialog = new ProgressDialog(this, R.style.transparent_dialog_theme);
            loadingDialog.setCancelable(isCancle);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setContentView(dialogLayout);
            loadingDialog.setOnDismissListener((dialog) -> {
                onLoadingDismiss();
            });
        }
        loading_tv.setText(title);
        // Skips show() when the dialog is already visible, so repeated calls just update
        // loading_tv.
        if (getBaseContext() != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 加载弹窗关闭时的回调
     */
    public void onLoadingDismiss() {
    }

    /**
     * 关闭进度弹窗
     */
    public void hideProgress() {
        // The dialog is only dismissed and kept for reuse; the next showProgress shows the same
        // instance again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 显示最普通的提示窗
     *
     * @param content
     */
    public void showHintDialog(String content) {
        if (!isDestory) {
            DialogUtils.showStyleDialog(this, "提示", content, "确定", "", false, true, new DialogUtils.StyleUnifiedDialogImpl() {
                @Override
                public void onOk(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {

                }
            });
        }
    }

    /**
     * 倒计时再次发送
     *
     * @param view
     * @param time 设置的倒计时秒数
     */
    public void countDownReSend(TextView view, long time) {
        if (view != null) {
            showToast("验证码发送成功，请注意查收");
            // Stores the original text colors in the view's tag before the countdown changes the
            // view.
            view.setTag(view.getTextColors());
            view.setEnabled(false);
            // Ticks once per second for time seconds; integer division floors the remaining time,
            // so 59 500 ms shows as 59.
            CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Cancelling on the first tick after teardown stops the timer from writing to
                    // views of a destroyed screen.
                    if (isDestory) {
                        cancel();
                    } else {
                        view.setText((millisUntilFinished / 1000) + "秒倒计时");
                    }
                }

                @Override
                public void onFinish() {
                    if (!isDestory) {
                        view.setText("重新获取");
                        view.setEnabled(true);
                        view.setSelected(false);
                    }
                }
            };
            timer.start();
        }
    }

    /**
     * token失效弹出本地提示窗
     */
    public void showTokenInvalidHintDialog() {
        // isShowingTokenHint stops several failing requests from stacking duplicate dialogs; the
        // dismiss listener clears it so the dialog can appear again later.
        if (!isShowingTokenHint && !isDestory && mContext != null) {
            isShowingTokenHint = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("您的登录凭证已失效，请重新登录！");
            builder.setCancelable(false);
            builder.setOnDismissListener(dialogInterface -> isShowingTokenHint = false);
            builder.setNegativeButton("", (dialogInterface, i) -> {

            });
            builder.setPositiveButton("登录", (dialogInterface, i) -> {
                // finish() only schedules each activity's teardown, and each one leaves
                // MainApplication.activitys later in its own onDestroy, so this loop reaches every
                // entry, including this activity. The login screen is then started from the
                // application context.
                ArrayList<BaseActivity> mainArrayList = MainApplication.activitys;
                for (int index = 0; index < mainArrayList.size(); index++) {
                    mainArrayList.get(index).finish();
                }
                startActivity(LoginActivity.class);
            });
            builder.show();
        }

    }

    /**
     * 发起post请求，结果通过callback返回
     *
     * @param url
     * @param param
     * @param callBack
     */
    public void post(String url, Map<String, String> param, OnRequestCallBack callBack) {
        // Delegates to the NetworkManager singleton; the result reaches the caller only through
        // callBack.
        NetworkManager.INSTANCE.post(url, param, callBack);
    }
}
