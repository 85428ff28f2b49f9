/*
 * Drives the app through the screens, backend and helper objects to check the article editor when
 * it is opened on a draft. Each test logs in, opens the science tab's drafts page and fires that
 * page's edit bridge call with a draft id. It then edits, saves or publishes, and checks both the
 * screen and the backend's drafts, articles and files lists. Drafts 702 to 706 are seeded with
 * addDraft before opening; 701 is opened without seeding and its stored fields are read back,
 * while 799 is absent. Helpers at the end find the body field and collect its bold spans.
 */
package com.zalviren.doctoronline;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalviren.doctoronline.module.add.ui.AddArticleActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A draft opened from the drafts page, edited in the rich editor, saved or published. */
public class AddArticleTest extends AppTestBase {

    /**
     * Picture URL used both as a draft cover and inside draft content. It is http, unlike the
     * https picture in aDraftsHttpsPhotoIsPublishedAsItIs.
     */
    private static final String IMAGE = "http://files.example/files/welcome1.png";

    /** Science tab -> 草稿箱 (the H5 drafts page) -> the page's edit call -> the editor with the draft. */
    private void openDraft(String id) {
        loginToMain();
        PublishSteps.tab(screens, "科普");
        screens.click("title_bar_right_text");
        assertTrue(shown(WebViewActivity.class));
        editFromDraftsPage(id);
    }

    private void editFromDraftsPage(String id) {
        // Calls the drafts page's bridge method directly with the id, as the page would.
        screens.bridge().modifyDraft(id);
        assertTrue(shown(AddArticleActivity.class));
        // loaded: the draft's category replaces the row's hint
        assertTrue(screens.waitUntil(() -> !"请选择".equals(text("item_mine_right_tv"))));
        // and the categories the picker offers, which come after the upload token
        assertTrue(screens.waitUntil(() -> PublishSteps.field(screens.activity(), "typeBeans") != null));
    }

    private EditText body() {
        // The "editor" id names a container. The body is the first EditText found in it by a
        // depth-first search.
        return firstEdit(screens.find("editor"));
    }

    private void addDraft(int ide, String title, String picUrl, String content) {
        // Fields shared by every seeded draft: category 内科 with typeId 1, comments allowed and
        // admire off.
        JsonObject d = JsonParser.parseString("{\"uid\":\"1001\",\"typeId\":1,\"typeName\":\"内科\",\"isComment\":1,\"isAdmire\":0}").getAsJsonObject();
        d.addProperty("ide", ide);
        d.addProperty("title", title);
        d.addProperty("picUrl", picUrl);
        d.addProperty("content", content);
        // The draft is appended at the end of the list, which is how refusedPublishWithAPhoto
        // finds the one it just added.
        backend.state.list("drafts").add(d);
    }

    @Test
    public void aDraftIsEditedWithStylesSavedAndReopenedAsWritten() {
        // Draft 701's title, category and body, checked below, come from the backend's stored
        // copy.
        openDraft("701");
        assertEquals("儿童发烧护理", text("edit_content_edt"));
        assertEquals("儿科", text("item_mine_right_tv"));
        assertEquals("体温超过38.5度\n及时就医", body().getText().toString());
        // the draft ends in bold, so typing goes on in bold until the button is let go
        screens.click("rich_bold");
        body().append("和");
        // The second click turns bold back on for 复诊 and the third turns it off for 。, which gives
        // the two separate bold elements in the saved HTML.
        screens.click("rich_bold");
        body().append("复诊");
        screens.click("rich_bold");
        body().append("。");
        screens.click("common_type_rl");
        OptionsPickerView<?> picker = PublishSteps.field(screens.activity(), "customOptions");
        // Selects index 1, 外科, which replaces 儿科 in the category row.
        picker.select(1);
        assertEquals("外科", text("item_mine_right_tv"));
        screens.click("title_bar_right_text");
        assertTrue(toast("文章保存成功！"));
        // Saving an opened draft updates its record rather than adding another.
        assertEquals(1, backend.state.list("drafts").size());
        JsonObject draft = backend.state.list("drafts").get(0);
        // The newline is saved as <br>, each bold run as its own <b> element, and the whole body
        // is wrapped in <p> with a trailing <br>.
        assertEquals("<p>体温超过38.5度<br><b>及时就医</b>和<b>复诊</b>。<br></p>", draft.get("content").getAsString());
        assertEquals("外科", draft.get("typeName").getAsString());

        // After saving, the drafts page is shown again, so the same draft can be reopened from it.
        assertTrue(shown(WebViewActivity.class));
        editFromDraftsPage("701");
        // Reopening parses the saved HTML back into text: <br> becomes a newline and the <b> runs
        // become bold spans.
        assertTrue(screens.waitUntil(() -> body().getText().toString().equals("体温超过38.5度\n及时就医和复诊。")));
        assertEquals("外科", text("item_mine_right_tv"));
        // Two separate bold runs are expected, in the order getSpans returns them.
        assertEquals("[及时就医, 复诊]", boldRuns(body().getText()).toString());
    }

