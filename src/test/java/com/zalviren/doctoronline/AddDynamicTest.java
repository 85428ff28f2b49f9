/*
 * Drives the post-publishing screen through the UI and checks both what the user sees and what the
 * backend stored. Each test logs in, opens the screen from the "+" menu of the dynamics tab, fills
 * it in and publishes, then reads the newest record as item 0 of the backend's "dynamics" list.
 * The grid's last cell opens a chooser for camera recording, the video gallery or the picture
 * gallery. A gallery's result is preset with Screens.pick before its chooser entry is tapped.
 */
package com.zalviren.doctoronline;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.module.add.ui.AddDynamicActivity;
import com.zalviren.doctoronline.module.add.ui.RecordVideoActivity;
import com.zalviren.doctoronline.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a post from the "+" menu (text, pictures or a recorded video). */
public class AddDynamicTest extends AppTestBase {

    /**
     * Ends on AddDynamicActivity, so every test starts from an empty form with only the add cell
     * in the grid.
     */
    private void openAddDynamic() {
        loginToMain();
        PublishSteps.tab(screens, "动态");
        PublishSteps.plusMenu(screens, "add_dynamic_tv");
        assertTrue(shown(AddDynamicActivity.class));
    }

    private RecyclerView grid() {
        return (RecyclerView) screens.find("dynamic_photo_recycler");
    }

    /** The grid's last cell: the add button. */
    private View addCell() {
        // The add cell follows the picked items: with nothing picked it is child 0, and with two
        // pictures it is child 2.
        return grid().getChildAt(grid().getChildCount() - 1);
    }

    @Test
    public void aTextPostIsPublishedAndTopsTheFeed() {
        openAddDynamic();
        screens.type("dynamic_content_edt", "查房记录");
        // Touching the switch is what makes the stored record carry isComment 0, while isAdmire
        // stays 1.
        screens.click("comment_switch_button");
        screens.click("dynamic_publish_btn");
        assertTrue(toast("发布成功！"));
        assertTrue(shown(MainActivity.class));
        // Relies on the backend putting the new post first in its list.
        JsonObject d = backend.state.list("dynamics").get(0);
        assertEquals("查房记录", d.get("content").getAsString());
        assertEquals(0, d.get("isComment").getAsInt());
        assertEquals(1, d.get("isAdmire").getAsInt());
        // The feed loads after the return to the main screen, so the test polls until the first
        // item shows the new text.
        assertTrue(screens.waitUntil(() -> "查房记录".equals(text("item_content_tv"))));
    }

    @Test
    public void anEmptyPostIsRefused() {
        openAddDynamic();
        // Counting before the click lets the refusal be proved by an unchanged list size.
        int before = backend.state.list("dynamics").size();
        screens.click("dynamic_publish_btn");
        assertTrue(toast("请输入动态内容"));
        // A refused post keeps the user on the form instead of returning to the main screen.
        assertTrue(screens.activity() instanceof AddDynamicActivity);
        assertEquals(before, backend.state.list("dynamics").size());
    }

    @Test
    public void aRecordedVideoIsUploadedAndPublished() throws Exception {
        openAddDynamic();
        // the device has a back camera that records 480p
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 44100, 1));
        PublishSteps.clickRow(screens, addCell());
        screens.tap("小视频录制");
        assertTrue(shown(RecordVideoActivity.class));
        // The first click starts recording, which the button shows by switching to its stop label.
        screens.click("record_btn");
        assertEquals("停止录制", text("record_btn"));
        // what the recorder writes
        File video = PublishSteps.field(screens.activity(), "videoFile");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("recorded frames".getBytes());
        }
        // The second click stops recording and returns to the form, where the play icon marks the
        // cell as a video.
        screens.click("record_btn");
        assertTrue(shown(AddDynamicActivity.class));
        assertEquals(View.VISIBLE, screens.find("item_grid_play_iv").getVisibility());
        // a tap plays it
        PublishSteps.clickRowOnly(screens.find("item_grid_pic_iv"));
        assertEquals("video/*", shadowOf(screens.activity()).getNextStartedActivity().getType());
        screens.settle();

        screens.click("dynamic_publish_btn");
        assertTrue(toast("发布成功！"));
        JsonObject d = backend.state.list("dynamics").get(0);
        assertEquals(0, d.getAsJsonArray("picUrls").size());
        // The stored URL's last path segment is the key of the uploaded file, so "…/files/x" is
        // looked up as "x".
        String url = d.getAsJsonArray("vedioUrls").get(0).getAsString();
        assertEquals("recorded frames", new String(backend.state.files().get(url.substring(url.lastIndexOf('/') + 1))));
        assertTrue(shown(MainActivity.class));
        assertTrue(screens.waitUntil(() -> screens.find("play_iv") != null));
    }

    @Test
    public void picturesPickedAfterAVideoReplaceIt() throws Exception {
        openAddDynamic();
        Screens.pick(PublishSteps.media("clip.mp4"));
        PublishSteps.clickRow(screens, addCell());
        screens.tap("小视频相册");
        assertEquals(View.VISIBLE, screens.find("item_grid_play_iv").getVisibility());
        // pictures are refused beside the video; once it is removed they take its place
        PublishSteps.clickRow(screens, addCell());
        screens.tap("相册");
        // With a video in the grid the picture gallery is refused, so the video must be deleted
        // first.
        assertTrue(toast("不能同时选择图片和视频!"));
        screens.click("item_grid_del_iv");
        Screens.pick(PublishSteps.media("a.png"), PublishSteps.media("b.png"));
        PublishSteps.clickRow(screens, addCell());
        screens.tap("相册");
        // Three items are the two pictures plus the add cell.
        assertEquals(3, grid().getAdapter().getItemCount());
        assertTrue(screens.find("item_grid_play_iv") == null);
        // a tap on a picture previews it
        PublishSteps.clickRowOnly(screens.find("item_grid_pic_iv"));
        assertEquals("image/*", shadowOf(screens.activity()).getNextStartedActivity().getType());
        screens.settle();

        screens.click("dynamic_publish_btn");
        assertTrue(toast("发布成功！"));
        JsonObject d = backend.state.list("dynamics").get(0);
        assertEquals(0, d.getAsJsonArray("vedioUrls").size());
        assertEquals(2, d.getAsJsonArray("picUrls").size());
        // Picture URLs point at the backend's file store, so the pictures were uploaded before the
        // post was saved.
        assertTrue(d.getAsJsonArray("picUrls").get(1).getAsString().startsWith("http://files.example/files/"));
    }
}
