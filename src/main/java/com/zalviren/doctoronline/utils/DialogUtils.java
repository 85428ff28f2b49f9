/*
 * Builds and shows the app's dialogs and returns or wires them to caller-supplied callback
 * interfaces. Most methods follow one sequence: inflate a layout, find and fill its views, attach
 * click listeners that close over the local dialog, then set content, cancelability, window size
 * and gravity before calling show(). Bottom sheets fill the screen width and sit at the bottom.
 * Centered style dialogs take three quarters of the screen width. Plain alert dialogs go through
 * AlertDialog.Builder. The edit dialog reuses showFullScreenViewDialog, so its listeners are
 * attached after the dialog is already visible.
 */
package com.zalviren.doctoronline.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

public class DialogUtils {

    /**
     * Callbacks for the centered style and delete dialogs; both receive the dialog so the caller
     * decides when to dismiss it, since neither button dismisses on its own.
     */
    public interface StyleUnifiedDialogImpl {
        void onOk(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * One callback per share target in the share bottom sheet; each is handed a dialog that has
     * already been dismissed.
     */
    public interface ShareBottomDialogImpl {
        void onWeChatFriendShare(Dialog dialog);

        void onWeiBoShare(Dialog dialog);

        void onWeChatAreaShare(Dialog dialog);

        void onQQFriendShare(Dialog dialog);

        void onQQAreaShare(Dialog dialog);
    }

    /**
     * Confirm callback for the consult user info dialog; the dialog is passed in because the
     * confirm click does not dismiss it.
     */
    public interface ConsultInfoImpl {
        void onSure(Dialog dialog);
    }

    /**
     * Each of the five share rows dismisses the sheet first and then calls its matching callback,
     * so the callback runs with the sheet already closing; the cancel text only dismisses and
     * calls nothing. impl must be non-null if any share row can be tapped.
     */
    public static Dialog showShareBottomDialog(Context context, final ShareBottomDialogImpl impl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_share_bottom_layout, null);
        LinearLayout weChatShareFriend = (LinearLayout) view.findViewById(R.id.we_chat_friend_share_layout);
        LinearLayout weChatShareArea = (LinearLayout) view.findViewById(R.id.we_chat_area_share_layout);
        LinearLayout qqShareFriend = (LinearLayout) view.findViewById(R.id.qq_friend_share_layout);
        LinearLayout qqShareArea = (LinearLayout) view.findViewById(R.id.qq_area_share_layout);
        LinearLayout weiboShare = (LinearLayout) view.findViewById(R.id.weibo_share_layout);

        TextView cancelShareTv = (TextView) view.findViewById(R.id.cancel_share_tv);

        cancelShareTv.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        qqShareFriend.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onQQFriendShare(mBottomSheetDialog);
        });

