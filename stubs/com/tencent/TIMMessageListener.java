/*
 * Stand-in for Tencent IM (com.tencent.TIMMessageListener, old API): receives new messages;
 * returning true stops the batch from reaching the listeners added after this one.
 */
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
