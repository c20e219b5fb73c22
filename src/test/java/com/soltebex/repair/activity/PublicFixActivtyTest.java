/*
 * Logs in as the owner, starts the public repair form through ServiceAreaHost, and checks its
 * three chained spinners. Choosing the second province fills the city spinner with that province's
 * two cities and the area spinner with the first city's areas. AppHost starts the server before
 * the test, and the test stops it after.
 */
package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 34: the public repair form's place pickers, filled from the city.json asset (nothing of this flavor starts the form). */
@RunWith(RobolectricTestRunner.class)
public class PublicFixActivtyTest {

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

    @Test
    public void pickingAProvinceListsItsCitiesAndTheFirstCitysAreas() throws Exception {
        Activity form = ServiceAreaHost.start(PublicFixActivty.class, new Intent());
        Spinner province = form.findViewById(R.id.sp_one);
        Spinner city = form.findViewById(R.id.sp_two);
        Spinner area = form.findViewById(R.id.sp_three);

        province.setSelection(1);
        // The selection listeners run on the main looper, so it is idled before the dependent
        // spinners are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is the second province in the asset's order.
        assertEquals("江苏省", province.getSelectedItem());
        assertEquals(2, city.getCount());
        assertEquals("南京市", city.getItemAtPosition(0));
        assertEquals("苏州市", city.getItemAtPosition(1));
        // Areas come from the first city, position 0, because the city spinner resets to it.
        assertEquals("玄武区", area.getItemAtPosition(0));
    }
}
