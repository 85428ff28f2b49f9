/*
 * Holds one department type, an integer id and a display name, and is Serializable.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 医生科室类型（doctorTypes 列表的一项）
 */
public class DoctorTypesBean implements Serializable {
    private int ide;
    private String name;

    public int getIde() {
        return ide;
    }

    public String getName() {
        return name;
    }
}
