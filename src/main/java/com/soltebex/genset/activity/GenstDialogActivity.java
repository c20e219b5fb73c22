package com.soltebex.genset.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.a8.bone.user.R;

/**
 * Started by CodeCheckUtils for code 408 from any context (NEW_TASK): shows the same "no genset"
 * notice as code 404 in a dialog and closes with it.
 */
public class GenstDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setView(getLayoutInflater().inflate(R.layout.non_unit, null))
                .setPositiveButton(R.string.quren, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
