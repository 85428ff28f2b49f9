/*
 * Realm-stored conversation summary with one row per other party, keyed by session_id. Each row
 * holds the display name, avatar, last message as a JSON string, its time and an unread count. As
 * in ChatMessage, public accessors go through realmGet$/realmSet$ so a managed Realm proxy can
 * serve them, while the pairs here handle unmanaged instances. msgType has no public getter or
 * setter at all, only its realm accessor pair.
 */
package com.zalviren.doctoronline.module.chat.bean;

import io.realm.ChatSessionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 会话，以对方的 TIM 帐号 session_id 为主键；lastMessage 是最后一条 ChatMessage 的 JSON
 */
public class ChatSession extends RealmObject implements ChatSessionRealmProxyInterface {

    private String uid;
    private String proId;
    private String userBuyRecordId;
    private int msgType;
    /**
     * Primary key: a second session with the same session_id cannot be stored beside the first, so
     * updating a conversation means writing to its existing row.
     */
    @PrimaryKey
    private String session_id;
    private String name;
    private String avatar;
    /**
     * Kept as text rather than a link to a ChatMessage. It is a snapshot and does not follow later
     * changes to that message.
     */
    private String lastMessage;
    private long time;
    /**
     * A plain counter with no bounds; nothing in this class resets it, so callers must set zero
     * themselves once messages are read.
     */
    private int notReadCount;

    /**
     * Realm requires a public no-argument constructor to create instances itself.
     */
    public ChatSession() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getProId() {
        return realmGet$proId();
    }

    public void setProId(String proId) {
        realmSet$proId(proId);
    }

    public String getUserBuyRecordId() {
        return realmGet$userBuyRecordId();
    }

    public void setUserBuyRecordId(String userBuyRecordId) {
        realmSet$userBuyRecordId(userBuyRecordId);
    }

    /**
     * Reads through realmGet$, so a managed object returns the stored key rather than the field's
     * default.
     */
    public String getSession_id() {
        return realmGet$session_id();
    }

    public void setSession_id(String session_id) {
        realmSet$session_id(session_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public int getNotReadCount() {
        return realmGet$notReadCount();
    }

    public void setNotReadCount(int notReadCount) {
        realmSet$notReadCount(notReadCount);
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(String value) {
        this.uid = value;
    }

    @Override
    public String realmGet$proId() {
        return proId;
    }

    @Override
    public void realmSet$proId(String value) {
        this.proId = value;
    }

    @Override
    public String realmGet$userBuyRecordId() {
        return userBuyRecordId;
    }

    @Override
    public void realmSet$userBuyRecordId(String value) {
        this.userBuyRecordId = value;
    }

    /**
     * msgType can be reached only through this pair, not through any plain getter or setter.
     */
    @Override
    public int realmGet$msgType() {
        return msgType;
    }

    @Override
    public void realmSet$msgType(int value) {
        this.msgType = value;
    }

    @Override
    public String realmGet$session_id() {
        return session_id;
    }

    @Override
    public void realmSet$session_id(String value) {
        this.session_id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public void realmSet$lastMessage(String value) {
        this.lastMessage = value;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long value) {
        this.time = value;
    }

    /**
     * Returns the field as last set on an unmanaged instance; a managed proxy reads the database
     * instead.
     */
    @Override
    public int realmGet$notReadCount() {
        return notReadCount;
    }

    @Override
    public void realmSet$notReadCount(int value) {
        this.notReadCount = value;
    }
}
