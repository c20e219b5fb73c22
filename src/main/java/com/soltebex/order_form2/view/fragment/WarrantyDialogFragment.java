/*
 * Collects a warranty payback entry (amount, date, remark and funding type) in an alert dialog and
 * hands it to a WarrantyListener as a Warranty. The caller opens it through the three-argument
 * show, which sets the sub-order id used by the funding request. That request starts in
 * onCreateView, fills fundingList and the parallel fundingStrList, and refreshes the spinner's
 * adapter. The spinner's selected index is kept in selectPos and used on OK to pick the funding id
 * from fundingList.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Funding;
import com.soltebex.order_form2.bean.Warranty;
import com.soltebex.order_form2.repository.SubOrderRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class WarrantyDialogFragment extends DialogFragment {
    private static final String TAG = "WarrantyDialogFragment";
    TitleEditView tevMoney;
    TitleEditView tevDate;
    TitleEditView tevRemark;
    Spinner spFundingType;
    /**
     * Set in onAttach from the host context when it implements the interface, or through
     * setListener; with neither, OK does nothing once data is loaded.
     */
    private WarrantyListener listener;
    /**
     * Names shown by the spinner, kept index-for-index with fundingList so a spinner position also
     * indexes fundingList.
     */
    private List<String> fundingStrList = new ArrayList<>();
    private List<Funding> fundingList = new ArrayList<>();
    /**
     * Spinner position last reported by onItemSelected; starts at 0.
     */
    private int selectPos;
    /**
     * Set only by the three-argument show; it is 0 until then.
     */
    private int subOrderId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener as it is, so a listener
        // given through setListener is kept.
        if (context instanceof WarrantyListener) {
            listener = (WarrantyListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts the funding request; the returned view comes from the superclass, since the
        // dialog supplies its own content.
        getSubOrderFundingList();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getSubOrderFundingList() {
        SubOrderRepository.getSubOrderFundingList(subOrderId)
                .subscribe(new Action1<Result<List<Funding>>>() {
                    @Override
                    public void call(Result<List<Funding>> listResult) {
                        // Both lists are cleared even when the reply reports failure, so a failed
                        // reply empties the spinner instead of leaving stale types.
                        fundingList.clear();
                        fundingStrList.clear();
                        // Only a Code of 1 with non-null Data counts as success.
                        if (listResult.Code == 1 && listResult.Data != null) {
                            fundingList.addAll(listResult.Data);
                            initFundingStringList(listResult.Data);
                        }
                        ((ArrayAdapter) spFundingType.getAdapter()).notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, and the lists keep their old contents.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Appends each type name in list order, keeping fundingStrList aligned with fundingList; a
     * null list adds nothing.
     */
    private void initFundingStringList(List<Funding> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                fundingStrList.add(list.get(i).getTypeName());
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = loadView();

        tevMoney = (TitleEditView) view.findViewById(R.id.tev_money);
        tevDate = (TitleEditView) view.findViewById(R.id.tev_date);
        tevRemark = (TitleEditView) view.findViewById(R.id.tev_remark);
        spFundingType = (Spinner) view.findViewById(R.id.sp_funding_type);

        // The adapter is given fundingStrList directly, so later refills appear after
        // notifyDataSetChanged.
        spFundingType.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, fundingStrList));
        spFundingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i(TAG, "pos - > " + i);
                selectPos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The date field starts at today, formatted by DateUtils, and a tap opens a date picker
        // that writes into its edit view.
        tevDate.setText(DateUtils.getFormatDate(new Date()));
        tevDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(getActivity(), tevDate.getEtView()));

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    // With no funding types loaded (none, failed or not answered yet) there is
                    // nothing to pay back against, and the user is told so.
                    if (fundingList.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.now_no_data, Toast.LENGTH_SHORT).show();
                    } else if (listener != null) {
                        Warranty warranty = new Warranty();
                        warranty.setWarrantyBackMoney(tevMoney.getText());
                        // selectPos indexes fundingList because both lists were filled in the same
                        // order; with types A and B loaded and B picked, selectPos is 1 and B's
                        // funding id is used.
                        warranty.setOrderFormFundingId(fundingList.get(selectPos).getOrderFormFundingId());
                        warranty.setWarrantyBackTime(tevDate.getText());
                        warranty.setRemark(tevRemark.getText());
                        listener.positiveClick(warranty);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {

                })
                .setTitle(R.string.warranty_recovery)
                .create();

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private View loadView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recovery_warranty, null);
    }

    /**
     * Stores the sub-order id before showing, so the funding request made while the dialog is
     * built uses it.
     */
    public void show(FragmentManager manager, String tag, int subOrderId) {
        this.subOrderId = subOrderId;
        super.show(manager, tag);
    }

    public void setListener(WarrantyListener listener) {
        this.listener = listener;
    }

    public interface WarrantyListener {
        void positiveClick(Warranty warranty);
    }
}
