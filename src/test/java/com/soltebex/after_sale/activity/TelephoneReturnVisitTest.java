/*
 * Drives the telephone return visit screen under Robolectric against a server that each test
 * starts, logs the owner into and stops afterwards. The screen opens for repair service "1". One
 * test answers the questions, adds a remark and submits, then reads the Review kept on the
 * server's first repair service and expects the screen to close. The other leaves the first
 * question unanswered and expects a toast, no Review and a screen that stays open.
 */
package com.soltebex.after_sale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 45: the telephone return visit of a repair service, as its repair record (AddWeiXiuActivity) opens it. */
@RunWith(RobolectricTestRunner.class)
public class TelephoneReturnVisitTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        AfterSaleHost.logInOwner();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity returnVisit() throws Exception {
        // AddWeiXiuActivity hands on its repair service id (the seed's service 1) under "repairserviceid".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelephoneReturnVisit.class);
        intent.putExtra(TelephoneReturnVisit.REPAIRSERVICEID, "1");
        return AppHost.start(intent);
    }

    /**
     * Reads the first repair service the server holds; the tests take it to be the one whose id
     * the screen was opened with.
     */
    private static JsonObject service(StubServer server) {
        return AfterSaleHost.held(server, "repairServices").get(0).getAsJsonObject();
    }

    @Test
    public void returnVisitIsKeptOnTheRepairService() throws Exception {
        Activity screen = returnVisit();
        ((RadioButton) screen.findViewById(R.id.rb_solvetheproblem_yes)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.rb_jishixing_manyi)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.rb_fuwutaidu_yiban)).setChecked(true);
        ((TextView) screen.findViewById(R.id.et_remark)).setText("Customer pleased");
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 2000);

        // The checked buttons arrive as coded values: the yes answer as "true", rb_jishixing_manyi
        // as "1" and rb_fuwutaidu_yiban as "2".
        JsonObject review = service(server).getAsJsonObject("Review");
        assertEquals("Li Ming", review.get("ReviewPerson").getAsString());
        assertEquals("true", review.get("IsSolveProblem").getAsString());
        assertEquals("1", review.get("IsTimeLiness").getAsString());
        assertEquals("2", review.get("ServiceAttitude").getAsString());
        assertEquals("Customer pleased", review.get("ReviewRemark").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noAnswerToTheFirstQuestionShowsTheAppsMessage() throws Exception {
        Activity screen = returnVisit();
        ((RadioButton) screen.findViewById(R.id.rb_jishixing_manyi)).setChecked(true);
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 1000);

        // The expected text is built from the two string resources, so the check does not depend
        // on the language of the build.
        assertEquals(screen.getString(R.string.pelase_input) + screen.getString(R.string.whether_solved_problem),
                ShadowToast.getTextOfLatestToast());
        // Nothing is written when the first answer is missing, and the screen stays open for a
        // correction.
        assertFalse(service(server).has("Review"));
        assertFalse(screen.isFinishing());
    }
}
