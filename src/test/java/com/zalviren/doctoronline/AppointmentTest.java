/*
 * Schedules a live from the "+" menu and checks the form's rules. The first test fills every
 * field, picks a start two hours ahead, and confirms. It then checks the record at the head of the
 * backend's advanceLives list and the title and long label saved in Settings. The second test
 * walks the checks in the order the screen applies them: start time too soon, time missing,
 * description missing. Nothing may reach the backend before those pass. pickTime drives the picker
 * dialog, and inMinutes builds its target times.
 */
package com.zalviren.doctoronline;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.module.live.ui.AppointmentActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.utils.Settings;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Schedule a live from the "+" menu; its time rule and the form's rules. */
public class AppointmentTest extends LiveTestBase {

    /** Picks a time in the picker dialog, as the user turns its wheels, and confirms. */
    void pickTime(Calendar time) {
        // The picker opens as a dialog, and its pickers are found by type anywhere in the dialog's
        // view tree.
        screens.click("ll_date_choice");
        Dialog picker = screens.dialog();
        ((DatePicker) first(picker.getWindow().getDecorView(), DatePicker.class))
                .updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        TimePicker clock = (TimePicker) first(picker.getWindow().getDecorView(), TimePicker.class);
        // Only hour and minute are set, which is why inMinutes clears seconds and milliseconds.
        clock.setHour(time.get(Calendar.HOUR_OF_DAY));
        clock.setMinute(time.get(Calendar.MINUTE));
        // Confirming makes the screen check the time, so a time too soon is refused here, before
        // the form is sent.
        screens.tap("确定");
    }

    /**
     * Depth-first in child order; the view itself counts if it matches, and null means no view of
     * that type.
     */
    static View first(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Now plus the minutes, cut to the minute: at 10:15:42.500, inMinutes(120) gives 12:15:00.000,
     * matching what the minute pickers can set.
     */
    static Calendar inMinutes(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void scheduleALivePublishesItAndCloses() {
        // The saved cover and short label let the form be completed without picking an image, and
        // put "心内科" first in the label history.
        Settings.setString("live_pic", COVER);
        Settings.setString("short_label", "心内科");
        openFromAddMenu("tv_appointment");
        assertTrue(shown(AppointmentActivity.class));
        screens.type("et_title", "周末健康公开课");
        // the label history works as when going live
        ((ViewGroup) screens.find("fl_short")).getChildAt(0).performClick();
        assertEquals("心内科", text("et_short_label"));
        screens.type("et_long_label", "冬季心血管保健");
        screens.type("et_describe", "周六上午的公开课");
        Calendar start = inMinutes(120);
        pickTime(start);
        // The chosen time is shown to the minute in this pattern, so a mismatch would mean the
        // picker set something else.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(start.getTime()), text("tex_time"));

        screens.click("confirm_btn");
        assertTrue(toast("发布成功"));
        assertTrue(shown(MainActivity.class));
        JsonObject advance = backend.state.list("advanceLives").get(0);
        assertEquals("周末健康公开课", advance.get("title").getAsString());
        assertEquals("心内科", advance.get("short_label").getAsString());
        assertEquals("冬季心血管保健", advance.get("long_label").getAsString());
        assertEquals(COVER, advance.get("cover_key").getAsString());
        assertEquals("周六上午的公开课", advance.get("description").getAsString());
        // Because seconds were cleared, the stored start equals the picked time to the
        // millisecond.
        assertEquals(start.getTimeInMillis(), advance.get("start_time").getAsLong());
        assertEquals(2, advance.get("show_status").getAsInt());
        // no doctors invited: the body leaves them out
        assertTrue(!advance.has("doctor_ids"));
        assertEquals("冬季心血管保健", Settings.getString("long_label", ""));
        assertEquals("周末健康公开课", Settings.getString("live_title", ""));
    }

    @Test
    public void theTimeMustBeAnHourAheadAndTheFormComplete() {
        Settings.setString("live_pic", COVER);
        openFromAddMenu("tv_appointment");
        assertTrue(shown(AppointmentActivity.class));
        // Thirty minutes ahead is under the hour, so the time is refused and the field keeps its
        // prompt text.
        pickTime(inMinutes(30));
        assertTrue(toast("请选择一小时后的时间!"));
        assertEquals("请选择", text("tex_time"));

        screens.type("et_title", "周末健康公开课");
        screens.type("et_short_label", "心内科");
        screens.type("et_long_label", "冬季心血管保健");
        // Title and labels are filled but no time is kept, so the time check fails first.
        screens.click("confirm_btn");
        assertTrue(toast("请选择时间"));
        // Ninety minutes passes the hour rule, leaving only the missing description to refuse.
        pickTime(inMinutes(90));
        screens.click("confirm_btn");
        assertTrue(toast("请输入直播描述"));
        // Gives any request time to arrive before the empty list is checked.
        screens.waitFor(300);
        assertTrue(backend.state.list("advanceLives").isEmpty());
        assertTrue(screens.activity() instanceof AppointmentActivity);
    }
}
