/*
 * Shows one row per Manufacture entry: a factory number, a copy action, and a collapsible panel
 * with token, name, model, date and remark. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag, then refills every field from the item at that position. The panel's open or
 * closed state lives in mExpanded rather than in the view, so the collapse toggle and getView must
 * keep the set and the panel visibility in step. Tapping the copy area hands the row's item to the
 * registered ManufactureCallBack, if one is set.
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

public class ManufactureNumberAdapter extends BaseListAdapter<Manufacture> {
    /**
     * Membership is by object identity, not equals, so two equal Manufacture objects keep separate
     * panel states, and an item replaced by a new object in mList starts collapsed.
     */
    private final Set<Manufacture> mExpanded =
            Collections.newSetFromMap(new IdentityHashMap<Manufacture, Boolean>());
    public ManufactureNumberAdapter(List<Manufacture> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_maintenance_number, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Manufacture manufacture = mList.get(position);

        // String concatenation turns the number into text; if the getter returns a null object,
        // the row shows the text "null".
        viewHolder.etNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber() + "");
        // The listener is replaced on every bind, so a recycled row reports its current item and
        // not the one it showed before.
        viewHolder.llCopy.setOnClickListener((v) ->
        {
            if (manufactureCallBack != null) {
                manufactureCallBack.getManufacture(manufacture);
            }
        });

        // The panel is stored in the arrow's tag so the click listener can reach it from the
        // clicked view alone.
        viewHolder.ivCollapsing.setTag(viewHolder.llOtherContent);
        // Expanded state is stored per item and applied here, so a recycled row shows the
        // panel state of its current item.
        boolean expanded = mExpanded.contains(manufacture);
        viewHolder.llOtherContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        viewHolder.ivCollapsing.setImageResource(expanded ? R.drawable.arrow_down_new : R.drawable.arrow_down);
        viewHolder.ivCollapsing.setOnClickListener((v) ->
        {
            // The toggle reads the panel's current visibility and updates the set together with
            // the view; changing only one would make the panel flip when the row is redrawn.
            View tag = (View) v.getTag();
            if (tag.getVisibility() == View.VISIBLE) {
                mExpanded.remove(manufacture);
                tag.setVisibility(View.GONE);
                ((ImageView) v).setImageResource(R.drawable.arrow_down);
            } else {
                mExpanded.add(manufacture);
                tag.setVisibility(View.VISIBLE);
                ((ImageView) v).setImageResource(R.drawable.arrow_down_new);
            }
        });

        viewHolder.etName.setText(manufacture.getOrderForManufacturePartName());
        viewHolder.etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
        viewHolder.etRemark.setText(manufacture.getOrderForManufacturePartRemark());
        viewHolder.etDate.setText(DateUtils.getFormatDate((manufacture.getOrderForManufacturePartFactoryDate())));
        viewHolder.etToken.setText(manufacture.getCollectorToken());
        return convertView;
    }


    /**
     * Optional; while it is null, taps on the copy area do nothing.
     */
    private ManufactureCallBack manufactureCallBack;

    public ManufactureCallBack getManufactureCallBack() {
        return manufactureCallBack;
    }

    public void setManufactureCallBack(ManufactureCallBack manufactureCallBack) {
        this.manufactureCallBack = manufactureCallBack;
    }

    /**
     * Receives the row's Manufacture when its copy area is tapped.
     */
    public interface ManufactureCallBack {
        void getManufacture(Manufacture manufacture);
    }

    /**
     * ButterKnife fills the annotated fields by id when the constructor runs, so each field is set
     * before getView first uses the holder.
     */
    static class ViewHolder {
        @BindView(R.id.et_number)
        TitleEditView etNumber;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;
        @BindView(R.id.ll_other_content)
        LinearLayout llOtherContent;
        @BindView(R.id.iv_collapsing)
        ImageView ivCollapsing;
        @BindView(R.id.et_token)
        TitleEditView etToken;
        @BindView(R.id.et_name)
        TitleEditView etName;
        @BindView(R.id.et_model)
        TitleEditView etModel;
        @BindView(R.id.et_date)
        TitleEditView etDate;
        @BindView(R.id.et_remark)
        TitleEditView etRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