    @Test
    public void aPublishedDraftWithAPictureTopsTheScienceList() {
        // The odd spacing stays in on purpose, because the publish check below compares the stored
        // content with this exact string.
        String content = "<p>看图<br> <img   src=\"" + IMAGE + "\"><br><i>注意</i>保暖<br></p>";
        addDraft(702, "冬季保暖", IMAGE, content);
        openDraft("702");
        // Only the text before the picture is in the first EditText. The picture becomes its own
        // view.
        assertTrue(screens.waitUntil(() -> "看图".equals(body().getText().toString())));
        // The picture is expected as the second child of the body's parent, right after the text
        // field.
        View photo = ((ViewGroup) body().getParent()).getChildAt(1);
        assertTrue(photo instanceof ImageView);
        screens.click("confirm_btn");
        assertTrue(toast("文章发布成功！"));
        JsonObject article = backend.state.list("articles").get(0);
        assertEquals("冬季保暖", article.get("title").getAsString());
        assertEquals(content, article.get("content").getAsString());
        // isAdmire 0 is carried over from the seeded draft.
        assertEquals(0, article.get("isAdmire").getAsInt());

        assertTrue(shown(WebViewActivity.class));
        // Going back from the drafts page leads to the main screen, whose science list should now
        // show the new article first.
        screens.back();
        assertTrue(shown(MainActivity.class));
        assertTrue(screens.waitUntil(() -> "冬季保暖".equals(text("item_title_tv"))));
        // The list's description is the article's text without the picture.
        assertEquals("看图", text("item_desc_tv"));
    }

    @Test
    public void aCoverAndPhotosArePickedAndUploadedWhenPublishing() throws Exception {
        // An empty picUrl means the draft has no cover, so the first publish is refused with the
        // cover prompt.
        addDraft(703, "无封面", "", "<p>正文<br></p>");
        openDraft("703");
        screens.click("confirm_btn");
        assertTrue(toast("请选择封面图！"));
        // cover.png is passed to Screens.pick before the cover view and its 相册 option are tapped.
        Screens.pick(PublishSteps.media("cover.png"));
        screens.click("article_cover_iv");
        screens.tap("相册");
        // the cover is uploaded at once, behind the progress dialog
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        Screens.pick(PublishSteps.media("photo.png"));
        // The body photo shows as an ImageView straight away. The stored content checked after
        // publishing shows it was uploaded by then.
        screens.click("rich_photo");
        assertTrue(((ViewGroup) body().getParent()).getChildAt(1) instanceof ImageView);
        screens.click("confirm_btn");
        assertTrue(toast("文章发布成功！"));
        JsonObject article = backend.state.list("articles").get(0);
        String cover = article.get("picUrl").getAsString();
        // The last path segment of the cover URL is the stored file's name, and its bytes must be
        // those of cover.png.
        assertEquals("data of cover.png", new String(backend.state.files().get(cover.substring(cover.lastIndexOf('/') + 1))));
        String content = article.get("content").getAsString();
        // The inserted photo's src must point to a digits-named .png under the files host. The
        // dots are escaped so they match literally.
        assertTrue(content, content.matches("<p>正文<br> <img   src=\"http://files\\.example/files/\\d+\\.png\"><br></p>"));
    }

    @Test
    public void aDraftNeedsATitleAndABody() {
        openDraft("701");
        // With an empty title, saving is refused with the title prompt.
        screens.type("edit_content_edt", "");
        screens.click("title_bar_right_text");
        assertTrue(toast("请输入标题！"));
        screens.type("edit_content_edt", "新标题");
        // The body is cleared straight through its EditText, and publishing is then refused with
        // the content prompt.
        body().setText("");
        screens.click("confirm_btn");
        assertTrue(toast("请输入内容！"));
        // The articles list still has only its one record and the editor is still open, so neither
        // refused attempt published anything.
        assertEquals(1, backend.state.list("articles").size());
        assertTrue(screens.activity() instanceof AddArticleActivity);
    }

