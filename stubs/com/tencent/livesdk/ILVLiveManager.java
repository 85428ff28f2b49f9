/*
 * Stand-in for the Tencent livesdk (com.tencent.livesdk.ILVLiveManager). There is no video engine
 * and no IM server here.
 * - Rooms and pushes are kept by ILiveRoomManager (see there): create/join/quit succeed, a push
 *   needs a room. linkRoom succeeds (data null). setAvVideoView hands ILiveRoomManager the view
 *   the local camera's video is shown in.
 * - sendText / sendGroupCmd / sendC2CCmd succeed with what they were given (data = the text or
 *   command sent). A text or command sent to the group is then handed to the listener from
 *   init(ILVLiveConfig) as the engine delivers it to the room's members: a copy with type
 *   eGroupMsg, destId = the room's IM group, sender = the logged-in identifier, profile null.
 *   Sending to the group outside a room fails with ILiveRoomManager.ERR_NOT_IN_ROOM. C2C messages
 *   go to a user outside this process, so nothing comes back.
 * - All callbacks and deliveries run on the main looper.
 *
 * Test/driver entry, playing another room member:
 *   ILVLiveManager.getInstance().receiveCustomCmd(ILVCustomCmd cmd, String fromId)
 * hands cmd (as given) to the listener's onNewCustomMsg(cmd, fromId, null).
 */
package com.tencent.livesdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILivePushOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;

public class ILVLiveManager {
    private static final ILVLiveManager instance = new ILVLiveManager();

    private ILVLiveConfig.ILVLiveMsgListener msgListener;

    public static ILVLiveManager getInstance() {
        return instance;
    }

    public void init(ILVLiveConfig config) {
        msgListener = config.getLiveMsgListener();
    }

    public void setAvVideoView(AVRootView view) {
        // 房间的画面（只有本地摄像头的）显示在这个 view 上
        ILiveRoomManager.getInstance().initAvRootView(view);
    }

    public void createRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
        ILiveRoomManager.getInstance().createRoom(roomId, option, callBack);
    }

    public void joinRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
        ILiveRoomManager.getInstance().joinRoom(roomId, option, callBack);
    }

    public void quitRoom(ILiveCallBack callBack) {
        ILiveRoomManager.getInstance().quitRoom(callBack);
    }

    public void startPushStream(ILivePushOption option, ILiveCallBack callBack) {
        ILiveRoomManager.getInstance().startPushStream(option, callBack);
    }

    public void stopPushStream(long chnlId, ILiveCallBack callBack) {
        ILiveRoomManager.getInstance().stopPushStream(chnlId, callBack);
    }

    public void linkRoom(int roomId, String accountId, String sign, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }

    public void sendText(final ILVText text, final ILiveCallBack callBack) {
        if (text.getType() != ILVText.ILVTextType.eGroupMsg) {
            succeed(callBack, text);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            final String groupId = ILiveRoomManager.getInstance().getIMGroupId();
            if (groupId == null) {
                notInRoom(callBack);
                return;
            }
            if (callBack != null) {
                callBack.onSuccess(text);
            }
            ILVText received = new ILVText();
            received.setType(ILVText.ILVTextType.eGroupMsg);
            received.setDestId(groupId);
            received.setText(text.getText());
            final String senderId = ILiveLoginManager.getInstance().getMyUserId();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (msgListener != null) {
                    msgListener.onNewTextMsg(received, senderId, null);
                }
            });
        });
    }

    public void sendGroupCmd(final ILVCustomCmd cmd, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            final String groupId = ILiveRoomManager.getInstance().getIMGroupId();
            if (groupId == null) {
                notInRoom(callBack);
                return;
            }
            if (callBack != null) {
                callBack.onSuccess(cmd);
            }
            ILVCustomCmd received = new ILVCustomCmd();
            received.setType(ILVText.ILVTextType.eGroupMsg);
            received.setDestId(groupId);
            received.setCmd(cmd.getCmd());
            received.setParam(cmd.getParam());
            final String senderId = ILiveLoginManager.getInstance().getMyUserId();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (msgListener != null) {
                    msgListener.onNewCustomMsg(received, senderId, null);
                }
            });
        });
    }

    public void sendC2CCmd(ILVCustomCmd cmd, ILiveCallBack callBack) {
        succeed(callBack, cmd);
    }

    /** Stand-in entry: a custom command arriving from another member (fromId). */
    public void receiveCustomCmd(final ILVCustomCmd cmd, final String fromId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (msgListener != null) {
                msgListener.onNewCustomMsg(cmd, fromId, null);
            }
        });
    }

    private void succeed(final ILiveCallBack callBack, final Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(data);
            }
        });
    }

    private void notInRoom(ILiveCallBack callBack) {
        if (callBack != null) {
            callBack.onError(ILiveRoomManager.MODULE, ILiveRoomManager.ERR_NOT_IN_ROOM, "not in a room");
        }
    }
}
