/*
 * Wraps the iLive SDK for one live-room screen: it logs in if needed, creates or joins a room,
 * pushes a stream, toggles camera and mic, and sends and receives group and one-to-one custom
 * commands. Each SDK outcome is reported to the LiveView given at construction, and the caller's
 * callback runs after the view is told. Two fields carry state between calls: isHost, set by
 * createRoom/joinRoom and read when quitting, and pushChnlId, set by startPush and cleared when
 * exit stops the stream. Incoming group traffic is dropped unless it matches the chat room id held
 * by CurLiveInfo.
 */
package com.zalviren.doctoronline.module.live.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.live.bean.CurLiveInfo;
import com.zalviren.doctoronline.module.live.event.NewMessageEvent;
import com.zalviren.doctoronline.module.live.inface.LiveView;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMMessage;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILivePushOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.tencent.livesdk.ILVText;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 直播间业务: 房间的创建/加入/退出、推流、连麦，以及群/C2C 信令的收发。
 * 收到的消息经 LiveMessageHelper → NewMessageEvent → 界面 → process*Msg，结果回调给 LiveView。
 */
public class LiveHelper {
    private static final String TAG = "LiveHelper";

    //群信令: 进入直播间、聊天消息、结束某成员的连线/咨询（参数为该成员的腾讯帐号）
    public static final int CMD_ENTER = 1;
    public static final int CMD_TEXT = 800;
    /**
     * The receiver reads the ended member's account from the "text" field of the wrapped JSON, so
     * send it through sendGroupCmd with that account as param.
     */
    public static final int CMD_END_MEMBER = 2050;
    //C2C 信令: 对方同意连线/咨询、状态同步、申请连线、同意申请、关闭咨询
    public static final int CMD_AGREE = 2051;
    /**
     * handleC2CCmd dispatches on these ids; an id with no matching case is only logged.
     */
    public static final int CMD_STATUS_SYNC = 2063;
    public static final int CMD_APPLY_INTERACTION = 2064;
    public static final int CMD_AGREE_APPLY = 2065;
    public static final int CMD_CLOSE_CONSULT = 2066;
    //C2C 信令: 跨房连线的请求、接受（参数为接受方房间号）、拒绝
    public static final int CMD_LINK_ROOM_REQ = 2072;
    /**
     * Carries the accepter's room id as a decimal string built by acceptLink; the receiver gets it
     * as linkRoomAccept's second argument.
     */
    public static final int CMD_LINK_ROOM_ACCEPT = 2073;
    /**
     * Sent with an empty param; the receiver acts on the command id alone.
     */
    public static final int CMD_LINK_ROOM_REFUSE = 2074;

    private Context mContext;
    /**
     * Receives every room, stream and message outcome; it must be non-null because all callbacks
     * dereference it.
     */
    private LiveView mLiveView;
    //是否为房间创建者
    private boolean isHost = false;
    //当前推流的频道号，0 表示未推流
    private long pushChnlId = 0;

    public LiveHelper(Context context, LiveView liveView) {
        mContext = context;
        mLiveView = liveView;
    }

