/*
 * Stand-in for the Tencent livesdk (com.tencent.livesdk.ILVText): a text message to a room's group
 * or to one user (destId), sent with ILVLiveManager.sendText.
 */
package com.tencent.livesdk;

public class ILVText {
    private ILVTextType type;
    private String destId;
    private String text;

    public ILVTextType getType() {
        return type;
    }

    public void setType(ILVTextType type) {
        this.type = type;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public enum ILVTextType {
        eGroupMsg,
        eC2CMsg
    }
}
