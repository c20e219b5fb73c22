/*
 * Renders QualityBean records as at most three sub_order_quality rows. getView creates and tags a
 * ButterKnife-bound ViewHolder for a new row, or takes it back from a recycled row's tag. It then
 * sets the creation time, a department - creator line and two random numbers. getCount limits how
 * many rows the list requests.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.QualityBean;

import java.util.List;

public class SubOrderQualityAdapter extends BaseListAdapter<QualityBean> {


    public SubOrderQualityAdapter(List<QualityBean> list, Context ctx) {
        super(list, ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // It inflates and binds only when nothing can be reused; later calls for this view read
        // the holder from the tag.
        if (null == convertView){
            convertView = mInflater.inflate(R.layout.sub_order_quality, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QualityBean bean = mList.get(position);

        holder.etQualityCreateTime.setText(DateUtils.getFormatMin(bean.getCreateTime()));
        holder.etQualityDepartAndUser.setText(bean.getDepartmentName() + " - " + bean.getCreateName());
        // Drawn at random, not taken from the bean: 0 to 9 hours and 0 to 29 cost, with 0.5 more
        // at odd positions. Position 2 with random 0.99 gives cost 29. Redrawing a row changes
        // both numbers.
        double workHours = (int) (Math.random() * 10) + (position % 2 * 0.5);
        double productCost = (int) (Math.random() * 30) + (position % 2 * 0.5);

        holder.tevProductCost.setText(DecimalFormatUtils.format_00(productCost));
        holder.tevWorkHours.setText(DecimalFormatUtils.format_00(workHours));

        return convertView;
    }

    @Override
    public int getCount() {
        // A list of four gives 3; three or fewer defer to the base count.
        return mList.size() <= 3 ? super.getCount() : 3;
    }

    static class ViewHolder {
        @BindView(R.id.et_quality_create_time)
        TitleEditView etQualityCreateTime;
        @BindView(R.id.et_quality_depart_and_user)
        TitleEditView etQualityDepartAndUser;
        @BindView(R.id.tev_work_hours)
        TitleEditView tevWorkHours;
        @BindView(R.id.tev_product_cost)
        TitleEditView tevProductCost;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
