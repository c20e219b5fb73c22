/*
 * Walks the maintenance-reminder screens in the order a user reaches them. Home's reminder list
 * opens a genset's due items, and their confirm control opens the settings screen. A genset of an
 * unmatched type shows an error panel instead of a list. The last test adds a reminder to the
 * server's "maintenanceReminders" list, then checks the latest-per-item screen and the "All"
 * screen it opens. Each test gets a fresh StubServer from AppHost and stops it through HomeStore.
 */
package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.user.activity.UserGensetMaintenanceNotifyMessageLastListAct;
import com.soltebex.user.activity.UserGensetMaintenanceNotifyMessageListAct;
import com.soltebex.user.fragment.HomeFragmentTest;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HomeStore;
import server.StubServer;

/** Job 30: the maintenance reminders from Home, a genset's due items, and its reminder history. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceMsgListActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /**
     * Returns the item view at a list position, so callers pass only positions that are laid out:
     * findViewHolderForAdapterPosition gives no holder for others.
     */
    static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void remindersFromHomeOpenAGensetsDueItems() throws Exception {
        Activity home = HomeFragmentTest.home();
        // Tapping rv_maintain on Home starts the reminder list, which AppHost.run then returns as
        // the current screen.
        home.findViewById(R.id.rv_maintain).performClick();
        Activity list = AppHost.run(home, 1000);

        assertTrue(list instanceof MaintenanceMsgListActivity);
        // Two gensets carry reminders; row 0 is Dock gate G1, and its label carries the "Device
        // name: " prefix.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_genset)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(list).toString().contains("Warehouse G3"));
        assertEquals("Device name: Dock gate G1", ((TextView) row(list, R.id.rv_genset, 0).findViewById(R.id.genset_id)).getText().toString());

        // Opening row 0 carries Dock gate G1 into the due-items screen, which lists its two items
        // with the oil filter first.
        row(list, R.id.rv_genset, 0).performClick();
        Activity due = AppHost.run(list, 3000);

        assertTrue(due instanceof MaintenanceMsgDetListActivity);
        assertTrue(AppHost.texts(due).contains("Dock gate G1"));
        RecyclerView items = due.findViewById(R.id.rv_genset);
        assertEquals(2, items.getAdapter().getItemCount());
        assertTrue(AppHost.texts(due).toString(), AppHost.texts(due).toString().contains("Replace air filter"));
        View item = row(due, R.id.rv_genset, 0);
        // Item labels carry the prefixes "Maintenance items: " and "Remark: ", so whole strings
        // are compared.
        assertEquals("Maintenance items: Replace oil filter", ((TextView) item.findViewById(R.id.genset_id)).getText().toString());
        assertEquals("Remark: Nothing", ((TextView) item.findViewById(R.id.genset_tixing)).getText().toString());

        due.findViewById(R.id.cancel_ok).performClick();
        // The same confirm control as in GenerSettingActivityTest leads to the settings screen.
        assertTrue(AppHost.run(due, 500) instanceof GenerSettingActivity);
    }

    @Test
    public void aGensetNotOfTheCompanyShowsNoItems() throws Exception {
        HomeFragmentTest.home();
        GeneratorBaoYang.ListData other = new GeneratorBaoYang.ListData();
        other.setGensetName("Elsewhere");
        // Type 999 belongs to no genset of the company, so show_err is visible and show_list is
        // gone, rather than an empty list being shown.
        other.setType(999);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceMsgDetListActivity.class);
        intent.putExtra("lGeneratorset", other);
        Activity due = AppHost.run(AppHost.start(intent), 3000);

        assertEquals(View.VISIBLE, due.findViewById(R.id.show_err).getVisibility());
        assertEquals(View.GONE, due.findViewById(R.id.show_list).getVisibility());
    }

    @Test
    public void reminderHistoryOfAGensetByDate() throws Exception {
        // Today's date in the yyyy-MM-dd form of the reminders' Time field, so the added reminder
        // falls inside this month and no later than today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A deep copy of the first stored reminder keeps that reminder's other fields while
        // ReminderID 50, the item and the time are changed, and it leaves the stored original
        // untouched.
        JsonObject done = HomeStore.list(server, "maintenanceReminders").get(0).deepCopy().getAsJsonObject();
        done.addProperty("ReminderID", 50);
        done.addProperty("Item", "Replace fuel filter");
        done.addProperty("Time", today + " 07:00:00");
        // Reminders after today are seeded for genset 101 before the copy is added; the "All"
        // screen must leave them out.
        HomeStore.seedRemindersAfterToday(server, 101);
        HomeStore.list(server, "maintenanceReminders").add(done);
        HomeFragmentTest.home();

        // As the genset list starts it for a genset: each item's latest reminder.
        Activity last = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                UserGensetMaintenanceNotifyMessageLastListAct.class).putExtra("bind_genset_id", 101)), 2000);
        RecyclerView lastList = last.findViewById(R.id.rlv_maintenance_notify_message);
        // Three rows, one for the latest reminder of each item.
        assertEquals(3, lastList.getAdapter().getItemCount());

        // "All": this month's reminders up to today.
        last.findViewById(R.id.tv_commit).performClick();
        Activity all = AppHost.run(last, 2000);
        assertTrue(all instanceof UserGensetMaintenanceNotifyMessageListAct);
        RecyclerView allList = all.findViewById(R.id.rlv_maintenance_notify_message);
        // Only the reminder dated today falls in the span from the start of this month up to
        // today, so the count is 1.
        assertEquals(1, allList.getAdapter().getItemCount());
        assertTrue(AppHost.texts(all).contains("Replace fuel filter"));
    }
}
