/*
 * Robolectric tests of the alarm screens. They cover a genset's current alarms and history,
 * reached through GensetActivityTest.hubOf, the alarm list, the history curve pages, and one
 * adapter row check. Several tests grow the server's stored JSON (gensets, alarms) before loading
 * so that paging is exercised. Others stop the server to make requests fail, which is why the
 * teardown accepts a server that is already stopped. AppHost.run and looper idling give the
 * screens time for their requests, polls and answers.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.adapter.AlarminfoAdapter;
import com.soltebex.genset.bean.Alarm;
import com.soltebex.genset.bean.ShutDownAlarm;
import com.soltebex.wangka.activity.AlarmHistoryDetailWebAct;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 17: a genset's current alarms and its alarm history, from its hub's alarm entry or the alarm list. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Settle runs even when the test has already stopped the server.
        GensetTests.settle();
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // stopped by its test
        }
    }

    /**
     * Opens the hub of the first genset under the given count and taps its second entry, index 1,
     * which these tests use as the alarm entry. The screen started within 3000 ms is returned. If
     * the hub reorders its entries, this tap lands elsewhere.
     */
    private static Activity alarmsOf(int countId) throws Exception {
        Activity hub = GensetActivityTest.hubOf(countId);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(1).findViewById(R.id.item_icon_img).performClick();
        return AppHost.run(hub, 3000);
    }

    @Test
    public void currentAlarmOfTheAlarmingGensetShows() throws Exception {
        // The genset this count leads to has one current alarm, High coolant temperature.
        Activity screen = alarmsOf(R.id.ll_baojin);

        assertTrue(screen instanceof AlarmActivity);
        // The screen's texts are the failure message, so a miss shows what was on screen.
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).toString().contains("High coolant temperature"));
    }

    @Test
    public void currentAlarmsStayWithTheirGensetAfterAnotherGensetsAlarmsOpen() throws Exception {
        Activity screen = alarmsOf(R.id.ll_baojin);
        // Another genset's alarm screen, made after it: Dock gate G1 has no alarm now.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class)
                .putExtra("genset_id", 101).putExtra("AlarminfoActivity.gensetname", "Dock gate G1");
        // Only create() runs on the second screen. The check is that the first screen's later
        // polls still ask for, and show, its own genset's alarm.
        org.robolectric.Robolectric.buildActivity(AlarmActivity.class, other).create();
        // The first screen polls its current alarms again 5 s after each answer.
        AppHost.run(screen, 7000);

        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).toString().contains("High coolant temperature"));
    }

    @Test
    public void alarmListOpensTheCurrentAlarmsOfTheGensetInAlarm() throws Exception {
        GensetTests.mainScreen();
        // No screen of this flavor starts the alarm list: it is started as its manifest entry allows.
        Activity alarmList = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Policelist.class)), 2000);
        ListView rows = alarmList.findViewById(R.id.policelist);
        // The list's pull-to-refresh header and its search header come before the gensets.
        assertEquals("Warehouse G3", ((TextView) rows.getChildAt(2).findViewById(R.id.click_me_btn)).getText().toString());
        assertEquals("Alarm", ((TextView) rows.getChildAt(2).findViewById(R.id.staticname_img)).getText().toString());
        // This button opens the current alarms of that row's genset.
        rows.getChildAt(2).findViewById(R.id.police_wh_btn).performClick();
        Activity alarms = AppHost.run(alarmList, 3000);

        assertTrue(alarms instanceof AlarminfoActivity);
        ListView current = alarms.findViewById(R.id.lv_nowalarminfo);
        // Warehouse G3 has exactly one current alarm.
        assertEquals(1, current.getAdapter().getCount());
        assertTrue(AppHost.texts(alarms).toString(), AppHost.texts(alarms).toString().contains("High coolant temperature"));
    }

    @Test
    public void alarmListKeepsTheRowsLoadedMoreThroughItsNextPoll() throws Exception {
        GensetTests.mainScreen();
        // 101 gensets in alarm: one page of 100, and one more.
        com.google.gson.JsonArray gensets = GensetTests.store(server).getAsJsonArray("gensets");
        com.google.gson.JsonObject alarming = gensets.get(2).getAsJsonObject(); // Warehouse G3, in alarm
        // Each copy gets its own GensetID, from 1000 to 1099, and its own name, from Pump G0 to
        // Pump G99. Together with the original, 101 gensets are in alarm.
        for (int i = 0; i < 100; i++) {
            com.google.gson.JsonObject copy = alarming.deepCopy();
            copy.addProperty("GensetID", 1000 + i);
            copy.addProperty("GensetName", "Pump G" + i);
            gensets.add(copy);
        }
        Policelist alarmList = (Policelist) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Policelist.class));
        // Waits in 100 ms steps, at most 40 of them, for the first page of 100. The bound keeps a
        // slow or failed load from hanging the test, and the assertion after load-more catches it.
        for (int i = 0; i < 40 && alarmList.adapter.getCount() < 100; i++) AppHost.run(alarmList, 100);
        ListView rows = alarmList.findViewById(R.id.policelist);
        // The adapter's last row is built fresh and clicked to ask for the second page.
        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick(); // load more
        // Waits the same way for the single extra row.
        for (int i = 0; i < 40 && alarmList.adapter.getCount() < 101; i++) AppHost.run(alarmList, 100);
        assertEquals(101, alarmList.adapter.getCount());

        // The next poll, 3 s after the last, and its answer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // This waits only while the adapter is empty, so a refresh that clears the list before
        // refilling it still gets its answer. The final check is that the poll keeps all 101 rows,
        // not just one page.
        for (int i = 0; i < 40 && alarmList.adapter.getCount() == 0; i++) AppHost.run(alarmList, 100);

        assertEquals(101, alarmList.adapter.getCount());
    }

    @Test
    public void historyOfTheDaysAskedShowsTheEndedAlarmsAndTheirCurve() throws Exception {
        // This count's first genset is Dock gate G1, the genset with the ended alarms used below.
        Activity screen = alarmsOf(R.id.ll_yunxing);
        ((TextView) screen.findViewById(R.id.et_start_date)).setText("2025-12-01");
        ((TextView) screen.findViewById(R.id.et_end_date)).setText("2025-12-31");
        // The query sends the typed range as it is. The range holds both of the genset's ended
        // alarms.
        screen.findViewById(R.id.lin_query).performClick();
        AppHost.run(screen, 2000);

        ListView history = screen.findViewById(R.id.lv_history);
        // Only the two ended alarms in the range are listed.
        assertEquals(2, history.getAdapter().getCount());
        // Newest first: the low battery warning of Dec 12, then the over frequency shutdown of Dec 8.
        assertEquals("Low battery voltage", ((Alarm) history.getAdapter().getItem(0)).getDescribe());
        assertEquals("Over frequency", ((Alarm) history.getAdapter().getItem(1)).getDescribe());

        // Tapping row 0 opens the curve page for the newest alarm.
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        Activity curve = AppHost.run(screen, 1000);
        assertTrue(curve instanceof AlarmHistoryDetailWebAct);
        // GensetTests.served gives the bytes loaded into the WebView, read here as UTF-8 text.
        String html = new String(GensetTests.served((WebView) curve.findViewById(R.id.web_view_statistic)), StandardCharsets.UTF_8);
        // The warning, and Dock gate G1's recorded values around it.
        assertTrue(html, html.contains("Low battery voltage: 22.9 V, Warn, from "));
        assertTrue(html, html.contains("<th>Oil pressure (kPa)</th>"));
    }

    @Test
    public void queryAfterLoadingMoreShowsTheNewDaysFromTheirFirstPage() throws Exception {
        Activity screen = alarmsOf(R.id.ll_yunxing);
        // The user pulls up for more of the last three days' alarms first.
        AppHost.dragUp(screen.findViewById(R.id.refresh_layout));
        // The load-more answer arrives within 1500 ms, before the new query starts.
        AppHost.run(screen, 1500);
        ((TextView) screen.findViewById(R.id.et_start_date)).setText("2025-12-01");
        ((TextView) screen.findViewById(R.id.et_end_date)).setText("2025-12-31");
        screen.findViewById(R.id.lin_query).performClick();
        AppHost.run(screen, 2000);

        // Two rows means the query started again from page one. It did not keep the rows loaded
        // earlier, and it did not ask for a later page.
        assertEquals(2, ((ListView) screen.findViewById(R.id.lv_history)).getAdapter().getCount());
    }

    @Test
    public void loadMoreAfterAFailedOneAddsTheNextPage() throws Exception {
        Activity screen = alarmsOf(R.id.ll_yunxing);
        // 20 more of Dock gate G1's alarms in December: 22 then, a page of 20 and one of 2.
        com.google.gson.JsonArray alarms = GensetTests.store(server).getAsJsonArray("alarms");
        // This alarm is the low battery warning, and 20 copies of it under AlarmIDs 1000 to 1019
        // give 22 alarms in the range.
        com.google.gson.JsonObject battery = alarms.get(2).getAsJsonObject();
        for (int i = 0; i < 20; i++) {
            com.google.gson.JsonObject copy = battery.deepCopy();
            copy.addProperty("AlarmID", 1000 + i);
            alarms.add(copy);
        }
        ((TextView) screen.findViewById(R.id.et_start_date)).setText("2025-12-01");
        ((TextView) screen.findViewById(R.id.et_end_date)).setText("2025-12-31");
        screen.findViewById(R.id.lin_query).performClick();
        AppHost.run(screen, 2000);
        ListView history = screen.findViewById(R.id.lv_history);
        // Row 19 is the last row of the 20-row first page, so pulling up asks for the next page.
        history.setSelection(19); // scrolled to the end of the first page
        AppHost.run(screen, 200);
        View more = screen.findViewById(R.id.refresh_layout);
        // The pull made while the server is silent fails, and 1500 ms lets that failure be
        // handled.
        AppHost.whileTheServerIsSilent(server, () -> {
            AppHost.dragUp(more);
            AppHost.run(screen, 500);
        });
        AppHost.run(screen, 1500);
        // The server comes back on the app's configured port.
        server.start(Integer.parseInt(BaseApi.PORT));

        // After the failure, a second pull must still ask for page two: 20 + 2 gives 22 rows.
        // Skipping the page would give 20, and repeating page one would give 40.
        AppHost.dragUp(more);
        AppHost.run(screen, 2000);

        assertEquals(22, history.getAdapter().getCount());
    }

    @Test
    public void hubsHistoryCurveShowsTheGensetsValuesAroundThePickedDay() throws Exception {
        // The entry is found by its label string, not by its position.
        Activity curve = GensetActivityTest.open(GensetActivityTest.hubOf(R.id.ll_quanbu), R.string.string_lsqx);
        assertTrue(curve instanceof AlarmHistoryDetailWebAct);
        WebView page = curve.findViewById(R.id.web_view_statistic);
        String now = shadowOf(page).getLastLoadedUrl();
        // The first page loads for genset id 101 with a Time parameter.
        assertTrue(now, now.startsWith(BaseApi.ROOT_URL + "Genset/GensetAppHistoryCurve?gid=101&Time="));

        curve.findViewById(R.id.tv_xgriqi).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 picks the last month of the year.
        picker.updateDate(2025, 11, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming reloads the page for the picked day, and settle lets that load finish before
        // it is read.
        GensetTests.settle();
        String html = new String(GensetTests.served(page), StandardCharsets.UTF_8);
        // Dock gate G1's recorded values around that moment.
        assertTrue(html, html.contains("Dock gate G1") && html.contains("Recorded values around 2025-12-12 "));
        assertTrue(html, html.contains("<th>Oil pressure (kPa)</th>"));
    }

    @Test
    public void historyAskedWhileTheServerIsDownTakesItsLoadingDialogAway() throws Exception {
        Activity screen = alarmsOf(R.id.ll_yunxing);
        // With the server stopped, the query fails. The loading dialog it opened must be
        // dismissed, not left spinning.
        server.stop();
        screen.findViewById(R.id.lin_query).performClick();
        AppHost.run(screen, 2000);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void endBeforeStartShowsTheAppsMessage() throws Exception {
        Activity screen = alarmsOf(R.id.ll_yunxing);
        ((TextView) screen.findViewById(R.id.et_start_date)).setText("2025-12-31");
        ((TextView) screen.findViewById(R.id.et_end_date)).setText("2025-12-01");
        // An end before the start is refused on the screen with the Sequence_error toast, so 500
        // ms is enough.
        screen.findViewById(R.id.lin_query).performClick();
        AppHost.run(screen, 500);

        assertEquals(screen.getString(R.string.Sequence_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recycledAlarmRowShowsNoTimeOfTheEarlierAlarm() {
        ShutDownAlarm timed = new ShutDownAlarm();
        timed.setServerTime("2025-12-12 08:00:00");
        ShutDownAlarm untimed = new ShutDownAlarm();
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        AlarminfoAdapter adapter = new AlarminfoAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(timed, untimed));

        // Row 0 is built for the timed alarm and then handed back as the convertView for the
        // untimed one. The reused row must have its time text cleared, not carried over.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);

        assertEquals("", ((TextView) row.findViewById(R.id.tv_shijian)).getText().toString());
    }
}
