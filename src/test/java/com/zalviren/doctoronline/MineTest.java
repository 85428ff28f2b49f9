/*
 * Drives the profile area through the app's real screens against the test backend. Each test logs
 * in, then reaches a screen either by tapping a main tab or by starting it directly over the
 * current screen. It types and clicks views by id, then checks the toasts, the screens shown, the
 * backend state and the locally kept user. The helpers share the screens driver and backend from
 * the base class. Each action is followed by settling the screens, so posted work and answers land
 * before the next assertion.
 */
package com.zalviren.doctoronline;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.module.mine.BindPhoneActivity;
import com.zalviren.doctoronline.module.mine.ChangeLoginPasswordActivity;
import com.zalviren.doctoronline.module.mine.EditUserInfoActivity;
import com.zalviren.doctoronline.module.mine.FeedBackActivity;
import com.zalviren.doctoronline.module.mine.LevelActivity;
import com.zalviren.doctoronline.module.mine.SettingActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile tab, settings, edit profile, change password, feedback, member level. */
public class MineTest extends AppTestBase {

    /** Opens a tab of the main screen (the tab's row takes the click). */
    private void tab(String title) {
        // Walks up from the label to the first ancestor with a click listener, since the text
        // itself takes no click. The label must be found and some ancestor must be clickable for
        // the loop to stop.
        View v = screens.findText(title);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        screens.settle();
    }

    /** Screens no part of the app starts: the host opens them over the current one. */
    private void open(Class<? extends Activity> screen) {
        // Starts the screen from whatever activity is on top, so it lands above it in the same
        // back stack, and asserts it came up once the screens settle.
        Activity top = screens.activity();
        top.startActivity(new Intent(top, screen));
        screens.settle();
        assertTrue(shown(screen));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Reads in 1024-byte chunks until read reports no more bytes, copying only the n bytes
        // each read filled.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void loginToMine() {
        loginToMain();
        tab("我的");
        // The name arrives with an asynchronous profile load, so this polls until the account's
        // name shows instead of reading it once.
        assertTrue(screens.waitUntil(() -> "王医生".equals(text("nameTv"))));
    }

