/*
 * Shows a read-only list of WarrantyBack entries in a vertical RecyclerView inside an alert dialog
 * whose single OK button only closes it. Callers pass the entries to the three-argument show. It
 * copies them into warrantyBackList before the dialog is built, so the adapter created in
 * onCreateDialog starts with them.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.order_form2.adapter.WarrantyListAdapter;
import com.soltebex.order_form2.bean.WarrantyBack;

import java.util.ArrayList;
import java.util.List;

public class WarrantyListDialogFragment extends DialogFragment {
    private static final String TAG = "LogisticTypeDialogFragm";
    RecyclerView rvWarranty;
    private WarrantyListAdapter adapter;
    /**
     * The adapter keeps this list instance, so show refills it in place.
     */
    private List<WarrantyBack> warrantyBackList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_warranty, null);
        rvWarranty = (RecyclerView) view.findViewById(R.id.rv_warranty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvWarranty.setLayoutManager(layoutManager);
        adapter = new WarrantyListAdapter(warrantyBackList);
        rvWarranty.setAdapter(adapter);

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
     * A null list gives an empty dialog; the adapter is notified only if an earlier onCreateDialog
     * already created it.
     */
    public void show(FragmentManager manager, String tag, List<WarrantyBack> warrantyBacks) {
        warrantyBackList.clear();
        if (warrantyBacks != null) {
            warrantyBackList.addAll(warrantyBacks);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.show(manager, tag);
    }
}
