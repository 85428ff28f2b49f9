/*
 * Declares realmGet$/realmSet$ accessor pairs for a chat message record: each field has one getter
 * and one setter of the same type, covering eleven String fields, five int fields and one long
 * field.
 */
package io.realm;

public interface ChatMessageRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$proId();
    public void realmSet$proId(String value);
    public String realmGet$userBuyRecordId();
    public void realmSet$userBuyRecordId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * progress and type, like msgType, voiceLength and played further down, are primitive int, so
     * unlike the String accessors they can neither return nor accept null.
     */
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * create_time is the only long field in this record.
     */
    public long realmGet$create_time();
    public void realmSet$create_time(long value);
    public String realmGet$display_name();
    public void realmSet$display_name(String value);
    public String realmGet$easemob_id();
    public void realmSet$easemob_id(String value);
    public String realmGet$fromName();
    public void realmSet$fromName(String value);
    public String realmGet$fromAvatar();
    public void realmSet$fromAvatar(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$localUrl();
    public void realmSet$localUrl(String value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
    public int realmGet$voiceLength();
    public void realmSet$voiceLength(int value);
    public int realmGet$played();
    public void realmSet$played(int value);
}
