/*
 * Drives the maintenance reminder screens of gensets 101 and 102 through Robolectric against a
 * server that each test starts and stops. A helper runs the genset search to reach one result row,
 * and that row's reminder banner either opens the latest reminder list or stays hidden. The paging
 * test adds reminders straight into the server's store and counts which ones fall in its date
 * window. It then opens the full list from the latest list's commit button and widens the start
 * date with the date picker, so a second page has to be pulled.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.GensetTests;
import com.soltebex.user.fragment.HomeFragmentTest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.StubServer;

/** Job 30: a genset's maintenance reminders, from the reminder banner of the owner's genset search. */
@RunWith(RobolectricTestRunner.class)
public class UserGensetMaintenanceNotifyMessageLastListActTest {

    /**
     * A new server for each test, so reminders added in one test are gone by the next.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /** The genset search as a genset list's search item opens it, searched by name; its first row. */
    private static View searchFirstRow(String name) throws Exception {
        GensetTests.mainScreen();
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GensetSearchActivity.class));
        TextView box = search.findViewById(R.id.et_search);
        box.setText(name);
        // The query runs on the editor's search action, the same path the keyboard's search key
        // takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the app run for up to 3000 ms so the search result is in the list before it is
        // read.
        AppHost.run(search, 3000);
        RecyclerView gensets = search.findViewById(R.id.rv_genset);
        // The name must match exactly one genset, so position 0 is that genset's row.
        assertEquals(1, gensets.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // run above has to finish the layout first.
        return gensets.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void bannerOfADueGensetOpensItsReminders() throws Exception {
        View banner = searchFirstRow("Dock gate G1").findViewById(R.id.ll_maintenance_ad_alarm);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // AppHost.run returns the activity the banner's click started, which is then checked to be
        // the latest list.
        Activity last = AppHost.run((Activity) banner.getContext(), 2000);

        assertTrue(last instanceof UserGensetMaintenanceNotifyMessageLastListAct);
        RecyclerView reminders = last.findViewById(R.id.rlv_maintenance_notify_message);
        assertEquals(2, reminders.getAdapter().getItemCount());
        // The screen's texts are the failure message, so a missing title shows what the screen
        // held instead.
        assertTrue(AppHost.texts(last).toString(), AppHost.texts(last).contains("Replace oil filter"));
    }

    @Test
    public void aGensetWithoutRemindersShowsNoBannerAndSaysSo() throws Exception {
        View banner = searchFirstRow("Dock gate G2").findViewById(R.id.ll_maintenance_ad_alarm);
        // GONE rather than INVISIBLE, so the hidden banner takes no room in the row.
        assertEquals(View.GONE, banner.getVisibility());

        // With no banner to tap, the latest list is opened directly for genset 102.
        Activity last = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                UserGensetMaintenanceNotifyMessageLastListAct.class).putExtra("bind_genset_id", 102)), 2000);
        assertEquals(0, ((RecyclerView) last.findViewById(R.id.rlv_maintenance_notify_message)).getAdapter().getItemCount());
        // An empty load also leaves the no-reminder toast as the latest one.
        assertEquals(last.getString(R.string.toast_now_no_maintenance_alarm_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWiderRangeAfterTheLastPageLoadsItsNextPage() throws Exception {
        // Genset 101: one reminder today in this month, and eleven last month.
        HomeStore.seedRemindersAfterToday(server, 101);
        // Dates compare as yyyy-MM-dd strings, so string order is also date order in the window
        // count below.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        String today = day.format(from.getTime());
        from.add(Calendar.MONTH, -1);
        from.set(Calendar.DAY_OF_MONTH, 1);
        JsonObject seeded = HomeStore.list(server, "maintenanceReminders").get(0).getAsJsonObject();
        // i runs from 0 to 11, which makes twelve copies: i = 0 is dated today, and the other
        // eleven are dated the first of last month, where from now points.
        for (int i = 0; i <= 11; i++) {
            JsonObject r = seeded.deepCopy();
            // IDs 60 to 71, so no two copies share one, while deepCopy keeps the genset and the
            // other fields of the seeded reminder.
            r.addProperty("ReminderID", 60 + i);
            // i % 10 keeps the minute one digit: 08:00 to 08:09, then 08:00 and 08:01 again for i
            // = 10 and 11.
            r.addProperty("Time", (i == 0 ? today : day.format(from.getTime())) + " 08:0" + (i % 10) + ":00");
            HomeStore.list(server, "maintenanceReminders").add(r);
        }
        // Counts every reminder of genset 101 from the first of last month through today,
        // including the first seeded one wherever it falls, so the last assertion follows the
        // store and not a fixed number.
        int inRange = 0;
        for (JsonElement e : HomeStore.list(server, "maintenanceReminders")) {
            // The first ten characters of Time are its yyyy-MM-dd date.
            String date = e.getAsJsonObject().get("Time").getAsString().substring(0, 10);
            if (e.getAsJsonObject().get("GeneratorSetID").getAsInt() == 101
                    && date.compareTo(day.format(from.getTime())) >= 0 && date.compareTo(today) <= 0) inRange++;
        }
        HomeFragmentTest.home();

        Activity last = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                UserGensetMaintenanceNotifyMessageLastListAct.class).putExtra("bind_genset_id", 101)), 2000);
        // The commit button of the latest list opens the full list screen checked next.
        last.findViewById(R.id.tv_commit).performClick();
        Activity all = AppHost.run(last, 2000);
        assertTrue(all instanceof UserGensetMaintenanceNotifyMessageListAct);
        RecyclerView list = all.findViewById(R.id.rlv_maintenance_notify_message);
        View layout = all.findViewById(R.id.srl_maintenance_notify_message);
        // This month's range: today's reminder, and a pull for more finds no other page.
        assertEquals(1, list.getAdapter().getItemCount());
        AppHost.dragUp(layout);
        AppHost.run(all, 2000);
        assertEquals(1, list.getAdapter().getItemCount());

        // The user picks the first of last month as the start: ten a page, then a pull for the rest.
        shadowOf(Looper.getMainLooper()).idle();
        all.findViewById(R.id.tv_btn_notify_message_search_time_s).performClick();
        // The start date button opens a DatePickerDialog, and the latest dialog shown is that
        // picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, like the month DatePicker takes, so last month's value
        // passes through unchanged.
        picker.getDatePicker().updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(all, 2000);
        assertEquals(10, list.getAdapter().getItemCount());
        // The list is moved to its tenth row, the last of the first page, before the pull for
        // more.
        list.scrollToPosition(9);
        AppHost.run(all, 200);
        AppHost.dragUp(layout);
        AppHost.run(all, 2000);

        // For example, with the first seeded reminder inside the window, inRange is 13 and the
        // second page adds the last 3.
        assertEquals(inRange, list.getAdapter().getItemCount());
    }
}
