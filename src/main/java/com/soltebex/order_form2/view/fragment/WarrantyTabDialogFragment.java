/*
 * Shows WarrantyBack entries in a TableView inside an alert dialog whose OK button only closes it.
 * The three-argument show copies the entries into warrantyBackList. onCreateDialog wraps that same
 * list in a WarrantyTabViewAdapter and calls notifyDataChange, so the table draws what was passed.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.a8.bone.user.R;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.adapter.WarrantyTabViewAdapter;
import com.soltebex.order_form2.bean.WarrantyBack;

import java.util.ArrayList;
import java.util.List;

public class WarrantyTabDialogFragment extends DialogFragment {
    private static final String TAG = "LogisticTypeDialogFragm";
    @BindView(R.id.tab)
    TableView tab;
    private WarrantyTabViewAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by show.
     */
    private List<WarrantyBack> warrantyBackList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tab_warranty, null);
        // The table is looked up directly from the inflated layout.
        tab = (TableView) view.findViewById(R.id.tab);
        adapter = new WarrantyTabViewAdapter(tab, warrantyBackList, getActivity());
        tab.setAdapter(adapter);
        // Called right after the adapter is set, so the table reflects the entries that show
        // already copied in.
        adapter.notifyDataChange();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.ok, (dialog1, which) -> {

                })
                .setView(view)
                .setTitle(R.string.warranty_list)
                .create();

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A null list clears the table; if the dialog was built earlier, its adapter is told the data
     * changed.
     */
    public void show(FragmentManager manager, String tag, List<WarrantyBack> warrantyBacks) {
        warrantyBackList.clear();
        if (warrantyBacks != null) {
            warrantyBackList.addAll(warrantyBacks);
        }
        if (adapter != null) {
            adapter.notifyDataChange();
        }
        super.show(manager, tag);
    }
}
