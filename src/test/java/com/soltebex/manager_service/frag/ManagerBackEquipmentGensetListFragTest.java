/*
 * Shows the service manager's genset list fragments inside a MainV3Activity, logged in as the
 * manager, and checks the rows they list from the stub server. show adds a fragment, lets its
 * network calls run, then lays the list out so that view holders exist; texts gathers the visible
 * text under a view. The first test filters the list with the alarm button in the head row. The
 * second changes the session id to one the server rejects, refreshes, and expects only the head
 * row to remain.
 */
package com.soltebex.manager_service.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import a8.soltebex.com.precommon.net.Constant;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.genset.GensetTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Job 44: the service manager's genset list. No screen of this flavor hosts these fragments; they cast their
 * host to MainV3Activity, so they are shown in that screen as a pager would show them (visible to the user).
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerBackEquipmentGensetListFragTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    private static RecyclerView show(Fragment fragment) throws Exception {
        Activity host = ServiceAreaHost.start(MainV3Activity.class, new Intent());
        // The visible hint is set before the fragment is added, as a pager would set it for the
        // page in view.
        fragment.setUserVisibleHint(true);
        ((AppCompatActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Three seconds give the list requests time to answer and the adapter time to fill.
        AppHost.run(host, 3000);
        return laidOut(fragment);
    }

    private static RecyclerView laidOut(Fragment fragment) {
        RecyclerView rows = fragment.getView().findViewById(R.id.rlv_manager_genset_back_equipment);
        // An exact 1080 by 5000 measure and layout make the RecyclerView bind holders for the rows
        // that fit. findViewHolderForAdapterPosition and the text walk rely on this; without it no
        // row views exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view's whole subtree is skipped, so text in hidden rows, or in hidden parts of
        // rows, is not counted.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void listsTheCompanysGensetsAndTheAlarmButtonFiltersThem() throws Exception {
        ManagerBackEquipmentGensetListFrag fragment = new ManagerBackEquipmentGensetListFrag();
        RecyclerView rows = show(fragment);

        // The head of counts, then the six gensets of the manager's company.
        assertEquals(7, rows.getAdapter().getItemCount());
        List<String> texts = texts(rows);
        assertTrue(texts.toString(), texts.contains("Dock gate G1") && texts.contains("Yard G6"));

        // Position 0 is the head row of counts, and its alarm button narrows the list to gensets
        // with alarms.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_btn_genset_alarm).performClick();
        AppHost.run(fragment.getActivity(), 3000);
        rows = laidOut(fragment);

        // Two rows remain: the head row plus the one genset with an alarm.
        assertEquals(2, rows.getAdapter().getItemCount());
        texts = texts(rows);
        assertTrue(texts.toString(), texts.contains("Warehouse G3"));
        assertFalse(texts.contains("Dock gate G1"));
    }

    @Test
    public void aRefreshTheStandInRefusesEmptiesTheList() throws Exception {
        ManagerBackEquipmentGensetListRefreshFrag fragment = new ManagerBackEquipmentGensetListRefreshFrag();
        RecyclerView rows = show(fragment);
        assertEquals(7, rows.getAdapter().getItemCount());

        // The login has lapsed: page 1 comes back with a code other than 1, and the old rows go.
        Constant.SESSIONID = "lapsed";
        // The all button reloads page 1, this time with the session id the server rejects.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_btn_genset_all).performClick();
        AppHost.run(fragment.getActivity(), 3000);

        // Only the head row is left: 7 rows before the refresh, 1 after it.
        assertEquals(1, laidOut(fragment).getAdapter().getItemCount());
    }
}
