/*
 * Drives AddDesignActivity as the order clerk against the stub server's production order store.
 * Before each test the clerk logs in, and the repositories' add addresses are set again for this
 * server. design opens the screen on order 1 and sub-order 1. The tests fill the screen, submit,
 * then read what the server stored: a full design with a part chosen through three pickers, an
 * over-long quantity left as typed, a design with no part name that is refused, and a stored
 * design with no parts opened for editing.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.field;
import static com.soltebex.order_form2.ProductionTestHost.freshRepositories;
import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static com.soltebex.order_form2.ProductionTestHost.pickFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Design;
import com.soltebex.order_form2.repository.DesignRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ProductionOrderStore;
import server.StubServer;

/**
 * Job 48, design stage: the design of sub-order 1 (seeded, in production) is added with a part
 * picked through the part name, brand and model pickers, and then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDesignActivityTest {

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

    private Activity design() throws Exception {
        Intent intent = intent(AddDesignActivity.class);
        intent.putExtra("order_id", 1);
        intent.putExtra("sub_order_id", 1);
        return AppHost.run(AppHost.start(intent), 1500);
    }

    @Test
    public void designWithPickedPartIsKeptAndShown() throws Exception {
        Activity design = design();
        ((TitleEditView) field(design, R.id.et_design_content)).setText("Silent container, 65 dB at 7 m");
        // Each pick opens the picker that the field starts for a result, taps the row with the
        // text, and confirms with the submit menu item.
        pickFrom(design, design.findViewById(R.id.tv_design_name), "Diesel engine", R.id.action_submit);
        pickFrom(design, design.findViewById(R.id.tv_design_brand), "Cummins", R.id.action_submit);
        pickFrom(design, design.findViewById(R.id.tv_design_module), "6BTA5.9-G2 100kW", R.id.action_submit);
        ((TitleEditView) design.findViewById(R.id.tv_design_number)).setText("2");
        design.findViewById(R.id.btn_submit).performClick();
        Activity shown = AppHost.run(design, 2500);

        assertTrue(shown instanceof ShowDesignActivity);
        // The store is read back to check that the typed content, and the brand and model picked,
        // reached the server.
        List<JsonObject> contents = ProductionOrderStore.all(server, "designContents");
        assertEquals("Silent container, 65 dB at 7 m", contents.get(0).get("OrderForDesignContentDetail").getAsString());
        JsonObject part = ProductionOrderStore.all(server, "designParts").get(0);
        assertEquals("Cummins", part.get("OrderForDesignPartBrand").getAsString());
        assertEquals("6BTA5.9-G2 100kW", part.get("OrderForDesignPartModelAndNorm").getAsString());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("Silent container, 65 dB at 7 m"));
    }

    @Test
    public void quantityTooLongForANumberIsKeptAsTyped() throws Exception {
        Activity design = design();
        TitleEditView quantity = (TitleEditView) design.findViewById(R.id.tv_design_number);
        // Eleven nines exceed the int range of 2147483647; the check is that the field still shows
        // them as typed after the screen has run.
        quantity.setText("99999999999");
        AppHost.run(design, 300);

        assertEquals("99999999999", quantity.getText());
    }

    @Test
    public void designPartWithoutNameIsNotSent() throws Exception {
        Activity design = design();
        ((TitleEditView) field(design, R.id.et_design_content)).setText("Open frame");
        design.findViewById(R.id.btn_submit).performClick();
        AppHost.run(design, 800);

        // The toast joins Please input with the name string, with no space between them; nothing
        // is stored because no part name was picked.
        assertEquals("Please input" + design.getString(R.string.name2), ShadowToast.getTextOfLatestToast());
        assertTrue(ProductionOrderStore.all(server, "designContents").isEmpty());
    }

    @Test
    public void designKeptWithoutPartsIsEditedAndShown() throws Exception {
        // A design of sub-order 1 that the server keeps with no parts.
        Design kept = new Design();
        kept.setOrderFormId(1);
        kept.setOrderForDesignContentDetail("Open frame");
        // The design is stored through the repository directly and has no part, so the edit screen
        // has a design without parts to load.
        DesignRepository.submitDesign(kept).subscribe();
        // Polls every 100 ms, up to 50 times (5 s in all), until the server holds the design.
        for (int i = 0; i < 50 && ProductionOrderStore.all(server, "designContents").isEmpty(); i++) Thread.sleep(100);
        JsonObject content = ProductionOrderStore.all(server, "designContents").get(0);
        Intent intent = intent(AddDesignActivity.class);
        // The stored content id is passed as design_id, so the screen opens on that design for
        // editing.
        intent.putExtra("design_id", content.get("OrderForDepartmentForDesignContentId").getAsInt());
        intent.putExtra("sub_order_id", 1);
        intent.putExtra("order_id", 1);
        Activity edit = AppHost.run(AppHost.start(intent), 1500);
        ((TitleEditView) field(edit, R.id.et_design_content)).setText("Open frame, 85 dB at 7 m");
        edit.findViewById(R.id.btn_submit).performClick();
        Activity shown = AppHost.run(edit, 2500);

        assertTrue(shown instanceof ShowDesignActivity);
        assertEquals("Open frame, 85 dB at 7 m", content.get("OrderForDesignContentDetail").getAsString());
    }
}
