package com.soltebex.order_form2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.order_form2.repository.FundingRepository;
import com.soltebex.order_form2.repository.SubDesignRepository;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.user.activity.SituationAcitivity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the production-order tests: logging in as a seeded role, the approval dialog. */
public final class ProductionTestHost {

    private ProductionTestHost() {
    }

    /** Logs in on the login screen as the given seeded user and reaches the main screen. */
    public static Activity logInAs(String user, String password) throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Activity main = AppHost.run(AppHost.logIn(login, user, password), 5000);
        assertTrue(main instanceof SituationAcitivity);
        return main;
    }

    /**
     * Three repositories sign their add address once, when their class is loaded (the session of
     * that moment). A new app process loads them afresh after its login; the test JVM keeps them
     * from an earlier test and its server, so they are signed again here as that load would.
     */
    public static void freshRepositories() throws Exception {
        set(SubOrderRepository.class, "addUrl", InterfaceDate.getAddOrderFormForContract());
        set(SubDesignRepository.class, "addUrl", InterfaceDate.getAddOrderForDepartmentForDesignPost());
        set(SubDesignRepository.class, "addPartUrl", InterfaceDate.getAddOrderFormForDesignPost());
        set(FundingRepository.class, "addUrl", InterfaceDate.getAddOrderFormFundingPost());
    }

    private static void set(Class<?> type, String field, String path) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, NetworkUtils.urlToolhasSesstionAndSign(path));
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The approval dialog of ShowOrderApprovalActivity: agree or not, an advice, then OK. */
    public static void answerApproval(boolean agree, String advice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(agree ? com.a8.bone.user.R.id.rb_agreee : com.a8.bone.user.R.id.rb_disagree).performClick();
        ((com.soltebex.common.view.TitleEditView) dialog.findViewById(com.a8.bone.user.R.id.tev_agree_content)).setText(advice);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
