package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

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

/** Job 40: the engineer evaluates the order he reported; his evaluation is kept with the service. */
@RunWith(RobolectricTestRunner.class)
public class EngneerEvaluationActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void engineerEvaluationIsKept() throws Exception {
        // Order 1, reported by Zhang Wei (seeded): his list's evaluate button opens it with its last service.
        Intent extras = new Intent().putExtra("repairSheetId", 1).putExtra("LastServiceLogId", "101")
                .putExtra("repairSheetStatus", 3).putExtra("repairSheetSubStatus", 0)
                .putExtra("RepairSheetNumber", "FW202601050001").putExtra("LastEngineerAvatarUrl", "")
                .putExtra("LastEngineerName", "Zhang Wei").putExtra("IsShop", false);
        Activity evaluate = AppHost.run(ServiceAreaHost.start(EngneerEvaluationAct.class, extras), 3000);
        ((SeekBar) evaluate.findViewById(R.id.sb_engneer_service_attitude_evaluate_score)).setProgress(22);
        evaluate.findViewById(R.id.tv_btn_un_artibrate).performClick();
        // ButterKnife lets the next click through once the main looper has run.
        AppHost.run(evaluate, 200);
        evaluate.findViewById(R.id.tv_btn_confirm_submit).performClick();
        AppHost.run(evaluate, 1500);

        assertTrue(evaluate.isFinishing());
        JsonObject all = ServiceOrderStore.find(server, "serviceEvaluations", "RepairServiceId", "101");
        assertEquals(22, all.getAsJsonObject("EvaluateEngineer").get("ServiceAttitudeScore").getAsInt());
    }
}
