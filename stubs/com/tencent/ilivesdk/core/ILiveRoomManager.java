/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.core.ILiveRoomManager). There is no AV
 * engine or camera here. It keeps the room the user is in: creating or joining a room enters it,
 * quitting leaves it; each succeeds (data null) on the main looper. A push
 * needs a room and answers an ILivePushRes whose one address names the room's stream
 * (http://live-stream.example/live/<roomId>.m3u8 for HLS); without a room it fails with
 * ERR_NOT_IN_ROOM. Camera switching keeps the camera id; beauty, mic and authority calls have no
 * engine to reach and succeed. The room is never disconnected, so its listener is never called.
 * The camera is the device's own: turned on while in a room, its video shows in the AVRootView
 * given by initAvRootView (ILVLiveManager.setAvVideoView) with the logged-in user as identifier,
 * its first frame arriving on the main looper; turned off, it leaves the view.
 */
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.data.ILivePushUrl;
import com.tencent.ilivesdk.view.AVRootView;

import java.util.ArrayList;
import java.util.List;

public class ILiveRoomManager {
    public static final String MODULE = "ILiveRoomManager";
    public static final int ERR_NOT_IN_ROOM = -1;
    private static final ILiveRoomManager instance = new ILiveRoomManager();

    private int roomId;                 // 0: not in a room
    private ILiveRoomOption roomOption;
    private long lastChnlId;            // the channel id of the last push
    private int curCameraId;
    private AVRootView rootView;

    public static ILiveRoomManager getInstance() {
        return instance;
    }

    public void createRoom(int roomId, ILiveRoomOption option, ILiveCallBack callBack) {
        enterRoom(roomId, option, callBack);
    }

    public void joinRoom(int roomId, ILiveRoomOption option, ILiveCallBack callBack) {
        enterRoom(roomId, option, callBack);
    }

    private void enterRoom(final int id, final ILiveRoomOption option, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            roomId = id;
            roomOption = option;
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }

    public void quitRoom(final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            roomId = 0;
            roomOption = null;
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }

    /** The current room id, 0 when not in a room. */
    public int getRoomId() {
        return roomId;
    }

    /** The current room's IM group: the option's group, or the room id as text; null when not in a room. */
    public String getIMGroupId() {
        if (roomId == 0) {
            return null;
        }
        if (roomOption != null && roomOption.getImGroupId() != null) {
            return roomOption.getImGroupId();
        }
        return String.valueOf(roomId);
    }

    public void startPushStream(final ILivePushOption option, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (roomId == 0) {
                if (callBack != null) {
                    callBack.onError(MODULE, ERR_NOT_IN_ROOM, "not in a room");
                }
                return;
            }
            lastChnlId++;
            String url = "http://live-stream.example/live/" + roomId
                    + (option.getEncode() == ILivePushOption.Encode.HLS ? ".m3u8" : "");
            List<ILivePushUrl> urls = new ArrayList<>();
            urls.add(new ILivePushUrl(url));
            if (callBack != null) {
                callBack.onSuccess(new ILivePushRes(lastChnlId, urls));
            }
        });
    }

    /**
     * chnlId is ignored here, so any id succeeds, in a room or not, unlike the iLive SDK, which
     * stops the push of that channel.
     */
    public void stopPushStream(final long chnlId, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }

    public void switchCamera(int cameraId) {
        curCameraId = cameraId;
    }

    /** 0 or 1; starts at 0. */
    public int getCurCameraId() {
        return curCameraId;
    }

    /** The view the room's video is shown in. */
    public void initAvRootView(AVRootView view) {
        rootView = view;
    }

    public void enableCamera(int cameraId, boolean enable) {
        // 打开时记下所用的摄像头；在房间里时本地画面进出视频窗口
        if (enable) {
            curCameraId = cameraId;
        }
        if (roomId == 0 || rootView == null) {
            return;
        }
        final AVRootView view = rootView;
        final String identifier = ILiveLoginManager.getInstance().getMyUserId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (enable) {
                view.showLocalVideo(identifier);
            } else {
                view.hideLocalVideo(identifier);
            }
        });
    }

    public void enableMic(boolean enable) {
        // 没有麦克风
    }

    public void enableWhite(float level) {
        // 没有渲染，美白无处可用
    }

    public void enableBeauty(float level) {
        // 没有渲染，美颜无处可用
    }

    public void changeAuthority(long authBits, final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        });
    }
}
