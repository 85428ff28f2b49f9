package com.zalviren.doctoronline.module.main.event;

/**
 * H5 控制 APP 下载，params 为 H5 传来的参数
 */
public class H5ControlEvent {

    private String params;

    /**
     * The H5 params string is kept exactly as passed. Nothing parses it here.
     */
    public H5ControlEvent(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }
}
