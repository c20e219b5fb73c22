package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 34: the owner files a repair request for a genset (as GensetActivity opens the form) and finds it in the genset's orders. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentBookingActivtyTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        assertTrue(ServiceAreaHost.logIn("owner", "owner123") instanceof SituationAcitivity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity form() throws Exception {
        Activity form = ServiceAreaHost.start(AppointmentBookingActivty.class, new Intent().putExtra("genset_id", 101));
        return AppHost.run(form, 2500);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void filedRequestIsKeptAndShowsInTheGensetsOrders() throws Exception {
        Activity form = form();
        // The genset's record and the owner's name fill the form.
        assertEquals("Dock gate G1", ((TextView) form.findViewById(R.id.tv_genset_name)).getText().toString());
        assertEquals("Li Ming", ((TextView) form.findViewById(R.id.tv_repair_person_name)).getText().toString());
        type(form, R.id.tv_phone_num, "13800000001");
        type(form, R.id.tv_fault_source, "Engine");
        type(form, R.id.tv_fault_description, "Low oil pressure");
        type(form, R.id.et_fault_description_detail, "Oil pressure alarm at full load");
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertTrue(form.isFinishing());
        assertEquals(before + 1, ServiceOrderStore.orders(server).size());
        JsonObject order = ServiceOrderStore.newest(server);
        assertEquals(101, order.get("BindGenSetId").getAsInt());
        assertEquals("Engine", order.get("BreakDownParts").getAsString());
        assertEquals("Oil pressure alarm at full load", order.get("DetailDescribe").getAsString());
        assertEquals(7, order.get("Status").getAsInt());

        // GensetActivity's service tracking entry lists the genset's orders: the new one comes first, waiting to be accepted.
        Activity orders = AppHost.run(ServiceAreaHost.start(OrderListByGensetIdActivity.class, new Intent().putExtra("gensetId", 101)), 3000);
        List<String> texts = AppHost.texts(orders);
        int row = texts.indexOf("Dock gate G1");
        assertTrue(texts.toString(), row > 0);
        assertEquals("To be accepted", texts.get(row + 1));
    }

    @Test
    public void requestWithoutFaultPartIsRefusedWithTheServersMessage() throws Exception {
        Activity form = form();
        type(form, R.id.tv_phone_num, "13800000001");
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertFalse(form.isFinishing());
        assertEquals("请选择故障部件", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ServiceOrderStore.orders(server).size());
    }
}
