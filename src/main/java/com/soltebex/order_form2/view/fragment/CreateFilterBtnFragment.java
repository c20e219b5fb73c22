/*
 * Lets the user pick a status and a date range for a list filter and passes the choice to the
 * inherited filter listener on confirm. The status buttons span two radio groups that behave as
 * one: each group's listener clears the other, and rgPosition records which group chose last so
 * the clear does not bounce back. Each choice sets status and the label in message, and the date
 * view's callback stores the range. resetView puts the first group back on rb_all and resets the
 * date view.
 */
package com.soltebex.order_form2.view.fragment;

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

public class CreateFilterBtnFragment extends FilterView.BtnFilterFragment {
    Unbinder unbinder;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_pending)
    RadioButton rbPending;
    @BindView(R.id.rg_filter_approval_1)
    RadioGroup rgFilterApproval1;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.rb_fail)
    RadioButton rbFail;
    @BindView(R.id.rg_filter_approval_2)
    RadioGroup rgFilterApproval2;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.date_select_view)
    DateSelectView dateSelectView;

    /**
     * status is -1 for all and 0 to 3 for single statuses. message starts empty, so confirming
     * with no choice sends an empty label plus any date text.
     */
    private int     status    = -1;
    private String  message   = "";
    private String  startDate = "";
    private String  endDate   = "";

    private int rgPosition = 0;//记录选中的rg , 0为上方的rg

    public static CreateFilterBtnFragment newInstance() {
        CreateFilterBtnFragment fragment = new CreateFilterBtnFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners need the views bound in onCreateView, which runs before this callback.
        initEvent();
    }

    private void initEvent() {
        rgFilterApproval1.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck fires the other group's listener with id -1. rgPosition still holds the
            // old value there, so that listener does not clear this group back, and its switch
            // falls to default, which keeps status and message. rgPosition is updated only at the
            // end, after the clear has run.
            if (rgPosition != 0) {
                rgFilterApproval2.clearCheck();
            }
            switch (checkedId) {
                // In this group, all gives an empty label, while the second group's all gives the
                // all string, so the label for status -1 depends on which group was used.
                case R.id.rb_all:
                    //全部
                    status = -1;
                    message = "";
                    break;
                case R.id.rb_draft:
                    //草稿
                    status = 0;
                    message = getString(R.string.draft);
                    break;
                case R.id.rb_pending:
                    //待审核
                    status = 1;
                    message = getString(R.string.pending_approval);
                    break;
                case R.id.rb_pass:
                    //审批通过
                    status = 2;
                    message = getString(R.string.approval_pass);
                    break;
                case R.id.rb_fail:
                    //审批不通过
                    status = 3;
                    message = getString(R.string.approval_fail);
                    break;
                // Handles the -1 from clearCheck and keeps the previous choice.
                default:
                    break;
            }
            rgPosition = 0;
        });
        rgFilterApproval2.setOnCheckedChangeListener((group, checkedId) -> {
            // Mirror of the first listener; the -1 sent to the first group when this clears it
            // also ends in default there.
            if (rgPosition != 1) {
                rgFilterApproval1.clearCheck();
            }
            switch (checkedId) {
                case R.id.rb_all:
                    //全部
                    status = -1;
                    message = getString(R.string.all);
                    break;
                case R.id.rb_draft:
                    //草稿
                    status = 0;
                    message = getString(R.string.draft);
                    break;
                case R.id.rb_pending:
                    //待审核
                    status = 1;
                    message = getString(R.string.pending_approval);
                    break;
                case R.id.rb_pass:
                    //审批通过
                    status = 2;
                    message = getString(R.string.approval_pass);
                    break;
                case R.id.rb_fail:
                    //审批不通过
                    status = 3;
                    message = getString(R.string.approval_fail);
                    break;
                default:
                    break;
            }
            rgPosition = 1;
        });
        // Only this callback fills startDate and endDate; until it fires, both stay empty in the
        // FilterBean.
        dateSelectView.setCallback((dateStart, dateEnd) -> {
            startDate = dateStart;
            endDate = dateEnd;
        });
        btnConfirm.setOnClickListener(v -> {
            // Appends the date label unless all time is chosen; message is left as is, so each
            // press builds the text afresh.
            String filterMessage = message;
            if (!getString(R.string.all_time).equals(dateSelectView.getTimeStrChecked()))
                filterMessage = message + dateSelectView.getTimeStrChecked();
            // Nothing is sent when iHide is unset; otherwise the filter goes to onFilterListener
            // before the panel hides.
            if (iHide != null) {
                onFilterListener.onFilter(new FilterBean(status, filterMessage, startDate, endDate));
                iHide.hide();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, and resetView's null checks test for that.
        unbinder.unbind();
    }

    @Override
    public void resetView() {
        // check(rb_all) fires the first group's listener when it changes the selection, which also
        // empties message and clears the second group if rgPosition is 1.
        status = -1;
        if (rgFilterApproval1 != null)
            rgFilterApproval1.check(R.id.rb_all);
        if (dateSelectView != null)
            dateSelectView.reset();
    }
}
