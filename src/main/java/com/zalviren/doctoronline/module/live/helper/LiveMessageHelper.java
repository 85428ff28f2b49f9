/*
 * Bridges the live SDK's message listener to EventBus. Each incoming text, custom command or other
 * message is logged and posted on the default bus as a NewMessageEvent carrying a type code,
 * sender id, sender profile and the raw SDK message. One lazily created instance is handed out by
 * getInstance.
 */
package com.zalviren.doctoronline.module.live.helper;

import android.util.Log;

import com.zalviren.doctoronline.module.live.event.NewMessageEvent;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVText;

import org.greenrobot.eventbus.EventBus;

public class LiveMessageHelper implements ILVLiveConfig.ILVLiveMsgListener {


    /**
     * Type codes carried in each NewMessageEvent; they tell subscribers whether the payload is an
     * ILVText, an ILVCustomCmd or a TIMMessage.
     */
    public static final int MSGTYPE_TEXT = 0;
    public static final int MSGTYPE_CMD = 1;
    public static final int MSGTYPE_OTHER = 2;
    private static LiveMessageHelper instance;


    //获取单例
    public static LiveMessageHelper getInstance() {
        if (instance == null) {
            synchronized (LiveMessageHelper.class) {
                // The second null check, made while holding the class lock, keeps a thread that
                // waited for the lock from building another instance.
                if (instance == null) {
                    instance = new LiveMessageHelper();
                }
            }
        }
        return instance;
    }

    //收到 文本消息回调
    @Override
    public void onNewTextMsg(ILVText msg, String senderId, TIMUserProfile userProfile) {
        Log.e("msg",msg+senderId);
        EventBus.getDefault().post(new NewMessageEvent(MSGTYPE_TEXT,senderId,userProfile,msg));
    }

    //收到 自定义回调
    @Override
    public void onNewCustomMsg(ILVCustomCmd msg, String id, TIMUserProfile userProfile) {
        Log.e("id",id);
        EventBus.getDefault().post(new NewMessageEvent(MSGTYPE_CMD,id,userProfile,msg));
    }

    //收到 后内置的 其它消息回调
    @Override
    public void onNewOtherMsg(TIMMessage timMessage) {
        Log.e("msg",timMessage.toString());
        // This callback gets no separate sender arguments, so the sender id and profile are read
        // from the message itself.
        EventBus.getDefault().post(new NewMessageEvent(MSGTYPE_OTHER,timMessage.getSender(),timMessage.getSenderProfile(),timMessage));
    }

    public class SxbMsgInfo {
        int msgType;
        String senderId;
        TIMUserProfile profile;
        Object data;

        public SxbMsgInfo(int msgType, String senderId, TIMUserProfile profile, Object data) {
            this.msgType = msgType;
            this.senderId = senderId;
            this.profile = profile;
            this.data = data;
        }
    }


}
