package com.soltebex;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.Generatorset;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Genset ledgers (jobs 25, 43): a ledger page shown and one of its records tapped, as the user does. */
public final class LedgerHost {

    private LedgerHost() {
    }

    /** Turns a ledger screen's pager to a page (a page loads when shown) and returns that page's record list. */
    public static RecyclerView page(Activity ledger, int page, Class<? extends Fragment> kind) throws Exception {
        ((ViewPager) ledger.findViewById(R.id.vp_genset_account)).setCurrentItem(page);
        AppHost.run(ledger, 3000);
        for (Fragment f : ((FragmentActivity) ledger).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f.getView().findViewById(R.id.rlv_genset_account);
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** Taps the record whose row shows a text, as the user picks it, and returns the screen it opens. */
    public static Activity tap(Activity screen, RecyclerView list, String text) throws Exception {
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (shows(row, text)) {
                return tap(screen, list, i);
            }
        }
        throw new AssertionError("no record " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Taps the record at a position of a list, laid out as on the screen, and returns the screen it opens. */
    public static Activity tap(Activity screen, RecyclerView list, int position) throws Exception {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.run(screen, 3000);
    }

    /** Opens a ledger screen on genset 101 with the extras its callers give, as a screen the user can leave. */
    public static <T extends Activity> ActivityController<T> open(Class<T> ledger) {
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ledger)
                .putExtra("genset_id", 101).putExtra("genset", genset);
        return Robolectric.buildActivity(ledger, intent).setup();
    }

    /** The user leaves the screen: it finishes and is destroyed. */
    public static void leave(ActivityController<?> screen) {
        screen.get().finish();
        screen.pause().stop().destroy();
    }
}
