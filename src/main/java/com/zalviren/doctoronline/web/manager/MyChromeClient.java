/*
 * Passes page progress and title changes from a WebView to two optional listeners, and opens a
 * system content chooser when a page asks for a file. The page's callback is stored in one of two
 * fields: one for the single-Uri openFileChooser path and one for the Uri-array onShowFileChooser
 * path. The chooser is then started on the activity with a request code taken from
 * WebViewActivity. The getters and setters let that activity answer the stored callback when the
 * result arrives and clear it afterwards.
 */
package com.zalviren.doctoronline.web.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalviren.doctoronline.web.ui.WebViewActivity;

/**
 * 网页进度、标题回调，以及网页选择文件（结果由 WebViewActivity.onActivityResult 交回）
 */
public class MyChromeClient extends WebChromeClient {

    /**
     * The activity that starts the chooser, and so the one whose onActivityResult receives the
     * picked file.
     */
    private Activity activity;
    private ProgressChangedListener progressChangedListener;
    private ReceivedTitleListener receivedTitleListener;
    /**
     * Pending callback for the single-Uri path. It is held here until the activity's result comes
     * back.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public MyChromeClient(Activity activity, ProgressChangedListener progressChangedListener, ReceivedTitleListener receivedTitleListener) {
        this.activity = activity;
        this.progressChangedListener = progressChangedListener;
        this.receivedTitleListener = receivedTitleListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Either listener may be null, in which case its event is simply not passed on.
        if (progressChangedListener != null) {
            progressChangedListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (receivedTitleListener != null) {
            receivedTitleListener.onReceivedTitle(view, title);
        }
    }

    /**
     * Android 5.0 以下的网页选择文件
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // This method has no @Override, so it runs only if the WebView itself calls a method with
        // this exact signature.
        mUploadMessage = uploadMsg;
        // The request code tells WebViewActivity which of the two stored callbacks to answer.
        activity.startActivityForResult(Intent.createChooser(chooserIntent(acceptType), "选择文件"), WebViewActivity.FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Android 5.0 及以上的网页选择文件
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mUploadMessageForAndroid5 = filePathCallback;
        // Only the first accepted MIME type is used. Null params or an empty list leave the type
        // null, and chooserIntent then widens it to any type.
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        String acceptType = acceptTypes != null && acceptTypes.length > 0 ? acceptTypes[0] : null;
        activity.startActivityForResult(Intent.createChooser(chooserIntent(acceptType), "选择文件"), WebViewActivity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
        // Returning true tells the WebView the chooser was handled, so the stored callback has to
        // be answered later.
        return true;
    }

    private Intent chooserIntent(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        return intent;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    public interface ProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    public interface ReceivedTitleListener {
        void onReceivedTitle(WebView view, String title);
    }
}
