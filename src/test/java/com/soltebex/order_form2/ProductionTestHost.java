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

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltebex.AppHost;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the production-order tests: logging in as a seeded role, the approval dialog. */
public final class ProductionTestHost {

    private ProductionTestHost() {
    }

    /** Logs in on the login screen as the given seeded user and reaches the main screen. */
    public static Activity logInAs(String user, String password) throws Exception {
        // ButterKnife debounces taps with one static flag that a posted runnable sets again; a test
        // that ends right after a tap leaves it unset for the next, as no new process would.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // A cold first start can take longer than later ones: wait up to 15 s for the main screen.
        Activity main = AppHost.logIn(login, user, password);
        for (int i = 0; i < 15 && !(main instanceof SituationAcitivity); i++) {
            main = AppHost.run(main, 1000);
        }
        assertTrue(main + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + AppHost.texts(main), main instanceof SituationAcitivity);
        return main;
    }

    /**
     * Three repositories keep their add address in a static field, set when their class is loaded.
     * The test JVM keeps them from an earlier test and its server, so they are set again here; each
     * request signs the address afresh, which drops the signature set here.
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

    /** Taps the list row that shows the text (the nearest ancestor of that text that takes clicks). */
    public static void tapRow(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + AppHost.texts(screen));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The screen that the tap on a field started for a result (a picker): it is opened, the row
     * with the text is tapped, its confirm menu item chosen, and its answer handed back to the
     * caller as Android does.
     */
    public static void pickFrom(Activity caller, View field, String text, int confirmItem) throws Exception {
        // Starts the host recorded before (earlier screens') are not this tap's.
        while (shadowOf(caller).getNextStartedActivityForResult() != null) {
        }
        field.performClick();
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = AppHost.run(AppHost.start(request.intent), 1500);
        tapRow(picker, text);
        shadowOf(picker).clickMenuItem(confirmItem);
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The screen's own field with the id, not a same-id view inside one of its list rows. */
    public static View field(Activity screen, int id) {
        View found = field(screen.getWindow().getDecorView(), id);
        if (found == null) throw new AssertionError("no field " + id);
        return found;
    }

    private static View field(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)
                && !(view instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = field(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
