/*
 * Serializable audience entry that carries only the viewer's avatar string, exposed read-only.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 直播间观众（patientList 列表的一项）
 */
public class PatientListBean implements Serializable {
    private String headImg;

    public String getHeadImg() {
        return headImg;
    }
}
