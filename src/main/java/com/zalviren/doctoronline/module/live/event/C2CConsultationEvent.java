/*
 * Immutable event carrying the raw reply content; MainActivity forwards it as the "data" extra to
 * the consultation screen.
 */
package com.zalviren.doctoronline.module.live.event;

/**
 * 收到自己咨询的服务端回复（推送 type 14）
 */
public class C2CConsultationEvent {
    private String content;

    public C2CConsultationEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
