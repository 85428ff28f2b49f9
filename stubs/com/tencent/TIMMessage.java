/*
 * Stand-in for Tencent IM (com.tencent.TIMMessage, old API): a message of the in-process IM
 * stand-in. Its elements are set by the app; the sender, the conversation and the place in the
 * history are set when it is sent or received (see TIMManager).
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();

    String sender;
    TIMConversation conversation;
    // place in the history (ascending); 0 until stored
    long seq;
    boolean read;

    public TIMMessage() {
    }

    /** Returns 0: the element was added. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    /** The element at index i, or null when there is none. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    /** Deletes this message from its conversation's history; false if it is not stored there. */
    public boolean remove() {
        return conversation != null && conversation.remove(this);
    }

    public String getSender() {
        return sender;
    }

    public TIMUserProfile getSenderProfile() {
        return sender == null ? null : new TIMUserProfile(sender, null);
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
