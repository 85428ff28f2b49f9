package com.zalviren.doctoronline;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalviren.doctoronline.module.home.bean.SystemMessageItemBean;
import com.zalviren.doctoronline.module.home.ui.MessageDetailActivity;
import com.zalviren.doctoronline.module.home.ui.SystemMessageActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The system notices from the inbox head row (read, delete, pages, empty) and one notice's detail. */
public class SystemNoticesTest extends AppTestBase {

    /**
     * The backend's live list: changes made here change what the server answers.
     */
    private List<JsonObject> notices() {
        return backend.state.list("sysMessages");
    }

    /** Logs in and opens the notices from the inbox's "系统消息" head row, as the user does. */
    private void openNotices() {
        loginToMain();
        assertTrue(screens.waitUntil(() -> screens.findText("系统消息") != null));
        row("系统消息", R.id.item_message_rl).performClick();
        assertTrue(shown(SystemMessageActivity.class));
        // Waits up to 10 s for the loading dialog to close.
        screens.waitUntil(() -> screens.dialog() == null);
    }

    /** The list row (its swipe layout) holding this text. */
    private View row(String text, int... child) {
        View v = screens.findText(text);
        // Walks up to the swipe layout; the text must sit inside a row, and a missing text gives
        // null.
        while (v != null && v.getId() != R.id.menu_layout) {
            v = (View) v.getParent();
        }
        // Only the first child id is used.
        return v == null || child.length == 0 ? v : v.findViewById(child[0]);
    }

    private int rows() {
        return ((RecyclerView) screens.find("system_message_recycler")).getAdapter().getItemCount();
    }

    private JsonObject notice(int ide) {
        for (JsonObject n : notices()) {
            if (n.get("ide").getAsInt() == ide) {
                return n;
            }
        }
        return null;
    }

