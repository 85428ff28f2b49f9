package com.zalviren.doctoronline;

import android.app.Activity;
import android.widget.TextView;

import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.main.StartActivity;
import com.zalviren.doctoronline.utils.Settings;

import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

import backend.Backend;
import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertTrue;

/**
 * What every app test shares: a fresh backend stand-in (in process, reached as the HTTP proxy), the
 * host's Screens, and the ways in that the tests start from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    protected Backend backend;
    protected Screens screens;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startAsProxy();
        // These activity lists are static, so they would carry finished screens of the last test
        // into this one.
        MainApplication.activitys.clear();
        MainApplication.webActivityList.clear();
        // Clearing happens before Screens is made, so the new screens start on the cleared state.
        freshProcess();
        screens = new Screens();
    }

    @After
    public void stopBackend() {
        // Every activity the app listed is finished, and the clearing repeats so no state reaches
        // the next test.
        MainApplication.finishAllActivity();
        backend.stop();
        freshProcess();
    }

    /**
     * What a new process of the app starts with (Robolectric keeps static state from test to test):
     * a new EventBus, no IM login, chats or listeners but this application's, an empty local store, and
     * nobody signed in at the share platforms' clients.
     */
    private static void freshProcess() {
        // With the field nulled, the next EventBus.getDefault() builds a new bus, and subscribers
        // of finished screens stay on the old one.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        List<?> listeners = ReflectionHelpers.getField(TIMManager.getInstance(), "messageListeners");
        // Only the newest listener is kept, the one this test's application added. Older ones
        // would still deliver to finished screens.
        while (listeners.size() > 1) {
            listeners.remove(0);
        }
        ReflectionHelpers.setField(TIMManager.getInstance(), "loginUser", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(Platform.class, "SIGNED_IN").clear();
        for (TIMConversation c : TIMManager.getInstance().getConversionList()) {
            TIMManager.getInstance().deleteConversationAndLocalMsgs(c.getType(), c.getPeer());
        }
        // Both chat tables are emptied in one transaction.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.where(ChatMessage.class).findAll().deleteAllFromRealm();
            r.where(ChatSession.class).findAll().deleteAllFromRealm();
        });
    }

    /** Starts the app from its launcher, the welcome pages already seen. */
    protected void startApp() {
        Settings.setBoolean("is_have_welcome", false);
        screens.launch(StartActivity.class);
    }

    /** Logs in with the seed doctor's phone and password from the login screen, as a user would. */
    protected void login(String phone, String password) {
        startApp();
        assertTrue(screens.activity() instanceof LoginActivity);
        // The protocol box must be ticked before the login button.
        screens.click("agree_protocol");
        screens.type("login_account_edt", phone);
        screens.type("login_pwd_edt", password);
        screens.click("login_btn");
    }

    /** Starts the app and logs in as the seed doctor; ends on the main screen. */
    protected void loginToMain() {
        login(PHONE, PASSWORD);
        assertTrue(screens.waitUntil(() -> screens.activity() instanceof MainActivity));
    }

    protected <T extends Activity> boolean shown(Class<T> screen) {
        // On failure the current screens are dumped, since the assert alone shows only false.
        boolean shown = screens.waitUntil(() -> screen.isInstance(screens.activity()));
        if (!shown) {
            System.out.println("expected " + screen.getSimpleName() + ", shown:\n" + screens.dump());
        }
        return shown;
    }

    protected String text(String idName) {
        return ((TextView) screens.find(idName)).getText().toString();
    }

    protected boolean toast(String text) {
        // Only the latest toast is compared, so a later toast hides an earlier one.
        return screens.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
