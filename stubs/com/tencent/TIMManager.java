/*
 * Stand-in for Tencent IM (com.tencent.TIMManager, old API), in process. There is no IM server:
 * conversations and their messages are kept in memory for the whole process (one store, whoever
 * is logged in). login takes the identifier it is given (the signature is not checked) and
 * answers on the main looper; logout clears it. Sending needs a login: the message gets the login
 * user as sender, is stored at the end of the conversation (sendOnlineMessage does not store) and
 * succeeds on the main looper. Nothing reaches the peer: the other side is not in this process.
 *
 * The IM server's part, for tests and the app driver:
 *   TIMManager.getInstance().receiveMessage(TIMConversationType type, String peer, TIMMessage msg)
 *     delivers msg from peer (its sender) into the conversation (type, peer): stored as unread,
 *     then the message listeners are told on the main looper.
 *   TIMManager.getInstance().receiveMessages(TIMConversationType type, List<String> peers, List<TIMMessage> msgs)
 *     the same for a batch (msgs.get(i) from peers.get(i)), told to the listeners as one list.
 *   TIMManager.getInstance().forceOffline()
 *     the account logged in on another device: the login is cleared and the user status
 *     listener's onForceOffline runs on the main looper.
 */
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int LOG_INFO = 4;
    private static final String TAG = "TIMManager";

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile TIMLogListener logListener;
    private volatile TIMUserStatusListener userStatusListener;
    private volatile String loginUser;
    private long lastSeq;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setLogListener(TIMLogListener listener) {
        logListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public boolean init(Context context) {
        log("init " + context.getPackageName());
        return true;
    }

    /** The stand-in keeps no local database: history lives in memory only, for the process. */
    public void disableStorage() {
        log("storage disabled");
    }

    public void login(int sdkAppId, TIMUser user, String userSig, final TIMCallBack callBack) {
        final String identifier = user.getIdentifier();
        post(() -> {
            if (TextUtils.isEmpty(identifier)) {
                callBack.onError(ERR_INVALID_PARAMETERS, "identifier is empty");
                return;
            }
            loginUser = identifier;
            log("login " + identifier);
            callBack.onSuccess();
        });
    }

    public void logout(final TIMCallBack callBack) {
        post(() -> {
            log("logout " + loginUser);
            loginUser = null;
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /** The logged-in identifier, "" when nobody is logged in. */
    public String getLoginUser() {
        String user = loginUser;
        return user == null ? "" : user;
    }

    /** 0: the one (production) environment. */
    public int getEnv() {
        return 0;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** All conversations, the one with the newest message first. */
    public synchronized List<TIMConversation> getConversionList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(b.lastSeq(), a.lastSeq()));
        return list;
    }

    public synchronized boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        TIMConversation conversation = conversations.remove(type + ":" + peer);
        if (conversation == null) {
            return false;
        }
        conversation.clear();
        return true;
    }

    /** The IM server's part: delivers msg from peer into the conversation (type, peer), unread. */
    public void receiveMessage(TIMConversationType type, String peer, TIMMessage msg) {
        receiveMessages(type, Collections.singletonList(peer), Collections.singletonList(msg));
    }

    /** The IM server's part: delivers one batch (as offline messages come), msgs.get(i) from peers.get(i). */
    public void receiveMessages(TIMConversationType type, List<String> peers, List<TIMMessage> msgs) {
        for (int i = 0; i < msgs.size(); i++) {
            store(type, peers.get(i), peers.get(i), msgs.get(i), false);
        }
        log("received from " + peers);
        final List<TIMMessage> batch = new ArrayList<>(msgs);
        post(() -> {
            for (TIMMessageListener listener : messageListeners) {
                if (listener.onNewMessages(batch)) {
                    break;
                }
            }
        });
    }

    /** The IM server's part: the account logged in elsewhere, so this login ends. */
    public void forceOffline() {
        post(() -> {
            log("force offline " + loginUser);
            loginUser = null;
            TIMUserStatusListener listener = userStatusListener;
            if (listener != null) {
                listener.onForceOffline();
            }
        });
    }

    void send(final TIMConversation conversation, final TIMMessage msg,
              final TIMValueCallBack<TIMMessage> callBack, final boolean keep) {
        post(() -> {
            String sender = loginUser;
            if (sender == null) {
                callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (keep) {
                store(conversation.getType(), conversation.getPeer(), sender, msg, true);
            } else {
                msg.sender = sender;
                msg.conversation = conversation;
            }
            callBack.onSuccess(msg);
        });
    }

    /** Appends msg to the conversation (type, peer), the one getConversation hands out now. */
    private synchronized void store(TIMConversationType type, String peer, String sender, TIMMessage msg,
                                    boolean read) {
        TIMConversation target = getConversation(type, peer);
        msg.sender = sender;
        msg.conversation = target;
        msg.seq = ++lastSeq;
        msg.read = read;
        target.add(msg);
    }

    private void log(String msg) {
        TIMLogListener listener = logListener;
        if (listener != null) {
            listener.log(LOG_INFO, TAG, msg);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
