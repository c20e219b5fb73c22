/*
 * Shows a filter panel for sub-orders: four radio groups for status, four for department and a
 * date picker, combined into one filter when the confirm button is pressed. Views are bound in
 * onCreateView, their listeners installed in onActivityCreated, and the bindings released in
 * onDestroyView. Each group's listener clears whichever group of the same kind was checked before,
 * so only one status option and one department option are checked at a time, and it records the
 * chosen value and its button text in fields. Confirm reads those fields, builds a
 * SubOrderFilterBean for the listener and hides the panel; resetView checks the all options again
 * and resets the date picker.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.DateSelectView;
import com.soltebex.common.view.FilterBean;
import com.soltebex.common.view.FilterView;
import com.soltebex.order_form2.bean.SubOrderFilterBean;

public class SubOrderFilterBtnFragment extends FilterView.BtnFilterFragment {

    @BindView(R.id.rd_status_all)
    RadioButton rdStatusAll;
    @BindView(R.id.rd_status_logistic)
    RadioButton rdStatusLogistic;
    @BindView(R.id.rd_status_pending)
    RadioButton rdStatusPending;
    @BindView(R.id.rg_filter_status_1)
    RadioGroup rgFilterStatus1;
    @BindView(R.id.rd_status_finish)
    RadioButton rdStatusFinish;
    @BindView(R.id.rd_status_logistic_finish)
    RadioButton rdStatusLogisticFinish;
    @BindView(R.id.rg_filter_status_2)
    RadioGroup rgFilterStatus2;
    @BindView(R.id.rd_status_on_site)
    RadioButton rdStatusOnSite;
    @BindView(R.id.rd_status_finish_on_site)
    RadioButton rdStatusFinishOnSite;
    @BindView(R.id.rg_filter_status_3)
    RadioGroup rgFilterStatus3;
    @BindView(R.id.date_select_view)
    DateSelectView dateSelectView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    Unbinder unbinder;
    @BindView(R.id.rd_depart_all)
    RadioButton rdDepartAll;
    @BindView(R.id.rd_depart_design)
    RadioButton rdDepartDesign;
    @BindView(R.id.rd_depart_purchase)
    RadioButton rdDepartPurchase;
    @BindView(R.id.rg_depart_type_1)
    RadioGroup rgDepartType1;
    @BindView(R.id.rd_depart_manufacture)
    RadioButton rdDepartManufacture;
    @BindView(R.id.rd_depart_quality)
    RadioButton rdDepartQuality;
    @BindView(R.id.rg_depart_type_2)
    RadioGroup rgDepartType2;
    @BindView(R.id.rd_depart_logistic)
    RadioButton rdDepartLogistic;
    @BindView(R.id.rd_depart_after_sale)
    RadioButton rdDepartAfterSale;
    @BindView(R.id.rg_depart_type_3)
    RadioGroup rgDepartType3;
    /**
     * -1 is the value the all options choose (index 0 of the arrays below), so a fresh panel sends
     * the same value as choosing all.
     */
    private int status = -1;
    private int departType = -1;
    @BindView(R.id.rg_depart_type_4)
    RadioGroup rgDepartType4;
    @BindView(R.id.rg_filter_status_4)
    RadioGroup rgFilterStatus4;
    /**
     * Index k holds k - 1, so the switch cases pick values by position: statusArr[4] is 3 and
     * statusArr[8] is 7.
     */
    private int[] statusArr = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7};
    private int[] departArr = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7};
    /**
     * message holds the checked department's button text and message1 the checked status's; each
     * is emptied when its all option is chosen.
     */
    private String message = "";
    private String message1 = "";
    /**
     * Updated only by the DateSelectView callback; confirm sends whatever range it last reported.
     */
    private String startDate = "";
    private String endDate = "";

    // Index of the radio group that currently holds the checked option
    private int rgStatusPosition = 0;
    /**
     * Same role as rgStatusPosition, for the four department groups.
     */
    private int rgDepartPosition = 0;
    @BindView(R.id.rd_status_order_finish)
    RadioButton rdStatusOrderFinish;


    public SubOrderFilterBtnFragment() {
    }

    public static SubOrderFilterBtnFragment newInstance() {
        SubOrderFilterBtnFragment fragment = new SubOrderFilterBtnFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; ButterKnife binds the annotated fields here and the returned
        // Unbinder is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_sub_order_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are installed here, after onCreateView has bound the views they attach to.
        initEvent();
    }

    private void initEvent() {
        // Order matters in each listener: the old group is cleared before the position is updated,
        // because resetStatusCheck compares against the previous position. Clearing that group
        // fires its own listener with -1, which changes nothing, since -1 matches no case and the
        // position already names that group.
        rgFilterStatus1.setOnCheckedChangeListener((group, checkedId) -> {
            resetStatusCheck(0);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 0;
        });

        rgFilterStatus2.setOnCheckedChangeListener((group, checkedId) -> {
            resetStatusCheck(1);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 1;

        });

        rgFilterStatus3.setOnCheckedChangeListener((group, checkedId) -> {
            resetStatusCheck(2);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 2;
        });

        rgFilterStatus4.setOnCheckedChangeListener((group, checkedId) -> {
            resetStatusCheck(3);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 3;
        });


        // Department groups follow the same scheme with resetDepartCheck, setDepartFilterInfo and
        // rgDepartPosition, independent of the status groups.
        rgDepartType1.setOnCheckedChangeListener((group, checkedId) -> {
            resetDepartCheck(0);
            setDepartFilterInfo(checkedId);
            rgDepartPosition = 0;
        });

        rgDepartType2.setOnCheckedChangeListener((group, checkedId) -> {
            resetDepartCheck(1);
            setDepartFilterInfo(checkedId);
            rgDepartPosition = 1;

        });

        rgDepartType3.setOnCheckedChangeListener((group, checkedId) -> {
            resetDepartCheck(2);
            setDepartFilterInfo(checkedId);
            rgDepartPosition = 2;
        });

        rgDepartType4.setOnCheckedChangeListener((group, checkedId) -> {
            resetDepartCheck(3);
            setDepartFilterInfo(checkedId);
            rgDepartPosition = 3;
        });


        dateSelectView.setCallback((dateStart, dateEnd) -> {
            startDate = dateStart;
            endDate = dateEnd;
        });

        btnConfirm.setOnClickListener(v -> {
            if (!getString(R.string.all_time).equals(dateSelectView.getTimeStrChecked())) {
                message = message + dateSelectView.getTimeStrChecked();
            }

            if (null != iHide) {
                onFilterListener.onFilter(new FilterBean(status,
                        message,
                        startDate,
                        endDate));
                iHide.hide();
            }
        });

        btnConfirm.setOnClickListener(v -> {
            // Example: with status text S and department text D checked and a date option other
            // than all time, summary is S, then D, then that option's text.
            String summary = message1 + message;
            if (!getString(R.string.all_time).equals(dateSelectView.getTimeStrChecked())) {
                summary = summary + dateSelectView.getTimeStrChecked();
            }

            // The filter is sent and the panel closed only when iHide is set. With iHide null, a
            // click sends nothing.
            if (null != iHide) {
                // The bean carries departType along with status, the summary and the date range.
                onFilterListener.onFilter(new SubOrderFilterBean(status,
                        summary,
                        startDate,
                        endDate, departType));
                iHide.hide();
            }
        });

    }

    /**
     * Clears the group recorded in rgStatusPosition unless it is the one just changed; e.g. with
     * position 0, a check in the group at index 2 clears rgFilterStatus1. A position outside 0..3
     * clears nothing.
     */
    private void resetStatusCheck(int pos) {
        if (pos != rgStatusPosition) {
            switch (rgStatusPosition) {
                case 0:
                    rgFilterStatus1.clearCheck();
                    break;
                case 1:
                    rgFilterStatus2.clearCheck();
                    break;
                case 2:
                    rgFilterStatus3.clearCheck();
                    break;
                case 3:
                    rgFilterStatus4.clearCheck();
                    break;
                default:
            }
        }
    }

    /**
     * Department counterpart of resetStatusCheck, keyed on rgDepartPosition.
     */
    private void resetDepartCheck(int pos) {
        if (pos != rgDepartPosition) {
            switch (rgDepartPosition) {
                case 0:
                    rgDepartType1.clearCheck();
                    break;
                case 1:
                    rgDepartType2.clearCheck();
                    break;
                case 2:
                    rgDepartType3.clearCheck();
                    break;
                case 3:
                    rgDepartType4.clearCheck();
                    break;
                default:

            }
        }
    }

    /**
     * Maps the checked department button to its text and departType; the -1 from a cleared group
     * matches no case and leaves both unchanged. Example: the after-sale button gives
     * departArr[7], which is 6.
     */
    private void setDepartFilterInfo(int checkedId) {
        switch (checkedId) {
            case R.id.rd_depart_after_sale:
                message = OAViewUtils.getText(rdDepartAfterSale);
                departType = departArr[7];
                break;
            case R.id.rd_depart_all:
                message = "";
                departType = departArr[0];
                break;
            case R.id.rd_depart_design:
                message = OAViewUtils.getText(rdDepartDesign);
                departType = departArr[2];
                break;
            case R.id.rd_depart_logistic:
                message = OAViewUtils.getText(rdDepartLogistic);
                departType = departArr[6];
                break;
            case R.id.rd_depart_manufacture:
                message = OAViewUtils.getText(rdDepartManufacture);
                departType = departArr[4];
                break;
            case R.id.rd_depart_purchase:
                message = OAViewUtils.getText(rdDepartPurchase);
                departType = departArr[3];
                break;
            case R.id.rd_depart_quality:
                message = OAViewUtils.getText(rdDepartQuality);
                departType = departArr[5];
                break;

        }
    }

    /**
     * Maps the checked status button to message1 and status by array index, not by the order of
     * the cases; an unmatched id such as -1 leaves both as they were.
     */
    private void setStatusFilterInfo(int id) {
        switch (id) {
            case R.id.rd_status_all:
                message1 = "";
                status = statusArr[0];
                break;
            case R.id.rd_status_logistic:
                message1 = OAViewUtils.getText(rdStatusLogistic);
                status = statusArr[4];
                break;
            case R.id.rd_status_pending:
                message1 = OAViewUtils.getText(rdStatusPending);
                status = statusArr[2];
                break;

            case R.id.rd_status_finish:
                message1 = OAViewUtils.getText(rdStatusFinish);
                status = statusArr[3];
                break;
            case R.id.rd_status_logistic_finish:
                message1 =


                        OAViewUtils.getText(rdStatusLogisticFinish);
                status = statusArr[5];
                break;
            case R.id.rd_status_on_site:
                message1 =
                        OAViewUtils.getText(rdStatusOnSite);
                status = statusArr[6];
                break;
            case R.id.rd_status_order_finish:
                message1 = OAViewUtils.getText(rdStatusOrderFinish);
                status = statusArr[8];
                break;
            case R.id.rd_status_finish_on_site:
                message1 = OAViewUtils.getText(rdStatusFinishOnSite);
                status = statusArr[7];
                break;

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the ButterKnife bindings nulls the bound view fields; resetView's null checks
        // cover this state as well as the one before onCreateView.
        unbinder.unbind();
    }

    @Override
    public void resetView() {
        // status is set directly because check() on an already-checked id does not notify the
        // listener; when the listener does fire, it also clears the previously checked group and
        // rewrites status and message1.
        status = -1;
        if (null != rgFilterStatus1) {
            rgFilterStatus1.check(R.id.rd_status_all);
        }


        if (null != rgDepartType1) {
            rgDepartType1.check(R.id.rd_depart_all);
        }
        if (null != dateSelectView) {
            dateSelectView.reset();
        }
    }

}
