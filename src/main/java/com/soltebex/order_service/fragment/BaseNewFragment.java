package com.soltebex.order_service.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.common.view.ProgressHUD;

/**
 * Base of the service order list pages: the page builds its view in initView and fills it in
 * initFragmentData once its activity is created; mContext is the host, set on attach. Also shows
 * and hides the loading dialog.
 */
public abstract class BaseNewFragment extends Fragment {

    protected Context mContext;
    protected ProgressHUD mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragmentData();
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initFragmentData();

    /**
     * A non-cancelable loading dialog; one already showing is dismissed first.
     */
    public void showMyDialog(boolean isCancelable, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(mContext, message, false, null);
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
