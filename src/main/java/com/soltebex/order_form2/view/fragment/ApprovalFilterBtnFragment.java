/*
 * Lets the user pick an approval status and a date range for a list filter, then passes the choice
 * to the inherited filter listener when confirm is pressed. The status buttons sit in two radio
 * groups that act as one: each group's listener clears the other, and rgPosition records which
 * group chose last so the clear does not bounce back. Each choice sets a status code and a label
 * in message, and the date view's callback stores the chosen start and end. Confirm joins the
 * label with the date text into a FilterBean, and resetView puts the first group back on rb_all
 * and calls reset on the date view.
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

public class ApprovalFilterBtnFragment extends FilterView.BtnFilterFragment {
    Unbinder unbinder;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_draft)
    RadioButton rbDraft;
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
     * Status code placed in the FilterBean: -1 for all, and 0 to 3 for the single statuses set in
     * the group listeners.
     */
    private int status = -1;
    /**
     * Start and end of the range are filled only by the date view's callback, so they stay empty
     * in the FilterBean until it fires.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Label of the chosen status that confirm puts in front of the date text; onCreate sets it
     * empty, so a confirm before any choice sends only the date text.
     */
    private String message;

    private int rgPosition = 0;//记录选中的rg , 0为上方的rg

    public static ApprovalFilterBtnFragment newInstance() {
        ApprovalFilterBtnFragment fragment = new ApprovalFilterBtnFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        message = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_filter, container, false);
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
            // clearCheck on the other group fires that group's listener with id -1. rgPosition
            // still holds the old value there, so that listener does not clear this group back,
            // and its switch falls to default, which keeps status and message. Example: with
            // rgPosition 1, picking rb_draft here clears group 2; its listener changes nothing and
            // sets rgPosition to 1, and then this switch sets status 0 and rgPosition becomes 0.
            if (rgPosition != 0) {
                rgFilterApproval2.clearCheck();
            }
            switch (checkedId) {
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
                // Reached by the -1 sent when this group is cleared, so the last status and label
                // stay in place.
                default:
                    break;
            }
            rgPosition = 0;
        });
        // Mirror of the first listener with the roles swapped; setting rgPosition to 1 tells a
        // later choice in the first group to clear this one.
        rgFilterApproval2.setOnCheckedChangeListener((group, checkedId) -> {
            if (rgPosition != 1) {
                rgFilterApproval1.clearCheck();
            }
            switch (checkedId) {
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
                default:
                    break;
            }
            rgPosition = 1;
        });
        dateSelectView.setCallback((dateStart, dateEnd) -> {
            startDate = dateStart;
            endDate = dateEnd;
        });
        btnConfirm.setOnClickListener(v -> {
            String filterMessage = message;
            // The date text is appended only when it differs from the all-time label. Example:
            // pending plus a chosen range gives the pending label followed by the range text,
            // while all statuses over all time gives an empty label.
            if (!getString(R.string.all_time).equals(dateSelectView.getTimeStrChecked()))
                filterMessage = message + dateSelectView.getTimeStrChecked();
            // Without a hide callback nothing is sent and the panel stays open; otherwise the
            // filter reaches onFilterListener before the panel is hidden.
            if (iHide != null) {
                onFilterListener.onFilter(new FilterBean(status, filterMessage, startDate, endDate));
                iHide.hide();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound views, and resetView's null checks rely on that.
        unbinder.unbind();
    }

    @Override
    public void resetView() {
        // Checking rb_all fires the first group's listener when the selection changes, which also
        // empties message and clears the second group if rgPosition is 1. The null checks cover
        // calls made while no view is bound.
        status = -1;
        if (rgFilterApproval1 != null)
            rgFilterApproval1.check(R.id.rb_all);
        if (dateSelectView != null)
            dateSelectView.reset();
    }
}
