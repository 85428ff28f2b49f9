/*
 * Stand-in for the Tencent livesdk (com.tencent.livesdk.ILVCustomCmd): a custom command (code and
 * parameter) to a room's group or to one user (destId), sent with ILVLiveManager.sendGroupCmd /
 * sendC2CCmd.
 */
package com.tencent.livesdk;

public class ILVCustomCmd {
    private ILVText.ILVTextType type;
    private String destId;
    private int cmd;
    private String param;

    public ILVText.ILVTextType getType() {
        return type;
    }

    public void setType(ILVText.ILVTextType type) {
        this.type = type;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
