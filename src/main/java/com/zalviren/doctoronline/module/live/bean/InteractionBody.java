/*
 * Pairs an advance_live_id string with an int doctor_id, set through the constructor or setters
 * and read back unchanged.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

public class InteractionBody implements Serializable {
    /**
     * Both fields have package access, so classes in this package can assign them directly and
     * bypass the setters.
     */
    String advance_live_id;
    int doctor_id;

    public String getAdvance_live_id() {
        return advance_live_id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setAdvance_live_id(String advance_live_id) {
        this.advance_live_id = advance_live_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public InteractionBody(String advance_live_id, int doctor_id) {
        this.advance_live_id = advance_live_id;
        this.doctor_id = doctor_id;
    }
}
