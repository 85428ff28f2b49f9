/*
 * Shares a web page to one of five ShareSDK platforms from an Activity. Each public method only
 * picks the platform name and passes on to share. share copies the ShareBean into ShareSDK share
 * params, registers a listener on the platform and starts the share. The enum's single constant
 * serves as the one shared instance. The listener callbacks switch back to the Activity's UI
 * thread before showing a toast for success, failure or cancel.
 */
package com.zalviren.doctoronline.sharesdk;

import android.app.Activity;

import com.zalviren.doctoronline.sharesdk.bean.ShareBean;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ToastUtil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享到 QQ、QQ空间、微信、朋友圈、新浪微博（平台名取 ShareSDK 的 NAME）
 * 通过 ShareSDK 交给该平台的客户端分享，并把平台回调的结果提示给用户
 */
public enum ShareHelper {

    INSTANCE;

    public void shareToQQ(Activity activity, ShareBean shareBean) {
        share(activity, "QQ", shareBean);
    }

    public void shareToQZone(Activity activity, ShareBean shareBean) {
        share(activity, "QZone", shareBean);
    }

    public void shareToWeChat(Activity activity, ShareBean shareBean) {
        share(activity, "Wechat", shareBean);
    }

    public void shareToWeChatMoments(Activity activity, ShareBean shareBean) {
        share(activity, "WechatMoments", shareBean);
    }

    public void shareToSinaWeibo(Activity activity, ShareBean shareBean) {
        share(activity, "SinaWeibo", shareBean);
    }

    /**
     * The link URL goes into both the title URL and the URL parameter, so whichever one a platform
     * reads points at the same page. The listener is set before share is called so that it is in
     * place when the result comes back.
     */
    private void share(Activity activity, String platform, ShareBean shareBean) {
        LogCatUtil.e("ShareHelper", "share to " + platform + ":" + shareBean);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(shareBean.getTitle());
        params.setText(shareBean.getText());
        params.setImageUrl(shareBean.getImageUrl());
        params.setTitleUrl(shareBean.getLinkUrl());
        params.setUrl(shareBean.getLinkUrl());
        Platform plat = ShareSDK.getPlatform(platform);
        // Each toast is posted through runOnUiThread, so it is shown on the UI thread whatever
        // thread the callback runs on. Only errors are also logged.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, "分享成功"));
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                LogCatUtil.e("ShareHelper", "share error:" + t);
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, "分享失败"));
            }

            @Override
            public void onCancel(Platform plat, int action) {
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, "分享已取消"));
            }
        });
        plat.share(params);
    }
}
