/*
 * Stand-in for the Tencent livesdk (com.tencent.livesdk.ILVLiveRoomOption): the options a live room
 * is created or joined with (host, IM group, disconnect listener).
 */
package com.tencent.livesdk;

import com.tencent.ilivesdk.core.ILiveRoomOption;

public class ILVLiveRoomOption extends ILiveRoomOption {
    private final String hostId;

    public ILVLiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public String getHostId() {
        return hostId;
    }

    public ILVLiveRoomOption imGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
        return this;
    }

    public ILVLiveRoomOption roomDisconnectListener(onRoomDisconnectListener listener) {
        this.roomDisconnectListener = listener;
        return this;
    }
}
