package com.soltebex.after_sale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.common.activity.ChoseMemberInMyDepartmentActivity;
import com.soltebex.common.bean.UserInfo;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Job 45: the repair sheet list shows the company's sheets; a sheet opened from it is dispatched to a worker. */
@RunWith(RobolectricTestRunner.class)
public class BaoXiuDispatchTest {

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

    /** The sheet numbers the list shows, in its order (the rows as its adapter makes them). */
    private static ArrayList<String> numbersListed(Activity list) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_form);
        RecyclerView.Adapter adapter = rows.getAdapter();
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            numbers.add(((TextView) holder.itemView.findViewById(R.id.tv_baoxiu_number)).getText().toString());
        }
        return numbers;
    }

    @Test
    public void newSheetFromTheListIsDispatchedToTheChosenWorker() throws Exception {
        // A new sheet waiting for dispatch, filed on the add screen the list opens.
        Activity add = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Add_BaoXiuActivity.class));
        ((TextView) add.findViewById(R.id.et_baoxiuren)).setText("Zhou Min");
        ((TextView) add.findViewById(R.id.et_fault_description)).setText("Oil leak;");
        ((TextView) add.findViewById(R.id.et_address)).setText("Pump house");
        add.findViewById(R.id.tv_right).performClick();
        AppHost.run(add, 2500);
        JsonArray sheets = AfterSaleHost.held(server, "repairSheets");
        JsonObject sheet = sheets.get(sheets.size() - 1).getAsJsonObject();
        String number = sheet.get("RepairSheetNumber").getAsString();

        Activity list = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuListActivity.class)), 2000);
        ArrayList<String> numbers = numbersListed(list);
        assertEquals(number, numbers.get(0));
        assertTrue(numbers.contains("BX202612010001"));

        // A tap on the row opens its detail.
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_form);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Activity detail = AppHost.run(list, 2000);
        assertTrue(detail instanceof BaoXiuDetailActivity);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_paigong).getVisibility());

        // Dispatch: the picker of the department's members hands back the chosen worker as "choselist".
        detail.findViewById(R.id.btn_paigong).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChoseMemberInMyDepartmentActivity.class.getName(), picker.getComponent().getClassName());
        UserInfo worker = new UserInfo();
        worker.setID(11L);
        worker.setDisplayName("Wang Fang");
        ArrayList<UserInfo> chosen = new ArrayList<>();
        chosen.add(worker);
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("choselist", chosen));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("Bring seals");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 2000);

        assertEquals(1, sheet.get("Status").getAsInt());
        assertEquals("Wang Fang", sheet.getAsJsonArray("AppointName").get(0).getAsString());
        JsonArray services = AfterSaleHost.held(server, "repairServices");
        JsonObject service = services.get(services.size() - 1).getAsJsonObject();
        assertEquals(sheet.get("RepairSheetId").getAsInt(), service.get("RepairSheetId").getAsInt());
        assertEquals(11, service.get("RepairServiceUserId").getAsInt());
        assertEquals("已派工", ((TextView) detail.findViewById(R.id.tv_status_name)).getText().toString());
    }
}
