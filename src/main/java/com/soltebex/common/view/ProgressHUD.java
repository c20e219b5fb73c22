/*
 * Builds a title-less Dialog on the progress_hud layout with a transparent window background, so
 * only the layout's own drawing shows. getHUDInstance fills in the message and cancel behaviour,
 * and show does the same and then displays the dialog.
 */
package com.soltebex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.a8.bone.user.R;

/**
 * The progress dialog shown while a request runs: a spinner with a message under it.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_hud);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Builds the dialog without showing it; an empty message hides the text line.
     */
    public static ProgressHUD getHUDInstance(Context context, CharSequence message, boolean cancelable,
                                             DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        // findViewById works here because the constructor has already set the content view.
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
        dialog.setCancelable(cancelable);
        // Touches outside never cancel the dialog; with cancelable true, only the back key does,
        // and then the cancel listener runs.
        dialog.setCanceledOnTouchOutside(false);
        // A null listener is accepted, and then nothing runs on cancel.
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = getHUDInstance(context, message, cancelable, cancelListener);
        dialog.show();
        return dialog;
    }
}
