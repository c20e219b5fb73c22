package com.soltebex.after_sale.adapter.zings;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.soltebex.common.adapter.base.TitleFragmentAdapter;

import java.util.List;

/**
 * The tabs of an inspection card (consumables, the test slots, records): one fragment a tab, under its title.
 */
public class Inspection_tab_Adapter extends TitleFragmentAdapter {

    public Inspection_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm, list_fragment, list_Title);
    }
}
