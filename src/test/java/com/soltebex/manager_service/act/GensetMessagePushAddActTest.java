/*
 * Robolectric tests of GensetMessagePushAddAct for genset 101, run on a tall screen so the form
 * and the list fit. A pushed message must be stored in "gensetPushMessages" with its display time
 * and then shown on a reopened screen. A push with no text, or with an hour that does not fit an
 * int, must store nothing. GensetMessageCloudHistoryListAct must keep its rows when a load-more
 * fails after the server stops. The server is started and a manager logged in before each test,
 * and the server is stopped after it.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 44: the manager pushes a message to a genset's screen; it is kept and listed in the genset's recent messages (a tall screen holds the form and the list). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GensetMessagePushAddActTest {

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

    /**
     * Each call starts a fresh push screen for genset 101 and runs it with a 2000 budget, so its
     * recent messages are loaded.
     */
    private Activity pushScreen() throws Exception {
        Intent extras = new Intent().putExtra("genset_id", 101).putExtra("genset_name", "Dock gate G1");
        return AppHost.run(ServiceAreaHost.start(GensetMessagePushAddAct.class, extras), 2000);
    }

    @Test
    public void pushedMessageIsKeptAndListed() throws Exception {
        Activity push = pushScreen();
        ((TextView) push.findViewById(R.id.tv_message_push_content)).setText("Service visit on Monday 9:00");
        ((TextView) push.findViewById(R.id.tv_carousle_time_minute)).setText("5");
        push.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(push, 2500);

        assertEquals(push.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        JsonArray messages = ServiceOrderStore.list(server, "gensetPushMessages");
        JsonObject message = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals(101, message.get("GeneratorSetId").getAsInt());
        // 5 minutes is stored as 300, that is 5 × 60, so SaveTimes is kept in seconds and the hour
        // field adds nothing.
        assertEquals(300, message.get("SaveTimes").getAsInt());
        assertEquals("Service visit on Monday 9:00", message.get("Values").getAsString());
        // Read back: the genset's recent messages show it.
        Activity again = pushScreen();
        // The texts are joined with spaces and searched as one string, so the message matches
        // wherever it appears on the screen.
        assertTrue(AppHost.texts(again).toString(), String.join(" ", AppHost.texts(again)).contains("Service visit on Monday 9:00"));
    }

    @Test
    public void messageWithoutTextIsNotSent() throws Exception {
        Activity push = pushScreen();
        push.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(push, 500);

        assertEquals(push.getString(R.string.toast_please_carousel_content), ShadowToast.getTextOfLatestToast());
        // The collection is expected to be empty, so the count is compared with 0 rather than with
        // a count taken beforehand.
        assertEquals(0, ServiceOrderStore.list(server, "gensetPushMessages").size());
    }

    @Test
    public void anHourTooLargeToReadIsNotSentAsZero() throws Exception {
        Activity push = pushScreen();
        ((TextView) push.findViewById(R.id.tv_message_push_content)).setText("Service visit on Monday 9:00");
        ((TextView) push.findViewById(R.id.tv_carousle_time_hour)).setText("3000000000");
        ((TextView) push.findViewById(R.id.tv_carousle_time_minute)).setText("5");
        push.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(push, 1000);

        assertEquals(push.getString(R.string.submit_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ServiceOrderStore.list(server, "gensetPushMessages").size());
    }

    @Test
    public void aFailedLoadMoreKeepsTheMessagesShown() throws Exception {
        Activity push = pushScreen();
        ((TextView) push.findViewById(R.id.tv_message_push_content)).setText("Service visit on Monday 9:00");
        // A message is pushed first, so the history list has exactly one row before the failing
        // load.
        push.findViewById(R.id.btn_genset_push_message_submit).performClick();
        AppHost.run(push, 2500);
        Activity history = AppHost.run(ServiceAreaHost.start(GensetMessageCloudHistoryListAct.class,
                new Intent().putExtra("genset_id", 101)), 2000);
        RecyclerView list = history.findViewById(R.id.rlv_maintenance_notify_message);
        assertEquals(1, list.getAdapter().getItemCount());

        // The network drops, then the user pulls for more.
        server.stop();
        View layout = history.findViewById(R.id.srl_maintenance_notify_message);
        // Dragging the refresh layout up asks for more rows.
        AppHost.dragUp(layout);
        AppHost.run(history, 2000);

        // The refused connection also shows the network toast, from another thread, so the two
        // toasts may come in either order.
        assertTrue(ShadowToast.showedToast(history.getString(R.string.string_genset_detail_toast_require_error)));
        // The one row loaded earlier must still be listed after the failed load.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
