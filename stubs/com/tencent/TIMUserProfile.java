/*
 * Stand-in for Tencent IM (com.tencent.TIMUserProfile, old API): a sender's profile. The stand-in
 * knows only the identifier; the nick name is what its maker gave (null if none).
 */
package com.tencent;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;

    public TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }
}
