package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 40: the manager reads the owner's evaluation of a finished order and adds his own. */
@RunWith(RobolectricTestRunner.class)
public class ManagerEvaluationActTest {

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

    @Test
    public void managerEvaluationIsKeptBesideTheOwners() throws Exception {
        // Order 3 is evaluated by the owner (seeded); the list's evaluate button opens it with its last service.
        Intent extras = new Intent().putExtra("repairSheetId", 3).putExtra("LastServiceLogId", "301")
                .putExtra("repairSheetStatus", 4).putExtra("repairSheetSubStatus", 1)
                .putExtra("RepairSheetNumber", "FW202512200003").putExtra("IsShop", false);
        Activity evaluate = AppHost.run(ServiceAreaHost.start(ManagerEvaluationAct.class, extras), 3000);
        // The owner's scores: 25 + 20 + 50.
        assertEquals("95", ((TextView) evaluate.findViewById(R.id.tv_user_service_all_evaluate_score)).getText().toString());

        ((SeekBar) evaluate.findViewById(R.id.sb_manager_service_attitude_evaluate_score)).setProgress(20);
        evaluate.findViewById(R.id.tv_btn_un_artibrate).performClick();
        // ButterKnife lets the next click through once the main looper has run.
        AppHost.run(evaluate, 200);
        evaluate.findViewById(R.id.tv_btn_confirm_submit).performClick();
        AppHost.run(evaluate, 1500);

        assertTrue(evaluate.isFinishing());
        JsonObject all = ServiceOrderStore.find(server, "serviceEvaluations", "RepairServiceId", "301");
        assertEquals(20, all.getAsJsonObject("EvaluateManage").get("ServiceAttitudeScore").getAsInt());
        assertEquals(25, all.getAsJsonObject("EvaluateUser").get("ServiceAttitudeScore").getAsInt());
    }
}
