/*
 * Pairs an advance_live_id string with an int operate_type in a Serializable holder. The only
 * constructor needs both values, and the accessors store and return them unchanged.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

public class InterviewBody implements Serializable {

    private String advance_live_id;
    /**
     * operate_type is never interpreted here; callers choose its values.
     */
    private int operate_type;

    public InterviewBody(String advance_live_id, int operate_type) {
        this.advance_live_id = advance_live_id;
        this.operate_type = operate_type;
    }

    public void setAdvance_live_id(String advance_live_id) {
        this.advance_live_id = advance_live_id;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public String getAdvance_live_id() {
        return advance_live_id;
    }

    public int getOperate_type() {
        return operate_type;
    }
}
