/*
 * Drives the app's login screens end to end under Robolectric against the in-process backend. It
 * covers registration, password reset, WeChat and QQ sign-in with phone binding, the first-login
 * profile with its avatar upload, and being logged out by an expired login or a forced offline.
 * Each test starts from startApp or loginToMain and acts through the screens helper, by view id
 * name or by visible text. It then checks both the screen shown and backend.state, so a pass
 * proves the server record changed as well as the UI. The register, getAndTypeCode and loginHere
 * helpers bundle steps that several tests repeat.
 */
package com.zalviren.doctoronline;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.FirstLoginActivity;
import com.zalviren.doctoronline.module.login.ForgetPasswordActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.login.RegisterActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.mine.BindPhoneActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, forgot password, third-party login, bind phone, first-login profile, logout paths. */
public class LoginWaysTest extends AppTestBase {

    /**
     * A phone number with no account until a test registers or binds it. The refusal tests rely on
     * it being unregistered.
     */
    private static final String NEW_PHONE = "13911112222";

    /**
     * Looks up the get-code view inside the named row of whatever activity is current, so it is
     * found again after each screen change.
     */
    private TextView codeButton(String row) {
        return screens.find(row).findViewById(R.id.edit_get_code_tv);
    }

    /** Asks for the code in the row and types what the SMS says into code_ll. */
    private void getAndTypeCode(String phone) {
        codeButton("phone_ll").performClick();
        // The code is read only after the button has gone disabled, which shows that the code
        // request was made.
        assertTrue(screens.waitUntil(() -> !codeButton("phone_ll").isEnabled()));  // the countdown runs
        // The code comes from the backend's record for this phone, so no test depends on a fixed
        // code value.
        screens.type("code_ll", backend.state.code(phone));
    }

    /**
     * Fills every registration field with a freshly issued code and matching passwords, then
     * submits. Callers assert where it lands, normally LoginActivity.
     */
    private void register(String phone, String pwd) {
        startApp();
        screens.click("login_go_to_register");
        assertTrue(shown(RegisterActivity.class));
        screens.type("phone_ll", phone);
        getAndTypeCode(phone);
        screens.type("pwd_ll", pwd);
        screens.type("pwd_ensure_ll", pwd);
        screens.click("register_btn");
    }

    private void loginHere(String password) {
        // The checkbox is clicked only when unchecked, because a click on a checked box would
        // untick it. The account field is left as the screen already has it.
        if (!((android.widget.CheckBox) screens.find("agree_protocol")).isChecked()) {
            screens.click("agree_protocol");
        }
        screens.type("login_pwd_edt", password);
        screens.click("login_btn");
    }

    @Test
    public void registerBringsThePhoneBackToLoginAndTheAccountLogsIn() {
        register(NEW_PHONE, "abc123");
        assertTrue(shown(LoginActivity.class));
        // After registering, the login screen comes back with the new phone already in the account
        // field, so loginHere only needs the password.
        assertEquals(NEW_PHONE, text("login_account_edt"));
        loginHere("abc123");
        // a new doctor is not verified yet: the auth page
        assertTrue(shown(WebViewActivity.class));
        // the new account's id is its own, no seeded doctor's or patient's
        String ide = UserHelper.getUser().getIde();
        // The new user's ide is compared with the seeded doctor at 13800000000 and with every
        // seeded patient's userId, so an id reused from seed data fails the test.
        assertNotEquals(backend.state.userByPhone("13800000000").get("ide").getAsString(), ide);
        for (JsonObject patient : backend.state.list("patients")) {
            assertNotEquals(patient.get("userId").getAsString(), ide);
        }
    }

