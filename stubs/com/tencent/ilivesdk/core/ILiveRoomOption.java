/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.core.ILiveRoomOption): what a room is
 * entered with. The livesdk's ILVLiveRoomOption sets it; ILiveRoomManager reads it.
 */
package com.tencent.ilivesdk.core;

public class ILiveRoomOption {
    protected String imGroupId;
    protected onRoomDisconnectListener roomDisconnectListener;

    /** The room's IM group; null means the group named after the room id. */
    public String getImGroupId() {
        return imGroupId;
    }

    public onRoomDisconnectListener getRoomDisconnectListener() {
        return roomDisconnectListener;
    }

    public interface onRoomDisconnectListener {
        void onRoomDisconnect(int errCode, String errMsg);
    }
}
