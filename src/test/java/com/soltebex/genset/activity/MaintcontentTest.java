/*
 * Opens the record content screen and the approval screen, each with a Thistory extra as its
 * caller passes it. It checks that both stay open, and that the content screen shows the record's
 * single content line. The home screen is brought up first, and HomeStore.stop ends the server
 * after the test.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soltebex.AppHost;
import com.soltebex.genset.bean.Thistory;
import com.soltebex.user.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HomeStore;
import server.StubServer;

/** Job 33: the older maintenance screens open with the extras their callers give. */
@RunWith(RobolectricTestRunner.class)
public class MaintcontentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /**
     * Builds the record both screens get: id 1, type 2, status 0, a genset name and one content
     * entry.
     */
    private static Thistory record() {
        Thistory record = new Thistory();
        record.setID(1);
        record.setType(2);
        record.setStatus(0);
        record.setGeneratorSetName("Dock gate G1");
        record.setDate("2026-06-20 09:30");
        record.setContents(new String[]{"Replace oil filter"});
        return record;
    }

    @Test
    public void recordContentAndApprovalScreensOpen() throws Exception {
        HomeFragmentTest.home();

        // As ThistoryAdapter opens a record of the history.
        Activity content = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Maintcontent.class)
                .putExtra("thistory", record())), 1000);
        // isFinishing is still false, so the screen did not close itself over the extra it was
        // given.
        assertFalse(content.isFinishing());
        // The joined texts double as the failure message, showing what was on screen.
        assertTrue(AppHost.texts(content).toString(), AppHost.texts(content).toString().contains("Replace oil filter"));

        // As the approval list opens a record waiting for approval.
        Activity approval = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Shenpicontent.class)
                .putExtra("shenpi", record())), 1000);
        // The approval screen takes the same record under the key "shenpi".
        assertFalse(approval.isFinishing());
    }
}
