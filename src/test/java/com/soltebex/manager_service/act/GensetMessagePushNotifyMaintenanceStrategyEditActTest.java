/*
 * Robolectric tests, on a tall screen, of GensetMessagePushNotifyAddAct and its item edit screen.
 * Genset 103 has no strategy of its own: it shows the defaults, and a submit stores one, after
 * which a reopened screen is read-only with an edit icon. For genset 101, editScreen opens the
 * seeded strategy, taps the item's edit icon and starts the recorded intent itself. Changed
 * intervals must be stored, and an empty one refused. The server is started and a manager logged
 * in before each test, and the server is stopped after it.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/**
 * Job 44: a genset with no strategy of its own gets one from the defaults; the manager changes an item of a genset's
 * maintenance strategy; what is saved is kept and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GensetMessagePushNotifyMaintenanceStrategyEditActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The strategy of genset 101 (seeded: change the engine oil every 250 h), and its item's edit screen. */
    private Activity editScreen() throws Exception {
        Intent extras = new Intent().putExtra("genset_id", 101).putExtra("genset_name", "Dock gate G1");
        Activity strategy = AppHost.run(ServiceAreaHost.start(GensetMessagePushNotifyAddAct.class, extras), 2500);
        assertTrue(AppHost.texts(strategy).toString(), AppHost.texts(strategy).contains("Change engine oil"));
        strategy.findViewById(R.id.iv_btn_edit_inspection_programs).performClick();
        // Robolectric only records the intent started by the edit icon, so it is started
        // explicitly through AppHost.start.
        Intent edit = shadowOf(strategy).getNextStartedActivity();
        return AppHost.run(AppHost.start(edit), 1000);
    }

    @Test
    public void newGensetsStrategyIsSavedAndReadBack() throws Exception {
        // Genset 103 has none of its own: the defaults show, to be filled in and submitted.
        Intent extras = new Intent().putExtra("genset_id", 103).putExtra("genset_name", "Warehouse G3");
        Activity strategy = AppHost.run(ServiceAreaHost.start(GensetMessagePushNotifyAddAct.class, extras), 2500);
        assertTrue(AppHost.texts(strategy).toString(), AppHost.texts(strategy).contains("Replace air filter"));
        ((TextView) strategy.findViewById(R.id.et_message_push_manufactures_interval_time)).setText("200");
        strategy.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(strategy, 2500);

        assertEquals(strategy.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        // The stored strategy is looked up by GeneratorSetId, given as the string "103", and its
        // FactoryHourSetting must be the 200 that was entered.
        assertEquals(200, ServiceOrderStore.find(server, "maintenanceStrategies", "GeneratorSetId", "103")
                .get("FactoryHourSetting").getAsInt());
        // Reopened, the genset's own strategy is read back, each item with its edit icon.
        Activity again = AppHost.run(ServiceAreaHost.start(GensetMessagePushNotifyAddAct.class, extras), 2500);
        assertEquals("200", ((TextView) again.findViewById(R.id.et_message_push_manufactures_interval_time)).getText().toString());
        // Once the genset has its own strategy, the edit icon is shown and the submit button is
        // hidden.
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_btn_edit_inspection_programs).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_genset_push_message_submit).getVisibility());
    }

    @Test
    public void changedIntervalIsKept() throws Exception {
        Activity edit = editScreen();
        ((TextView) edit.findViewById(R.id.et_message_push_manufactures_interval_time)).setText("300");
        ((TextView) edit.findViewById(R.id.et_message_push_manufactures_interval_time_day)).setText("200");
        ((TextView) edit.findViewById(R.id.et_message_push_optomize_interval_time)).setText("300");
        ((TextView) edit.findViewById(R.id.et_message_push_optomize_interval_time_day)).setText("200");
        edit.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(edit, 1500);

        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
        // Genset 101's seeded strategy is expected to be record 11, and its FactoryHourSetting
        // must now be 300.
        assertEquals(300, ServiceOrderStore.find(server, "maintenanceStrategies", "MaintenanceStrategyId", "11")
                .get("FactoryHourSetting").getAsInt());
        // editScreen goes through the strategy screen again, so the 300 is read back from the
        // server rather than from the edited screen.
        Activity again = editScreen();
        assertEquals("300", ((TextView) again.findViewById(R.id.et_message_push_manufactures_interval_time)).getText().toString());
    }

    @Test
    public void emptyIntervalIsRefused() throws Exception {
        Activity edit = editScreen();
        ((TextView) edit.findViewById(R.id.et_message_push_manufactures_interval_time)).setText("");
        edit.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(edit, 1500);

        // A refused save leaves the screen open, and the toast shows the app's exact message for
        // the missing interval.
        assertFalse(edit.isFinishing());
        assertEquals("请填写保养间隔", ShadowToast.getTextOfLatestToast());
    }
}
