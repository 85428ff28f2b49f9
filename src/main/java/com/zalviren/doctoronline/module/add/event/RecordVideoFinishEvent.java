/*
 * Carries one LocalMedia as an event payload; it is set once in the constructor and only read
 * afterwards.
 */
package com.zalviren.doctoronline.module.add.event;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 录制视频完成返回的事件
 */
public class RecordVideoFinishEvent {
    private LocalMedia media;

    public RecordVideoFinishEvent(LocalMedia media) {
        this.media = media;
    }

    public LocalMedia getMedia() {
        return media;
    }

}
