/*
 * Drives the doctor app's consult chat end to end under Robolectric: each test logs in, has the
 * patient's consult message delivered through the IM manager, opens that conversation's inbox row
 * and then acts on the chat screen. The helpers share the mutable `screens` and `backend`
 * fixtures: `patientSays` feeds messages in, `imContents` reads the IM conversation back oldest
 * first, and `consult()` exposes the backend's first consult record for tests to edit before
 * opening or to check afterwards. The recorder, picture and voice tests work on real files in
 * external storage and the cache directory, with shadowed media players, toasts, logs and async
 * tasks.
 */
package com.zalviren.doctoronline;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.SpeechRecognizer;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.zalviren.doctoronline.helper.TIMHelper;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.ui.AppChatActivity;
import com.zalviren.doctoronline.module.chat.ui.ImageShowActivity;
import com.zalviren.doctoronline.module.chat.ui.face.EmojiAdapter;
import com.zalviren.doctoronline.module.chat.ui.face.EmojiFactory;
import com.zalviren.doctoronline.module.chat.ui.face.Face;
import com.zalviren.doctoronline.module.chat.ui.face.FaceView;
import com.zalviren.doctoronline.module.chat.util.FileUtil;
import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import backend.Backend;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A consult chat opened from the inbox row of an incoming consult message. */
public class ConsultChatTest extends AppTestBase {

    /**
     * IM peer id for the patient; `patientSays` delivers into this C2C conversation and
     * `conversation()` reads from it, so both must use the same value.
     */
    static final String PATIENT = "patient_2001";

    /** The IM server delivers a consult message (the app's ChatMessage JSON) from the patient. */
    static void patientSays(int type, String content) {
        // The message is the app's ChatMessage JSON: `type` 1 is used for text, 2 for picture URLs
        // and 3 for voice URLs, and only type 3 gets a `voiceLength` of 2000.
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("uid", "2001");
        m.addProperty("userBuyRecordId", "5001");
        m.addProperty("proId", "7");
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("display_name", "李患者");
        m.addProperty("create_time", System.currentTimeMillis());
        // The 2000 here pairs with the 2000 duration the voice tests give the shadow media player.
        m.addProperty("voiceLength", type == 3 ? 2000 : 0);
        TIMCustomElem elem = new TIMCustomElem();
        // The JSON travels as UTF-8 bytes in a custom element, which is the shape `imContents`
        // decodes back.
        elem.setData(m.toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Delivery goes through the IM manager's receive path, so the app's listeners see it as an
        // incoming message.
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, PATIENT, msg);
    }

    /** Logs in, lets the patient's message arrive and opens its row in the consult inbox. */
    void openChatFromInbox(int type, String content) {
        // Waiting in `loginAndReceive` before opening matters: the row at index 1 only exists once
        // the inbox has laid out two children.
        loginAndReceive(type, content);
        openInboxRow();
    }

    void loginAndReceive(int type, String content) {
        loginToMain();
        receiveInInbox(type, content);
    }

    void receiveInInbox(int type, String content) {
        patientSays(type, content);
        RecyclerView inbox = (RecyclerView) screens.find("message_recycler");
        // The wait ends at two laid-out children; `openInboxRow` then clicks the child at index 1.
        assertTrue(screens.waitUntil(() -> inbox.getChildCount() == 2));
    }

    void openInboxRow() {
        ((RecyclerView) screens.find("message_recycler")).getChildAt(1).findViewById(R.id.item_message_rl).performClick();
        // The click must start the chat activity; the next two waits cover its history and its
        // consult status, which arrive later.
        assertTrue(shown(AppChatActivity.class));
        // Both conditions are needed, because `shownCount` reads 0 while the adapter is still
        // null.
        assertTrue(screens.waitUntil(() -> messages().getAdapter() != null && shownCount() > 0));
        assertTrue(screens.waitUntil(() -> !text("chat_status_tv").isEmpty()));  // the consult's status came
    }

