package com.zalviren.doctoronline.sharesdk;

import android.app.Activity;

import com.zalviren.doctoronline.sharesdk.bean.ShareBean;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ToastUtil;

/**
 * 分享到 QQ、QQ空间、微信、朋友圈、新浪微博
 * 这里没有可用的第三方分享服务，分享结果为失败并提示用户。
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

    private void share(Activity activity, String platform, ShareBean shareBean) {
        LogCatUtil.e("ShareHelper", "share to " + platform + ":" + shareBean);
        ToastUtil.showToast(activity, "分享失败");
    }
}
