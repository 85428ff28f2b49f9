/*
 * Declares callbacks through which live-room code reports to a screen. They cover the results of
 * entering and leaving the room, invitations and members joining or leaving, and chat text, likes
 * and member lists. They also cover host absence and return, recording and stream-push results,
 * link-room requests, and the steps of a doctor's multi-person interaction. Implementers receive
 * only ids, names, flags, lists and SDK results.
 */
package com.zalviren.doctoronline.module.live.inface;

import com.tencent.ilivesdk.data.ILivePushRes;

import java.util.ArrayList;
import java.util.List;

public interface LiveView {

    //房间创建完成
    void enterRoomComplete(int id_status, boolean is_succ);

    void quiteRoomComplete(int id_status, boolean is_succ, String errMsg);

    boolean showInviteView(String id);

    void cancelInviteView(String id);

    void memberJoin(String id);

    void cancelMemberView(String id);

    void  refreshText(String text);

    void refreshThumbUp();

    void refreshMember(ArrayList<String> numList);

    void forceQuitRoom(String name);

    void hostLeave(String id, String name);

    void hostBack(String id, String name);

    void changeCtrlView(boolean is_host);

    void startRecordCallback(boolean isSucc);

    void stopRecordCallback(boolean isSucc, List<String> files);

    void linkRoomAccept(String userId, String userName);

    void linkRoomReq(String userId, String userName);

    void pushStreamSucc(ILivePushRes pushRes);

    void stopStreamSucc();

    void onDoctorStatusSynchrony();

    void statusUpdate();

    void showInviteDialog();

    void onAgreeApplyInteraction();

    void onApplyInteraction(String id);

    void refuseMulti();

    void hideInviteDialog();

    void endInterview();

    void joinMulti();

    void hideDoctorListView();

}
