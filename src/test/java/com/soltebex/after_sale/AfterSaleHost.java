package com.soltebex.after_sale;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a8.bone.user.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.activity.Add_BaoXiuActivity;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.user.activity.SituationAcitivity;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

import server.AfterSaleStore;
import server.StubServer;

/** The after-sales tests' start: the seeded owner logged in on the login screen, as a user reaches the after-sales screens. */
public final class AfterSaleHost {

    private AfterSaleHost() {
    }

    /** Logs the owner in through LoginActivity and waits for the main screen, so the session and user info are the app's own. */
    public static void logInOwner() throws Exception {
        logIn("owner", "owner123");
    }

    /** Logs a seeded account in through LoginActivity and waits for the main screen. */
    public static void logIn(String user, String password) throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Activity screen = AppHost.run(AppHost.logIn(login, user, password), 6000);
        assertTrue(screen instanceof SituationAcitivity);
    }

    /** A new sheet with two devices filed on the add screen that the repair sheet list opens; the sheet as the stand-in keeps it. */
    public static JsonObject fileSheet(StubServer server) throws Exception {
        Activity add = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Add_BaoXiuActivity.class));
        ((TextView) add.findViewById(R.id.et_baoxiuren)).setText("Zhou Min");
        ((TextView) add.findViewById(R.id.et_fault_description)).setText("Oil leak;");
        ((TextView) add.findViewById(R.id.et_address)).setText("Pump house");
        add.findViewById(R.id.tv_add).performClick();
        AppHost.run(add, 300);
        add.findViewById(R.id.tv_right).performClick();
        AppHost.run(add, 2500);
        JsonArray sheets = held(server, "repairSheets");
        return sheets.get(sheets.size() - 1).getAsJsonObject();
    }

    /** A column (the sheet numbers, states ...) as the repair sheet list shows it, in its order (the rows as its adapter makes them). */
    public static ArrayList<String> listed(Activity list, int column) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_form);
        RecyclerView.Adapter adapter = rows.getAdapter();
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            numbers.add(((TextView) holder.itemView.findViewById(column)).getText().toString());
        }
        return numbers;
    }

    /** A seeded account's record as the stand-in keeps it (a test's own settings go there before the login reads them). */
    public static JsonObject account(StubServer server, String user) {
        for (int i = 0; ; i++) {
            JsonObject account = held(server, "users").get(i).getAsJsonObject();
            if (user.equals(account.get("UserID").getAsString())) return account;
        }
    }

    /** What the stand-in now holds under an after-sales seed key. */
    public static JsonArray held(StubServer server, String key) {
        return AfterSaleStore.held(server, key);
    }
}
