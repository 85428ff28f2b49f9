/*
 * Checks the science tab's article list against the articles in the backend state: paging, the
 * text each row shows, the empty view, and the retry after a failed load. Rows are counted through
 * the list's adapter. rows() gives -1 when the list is not on screen, so tests can tell a missing
 * list from an empty one.
 */
package com.zalviren.doctoronline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Science tab lists the doctor's articles page by page. */
public class ScienceFeedTest extends AppTestBase {

    private RecyclerView list() {
        return (RecyclerView) screens.find("common_science_recycler");
    }

    private int rows() {
        RecyclerView list = list();
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void articlesComePageByPageAndATapOpensOne() {
        // Adds twelve articles with ids 800 to 811. The asserts expect a first page of 10 rows and
        // then 13, so the list also holds an article already in the backend state, the one with id
        // 601 that the first row opens.
        for (int i = 0; i < 12; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("ide", 800 + i);
            a.addProperty("uid", "1001");
            a.addProperty("title", "文章" + i);
            a.addProperty("content", "<p>第" + i + "篇<br></p>");
            a.addProperty("typeName", "外科");
            backend.state.list("articles").add(a);
        }
        loginToMain();
        PublishSteps.tab(screens, "科普");
        // the tab loads on start and once more by its delayed pull-to-refresh: let both answer
        screens.waitFor(1500);
        assertTrue(screens.waitUntil(() -> rows() == 10));
        ((TwinklingRefreshLayout) screens.find("common_science_refresh_layout")).startLoadMore();
        screens.waitFor(400);
        assertTrue(screens.waitUntil(() -> rows() == 13));
        // Tapping the row around the first item's title opens that article's detail page.
        PublishSteps.clickRow(screens, PublishSteps.row(screens, list(), 0).findViewById(R.id.item_title_tv));
        assertTrue(shown(WebViewActivity.class));
        assertTrue(PublishSteps.webUrl(screens).contains("info_detail.html?id=601&uid=1001"));
    }

    @Test
    public void anArticleOfOneParagraphOrBeginningWithBrShowsItsTextAndCounts() {
        // Each article is inserted at the front, so the one-paragraph article, added second, comes
        // first and the other second.
        for (String content : new String[]{"<p>brain CT<br></p>", "<p>只有一段</p>"}) {
            JsonObject a = new JsonObject();
            a.addProperty("uid", "1001");
            a.addProperty("content", content);
            a.addProperty("likeNumber", 7);
            backend.state.list("articles").add(0, a);
        }
        loginToMain();
        PublishSteps.tab(screens, "科普");
        screens.waitFor(1500);
        assertTrue(screens.waitUntil(() -> rows() > 1));
        for (int i = 0; i < 2; i++) {
            View row = PublishSteps.row(screens, list(), i);
            // Row 0 must show the single paragraph and row 1 the text that begins with the letters
            // br, kept intact, each with its like count of 7.
            assertEquals(i == 0 ? "只有一段" : "brain CT", ((TextView) row.findViewById(R.id.item_desc_tv)).getText().toString().trim());
            assertEquals("7", ((TextView) row.findViewById(R.id.item_zan_tv)).getText().toString());
        }
    }

    @Test
    public void noArticlesShowTheEmptyViewAndAFailedLoadTheRetry() throws Exception {
        // With no stored articles the first load returns none, which brings up the empty view.
        backend.state.list("articles").clear();
        loginToMain();
        PublishSteps.tab(screens, "科普");
        assertTrue(screens.waitUntil(() -> screens.findText("暂无数据") != null));

        // the server restarts and has forgotten the login: the list fails and offers a retry
        backend.stop();
        // The replaced backend runs as a proxy, and the refresh through it is expected to fail.
        backend = Backend.startAsProxy();
        ((TwinklingRefreshLayout) screens.activity().findViewById(R.id.common_science_refresh_layout)).startRefresh();
        screens.waitFor(400);
        assertTrue(screens.waitUntil(() -> screens.findText("加载失败") != null));
        assertNotNull(screens.find("empty_view_button"));
        // After the failure the list view is gone, so rows() gives -1, and the retry button is
        // present.
        assertEquals(-1, rows());
    }
}
