/*
 * Walks one genset of sub-order 1 through its stages and checks the server's store after each
 * step. Each test gets a fresh stub server with the order clerk logged in. The helpers open a
 * screen for order 1 and type into TitleEditView fields. addManufacture stores a genset by factory
 * number. equipment reads the stored record back by that number. addFromCard opens the detail
 * screen and presses one stage card's add button. EquipmentStatus is expected to rise 1, 2, 3, 4
 * through manufacture, quality, logistics and on-site. The other tests cover factory-number
 * numbering, refused input, logistics counts and receipt times.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.field;
import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static com.soltebex.order_form2.ProductionTestHost.pickFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ProductionOrderStore;
import server.StubServer;

/**
 * Job 48, the stages of a sub-order's equipment: manufacture is added on its screen, quality,
 * logistics and on-site from the cards of the sub-order's detail as each opens, and the
 * equipment's life cycle then shows each stage in order; the warranty money is then paid back and
 * the sub-order closed.
 * Seed: the approved contract 1 and its sub-order 1 (two 100kW gensets, 15000 of warranty money
 * in its money plan), in production.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentStagesTest {

    /**
     * One per test, started in startServer and stopped in stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        logInAs("orderclerk", "clerk123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Passes order 1 and the given sub-order as extras and returns what AppHost.run leaves in
     * front.
     */
    private static Activity open(Class<? extends Activity> screen, int subOrderId) throws Exception {
        Intent intent = intent(screen);
        intent.putExtra("order_id", 1);
        intent.putExtra("sub_order_id", subOrderId);
        return AppHost.run(AppHost.start(intent), 1500);
    }

    /**
     * Finds the field through ProductionTestHost.field and casts it, so the id must belong to a
     * TitleEditView.
     */
    private static void type(Activity screen, int id, String text) {
        ((TitleEditView) field(screen, id)).setText(text);
    }

    /**
     * Scans the stored manufactures for the first with that factory number. It returns null when
     * none matches, so a caller that reads a property from it then fails with
     * NullPointerException.
     */
    private JsonObject equipment(String number) {
        List<JsonObject> all = ProductionOrderStore.all(server, "manufactures");
        return all.stream().filter(e -> number.equals(e.get("OrderForManufacturePartFactoryNumber").getAsString())).findFirst().orElse(null);
    }

    /**
     * Fills the manufacture form for sub-order 1 and commits it. It then confirms the dialog the
     * commit opens and returns the screen in front after the save, which can still be the form.
     */
    private Activity addManufacture(String number) throws Exception {
        Activity manufacture = open(AddManufactureActivity.class, 1);
        type(manufacture, R.id.et_serial_number, number);
        type(manufacture, R.id.et_name, "Standby genset 100kW");
        type(manufacture, R.id.et_model, "GF-100");
        type(manufacture, R.id.et_date, "2026-12-10");
        manufacture.findViewById(R.id.btn_commit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return AppHost.run(manufacture, 1500);
    }

    /** The sub-order's detail, as its list opens it, and the screen that a stage card's add button opens. */
    private static Activity addFromCard(int button) throws Exception {
        Activity detail = open(ShowSubOrderDetailActivity.class, 1);
        View add = detail.findViewById(button);
        // Fails at once with the detail's texts if the card's add button is hidden, since a click
        // on it would then do nothing.
        assertTrue(AppHost.texts(detail).toString(), add.isShown());
        add.performClick();
        // The value returned is the screen the button opened, not the detail.
        return AppHost.run(detail, 1500);
    }

    @Test
    public void equipmentGoesThroughEachStageToItsLifeCycle() throws Exception {
        addManufacture("GF100-0001");
        JsonObject made = equipment("GF100-0001");
        assertEquals(1, made.get("EquipmentStatus").getAsInt());
        // The record's id is kept because the life-cycle screen is opened by manufacture_id, not
        // by order.
        int id = made.get("OrderForDepartForManufactureId").getAsInt();

        Activity quality = addFromCard(R.id.btn_order_add_quality);
        assertTrue(quality instanceof AddQualityActivity);
        type(quality, R.id.et_date, "2026-12-12");
        type(quality, R.id.et_content, "Load test 110% for one hour");
        // pickFrom chooses GF100-0001 in the chooser the serial-number field opens and confirms
        // with action_sure.
        pickFrom(quality, field(quality, R.id.et_serial_number), "GF100-0001", R.id.action_sure);
        ((RadioButton) quality.findViewById(R.id.rd_agree)).setChecked(true);
        quality.findViewById(R.id.btn_commit).performClick();
        AppHost.run(quality, 1500);
        assertEquals(2, equipment("GF100-0001").get("EquipmentStatus").getAsInt());

        Activity logistic = addFromCard(R.id.btn_order_add_logistic);
        type(logistic, R.id.tev_logistic_type, "Truck");
        type(logistic, R.id.tev_logistic_number, "EF-20261215-01");
        type(logistic, R.id.tev_logistic_time, "2026-12-15 08:00");
        pickFrom(logistic, logistic.findViewById(R.id.tev_logistic_equipment), "GF100-0001", R.id.action_sure);
        logistic.findViewById(R.id.btn_submit).performClick();
        // A successful submit leaves ShowLogisticActivity in front, and the status moves to 3.
        Activity shown = AppHost.run(logistic, 1500);
        assertTrue(shown instanceof ShowLogisticActivity);
        assertEquals(3, equipment("GF100-0001").get("EquipmentStatus").getAsInt());
        // Shipped and its logistics not completed yet: the logistics card counts it uncompleted.
        String counts = ((TextView) open(ShowSubOrderDetailActivity.class, 1).findViewById(R.id.tv_logistic_number)).getText().toString();
        // The trailing spaces keep a count of 1 from also matching 10, 11 and so on; the same
        // holds for Completed0.
        assertTrue(counts, counts.contains("Uncompleted1 ") && counts.contains("Completed0 "));

        Activity onSite = addFromCard(R.id.btn_order_add_on_site);
        type(onSite, R.id.et_on_site_content, "Installed and commissioned");
        pickFrom(onSite, field(onSite, R.id.et_serial_number), "GF100-0001", R.id.action_sure);
        onSite.findViewById(R.id.btn_submit).performClick();
        AppHost.run(onSite, 1500);
        assertEquals(4, equipment("GF100-0001").get("EquipmentStatus").getAsInt());

        Intent life = intent(EquipmentLifeCycleActivity.class);
        life.putExtra("manufacture_id", id);
        Activity cycle = AppHost.run(AppHost.start(life), 1500);
        List<String> texts = AppHost.texts(cycle);
        assertTrue(texts.toString(), texts.contains("GF100-0001"));
        assertTrue(texts.contains("On-site installation"));
        assertTrue(texts.contains("Order office Zhao Wei"));
        // The on-site section's empty marker is gone because the on-site record from above exists.
        assertEquals(View.GONE, cycle.findViewById(R.id.tv_on_site_no_data).getVisibility());

        // With the genset on site, its warranty money is paid back from the sub-order's detail.
        Activity detail = open(ShowSubOrderDetailActivity.class, 1);
        // The run after the click lets the dialog open before it is fetched as the latest dialog.
        detail.findViewById(R.id.btn_top_warranty_recovery).performClick();
        AppHost.run(detail, 1500);
        AlertDialog payback = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TitleEditView) payback.findViewById(R.id.tev_money)).setText("15000");
        payback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 1500);
        // The payback is stored under order 1 and flags the funding record's IsWarrantyBack. The
        // button then hides, so the money cannot be paid back twice from this screen.
        JsonObject back = ProductionOrderStore.find(server, "warrantyBacks", "OrderFormId", 1);
        assertEquals(15000, back.get("WarrantyBackMoney").getAsInt());
        assertTrue(ProductionOrderStore.find(server, "fundings", "OrderFormFundingId", 1).get("IsWarrantyBack").getAsBoolean());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_top_warranty_recovery).getVisibility());

        // Then the sub-order is closed from its detail, which reads it closed.
        detail.findViewById(R.id.btn_top_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 1500);
        // Closing sets the stored sub-order's Status to 2, and the same detail screen refreshes
        // its status text.
        assertEquals(2, ProductionOrderStore.find(server, "subOrders", "OrderFormId", 1).get("Status").getAsInt());
        assertEquals("已关闭", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void nextFactoryNumberKeepsItsZeroPadding() throws Exception {
        Activity manufacture = addManufacture("GF100-0001");
        // The form stays open after the save with the next factory number filled in: GF100-0001
        // becomes GF100-0002, four digits kept.
        assertEquals("GF100-0002", ((TitleEditView) field(manufacture, R.id.et_serial_number)).getText());
    }

    @Test
    public void equipmentWithoutFactoryNumberOrBeyondTheOrderedQuantityIsRefused() throws Exception {
        Activity manufacture = open(AddManufactureActivity.class, 1);
        type(manufacture, R.id.et_name, "Standby genset 100kW");
        // A commit with no factory number stops at a toast of "Please input" plus the field's
        // label string, and nothing reaches the store.
        manufacture.findViewById(R.id.btn_commit).performClick();
        assertEquals("Please input" + manufacture.getString(R.string.manufacture_number), ShadowToast.getTextOfLatestToast());
        assertTrue(ProductionOrderStore.all(server, "manufactures").isEmpty());

        // Sub-order 1 orders two gensets: a third one is refused with the stand-in's message.
        addManufacture("GF100-0001");
        addManufacture("GF100-0002");
        // The third save is refused by the server, so only two records remain, and its message is
        // the latest toast.
        addManufacture("GF100-0003");
        assertEquals(2, ProductionOrderStore.all(server, "manufactures").size());
        assertEquals("本订单的设备已全部录入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticListCountsShippedEquipmentUncompleted() throws Exception {
        addManufacture("GF100-0001");
        // Checked and shipped, as its quality check and logistics record leave it.
        equipment("GF100-0001").addProperty("EquipmentStatus", 3);
        // The logistics list screen, opened directly, uses the same tv_logistic_number counts as
        // the detail's card.
        String counts = ((TextView) open(LogisticListActivity.class, 1).findViewById(R.id.tv_logistic_number)).getText().toString();

        assertTrue(counts, counts.contains("Uncompleted1 ") && counts.contains("Completed0 "));
    }

    @Test
    public void receivedDeliveryShowsItsActualArrivalTime() throws Exception {
        addManufacture("GF100-0001");
        Activity quality = addFromCard(R.id.btn_order_add_quality);
        type(quality, R.id.et_date, "2026-12-12");
        pickFrom(quality, field(quality, R.id.et_serial_number), "GF100-0001", R.id.action_sure);
        ((RadioButton) quality.findViewById(R.id.rd_agree)).setChecked(true);
        quality.findViewById(R.id.btn_commit).performClick();
        AppHost.run(quality, 1500);
        Activity logistic = addFromCard(R.id.btn_order_add_logistic);
        type(logistic, R.id.tev_logistic_type, "Truck");
        type(logistic, R.id.tev_logistic_number, "EF-20261215-01");
        // The planned arrival is 2026-12-17 18:00, a day after the actual time typed below.
        type(logistic, R.id.tev_logistic_plan_arrival_time, "2026-12-17 18:00");
        pickFrom(logistic, logistic.findViewById(R.id.tev_logistic_equipment), "GF100-0001", R.id.action_sure);
        logistic.findViewById(R.id.btn_submit).performClick();
        AppHost.run(logistic, 1500);

        // The customer signs for it a day early, through the receipt button of its row.
        Activity detail = open(ShowSubOrderDetailActivity.class, 1);
        detail.findViewById(R.id.btn_logistic_show).performClick();
        Activity list = AppHost.run(detail, 1500);
        // Row 0 is the only shipment, and tv_completed is its receipt button, shown while the
        // shipment is not yet received.
        View completed = ((android.widget.ListView) list.findViewById(R.id.lv_logistic)).getChildAt(0).findViewById(R.id.tv_completed);
        assertTrue(completed.isShown());
        completed.performClick();
        // The shorter run only has to open the receipt dialog; no server reply is involved.
        AppHost.run(list, 500);
        AlertDialog receipt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TitleEditView) receipt.findViewById(R.id.tev_arrive_time)).setText("2026-12-16 09:30");
        receipt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(list, 1500);
        Intent show = intent(ShowLogisticActivity.class);
        // The only stored logistics record supplies the id to open.
        show.putExtra("logistic_id", ProductionOrderStore.all(server, "logistics").get(0).get("OrderForLogisticsId").getAsInt());
        Activity shown = AppHost.run(AppHost.start(show), 1500);
        // The shown arrival time is the signed-for 2026-12-16 09:30, not the planned time.
        assertEquals("2026-12-16 09:30", ((TitleEditView) shown.findViewById(R.id.tev_arrive_time)).getText());
    }
}
