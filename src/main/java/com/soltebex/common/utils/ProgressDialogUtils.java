/*
 * Creates and tracks one progress dialog built by ProgressHUD. A getProgressDialog call must come
 * first; it stores the dialog in mProgressHUD, which show, hideDialog and cancelDialog then act
 * on. A static cancelDialog handles a dialog held elsewhere.
 */
package com.soltebex.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.soltebex.common.view.ProgressHUD;

public class ProgressDialogUtils {

    public static String TAG = "ProgressDialogUtils";

    private Context mContext;

    public ProgressDialogUtils() {
    }

    public ProgressDialogUtils(Context context) {
        this.mContext = context;
    }


    protected Dialog mProgressHUD;

    /**
     * 创建一个动画Dialog
     */

    public Dialog getProgressDialog(Context context, String message) {
        mProgressHUD = ProgressHUD.getHUDInstance(context, message, true, null);
        return mProgressHUD;
    }

    public Dialog getProgressDialogShow(Context context, String message) {
        mProgressHUD = ProgressHUD.getHUDInstance(context, message, true, null);
        show();
        return mProgressHUD;
    }

    public Dialog getProgressDialog(Context context, int msgId) {
        // Looks up the message from a string resource and builds the dialog through
        // ProgressHUD.show rather than getHUDInstance.
        mProgressHUD = ProgressHUD.show(context, context.getResources().getString(msgId), true, null);
        return mProgressHUD;
    }


    public void show() {
        if (mProgressHUD != null) {
            mProgressHUD.show();
        } else {
            LogUtils.e(TAG, "请先调用getProgressDialog");
        }
    }

    /**
     * 隐藏dialog
     */
    public void hideDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            // Hiding keeps the instance, so show can display it again.
            mProgressHUD.hide();
        }
    }

    /**
     * 关闭Dialog
     */
    public void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
        // Cleared even when not showing, so a later show only logs an error until a new dialog is
        // created.
        mProgressHUD = null;
    }

    /**
     *
     * 关闭Dialog
     */
    public static void cancelDialog(Dialog loadAllDialog) {
        if (loadAllDialog != null && loadAllDialog.isShowing()) {
            loadAllDialog.cancel();
        }
    }


}