        qqShareArea.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onQQAreaShare(mBottomSheetDialog);
        });

        weChatShareFriend.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onWeChatFriendShare(mBottomSheetDialog);
        });

        weChatShareArea.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onWeChatAreaShare(mBottomSheetDialog);
        });

        weiboShare.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onWeiBoShare(mBottomSheetDialog);
        });

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // Window size is set after setContentView so the sheet spans the full width and only grows
        // as tall as its content; gravity then pins it to the bottom.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        return mBottomSheetDialog;
    }

    /**
     * Same flow as showStyleDialog but on a layout that also has a date line, filled from date as
     * given. Neither button dismisses the dialog, so listener.onOk or onCancel must call dismiss
     * on the passed dialog to close it.
     */
    public static Dialog showDeleteDialog(Context context, String title, String content, String date, String sureText, String cancelText,
                                          boolean hasCancel, boolean isCanTouchOut, final StyleUnifiedDialogImpl listener) {
        final Dialog mCenterSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_show_delete, null);
        TextView cancelBtn = (TextView) view.findViewById(R.id.style_cancel_btn);
        TextView ensureBtn = (TextView) view.findViewById(R.id.style_ensure_btn);
        TextView contentText = (TextView) view.findViewById(R.id.style_content);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        View line = view.findViewById(R.id.dialog_divider);

        ensureBtn.setText(sureText);
        cancelBtn.setText(cancelText);

        contentText.setText(content);
        // An empty or null title hides the title view entirely instead of showing a blank row, so
        // the content moves up.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        tv_date.setText(date);

        // With hasCancel false, both the cancel button and its divider are hidden, leaving the
        // ensure button alone in the button row.
        if (!hasCancel) {
            line.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
        }

        mCenterSheetDialog.setContentView(view);
        // isCanTouchOut drives setCancelable, so false also blocks the back key, not only outside
        // touches.
        mCenterSheetDialog.setCancelable(isCanTouchOut);

        mCenterSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = mCenterSheetDialog.getWindow().getAttributes();

        // The explicit width overrides the WRAP_CONTENT width set just above. Multiplying before
        // dividing keeps integer precision, e.g. a 1080 px screen gives 1080 * 3 = 3240, then 3240
        // / 4 = 810 px.
        params.width = ViewUtil.getScreenWidthPixels(context) * 3 / 4;
        mCenterSheetDialog.getWindow().setAttributes(params);
        mCenterSheetDialog.getWindow().setGravity(Gravity.CENTER);
        ensureBtn.setOnClickListener(v -> listener.onOk(mCenterSheetDialog));
        cancelBtn.setOnClickListener(v -> listener.onCancel(mCenterSheetDialog));

        mCenterSheetDialog.show();

        return mCenterSheetDialog;
    }

    /**
     * Centered confirm dialog with an optional title and optional cancel button. The returned
     * dialog stays open after either button is clicked until the listener dismisses it.
     */
    public static Dialog showStyleDialog(Context context, String title, String content, String sureText,
                                         String cancelText, boolean hasCancel, boolean isCanTouchOut, final StyleUnifiedDialogImpl listener) {
        final Dialog mCenterSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_unified_style_layout, null);
        TextView cancelBtn = (TextView) view.findViewById(R.id.style_cancel_btn);
        TextView ensureBtn = (TextView) view.findViewById(R.id.style_ensure_btn);
        TextView contentText = (TextView) view.findViewById(R.id.style_content);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        View line = view.findViewById(R.id.dialog_divider);

        ensureBtn.setText(sureText);
        cancelBtn.setText(cancelText);

        contentText.setText(content);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        if (!hasCancel) {
            line.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
        }

        mCenterSheetDialog.setContentView(view);
        mCenterSheetDialog.setCancelable(isCanTouchOut);

        mCenterSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = mCenterSheetDialog.getWindow().getAttributes();

        params.width = ViewUtil.getScreenWidthPixels(context) * 3 / 4;
        mCenterSheetDialog.getWindow().setAttributes(params);
        mCenterSheetDialog.getWindow().setGravity(Gravity.CENTER);
        ensureBtn.setOnClickListener(v -> listener.onOk(mCenterSheetDialog));
        cancelBtn.setOnClickListener(v -> listener.onCancel(mCenterSheetDialog));

        mCenterSheetDialog.show();

        return mCenterSheetDialog;
    }

    /**
     * Callback base with empty bodies, so callers override only onOk or onCancel as needed.
     */
    public static class DialogImpl {
        public void onOk() {

        }

        public void onCancel() {

        }
    }

    /**
     * Uses the default fixed labels for the positive and negative buttons.
     */
    public static void showDefaultDialog(Context context, String title, String content, DialogImpl listener) {
        showDefaultDialog(context, title, content, "确定", "取消", listener);
    }

    /**
     * AlertDialog closes itself after either button, so the callbacks only report which one was
     * pressed; listener is called without a null check and must be non-null. Back-key or
     * outside-touch dismissal calls neither callback.
     */
    public static void showDefaultDialog(Context context, String title, String content, String ok, String cancel, DialogImpl listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(cancel, (dialog, which) -> listener.onCancel());
        builder.setPositiveButton(ok, (dialog, which) -> listener.onOk());
        builder.show();
    }

    public static Dialog showHitDialog(Context context, String title, String content) {
        return showHitDialog(context, title, content, null);
    }

    /**
     * Single-button alert that returns the shown dialog; impl may be null, in which case the
     * button only closes the dialog.
     */
    public static Dialog showHitDialog(Context context, String title, String content, DialogImpl impl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (impl != null) {
                impl.onOk();
            }
        });

        return builder.show();
    }

    /**
     * Callbacks for the two-entry bottom menu, called after the sheet is dismissed.
     */
    public interface BottomMenuDialogImpl {
        void onMenu1();

        void onMenu2();
    }

    /**
     * Callbacks for the four-entry bottom menu, used by the seven-argument showBottomMenuDialog
     * overload.
     */
    public interface BottomVideoMenuDialogImpl {
        void onMenu1();

        void onMenu2();

        void onMenu3();

        void onMenu4();
    }

    /**
     * Two-entry overload: each menu text dismisses the sheet and then calls its callback, and
     * cancel only dismisses. Unlike the share sheet, the callbacks get no dialog reference.
     */
    public static void showBottomMenuDialog(Context context, String title, String menu1_str, String menu2_str, final BottomMenuDialogImpl impl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_bottom_tow_menu_sheet, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        title_tv.setText(title);
        TextView menu1 = (TextView) view.findViewById(R.id.menu1);
        TextView menu2 = (TextView) view.findViewById(R.id.menu2);
        menu1.setText(menu1_str);
        menu2.setText(menu2_str);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        menu1.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu1();
        });

        menu2.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu2();
        });

        cancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    /**
     * Shows an avatar, name and content. Confirm calls impl.onSure without dismissing, so the
     * caller closes the dialog. Report opens a web page whose id query parameter is uid, with the
     * dialog left open underneath. It spans the full width but is centered, not bottom-aligned.
     */
    public static void showConsultUserInfoDialog(Context context, final int uid, String avatar, String name, String content, final ConsultInfoImpl impl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_consult_user_info, null);
        ImageView avatarIv = (ImageView) view.findViewById(R.id.consult_avatar_iv);
        TextView nameTv = (TextView) view.findViewById(R.id.consult_name_tv);
        TextView contentTv = (TextView) view.findViewById(R.id.consult_content_tv);
        TextView confirmTv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView reportTv = (TextView) view.findViewById(R.id.report_tv);

        // The avatar string goes straight to the image helper as a circle-cropped load into
        // avatarIv.
        GlideHelper.INSTANCE.loadCircleImage(avatarIv, avatar);
        nameTv.setText(name);
        contentTv.setText(content);

        confirmTv.setOnClickListener(v -> impl.onSure(mBottomSheetDialog));

        reportTv.setOnClickListener(v -> {
            // uid is appended as decimal text to the end of the fixed query string, e.g. 42 gives
            // a final parameter of id=42.
            WebViewActivity.startActivity(context, "https://doctor-online.example/doctor_online/h5/wap/tmpl/doctor/report.html?id=" + uid);
        });

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
    }

    /**
     * Four-entry overload on its own layout. menu1 to menu4 map one-to-one to onMenu1 to onMenu4,
     * each preceded by a dismiss, and cancel only dismisses.
     */
    public static void showBottomMenuDialog(Context context, String title, String menu1_str, String menu2_str,
                                            String menu3_str, String menu4_str, final BottomVideoMenuDialogImpl impl) {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        View view = View.inflate(context, R.layout.dialog_bottom_three_menu_sheet, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        title_tv.setText(title);
        TextView menu1 = (TextView) view.findViewById(R.id.menu1);
        TextView menu2 = (TextView) view.findViewById(R.id.menu2);
        TextView menu3 = (TextView) view.findViewById(R.id.menu3);
        TextView menu4 = (TextView) view.findViewById(R.id.menu4);
        menu1.setText(menu1_str);
        menu2.setText(menu2_str);
        menu3.setText(menu3_str);
        menu4.setText(menu4_str);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        menu1.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu1();
        });

        menu2.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu2();
        });

        menu3.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu3();
        });

        menu4.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            impl.onMenu4();
        });

        cancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    /**
     * Receives the final non-empty text from showEditTextDialog.
     */
    public interface onEditImpl {
        void onEdit(String content);
    }

    /**
     * Full-screen, cancelable editor. Confirm passes the text to impl and then dismisses; a tap on
     * the root view or the close icon dismisses without calling impl.
     */
    public static void showEditTextDialog(Context context, String title, String content, onEditImpl impl) {
        View view = View.inflate(context, R.layout.edittext_dialog_layout, null);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        ImageView close_iv = (ImageView) view.findViewById(R.id.close_iv);
        EditText content_et = (EditText) view.findViewById(R.id.content_et);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        title_tv.setText(title);
        // Prefill only when there is content, then place the cursor after the last character so
        // typing appends; an empty or null content leaves the field blank.
        if (!TextUtils.isEmpty(content)) {
            content_et.setText(content);
            content_et.setSelection(content.length());
        }
        // The dialog is shown here, before the listeners below exist; they are attached right
        // after on the same thread, so no click can reach the views without a handler.
        Dialog dialog = showFullScreenViewDialog(context, view, true, true);
        ok_tv.setOnClickListener(v -> {
            // Empty input shows a toast and keeps the dialog open; impl.onEdit is only called with
            // non-empty text, before the dismiss.
            if (TextUtils.isEmpty(content_et.getText().toString())) {
                ToastUtil.showToast(context, "请输入内容");
            } else {
                impl.onEdit(content_et.getText().toString());
                dialog.dismiss();
            }

        });
        // The inflated view is the whole full-screen content, so this handler fires for taps that
        // land outside any child view that handles its own clicks.
        view.setOnClickListener(v -> dialog.dismiss());

        close_iv.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows any view in a dialog sized to the window width and height reported by UIUtil, on a
     * transparent theme. isCancelable covers the back key, and isCanceledOnTouchOutside covers
     * touches outside the window.
     */
    public static Dialog showFullScreenViewDialog(Context context, View content, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.transparent_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题，必须放在setContentView前面不然报错
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.setContentView(content);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are written into the window attributes after setContentView and before
        // show, so the dialog opens at full size.
        lp.width = UIUtil.getWindowWidth(context);
        lp.height = UIUtil.getWindowHeight(context);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Returns a plain Dialog built on mContext with no content set and show() not called.
     */
    public static Dialog showUserInfoDialog(Context mContext) {

        return new Dialog(mContext);
    }
}
