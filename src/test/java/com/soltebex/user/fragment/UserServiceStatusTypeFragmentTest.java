/*
 * Checks the customer's service order list in MainV3NewActivity against the orders the test server
 * seeds, read and changed through ServiceOrderStore, and the order search screen. Before each test
 * the server starts and the owner logs in through ServiceAreaHost; serviceList() then opens the
 * activity and taps through to its list tab. A test changes an order before opening the list when
 * the list should load the change, and after opening it when only the server should know. The
 * tests that act on one order find its row by number with row().
 */
package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.MainV3NewActivity;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.user.activity.FillInTheMaintenanceFormActivity;
import com.soltebex.user.activity.OrderMessageSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 36: the customer's order centre in MainV3NewActivity: the pending tab, cancelling, dispatching and recalling an order; searching orders by number. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceStatusTypeFragmentTest {

    /**
     * Set before each test and read by ServiceOrderStore to seed and check orders.
     */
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

    /** MainV3NewActivity, which no screen of this flavor starts, opened as its actionStart() opens it, then its service list tab. */
    private Activity serviceList() throws Exception {
        // Three seconds lets the activity's first calls answer before its list tab is tapped.
        Activity main = AppHost.run(ServiceAreaHost.start(MainV3NewActivity.class, new Intent()), 3000);
        main.findViewById(R.id.cv_application).performClick();
        return AppHost.run(main, 3000);
    }

    @Test
    public void pendingTabListsTheOrdersNotYetDoneAndCancelClosesOne() throws Exception {
        Activity main = serviceList();
        RecyclerView list = main.findViewById(R.id.rv_service_status);
        // Seeded: the engineers of orders 7 and 2 are on site and on the way, 6 waits for its engineer, 5 for dispatch
        // and 4 for acceptance; 1 and 3 are done.
        assertEquals(5, list.getAdapter().getItemCount());
        // Order 7, the highest number, is row 0, so the list runs newest first; getChildAt
        // suffices because the first row is on screen.
        assertEquals("FW202601150007", ((TextView) list.getChildAt(0).findViewById(R.id.tv_repair_number)).getText().toString());

        // On order 6's row, tv_dispatch is the cancel action, as the confirming dialog's text
        // shows.
        row(list, "FW202601140006").findViewById(R.id.tv_dispatch).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's confirming button carries the id tv_cancel.
        TextView yes = confirm.findViewById(R.id.tv_cancel);
        assertEquals("Yes, cancel the order", yes.getText().toString());
        yes.performClick();
        AppHost.run(main, 3000);

        // Status 4 is the closed state, as the refused-cancel test sets it; SubStatus drops to 0.
        assertEquals(4, ServiceOrderStore.status(server, 6));
        assertEquals(0, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());
        // The list is read again without order 6.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void refusedCancelOfAShopOrderClosesTheLoadingDialog() throws Exception {
        // Order 6 went to the shop; the app reads that flag under the bean's own name.
        ServiceOrderStore.order(server, 6).addProperty("isOutsourceToShop", true);
        // Opened after the flag is set, so the list loads order 6 as a shop order.
        Activity main = serviceList();
        // Meanwhile the service provider closed it, so the app's close is refused.
        ServiceOrderStore.order(server, 6).addProperty("Status", 4);
        // The status changed only on the server after loading, so the row still offers cancel and
        // the server refuses it.
        row(main.findViewById(R.id.rv_service_status), "FW202601140006").findViewById(R.id.tv_dispatch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Taken right after the confirm, so this is the loading dialog the cancel opened; it must
        // be gone once the refusal has come back.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppHost.run(main, 3000);

        assertFalse(loading.isShowing());
    }

    /** The row of the order with this number in the shown tab's list, scrolled to as a user scrolls. */
    private static View row(RecyclerView list, String number) {
        // Walks the positions in order, scrolling to each, because rows off screen have no view
        // holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // 100 ms of main-looper time lets the scroll lay the row out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (number.equals(((TextView) row.findViewById(R.id.tv_repair_number)).getText().toString())) return row;
        }
        // Fails naming the missing number rather than with a null pointer later.
        throw new AssertionError(number + " is not listed");
    }

    @Test
    public void addedServiceDispatchesAnAcceptedOrderToTheChosenEngineer() throws Exception {
        Activity main = serviceList();
        // Order 5 waits for dispatch; its tv_added_service opens the dispatch screen.
        row(main.findViewById(R.id.rv_service_status), "FW202601130005").findViewById(R.id.tv_added_service).performClick();
        Activity dispatch = AppHost.run(main, 2500);
        assertTrue(dispatch instanceof InternalDispatchActivity);
        ((RecyclerView) dispatch.findViewById(R.id.rv_internal_dispatch)).getChildAt(1).performClick();
        // 300 ms lets the choice of the second listed engineer register before tv_right sends the
        // dispatch.
        AppHost.run(dispatch, 300);
        dispatch.findViewById(R.id.tv_right).performClick();
        AppHost.run(dispatch, 2000);

        // Status 1 is the state the order has after dispatch, with the chosen engineer's name
        // stored as LastEngineerName.
        assertEquals(1, ServiceOrderStore.status(server, 5));
        assertEquals("Wang Qiang", ServiceOrderStore.order(server, 5).get("LastEngineerName").getAsString());
    }

    @Test
    public void anEngineerWhoHasNotSignedInIsDispatchedToo() throws Exception {
        // Engineer 4 loses the OaSignInLast field, and the dispatch must still end exactly as in
        // the test above.
        ServiceOrderStore.find(server, "engineers", "ID", "4").remove("OaSignInLast");
        Activity main = serviceList();
        row(main.findViewById(R.id.rv_service_status), "FW202601130005").findViewById(R.id.tv_added_service).performClick();
        Activity dispatch = AppHost.run(main, 2500);
        ((RecyclerView) dispatch.findViewById(R.id.rv_internal_dispatch)).getChildAt(1).performClick();
        AppHost.run(dispatch, 300);
        dispatch.findViewById(R.id.tv_right).performClick();
        AppHost.run(dispatch, 2000);

        assertEquals(1, ServiceOrderStore.status(server, 5));
        assertEquals("Wang Qiang", ServiceOrderStore.order(server, 5).get("LastEngineerName").getAsString());
    }

    @Test
    public void orderSentBackIsPendingAndRecalledThroughANewRequest() throws Exception {
        // The service manager sent order 4 back (job 38).
        ServiceOrderStore.order(server, 4).addProperty("Status", 6);
        // Opened after the change, so order 4 loads with status 6 and stays in the pending tab.
        Activity main = serviceList();
        View sentBack = row(main.findViewById(R.id.rv_service_status), "FW202601120004");
        // On a sent-back row, tv_confirm_archive starts the maintenance form again rather than
        // archiving.
        sentBack.findViewById(R.id.tv_confirm_archive).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FillInTheMaintenanceFormActivity.class.getName(), next.getComponent().getClassName());
        // The IS_REAPPLY extra tells the form it is filled in again as a new request.
        assertEquals("isReapply", next.getStringExtra("IS_REAPPLY"));
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        // The search screen is started directly with SERVICE_STATUS_TYPE 4 in its intent, not
        // reached through the list.
        Activity search = ServiceAreaHost.start(OrderMessageSearchActivity.class, new Intent().putExtra("SERVICE_STATUS_TYPE", 4));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("0002");
        // The keyboard's search action starts the query; no button is tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);

        // All texts are joined so the assertion message shows what was listed.
        String shown = String.join(" ", AppHost.texts(search));
        // The partial number 0002 must match FW202601100002 and leave out FW202601050001, which
        // ends in 0001.
        assertTrue(shown, shown.contains("FW202601100002"));
        assertFalse(shown, shown.contains("FW202601050001"));
    }
}
