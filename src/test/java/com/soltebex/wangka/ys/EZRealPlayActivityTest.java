package com.soltebex.wangka.ys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.wangka.ys.common.EZUtils;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 28: live video of a genset's camera through the EZVIZ stand-in, which finds no device. */
@RunWith(RobolectricTestRunner.class)
public class EZRealPlayActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutACameraTheScreenSaysNoDeviceIsFound() throws Exception {
        EZDeviceInfo device = new EZDeviceInfo();
        // As MonitorFragment starts it: the device's first camera, which the stand-in SDK does not list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EZRealPlayActivity.class);
        // The camera info is taken from index 0 of a device object that was created empty.
        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", EZUtils.getCameraInfoFromDevice(device, 0));
        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", device);
        // 300 ms of main-loop time is enough for the screen to set its state text.
        Activity screen = AppHost.run(AppHost.start(intent), 300);

        assertEquals(screen.getString(R.string.ez_real_play_no_device),
                ((TextView) screen.findViewById(R.id.tv_ez_play_state)).getText().toString());
    }
}
