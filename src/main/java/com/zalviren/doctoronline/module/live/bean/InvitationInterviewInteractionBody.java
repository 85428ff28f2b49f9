/*
 * Groups an operate_type with advance-live, doctor, live and room identifiers, all held as
 * strings. It is a Serializable holder with two constructors and plain accessors.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

public class InvitationInterviewInteractionBody implements Serializable {
    /**
     * Neither constructor sets operate_type, so it reads 0 until setOperate_type is called.
     */
    private int operate_type;
    private String advance_live_id;
    /**
     * doctor_id is a String here, while InteractionBody holds a field of the same name as an int.
     * Converting between the two is left to callers.
     */
    private String doctor_id;
    private String live_id;
    private String room_id;

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public int getOperate_type() {
        return operate_type;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setAdvance_live_id(String advance_live_id) {
        this.advance_live_id = advance_live_id;
    }
    public InvitationInterviewInteractionBody(String advance_live_id, String doctor_id, String live_id, String room_id) {
        this.advance_live_id = advance_live_id;
        this.doctor_id = doctor_id;
        this.live_id = live_id;
        this.room_id=room_id;
    }
    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getAdvance_live_id() {
        return advance_live_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getLive_id() {
        return live_id;
    }

    /**
     * The three-argument form leaves room_id null as well as operate_type at 0. Use the
     * four-argument form, or call setRoom_id, when a room value is needed.
     */
    public InvitationInterviewInteractionBody(String advance_live_id, String doctor_id, String live_id) {
        this.advance_live_id = advance_live_id;
        this.doctor_id = doctor_id;
        this.live_id = live_id;


    }
}
