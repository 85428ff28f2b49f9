/*
 * Chat message model that is stored in Realm and also serves as the sent payload, since toString
 * produces the JSON that goes out. Every public getter and setter goes through its
 * realmGet$/realmSet$ pair instead of touching the field. That lets Realm's managed proxy override
 * the pair and read or write the database, while the pairs here work on the plain fields of an
 * unmanaged instance. type, progress and msgType are small integer codes, and id is the primary
 * key.
 */
package com.zalviren.doctoronline.module.chat.bean;

import com.zalviren.doctoronline.utils.GsonUtils;

import io.realm.ChatMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 聊天消息，本地存于 Realm，发送时以 toString() 的 JSON 作为 TIM 自定义消息内容
 * type: 1 文本 2 图片 3 语音；progress: -2 发送中 -1 失败 0 未发送 1 已发送；msgType: 1 聊天 2 视频问诊通知
 */
public class ChatMessage extends RealmObject implements ChatMessageRealmProxyInterface {

    private String uid;
    private String proId;
    private String userBuyRecordId;
    private String content;
    private int progress;
    private int type;
    /**
     * Primary key: two messages with the same id cannot both be stored, so a locally created
     * message needs an id no other message uses.
     */
    @PrimaryKey
    private String id;
    /**
     * The chat adapter's five-minute gap check treats this value as milliseconds.
     */
    private long create_time;
    private String display_name;
    private String easemob_id;
    private String fromName;
    private String fromAvatar;
    private String avatar;
    private String localUrl;
    private int msgType;
    private int voiceLength;
    private int played;

    /**
     * Realm requires a public no-argument constructor to create instances itself.
     */
    public ChatMessage() {
    }

    public String getUid() {
        // Reads go through realmGet$ rather than the field, so a managed object returns the stored
        // value instead of the field's Java default; every other getter and setter follows this
        // rule.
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

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public long getCreate_time() {
        return realmGet$create_time();
    }

    public void setCreate_time(long create_time) {
        realmSet$create_time(create_time);
    }

    public String getDisplay_name() {
        return realmGet$display_name();
    }

    public void setDisplay_name(String display_name) {
        realmSet$display_name(display_name);
    }

    public String getEasemob_id() {
        return realmGet$easemob_id();
    }

    public void setEasemob_id(String easemob_id) {
        realmSet$easemob_id(easemob_id);
    }

    public String getFromName() {
        return realmGet$fromName();
    }

    public void setFromName(String fromName) {
        realmSet$fromName(fromName);
    }

    public String getFromAvatar() {
        return realmGet$fromAvatar();
    }

    public void setFromAvatar(String fromAvatar) {
        realmSet$fromAvatar(fromAvatar);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getLocalUrl() {
        return realmGet$localUrl();
    }

    public void setLocalUrl(String localUrl) {
        realmSet$localUrl(localUrl);
    }

    /**
     * msgType has a setter but no plain getter here; its value is still part of the toString JSON.
     */
    public void setMsgType(int msgType) {
        realmSet$msgType(msgType);
    }

    public int getVoiceLength() {
        return realmGet$voiceLength();
    }

    public void setVoiceLength(int voiceLength) {
        realmSet$voiceLength(voiceLength);
    }

    public int getPlayed() {
        return realmGet$played();
    }

    public void setPlayed(int played) {
        realmSet$played(played);
    }

    /**
     * 消息的 JSON（字段名即键名），作为自定义消息内容发送，接收方按同样的键解析
     */
    @Override
    public String toString() {
        // The keys follow the Java field names, so renaming a field changes the message format the
        // receiving side parses.
        return GsonUtils.serializedToJson(this);
    }

    /**
     * On an unmanaged instance this pair simply reads and writes uid; Realm's proxy replaces it
     * for managed objects.
     */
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

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$progress(int value) {
        this.progress = value;
    }

    /**
     * Type code that the chat adapter switches on: 2 image, 3 voice, anything else text.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    /**
     * Returned as stored, with no unit conversion.
     */
    @Override
    public long realmGet$create_time() {
        return create_time;
    }

    @Override
    public void realmSet$create_time(long value) {
        this.create_time = value;
    }

    @Override
    public String realmGet$display_name() {
        return display_name;
    }

    @Override
    public void realmSet$display_name(String value) {
        this.display_name = value;
    }

    @Override
    public String realmGet$easemob_id() {
        return easemob_id;
    }

    @Override
    public void realmSet$easemob_id(String value) {
        this.easemob_id = value;
    }

    @Override
    public String realmGet$fromName() {
        return fromName;
    }

    @Override
    public void realmSet$fromName(String value) {
        this.fromName = value;
    }

    @Override
    public String realmGet$fromAvatar() {
        return fromAvatar;
    }

    @Override
    public void realmSet$fromAvatar(String value) {
        this.fromAvatar = value;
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
    public String realmGet$localUrl() {
        return localUrl;
    }

    @Override
    public void realmSet$localUrl(String value) {
        this.localUrl = value;
    }

    /**
     * The only way to read msgType in this class, since there is no plain getter.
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
    public int realmGet$voiceLength() {
        return voiceLength;
    }

    @Override
    public void realmSet$voiceLength(int value) {
        this.voiceLength = value;
    }

    @Override
    public int realmGet$played() {
        return played;
    }

    /**
     * Stores played as given, with no range check, like every setter here.
     */
    @Override
    public void realmSet$played(int value) {
        this.played = value;
    }
}
