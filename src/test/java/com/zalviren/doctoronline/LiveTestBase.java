package com.zalviren.doctoronline;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.main.MainActivity;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the live and video consult tests share: the "+" menu, a start they stop at, the backend's lists. */
public abstract class LiveTestBase extends AppTestBase {

    static final String COVER = "http://files.example/files/cover1.png";

    /** Logs in and opens one entry of the main screen's "+" menu. */
    void openFromAddMenu(String entryId) {
        // Logs in only when not already on the main screen.
        if (!(screens.activity() instanceof MainActivity)) {
            loginToMain();
        }
        ((ViewGroup) screens.find("main_tab_ll")).getChildAt(2).performClick();
        screens.settle();
        screens.click(entryId);
    }

    /**
     * Clicks a view and waits for the screen to start the given activity; returns its intent without
     * starting it (the next screen belongs to another area).
     */
    Intent clickAndAwaitStart(String idName, Class<? extends Activity> next) {
        Activity a = screens.activity();
        screens.find(idName).performClick();
        // Wall-clock limit of 10 s, polled every 30 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(a).peekNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(next.getName())) {
                // taken from the host's queue: the next screen is not started
                shadowOf(a).getNextStartedActivityForResult();
                return started.intent;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // null if the activity was not started within 10 s.
        return null;
    }

    /** Closes what the test left open, so no screen of it hears the next test's events. */
    @After
    public void closeScreens() {
        // Iterates over a copy, since finishing a screen changes the list.
        for (BaseActivity a : new ArrayList<>(MainApplication.activitys)) {
            a.finish();
        }
        screens.settle();
    }

    JsonObject lastOf(String list) {
        List<JsonObject> items = backend.state.list(list);
        // null when the list is empty.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
