/*
 * Adapts a list of ChatMessage to a ListView. It picks a row view by message type and decides
 * whether each row shows a timestamp. Every row receives the shared chatMessages and
 * allTimMessages lists, the adapter itself and its position, so rows can act on the lists and
 * refresh the adapter. Only voice rows also receive the ListView.
 */
package com.zalviren.doctoronline.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.ui.messageItemView.ImageMessageItem;
import com.zalviren.doctoronline.module.chat.ui.messageItemView.TextMessageItem;
import com.zalviren.doctoronline.module.chat.ui.messageItemView.VoiceMessageItem;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * 聊天消息列表：按消息类型生成文字(1)、图片(2)、语音(3)行
 */
public class AppChatAdapter extends BaseAdapter {

    /**
     * 与上一条消息相隔超过 5 分钟时显示时间
     */
    private static final long TIME_INTERVAL = 5 * 60 * 1000L;

    private Context mContext;
    private List<ChatMessage> chatMessages;
    private List<TIMMessage> allTimMessages;
    private ListView listView;

    public AppChatAdapter(Context context, List<ChatMessage> chatMessages, List<TIMMessage> allTimMessages, ListView listView) {
        this.mContext = context;
        this.chatMessages = chatMessages;
        this.allTimMessages = allTimMessages;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return chatMessages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return chatMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever messages are inserted or removed.
        return position;
    }

    /**
     * 每次都新建行：行在绘制时会发送未发送的消息并注册各自的点击/长按
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = getItem(position);
        boolean needTime = needTime(position);
        switch (message.getType()) {
            case 2:
                return new ImageMessageItem(mContext, message, chatMessages, needTime, this, chatMessages, allTimMessages, position);
            case 3:
                return new VoiceMessageItem(mContext, message, needTime, this, chatMessages, allTimMessages, position, listView);
            case 1:
            // Any type other than 2 or 3, including unknown codes, renders as a text row.
            default:
                return new TextMessageItem(mContext, message, needTime, this, chatMessages, allTimMessages, position);
        }
    }

    private boolean needTime(int position) {
        // The first message always shows its time.
        if (position == 0) {
            return true;
        }
        long time = chatMessages.get(position).getCreate_time();
        long lastTime = chatMessages.get(position - 1).getCreate_time();
        // Assumes create_time is in milliseconds, like TIME_INTERVAL. The gap must be strictly
        // greater than five minutes: a previous message at 0 and this one at 300000 show no time,
        // while 300001 does.
        return time - lastTime > TIME_INTERVAL;
    }
}
