package com.zalviren.doctoronline;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalviren.doctoronline.module.home.ui.ChatMessageFragment;
import com.zalviren.doctoronline.module.home.ui.MessageActivity;
import com.zalviren.doctoronline.module.home.ui.SystemMessageFragment;
import com.zalviren.doctoronline.module.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 18: the message centre, its notices and chats tabs; a logged-out user is sent to login. */
public class MessageCentreTest extends AppTestBase {

    private Fragment page(int index) {
        Fragment centre = ((FragmentActivity) screens.activity()).getSupportFragmentManager().findFragmentById(R.id.message_container);
        return centre.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.message_view_pager + ":" + index);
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
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        screens.launch(MessageActivity.class);
        assertTrue(shown(LoginActivity.class));
        screens.back();
        assertTrue(shown(MessageActivity.class));
        assertEquals(View.GONE, screens.activity().findViewById(R.id.message_view_pager).getVisibility());
    }
}
