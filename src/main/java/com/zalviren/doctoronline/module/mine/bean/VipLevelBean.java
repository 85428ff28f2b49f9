/*
 * Read-only pair: a membership level name and its experience points.
 */
package com.zalviren.doctoronline.module.mine.bean;

/**
 * 会员等级
 */
public class VipLevelBean {

    private String level_name;
    private int exppoints;

    public String getLevel_name() {
        return level_name;
    }

    public int getExppoints() {
        return exppoints;
    }
}
