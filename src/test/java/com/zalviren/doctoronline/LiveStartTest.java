package com.zalviren.doctoronline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.module.live.ui.AppointmentActivity;
import com.zalviren.doctoronline.module.live.ui.LiveRoomActivity;
import com.zalviren.doctoronline.module.live.ui.StartLivingActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.utils.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 37: start a live from the "+" menu; the form's rules. */
public class LiveStartTest extends AppTestBase {

    static final String COVER = "http://files.example/files/cover1.png";

    /** Logs in and opens one entry of the main screen's "+" menu. */
    void openFromAddMenu(String entryId) {
        if (!(screens.activity() instanceof MainActivity)) {
            loginToMain();
        }
        ((ViewGroup) screens.find("main_tab_ll")).getChildAt(2).performClick();
        screens.settle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View entry = menu.getContentView().findViewById(
                screens.activity().getResources().getIdentifier(entryId, "id", screens.activity().getPackageName()));
        entry.performClick();
        screens.settle();
    }

    /**
     * Clicks a view and waits for the screen to start the given activity; returns its intent without
     * starting it (the next screen belongs to another area).
     */
    Intent clickAndAwaitStart(String idName, Class<? extends Activity> next) {
        Activity a = screens.activity();
        screens.find(idName).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(a).peekNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) {
                return i;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    JsonObject lastOf(String list) {
        List<JsonObject> items = backend.state.list(list);
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Test
    public void startALiveOpensTheRoomWithTheServersRoom() {
        // the cover of the last live is restored (Qiniu's upload host is not served yet)
        Settings.setString("live_pic", COVER);
        openFromAddMenu("add_live_tv");
        assertTrue(shown(StartLivingActivity.class));
        screens.type("et_title", "心血管健康讲座");
        screens.type("et_short_label", "心内科");
        screens.type("et_long_label", "高血压的日常管理");
        // the places from dr/account/locations show when the switch is on; pick the second
        assertNull(screens.find("rl_address_choice"));
        screens.click("switch_local");
        assertTrue(screens.waitUntil(() -> screens.findText("社区卫生服务中心") != null));
        ((View) screens.findText("社区卫生服务中心").getParent()).performClick();

        Intent room = clickAndAwaitStart("confirm_btn", LiveRoomActivity.class);
        assertNotNull(room);
        JsonObject created = lastOf("liveRooms");
        assertEquals("心血管健康讲座", created.get("title").getAsString());
        assertEquals("心内科", created.get("shortTag").getAsString());
        assertEquals("1", created.get("isShowUnit").getAsString());
        assertEquals("1", created.get("selectedAddressIndex").getAsString());
        assertEquals(COVER, created.get("coverUrl").getAsString());
        assertEquals("doctor_1001", created.get("tencentAccount").getAsString());
        assertEquals(created.get("roomId").getAsString(), room.getStringExtra("roomId"));
        assertEquals(created.get("liveId").getAsString(), room.getStringExtra("liveId"));
        assertEquals(created.get("pushUrl").getAsString(), room.getStringExtra("pushUrl"));
        assertEquals("心血管健康讲座", room.getStringExtra("title"));
        // the room went online and the form is kept for next time
        assertTrue(screens.waitUntil(() -> created.get("status").getAsInt() == 1));
        assertEquals("心内科", Settings.getString("short_label", ""));
        assertEquals("高血压的日常管理", Settings.getString("long_label", ""));
        assertEquals("心血管健康讲座", Settings.getString("live_title", ""));
    }
}
