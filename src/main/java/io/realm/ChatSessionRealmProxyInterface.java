/*
 * Declares realmGet$/realmSet$ accessor pairs for a chat session record, each getter matched by a
 * setter of the same type: seven String fields, two int fields and one long field.
 */
package io.realm;

public interface ChatSessionRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$proId();
    public void realmSet$proId(String value);
    public String realmGet$userBuyRecordId();
    public void realmSet$userBuyRecordId(String value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
    public String realmGet$session_id();
    public void realmSet$session_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
    /**
     * notReadCount and msgType are primitive int, so they cannot be null.
     */
    public int realmGet$notReadCount();
    public void realmSet$notReadCount(int value);
}
