/*
 * Builds the home adapters straight against the main activity, binding beans that Gson parses from
 * JSON in the server's shape, and checks the text each row shows and the page a banner opens. The
 * last test constructs the shared scrolling and input widgets on the application context alone,
 * with no activity.
 */
package com.zalviren.doctoronline;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalviren.doctoronline.module.chat.bean.ChatSession;
import com.zalviren.doctoronline.module.home.adapter.BannerViewAdapter;
import com.zalviren.doctoronline.module.home.adapter.ChatMessageAdapter;
import com.zalviren.doctoronline.module.home.adapter.HomeGoodAdapter;
import com.zalviren.doctoronline.module.home.adapter.HomeGridAdapter;
import com.zalviren.doctoronline.module.home.adapter.HomeLiveAdapter;
import com.zalviren.doctoronline.module.home.bean.BannerBean;
import com.zalviren.doctoronline.module.home.bean.HomeGoodItemBean;
import com.zalviren.doctoronline.module.home.bean.HomeLiveItemBean;
import com.zalviren.doctoronline.web.ui.WebViewActivity;
import com.zalviren.doctoronline.widget.EditItemLayout;
import com.zalviren.doctoronline.widget.VerticalRecyclerView;
import com.zalviren.doctoronline.widget.VerticalScrollView;
import com.zalviren.doctoronline.widget.easyadapter.BaseViewHolder;
import com.zalviren.doctoronline.widget.easyadapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home adapters bind their rows from their beans (the server's JSON); the shared list and input widgets. */
public class HomeAdaptersTest extends AppTestBase {

    private static final Gson GSON = new Gson();

    /**
     * Adds the bean, then creates a holder with view type 0 and binds it to the last position, so
     * each call on one adapter returns a fresh view bound to the bean just added; the FrameLayout
     * is only the parent for inflation.
     */
    private static <T> View bind(RecyclerArrayAdapter<T> adapter, Activity activity, T bean) {
        adapter.add(bean);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, adapter.getCount() - 1);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theRowsShowTheirBeansAndABannerOpensItsLink() {
        loginToMain();
        Activity activity = screens.activity();

        // Position 1 takes the second name and icon from the parallel arrays.
        View grid = new HomeGridAdapter(activity, new String[]{"问诊", "直播"}, new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher})
                .getView(1, null, new FrameLayout(activity));
        assertEquals("直播", text(grid, R.id.item_home_category_name_tv));

        View good = bind(new HomeGoodAdapter(activity), activity, GSON.fromJson(
                "{\"goods_image\":\"http://files.example/files/g.png\",\"goods_name\":\"血压计\",\"goods_price\":\"199.00\"}", HomeGoodItemBean.class));
        assertEquals("血压计", text(good, R.id.item_good_name_tv));
        // The price is the bean's raw string after a currency sign and a space.
        assertEquals("￥ 199.00", text(good, R.id.item_good_price_tv));

        HomeLiveAdapter lives = new HomeLiveAdapter(activity);
        // Status "2" shows the live label and status "3" the replay label; an empty image string
        // still binds.
        View live = bind(lives, activity, GSON.fromJson("{\"goods_image\":\"\",\"status\":\"2\"}", HomeLiveItemBean.class));
        View replay = bind(lives, activity, GSON.fromJson("{\"goods_image\":\"\",\"status\":\"3\"}", HomeLiveItemBean.class));
        assertEquals("直播", text(live, R.id.item_live_status_tv));
        assertEquals("回放", text(replay, R.id.item_live_status_tv));
        // the inbox's notices row before any notice: no last message to take its time from
        View notices = bind(new ChatMessageAdapter(activity), activity, new ChatSession());
        assertEquals("系统消息", text(notices, R.id.item_chat_message_name_tv));

        // a banner page opens its link (an address without scheme gets http://)
        BannerViewAdapter banner = new BannerViewAdapter();
        View page = banner.createView(activity);
        // Position 0 with a bean whose link lacks a scheme.
        banner.UpdateUI(activity, 0, GSON.fromJson("{\"image\":\"http://files.example/files/welcome1.png\",\"data\":\"www.example.org/news\"}", BannerBean.class));
        page.performClick();
        screens.settle();
        assertTrue(shown(WebViewActivity.class));
        assertEquals("http://www.example.org/news?appType=2", screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL));
    }

    @Test
    public void theSharedWidgetsLeaveAWobblingTapToTheRowAndCapitalizeWords() {
        Context c = RuntimeEnvironment.getApplication();
        // Both vertical widgets get the same check, each first attached to a parent.
        for (ViewGroup list : new ViewGroup[]{new VerticalRecyclerView(c), new VerticalScrollView(c)}) {
            new FrameLayout(c).addView(list);
            // The down event at (50, 50) sets the start point the move is measured from.
            list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
            // A move of 1 px vertically within 20 ms is not intercepted, so the tap stays with the
            // child row.
            assertFalse(list.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 51, 0)));
        }
        // The attribute value 6 maps to a text input that capitalizes each word.
        EditItemLayout row = new EditItemLayout(c, Robolectric.buildAttributeSet().addAttribute(R.attr.edit_input_type, "6").build());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                ((EditText) row.findViewById(R.id.edit_content_edt)).getInputType());
    }
}