    @Test
    public void aDraftsHttpsPhotoIsPublishedAsItIs() {
        // A draft's https picture is published unchanged, as the equality check below shows.
        String content = "<p>看图<br> <img   src=\"https://files.example/files/welcome1.png\"><br></p>";
        addDraft(704, "远程图", IMAGE, content);
        openDraft("704");
        screens.click("confirm_btn");
        assertTrue(toast("文章发布成功！"));
        assertEquals(content, backend.state.list("articles").get(0).get("content").getAsString());
    }

    @Test
    public void aDraftThatFailedToLoadIsSavedAsANewOne() throws Exception {
        loginToMain();
        PublishSteps.tab(screens, "科普");
        screens.click("title_bar_right_text");
        // 799 is not among the drafts, so the editor shows the not-found toast and is then filled
        // in as a new article.
        screens.bridge().modifyDraft("799");
        assertTrue(toast("草稿不存在"));
        screens.type("edit_content_edt", "新草稿");
        body().setText("正文");
        Screens.pick(PublishSteps.media("cover.png"));
        screens.click("article_cover_iv");
        screens.tap("相册");
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        pickCategory();
        screens.click("title_bar_right_text");
        assertTrue(toast("文章保存成功！"));
        // The new draft is saved beside the existing one and comes first in the list.
        assertEquals(2, backend.state.list("drafts").size());
        assertEquals("新草稿", backend.state.list("drafts").get(0).get("title").getAsString());
    }

    /** A draft of a category the server has since dropped: a photo is added, uploaded, the publish refused; another category is picked. */
    private void refusedPublishWithAPhoto(int ide) throws Exception {
        addDraft(ide, "重发", IMAGE, "<p>正文<br></p>");
        // Changes the just-added draft, the last in the list, from typeId 1 to 99.
        backend.state.list("drafts").get(backend.state.list("drafts").size() - 1).addProperty("typeId", 99);
        openDraft("" + ide);
        Screens.pick(PublishSteps.media("a.png"));
        screens.click("rich_photo");
        screens.click("confirm_btn");
        // Waits for the dialog to close, since the photo upload and the refused publish run behind
        // it.
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        // A category from the picker replaces typeId 99, so the next publish can go through.
        pickCategory();
    }

    private void pickCategory() {
        screens.click("common_type_rl");
        ((OptionsPickerView<?>) PublishSteps.field(screens.activity(), "customOptions")).select(1);
    }

    private String published() {
        // Checks the success toast and returns the content of the first article in the list, which
        // the tests treat as the one just published.
        assertTrue(toast("文章发布成功！"));
        return backend.state.list("articles").get(0).get("content").getAsString();
    }

    @Test
    public void aRefusedPublishIsRetriedWithEachPhotoInItsPlace() throws Exception {
        refusedPublishWithAPhoto(705);
        Screens.pick(PublishSteps.media("b.png"));
        screens.click("rich_photo");
        screens.click("confirm_btn");
        List<String> photos = new ArrayList<>();
        // Each /files/ name in the published HTML is looked up in the stored files, in the order
        // the names appear in the content.
        for (Matcher m = Pattern.compile("/files/([^\"]+)").matcher(published()); m.find(); ) {
            photos.add(new String(backend.state.files().get(m.group(1))));
        }
        // Both photos are present with their own bytes and in place: a from the refused attempt
        // first, then b added afterwards.
        assertEquals("[data of a.png, data of b.png]", photos.toString());
    }

    @Test
    public void aRefusedPublishIsRetriedWithTheEditsMade() throws Exception {
        refusedPublishWithAPhoto(706);
        // the user deletes the photo and writes on
        ((ViewGroup) body().getParent()).removeViewAt(1);
        body().append("改");
        screens.click("confirm_btn");
        // The retried content holds only the edited text: the removed photo is gone and 改 is
        // appended.
        assertEquals("<p>正文改<br></p>", published());
    }

    private static List<String> boldRuns(Editable text) {
        List<String> runs = new ArrayList<>();
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            // Tests the BOLD bit rather than equality, so a bold-italic span counts as bold too.
            if ((span.getStyle() & Typeface.BOLD) != 0) {
                runs.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            }
        }
        return runs;
    }

    /**
     * A depth-first search that returns the first EditText at or under v, or null if there is
     * none.
     */
    static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
