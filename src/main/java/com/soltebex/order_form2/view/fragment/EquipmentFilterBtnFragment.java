/*
 * Shows an order filter panel made of four radio groups and a date range, and passes the chosen
 * status, a summary text and the dates to the host filter view when confirm is pressed. The four
 * groups act as one choice: a check in any group clears whichever group was last active, and
 * setStatusFilterInfo turns the checked button into a status code and its label. The date view's
 * callback keeps startDate and endDate current. initEvent needs the views bound in onCreateView,
 * so it runs from onActivityCreated. resetView returns the panel to the all option and a cleared
 * date.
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

/**
 * 订单筛选
 */
public class EquipmentFilterBtnFragment extends FilterView.BtnFilterFragment {

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_manufacture_product)
    RadioButton rbManufactureProduct;
    @BindView(R.id.rb_manufacture_finish)
    RadioButton rbManufactureFinish;
    @BindView(R.id.rg_filter_1)
    RadioGroup rgFilter1;
    @BindView(R.id.rb_quality_product)
    RadioButton rbQualityProduct;
    @BindView(R.id.rb_quality_finish)
    RadioButton rbQualityFinish;
    @BindView(R.id.rg_filter_2)
    RadioGroup rgFilter2;
    @BindView(R.id.rg_filter_3)
    RadioGroup rgFilter3;
    @BindView(R.id.date_select_view)
    DateSelectView dateSelectView;
    @BindView(R.id.rb_logistic_send)
    RadioButton rbLogisticSend;
    @BindView(R.id.rb_logistic_finish)
    RadioButton rbLogisticFinish;
    @BindView(R.id.rb_onsite)
    RadioButton rbOnsite;
    @BindView(R.id.rb_after_sale)
    RadioButton rbAfterSale;
    @BindView(R.id.rb_service_finish)
    RadioButton rbServiceFinish;
    @BindView(R.id.rg_filter_4)
    RadioGroup rgFilter4;

    Unbinder unbinder;

    /**
     * This is the status code sent in the FilterBean; -1 means no status filter, the same value
     * that the all button and resetView set.
     */
    private int status = -1;//订单状态
    /**
     * Holds the label of the checked status button, or empty when all is chosen or on a fresh
     * instance.
     */
    private String message;
    /**
     * The entries follow the case order of setStatusFilterInfo, so rb_all takes index 0 and
     * rb_service_finish takes index 9. A button added to the layout needs both a case there and an
     * entry here.
     */
    private int[] statusArr = new int[]{ -1, 0, 1, 2, 3, 4, 5, 6, 7, 8};//筛选状态-1:全部，每个index 是状态(待生产供货0以下对应不同状态)
    private String startDate = "", endDate = "";
    /**
     * Index, 0 to 3, of the group that last got a check event; resetCheck uses it to know which
     * group to clear. It starts at 0, the group that holds rb_all.
     */
    private int rgStatusPosition = 0;//哪个选中了

    public EquipmentFilterBtnFragment() {
    }

    public static EquipmentFilterBtnFragment newInstance() {
        EquipmentFilterBtnFragment fragment = new EquipmentFilterBtnFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_equipment_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
    }


    private void initEvent() {
        // Each listener clears the previously active group first, then records the new choice, and
        // only then stores its own index, so resetCheck still sees the old index. Example: group 0
        // is active and a button in group 1 is checked, so group 0 is cleared. If that fires group
        // 0's listener with -1, resetCheck(0) finds the position still 0, and no case matches -1.
        // Status and message stay as they were until group 1's choice is recorded.
        rgFilter1.setOnCheckedChangeListener((group, checkedId) -> {
            resetCheck(0);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 0;

        });

        rgFilter2.setOnCheckedChangeListener((group, checkedId) -> {
            resetCheck(1);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 1;

        });

        rgFilter3.setOnCheckedChangeListener((group, checkedId) -> {
            resetCheck(2);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 2;

        });

        rgFilter4.setOnCheckedChangeListener((group, checkedId) -> {
            resetCheck(3);
            setStatusFilterInfo(checkedId);
            rgStatusPosition = 3;

        });

        // The date range is stored as received and sent unchanged with each confirm.
        dateSelectView.setCallback((dateStart, dateEnd) -> {

            startDate = dateStart;
            endDate = dateEnd;

        });

        // The date text is appended to the status text for the summary, unless the all-time option
        // is checked. The status text in message is left as is, so each press builds the summary
        // afresh.
        btnConfirm.setOnClickListener(v -> {
            //filter
            String filterMessage = message;
            if (!getString(R.string.all_time).equals(dateSelectView.getTimeStrChecked())) {
                filterMessage = message + dateSelectView.getTimeStrChecked();
            }
            // Nothing is sent, and the panel stays open, while iHide is unset.
            if (iHide != null) {
                onFilterListener.onFilter(new FilterBean(status, filterMessage, startDate, endDate));
                iHide.hide();
            }
        });
    }

    /**
     * Maps a checked button id to its status code and label. An id that no case matches, such as
     * -1, leaves both fields as they were.
     */
    private void setStatusFilterInfo(int id) {
        switch (id) {
            case R.id.rb_all:
                message = "";
                status = statusArr[0];
                break;
            case R.id.rb_manufacture_product:
                message = OAViewUtils.getText(rbManufactureProduct);
                status = statusArr[1];
                break;
            case R.id.rb_manufacture_finish:
                message = OAViewUtils.getText(rbManufactureFinish);
                status = statusArr[2];
                break;
            case R.id.rb_quality_product:
                message = OAViewUtils.getText(rbQualityProduct);
                status = statusArr[3];
                break;
            case R.id.rb_quality_finish:
                message = OAViewUtils.getText(rbQualityFinish);
                status = statusArr[4];
                break;
            case R.id.rb_logistic_send:
                message = OAViewUtils.getText(rbLogisticSend);
                status = statusArr[5];
                break;
            case R.id.rb_logistic_finish:
                message = OAViewUtils.getText(rbLogisticFinish);
                status = statusArr[6];
                break;
            case R.id.rb_onsite:
                message = OAViewUtils.getText(rbOnsite);
                status = statusArr[7];
                break;
            case R.id.rb_after_sale:
                message = OAViewUtils.getText(rbAfterSale);
                status = statusArr[8];
                break;
            case R.id.rb_service_finish:
                message = OAViewUtils.getText(rbServiceFinish);
                status = statusArr[9];
                break;
        }
    }


    /**
     * Clears the recorded group only when it differs from the group now being checked, so a second
     * check within the same group does not clear that group.
     */
    private void resetCheck(int pos) {
        if (pos != rgStatusPosition) {
            switch (rgStatusPosition) {
                case 0:
                    rgFilter1.clearCheck();
                    break;
                case 1:
                    rgFilter2.clearCheck();
                    break;
                case 2:
                    rgFilter3.clearCheck();
                    break;
                case 3:
                    rgFilter4.clearCheck();
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why resetView checks them for null.
        unbinder.unbind();
    }


    @Override
    public void resetView() {
        // resetView can run while no view is bound, so each view is checked first. If rb_all is
        // not already checked, checking it fires rgFilter1's listener, which empties message and
        // clears any other active group.
        status = -1;
        if (rgFilter1 != null) {
            rgFilter1.check(R.id.rb_all);
        }
        if (dateSelectView!= null) {
            dateSelectView.reset();
        }
    }
}
