package com.zalviren.doctoronline;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.add.util.PopupMenuUtil;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.home.adapter.ChatMessageAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the main-screen, inbox and push tests share: the in-process services (IM, push, local store)
 * start empty, every screen is closed after a test, and the IM server's and push service's inputs.
 */
public abstract class MainAreaTestBase extends AppTestBase {

    @Before
    public void emptyTheServices() {
        // IM, the local store and EventBus start empty in AppTestBase; the push alias and notices here
        backend.state.list("sysMessages").clear();  // each test brings the notices it needs
        // JUnit runs AppTestBase's @Before first, so this adds to its reset.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), null, null);
        // Runs what the alias call posted to the main looper before the test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreens() {
        // Order matters: the popup is closed first, then pending answers are awaited so none lands
        // on a finished screen, then every screen is finished.
        PopupMenuUtil.getInstance()._close();
        screens.awaitAnswers();
        MainApplication.finishAllActivity();
        screens.settle();
    }

    /** A patient's consult message as the chat sends it (the custom element's JSON). */
    static TIMMessage consult(String uid, String name, String text, String recordId) {
        JsonObject o = new JsonObject();
        // nanoTime keeps ids distinct for consults built in quick succession.
        o.addProperty("id", "m" + System.nanoTime());
        o.addProperty("uid", uid);
        o.addProperty("display_name", name);
        o.addProperty("avatar", "");
        o.addProperty("content", text);
        o.addProperty("type", 1);
        o.addProperty("create_time", System.currentTimeMillis());
        // Without a recordId the message has no purchase fields; proId is added only alongside
        // one.
        if (recordId != null) {
            o.addProperty("userBuyRecordId", recordId);
            o.addProperty("proId", "7");
        }
        TIMCustomElem elem = new TIMCustomElem();
        // UTF-8, so Chinese names and text keep their bytes.
        elem.setData(o.toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        return m;
    }

    /** The IM server delivers a single-chat message from peer. */
    void receive(String peer, TIMMessage message) {
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, peer, message);
        screens.settle();
    }

    /** The push service's custom message: the broadcast JPush sends, its extra {"from": "<json>"}. */
    void push(int type, JsonObject from) {
        // This adds type to the caller's object. The object is then sent as a JSON string inside
        // the extra, e.g. {"from":"{\"type\":3,...}"}.
        from.addProperty("type", type);
        JsonObject extra = new JsonObject();
        extra.addProperty("from", from.toString());
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        // The category is the app's package, so the app's JPush receiver matches the broadcast.
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extra.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        screens.settle();
    }

    /**
     * Takes key/value pairs. Numbers stay numbers; everything else, booleans and null included, is
     * stored through String.valueOf. An odd count throws ArrayIndexOutOfBoundsException.
     */
    static JsonObject json(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) keyValues[i], (Number) v);
            } else {
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    /** A notice of the seed doctor's, in the server's list. */
    void notice(int ide, String content, long pushTime, boolean read) {
        // isRead is 2 for a read notice and 1 for an unread one.
        backend.state.list("sysMessages").add(json("ide", ide, "userId", "1001", "title", "通知",
                "content", content, "pushTime", pushTime, "isRead", read ? 2 : 1));
    }

    /** Clicks a bottom tab by its title (the tab view holds the listener, not its text). */
    void tab(String title) {
        View v = screens.findText(title);
        // Stops at the direct child of main_tab_ll, the view that holds the tab's listener.
        while (((View) v.getParent()).getId() != R.id.main_tab_ll) {
            v = (View) v.getParent();
        }
        v.performClick();
        screens.settle();
    }

    RecyclerView inbox() {
        return (RecyclerView) screens.find("message_recycler");
    }

    /** The inbox rows' conversation ids (the head row, the notices, has none). */
    List<String> inboxRows() {
        List<String> ids = new ArrayList<>();
        for (ChatSession s : ((ChatMessageAdapter) inbox().getAdapter()).getAllData()) {
            ids.add(s.getSession_id());
        }
        return ids;
    }

    long vibrated() {
        Vibrator v = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The total milliseconds the shadow recorded.
        return shadowOf(v).getMilliseconds();
    }
}
