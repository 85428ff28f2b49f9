/*
 * Immutable holder for chat details passed from an H5 page; all four fields are set once in the
 * constructor and only read afterwards.
 */
package com.zalviren.doctoronline.module.chat.bean;

/**
 * H5 页面发起聊天时传来的聊天信息
 */
public class ChatBeanH5 {

    private String user_id;
    private String chat_id;
    private String user_name;
    private String user_head;

    public ChatBeanH5(String user_id, String chat_id, String user_name, String user_head) {
        this.user_id = user_id;
        this.chat_id = chat_id;
        this.user_name = user_name;
        this.user_head = user_head;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_head() {
        return user_head;
    }
}
