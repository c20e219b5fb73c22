/*
 * Lets the user pick how an order is shipped, from three fixed radio options or an "other" option
 * with free text, and hands the result to a LogisticTypeListener. show stores the preselected
 * value, onCreateDialog builds the views and buttons, and onActivityCreated restores the selection
 * and then tracks changes. The shared logisticStr field carries the checked button's label or the
 * custom text between the radio listener, the restore step and the OK button, which passes it on
 * to the listener.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.a8.bone.user.R;

public class LogisticTypeDialogFragment extends DialogFragment {
    private static final String TAG = "LogisticTypeDialogFragm";
    /**
     * Taken from the host in onAttach when it implements the interface, otherwise set through
     * setListener; while it is null, OK only closes the dialog.
     */
    private LogisticTypeListener listener;
    RadioGroup rgLogisticType;
    RadioButton rdByLogistic;//货发物流
    RadioButton rdHeTake;//客户自取
    RadioButton rdSend;//我司送货
    RadioButton rdOther;//其他
    /**
     * The current choice: the checked button's label, or custom text passed in through show; it
     * starts empty.
     */
    private String logisticStr = "";

    /**
     * Free-text field for the "other" option, made visible only when that option is checked or
     * restored.
     */
    EditText etOtherType;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LogisticTypeListener)
            listener = (LogisticTypeListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logistic_type, null);

        rgLogisticType = view.findViewById(R.id.rg_logistic_type);
        rdByLogistic = view.findViewById(R.id.rd_by_logistic);
        rdSend = view.findViewById(R.id.rd_send);
        rdHeTake = view.findViewById(R.id.rd_he_take);
        rdOther = view.findViewById(R.id.rd_other);
        etOtherType = view.findViewById(R.id.et_other_type);

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    if (listener != null) {
                        // An empty choice or the Other label means the typed text is the answer,
                        // so the edit field's content replaces it before the listener sees it.
                        if (TextUtils.isEmpty(logisticStr) || logisticStr.equals(OAViewUtils.getText(rdOther))) {
                            logisticStr = OAViewUtils.getText(etOtherType);
                        }
                        listener.onSelectText(logisticStr);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    // Cancel drops the choice and the listener is not called.
                    logisticStr = "";
                })
                .setTitle("选择物流类型")
                .create();

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs before the change listener is attached, so checking the restored button here
        // does not overwrite logisticStr, and a custom value stays as text in the edit field.
        resetSelect(logisticStr);

        rgLogisticType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rd_by_logistic:
                    etOtherType.setVisibility(View.GONE);
                    logisticStr = rdByLogistic.getText().toString();
                    break;
                case R.id.rd_he_take:
                    etOtherType.setVisibility(View.GONE);
                    logisticStr = rdHeTake.getText().toString();
                    break;
                case R.id.rd_other:
                    etOtherType.setVisibility(View.VISIBLE);
                    logisticStr = rdOther.getText().toString();
                    break;
                case R.id.rd_send:
                    etOtherType.setVisibility(View.GONE);
                    logisticStr = rdSend.getText().toString();
                    break;
                default:
                    break;
            }
        });

        resetSelect(logisticStr);
    }


    public void show(FragmentManager manager, String tag, String logisticStr) {
        // Stored before super.show so the value is in place when onActivityCreated restores the
        // selection.
        this.logisticStr = logisticStr;
        super.show(manager, tag);
    }

    private void resetSelect(String logisticStr){
        // The views exist only after onCreateDialog has run; before that nothing can be checked.
        if (rdByLogistic == null) {
            Log.i(TAG, "rdByLogistic == null");
            return;
        }
        Log.i(TAG, " -- " + OAViewUtils.getText(rdSend));

        // Matching is by exact label text: passing the Send label checks rdSend, while any other
        // string, including an empty one, checks rdOther and is put into the edit field.
        if (OAViewUtils.getText(rdByLogistic).equals(logisticStr)) {
            rdByLogistic.setChecked(true);
        } else if (OAViewUtils.getText(rdSend).equals(logisticStr)) {
            rdSend.setChecked(true);
        } else if (OAViewUtils.getText(rdHeTake).equals(logisticStr)) {
            rdHeTake.setChecked(true);
        } else {
            etOtherType.setText(logisticStr);
            etOtherType.setVisibility(View.VISIBLE);
            rdOther.setChecked(true);
        }
    }

    public LogisticTypeListener getListener() {
        return listener;
    }

    public void setListener(LogisticTypeListener listener) {
        this.listener = listener;
    }

    public interface LogisticTypeListener {
        void onSelectText(String text);
    }

}
