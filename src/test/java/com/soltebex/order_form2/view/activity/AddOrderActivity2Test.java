/*
 * Drives the production-order screens as the order clerk against the stub server: the main order
 * screen, its sub-order screen, the money plan screen and the approval screen. Each test logs in
 * and sets the repositories' add addresses for this server, then types into TitleEditView fields
 * through type. The screens that a tap starts are taken from the shadow's recorded intents and
 * started by hand. The checks read the server's production order store; two contracts are seeded
 * there, so the first new contract is looked up as id 3.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.freshRepositories;
import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.NeedAddOrder;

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
 * Job 48, main order: the order clerk adds a contract with a sub-order (its default parts list
 * comes with it, and its money plan is typed) on AddOrderActivity2 and submits it for approval.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrderActivity2Test {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        logInAs("orderclerk", "clerk123");
        freshRepositories();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every id passed here must belong to a TitleEditView, or the cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((TitleEditView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void contractWithSubOrderIsKeptAndSubmittedForApproval() throws Exception {
        Activity add = AppHost.run(AppHost.start(intent(AddOrderActivity2.class)), 1500);
        type(add, R.id.et_order_content, "Three 200kW gensets for the hospital");
        type(add, R.id.tv_order_time, "2027-03-31");
        type(add, R.id.et_user_phone, "13900000033");
        // The tap only records the intent for the sub-order screen; that screen is started from
        // getNextStartedActivity on the next line.
        add.findViewById(R.id.ll_add_sub_order).performClick();

        Activity sub = AppHost.run(AppHost.start(shadowOf(add).getNextStartedActivity()), 1500);
        type(sub, R.id.et_product_name, "Standby genset 200kW");
        type(sub, R.id.et_model_specifications, "GF-200");
        type(sub, R.id.et_product_number, "3");
        type(sub, R.id.tv_order_time, "2027-03-31");
        type(sub, R.id.et_money, "600000");
        // Its money plan: 30 % deposit.
        sub.findViewById(R.id.ll_add_money_plan).performClick();
        Activity plan = AppHost.run(AppHost.start(shadowOf(sub).getNextStartedActivity()), 1000);
        // 30 % of the 600000 typed on the sub-order gives the 180000 deposit checked at the end of
        // the test.
        type(plan, R.id.tev_deposit_per, "30");
        plan.findViewById(R.id.btn_submit).performClick();
        assertTrue(plan.isFinishing());
        AppHost.run(sub, 300);
        // Next must finish the sub-order screen; the sub-order's product name is then expected on
        // the approval screen.
        sub.findViewById(R.id.btn_next).performClick();
        assertTrue(sub.isFinishing());

        add.findViewById(R.id.btn_submit_approval).performClick();
        // Four seconds are given for the submit requests and the change to the approval screen.
        Activity shown = AppHost.run(add, 4000);

        assertTrue(shown instanceof ShowOrderApprovalActivity);
        JsonObject contract = ProductionOrderStore.find(server, "contracts", "OrderContractId", 3);
        assertEquals("Three 200kW gensets for the hospital", contract.get("OrderContractContent").getAsString());
        assertEquals(1, contract.get("Status").getAsInt());
        JsonObject subOrder = ProductionOrderStore.find(server, "subOrders", "OrderContractId", 3);
        assertEquals("Standby genset 200kW", subOrder.get("OrderFormProduct").getAsString());
        List<JsonObject> parts = ProductionOrderStore.all(server, "orderFormDesignParts");
        // The sub-order's default parts list is expected on the server, linked by its OrderFormId,
        // and must include a Diesel engine row.
        assertTrue(parts.stream().anyMatch(p -> p.get("OrderFormId").getAsInt() == subOrder.get("OrderFormId").getAsInt()
                && "Diesel engine".equals(p.get("OrderForDesignPartName").getAsString())));
        assertTrue(AppHost.texts(shown).contains("Standby genset 200kW"));
        // The deposit is this sub-order's funding with Type 1; findFirst().get() fails the test if
        // there is none.
        JsonObject deposit = ProductionOrderStore.all(server, "fundings").stream()
                .filter(f -> f.get("OrderFormId").getAsInt() == subOrder.get("OrderFormId").getAsInt() && f.get("Type").getAsInt() == 1)
                .findFirst().get();
        assertEquals(180000.0, deposit.get("Money").getAsDouble(), 0.01);
    }

    @Test
    public void typedClientIsKeptWithTheDraftContract() throws Exception {
        Activity add = AppHost.run(AppHost.start(intent(AddOrderActivity2.class)), 1500);
        type(add, R.id.tv_order_time, "2027-03-31");
        add.findViewById(R.id.iv_customer_edit).performClick();
        type(add, R.id.et_customer_company, "City Hospital");
        type(add, R.id.et_customer_depart, "Facilities");
        type(add, R.id.et_customer_user, "Lin");
        add.findViewById(R.id.ll_add_sub_order).performClick();
        Activity sub = AppHost.run(AppHost.start(shadowOf(add).getNextStartedActivity()), 1500);
        type(sub, R.id.et_product_name, "Standby genset 200kW");
        type(sub, R.id.et_model_specifications, "GF-200");
        type(sub, R.id.et_product_number, "1");
        type(sub, R.id.tv_order_time, "2027-03-31");
        sub.findViewById(R.id.btn_next).performClick();
        AppHost.run(add, 300);

        // The draft is saved rather than submitted, and the client typed in the customer fields
        // must reach the stored contract as Client.
        add.findViewById(R.id.btn_save_net).performClick();
        AppHost.run(add, 4000);

        JsonObject contract = ProductionOrderStore.find(server, "contracts", "OrderContractId", 3);
        assertEquals("City Hospital", contract.get("Client").getAsString());
    }

    @Test
    public void contractOpenedForEditShowsItsSubOrder() throws Exception {
        // As ShowOrderApprovalActivity's "submit again" opens it: the clerk's draft contract 2.
        Activity edit = AppHost.start(intent(AddOrderActivity2.class).putExtra("order_id", 2));
        // Contract 2 is the clerk's seeded draft, and its sub-order's product must appear once the
        // screen has loaded.
        edit = AppHost.run(edit, 2500);

        assertTrue(AppHost.texts(edit).toString(), AppHost.texts(edit).contains("Prime genset 400kW"));
    }

    @Test
    public void contractEditTheServerRefusesOpensNoApprovalScreen() throws Exception {
        // The clerk's contract 2 goes for approval, which the server then refuses to edit; saved
        // from AddOrderActivity all the same, it is not shown as saved.
        Intent show = intent(ShowOrderApprovalActivity.class).putExtra("order_id", 2);
        Activity screen = AppHost.run(AppHost.start(show), 2500);
        screen.findViewById(R.id.btn_submit_approval).performClick();
        AppHost.run(screen, 2000);
        // AddOrderActivity, not AddOrderActivity2, is opened on contract 2 for the save.
        Activity edit = AppHost.run(AppHost.start(intent(AddOrderActivity.class).putExtra("order_id", 2)), 2500);
        edit.findViewById(R.id.btn_save_net).performClick();

        // The run returns the same activity and the screen is not finishing, which shows that the
        // refused save left the clerk on the edit screen.
        assertTrue(AppHost.run(edit, 3000) == edit);
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void warrantyRecoveryOfSubOrderWithoutMoneyPlanSaysSo() throws Exception {
        // The draft contract 2's sub-order has no money plan, so no funding type to pay back against.
        Activity edit = AppHost.run(AppHost.start(intent(AddOrderActivity2.class).putExtra("order_id", 2)), 2500);
        // The confirm dialog is answered with OK; the screen then has no funding type to use, so
        // it toasts now_no_data and stores nothing in warrantyBacks.
        edit.findViewById(R.id.btn_add_money).performClick();
        AppHost.run(edit, 1500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 300 ms run lets the toast appear before it is read.
        AppHost.run(edit, 300);

        assertEquals(edit.getString(R.string.now_no_data), ShadowToast.getTextOfLatestToast());
        assertTrue(ProductionOrderStore.all(server, "warrantyBacks").isEmpty());
    }

    @Test
    public void moneyPlanPercentageTypedFromItsDecimalPoint() throws Exception {
        // init resets the shared NeedAddOrder instance before the plan screen is opened for
        // position 0.
        NeedAddOrder.getInstance().init();
        Intent intent = intent(AddMoneyPlanActivity.class);
        intent.putExtra(AddMoneyPlanActivity.TOTAL_MONEY, 600000.0);
        intent.putExtra("subOrder_position", 0);
        Activity plan = AppHost.run(AppHost.start(intent), 500);
        // A lone decimal point is typed first and must not stop the later entry; .5 then reads as
        // 0.5 %, which leaves 100 − 0.5 = 99.5 % unassigned.
        type(plan, R.id.tev_deposit_per, ".");
        type(plan, R.id.tev_deposit_per, ".5");
        assertEquals("99.5%", ((TextView) plan.findViewById(R.id.tv_total_money_remain_percent)).getText().toString());
    }

    @Test
    public void subOrderOpenedAgainKeepsItsPowerFactor() throws Exception {
        Activity add = AppHost.run(AppHost.start(intent(AddOrderActivity2.class)), 1500);
        type(add, R.id.et_order_content, "One 100kW genset");
        type(add, R.id.tv_order_time, "2027-03-31");
        add.findViewById(R.id.ll_add_sub_order).performClick();
        Activity sub = AppHost.run(AppHost.start(shadowOf(add).getNextStartedActivity()), 1500);
        type(sub, R.id.et_product_name, "Prime genset 100kW");
        type(sub, R.id.et_model_specifications, "GF-100");
        type(sub, R.id.et_product_number, "1");
        type(sub, R.id.tv_order_time, "2027-03-31");
        // The power factor of 0.8 must survive the sub-order being opened again at position 0 and
        // left unchanged with Next.
        type(sub, R.id.tev_power_factor, "0.8");
        sub.findViewById(R.id.btn_next).performClick();
        // Opened again as the order's list opens it, and left as it is.
        Intent edit = intent(AddSubOrderActivity.class);
        edit.putExtra("subOrder_position", 0);
        Activity again = AppHost.run(AppHost.start(edit), 1500);
        again.findViewById(R.id.btn_next).performClick();

        add.findViewById(R.id.btn_submit_approval).performClick();
        AppHost.run(add, 4000);

        JsonObject subOrder = ProductionOrderStore.find(server, "subOrders", "OrderContractId", 3);
        assertEquals(0.8, subOrder.get("PowerFactor").getAsDouble(), 0.001);
    }

    @Test
    public void moneyPlanOpensWhenTheMoneyIsNoNumber() throws Exception {
        Intent intent = intent(AddSubOrderActivity.class);
        intent.putExtra("subOrder_position", 0);
        Activity sub = AppHost.run(AppHost.start(intent), 1500);
        // A money text that is only a point is no number; the plan screen must still start, only
        // without a total_money extra.
        type(sub, R.id.et_money, ".");
        sub.findViewById(R.id.ll_add_money_plan).performClick();

        // The intent that the tap recorded must name AddMoneyPlanActivity as its component.
        Intent plan = shadowOf(sub).getNextStartedActivity();
        assertEquals(AddMoneyPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertTrue(!plan.hasExtra("total_money"));
    }

    @Test
    public void bomRowQuantityTooLongForANumberIsKeptByTheTable() throws Exception {
        Intent intent = intent(AddSubOrderActivity.class);
        intent.putExtra("subOrder_position", 0);
        Activity sub = AppHost.run(AppHost.start(intent), 1500);
        // The edit link opens the parts row dialog. Its quantity gets eleven nines, beyond the int
        // range, and after OK the table must show them as typed.
        sub.findViewById(R.id.tv_edit).performClick();
        AppHost.run(sub, 300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TitleEditView) dialog.findViewById(R.id.tv_design_number)).setText("99999999999");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(sub, 300);

        assertTrue(AppHost.texts(sub).toString(), AppHost.texts(sub).contains("99999999999"));
    }

    @Test
    public void contractWithoutDeliveryDateIsNotSent() throws Exception {
        Activity add = AppHost.run(AppHost.start(intent(AddOrderActivity2.class)), 1500);
        type(add, R.id.et_order_content, "No date yet");
        add.findViewById(R.id.btn_submit_approval).performClick();
        AppHost.run(add, 1000);

        // The toast joins Please input and the field name with no space, and the contract count
        // stays at the two seeded contracts.
        assertEquals("Please inputDelivery date", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ProductionOrderStore.all(server, "contracts").size());
    }
}
