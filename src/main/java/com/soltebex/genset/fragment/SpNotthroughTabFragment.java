/*
 * Maintenance tab whose getData calls the base class's getData with the arguments 0 and 2.
 */
package com.soltebex.genset.fragment;

import com.soltebex.common.view.ProgressHUD;

public class SpNotthroughTabFragment extends BaseMaintenanceFragment {

    public ProgressHUD mProgressHUD;

    @Override
    protected void getData() {
        getData(0, 2);
    }
}
