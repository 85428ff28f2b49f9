package com.zalviren.doctoronline.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class SystemMessageItemBean extends RealmObject implements Parcelable {

    private int ide;

    private String title;

    private String content;

    private long pushTime;

    private int isRead;

    protected SystemMessageItemBean(Parcel in) {
        ide = in.readInt();
        title = in.readString();
        content = in.readString();
        pushTime = in.readLong();
        isRead = in.readInt();
    }

    public static final Creator<SystemMessageItemBean> CREATOR = new Creator<SystemMessageItemBean>() {
        @Override
        public SystemMessageItemBean createFromParcel(Parcel in) {
            return new SystemMessageItemBean(in);
        }

        @Override
        public SystemMessageItemBean[] newArray(int size) {
            return new SystemMessageItemBean[size];
        }
    };

    public SystemMessageItemBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ide);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(pushTime);
        dest.writeInt(isRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getIde() {
        return ide;
    }

    public void setIde(int ide) {
        this.ide = ide;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
