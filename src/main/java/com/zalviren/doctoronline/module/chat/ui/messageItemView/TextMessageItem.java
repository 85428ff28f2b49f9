/*
 * Renders a text chat bubble, choosing the outgoing or incoming layout by comparing the message
 * uid with the current user's id, and shows the emoji-converted content. A long press on the
 * content opens a small popup whose only visible action is delete. Delete needs the adapter and
 * the two lists, which only the seven-argument constructor sets, so that constructor must be used
 * wherever deleting is possible.
 */
package com.zalviren.doctoronline.module.chat.ui.messageItemView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.adapter.AppChatAdapter;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.ui.face.EmojiFactory;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * 文字消息
 */

public class TextMessageItem extends AbsChatItem {

    /**
     * Shared state for the delete action: the adapter to refresh, the shown message list and the
     * TIM messages it removes from, all supplied by the caller.
     */
    private AppChatAdapter adapter;
    private List<ChatMessage> chatMessages;
    private List<TIMMessage> allTimMessages;
    private int curPosition;

    public TextMessageItem(Context context, ChatMessage message, boolean needTime, boolean isNearChat) {
        super(context);
        mNeedTime = needTime;
        mMessage = message;
        mContext = context;
        View view;
        // The user id is turned into a string with + "" so it can be compared with the string uid;
        // a null uid always falls to the incoming layout.
        if (message.getUid() != null && message.getUid().equals(UserHelper.getUser().getIde() + "")) {
            view = LayoutInflater.from(context).inflate(R.layout.message_item_to, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.message_item_from, this);
        }
        setLayout();
        LinearLayout sessionLl = (LinearLayout) findViewById(R.id.session_ll);
        // This listener is set after setLayout, so it replaces the one setLayout installs, and a
        // long press opens the popup.
        findViewById(R.id.session_content).setOnLongClickListener(v -> {
            showPopTop(sessionLl,message);
            return true;
        });
    }

    /**
     * Fills in the state the delete action needs.
     */
    public TextMessageItem(Context context, ChatMessage message, boolean needTime, AppChatAdapter adapter, List<ChatMessage> chatMessages, List<TIMMessage> allTimMessages, int position){
        // Delegates with isNearChat false, so the layout is already built when the list state that
        // the delete action reads is stored.
        this(context, message, needTime,false);
        this.adapter = adapter;
        this.chatMessages = chatMessages;
        this.allTimMessages = allTimMessages;
        this.curPosition = position;
    }

    private void showPopTop(LinearLayout sessionLl, ChatMessage message) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_pop_ll, null);
        TextView deleteTv = (TextView) view.findViewById(R.id.pop_delete_tv);
        TextView changeTv = (TextView) view.findViewById(R.id.pop_change_tv);
        // Text offers only delete, so the convert entry from the shared popup layout is hidden.
        changeTv.setVisibility(View.GONE);

        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(mContext)
                //显示的布局，还可以通过设置一个View
                .setView(view)
                .size(ViewUtil.dp2px(mContext, 60), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        LogCatUtil.e("dev_one","x:"+String.valueOf(sessionLl.getX())+",y:"+String.valueOf(-sessionLl.getMeasuredHeight()));
        // The popup is lifted by the row's measured height plus 80 px; for example, a 120 px row
        // gives a y offset of -200.
        pop.showAsDropDown(sessionLl,0, -(sessionLl.getMeasuredHeight()+80));

        // The row is removed from the shown list and the adapter refreshed before the underlying
        // message is removed.
        deleteTv.setOnClickListener(v -> {
            pop.dissmiss();
            chatMessages.remove(message);
            adapter.notifyDataSetChanged();
            deleteTimMessage(allTimMessages, message);

        });
    }

    /**
     * Installed by setLayout and returns false, so it does not consume the press; the constructor
     * then puts the popup listener in its place.
     */
    private OnLongClickListener onLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    };


    private void setLayout() {
        setCommonLayout();
        TextView contentTextView = (TextView) findViewById(R.id.session_content);
        // The raw content goes through EmojiFactory with this view's context before it is shown.
        contentTextView.setText(EmojiFactory.convertToEmojiText(contentTextView.getContext(), mMessage.getContent()));
        contentTextView.setOnLongClickListener(onLongClickListener);
    }


}
