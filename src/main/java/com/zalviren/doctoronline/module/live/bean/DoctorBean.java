/*
 * Carries a doctor's profile and status values as a mutable Serializable holder: identity and
 * contact strings, hospital and department names, several integer status and type codes, and two
 * account strings. Values enter through one of the two constructors, which each fill a fixed
 * subset and leave the rest at null or 0, or through the per-field setters. Every getter returns
 * the stored value unchanged. No method validates, converts or cross-checks fields, so keeping
 * related values such as doctor_depart and doctor_depart_id consistent is up to the code that
 * fills the object.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the declared
 * members. Adding, removing or renaming any field makes previously serialized instances
 * unreadable.
 */
public class DoctorBean implements Serializable {

    private int uid;
    private String phone;
    private String name;
    private String mark_id;
    private String file_key;
    private String signature;
    private String tyranny;
    private String city;
    private String sex;
    private String hospital;
    private String level_name;
    private String depart_name;
    private String self_introduction;
    private String doctor_type;
    private String status;
    private String doctor_level;
    /**
     * The int codes (doctor_status through is_disturb, plus attention_status) are never
     * interpreted inside the class. An unset field reads as 0, so it cannot be told apart from an
     * explicit 0.
     */
    private int doctor_status;
    private int doctor_id;
    private String doctor_depart;
    private int invite_status;
    private int doctor_depart_id;
    private int invite_type;
    private int interview_status;
    private int is_disturb;
    //user signature
    private String user_sig;
    private String tencent_account;
    private int attention_status;

    public void setAttention_status(int attention_status) {
        this.attention_status = attention_status;
    }

    public void setDoctor_depart_id(int doctor_depart_id) {
        this.doctor_depart_id = doctor_depart_id;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public int getAttention_status() {
        return attention_status;
    }

    public int getDoctor_depart_id() {
        return doctor_depart_id;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public int getIs_disturb() {
        return is_disturb;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public String getDoctor_depart() {
        return doctor_depart;
    }

    public void setDoctor_depart(String doctor_depart) {
        this.doctor_depart = doctor_depart;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public int getDoctor_status() {
        return doctor_status;
    }

    public void setDoctor_status(int doctor_status) {
        this.doctor_status = doctor_status;
    }

    public int getInterview_status() {
        return interview_status;
    }

    public void setInterview_status(int interview_status) {
        this.interview_status = interview_status;
    }

    public int getInvite_type() {
        return invite_type;
    }

    public void setInvite_type(int invite_type) {
        this.invite_type = invite_type;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public String getHead_key() {
        return head_key;
    }

    public void setHead_key(String head_key) {
        this.head_key = head_key;
    }

    /**
     * This field is declared after its accessors, which Java allows. It behaves like the other
     * fields: it defaults to null and neither constructor sets it.
     */
    private String head_key;

    public String getTencent_account() {
        return tencent_account;
    }

    public void setTencent_account(String tencent_account) {
        this.tencent_account = tencent_account;
    }

    /**
     * Every field starts at null or 0 and is filled afterwards through setters.
     */
    public DoctorBean() {
    }

    /**
     * Fills the fifteen fields from uid to status. The other thirteen fields stay at null or 0:
     * doctor_level through attention_status, plus head_key.
     */
    public DoctorBean(int uid, String phone, String name, String mark_id, String file_key, String signature, String tyranny, String city, String sex, String hospital, String level_name, String depart_name, String self_introduction, String doctor_type, String status) {
        this.uid = uid;
        this.phone = phone;
        this.name = name;
        this.mark_id = mark_id;
        this.file_key = file_key;
        this.signature = signature;
        this.tyranny = tyranny;
        this.city = city;
        this.sex = sex;
        this.hospital = hospital;
        this.level_name = level_name;
        this.depart_name = depart_name;
        this.self_introduction = self_introduction;
        this.doctor_type = doctor_type;
        this.status = status;
    }


    /**
     * Sets only uid, name, file_key, tyranny, hospital and level_name. The parameter order puts
     * level_name before hospital, the reverse of the fifteen-argument constructor. For example,
     * DoctorBean(1, "A", "k", "t", "L2", "H") stores level_name "L2" and hospital "H". Swapping
     * the two still compiles, because both are String.
     */
    public DoctorBean(int uid, String name, String file_key, String tyranny, String level_name, String hospital) {
        this.uid = uid;
        this.name = name;
        this.file_key = file_key;
        this.tyranny = tyranny;
        this.hospital = hospital;
        this.level_name = level_name;
    }

    /**
     * Setters overwrite the field without checks, so null or empty strings are stored as given.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public void setFile_key(String file_key) {
        this.file_key = file_key;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTyranny(String tyranny) {
        this.tyranny = tyranny;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setDepart_name(String depart_name) {
        this.depart_name = depart_name;
    }

    public void setSelf_introduction(String self_introduction) {
        this.self_introduction = self_introduction;
    }

    public void setDoctor_type(String doctor_type) {
        this.doctor_type = doctor_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getMark_id() {
        return mark_id;
    }

    public String getFile_key() {
        return file_key;
    }

    public String getSignature() {
        return signature;
    }

    public String getTyranny() {
        return tyranny;
    }

    public String getCity() {
        return city;
    }

    public String getSex() {
        return sex;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getDepart_name() {
        return depart_name;
    }

    public String getSelf_introduction() {
        return self_introduction;
    }

    public String getDoctor_type() {
        return doctor_type;
    }

    public String getStatus() {
        return status;
    }
}