    ListView messages() {
        return (ListView) screens.find("messageListView");
    }

    int shownCount() {
        // Treats a list with no adapter yet as empty, so waits can poll this before the history
        // has loaded.
        return messages().getAdapter() == null ? 0 : messages().getAdapter().getCount();
    }

    /** The shown message row whose bubble has this text. */
    View row(String text) {
        // Only rows the ListView has currently laid out are searched, so a match scrolled out of
        // view is not found.
        ListView list = messages();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.session_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Callers chain `findViewById` on the result, so the text must belong to a laid-out row.
        return null;
    }

    /** The contents of the IM conversation with the patient, oldest first. */
    static List<String> imContents() {
        List<String> contents = new ArrayList<>();
        // At most 100 messages are read, and element 0 of each is cast to a custom element, so
        // only messages built like `patientSays`'s fit.
        for (TIMMessage m : conversation().getLastMsgs(100)) {
            String json = new String(((TIMCustomElem) m.getElement(0)).getData(), StandardCharsets.UTF_8);
            // Inserting each at the front reverses the order `getLastMsgs` returns; the tests'
            // `get(1)` checks rely on oldest first.
            contents.add(0, JsonParser.parseString(json).getAsJsonObject().get("content").getAsString());
        }
        return contents;
    }

    static TIMConversation conversation() {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, PATIENT);
    }

    JsonObject consult() {
        // Tests edit this object in place, for example `status` 1 or 2 and `serviceTime`, before
        // opening the chat, so the app reads the changed record.
        return backend.state.list("consults").get(0);
    }

    void send(String text) {
        screens.type("chatInputEditText", text);
        screens.click("send_tv");
    }

    /** Long-presses the bubble and picks the popup's entry. */
    void pressAndPick(String bubbleText, String entryId) {
        // Long-pressing the bubble view opens the popup whose entries `entryId` names; the settle
        // lets it show before the click.
        row(bubbleText).findViewById(R.id.session_content).performLongClick();
        screens.settle();
        screens.click(entryId);
    }

    @Test
    public void openingMarksTheConsultReadShowsItsStatusAndPagesOlderHistory() {
        // 24 earlier messages plus the one sent on opening make 25, more than the 20 the first
        // screen shows.
        for (int i = 1; i <= 24; i++) {
            patientSays(1, "消息" + i);
        }
        openChatFromInbox(1, "消息25");
        assertEquals("李患者", text("title_bar_title"));
        assertEquals("未开始", text("chat_status_tv"));
        assertNull(screens.find("chat_left_time_tv"));
        assertEquals(20, shownCount());
        // Opening the chat must leave the conversation with no unread messages.
        assertEquals(0, conversation().getUnreadMessageNum());

        ((TwinklingRefreshLayout) screens.find("chat_refresh_layout")).startRefresh();
        // Pulling to refresh loads the older 5, so 20 becomes 25 and the oldest, message 1, moves
        // to adapter index 0.
        screens.waitFor(500);
        assertEquals(25, shownCount());
        assertEquals("消息1", ((ChatMessage) messages().getAdapter().getItem(0)).getContent());
    }

    @Test
    public void aConsultInProgressCountsDownAndEndsItsReplies() {
        loginAndReceive(1, "医生您好");
        // Status 1 with a fresh `startTime` makes the consult already in progress when the chat
        // opens; `serviceTime` 3 is short enough to run out during the test.
        consult().addProperty("status", 1);
        consult().addProperty("serviceTime", 3);
        consult().addProperty("startTime", System.currentTimeMillis());
        openInboxRow();
        assertTrue(screens.waitUntil(() -> "咨询中".equals(text("chat_status_tv"))));
        assertEquals("0小时0分", text("chat_left_time_tv"));
        // The countdown reaches its end by itself and flips the status to the ended text.
        assertTrue(screens.waitUntil(() -> "已结束".equals(text("chat_status_tv"))));
        send("还在吗");
        assertTrue(toast("服务已结束"));
        // The refused reply never reaches the IM, so the conversation still holds only the
        // patient's message.
        assertEquals(1, imContents().size());
    }

    @Test
    public void twoFirstRepliesAtOnceLeaveOneCountdown() {
        // The record is edited before login, so the chat reads `serviceTime` 2 when it opens.
        consult().addProperty("serviceTime", 2);
        openChatFromInbox(1, "医生您好");
        EditText input = (EditText) screens.find("chatInputEditText");
        for (String reply : new String[]{"第一条", "第二条"}) {
            input.setText(reply);
            // Two sends in a row both count as the first reply, and each could start a countdown.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        }
        assertTrue(screens.waitUntil(() -> "已结束".equals(text("chat_status_tv"))));
        // The extra 1.5 s gives a second, leftover countdown time to tick past the end.
        screens.waitFor(1500);
        // the one countdown stopped at its end; a second one left running would count on
        Object chat = ((FragmentActivity) screens.activity()).getSupportFragmentManager().getFragments().get(0);
        // Reads the private `leftTime` of the chat fragment; -1 is where the single countdown
        // stops once it ends.
        assertEquals(-1, (int) ReflectionHelpers.getField(chat, "leftTime"));
    }

    @Test
    public void withoutTheUploadTokenTheChatStillShowsItsHistoryAndSends() throws Exception {
        loginAndReceive(1, "医生您好");
        // With the backend stopped, the calls that need the network fail, but the IM conversation
        // is still there.
        backend.stop();  // the network is down
        ((RecyclerView) screens.find("message_recycler")).getChildAt(1).findViewById(R.id.item_message_rl).performClick();
        assertTrue(shown(AppChatActivity.class));
        // The history still loads from the IM, so the patient's one message shows.
        assertTrue(screens.waitUntil(() -> shownCount() == 1));
        send("您好");
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        // Starts a fresh backend and reassigns the shared field, so the fixture has a backend
        // again after this test.
        backend = Backend.startAsProxy();
    }

    @Test
    public void aReplyIsSentThroughTheImAndTheFirstOneStartsTheConsult() {
        openChatFromInbox(1, "医生您好");
        send("您好，请描述症状");
        // Replies go out as IM messages in the same conversation, added after the patient's
        // message.
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        assertEquals("您好，请描述症状", imContents().get(1));
        screens.waitFor(300);  // the list's next frames
        // `statusLayout` going away marks the send as finished; the 300 ms before it lets the list
        // redraw the row.
        assertTrue(screens.waitUntil(() -> row("您好，请描述症状").findViewById(R.id.statusLayout).getVisibility() == View.GONE));
        assertTrue(screens.waitUntil(() -> "咨询中".equals(text("chat_status_tv"))));
        // The first reply also set the backend consult's status to 1.
        assertEquals(1, consult().get("status").getAsInt());

        EditText input = (EditText) screens.find("chatInputEditText");
        input.setText("按键盘发送");
        // The keyboard's send action sends like the button does and clears the input afterwards.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(screens.waitUntil(() -> imContents().size() == 3));
        assertEquals(3, shownCount());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anotherPatientsMessageLeavesThisChatsConsultAlone() {
        // The copy keeps this consult's fields but gets another order and patient, so only
        // `orderId` and `uid` tell the two apart.
        JsonObject other = consult().deepCopy();
        other.addProperty("orderId", "5002");
        other.addProperty("uid", "2002");
        // `other` is the very object stored in the list, so any status change the backend made to
        // it would show on it here.
        backend.state.list("consults").add(other);
        openChatFromInbox(1, "医生您好");
        // A message from the second patient arrives while this chat is open; replying must still
        // start only this chat's consult.
        TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "patient_2002", MainAreaTestBase.consult("2002", "小王", "在吗", "5002"));
        screens.settle();
        send("您好，请描述症状");
        assertTrue(screens.waitUntil(() -> consult().get("status").getAsInt() == 1));
        // The other consult keeps status 0.
        assertEquals(0, other.get("status").getAsInt());
    }

    @Test
    public void deletesRemoveThePressedMessagesAndAnEmptiedChatStillStartsTheConsult() {
        openChatFromInbox(1, "医生您好");
        // Deleting removes the message from both the shown list and the IM conversation, leaving
        // the chat empty.
        pressAndPick("医生您好", "pop_delete_tv");
        assertEquals(0, shownCount());
        assertTrue(imContents().isEmpty());

        send("第一条");
        assertTrue(screens.waitUntil(() -> imContents().size() == 1));
        // A reply sent into the emptied chat still counts as the first and starts the consult.
        assertTrue(screens.waitUntil(() -> consult().get("status").getAsInt() == 1));
        send("第二条");
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));

        pressAndPick("第一条", "pop_delete_tv");
        // Each delete must hit the pressed message: after both, the list and the IM are empty
        // again.
        pressAndPick("第二条", "pop_delete_tv");
        assertEquals(0, shownCount());
        assertTrue(imContents().isEmpty());
    }

    @Test
    public void aFailedSendShowsItsMarkCanBeSentAgainAndDeletesStayInStep() {
        openChatFromInbox(1, "医生您好");
        // Logging out of the IM makes the next send fail.
        TIMManager.getInstance().logout(null);
        send("断线时的回复");
        assertTrue(screens.waitUntil(() -> row("断线时的回复").findViewById(R.id.messageFail).getVisibility() == View.VISIBLE));
        // The failed reply shows its fail mark, but the IM conversation still holds only the
        // patient's message.
        assertEquals(1, imContents().size());

        TIMHelper.getInstance().loginTIM();
        send("重连后的回复");
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        pressAndPick("重连后的回复", "pop_delete_tv");
        // Deleting the reply sent after reconnecting removes exactly that message and not the
        // failed one.
        assertEquals(Collections.singletonList("医生您好"), imContents());

        View status = row("断线时的回复").findViewById(R.id.statusLayout);
        // Tapping the status area of the failed row resends it.
        status.performClick();
        status.performClick();  // a second tap while the resend is pending sends nothing more
        // Exactly one copy lands, so the count becomes 2 and no more.
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        assertTrue(screens.waitUntil(() -> row("断线时的回复").findViewById(R.id.statusLayout).getVisibility() == View.GONE));
        pressAndPick("断线时的回复", "pop_delete_tv");
        // The resent message is deleted by its own id, so the IM again holds only the patient's
        // message and one row remains.
        assertEquals(Collections.singletonList("医生您好"), imContents());
        assertEquals(1, shownCount());
    }

    @Test
    public void aMessageArrivingWhileTheChatIsOpenShowsAtOnceAndIsRead() {
        openChatFromInbox(1, "医生您好");
        // A message arriving while the chat is open is added to the list at once and marked read.
        patientSays(1, "我头疼[1f60a]");
        assertTrue(screens.waitUntil(() -> shownCount() == 2));
        assertEquals(0, conversation().getUnreadMessageNum());
        // The bubble text equals the raw content string, and `row` matches on it.
        assertNotNull(row("我头疼[1f60a]"));
    }

    @Test
    public void anEndedConsultRefusesTextPicturesAndVoiceAlike() {
        // Status 2 makes the consult already ended when the chat opens.
        consult().addProperty("status", 2);
        openChatFromInbox(1, "医生您好");
        assertTrue(screens.waitUntil(() -> "已结束".equals(text("chat_status_tv"))));
        send("还在吗");
        assertTrue(toast("服务已结束"));

        // Clearing the input first, so the later steps take the picture and voice paths and not a
        // text send; resetting the toasts lets each check see only its own toast.
        screens.type("chatInputEditText", "");
        ShadowToast.reset();
        // Queues the picture file that the picker returns when the photo entry is clicked.
        Screens.pick(picture("a.png"));
        screens.click("expand_img");
        screens.click("photo_select_layout");
        assertTrue(toast("服务已结束"));

        ShadowToast.reset();
        holdRecorder(1200, false);
        assertTrue(toast("服务已结束"));
        // None of the three attempts reached the IM.
        assertEquals(1, imContents().size());
    }

    @Test
    public void theEmojiPickerInsertsAndDeletesEmojiAndTheBubblesShowThem() {
        openChatFromInbox(1, "医生您好");
        screens.click("emotion_img");
        ViewPager pager = (ViewPager) screens.find("emojiViewPager");
        // The emoji pager has 6 pages; `pickEmoji` finds each page by its first code point.
        assertEquals(6, pager.getAdapter().getCount());
        pickEmoji(pager, 0, 0);
        pager.setCurrentItem(1);
        screens.settle();
        pickEmoji(pager, 1, 0);
        EditText input = (EditText) screens.find("chatInputEditText");
        // Page 0 cell 0 and page 1 cell 0 insert U+1F60A and U+1F628 as characters, each with an
        // ImageSpan.
        assertEquals(new String(Character.toChars(0x1f60a)) + new String(Character.toChars(0x1f628)), input.getText().toString());
        assertEquals(2, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        // Cell 27 on page 1 is the cell after that page's 27 emoji; picking it removes one emoji,
        // leaving one span.
        pickEmoji(pager, 1, 27);
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);

        screens.click("send_tv");
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        TextView bubble = row(new String(Character.toChars(0x1f60a))).findViewById(R.id.session_content);
        // The sent bubble shows the remaining emoji with an ImageSpan again.
        assertEquals(1, ((Spanned) bubble.getText()).getSpans(0, bubble.length(), ImageSpan.class).length);
    }

    private void pickEmoji(ViewPager pager, int page, int cell) {
        // The ViewPager only holds the pages it has created so far, so the wanted page is found
        // among its children and not by position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            // Pages hold 27 emoji each, so page p starts at `codePoints[p * 27]`; page 1 starts at
            // index 27.
            if (EmojiFactory.codePoints[page * 27].equals(((EmojiAdapter) grid.getAdapter()).getItem(0))) {
                // The click passes a null view and uses the cell as both position and id.
                grid.performItemClick(null, cell, cell);
                screens.settle();
                return;
            }
        }
        // Fails the test when the page has not been created as a child yet, for example when it is
        // too far from the current item.
        throw new AssertionError("page " + page + " not shown");
    }

    @Test
    public void theFacePickerShowsItsPagesFromTheAssets() {
        openChatFromInbox(1, "医生您好");
        FaceView faces = new FaceView(screens.activity(), Robolectric.buildAttributeSet().build());
        // The view is built in code and not inflated, so `onFinishInflate` is called by hand to
        // set up its pager and indicator.
        ReflectionHelpers.callInstanceMethod(faces, "onFinishInflate");
        List<Face> chosen = new ArrayList<>();
        faces.setOnFaceSelect(new FaceView.OnFaceSelect() {
            @Override
            public void onFaceChoice(Face face) {
                chosen.add(face);
            }

            @Override
            public void onEmojiClick(String emojiCode) {
            }
        });
        ViewPager pager = faces.findViewById(R.id.pageView);
        // The assets give one page of faces, with one indicator child to match it.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, ((ViewGroup) faces.findViewById(R.id.showItme)).getChildCount());
        // Builds page 0 directly from the adapter so the grid can be clicked without laying out
        // the pager.
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The first face's key and file name come from the assets in the order they list them.
        assertEquals("微笑", chosen.get(0).key);
        assertEquals("yolks_smile.png", chosen.get(0).value);
    }

    @Test
    public void aPickedPictureIsUploadedAndSentAsAnImageMessage() {
        openChatFromInbox(1, "医生您好");
        // The file is queued before the photo entry is clicked, which makes the app read it.
        Screens.pick(picture("sent.png"));
        screens.click("expand_img");
        screens.click("photo_select_layout");
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        String url = imContents().get(1);
        // The sent content is the uploaded file's URL.
        assertTrue(url, url.startsWith("http://files.example/files/"));
        assertNotNull(backend.state.files().get(url.substring("http://files.example/files/".length())));
        assertTrue(screens.waitUntil(() -> shownCount() == 2));
    }

    @Test
    public void aPictureThatCannotBeUploadedSendsNothing() {
        openChatFromInbox(1, "医生您好");
        File gone = picture("gone.png");
        // Deleting the file first makes the upload fail.
        gone.delete();
        Screens.pick(gone);
        screens.click("expand_img");
        screens.click("photo_select_layout");
        // The progress dialog must close even though the upload failed; the 300 ms then lets any
        // late send show up.
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        screens.waitFor(300);
        assertEquals(1, shownCount());
        assertEquals(1, imContents().size());
    }

    @Test
    public void tappingAPictureShowsAllOfTheChatsPicturesFullScreen() {
        // Two picture messages arrive one after the other, so the chat opens with two rows.
        loginAndReceive(2, "http://files.example/files/welcome1.png");
        receiveInInbox(2, "http://files.example/files/welcome2.png");
        openInboxRow();
        assertEquals(2, shownCount());
        // Tapping the second picture opens the viewer at that picture, shown as 2 of 2.
        messages().getChildAt(1).findViewById(R.id.session_content).performClick();
        screens.settle();
        assertTrue(shown(ImageShowActivity.class));
        assertEquals("2/2", text("position_tv"));
        ViewPager pager = (ViewPager) screens.find("viewPager");
        pager.setCurrentItem(0);
        screens.settle();
        // Paging back to the first updates the position text to 1 of 2.
        assertEquals("1/2", text("position_tv"));
        assertNotNull(screens.find("photo_iv"));
    }

    @Test
    public void holdingTheRecorderRecordsAWavAndReleasingSendsIt() {
        openChatFromInbox(1, "医生您好");
        // A 1.2 s hold without moving onto the bin.
        File wav = holdRecorder(1200, false);
        // 44 bytes is the size of a standard WAV header, so a longer file has sound data, and the
        // file starts with the RIFF tag.
        assertTrue(wav.length() > 44);
        assertEquals("RIFF", head(wav));
        // A dialog is up while the recording is uploaded and sent, then closes.
        assertNotNull(screens.dialog());
        assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        // the recording goes up to the upload cloud and is sent as a voice message
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
        // The voice message's content is the uploaded file's URL.
        assertTrue(imContents().get(1).startsWith("http://files.example/files/"));
    }

    @Test
    public void slidingOntoTheBinOrACancelledHoldDropsTheRecordingAndTheNextHoldIsSent() {
        openChatFromInbox(1, "医生您好");
        File wav = holdRecorder(1200, true);
        // The dropped recording is deleted, no upload dialog appears, and the status text returns
        // to the idle prompt.
        assertFalse(wav.exists());
        assertNull(screens.dialog());
        assertEquals("按住说话", text("status_tv"));

        // the system cancels the gesture while the button is held
        View button = screens.find("recorderButtonIv");
        Screens.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // The first recording was deleted, so the only file in the folder is the one this press
        // just created.
        File cancelled = new File(Environment.getExternalStorageDirectory(), "wav-file").listFiles()[0];
        screens.waitFor(1200);
        // A system cancel counts as a drop: the file is deleted and the status is reset.
        Screens.touch(button, MotionEvent.ACTION_CANCEL, 10, 10);
        assertFalse(cancelled.exists());
        assertEquals("按住说话", text("status_tv"));

        // a hold released with no move is sent
        Screens.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        screens.waitFor(1200);
        Screens.touch(button, MotionEvent.ACTION_UP, 10, 10);
        // After the two drops, a plain hold and release is sent, so the IM gets its second
        // message.
        assertTrue(screens.waitUntil(() -> imContents().size() == 2));
    }

    /** Opens the recorder, holds its button for the time (sliding onto the bin first if asked), releases. */
    private File holdRecorder(long millis, boolean slideToBin) {
        Microphone.hears(null);
        // Opens the recorder panel, and the 100 ms wait gives its views time to lay out before
        // their sizes are read.
        screens.click("recordIv");
        screens.waitFor(100);
        View button = screens.find("recorderButtonIv");
        View bin = screens.find("recorderDeleteIv");
        // Touches inside the button, a quarter of its width in and halfway down its height.
        float x = button.getWidth() / 4f;
        float y = button.getHeight() / 2f;
        Screens.touch(button, MotionEvent.ACTION_DOWN, x, y);
        File dir = new File(Environment.getExternalStorageDirectory(), "wav-file");
        File[] files = dir.listFiles();
        // Pressing starts a recording, and exactly one file must appear in the folder.
        assertEquals(1, files.length);
        screens.waitFor(millis);
        if (slideToBin) {
            float overBin = button.getWidth() + screens.find("tv_line").getWidth() + bin.getHeight() / 2f;
            Screens.touch(button, MotionEvent.ACTION_MOVE, overBin, y);
            // Moving over the bin switches the status to the release-to-delete prompt.
            assertEquals("松手删除录音", text("status_tv"));
        }
        Screens.touch(button, MotionEvent.ACTION_UP, x, y);
        // Returns the file found on pressing, so callers can check whether it was kept or deleted.
        return files[0];
    }

    private static String head(File f) {
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] b = new byte[4];
            // Only the first four bytes are read; for a WAV file these are the RIFF tag.
            in.read(b);
            return new String(b, StandardCharsets.US_ASCII);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static File picture(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes an 8 x 8 PNG into the cache directory; PNG is lossless, so the quality
            // argument has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    @Test
    public void tappingAReceivedVoiceDownloadsAndPlaysIt() {
        // Every media source reports a 2000 ms duration, which the row shows as 2 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        openChatFromInbox(3, "http://files.example/files/voice1.wav");
        assertEquals("2\"", text("timesecend"));
        screens.click("session_content");
        // The voice is downloaded into the file `FileUtil` keeps for that URL, and the wait ends
        // once that file exists.
        assertTrue(screens.waitUntil(() -> FileUtil.getAMR(screens.activity(), "http://files.example/files/voice1.wav") != null));
        assertEquals(8044, FileUtil.getAMR(screens.activity(), "http://files.example/files/voice1.wav").length());
        ImageView play = (ImageView) screens.find("play");
        // The play icon switching to its first animation frame marks that playback started.
        assertTrue(screens.waitUntil(() -> Shadows.shadowOf(play.getDrawable()).getCreatedFromResId() == R.mipmap.play_from_1));
    }

    @Test
    public void aVoiceDownloadedAfterItsChatClosedIsKept() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String voice = "http://files.example/files/voice1.wav";
        openChatFromInbox(3, voice);
        List<Runnable> downloads = new ArrayList<>();
        // Queues async tasks instead of running them, so the download can be held until the chat
        // is closed.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        screens.find("session_content").performClick();
        screens.back();
        // The one download runs only after leaving the chat, and the file is kept even though its
        // row no longer exists.
        downloads.get(0).run();  // the download ends once the row is gone
        screens.settle();
        assertNotNull(FileUtil.getAMR(RuntimeEnvironment.getApplication(), voice));
        // Only one task was queued, so nothing was retried.
        assertEquals(1, downloads.size());
    }

    @Test
    public void aVoiceThatCannotBeDownloadedOrPlayedIsNotTriedEndlessly() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String notAudio = "http://files.example/files/welcome1.png";
        // Creating the cache file for this URL makes it count as downloaded, and the exception
        // makes playing it fail.
        File cache = FileUtil.creatAMR(RuntimeEnvironment.getApplication(), notAudio);
        ShadowMediaPlayer.addException(DataSource.toDataSource(cache.getAbsolutePath()), new IOException("not audio"));
        // The first voice points to a file the backend does not have, so its download fails.
        loginAndReceive(3, "http://files.example/files/missing.wav");
        receiveInInbox(3, notAudio);
        openInboxRow();
        assertTrue(screens.waitUntil(() -> shownCount() == 2));
        messages().getChildAt(0).findViewById(R.id.session_content).performClick();
        messages().getChildAt(1).findViewById(R.id.session_content).performClick();
        // The wait ends when one download failure and three download starts have been logged.
        assertTrue(screens.waitUntil(() -> logged("dev_one", "下载失败") == 1
                && logged("dev_two", "网络语音 arm file创建完毕 开始下载") == 3));
        screens.waitFor(500);
        // After 500 ms more the counts have not grown, so neither voice keeps retrying.
        assertEquals(1, logged("dev_one", "下载失败"));
        // the missing file once, the unplayable one again after its failed play
        assertEquals(3, logged("dev_two", "网络语音 arm file创建完毕 开始下载"));
    }

    private static int logged(String tag, String start) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Counts each log entry under the tag whose message starts with the prefix; an unknown
            // tag counts 0.
            n += item.msg.startsWith(start) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aVoiceTurnsIntoTextThroughTheRecogniser() {
        openChatFromInbox(3, "http://files.example/files/voice1.wav");
        // The next recognition result is this JSON; its two words joined in order give the
        // expected text.
        SpeechRecognizer.setNextResult("{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"我头疼\"}]},{\"cw\":[{\"w\":\"。\"}]}]}");
        View bubble = screens.find("session_content");
        bubble.performLongClick();
        screens.settle();
        screens.click("pop_change_tv");
        assertTrue(screens.waitUntil(() -> screens.find("change_content_tv") != null));
        assertEquals("我头疼。", text("change_content_tv"));
        // The recognised text shows, and the progress dialog has closed.
        assertNull(screens.dialog());
    }

    @Test
    public void aVoiceThatCannotBeTurnedIntoTextClosesTheProgress() {
        loginAndReceive(3, "http://files.example/files/missing.wav");
        receiveInInbox(3, "http://files.example/files/voice1.wav");
        openInboxRow();
        // Row 0's download fails, and row 1 has no result set; each try must close its progress
        // dialog before the next.
        for (int i = 0; i < 2; i++) {  // the download fails; the recogniser hears nothing
            messages().getChildAt(i).findViewById(R.id.session_content).performLongClick();
            screens.settle();
            screens.click("pop_change_tv");
            assertTrue(screens.waitUntil(() -> screens.dialog() == null));
        }
        // The last toast starts with the recognition-failed prefix followed by an error code.
        assertTrue(screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("识别失败,错误码：")));
    }

    @Test
    public void theTitleAndCaseLinksOpenThePatientsH5Pages() {
        openChatFromInbox(1, "医生您好");
        screens.click("title_bar_right_text");
        assertTrue(shown(WebViewActivity.class));
        String token = UserHelper.getCurrentToken();
        // The health-file link uses the patient's uid 2001 as its id, along with the login token
        // and uid 1001.
        assertEquals("https://service.example/doctor_online/h5/wap/tmpl/doctor/healthFile.html?id=2001&key=" + token + "&uid=1001&appType=2",
                screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL));
        screens.back();
        assertTrue(shown(AppChatActivity.class));
        // Going back must return to the chat before the case-history link is tried.
        screens.click("tv_case_history");
        assertTrue(shown(WebViewActivity.class));
        // The case-history link uses the message's `userBuyRecordId` 5001 as its id.
        assertEquals("https://service.example/doctor_online/h5/wap/tmpl/account/inquiry5.html?id=5001&key=" + token + "&uid=1001&appType=2",
                screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL));
    }
}
