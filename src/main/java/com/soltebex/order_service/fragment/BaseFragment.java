package com.soltebex.order_service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.soltebex.common.view.ProgressHUD;

/**
 * Base of the order list pages held in a pager: onFragmentFirstVisible runs once, the first time
 * the page is both created (its activity too) and shown to the user, so pages never opened make
 * no request. Also shows and hides the loading dialog.
 */
public class BaseFragment extends Fragment {

    protected ProgressHUD mProgressDialog;
    private boolean isCreated;
    private boolean isFirstVisible = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreated) {
            dispatchFirstVisible();
        }
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    protected void onFragmentFirstVisible() {
    }

    /**
     * A non-cancelable loading dialog; one already showing is dismissed first.
     */
    public void showMyDialog(boolean isCancelable, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(getActivity(), message, false, null);
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
