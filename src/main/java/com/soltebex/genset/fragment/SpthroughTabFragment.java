/*
 * Maintenance tab whose getData calls the base getData with 0 and 1.
 */
package com.soltebex.genset.fragment;

public class SpthroughTabFragment extends BaseMaintenanceFragment {

    @Override
    protected void getData() {
        getData(0, 1);
    }
}
