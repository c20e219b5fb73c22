/*
 * Delivers a push as a broadcast with the push SDK's action, category and extras, then checks
 * where opening it leads and that the push history lists it. sendPush first adds the matching
 * record to the server's push list, so the history screen has something to load. It then
 * broadcasts and idles the main looper, so the receiver has run before the test reads the started
 * activities. The second test clears the session to take the path to the login screen instead.
 */
package com.soltebex.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.activity.JpushThistoryActivity;
import com.soltebex.genset.activity.AlarmActivity;
import com.soltebex.user.activity.SituationAcitivity;
import com.soltebex.user.fragment.HomeFragmentTest;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HomeStore;
import server.StubServer;

/** Job 11: a push delivered as the push SDK delivers it, opened from the notification, and listed in the push history. */
@RunWith(RobolectricTestRunner.class)
public class MyJpushBroadcastReceiveTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /** The backend keeps the push it sends the user; the push SDK hands it to the app as the broadcast the receiver is registered for. */
    private Intent sendPush(String action) {
        // The server-side record of the push: an alarm with TypeId 2 for genset 104, created now
        // so that it falls inside the history's last three days.
        JsonObject push = new JsonObject();
        push.addProperty("RecordId", 30);
        push.addProperty("UserID", "owner");
        push.addProperty("TypeId", 2);
        push.addProperty("TypeName", "Alarm notice");
        push.addProperty("Title", "Alarm: low oil pressure");
        push.addProperty("PushContent", "Office G4 warns of low oil pressure");
        push.addProperty("GeneratorSetId", 104);
        push.addProperty("GeneratorSetName", "Office G4");
        push.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        push.addProperty("IsRead", false);
        // It is added to the server's pushMessages list, where the history test expects to find
        // it.
        HomeStore.list(server, "pushMessages").add(push);

        Application app = RuntimeEnvironment.getApplication();
        // Category and package are the app's own; setPackage keeps delivery to this app.
        Intent broadcast = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        broadcast.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "Alarm: low oil pressure");
        broadcast.putExtra("cn.jpush.android.ALERT", "Office G4 warns of low oil pressure");
        // EXTRA holds the push's JSON. Its GeneratorSetId and GeneratorSetName become the alarm
        // screen's extras, and its Type, 2, is what the login test expects back under
        // MyJpushBroadcastReceive.TYPE.
        broadcast.putExtra("cn.jpush.android.EXTRA", "{\"Type\":2,\"UserId\":1,\"GeneratorSetId\":104,\"GeneratorSetName\":\"Office G4\"}");
        app.sendBroadcast(broadcast);
        // Idling runs the receiver now, so the started activities can be read as soon as this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return broadcast;
    }

    @Test
    public void anOpenedAlarmPushOpensTheGensetsAlarmsAndIsInTheHistory() throws Exception {
        // The push is opened after HomeFragmentTest.home, unlike the test below, which clears the
        // session id first.
        HomeFragmentTest.home();
        Application app = RuntimeEnvironment.getApplication();

        // Fails early if the app has no receiver for the opened action in its own category.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName())));
        sendPush("cn.jpush.android.intent.NOTIFICATION_OPENED");

        // The alarms over the main screen, as the back stack the receiver builds (the newest comes first here).
        Intent alarms = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), alarms.getComponent().getClassName());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(SituationAcitivity.class.getName(), main.getComponent().getClassName());
        // The extras come from the push's EXTRA JSON: id 104 and name Office G4.
        assertEquals(104, alarms.getIntExtra("genset_id", 0));
        assertEquals("Office G4", alarms.getStringExtra("AlarminfoActivity.gensetname"));

        // The history of the last three days lists it.
        Activity history = AppHost.run(AppHost.start(new Intent(app, JpushThistoryActivity.class)), 1500);
        ListView list = history.findViewById(R.id.lv_jpushthistory);
        // Exactly one row: the test expects only the record that sendPush added.
        assertEquals(1, ((JpushThistoryActivity) history).adapter.getCount());
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).contains("Alarm: low oil pressure"));
    }

    @Test
    public void anOpenedPushBeforeLoginGoesToLogin() throws Exception {
        // With an empty session id the opened push leads to the login screen, not to the alarms.
        a8.soltebex.com.precommon.net.Constant.SESSIONID = "";
        sendPush("cn.jpush.android.intent.NOTIFICATION_OPENED");

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.soltebex.common.activity.LoginActivity", login.getComponent().getClassName());
        // The push's Type from EXTRA, 2, is passed on under TYPE.
        assertEquals(2, login.getIntExtra(MyJpushBroadcastReceive.TYPE, 0));
    }
}