    @Test
    public void registerChecksItsFieldsTheCodeAndTakenPhones() {
        startApp();
        screens.click("login_go_to_register");
        // Submitting the empty form must stop at the phone check first.
        screens.click("register_btn");
        assertTrue(toast("请输入手机号"));
        // PHONE already has an account, so once the password mismatch is corrected the next
        // refusal is the taken-phone toast. Password equality is therefore checked before the
        // phone is.
        screens.type("phone_ll", PHONE);
        getAndTypeCode(PHONE);
        screens.type("pwd_ll", "abc123");
        screens.type("pwd_ensure_ll", "abc124");
        screens.click("register_btn");
        assertTrue(toast("两次输入密码不一致，请重新输入"));
        screens.type("pwd_ensure_ll", "abc123");
        screens.click("register_btn");
        assertTrue(toast("该手机号已注册"));
        screens.type("phone_ll", NEW_PHONE);
        // With NEW_PHONE and a code that was never requested for it, only the code check is left
        // to fail.
        screens.type("code_ll", "000000");
        screens.click("register_btn");
        assertTrue(toast("验证码错误"));
        // None of the four refusals leaves the register screen.
        assertTrue(screens.activity() instanceof RegisterActivity);
    }

    @Test
    public void forgotPasswordSetsANewOneTheOldOneNoLongerWorks() {
        startApp();
        screens.click("login_go_to_forget_pwd");
        assertTrue(shown(ForgetPasswordActivity.class));
        screens.type("phone_ll", PHONE);
        getAndTypeCode(PHONE);
        // the 60 s countdown runs, then the code may be asked again
        assertFalse(codeButton("phone_ll").isEnabled());
        assertTrue(codeButton("phone_ll").getText().toString().endsWith("秒倒计时"));
        // Advances the main looper's clock by 61 s, one past the countdown, so the button resets
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", codeButton("phone_ll").getText().toString());
        assertTrue(codeButton("phone_ll").isEnabled());
        screens.type("pwd_ll", "654321");
        screens.type("pwd_ensure_ll", "654321");
        screens.click("confirm_btn");
        assertTrue(shown(LoginActivity.class));
        assertEquals(PHONE, text("login_account_edt"));
        // The old PASSWORD must now be refused. That error is found as text on screen and left
        // with back before the new password is tried.
        loginHere(PASSWORD);
        assertTrue(screens.waitUntil(() -> screens.findText("账号或密码错误") != null));
        screens.back();
        loginHere("654321");
        assertTrue(shown(MainActivity.class));
    }

