package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 26: SIM cards from Home: expiring cards, a renewal order, payment through WeChat that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WangkaguanliActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void expiringCardIsRenewedAndTheOrderStaysUnpaid() throws Exception {
        Activity home = GensetMoreHost.mainScreen();
        // Home's card-management entry (hidden in this flavor, its click listener still set).
        home.findViewById(R.id.rv_wangka).performClick();
        // Six seconds lets Home start the card screen and that screen load its list; the test then
        // expects the screen returned here to be the card screen.
        Activity cards = AppHost.run(home, 6000);
        assertTrue(cards instanceof WangkaguanliActivity);

        // Cards 1 and 2 (gensets 101, 102) have ended their period; card 3 runs to 2028.
        RecyclerView list = cards.findViewById(R.id.rv_order);
        // Card 3 is left out, so the list holds two rows, not three.
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only when laid out, so the list is measured and
        // laid out at 1080 by 1920; without this getChildAt(0) would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Dock gate G1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ddbh)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_radio).performClick();
        // One card selected on its first package gives the total ¥120.0.
        assertEquals("¥120.0", ((TextView) cards.findViewById(R.id.tv_heji)).getText().toString());

        cards.findViewById(R.id.tv_jiesuan).performClick();
        Activity checkout = AppHost.run(cards, 2000);
        assertTrue(checkout instanceof JiesuanActivity);
        checkout.findViewById(R.id.tv_zhifu).performClick();
        // Three seconds covers the order request and the payment attempt.
        Activity after = AppHost.run(checkout, 3000);

        // Still on checkout: the payment did not complete, so the screen did not move on.
        assertTrue(after == checkout);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sim_renewal_unpaid), ShadowToast.getTextOfLatestToast());
        JsonObject order = GensetMoreCalls.stored(server, "simRenewals").get(0).getAsJsonObject();
        assertEquals(0, order.get("Status").getAsInt());
        assertEquals(120.0, order.get("Amount").getAsDouble(), 0.001);
        assertEquals("prepay1", order.get("PrepayId").getAsString());

        // The order's details, opened as the order list opens them.
        Intent details = new Intent(checkout, DindanxiangqingActivity.class);
        details.putExtra("id", order.get("IOTSIMCardRechargeId").getAsInt());
        details.putExtra("time", order.get("CreateTime").getAsString());
        details.putExtra("amount", order.get("Amount").getAsDouble());
        Activity detail = AppHost.run(AppHost.start(details), 1500);
        // The details must show card 1440000000101, the card of genset 101 chosen above.
        assertTrue(AppHost.texts(detail).contains("1440000000101"));
    }

    @Test
    public void cartListsTheKeptCardWithItsPackage() throws Exception {
        // No code of this flavor starts the cart screen; it takes no extras.
        Activity cart = AppHost.run(AppHost.start(new Intent(GensetMoreHost.mainScreen(), XufeiShanchuActivity.class)), 3000);

        // The owner's cart holds seed card 2 (Dock gate G2, period to 2026-03-01) with the 24-month package.
        RecyclerView list = cart.findViewById(R.id.rv_order);
        // Only one row is expected: the cart holds a single card.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Dock gate G2", ((TextView) row.findViewById(R.id.tv_ddbh)).getText().toString());
        assertEquals("1440000000102", ((TextView) row.findViewById(R.id.tv_wulianwangkahao)).getText().toString());
        // The period shows as old end;new end/months, here from 2026-03-01 extended by 24 months
        // to 2028-03-01.
        assertEquals("2026-03-01;2028-03-01/24M", ((TextView) row.findViewById(R.id.tv_zhouqi)).getText().toString());
        // Position 1, the second package, is the 24-month one the cart kept.
        assertEquals(1, ((Spinner) row.findViewById(R.id.spinner_price)).getSelectedItemPosition());
    }

    @Test
    public void selectAllTotalsEachCardsPrice() throws Exception {
        Activity cards = AppHost.run(AppHost.start(new Intent(GensetMoreHost.mainScreen(), WangkaguanliActivity.class)), 3000);
        // Both expiring cards, each on the first package (120).
        cards.findViewById(R.id.rl_quanxuan).performClick();
        // Two cards at 120 each give ¥240.0.
        assertEquals("¥240.0", ((TextView) cards.findViewById(R.id.tv_heji)).getText().toString());

        cards.findViewById(R.id.tv_jiesuan).performClick();
        Activity checkout = AppHost.run(cards, 2000);
        // Checkout shows the same total it was handed.
        assertEquals("¥240.0", ((TextView) checkout.findViewById(R.id.tv_heji)).getText().toString());
    }

    @Test
    public void checkoutWithNothingChosenSaysSo() throws Exception {
        Activity cards = AppHost.run(AppHost.start(new Intent(GensetMoreHost.mainScreen(), WangkaguanliActivity.class)), 3000);
        cards.findViewById(R.id.tv_jiesuan).performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_qingxuanze), ShadowToast.getTextOfLatestToast());
        // No renewal record is written when checkout is refused.
        assertEquals(0, GensetMoreCalls.stored(server, "simRenewals").size());
    }
}
