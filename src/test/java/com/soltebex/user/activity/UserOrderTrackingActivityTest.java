package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 35: the owner tracks an order in service: its number, its engineer and where he is. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderTrackingActivityTest {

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
    public void orderInServiceShowsItsEngineerOnTheWay() throws Exception {
        // Order 2, as the order centre's in-service tab opens it: Zhang Wei has set out.
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 2).putExtra("STATUS", 2).putExtra("SUBSTATUS", 1);
        Activity tracking = AppHost.run(ServiceAreaHost.start(UserOrderTrackingActivity.class, extras), 3500);

        assertEquals("FW202601100002", ((TextView) tracking.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("Zhang Wei", ((TextView) tracking.findViewById(R.id.tv_engineer_name)).getText().toString());
        assertEquals("工程师正在途中", ((TextView) tracking.findViewById(R.id.tv_order_tracking)).getText().toString());
    }

    @Test
    public void orderDetailsShowItsPhotoOnceAfterTheOrderIsTaken() throws Exception {
        // Order 6 waits for its engineer; its genset photo was filed with it.
        ServiceOrderStore.order(server, 6).addProperty("GenSetPanoramicPhotoUrl", "Upload/Service/6/GENSET_PANORAMIC_PHOTO.png");
        AppHost.placePhone(121.4737, 31.2304);
        // As the tracking screen's detail row opens it.
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 6).putExtra("ORDER_POSITION", -1)
                .putExtra(UserOrderReviewActivity.REVIEW_TYPE, 0).putExtra("STATUS", 1).putExtra("SUBSTATUS", 0);
        Activity review = AppHost.run(ServiceAreaHost.start(UserOrderReviewActivity.class, extras), 2500);
        assertEquals(1, ((LinearLayout) review.findViewById(R.id.linear_layout)).getChildCount());

        // Meanwhile its control panel photo was filed too: the order read again after the take has two.
        ServiceOrderStore.order(server, 6).addProperty("GenSetControlPanelPhotoUrl", "Upload/Service/6/GENSET_CONTROL_PANEL_PHOTO.png");
        review.findViewById(R.id.tv_orders).performClick();
        LinearLayout photos = review.findViewById(R.id.linear_layout);
        for (int i = 0; i < 60 && photos.getChildCount() == 1; i++) {
            AppHost.run(review, 100);
        }

        assertEquals(2, ServiceOrderStore.status(server, 6));
        // The order is read again after it was taken: each of its photos shows once.
        assertEquals(2, photos.getChildCount());
    }

    @Test
    public void unitInfoTapOnAnOrderThatFailedToLoadOpensNothing() throws Exception {
        // An order no longer kept: its load fails.
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 9999).putExtra("ORDER_POSITION", -1)
                .putExtra(UserOrderReviewActivity.REVIEW_TYPE, 0).putExtra("STATUS", 1).putExtra("SUBSTATUS", 0);
        Activity review = AppHost.run(ServiceAreaHost.start(UserOrderReviewActivity.class, extras), 2500);

        review.findViewById(R.id.tv_unit_data_info).performClick();

        // AppHost.run starts what the screen starts and returns it: the order's screen stays in front.
        assertSame(review, AppHost.run(review, 2000));
    }

    @Test
    public void engineerPhoneTapOnAnOrderThatFailedToLoadSaysThereIsNoPhone() throws Exception {
        // As the order list opens it, for an order no longer kept: its load fails.
        Intent extras = new Intent().putExtra("repairSheetId", 9999).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 1);
        Activity tracking = AppHost.run(ServiceAreaHost.start(UserOrderTrackingChangeUIActivity.class, extras), 2500);

        tracking.findViewById(R.id.tv_btn_track_engeneer_phone).performClick();

        assertEquals("No phone", ShadowToast.getTextOfLatestToast());
    }
}
