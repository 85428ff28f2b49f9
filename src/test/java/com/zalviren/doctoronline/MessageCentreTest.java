/*
 * Exercises the message centre, a two-page ViewPager of notices and chats, together with its
 * unread counters, its chat list built from IM messages and its redirect to login for a logged-out
 * user. page() reaches the pager's fragments through the container fragment's child manager, using
 * the FragmentPagerAdapter tag "android:switcher:<pager id>:<index>". Consult messages are
 * delivered straight through TIMManager with MainAreaTestBase.consult, then settled before the
 * centre opens.
 */
package com.zalviren.doctoronline;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;

import com.zalviren.doctoronline.module.home.ui.ChatMessageFragment;
import com.zalviren.doctoronline.module.home.ui.MessageActivity;
import com.zalviren.doctoronline.module.home.ui.SystemMessageFragment;
import com.zalviren.doctoronline.module.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The message centre, its notices and chats tabs; a logged-out user is sent to login. */
public class MessageCentreTest extends AppTestBase {

    private Fragment page(int index) {
        Fragment centre = ((FragmentActivity) screens.activity()).getSupportFragmentManager().findFragmentById(R.id.message_container);
        // The tag lookup returns null for a page the adapter has not yet created.
        return centre.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.message_view_pager + ":" + index);
    }

    /**
     * Reads a chat row's displayed patient name.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.item_chat_message_name_tv)).getText().toString();
    }

    @Test
    public void theCentreShowsTheNoticesTabThenTheChatsTab() {
        loginToMain();
        screens.activity().startActivity(new Intent(screens.activity(), MessageActivity.class));
        screens.settle();
        assertTrue(shown(MessageActivity.class));
        assertEquals(View.VISIBLE, screens.find("message_view_pager").getVisibility());
        assertTrue(page(0) instanceof SystemMessageFragment);
        assertTrue(screens.waitUntil(() -> screens.findText("平台公告") != null));

        ((View) screens.findText("聊天记录").getParent()).performClick();
        screens.settle();
        assertEquals(1, ((ViewPager) screens.find("message_view_pager")).getCurrentItem());
        assertTrue(page(1) instanceof ChatMessageFragment);
        assertNotNull(page(1).getView());
        // closed, the centre's chats tab no longer takes events
        Fragment chats = page(1);
        screens.back();
        // Once the centre is closed, the chats fragment has unregistered from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(chats));
    }

    @Test
    public void theChatsTabListsTheConsultChatsAndBothTabsCountTheirUnread() {
        loginToMain();
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "patient_2001", MainAreaTestBase.consult("2001", "小李", "医生你好", "5001"));
        // The second consult is received later, so it is the newest conversation.
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "patient_2002", MainAreaTestBase.consult("2002", "小王", "在吗", "5002"));
        screens.settle();
        screens.activity().startActivity(new Intent(screens.activity(), MessageActivity.class));
        assertTrue(shown(MessageActivity.class));
        assertTrue(screens.waitUntil(() -> "2".equals(text("system_message_un_read_count_tv"))));  // the seed's unread notices
        // The two received consults give a chats count of 2.
        assertEquals("2", text("chat_message_un_read_count_tv"));

        ((View) screens.findText("聊天记录").getParent()).performClick();
        screens.settle();
        // The chats page uses the system_message_recycler id for its list.
        RecyclerView chats = page(1).getView().findViewById(R.id.system_message_recycler);
        assertEquals(2, chats.getChildCount());
        assertEquals("小王", name(chats.getChildAt(0)));  // the newest first
        assertEquals("小李", name(chats.getChildAt(1)));
        // Opening the newest chat marks it read, so after back the chats counter drops to 1.
        chats.getChildAt(0).findViewById(R.id.item_message_rl).performClick();
        assertTrue(shown(AppChatActivity.class));
        screens.back();
        assertTrue(shown(MessageActivity.class));
        assertTrue(screens.waitUntil(() -> "1".equals(text("chat_message_un_read_count_tv"))));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // With no one logged in, launching the centre sends the user to LoginActivity on top of
        // it.
        screens.launch(MessageActivity.class);
        assertTrue(shown(LoginActivity.class));
        screens.back();
        assertTrue(shown(MessageActivity.class));
        // Back from login shows the centre with its pager hidden.
        assertEquals(View.GONE, screens.activity().findViewById(R.id.message_view_pager).getVisibility());
    }
}
