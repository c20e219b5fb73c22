/*
 * Maps each PurchaseRiskEvaluate onto a RowListAdapter row, with the risk text as title, the
 * writer as detail and the creation time as status.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;

import com.soltebex.order_form2.bean.PurchaseRiskEvaluate;

import java.util.List;

/**
 * Lists a purchase's risk evaluations: the text, who wrote it in which department, and when.
 */
public class PurchaseRiskEvaluateAdapter extends RowListAdapter<PurchaseRiskEvaluate> {
    private Context mContext;

    public PurchaseRiskEvaluateAdapter(Context context, List<PurchaseRiskEvaluate> riskEvaluateList) {
        super(riskEvaluateList);
        this.mContext = context;
    }

    @Override
    protected void bind(RowHolder holder, PurchaseRiskEvaluate evaluate, int position) {
        // The space is added only after a present department, e.g. a null department with creator
        // set gives just the creator; both null give an empty detail.
        String who = (evaluate.getDepartmentName() == null ? "" : evaluate.getDepartmentName() + " ")
                + (evaluate.getCreateName() == null ? "" : evaluate.getCreateName());
        holder.set(evaluate.getOrderForDepartRiskContent(), who, evaluate.getCreateTime());
    }
}
