package com.zalviren.doctoronline;

import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.ForgetPasswordActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.main.StartActivity;
import com.zalviren.doctoronline.module.main.WelcomeActivity;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The launcher's routes, the welcome pages, the password login. */
public class StartAndLoginTest extends AppTestBase {

    @Test
    public void firstStartShowsTheServersWelcomePagesThenLogin() {
        screens.launch(StartActivity.class);
        assertTrue(shown(WelcomeActivity.class));
        assertTrue(screens.waitUntil(() -> screens.find("start_btn") != null));
        screens.click("start_btn");
        assertTrue(shown(LoginActivity.class));
        // The default is true, so this passes only if the welcome page stored false.
        assertFalse(Settings.getBoolean("is_have_welcome", true));
    }

    @Test
    public void noBannersGoStraightToLogin() {
        // An empty bannerInfos list in the server's config means there are no welcome pages to
        // show.
        backend.state.config().add("bannerInfos", new com.google.gson.JsonArray());
        screens.launch(StartActivity.class);
        assertTrue(shown(LoginActivity.class));
    }

    @Test
    public void passwordLoginReachesMainAndIsRemembered() {
        loginToMain();
        assertTrue(UserHelper.isLogin());
        assertEquals("1001", UserHelper.getUser().getIde());
        // A new host over the same process and stored state; a remembered login makes the launcher
        // go straight to the main screen.
        screens = new Screens();
        screens.launch(StartActivity.class);
        assertTrue(shown(MainActivity.class));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login(PHONE, "wrong");
        assertTrue(screens.waitUntil(() -> screens.findText("账号或密码错误") != null));
        assertTrue(screens.activity() instanceof LoginActivity);
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void anUnverifiedDoctorGetsTheAuthPage() {
        backend.state.userByPhone(PHONE).addProperty("confirmStatus", 1);
        login(PHONE, PASSWORD);
        assertTrue(shown(WebViewActivity.class));
    }

    @Test
    public void loginNeedsTheAgreementAndAPhone() {
        startApp();
        // The login button stays disabled until the agreement is ticked.
        assertFalse(screens.find("login_btn").isEnabled());
        screens.click("agree_protocol");
        screens.click("login_btn");
        assertTrue(toast("请输入手机号"));
        screens.type("login_account_edt", "12345");
        screens.click("login_btn");
        assertTrue(toast("请输入正确的手机号"));
        assertNotNull(screens.find("login_pwd_edt"));
    }

    @Test
    public void aClosedScreenLeavesNoCallbackWithTheApplication() {
        startApp();
        // The application's registered component callbacks, read by reflection from private
        // fields. An equal count after opening and closing a screen means that screen unregistered
        // its own.
        List<?> callbacks = ReflectionHelpers.getField(ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mCallbacksController"), "mComponentCallbacks");
        int before = callbacks.size();
        screens.click("login_go_to_forget_pwd");
        assertTrue(shown(ForgetPasswordActivity.class));
        screens.back();
        assertTrue(shown(LoginActivity.class));
        assertEquals(before, callbacks.size());
    }
}
