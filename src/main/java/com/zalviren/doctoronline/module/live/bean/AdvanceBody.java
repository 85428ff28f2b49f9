/*
 * Holds eight values (cover key, title, two labels, show status, description, start time and an
 * array of doctor ids) in a Serializable holder whose getters and setters store and return each
 * value unchanged, with no validation. The only constructor takes all eight. No instance can be
 * created without passing every value, though null and zero are accepted as given.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field makes previously serialized copies unreadable.
 */
public class AdvanceBody implements Serializable {

    private String cover_key;
    private String title;
    private String short_label;
    private String long_label;
    private int show_status;
    private String description;
    private long start_time;
    /**
     * The array is kept by reference, so the constructor, setter and getter all share the caller's
     * array. Changing its elements later changes what this object holds.
     */
    private int[] doctor_ids;

    public void setCover_key(String cover_key) {
        this.cover_key = cover_key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShort_label(String short_label) {
        this.short_label = short_label;
    }

    public void setLong_label(String long_label) {
        this.long_label = long_label;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setDoctor_ids(int[] doctor_ids) {
        this.doctor_ids = doctor_ids;
    }

    public String getCover_key() {
        return cover_key;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_label() {
        return short_label;
    }

    public String getLong_label() {
        return long_label;
    }

    public int getShow_status() {
        return show_status;
    }

    public String getDescription() {
        return description;
    }

    public long getStart_time() {
        return start_time;
    }

    public int[] getDoctor_ids() {
        return doctor_ids;
    }

    public AdvanceBody(String cover_key, String title, String short_label, String long_label, int show_status, String description, long start_time, int[] doctor_ids) {
        this.cover_key = cover_key;
        this.title = title;
        this.short_label = short_label;
        this.long_label = long_label;
        this.show_status = show_status;
        this.description = description;
        this.start_time = start_time;
        this.doctor_ids = doctor_ids;
    }
}
