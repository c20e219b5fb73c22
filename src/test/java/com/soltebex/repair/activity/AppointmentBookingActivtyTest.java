package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.activity.GensetActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 34: the owner files a repair request from a genset's hub and finds it in the genset's orders. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentBookingActivtyTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    /** Home's "all" count, the first genset listed (Dock gate G1), then its hub's repair entry. */
    private static Activity form() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_quanbu);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView label = entries.getChildAt(i).findViewById(R.id.item_text);
            if (label.getText().toString().equals(hub.getString(R.string.repaire_problem_repaire))) {
                entries.getChildAt(i).findViewById(R.id.item_icon_img).performClick();
            }
        }
        return AppHost.run(hub, 2500);
    }

    /** Taps the entry of the picker's list that reads {@code text}. */
    private static void pick(String text) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faultPickedFromTheListIsFiledAndShowsInTheGensetsOrders() throws Exception {
        Activity form = form();
        assertTrue(form instanceof AppointmentBookingActivty);
        // The genset's record and the owner's name fill the form.
        assertEquals("Dock gate G1", ((TextView) form.findViewById(R.id.tv_genset_name)).getText().toString());
        assertEquals("Li Ming", ((TextView) form.findViewById(R.id.tv_repair_person_name)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_phone_num)).setText("13800000001");
        form.findViewById(R.id.tv_fault_source).performClick();
        pick("发动机");
        pick("机油压力低");
        assertEquals("机油压力低", ((TextView) form.findViewById(R.id.tv_fault_description)).getText().toString());
        ((TextView) form.findViewById(R.id.et_fault_description_detail)).setText("Oil pressure alarm at full load");
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertTrue(form.isFinishing());
        assertEquals(before + 1, ServiceOrderStore.orders(server).size());
        JsonObject order = ServiceOrderStore.newest(server);
        assertEquals(101, order.get("BindGenSetId").getAsInt());
        assertEquals("发动机", order.get("BreakDownParts").getAsString());
        assertEquals("机油压力低", order.get("BreakDownPhenomenon").getAsString());
        assertEquals(7, order.get("Status").getAsInt());

        // The hub's service tracking entry lists the genset's orders: the new one comes first, waiting to be accepted.
        Activity orders = AppHost.run(ServiceAreaHost.start(OrderListByGensetIdActivity.class, new Intent().putExtra("gensetId", 101)), 3000);
        List<String> texts = AppHost.texts(orders);
        int row = texts.indexOf("Dock gate G1");
        assertTrue(texts.toString(), row > 0);
        assertEquals("To be accepted", texts.get(row + 1));
    }

    @Test
    public void requestWithoutFaultPartIsRefusedWithTheServersMessage() throws Exception {
        Activity form = form();
        ((TextView) form.findViewById(R.id.tv_phone_num)).setText("13800000001");
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertFalse(form.isFinishing());
        assertEquals("请选择故障部件", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ServiceOrderStore.orders(server).size());
    }
}
