package com.soltebex.after_sale.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.common.bean.InspectionCardItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The customer part of an inspection card, as AddInspectionItemFragment holds it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSignatureFragmentTest {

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

    @Test
    public void editedCardWithoutNumberKeepsTheNumberItWasOpenedFor() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerSignatureFragment customer = CustomerSignatureFragment.newInstance(AddInspectionItemFragment.Type.EDIT,
                "XJ-0003", new InspectionCardItem());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, customer).commitNow();

        assertEquals("XJ-0003", customer.getCustomer().getInspectionNumber());
    }
}
