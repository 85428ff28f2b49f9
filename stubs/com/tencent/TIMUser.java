/*
 * Stand-in for Tencent IM (com.tencent.TIMUser, old API): the account that logs in.
 */
package com.tencent;

public class TIMUser {
    private String identifier;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