    @Test
    public void forgotPasswordRefusesAWrongCodeAnUnknownPhoneAndDifferingPasswords() {
        startApp();
        screens.click("login_go_to_forget_pwd");
        screens.type("phone_ll", PHONE);
        getAndTypeCode(PHONE);
        screens.type("pwd_ll", "654321");
        // Differing passwords are refused before the code is even looked at.
        screens.type("pwd_ensure_ll", "654320");
        screens.click("confirm_btn");
        assertTrue(toast("两次输入密码不一致，请重新输入"));
        screens.type("pwd_ensure_ll", "654321");
        // The issued code is typed over with 000000 while the passwords now match, so only the
        // code check can fail.
        screens.type("code_ll", "000000");
        screens.click("confirm_btn");
        assertTrue(toast("验证码错误"));
        // The unknown-phone refusal comes with the wrong code still in its field, which shows this
        // check runs ahead of the code check.
        screens.type("phone_ll", NEW_PHONE);
        screens.click("confirm_btn");
        assertTrue(toast("该手机号未注册"));
        // After all three refusals the stored password is still the original one.
        assertEquals(PASSWORD, backend.state.userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void aBoundWeChatAccountLogsStraightIn() {
        // The backend keeps a user's bindings as a JSON object on its record. The openid goes
        // under key "2", the same key the unbound-account test later reads the WeChat openid from.
        JsonObject bindings = new JsonObject();
        bindings.addProperty("2", "wx-openid-1");
        backend.state.userByPhone(PHONE).add("bindings", bindings);
        startApp();
        // Primes the result the WeChat button's sign-in will get; this has to happen before the
        // click.
        Platform.signIn(Wechat.NAME, "wx-openid-1", "小王", "");
        screens.click("login_we_chat_tv");
        assertTrue(shown(MainActivity.class));
        // 1001 is the ide of the PHONE account, so the openid lookup found the bound user.
        assertEquals("1001", UserHelper.getUser().getIde());
    }

    @Test
    public void aThirdPartySignInThatFailsStaysOnLogin() {
        startApp();
        // No sign-in is primed in this test, and the QQ click ends in the authorisation-failed
        // toast.
        screens.click("login_qq_tv");
        assertTrue(toast("授权失败,请稍后再试"));
        assertTrue(screens.activity() instanceof LoginActivity);
        // No user is stored after the failed authorisation.
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void anUnboundWeChatAccountIsBoundToThePhoneByItsCode() {
        startApp();
        Platform.signIn(Wechat.NAME, "wx-openid-2", "小王", "");
        screens.click("login_we_chat_tv");
        assertTrue(shown(BindPhoneActivity.class));
        screens.type("phone_ll", PHONE);
        // A wrong code is tried first. Its error is found as on-screen text and left with back,
        // and then a real code is fetched.
        screens.type("code_ll", "000000");
        screens.click("confirm_btn");
        assertTrue(screens.waitUntil(() -> screens.findText("验证码错误") != null));
        screens.back();
        getAndTypeCode(PHONE);
        screens.click("confirm_btn");
        assertTrue(shown(MainActivity.class));
        assertEquals("1001", UserHelper.getUser().getIde());
        // the account is bound now: the next WeChat login needs no phone
        assertEquals("wx-openid-2", backend.state.userByPhone(PHONE).getAsJsonObject("bindings").get("2").getAsString());
    }

    @Test
    public void bindingANewPhoneOpensAnAccountWhosePasswordIsThePhone() {
        startApp();
        Platform.signIn(Wechat.NAME, "wx-openid-3", "新医生", "");
        screens.click("login_we_chat_tv");
        assertTrue(shown(BindPhoneActivity.class));
        screens.type("phone_ll", NEW_PHONE);
        getAndTypeCode(NEW_PHONE);
        // Binding a phone that has no account creates one for it rather than refusing.
        screens.click("confirm_btn");
        assertTrue(toast("密码默认为绑定手机号,请及时修改!"));
        // not verified yet: the dialog offers the auth page
        assertNotNull(screens.findText("未认证，请提交认证资料！"));
        // The nickname comes from the third-party profile given to Platform.signIn.
        assertEquals("新医生", UserHelper.getUser().getNickName());
        // The stored password equals the bound phone, as the toast says.
        assertEquals(NEW_PHONE, backend.state.userByPhone(NEW_PHONE).get("password").getAsString());
    }

    @Test
    public void aFirstLoginAsksForTheProfile() throws IOException {
        register(NEW_PHONE, "abc123");
        assertTrue(shown(LoginActivity.class));
        // Setting confirmStatus to 3 on the backend record before login is what sends this login
        // to FirstLoginActivity. The skip test does the same.
        backend.state.userByPhone(NEW_PHONE).addProperty("confirmStatus", 3);
        loginHere("abc123");
        assertTrue(shown(FirstLoginActivity.class));
        screens.type("et_name", "李医生");
        screens.click("tv_confirm");
        // A name alone is refused until an avatar has been chosen.
        assertTrue(toast("请选择头像"));
        // the avatar from the gallery goes up to the upload cloud, then the profile is saved
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        // Three arbitrary bytes, so the uploaded file can be compared byte for byte at the end.
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        Screens.pick(picture);
        screens.click("iv_avatar");
        screens.tap("相册");
        // the upload's answer gives the screen the picture's URL
        assertTrue(screens.waitUntil(() -> !ReflectionHelpers.<String>getField(screens.activity(), "resultUrl").isEmpty()));
        screens.click("tv_confirm");
        assertTrue(shown(MainActivity.class));
        JsonObject user = backend.state.userByPhone(NEW_PHONE);
        assertEquals("李医生", user.get("nickName").getAsString());
        // Stripping the files.example prefix from the stored headUrl leaves the key under which
        // backend.state.files() holds the upload.
        String key = user.get("headUrl").getAsString().replace("http://files.example/files/", "");
        // The check compares the bytes that arrived with the bytes written, proving the profile
        // points at the uploaded picture.
        assertTrue(Arrays.equals(new byte[]{7, 8, 9}, backend.state.files().get(key)));
    }

    /**
     * Sets the picture first, then opens the avatar chooser and takes its gallery entry, which
     * returns that file.
     */
    private void pickAvatar(File picture) {
        Screens.pick(picture);
        screens.click("iv_avatar");
        screens.tap("相册");
    }

    @Test
    public void aFirstLoginAvatarThatFailsToGoUpIsToldAndNotKept() throws IOException {
        loginToMain();
        // Opened straight from the main screen, so no registration is needed to reach the profile
        // page.
        screens.open(FirstLoginActivity.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        File empty = new File(picture.getParent(), "empty.png");
        // A zero-byte picture, whose upload the test expects to fail.
        Files.write(empty.toPath(), new byte[0]);
        pickAvatar(picture);
        // Waits for the first upload to set resultUrl, so the empty value checked later proves it
        // was cleared rather than never set.
        assertTrue(screens.waitUntil(() -> !ReflectionHelpers.<String>getField(screens.activity(), "resultUrl").isEmpty()));
        // the upload of the next picture fails: said so, and the first one is not saved in its place
        pickAvatar(empty);
        assertTrue(toast("头像上传失败，请重新选择"));
        assertEquals("", ReflectionHelpers.getField(screens.activity(), "resultUrl"));
        // no network: the upload token cannot be had
        backend.stop();
        pickAvatar(picture);
        assertTrue(toast("网络异常，请稍后再试"));
        // Starts a new backend and puts it back in the field, so the test ends with a running
        // backend again.
        backend = Backend.startAsProxy();
    }

    @Test
    public void skippingTheFirstLoginProfileLeadsToMain() {
        register(NEW_PHONE, "abc123");
        assertTrue(shown(LoginActivity.class));
        // Takes the same route to the profile page as the avatar test, then leaves it by back
        // without saving anything.
        backend.state.userByPhone(NEW_PHONE).addProperty("confirmStatus", 3);
        loginHere("abc123");
        assertTrue(shown(FirstLoginActivity.class));
        screens.click("iv_back");
        assertTrue(shown(MainActivity.class));
    }

    /** Opens a tab of the main screen (the tab's row takes the click). */
    private void tab(String title) {
        View v = screens.findText(title);
        // Climbs from the title text to the first ancestor that has a click listener. A title with
        // no such ancestor would run off the top and fail.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // settle lets the tab's fragment switch and its requests finish before the caller checks.
        screens.settle();
    }

    /** The same account logs in on another phone (straight to the server, as that phone would). */
    private void loginElsewhere() throws IOException {
        // Logs the same account in by a direct HTTP call with PHONE and PASSWORD as query
        // parameters. The test then expects the app's next action to be answered with the
        // expired-login message.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/doctor_online/commonRequest.action?actionName=api.user.login&phone="
                + PHONE + "&password=" + PASSWORD).openConnection();
        // Only the status code is checked; the body is not read.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void anExpiredLoginClosesEveryScreenAndOpensLogin() throws IOException {
        loginToMain();
        loginElsewhere();
        // Switching to the Mine tab is the action after which the expired-login message is
        // expected.
        tab("我的");
        assertTrue(screens.waitUntil(() -> screens.findText("您的登录凭证已失效，请重新登录！") != null));
        screens.tap("登录");
        assertTrue(shown(LoginActivity.class));
        // Only one activity, the login screen, remains in MainApplication.activitys, so every
        // earlier screen was finished.
        assertEquals(1, MainApplication.activitys.size());
    }

    @Test
    public void beingForcedOfflineLogsOutAndOpensLogin() {
        loginToMain();
        // Triggers the IM client's forced-offline event directly, as the server would.
        TIMManager.getInstance().forceOffline();
        assertTrue(screens.waitUntil(() -> screens.findText("去登录") != null));
        // The user is already logged out before the dialog's button is tapped.
        assertFalse(UserHelper.isLogin());
        screens.tap("去登录");
        assertTrue(shown(LoginActivity.class));
        assertEquals(1, MainApplication.activitys.size());
    }
}
