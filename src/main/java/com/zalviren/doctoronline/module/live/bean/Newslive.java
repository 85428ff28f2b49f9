/*
 * Pairs a roomId with a liveId, both strings, in a Serializable holder. The constructor takes
 * both, and the setters and getters change or return them without checks.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

public class Newslive implements Serializable {
    private String roomId;

    private String liveId;
    public Newslive(String roomId, String liveId) {
        this.roomId = roomId;
        this.liveId = liveId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveId() {
        return liveId;
    }

}
