/*
 * Lists system messages and lets the user open or delete them. A row shows the title, content and
 * push time, plus a red dot while isRead is 1. A tap opens the message page in WebViewActivity
 * with the message id, current token and user id, and marks a not-yet-read message as read both
 * locally and on the server. A delete asks for confirmation, shows progress on the host
 * BaseActivity and removes the row only after the server confirms. It then tells the owning
 * fragment whether the list is now empty.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.util.DateUtil;
import com.zalviren.doctoronline.module.home.bean.SystemMessageItemBean;
import com.zalviren.doctoronline.module.home.event.SystemMessageReadEvent;
import com.zalviren.doctoronline.module.home.ui.SystemMessageFragment;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageAdapter extends RecyclerArrayAdapter<SystemMessageItemBean> {
    private LayoutInflater inflater;
    private Context context;
    private SystemMessageFragment fragment;

    /**
     * The context has to be a BaseActivity, because the delete flow casts it to show and hide
     * progress. The fragment receives the empty-list toggles.
     */
    public SystemMessageAdapter(Context context, SystemMessageFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_system_message, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<SystemMessageItemBean> {
        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvRed;
        private RelativeLayout messageRl;
        private SwipeMenuLayout menuLayout;
        private TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.item_system_message_time_tv);
            tvTitle = itemView.findViewById(R.id.item_system_message_title_tv);
            tvContent = itemView.findViewById(R.id.item_system_message_content_tv);
            tvRed = itemView.findViewById(R.id.item_red_tv);
            messageRl = itemView.findViewById(R.id.item_sys_rl);
            menuLayout = itemView.findViewById(R.id.menu_layout);
            tvDelete = itemView.findViewById(R.id.item_delete_btn);
        }

        @Override
        public void setData(SystemMessageItemBean data) {
            super.setData(data);
            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getContent());
            tvTime.setText(DateUtil.postTime(data.getPushTime()));
            // An isRead of 1 shows the red dot and any other value hides it; a tap turns 1 into 2.
            tvRed.setVisibility(data.getIsRead() == 1 ? View.VISIBLE : View.GONE);
            messageRl.setOnClickListener(v -> {
                WebViewActivity.startActivity(context, "https://app.example/doctor_online/h5/wap/tmpl/doctor/news_info.html?id=" + data.getIde() + "&key=" + UserHelper.getCurrentToken() + "&uid=" + UserHelper.getUser().getIde());
                // The local flag flips to 2 at once, without waiting for the server, so a repeated
                // tap skips the request. The item is re-notified with a payload, so only this row
                // rebinds and the dot disappears.
                if (data.getIsRead() == 1) {
                    setRead(data.getIde() + "");
                    data.setIsRead(2);
                    notifyItemChanged(getDataPosition(), tvRed);
                }
            });
            tvDelete.setOnClickListener(v -> {
                DialogUtils.showStyleDialog(context, "提示", "是否删除该消息？", "删除", "取消", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        ((BaseActivity) context).showProgress();
                        deleteMsg(data.getIde(), getAdapterPosition());
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });

            });
        }
    }

    /**
     * Posts the message id to the delete endpoint; position is the adapter position captured when
     * the user confirmed.
     */
    private void deleteMsg(int ide, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("ide", ide + "");
        NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=api.other.deleteSysMessage", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                // The row is removed and the list refreshed only on success. The remaining count
                // then decides the fragment's empty text: deleting the only message leaves 0 and
                // shows it.
                remove(position);
                notifyDataSetChanged();
                if (getCount() <= 0) {
                    fragment.showEmptyText();
                } else {
                    fragment.hideEmptyText();
                }
                ((BaseActivity) context).hideProgress();
            }

            // On failure the row stays and only the progress indicator is hidden.
            @Override
            public void onError(int errorCode, String errorMessage) {
                ((BaseActivity) context).hideProgress();
            }
        });
    }

    /**
     * Reports a message as read on the server. Success posts a SystemMessageReadEvent so
     * subscribers hear of it, and errors are ignored.
     */
    private void setRead(String ide) {
        Map<String, String> params = new HashMap<>();
        params.put("ide", ide);
        NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=api.other.readSysMessage", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                EventBus.getDefault().post(new SystemMessageReadEvent());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }
}
