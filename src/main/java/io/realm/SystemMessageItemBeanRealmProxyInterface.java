/*
 * Declares matching realmGet$/realmSet$ pairs for a system message record: int ide and isRead,
 * String title and content, and long pushTime.
 */
package io.realm;

public interface SystemMessageItemBeanRealmProxyInterface {
    public int realmGet$ide();
    public void realmSet$ide(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public long realmGet$pushTime();
    public void realmSet$pushTime(long value);
    public int realmGet$isRead();
    public void realmSet$isRead(int value);
}
