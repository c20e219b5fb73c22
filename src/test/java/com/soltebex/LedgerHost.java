package com.soltebex;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a8.bone.user.R;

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

    /** Taps the record at a position of a list, laid out as on the screen, and returns the screen it opens. */
    public static Activity tap(Activity screen, RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.run(screen, 3000);
    }
}
