/*
 * Tests that log in to the main screen through the base class's helpers, feed IM consults and
 * notices, and check the consult inbox against three sources: the rows the list shows, the
 * ChatMessage records in the default Realm, and the fake backend's user record. Each test waits
 * for the list to settle before asserting, since messages arrive and rows reload asynchronously.
 * The do-not-disturb tests also read the local Settings flag, and the login test reads the IM
 * login user. RowsAtDelete snapshots the rows from inside the delete flow, so it must be
 * registered before the delete click and unregistered after the confirm.
 */
package com.zalviren.doctoronline;

import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.event.UpdateChatMessageEvent;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;
import com.zalviren.doctoronline.module.home.event.TIMLoginSuccessEvent;
import com.zalviren.doctoronline.module.home.ui.SystemMessageActivity;
import com.zalviren.doctoronline.module.login.LoginActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.utils.Settings;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The consult inbox, the do-not-disturb switch, the IM login and its messages. */
public class ConsultInboxTest extends MainAreaTestBase {

    /**
     * getChildAt counts laid-out child views, so the index matches the list position only while
     * every row is on screen, which holds for the few rows these tests create; position 0 is the
     * notices row.
     */
    private View row(int position) {
        return inbox().getChildAt(position);
    }

    /**
     * Throws if the row lacks a view with that id or the view is not a TextView, so a layout
     * change fails the test here rather than passing silently.
     */
    private String rowText(int position, int id) {
        return ((android.widget.TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Queries every ChatMessage in the default Realm, so the tests see what the app stored, not
     * what the list shows.
     */
    private List<ChatMessage> stored() {
        return Realm.getDefaultInstance().where(ChatMessage.class).findAll();
    }

    @Test
    public void anIncomingConsultIsStoredAnnouncedAndListedUnderTheNotices() {
        // Of these two notices only one counts as unread, so the notices row shows 1; the later
        // one, with the larger timestamp, becomes the row's content.
        notice(501, "认证已通过", 1718000000000L, true);
        notice(502, "本周六系统维护", 1718200000000L, false);
        loginToMain();
        // Before any consult the inbox holds only the notices row.
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 1));

        receive("user_2001", consult("2001", "张三", "医生你好", "9001"));
        // a custom message with no order is only marked read: not stored, not listed
        receive("user_2002", consult("2002", "李四", "在吗", null));
        // inboxRows gives null for the notices row and the session id for each conversation, so
        // user_2002's order-less message leaves no row.
        assertTrue(screens.waitUntil(() -> inboxRows().equals(Arrays.asList(null, "user_2001"))));

        assertEquals("系统消息", rowText(0, R.id.item_chat_message_name_tv));
        // The notices count is padded with two spaces on each side, while the conversation count
        // at 69 is bare.
        assertEquals("  1  ", rowText(0, R.id.item_chat_message_un_read_count_tv));
        assertEquals("本周六系统维护", rowText(0, R.id.item_chat_message_content_tv));
        assertEquals("张三", rowText(1, R.id.item_chat_message_name_tv));
        assertEquals("医生你好", rowText(1, R.id.item_chat_message_content_tv));
        assertEquals("1", rowText(1, R.id.item_chat_message_un_read_count_tv));
        // The main badge reads 1 even though both the notices row and the conversation show 1
        // unread.
        assertEquals("1", text("main_un_read_count_tv"));

        assertEquals(1, stored().size());
        // The record keeps the order id from consult's last argument and the sender's IM id.
        assertEquals("9001", stored().get(0).getUserBuyRecordId());
        assertEquals("user_2001", stored().get(0).getEasemob_id());
        // With do-not-disturb off the arrival vibrates; the switch test expects 0 here.
        assertEquals(300, vibrated());
    }

    @Test
    public void everyConsultOfOneBatchIsStored() {
        loginToMain();
        // The two lists pair up by index: the first sender with the first message.
        TIMManager.getInstance().receiveMessages(TIMConversationType.C2C, Arrays.asList("user_2001", "user_2002"),
                Arrays.asList(consult("2001", "张三", "医生你好", "9001"), consult("2002", "李四", "在吗", "9002")));
        // Three rows: the notices row plus one per consult.
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 3));
        assertEquals(2, stored().size());
        assertEquals("user_2002", stored().get(1).getEasemob_id());
    }

    @Test
    public void aForcedOfflineWithEveryScreenClosedOnlyLogsOut() {
        loginToMain();
        // Every activity is closed first, so no screen exists to react to the forced offline; the
        // test checks only that the app login is cleared.
        MainApplication.finishAllActivity();
        screens.settle();
        TIMManager.getInstance().forceOffline();
        screens.settle();
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void aTapOpensTheNoticesOrTheChat() {
        loginToMain();
        receive("user_2001", consult("2001", "张三", "医生你好", "9001"));
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 2));

        // The notices row opens its own screen, and back returns to the main screen.
        row(0).findViewById(R.id.item_message_rl).performClick();
        assertTrue(shown(SystemMessageActivity.class));
        screens.back();
        assertTrue(shown(MainActivity.class));

        // The conversation row passes the consult's uid, IM session id and order id to the chat
        // screen.
        row(1).findViewById(R.id.item_message_rl).performClick();
        assertTrue(shown(AppChatActivity.class));
        assertEquals("2001", screens.activity().getIntent().getStringExtra(AppChatActivity.UID));
        assertEquals("user_2001", screens.activity().getIntent().getStringExtra(AppChatActivity.SESSION_ID));
        assertEquals("9001", screens.activity().getIntent().getStringExtra(AppChatActivity.RECORD_ID));
    }

    /** Records the rows the moment the adapter has removed the swiped one (before the list reloads). */
    public class RowsAtDelete {
        /**
         * Stays null until an UpdateChatMessageEvent arrives on a thread this subscriber receives.
         */
        List<String> rows;

        @Subscribe
        public void on(UpdateChatMessageEvent event) {
            rows = inboxRows();
        }
    }

    @Test
    public void aSwipeDeletesTheSwipedConversationNotTheOneAbove() {
        loginToMain();
        receive("user_2001", consult("2001", "张三", "医生你好", "9001"));
        receive("user_2002", consult("2002", "李四", "复诊", "9002"));
        // the newest conversation first
        assertTrue(screens.waitUntil(() -> inboxRows().equals(Arrays.asList(null, "user_2002", "user_2001"))));

        RowsAtDelete seen = new RowsAtDelete();
        EventBus.getDefault().register(seen);
        // Row 2 is user_2001, the older conversation, since the newest is listed first.
        row(2).findViewById(R.id.item_delete_btn).performClick();
        // The delete only happens after the confirm button in the dialog.
        screens.click("style_ensure_btn");
        // Unregistered at once so later events do not overwrite the snapshot.
        EventBus.getDefault().unregister(seen);

        // The snapshot lacks user_2001 and keeps user_2002, so the swiped row, not the one above
        // it, was removed.
        assertEquals(Arrays.asList(null, "user_2002"), seen.rows);
        // The IM conversation's messages are deleted as well as the row.
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "user_2001").getLastMsgs(1).isEmpty());
        assertTrue(screens.waitUntil(() -> inboxRows().equals(Arrays.asList(null, "user_2002"))));
    }

    @Test
    public void pullToRefreshReadsTheNoticesAgain() {
        loginToMain();
        assertTrue(screens.waitUntil(() -> inboxRows().size() == 1));
        // No notice exists yet, so the notices row hides its content text.
        assertEquals(View.GONE, row(0).findViewById(R.id.item_chat_message_content_tv).getVisibility());

        // Added after the first load, so only the refresh can bring this notice in.
        notice(503, "新的问诊订单", System.currentTimeMillis(), false);
        ((TwinklingRefreshLayout) screens.find("message_refresh_layout")).startRefresh();
        screens.waitFor(600);
        assertTrue(screens.waitUntil(() -> screens.findText("新的问诊订单") != null));
    }

    @Test
    public void theSwitchWritesDoNotDisturbAndSilencesNewMessages() {
        loginToMain();
        SwitchButton sw = (SwitchButton) screens.find("message_switch_button");
        // Waits for any dialog to close before reading the switch's initial state.
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        assertFalse(sw.isChecked());

        screens.click("message_switch_button");
        JsonObject user = backend.state.userByPhone(PHONE);
        assertTrue(screens.waitUntil(() -> "2".equals(user.get("isOpenShield").getAsString())));
        // The default false makes this pass only once the flag is written true.
        assertTrue(screens.waitUntil(() -> Settings.getBoolean("is_open_dis_interrupt", false)));

        receive("user_2001", consult("2001", "张三", "医生你好", "9001"));
        // With do-not-disturb on, the consult is still stored, only the vibration is skipped.
        assertTrue(screens.waitUntil(() -> stored().size() == 1));
        assertEquals(0, vibrated());

        screens.click("message_switch_button");
        assertTrue(screens.waitUntil(() -> "1".equals(user.get("isOpenShield").getAsString())));
        // The default true makes this pass only once the key holds false, not when it is missing.
        assertTrue(screens.waitUntil(() -> !Settings.getBoolean("is_open_dis_interrupt", true)));
    }

    @Test
    public void doNotDisturbSetOnTheServerIsShownAndNotSentBack() {
        // The server holds a number, whereas the app's switch writes the string form.
        backend.state.userByPhone(PHONE).addProperty("isOpenShield", 2);
        loginToMain();
        assertTrue(screens.waitUntil(() -> ((SwitchButton) screens.find("message_switch_button")).isChecked()));
        assertTrue(Settings.getBoolean("is_open_dis_interrupt", false));
        // Gives any update request from the app time to reach the backend before the check below.
        screens.waitFor(300);
        // an update from the app would have stored the form's text "2" over the server's number
        assertTrue(backend.state.userByPhone(PHONE).getAsJsonPrimitive("isOpenShield").isNumber());
    }

    @Test
    public void imLogsInAfterTheAppLoginAndOutWithTheLogout() {
        startApp();
        // Before the app login no IM user is logged in.
        assertEquals("", TIMManager.getInstance().getLoginUser());
        screens.click("agree_protocol");
        screens.type("login_account_edt", PHONE);
        screens.type("login_pwd_edt", PASSWORD);
        screens.click("login_btn");
        assertTrue(shown(MainActivity.class));
        // The IM login follows the app login, and its success event stays posted as sticky.
        assertTrue(screens.waitUntil(() -> "doctor_1001".equals(TIMManager.getInstance().getLoginUser())));
        assertNotNull(EventBus.getDefault().getStickyEvent(TIMLoginSuccessEvent.class));
        receive("user_2001", consult("2001", "张三", "医生你好", "9001"));
        // A stored consult shows the IM session is receiving.
        assertTrue(screens.waitUntil(() -> stored().size() == 1));

        // the H5 settings page's logout
        tab("我的");
        screens.click("setting_iv");
        assertTrue(shown(WebViewActivity.class));
        // The page script's logout, called through the bridge.
        screens.bridge().loginOut();
        assertTrue(shown(LoginActivity.class));
        assertEquals("", TIMManager.getInstance().getLoginUser());
        assertFalse(UserHelper.isLogin());
        // Logging out clears the IM user, the app login and every stored consult.
        assertTrue(stored().isEmpty());
    }
}