    /**
     * 创建房间（主播）
     *
     * @param account 主播腾讯帐号
     * @param roomId  房间号
     */
    public void createRoom(String account, String roomId, ILiveCallBack callBack) {
        // Recorded up front; quitRoom later reads it to report role 1 (host) or 0 to the view.
        isHost = true;
        // roomId must be a decimal int string because it is parsed with Integer.parseInt inside
        // the deferred step; the room option is built with the host's own account.
        loginThen(account, callBack, () -> ILVLiveManager.getInstance().createRoom(Integer.parseInt(roomId),
                new ILVLiveRoomOption(account), new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        //主播进房即打开摄像头和麦克风
                        ILiveRoomManager.getInstance().enableCamera(ILiveRoomManager.getInstance().getCurCameraId(), true);
                        ILiveRoomManager.getInstance().enableMic(true);
                        // The view gets enterRoomComplete with role 1 and true before the caller's
                        // callback runs.
                        mLiveView.enterRoomComplete(1, true);
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Failure also reports role 1, with false, and then forwards the SDK error
                        // unchanged.
                        mLiveView.enterRoomComplete(1, false);
                        callBack.onError(module, errCode, errMsg);
                    }
                }));
    }

    /**
     * 加入房间（观众/嘉宾）
     *
     * @param account 自己的腾讯帐号
     * @param roomId  房间号
     */
    public void joinRoom(String account, String roomId, ILiveCallBack callBack) {
        // Cleared so a later quit reports role 0, even if this helper created a room earlier.
        isHost = false;
        // Joining passes a null host in the room option and leaves camera and mic untouched;
        // upMemberVideo turns them on later when the user goes on mic.
        loginThen(account, callBack, () -> ILVLiveManager.getInstance().joinRoom(Integer.parseInt(roomId),
                new ILVLiveRoomOption(null), new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Role 0 marks audience entry for the view.
                        mLiveView.enterRoomComplete(0, true);
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        mLiveView.enterRoomComplete(0, false);
                        callBack.onError(module, errCode, errMsg);
                    }
                }));
    }

    /**
     * 未登录音视频时先用帐号登录，再进房
     */
    private void loginThen(String account, ILiveCallBack callBack, Runnable enterRoom) {
        // A non-null AV context is taken as an existing login, so the room is entered directly
        // without logging in again.
        if (ILiveSDK.getInstance().getAVContext() != null) {
            enterRoom.run();
            return;
        }
        // Logs in with the current user's stored Tencent password, so UserHelper.getUser() must
        // return a user here.
        ILiveLoginManager.getInstance().iLiveLogin(account, UserHelper.getUser().getTengxunPassword(), new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // enterRoom runs inside this callback, so the room call only starts after login
                // succeeds.
                enterRoom.run();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On login failure enterRoom is not run, and the caller's callback receives the
                // login error.
                callBack.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * 退出房间（推流中则先停止推流）
     */
    public void startExitRoom(ILiveCallBack callBack) {
        // A non-zero id means startPush succeeded and recorded a channel, so that stream is
        // stopped before leaving the room.
        if (pushChnlId != 0) {
            ILVLiveManager.getInstance().stopPushStream(pushChnlId, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Reset to 0 so a later exit does not try to stop the same channel again.
                    pushChnlId = 0;
                    mLiveView.stopStreamSucc();
                    quitRoom(callBack);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Log.e(TAG, "stopPush->failed:" + module + "|" + errCode + "|" + errMsg);
                    // A failed stop still goes on to quitRoom, so leaving does not depend on the
                    // stream; pushChnlId keeps its old value in that case.
                    quitRoom(callBack);
                }
            });
        } else {
            quitRoom(callBack);
        }
    }

    /**
     * Leaves the room and reports the role from isHost (1 host, 0 otherwise) with a success flag
     * and, on failure, the SDK message; then it forwards the result to the caller.
     */
    private void quitRoom(ILiveCallBack callBack) {
        ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                mLiveView.quiteRoomComplete(isHost ? 1 : 0, true, null);
                callBack.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mLiveView.quiteRoomComplete(isHost ? 1 : 0, false, errMsg);
                callBack.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * 开始推流
     */
    public void startPush(ILivePushOption option) {
        // The channel id from a successful push is kept so startExitRoom can stop this stream;
        // failures are only logged and the view is not notified.
        ILVLiveManager.getInstance().startPushStream(option, new ILiveCallBack<ILivePushRes>() {
            @Override
            public void onSuccess(ILivePushRes data) {
                pushChnlId = data.getChnlId();
                mLiveView.pushStreamSucc(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "startPush->failed:" + module + "|" + errCode + "|" + errMsg);
            }
        });
    }

    /**
     * 上麦: 打开摄像头和麦克风
     */
    public void upMemberVideo() {
        // Acts on the currently selected camera id, so a camera chosen earlier stays in use.
        ILiveRoomManager.getInstance().enableCamera(ILiveRoomManager.getInstance().getCurCameraId(), true);
        ILiveRoomManager.getInstance().enableMic(true);
    }

    /**
     * 下麦: 关闭摄像头和麦克风
     */
    public void downMemberVideo() {
        // handleGroupCmd also calls this when the host ends this user's link.
        ILiveRoomManager.getInstance().enableCamera(ILiveRoomManager.getInstance().getCurCameraId(), false);
        ILiveRoomManager.getInstance().enableMic(false);
    }

    /**
     * 发送群信令，参数包装成聊天列表的一条: {type, text, senderInfo}
     *
     * @param cmd   信令
     * @param param 内容
     * @param type  1 进入直播间, 2 消息, 5 结束连线
     */
    public void sendGroupCmd(int cmd, String param, int type) {
        // The param is wrapped in the same {type, text, senderInfo} shape that processTextMsg
        // builds for plain text, so the view's refreshText can read both.
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("text", param);
            json.put("senderInfo", senderInfo());
        } catch (JSONException e) {
            // A JSON error is only printed; the command is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }
        ILVCustomCmd customCmd = new ILVCustomCmd();
        customCmd.setType(ILVText.ILVTextType.eGroupMsg);
        // Addressed to the current chat room from CurLiveInfo; receivers compare this id and drop
        // commands meant for other rooms.
        customCmd.setDestId(CurLiveInfo.getChatRoomId());
        customCmd.setCmd(cmd);
        customCmd.setParam(json.toString());
        ILVLiveManager.getInstance().sendGroupCmd(customCmd, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e(TAG, "sendGroupCmd->success:" + cmd);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "sendGroupCmd->failed:" + module + "|" + errCode + "|" + errMsg);
            }
        });
    }

    /**
     * 自己的公开资料（聊天列表与用户详情所读的字段）
     */
    private JSONObject senderInfo() throws JSONException {
        // UserHelper.getUser() must be non-null here, because each field is read from it.
        UserBean user = UserHelper.getUser();
        JSONObject info = new JSONObject();
        info.put("ide", user.getIde());
        info.put("headUrl", user.getHeadUrl());
        info.put("nickName", user.getNickName());
        info.put("numID", user.getNumID());
        info.put("signature", user.getSignature());
        info.put("tengxunAccount", user.getTengxunAccount());
        return info;
    }

    /**
     * 发送C2C信令
     *
     * @param cmd       信令
     * @param param     参数
     * @param toAccount 对方腾讯帐号
     */
    public void sendC2CCmd(int cmd, String param, String toAccount) {
        // Unlike sendGroupCmd, param is sent as given, with no JSON wrapping or sender info; the
        // receiver takes the sender from the message's sender id.
        ILVCustomCmd customCmd = new ILVCustomCmd();
        customCmd.setType(ILVText.ILVTextType.eC2CMsg);
        customCmd.setDestId(toAccount);
        customCmd.setCmd(cmd);
        customCmd.setParam(param);
        ILVLiveManager.getInstance().sendC2CCmd(customCmd, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e(TAG, "sendC2CCmd->success:" + cmd + " to " + toAccount);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "sendC2CCmd->failed:" + module + "|" + errCode + "|" + errMsg);
            }
        });
    }

    /**
     * 请求与对方直播间跨房连线（参数为自己的昵称）
     */
    public void sendLinkReq(String account) {
        // The receiver shows the request through linkRoomReq, using the sender id and the profile
        // nickname rather than this param.
        sendC2CCmd(CMD_LINK_ROOM_REQ, UserHelper.getUser().getNickName(), account);
    }

    /**
     * 接受跨房连线（参数为自己的房间号）
     */
    public void acceptLink(String id) {
        // getRoomId is the room currently joined; for example, room 12345 is sent as the string
        // "12345".
        sendC2CCmd(CMD_LINK_ROOM_ACCEPT, String.valueOf(ILiveRoomManager.getInstance().getRoomId()), id);
    }

    /**
     * 拒绝跨房连线
     */
    public void refuseLink(String id) {
        sendC2CCmd(CMD_LINK_ROOM_REFUSE, "", id);
    }

    public void hideDoctorListView() {
        mLiveView.hideDoctorListView();
    }

    /**
     * 文本消息: 作为一条聊天消息显示
     */
    public void processTextMsg(NewMessageEvent info) {
        // Payloads that are not ILVText are logged and dropped.
        if (info.data == null || !(info.data instanceof ILVText)) {
            Log.e(TAG, "processTextMsg->wrong object:" + info.data);
            return;
        }
        ILVText text = (ILVText) info.data;
        // Only group texts are filtered by chat room, and C2C texts are always shown.
        // CurLiveInfo.getChatRoomId() must be non-null because equals is called on it.
        if (text.getType() == ILVText.ILVTextType.eGroupMsg && !CurLiveInfo.getChatRoomId().equals(text.getDestId())) {
            Log.e(TAG, "processTextMsg->ingore message from: " + text.getDestId() + "/" + CurLiveInfo.getChatRoomId());
            return;
        }
        // Rebuilds the {type 2, text, senderInfo} shape used by sendGroupCmd, but senderInfo holds
        // only nickName and tengxunAccount.
        JSONObject json = new JSONObject();
        try {
            JSONObject sender = new JSONObject();
            sender.put("nickName", nickName(info));
            sender.put("tengxunAccount", info.senderId);
            json.put("type", 2);
            json.put("text", text.getText());
            json.put("senderInfo", sender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mLiveView.refreshText(json.toString());
    }

    /**
     * 信令消息
     */
    public void processCmdMsg(NewMessageEvent info) {
        if (info.data == null || !(info.data instanceof ILVCustomCmd)) {
            Log.e(TAG, "processCmdMsg->wrong object:" + info.data);
            return;
        }
        ILVCustomCmd customCmd = (ILVCustomCmd) info.data;
        // Group commands pass through the chat-room filter and then handleGroupCmd; any other type
        // is handled as C2C without a room check.
        if (customCmd.getType() == ILVText.ILVTextType.eGroupMsg) {
            if (!CurLiveInfo.getChatRoomId().equals(customCmd.getDestId())) {
                Log.e(TAG, "processCmdMsg->ingore message from: " + customCmd.getDestId() + "/" + CurLiveInfo.getChatRoomId());
                return;
            }
            handleGroupCmd(customCmd.getCmd(), customCmd.getParam());
        } else {
            // For C2C the sender id and display name come from the event itself, because the param
            // carries no sender info.
            handleC2CCmd(customCmd.getCmd(), customCmd.getParam(), info.senderId, nickName(info));
        }
    }

    /**
     * Ids without a case fall through the switch and are only logged.
     */
    private void handleGroupCmd(int cmd, String param) {
        Log.e(TAG, "groupCmd->action: " + cmd);
        switch (cmd) {
            case CMD_ENTER:
                // For CMD_ENTER the param is the full JSON built by sendGroupCmd; it is shown as a
                // chat line and also passed to memberJoin.
                mLiveView.refreshText(param);
                mLiveView.memberJoin(param);
                break;
            case CMD_TEXT:
                mLiveView.refreshText(param);
                break;
            case CMD_END_MEMBER:
                //主播结束了自己的连线
                String account = "";
                try {
                    // The account to end is the "text" field of the wrapped JSON, placed there by
                    // sendGroupCmd.
                    account = new JSONObject(param).optString("text", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the member whose account matches drops camera and mic and refreshes its
                // status; every other receiver ignores the command.
                if (account.equals(UserHelper.getUser().getTengxunAccount())) {
                    downMemberVideo();
                    mLiveView.statusUpdate();
                }
                break;
        }
    }

    /**
     * identifier is the sender's id and nickname its display name; only the link-room request and
     * accept cases use them.
     */
    private void handleC2CCmd(int cmd, String param, String identifier, String nickname) {
        Log.e(TAG, "c2cCmd->action: " + cmd + " from " + identifier);
        switch (cmd) {
            case CMD_AGREE:
                mLiveView.joinMulti();
                break;
            case CMD_STATUS_SYNC:
                mLiveView.onDoctorStatusSynchrony();
                break;
            case CMD_APPLY_INTERACTION:
                // The apply param is passed to the view untouched.
                mLiveView.onApplyInteraction(param);
                break;
            case CMD_AGREE_APPLY:
                mLiveView.onAgreeApplyInteraction();
                break;
            case CMD_CLOSE_CONSULT:
                mLiveView.changeCtrlView(false);
                mLiveView.endInterview();
                break;
            case CMD_LINK_ROOM_REQ:
                mLiveView.linkRoomReq(identifier, nickname);
                break;
            case CMD_LINK_ROOM_ACCEPT:
                // param is the room id the other side sent from acceptLink.
                mLiveView.linkRoomAccept(identifier, param);
                break;
            case CMD_LINK_ROOM_REFUSE:
                mLiveView.refuseMulti();
                break;
        }
    }

    /**
     * 其它消息: 群被解散（主播离开）、强制退出房间
     */
    public void processOtherMsg(NewMessageEvent info) {
        // Payloads that are not TIMMessage are logged and dropped.
        if (info.data == null || !(info.data instanceof TIMMessage)) {
            Log.e(TAG, "processOtherMsg->wrong object:" + info.data);
            return;
        }
        TIMMessage currMsg = (TIMMessage) info.data;
        //群组消息，且不是当前房间的消息
        if (currMsg.getConversation() != null
                && currMsg.getConversation().getPeer() != null
                && currMsg.getConversation().getType() == TIMConversationType.Group
                && !CurLiveInfo.getChatRoomId().equals(currMsg.getConversation().getPeer())) {
            // Only group conversations with a known peer are filtered here; C2C messages and
            // messages without a conversation or peer are still inspected below.
            return;
        }
        // Every element is checked, so one message can trigger both a host-leave and a forced
        // quit.
        for (int j = 0; j < currMsg.getElementCount(); ++j) {
            TIMElem elem = currMsg.getElement(j);
            if (elem == null) {
                continue;
            }
            if (elem.getType() == TIMElemType.GroupSystem) {
                // Deletion of the group is treated as the host leaving; the sender's id and
                // display name go to hostLeave.
                if (((TIMGroupSystemElem) elem).getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                    mLiveView.hostLeave(info.senderId, nickName(info));
                }
            } else if (elem.getType() == TIMElemType.Custom) {
                try {
                    String customText = new String(((TIMCustomElem) elem).getData(), "UTF-8");
                    //应用内部消息: "__ACTION__" 加一个分隔符再加 JSON
                    if (customText.startsWith("__ACTION__")) {
                        // Skips the 10-character prefix plus one separator, so parsing starts at
                        // index 11. The cast throws if the rest is not a JSON object, and the
                        // catch below logs it.
                        JSONObject json = (JSONObject) new JSONTokener(customText.substring("__ACTION__".length() + 1)).nextValue();
                        String action = json.optString("action", "");
                        // Both forced actions are handled alike; any other action is ignored.
                        if (action.equals("force_exit_room") || action.equals("force_disband_room")) {
                            // getJSONObject throws when "data" is missing, and the catch logs it.
                            String strRoomNum = json.getJSONObject("data").optString("room_num", "");
                            // Acts only when room_num equals the current room id as a string; for
                            // example, "12345" matches room 12345.
                            if (strRoomNum.equals(String.valueOf(ILiveRoomManager.getInstance().getRoomId()))) {
                                // The action name is passed on so the view can tell exit from
                                // disband.
                                mLiveView.forceQuitRoom(action);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The catch sits inside the loop, so a bad custom element is logged and the
                    // loop goes on to the next element.
                    Log.e(TAG, "processOtherMsg->custom:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the profile's nickname when present and non-empty, otherwise the raw sender id.
     */
    private String nickName(NewMessageEvent info) {
        if (info.profile != null && !TextUtils.isEmpty(info.profile.getNickName())) {
            return info.profile.getNickName();
        }
        return info.senderId;
    }
}
