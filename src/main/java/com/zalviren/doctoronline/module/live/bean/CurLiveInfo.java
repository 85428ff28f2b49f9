/*
 * Keeps the current live room's state in static fields shared by the whole process, so each setter
 * changes what every caller sees until it is set again; no access here is synchronized.
 */
package com.zalviren.doctoronline.module.live.bean;

/**
 * 当前直播间的状态（全局）
 */
public class CurLiveInfo {
    //直播间类型: 1 咨询室, 2 访谈主持, 3 访谈嘉宾
    private static int is_interview;
    //是否从H5进入访谈
    private static boolean is_h5_into_interview;
    //房间号
    private static int roomNum;
    //是否正在直播
    private static boolean isItLive;
    //是否正在连线
    private static boolean doctorInteraction;

    public static int getIs_interview() {
        return is_interview;
    }

    public static void setIs_interview(int is_interview) {
        CurLiveInfo.is_interview = is_interview;
    }

    public static boolean getIs_h5_into_interview() {
        return is_h5_into_interview;
    }

    public static void setIs_h5_into_interview(boolean is_h5_into_interview) {
        CurLiveInfo.is_h5_into_interview = is_h5_into_interview;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    /**
     * 房间的聊天群ID（与房间号相同）
     */
    public static String getChatRoomId() {
        // Derived from roomNum rather than stored, so it follows setRoomNum; before any call it is
        // "0", the int default.
        return String.valueOf(roomNum);
    }

    public static boolean getIsItLive() {
        return isItLive;
    }

    public static void setIsItLive(boolean isItLive) {
        CurLiveInfo.isItLive = isItLive;
    }

    public static void setDoctorInteraction(boolean doctorInteraction) {
        CurLiveInfo.doctorInteraction = doctorInteraction;
    }
}
