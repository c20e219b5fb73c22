/*
 * Tests the maintenance reminder screens of one genset, on a 360 by 1200 dp screen. One is the
 * latest-reminders list, reached from the reminder banner on a search result. The other is the
 * full history list, opened from the latest list or directly. Tests add reminders to the stub
 * server's maintenanceReminders list before any screen loads them, each a copy of the first seeded
 * entry with a new id, item and time. The history test picks dates in the screen's date dialogs,
 * each pick reloading the list, and then checks that a start after the end is refused.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.StubServer;

/** Job 44: the manager's maintenance reminders of a genset, from the reminder banner of the manager's genset search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ManagerGensetMaintenanceNotifyMessageLastListActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /**
     * Row count of the reminder list. Both reminder screens use the same list id.
     */
    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rlv_maintenance_notify_message)).getAdapter().getItemCount();
    }

    @Test
    public void bannerOfADueGensetListsItsRemindersAndTheirHistory() throws Exception {
        // Today's date in the yyyy-MM-dd form the reminder Time field takes, with a clock time
        // appended below.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // deepCopy leaves the seeded first reminder unchanged while the copy gets the new id 60.
        JsonObject done = HomeStore.list(server, "maintenanceReminders").get(0).deepCopy().getAsJsonObject();
        done.addProperty("ReminderID", 60);
        done.addProperty("Item", "Replace fuel filter");
        done.addProperty("Time", today + " 07:00:00");
        HomeStore.seedRemindersAfterToday(server, 101);
        // The copy is added after seedRemindersAfterToday has run for genset 101. Its time of
        // 07:00 today falls inside the full list's span of this month up to today.
        HomeStore.list(server, "maintenanceReminders").add(done);

        // The search over the gensets due for maintenance (type 2), by name.
        Activity search = ServiceAreaHost.start(ManagerBackGensetSearchAct.class, new Intent().putExtra("type", 2));
        TextView box = search.findViewById(R.id.et_search);
        box.setText("Dock");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);
        RecyclerView gensets = search.findViewById(R.id.rv_genset);
        assertEquals(1, gensets.getAdapter().getItemCount());
        // Row 0 must be bound for its view holder, and so the banner, to be found.
        View banner = gensets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_maintenance_ad_alarm);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        // The run returns the screen started by the banner tap, here the latest-reminders list.
        Activity last = AppHost.run(search, 2000);
        assertTrue(last instanceof ManagerGensetMaintenanceNotifyMessageLastListAct);
        assertEquals(3, rows(last));
        assertTrue(AppHost.texts(last).toString(), AppHost.texts(last).contains("Replace air filter"));

        // "All": this month's reminders up to today.
        last.findViewById(R.id.tv_commit).performClick();
        // Of the reminders added, the full list shows only today's fuel filter reminder.
        Activity all = AppHost.run(last, 2000);
        assertTrue(all instanceof ManagerGensetMaintenanceNotifyMessageListAct);
        assertEquals(1, rows(all));
        assertTrue(AppHost.texts(all).contains("Replace fuel filter"));
    }

    @Test
    public void aGensetWithoutRemindersSaysSo() throws Exception {
        // Genset 102 has no reminders, so the list stays empty and the no-reminder toast shows.
        Activity last = AppHost.run(ServiceAreaHost.start(ManagerGensetMaintenanceNotifyMessageLastListAct.class,
                new Intent().putExtra("genset_id", 102)), 2000);

        assertEquals(0, rows(last));
        assertEquals(last.getString(R.string.toast_now_no_maintenance_alarm_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGensetNotOfTheCompanyIsARequestError() throws Exception {
        // Genset 999 is refused by the server. The request error toast shows, and none of the
        // seeded reminder texts appear.
        Activity last = AppHost.run(ServiceAreaHost.start(ManagerGensetMaintenanceNotifyMessageLastListAct.class,
                new Intent().putExtra("genset_id", 999)), 2000);

        assertEquals(0, rows(last));
        assertTrue(ShadowToast.showedToast(last.getString(R.string.string_genset_detail_toast_require_error)));
        assertFalse(AppHost.texts(last).contains("Replace oil filter"));
    }

    /** Taps a date button of the history and picks the day in the date dialog it opens. */
    private static void pick(Activity screen, int button, Calendar day) throws Exception {
        // The button opens a DatePickerDialog. updateDate and the positive button apply the day,
        // and the run lets the reloaded list come back.
        screen.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(screen, 2000);
    }

    @Test
    public void historyFollowsTheDatesPickedAndRefusesAStartAfterTheEnd() throws Exception {
        // A reminder 40 days ahead falls outside the default span, which ends today, so it is
        // absent at first.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.DATE, 40);
        JsonObject later = HomeStore.list(server, "maintenanceReminders").get(0).deepCopy().getAsJsonObject();
        later.addProperty("ReminderID", 61);
        later.addProperty("Item", "Clean radiator");
        later.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd").format(soon.getTime()) + " 09:00:00");
        HomeStore.list(server, "maintenanceReminders").add(later);
        Activity all = AppHost.run(ServiceAreaHost.start(ManagerGensetMaintenanceNotifyMessageListAct.class,
                new Intent().putExtra("genset_id", 101)), 2000);
        assertFalse(AppHost.texts(all).contains("Clean radiator"));

        // Moving the end to 45 days ahead brings the 40-day reminder into the span.
        Calendar end = (Calendar) soon.clone();
        end.add(Calendar.DATE, 5);
        pick(all, R.id.tv_btn_notify_message_search_time_e, end);
        assertTrue(AppHost.texts(all).toString(), AppHost.texts(all).contains("Clean radiator"));

        // A start 48 days ahead is after the 45-day end, so the pick is refused with the date
        // toast and the list still shows the reminder.
        Calendar afterEnd = (Calendar) end.clone();
        afterEnd.add(Calendar.DATE, 3);
        pick(all, R.id.tv_btn_notify_message_search_time_s, afterEnd);
        assertEquals(all.getString(R.string.please_choose_the_right_date), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(all).contains("Clean radiator"));
    }
}
