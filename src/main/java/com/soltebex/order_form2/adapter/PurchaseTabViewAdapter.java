/*
 * Feeds a TableView with purchase items: one header layout, plus a content row and a menu row for
 * each item. Content rows show a running number, part name, brand, model, quantity and a type
 * label. Menu rows hold add, edit and detail buttons that start the purchase screens with extras
 * taken from the item. Whether an item already has a purchase record, together with the editable
 * flag given at construction, decides which buttons appear.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.view.tabview.TabViewAdapter;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.bean.PurchaseItem;
import com.soltebex.order_form2.view.activity.AddPurchaseActivity;
import com.soltebex.order_form2.view.activity.ShowPurchaseActivity;

import java.util.List;

public class PurchaseTabViewAdapter extends TabViewAdapter<PurchaseItem> {
    /**
     * When false, this adapter never makes the add or edit button visible.
     */
    private boolean editable;

    public PurchaseTabViewAdapter(TableView tableView, List<PurchaseItem> list, Context context, boolean editable) {
        super(tableView, list, context);
        this.editable = editable;
    }

    @Override
    public View getContentTitleView(int pos, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.purchase_content_title, parent, false);
        return view;
    }

    /**
     * No menu title view is supplied.
     */
    @Override
    public View getMenuTitleView(int pos, ViewGroup parent) {
        return null;
    }

    @Override
    public View getContentView(int pos, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.purchase_bom_item, parent, false);
        PurchaseItem data = getItem(pos);

        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvPartName = view.findViewById(R.id.tv_part_name);
        TextView tvBrand = view.findViewById(R.id.tv_brand);
        TextView tvModel = view.findViewById(R.id.tv_model);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvType = view.findViewById(R.id.tv_type);

        // Row numbers are one-based: pos + 1 is added before the concatenation with "", so pos 0
        // shows "1", not "01".
        tvNo.setText(pos + 1 + "");
        tvPartName.setText(data.getOrderForDesignPartName());
        tvBrand.setText(data.getOrderForDesignPartBrand());
        tvModel.setText(data.getOrderForDesignPartModelAndNorm());
        // Concatenating with "" makes setText receive text, whatever type the getter returns.
        tvNumber.setText(data.getOrderForDesignPartQuantity() + "");

        // Type column: blank with no purchase record; depart type 0 shows the fixed label, any
        // other value the self_make string resource.
        if (data.getOrderForPurchase() == null)
            tvType.setText("");
        else {
            if (data.getOrderForPurchase().getOrderForDepartType() == 0)
                tvType.setText("外购");
            else
                tvType.setText(mContext.getString(R.string.self_make));
        }

        return view;
    }

    @Override
    public View getMenuView(int pos, ViewGroup parent) {
        // The delete button is hidden for every row, so its handler below is not reachable from
        // this layout.
        View view = mInflater.inflate(R.layout.purchase_menu_item, parent, false);
        PurchaseItem data = getItem(pos);

        TextView tvAdd = view.findViewById(R.id.tv_add);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvDetail = view.findViewById(R.id.tv_detail);

        //采购界面不显示删除按钮
        tvDelete.setVisibility(View.GONE);

        // Without a purchase record only Add can appear, and Edit and Detail are hidden; with one,
        // Add is hidden, Detail is always shown and Edit needs editable. When not editable, Add or
        // Edit keeps whatever visibility the layout gives it.
        if (data.getOrderForPurchase() == null) {
            if (editable)
                tvAdd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.GONE);
            if (editable)
                tvEdit.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.VISIBLE);
        }

        // Edit sends the existing record's purchase_id along with the same part, brand, design,
        // quantity and model extras as Add; with no record it returns without starting anything.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddPurchaseActivity.class);
                if (data.getOrderForPurchase() == null)
                    return;
                intent.putExtra("purchase_id", data.getOrderForPurchase().getOrderForDepartId());
                intent.putExtra("sub_order_id", data.getOrderFormId());
                intent.putExtra("part_id", data.getOrderForDesignPartId());
                intent.putExtra("brand_id", data.getOrderForDesignBrandId());
                intent.putExtra("bom_design_id", data.getOrderForDepartForDesignId());
                intent.putExtra("bom_design_number", data.getOrderForDesignPartQuantity());
                intent.putExtra("model_id", data.getOrderForDesignModelAndNormId());
                mContext.startActivity(intent);

            }
        });
        // Removes the entry at the position this view was built for and asks the table to redraw.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.remove(pos);
                notifyDataChange();
            }
        });
        // Add sends the same extras as Edit but no purchase_id.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddPurchaseActivity.class);
                intent.putExtra("sub_order_id", data.getOrderFormId());
                intent.putExtra("part_id", data.getOrderForDesignPartId());
                intent.putExtra("brand_id", data.getOrderForDesignBrandId());
                intent.putExtra("bom_design_id", data.getOrderForDepartForDesignId());
                intent.putExtra("bom_design_number", data.getOrderForDesignPartQuantity());
                intent.putExtra("model_id", data.getOrderForDesignModelAndNormId());
                mContext.startActivity(intent);
            }
        });

        // Detail opens the read-only purchase screen with only the purchase and sub-order ids, and
        // does nothing when there is no record.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowPurchaseActivity.class);
                if (data.getOrderForPurchase() == null)
                    return;
                intent.putExtra("purchase_id", data.getOrderForPurchase().getOrderForDepartId());
                intent.putExtra("sub_order_id", data.getOrderFormId());

                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
