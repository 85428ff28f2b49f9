/*
 * Tests of the Dynamic tab's post feed: each logs in, switches to the tab, then reads the
 * recycler's adapter count and its row views. The backend's dynamics list is edited before the tab
 * opens, since the tab loads its first page when shown.
 */
package com.zalviren.doctoronline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Dynamic tab's feed of posts. */
public class DynamicFeedTest extends AppTestBase {

    private RecyclerView list() {
        return (RecyclerView) screens.find("dynamic_recycler");
    }

    /**
     * Returns -1 when no recycler is found, which is distinct from an empty adapter's 0 and lets
     * the empty-feed test prove the list is absent.
     */
    private int rows() {
        RecyclerView list = list();
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private void openFeed() {
        loginToMain();
        PublishSteps.tab(screens, "动态");
    }

    @Test
    public void postsShowTheirOneTwoOrManyPicturesOrAVideoCover() {
        openFeed();
        // The backend's posts give 5 rows, one per kind in this order: text only, one picture, two
        // pictures, many pictures, a video.
        assertTrue(screens.waitUntil(() -> rows() == 5));
        View text = PublishSteps.row(screens, list(), 0);
        // A text-only post shows none of the picture views.
        assertFalse(PublishSteps.rowShows(text, "cover_iv") || PublishSteps.rowShows(text, "pic_one_iv") || PublishSteps.rowShows(text, "item_grid_view"));
        View one = PublishSteps.row(screens, list(), 1);
        assertTrue(PublishSteps.rowShows(one, "cover_iv"));
        // One picture uses the cover view without the play icon, which only the video row at 263
        // shows.
        assertFalse(PublishSteps.rowShows(one, "play_iv"));
        View two = PublishSteps.row(screens, list(), 2);
        assertTrue(PublishSteps.rowShows(two, "pic_one_iv") && PublishSteps.rowShows(two, "pic_two_iv"));
        View many = PublishSteps.row(screens, list(), 3);
        assertTrue(PublishSteps.rowShows(many, "item_grid_view"));
        // The many-pictures row puts its 4 pictures in the grid.
        assertEquals(4, ((GridView) many.findViewById(R.id.item_grid_view)).getAdapter().getCount());
        View video = PublishSteps.row(screens, list(), 4);
        assertTrue(PublishSteps.rowShows(video, "cover_iv") && PublishSteps.rowShows(video, "play_iv"));
        assertEquals("手术视频", ((android.widget.TextView) video.findViewById(R.id.item_content_tv)).getText().toString());
    }

    @Test
    public void morePostsComePageByPageAndATapOpensOne() {
        // Appends 12 posts with ids 900 to 911 after the 5 already in the list.
        for (int i = 0; i < 12; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("ide", 900 + i);
            d.addProperty("author", "赵医生");
            d.addProperty("content", "第" + i + "条");
            backend.state.list("dynamics").add(d);
        }
        openFeed();
        // the tab loads on start and once more by its delayed pull-to-refresh: let both answer
        screens.waitFor(1500);
        // The first page holds 10 rows.
        assertTrue(screens.waitUntil(() -> rows() == 10));
        ((TwinklingRefreshLayout) screens.find("dynamic_refresh_layout")).startLoadMore();
        screens.waitFor(400);
        // Loading more adds the remaining 7, giving 5 + 12 = 17.
        assertTrue(screens.waitUntil(() -> rows() == 17));
        PublishSteps.clickRow(screens, PublishSteps.row(screens, list(), 0).findViewById(R.id.item_nick_name_tv));
        assertTrue(shown(WebViewActivity.class));
        // Row 0 is still a post from the backend's list (id 501), so the added posts come after
        // it; its detail opens as a web page.
        assertTrue(PublishSteps.webUrl(screens).contains("dynamic_detail.html?id=501&"));
    }

    @Test
    public void noPostsShowTheEmptyView() {
        backend.state.list("dynamics").clear();
        openFeed();
        assertTrue(screens.waitUntil(() -> screens.findText("暂无数据") != null));
        // With no posts the recycler is not present at all.
        assertEquals(-1, rows());
    }
}
