/*
 * Stand-in for Tencent IM (com.tencent.TIMConversation, old API): one conversation of the
 * in-process IM stand-in, holding its history in memory (oldest first). Lists are handed out
 * newest first; received messages count as unread until setReadMessage. Sends are answered
 * asynchronously on the main looper (see TIMManager).
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The newest count messages, newest first. */
    public synchronized List<TIMMessage> getLastMsgs(long count) {
        return older(Long.MAX_VALUE, count);
    }

    /** count messages older than lastMsg (the newest ones when lastMsg is null), newest first. */
    public void getMessage(final int count, final TIMMessage lastMsg,
                           final TIMValueCallBack<List<TIMMessage>> callBack) {
        TIMManager.post(() -> {
            List<TIMMessage> page;
            synchronized (TIMConversation.this) {
                page = older(lastMsg == null ? Long.MAX_VALUE : lastMsg.seq, count);
            }
            callBack.onSuccess(page);
        });
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, callBack, true);
    }

    /** An online message is delivered but not kept in the history. */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, callBack, false);
    }

    public synchronized void setReadMessage() {
        for (TIMMessage message : messages) {
            message.read = true;
        }
    }

    /** Marks msg and every message before it read. */
    public synchronized void setReadMessage(TIMMessage msg) {
        for (TIMMessage message : messages) {
            if (message.seq <= msg.seq) {
                message.read = true;
            }
        }
    }

    public synchronized long getUnreadMessageNum() {
        long unread = 0;
        for (TIMMessage message : messages) {
            if (!message.read) {
                unread++;
            }
        }
        return unread;
    }

    synchronized void add(TIMMessage msg) {
        messages.add(msg);
    }

    synchronized boolean remove(TIMMessage msg) {
        return messages.remove(msg);
    }

    synchronized void clear() {
        messages.clear();
    }

    synchronized long lastSeq() {
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq;
    }

    private List<TIMMessage> older(long beforeSeq, long count) {
        List<TIMMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            TIMMessage message = messages.get(i);
            if (message.seq < beforeSeq) {
                result.add(message);
            }
        }
        return result;
    }
}
