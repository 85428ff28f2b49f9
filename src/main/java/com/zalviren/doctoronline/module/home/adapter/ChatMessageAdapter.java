/*
 * Shows the conversation list. Each ChatSession row is either the system-message entry, recognised
 * by a null session id, or a one-to-one chat whose last message is stored as a JSON string. Every
 * bind fills the row and attaches fresh click and delete listeners, so they capture the session
 * shown at that moment. A tap sends logged-out users to login and everyone else to the system
 * message screen or the chat screen. A delete removes the Tencent IM conversation with its local
 * messages, drops the row and posts an UpdateChatMessageEvent for other listeners.
 */
package com.zalviren.doctoronline.module.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;
import com.zalviren.doctoronline.module.chat.util.DateUtil;
import com.zalviren.doctoronline.module.home.ui.SystemMessageActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ValidateUtils;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageAdapter extends RecyclerArrayAdapter<ChatSession> {
    private Context context;
    private LayoutInflater inflater;

    public ChatMessageAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView can add the view
        // itself.
        return new ViewHolder(inflater.inflate(R.layout.item_chat_message, parent, false));
    }

    private class ViewHolder extends BaseViewHolder<ChatSession> {
        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvTime;
        private RelativeLayout messageRl;
        private TextView tvDelete;
        private TextView tvUnReadCount;
        private SwipeMenuLayout menuLayout;

        /**
         * Each child view is looked up once per holder, so rebinding only sets values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.item_chat_message_avatar);
            tvName = itemView.findViewById(R.id.item_chat_message_name_tv);
            tvContent = itemView.findViewById(R.id.item_chat_message_content_tv);
            tvTime = itemView.findViewById(R.id.item_chat_message_time_tv);
            messageRl = itemView.findViewById(R.id.item_message_rl);
            tvDelete = itemView.findViewById(R.id.item_delete_btn);
            tvUnReadCount = itemView.findViewById(R.id.item_chat_message_un_read_count_tv);
            menuLayout = itemView.findViewById(R.id.menu_layout);
        }

        @Override
        public void setData(ChatSession data) {
            super.setData(data);
            // The system entry can't be swiped, which keeps its delete button out of reach, and
            // its time label is hidden.
            if (data.getSession_id() == null) {//系统消息
                tvTime.setVisibility(View.GONE);
                menuLayout.setSwipeEnable(false);
                if (data.getNotReadCount() > 0) {
                    tvUnReadCount.setVisibility(View.VISIBLE);
                    // The count is padded with spaces according to its width: 5 becomes "  5  ",
                    // 42 becomes " 42 ", and anything above 99 shows "99+".
                    if (data.getNotReadCount() > 99) {
                        tvUnReadCount.setText("99+");
                    } else if (data.getNotReadCount() > 9) {
                        tvUnReadCount.setText(" " + data.getNotReadCount() + " ");
                    } else {//小于等于9
                        tvUnReadCount.setText("  " + data.getNotReadCount() + "  ");
                    }
                } else {
                    tvUnReadCount.setVisibility(View.GONE);
                }

                // Preview text and time come from the "content" and "create_time" fields of the
                // last-message JSON, and an empty preview hides its line.
                String content = GsonUtils.getStringFromJSON(data.getLastMessage(), "content");
                tvTime.setText(DateUtil.postTime(GsonUtils.getLongFromJSON(data.getLastMessage(), "create_time")));
                if (TextUtils.isEmpty(content)) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(content);
                }
                ivAvatar.setImageResource(R.mipmap.system_message_icon);
                tvName.setText("系统消息");

            } else {//其他消息
                // Chat rows turn the time, preview and swipe back on, because a recycled holder
                // may last have shown the system entry, which switched them off.
                tvTime.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                menuLayout.setSwipeEnable(true);
                GlideHelper.INSTANCE.loadCircleImage(ivAvatar, data.getAvatar());
                tvName.setText(data.getName());
                tvTime.setText(DateUtil.postTime(data.getTime()));

                String lastMessage = data.getLastMessage();

                // The last message is parsed into a ChatMessage, and if it fails the validity
                // check the preview text is not updated.
                ChatMessage chatMessage = GsonUtils.jsonToBean(lastMessage, ChatMessage.class);

                if (ValidateUtils.isValidate(chatMessage)) {
                    String direction;
                    // The current user's id is turned into a string to compare with the message's
                    // uid. The outgoing label is chosen when the current user sent the message,
                    // and the incoming label otherwise.
                    if (("" + UserHelper.getUser().getIde()).equals(chatMessage.getUid())) {
                        direction = "出";
                    } else {
                        direction = "来";
                    }
                    // Type 1 shows the text itself, while types 2 and 3 show a bracketed picture
                    // or voice note built with the direction label.
                    if (chatMessage.getType() == 1) {//1-文本消息
                        tvContent.setText(chatMessage.getContent());
                    } else if (chatMessage.getType() == 2) {//2-发送图片
                        tvContent.setText("[发" + direction + "一张图片]");
                    } else if (chatMessage.getType() == 3) {//3-发送语音
                        tvContent.setText("[发" + direction + "一段语音]");
                    }
                }

                // Chat badges are not padded: 7 shows "7", 99 shows "99" and 100 shows "99+".
                if (data.getNotReadCount() > 0) {
                    tvUnReadCount.setVisibility(View.VISIBLE);
                    if (data.getNotReadCount() <= 99) {
                        tvUnReadCount.setText(data.getNotReadCount() + "");
                    } else {
                        tvUnReadCount.setText("99+");
                    }
                } else {
                    tvUnReadCount.setVisibility(View.GONE);
                }
            }
            // Login is checked when the row is tapped rather than when it is bound, so the row
            // follows the current login state.
            messageRl.setOnClickListener(v -> {
                if (!UserHelper.isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (data.getSession_id() == null) {//通知消息界面
                        context.startActivity(new Intent(context, SystemMessageActivity.class));
                    } else {//聊天界面
                        LogCatUtil.e("gaohua", "chat:user_id:" + data.getUid() + "," + "chat_id:" + data.getSession_id() + "," + "user_name:" + data.getName() + "," + "user_head:" + data.getAvatar() + "," + "userBuyRecordId:" + data.getUserBuyRecordId() + "," + "proId:" + data.getProId());
                        // Passes the session's uid, session id, avatar, name, UserBuyRecordId and
                        // ProId to the chat screen.
                        AppChatActivity.startActivity(context, data.getUid(), data.getSession_id(), data.getAvatar(), data.getName(), data.getUserBuyRecordId(), data.getProId());
                    }
                }
            });
            tvDelete.setOnClickListener(v -> {
                DialogUtils.showStyleDialog(context, "提示", "是否删除记录？", "删除记录", "取消", true, false, new DialogUtils.StyleUnifiedDialogImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        //删除会话和本地聊天记录
                        boolean deleteStatus = TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, data.getSession_id());
                        LogCatUtil.e("gaohua", "删除：" + deleteStatus);
                        // The row is removed at the holder's adapter position read when the dialog
                        // is confirmed. The IM deletion result is only logged and does not affect
                        // the removal.
                        remove(getAdapterPosition());
                        notifyDataSetChanged();

                        // Posts the change on the default EventBus so subscribers elsewhere can
                        // react to the deletion.
                        EventBus.getDefault().post(new UpdateChatMessageEvent(2));

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });

            });
        }
    }
}
