/*
 * Immutable event that wraps the invited-doctor selection as one unparsed JSON array string.
 */
package com.zalviren.doctoronline.module.live.event;

/**
 * H5 选好的受邀医生（JSON 数组）
 */
public class DoctorInfoEvent {
    private String doctor;

    public DoctorInfoEvent(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctor() {
        return doctor;
    }
}