    @Test
    public void theProfileTabShowsTheAccountAndOpensItsPages() {
        // Set before login so the tab renders with this jurisdiction value; with it the follow
        // entry is expected visible.
        UserHelper.saveJurisdiction(2);
        // The backend balance is 12.5, and the tab shows it with two decimals as 12.50.
        backend.state.userByPhone(PHONE).addProperty("property", 12.5);
        loginToMine();
        assertEquals("V1", text("level_tv"));
        assertEquals("ID：1001", text("userIdTv"));
        assertEquals("12.50", text("extra_money_tv"));
        assertEquals("0.00", text("quebi_tv"));
        assertEquals(View.VISIBLE, screens.find("mine_follow").getVisibility());
        screens.click("extra_ll");
        assertTrue(shown(WebViewActivity.class));
        String url = screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL);
        // The balance page address must carry the current login token and the user id 1001 as
        // query parameters; the url itself is the failure message.
        assertTrue(url, url.contains("balance.html?key=" + UserHelper.getCurrentToken() + "&uid=1001"));
    }

    @Test
    public void theProfileAnsweredAfterTheScreenClosedIsKeptWithoutItsViews() {
        loginToMain();
        backend.state.userByPhone(PHONE).addProperty("property", 12.5);
        // The tab is opened and every screen finished inside one block synchronized on the backend
        // state; afterwards the stored user is still expected to pick up the answer.
        synchronized (backend.state) {
            tab("我的");
            MainApplication.finishAllActivity();
            screens.settle();
        }
        // With no screen left to fill, the stored user must still reach the 12.5 balance, and the
        // last settle lets remaining callbacks run with no views.
        assertTrue(screens.waitUntil(() -> UserHelper.getUser().getProperty() == 12.5));
        screens.settle();
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenTheirScreens() throws IOException {
        loginToMain();
        // 4096 zero bytes in the cache directory make the cache size non-zero before the screen
        // opens, so clearing has something to remove.
        Files.write(new File(screens.activity().getCacheDir(), "cached.bin").toPath(), new byte[4096]);
        open(SettingActivity.class);
        assertFalse("0K".equals(text("cache_size_tv")));
        screens.click("clear_cache_rlt");
        // Clearing asks for confirmation; only after this tap does the toast appear and the size
        // read 0K.
        screens.tap("确定");
        assertTrue(toast("清除完毕"));
        assertEquals("0K", text("cache_size_tv"));
        screens.click("person_info_tv");
        assertTrue(shown(EditUserInfoActivity.class));
        // Back returns to the settings screen so its next entry can be clicked.
        screens.back();
        screens.click("login_password_tv");
        assertTrue(shown(ChangeLoginPasswordActivity.class));
        screens.back();
        screens.click("change_phone_tv");
        assertTrue(shown(BindPhoneActivity.class));
    }

    @Test
    public void loggingOutInSettingsLeavesTheProfileTabAskingForALogin() {
        loginToMine();
        // Keeps the user as synced while logged in, to replay it as a late sync once the logout is
        // done.
        UserBean synced = UserHelper.getUser();
        open(SettingActivity.class);
        screens.click("login_out_tv");
        screens.tap("确定");
        assertTrue(shown(MainActivity.class));
        assertFalse(UserHelper.isLogin());
        // a profile sync answered after the logout does not log back in
        UserHelper.syncCurrentUserInfo(synced);
        assertFalse(UserHelper.isLogin());
        // Without a login, the avatar on the main screen leads to the login screen.
        screens.click("avatar_iv");
        assertTrue(shown(LoginActivity.class));
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesTheName() throws IOException {
        loginToMain();
        open(SettingActivity.class);
        screens.click("person_info_tv");
        assertTrue(shown(EditUserInfoActivity.class));
        File picture = new File(screens.activity().getCacheDir(), "me.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(picture.toPath(), bytes);
        // Registers the file as the gallery's answer before the album choice is tapped, so the
        // picker returns it.
        Screens.pick(picture);
        screens.click("change_avatar_rlt");
        screens.tap("相册");
        screens.type("user_name_et", "王大夫");
        screens.click("title_bar_right_text");
        assertTrue(toast("修改成功"));
        assertTrue(shown(SettingActivity.class));
        JsonObject user = backend.state.userByPhone(PHONE);
        assertEquals("王大夫", user.get("nickName").getAsString());
        // The backend stores a fetchable address for the uploaded avatar; reading it back must
        // give exactly the five bytes written.
        String url = user.get("headUrl").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, readAll(in));
        }
        // The locally kept user is updated as well as the backend record.
        assertEquals("王大夫", UserHelper.getUser().getNickName());
        assertEquals(url, UserHelper.getUser().getHeadUrl());
    }

    @Test
    public void editProfileNeedsAName() {
        loginToMain();
        open(EditUserInfoActivity.class);
        // An empty nickname is refused with a toast, and the backend keeps the original name.
        screens.type("user_name_et", "");
        screens.click("title_bar_right_text");
        assertTrue(toast("请输入昵称"));
        assertEquals("王医生", backend.state.userByPhone(PHONE).get("nickName").getAsString());
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        loginToMine();
        open(SettingActivity.class);
        screens.click("login_password_tv");
        // The old password is the one the account logged in with.
        screens.type("olde_password_et", PASSWORD);
        screens.type("pwd_et", "654321");
        screens.type("confirm_pwd_et", "654321");
        screens.click("confirm_btn");
        assertTrue(toast("修改成功"));
        assertTrue(shown(SettingActivity.class));
        screens.click("login_out_tv");
        screens.tap("确定");
        screens.click("avatar_iv");
        assertTrue(shown(LoginActivity.class));
        // Ticks the protocol agreement before entering the phone and the new password, which alone
        // must now log in.
        screens.click("agree_protocol");
        screens.type("login_account_edt", PHONE);
        screens.type("login_pwd_edt", "654321");
        screens.click("login_btn");
        assertTrue(shown(MainActivity.class));
        assertTrue(UserHelper.isLogin());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        loginToMain();
        open(ChangeLoginPasswordActivity.class);
        // The checks come in a fixed order: empty old password, empty new password, mismatched
        // confirmation, and only then the old password against the backend. Each toast therefore
        // appears only once the earlier fields pass.
        screens.click("confirm_btn");
        assertTrue(toast("请输入旧密码"));
        screens.type("olde_password_et", "wrong");
        screens.click("confirm_btn");
        assertTrue(toast("请输入新密码"));
        screens.type("pwd_et", "654321");
        screens.type("confirm_pwd_et", "654320");
        screens.click("confirm_btn");
        assertTrue(toast("两次输入密码不一致"));
        screens.type("confirm_pwd_et", "654321");
        screens.click("confirm_btn");
        assertTrue(toast("原密码错误"));
        // A wrong old password leaves the stored password unchanged.
        assertEquals(PASSWORD, backend.state.userByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void feedbackIsSentAndKept() {
        loginToMain();
        open(FeedBackActivity.class);
        // An empty submission is refused, and nothing is stored, as the later count of one entry
        // confirms.
        screens.click("submit_btn");
        assertTrue(toast("请输入反馈内容"));
        screens.type("content_et", "视频问诊偶尔卡顿");
        screens.click("submit_btn");
        assertTrue(toast("提交成功"));
        assertTrue(shown(MainActivity.class));
        // Exactly one feedback is kept, with the typed text and the logged-in user's id 1001.
        List<JsonObject> kept = backend.state.list("feedbacks");
        assertEquals(1, kept.size());
        assertEquals("视频问诊偶尔卡顿", kept.get(0).get("feedback").getAsString());
        assertEquals("1001", kept.get(0).get("uid").getAsString());
    }

    @Test
    public void theLevelScreenShowsPointsProgressAndTheLevels() {
        loginToMain();
        open(LevelActivity.class);
        // The level data loads asynchronously, so this waits for the 150-point label before
        // reading the rest.
        assertTrue(screens.waitUntil(() -> "150 积分".equals(text("level_count_tv"))));
        assertEquals("王医生", text("userName_tv"));
        assertEquals("V1", text("level_name_tv"));
        assertEquals("V2", text("max_level_tv"));
        SeekBar bar = (SeekBar) screens.find("seekBar");
        // The bar runs from 0 to 200 with progress at the user's 150 points, between V1 and the V2
        // shown as the next level.
        assertEquals(200, bar.getMax());
        assertEquals(150, bar.getProgress());
        assertEquals(3, ((RecyclerView) screens.find("recyclerView")).getAdapter().getItemCount());
        // No dialog is left open once the screen has loaded.
        assertNull(screens.dialog());
    }
}
