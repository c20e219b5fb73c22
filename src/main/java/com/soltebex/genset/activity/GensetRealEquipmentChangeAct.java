package com.soltebex.genset.activity;

import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.genset.fragment.GensetOverViewFragment;
import com.soltebex.genset.fragment.LoadFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Real-time status of a piece of equipment (a device of type 1, which has no engine or
 * alternator): only its overview and load pages.
 */
public class GensetRealEquipmentChangeAct extends GensetRealstatusChangeAct {

    @Override
    protected List<String> createPages(Bundle args) {
        pages.addAll(Arrays.asList(new GensetOverViewFragment(), new LoadFragment()));
        return Arrays.asList(getString(R.string.realstatus_tab_overview), getString(R.string.realstatus_tab_load));
    }
}
