package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.activity.GensetSearchActivity;
import com.soltebex.genset.GensetTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.StubServer;

/** Job 30: a genset's maintenance reminders, from the reminder banner of the owner's genset search. */
@RunWith(RobolectricTestRunner.class)
public class UserGensetMaintenanceNotifyMessageLastListActTest {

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
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);
        RecyclerView gensets = search.findViewById(R.id.rv_genset);
        assertEquals(1, gensets.getAdapter().getItemCount());
        return gensets.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void bannerOfADueGensetOpensItsReminders() throws Exception {
        View banner = searchFirstRow("Dock gate G1").findViewById(R.id.ll_maintenance_ad_alarm);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Activity last = AppHost.run((Activity) banner.getContext(), 2000);

        assertTrue(last instanceof UserGensetMaintenanceNotifyMessageLastListAct);
        RecyclerView reminders = last.findViewById(R.id.rlv_maintenance_notify_message);
        assertEquals(2, reminders.getAdapter().getItemCount());
        assertTrue(AppHost.texts(last).toString(), AppHost.texts(last).contains("Replace oil filter"));
    }

    @Test
    public void aGensetWithoutRemindersShowsNoBannerAndSaysSo() throws Exception {
        View banner = searchFirstRow("Dock gate G2").findViewById(R.id.ll_maintenance_ad_alarm);
        assertEquals(View.GONE, banner.getVisibility());

        Activity last = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                UserGensetMaintenanceNotifyMessageLastListAct.class).putExtra("bind_genset_id", 102)), 2000);
        assertEquals(0, ((RecyclerView) last.findViewById(R.id.rlv_maintenance_notify_message)).getAdapter().getItemCount());
        assertEquals(last.getString(R.string.toast_now_no_maintenance_alarm_message), ShadowToast.getTextOfLatestToast());
    }
}
