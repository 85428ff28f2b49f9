package com.zalviren.doctoronline.module.home.event;

import android.app.PendingIntent;

public class PushEvent {
    String title;
    String msg;
    int    msg_id;
    PendingIntent pendingIntent;

    public void setPendingIntent ( PendingIntent pendingIntent ) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent ( ) {
        return pendingIntent;
    }

    public PushEvent (String title, String msg,
                      int msg_id,PendingIntent pendingIntent) {
        this.title = title;
        this.msg = msg;
        this.msg_id = msg_id;
        this.pendingIntent = pendingIntent;
    }
    public void  setTitle( String title ) {
        this.title = title;
    }
    public void setMsg ( String msg ) {
        this.msg = msg;
    }
    public void  setMsg_id ( int msg_id ) {
        this.msg_id = msg_id;
    }
    public String getTitle ( ) {
        return title;
    }
    public String getMsg ( ) {
        return msg;
    }
    public int getMsg_id ( ) {
        return msg_id;
    }
}
