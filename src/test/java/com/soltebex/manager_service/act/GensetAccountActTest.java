/*
 * A single Robolectric test in which a signed-in manager opens GensetAccountAct for genset 101 and
 * switches its pager to the repair tab. The test then finds the repair fragment among the
 * activity's fragments and counts the rows of its list. The stub server is started and the manager
 * logged in before the test, and the server is stopped after it.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.manager_service.frag.GensetRepaireAccountFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 43: the manager's ledger of a genset lists its repairs, from the services reported on its orders. */
@RunWith(RobolectricTestRunner.class)
public class GensetAccountActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // The manager logs in only after the server has been started.
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void repairLedgerListsTheReportedRepair() throws Exception {
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, new Intent().putExtra("genset_id", 101)), 1000);
        // The repair tab loads when it is shown.
        ((ViewPager) ledger.findViewById(R.id.vp_genset_account)).setCurrentItem(3);
        AppHost.run(ledger, 3000);
        Fragment repairs = null;
        // The fragment is found by its type among all the activity's fragments; if none matched,
        // repairs would stay null and getView would throw.
        for (Fragment f : ((FragmentActivity) ledger).getSupportFragmentManager().getFragments()) {
            if (f instanceof GensetRepaireAccountFrag) repairs = f;
        }
        RecyclerView list = repairs.getView().findViewById(R.id.rlv_genset_account);
        // Genset 101 had one repair, order 1, reported by Zhang Wei.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
