/*
 * Serializable report reason with an id and text from the server. The checked flag is the only
 * field with a setter, and it holds the local selection state.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 举报类型（tipTypes 列表的一项）
 */
public class LiveReportTypeBean implements Serializable {
    private int ide;
    private String content;
    //本地选中状态
    private boolean checked;

    public int getIde() {
        return ide;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
