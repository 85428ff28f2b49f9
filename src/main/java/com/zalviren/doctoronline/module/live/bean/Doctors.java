/*
 * Serializable outer holder whose nested DoctorsBean describes one doctor: id, avatar key, name,
 * tyranny, hospital and two integer state codes. The codes stay raw ints, so callers compare them
 * against the numbers listed beside the fields.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 访谈可邀请/已邀请的医生（doctors 列表）
 */
public class Doctors implements Serializable {

    /**
     * Static nested class, so instances exist without an outer Doctors.
     */
    public static class DoctorsBean implements Serializable {
        private int doctor_id;
        private String head_key;
        private String name;
        private String tyranny;
        private String hospital;
        //1: 离线; 2: 在线; 3: 直播中
        private int status;
        //0: 未邀请; 3: 连线中; 1/2/4/5: 可重新邀请
        private int invite_status;

        public int getDoctor_id() {
            return doctor_id;
        }

        public String getHead_key() {
            return head_key;
        }

        public String getName() {
            return name;
        }

        public String getTyranny() {
            return tyranny;
        }

        public String getHospital() {
            return hospital;
        }

        public int getStatus() {
            return status;
        }

        public int getInvite_status() {
            return invite_status;
        }
    }
}
