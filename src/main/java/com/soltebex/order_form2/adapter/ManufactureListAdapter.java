/*
 * Lists manufacture records as plain adapter rows showing factory number, name, model, remark and
 * factory date, with a detail panel each row can expand or collapse. Expanded records are kept in
 * an identity-based set, so the open or closed state follows the record object through view
 * recycling and reordering instead of staying with a row position. Rows are reused through a
 * holder stored in the row's tag.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Manufacture;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ManufactureListAdapter extends BaseListAdapter<Manufacture> {
    /**
     * Identity rather than equals decides membership, so two equal but distinct records are
     * tracked separately, and an equal replacement object starts collapsed.
     */
    private final Set<Manufacture> mExpanded =
            Collections.newSetFromMap(new IdentityHashMap<Manufacture, Boolean>());
    public ManufactureListAdapter(List<Manufacture> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the list attaches the returned row itself.
            convertView = mInflater.inflate(R.layout.item_maintenance_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Manufacture manufacture=mList.get(position);

        // Concatenating with an empty string turns the factory number into text, whatever its
        // type.
        holder.etNumber.setText(""+manufacture.getOrderForManufacturePartFactoryNumber());
        // The arrow carries its panel as a tag so the listener can find the panel from the clicked
        // view alone.
        holder.ivCollapsing.setTag(holder.llOtherContent);
        // Expanded state is stored per item and applied here, so a recycled view shows the
        // panel state of its current item.
        boolean expanded = mExpanded.contains(manufacture);
        holder.llOtherContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.ivCollapsing.setImageResource(expanded ? R.drawable.arrow_down_new : R.drawable.arrow_down);
        // The listener captures this bind's record and is replaced on every bind, so a recycled
        // row updates the set for the record it currently shows.
        holder.ivCollapsing.setOnClickListener(v -> {
            View view=(View)v.getTag();
            // The panel's current visibility decides the direction of the toggle; the set is
            // updated along with the view so that a later rebind draws the same state.
            if(view.getVisibility()==View.VISIBLE){
                mExpanded.remove(manufacture);
                view.setVisibility(View.GONE);
                ((ImageView)v).setImageResource(R.drawable.arrow_down);
            }else{
                mExpanded.add(manufacture);
                view.setVisibility(View.VISIBLE);
                ((ImageView)v).setImageResource(R.drawable.arrow_down_new);
            }
        });

        holder.etName.setText(manufacture.getOrderForManufacturePartName());
        holder.etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
        holder.etRemark.setText(manufacture.getOrderForManufacturePartRemark());
        holder.etDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.et_number)
        TitleEditView etNumber;
        @BindView(R.id.iv_collapsing)
        ImageView ivCollapsing;
        @BindView(R.id.et_name)
        TitleEditView etName;
        @BindView(R.id.et_model)
        TitleEditView etModel;
        @BindView(R.id.et_date)
        TitleEditView etDate;
        @BindView(R.id.et_remark)
        TitleEditView etRemark;
        @BindView(R.id.ll_other_content)
        LinearLayout llOtherContent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