    private void addNotices(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject n = new JsonObject();
            // The ids start at 900 so they stay apart from the seeded notices; isRead 2 is the
            // read mark (see 609), so these add no unread count.
            n.addProperty("ide", 900 + i);
            n.addProperty("userId", "1001");
            n.addProperty("title", "通知" + i);
            n.addProperty("content", "内容" + i);
            n.addProperty("pushTime", 1700000000000L + i);
            n.addProperty("isRead", 2);
            notices().add(n);
        }
    }

    @Test
    public void tappingANoticeOpensItsPageAndMarksItRead() {
        openNotices();
        // The seeded list holds three notices.
        assertEquals(3, rows());
        assertEquals(View.VISIBLE, row("平台公告", R.id.item_red_tv).getVisibility());
        assertEquals(View.GONE, row("认证已通过", R.id.item_red_tv).getVisibility());

        row("平台公告", R.id.item_sys_rl).performClick();
        screens.settle();
        assertTrue(shown(WebViewActivity.class));
        String url = screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL);
        assertTrue(url, url.contains("news_info.html?id=503&key="));
        assertTrue(screens.waitUntil(() -> notice(503).get("isRead").getAsInt() == 2));

        screens.back();
        assertTrue(shown(SystemMessageActivity.class));
        assertEquals(View.GONE, row("平台公告", R.id.item_red_tv).getVisibility());
        // The fragment is taken before its screen closes, so it can be checked afterwards that it
        // left EventBus.
        Fragment list = ((FragmentActivity) screens.activity()).getSupportFragmentManager().findFragmentById(R.id.system_container);
        screens.back();
        assertTrue(shown(MainActivity.class));
        assertFalse(EventBus.getDefault().isRegistered(list));
        // the inbox head row counted again on SystemMessageReadEvent: one unread left
        assertTrue(screens.waitUntil(() -> "1".equals(text("item_chat_message_un_read_count_tv").trim())));
    }

    @Test
    public void deletingANoticeRemovesItForGood() {
        openNotices();
        row("新的问诊订单", R.id.item_delete_btn).performClick();
        screens.settle();
        assertNotNull(screens.findText("是否删除该消息？"));
        screens.tap("删除");
        assertTrue(screens.waitUntil(() -> rows() == 2));
        assertNull(notice(502));

        ((TwinklingRefreshLayout) screens.find("system_message_refresh_layout")).startRefresh();
        // Lets the refresh animation and its request run before the rows are counted.
        screens.waitFor(800);
        assertTrue(screens.waitUntil(() -> rows() == 2 && screens.findText("平台公告") != null));
        assertNull(screens.findText("新的问诊订单"));
    }

    @Test
    public void deletingTheLastNoticeShowsTheEmptyHint() {
        notices().removeIf(n -> n.get("ide").getAsInt() != 501);
        openNotices();
        assertNull(screens.findText("暂无消息"));
        row("认证已通过", R.id.item_delete_btn).performClick();
        screens.settle();
        screens.tap("删除");
        assertTrue(screens.waitUntil(() -> rows() == 0));
        assertNotNull(screens.findText("暂无消息"));
    }

    @Test
    public void noNoticesShowTheEmptyHint() {
        notices().clear();
        openNotices();
        assertTrue(screens.waitUntil(() -> screens.findText("暂无消息") != null));
        assertEquals(0, rows());
    }

    @Test
    public void noticesComeInPagesOfTwenty() {
        addNotices(22);
        openNotices();
        // 3 seeded plus 22 added makes 25: the first page has 20 rows, the second 5, and a third
        // load adds none.
        assertEquals(20, rows());
        assertNotNull(screens.findText("平台公告"));
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) screens.find("system_message_refresh_layout");
        refresh.startLoadMore();
        screens.waitFor(800);
        assertTrue(screens.waitUntil(() -> rows() == 25));
        refresh.startLoadMore();
        screens.waitFor(800);
        assertEquals(25, rows());
        // a pull-down starts again from the first page
        refresh.startRefresh();
        screens.waitFor(800);
        assertTrue(screens.waitUntil(() -> rows() == 20));
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextOneLoadsThatPage() {
        addNotices(22);
        openNotices();
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) screens.find("system_message_refresh_layout");
        // The load-more footer is the refresh layout's last child; it is hidden once a load ends,
        // whether it failed or not.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        // a notice the server cannot sort: its list fails
        JsonObject broken = new JsonObject();
        broken.addProperty("userId", "1001");
        notices().add(broken);
        refresh.startLoadMore();
        screens.waitFor(800);
        assertTrue(screens.waitUntil(() -> footer.getVisibility() == View.GONE));
        // Removed before the retry, so the next load asks for page two again and gets its 5 rows:
        // 25 in all.
        notices().remove(broken);
        refresh.startLoadMore();
        screens.waitFor(800);
        assertTrue(screens.waitUntil(() -> rows() == 25));
    }

    @Test
    public void theDetailShowsTheNoticeAndMarksItRead() {
        loginToMain();
        SystemMessageItemBean bean = new SystemMessageItemBean();
        bean.setIde(502);
        bean.setTitle("新的问诊订单");
        bean.setContent("有患者向您发起了图文问诊。");
        bean.setPushTime(notice(502).get("pushTime").getAsLong());
        // 1 is unread; the detail screen should turn it into 2.
        bean.setIsRead(1);
        screens.activity().startActivity(new Intent(screens.activity(), MessageDetailActivity.class).putExtra("system_message_bean", bean));
        screens.settle();
        assertTrue(shown(MessageDetailActivity.class));
        assertEquals("新的问诊订单", text("message_detail_title_tv"));
        assertEquals("有患者向您发起了图文问诊。", text("message_detail_content_tv"));
        // Only the shape is checked, since the shown time depends on the time zone.
        assertTrue(text("message_time_tv").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(screens.waitUntil(() -> notice(502).get("isRead").getAsInt() == 2));
        screens.back();
        assertTrue(screens.waitUntil(() -> screens.find("item_chat_message_un_read_count_tv") != null
                && "1".equals(text("item_chat_message_un_read_count_tv").trim())));
    }
}
