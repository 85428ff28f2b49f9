/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.core.ILivePushOption): the options of a
 * stream push (channel name, encoding). See ILiveRoomManager.startPushStream.
 */
package com.tencent.ilivesdk.core;

public class ILivePushOption {
    private String channelName;
    private Encode encode;

    public ILivePushOption channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ILivePushOption encode(Encode encode) {
        this.encode = encode;
        return this;
    }

    public String getChannelName() {
        return channelName;
    }

    public Encode getEncode() {
        return encode;
    }

    public enum Encode {
        HLS
    }
}
