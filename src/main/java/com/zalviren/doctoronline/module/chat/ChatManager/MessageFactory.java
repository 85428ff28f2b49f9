/*
 * Builds outgoing chat messages stamped with the current user's identity. The type codes are 1 for
 * text, 2 for image and 3 for voice, and 2 matches the image check in ChatController. The shared
 * instance is created lazily on first use.
 */
package com.zalviren.doctoronline.module.chat.ChatManager;

import android.text.TextUtils;

import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;

import java.util.UUID;

public class MessageFactory {
    public static MessageFactory instance;

    public static MessageFactory getInstance(){
        if(instance==null){
            instance=new MessageFactory();
        }
        return instance;
    }
    public ChatMessage createTextMessage(String content){
        ChatMessage chatMessage=getBaseMessage();
        chatMessage.setContent(content);
        chatMessage.setType(1);
        return chatMessage;
    }
    public ChatMessage createImageMessage(String localUrl){
        ChatMessage chatMessage=getBaseMessage();
        chatMessage.setType(2);
        chatMessage.setLocalUrl(localUrl);
        return chatMessage;
    }
    public ChatMessage createVoiceMessage(String localUrl, int length){
        ChatMessage chatMessage=getBaseMessage();
        chatMessage.setVoiceLength(length);
        chatMessage.setType(3);
        chatMessage.setLocalUrl(localUrl);
        return chatMessage;
    }
    /**
     * Every message gets a random UUID id, played flag 1 and a creation time in epoch
     * milliseconds. UserHelper.getUser() must not return null here. The numeric id becomes a
     * string through concatenation, and a null or empty nickname is stored as "".
     */
    public ChatMessage getBaseMessage(){
        UserBean userBean= UserHelper.getUser();
        ChatMessage chatMessage=new ChatMessage();
        chatMessage.setId(UUID.randomUUID().toString());
        chatMessage.setPlayed(1);
        chatMessage.setCreate_time(System.currentTimeMillis());
        chatMessage.setUid(userBean.getIde()+"");
        chatMessage.setAvatar(userBean.getHeadUrl());
        chatMessage.setDisplay_name(TextUtils.isEmpty(userBean.getNickName())?"":userBean.getNickName());
        return chatMessage;
    }
}
