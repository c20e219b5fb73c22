package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.user.UserServiceSituationFragment;
import com.soltebex.user.activity.OrderMessageSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 36: the customer's order centre: the status tabs, cancelling an order and searching orders by number. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceStatusTypeFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("owner", "owner123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity serviceList() throws Exception {
        // The service list page of the order centre, as MainV3NewActivity shows it on its application tab.
        return AppHost.run(ServiceAreaHost.host(UserServiceSituationFragment.newInstance()), 3000);
    }

    @Test
    public void pendingTabListsTheOrdersNotYetInServiceAndCancelClosesOne() throws Exception {
        Activity main = serviceList();
        RecyclerView list = main.findViewById(R.id.rv_service_status);
        // Seeded: order 6 waits for its engineer, 5 for dispatch and 4 for acceptance (newest first); 1 to 3 are in service or done.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("FW202601140006", ((TextView) row.findViewById(R.id.tv_repair_number)).getText().toString());
        assertFalse(String.join(" ", AppHost.texts(main)).contains("FW202601100002"));

        row.findViewById(R.id.tv_dispatch).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick();
        AppHost.run(main, 3000);

        assertEquals(4, ServiceOrderStore.status(server, 6));
        assertEquals(0, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());
        // The list is read again: orders 5 and 4 are pending now.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("FW202601130005", ((TextView) list.getChildAt(0).findViewById(R.id.tv_repair_number)).getText().toString());
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        Activity search = ServiceAreaHost.start(OrderMessageSearchActivity.class, new Intent().putExtra("SERVICE_STATUS_TYPE", 4));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("0002");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);

        String shown = String.join(" ", AppHost.texts(search));
        assertTrue(shown, shown.contains("FW202601100002"));
        assertFalse(shown, shown.contains("FW202601050001"));
    }
}
