/*
 * Renders SubDesign part rows (number, name, brand, model, quantity and, optionally, unit and line
 * prices) into a TableView through TabViewAdapter's view callbacks, plus an optional edit and
 * delete menu column. When isShowPrice is set at construction, getSize reports one extra position,
 * and that last position is drawn as a total row rather than an item. getBomTotalPrice sums cost ×
 * quantity over the items. The menu column is built only after setShowEdit(true), and its taps go
 * to the listeners set through setOnEditClick and setOnDeleteClick.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.tabview.TabViewAdapter;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.List;

public class BomTabViewAdapter extends TabViewAdapter<SubDesign> {


    private onEditClick onEditClick;
    /**
     * Defaults to false, so the menu title and menu views stay null until setShowEdit(true).
     */
    private boolean isShowEdit;
    private onDeleteClick onDeleteClick;
    /**
     * Set only at construction; it adds the total row and shows the price columns.
     */
    private boolean isShowPrice;

    public BomTabViewAdapter(TableView tableView, List<SubDesign> mList, Context context, boolean isShowPrice) {
        super(tableView, mList, context);
        this.isShowPrice = isShowPrice;
    }


    @Override
    public View getContentTitleView(int pos, ViewGroup parent) {
        View contentTitleView = mInflater.inflate(R.layout.bom_content_title, parent,false);
        TextView tvPriceTitle = contentTitleView.findViewById(R.id.tv_price_title);
        TextView tvTotalPrice = contentTitleView.findViewById(R.id.tv_total_price);
        // GONE rather than INVISIBLE, so hidden price headers take no space.
        if(isShowPrice){
            tvPriceTitle.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        }else{
            tvPriceTitle.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        return contentTitleView;
    }


    @Override
    public View getMenuTitleView(int pos, ViewGroup parent) {
        if (isShowEdit) {
            return mInflater.inflate(R.layout.bom_menu_title, parent, false);
        }else {
            return null;
        }
    }

    @Override
    public View getContentView(int pos, ViewGroup parent) {
        View contentView = null;
        if (isShowPrice){
            // With prices on, a size of 1 means mList is empty and the only position would be the
            // total row, so nothing is drawn.
            if (getSize() == 1) {
                return null;
            }else {
                // The extra position added by getSize is the total row; its layout is returned
                // without any data bound here.
                if (pos == getSize() - 1) {
                    contentView = mInflater.inflate(R.layout.bom_total_price, parent, false);
                    return contentView;
                }
            }
        }

        contentView = mInflater.inflate(R.layout.bom_item, parent, false);

        SubDesign data = getItem(pos);
        TextView tvNo = contentView.findViewById(R.id.tv_no);
        TextView tvPartName = contentView.findViewById(R.id.tv_part_name);
        TextView tvBrand = contentView.findViewById(R.id.tv_brand);
        TextView tvModel = contentView.findViewById(R.id.tv_model);
        TextView tvNumber = contentView.findViewById(R.id.tv_number);
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        TextView tvTotalPrice = contentView.findViewById(R.id.tv_total_price);

        // Row numbers are 1-based.
        tvNo.setText(""+ (pos + 1));
        tvPartName.setText(data.getOrderForDesignPartName());
        tvBrand.setText(data.getOrderForDesignPartBrand());
        if (isShowPrice) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(DecimalFormatUtils.format_00(data.getOrderForDesignPartModelAndNormRecommendCost()));
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvTotalPrice.setText(DecimalFormatUtils.format_00(getBomTotalPrice()));
            // The overall total written just above is overwritten with this row's own cost ×
            // quantity, for example 2.5 × 4 = 10.0.
            double price = data.getOrderForDesignPartModelAndNormRecommendCost();
            int number = 0;
            // An empty quantity, or one that is no int, counts as 0.
            if(!TextUtils.isEmpty(data.getOrderForDesignPartQuantity())){
                number = data.getQuantity();
            }
            tvTotalPrice.setText(DecimalFormatUtils.format_00(price *number));
        }else {
            tvPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        tvModel.setText(data.getOrderForDesignPartModelAndNorm());
        // The quantity is shown as its raw string, even when number above fell back to 0.
        tvNumber.setText(""+data.getOrderForDesignPartQuantity());


        return contentView;
    }

    @Override
    public View getMenuView(int pos, ViewGroup parent) {
        View menuView = null;

        if (isShowEdit) {
            // With prices on and an empty list, the only position is the total row, and it gets no
            // menu.
            if (isShowPrice && getSize() == 1) {
                return null;
            }

            // With prices shown, the last position is the total row, so it gets a menu with edit
            // hidden and no click handlers.
            if (isShowPrice && pos == getSize()-1){
                menuView = mInflater.inflate(R.layout.bom_menu, parent, false);
                TextView tvEdit = (TextView) menuView.findViewById(R.id.tv_edit);
                tvEdit.setVisibility(View.INVISIBLE);
            }else {
                SubDesign data = getItem(pos);
                menuView = mInflater.inflate(R.layout.bom_menu, parent, false);
                TextView tvEdit = (TextView) menuView.findViewById(R.id.tv_edit);
                TextView tvDelete = (TextView) menuView.findViewById(R.id.tv_delete);

                tvEdit.setVisibility(isShowEdit?View.VISIBLE:View.GONE);
                tvDelete.setVisibility(isShowEdit?View.VISIBLE:View.GONE);

                // Each lambda captures this bind's pos and data, so a tap reports the row it was
                // built for; with no listener set, the tap does nothing.
                tvEdit.setOnClickListener(v -> {
                    if(onEditClick != null){
                        onEditClick.onClick(pos,data);
                    }
                });

                tvDelete.setOnClickListener(v -> {
                    if(onDeleteClick != null){
                        onDeleteClick.onClick(pos,data);
                    }
                });
            }
        }

        return menuView;
    }

    @Override
    public int getSize() {
        // Adds one position for the total row when prices are shown; otherwise the base class
        // decides the size.
        return isShowPrice?mList.size()+1:super.getSize();
    }

    /**
     * Sums cost × quantity over all items and skips items whose quantity is empty or no int.
     * Example: 2 × 3.0 + 1 × 5.0 = 11.0.
     */
    public double getBomTotalPrice() {

        double total = 0;

        // Only mList is summed, so the extra total row never counts toward itself.
        for(int i = 0;i < mList.size();i++){
            SubDesign subDesign = mList.get(i);

            if(!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())){
                int number  = 0;
                if(TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())){
                    number = 0;
                }else{
                    number = subDesign.getQuantity();
                }

                total += subDesign.getOrderForDesignPartModelAndNormRecommendCost() * number;
            }

        }

        return total;
    }


    /**
     * Listeners receive the table position and the item of the tapped row.
     */
    public interface onEditClick {
        void onClick(int pos,SubDesign subDesign);
    }
    public interface onDeleteClick {
        void onClick(int pos,SubDesign subDesign);

    }

    public void setOnEditClick(BomTabViewAdapter.onEditClick onClick) {
        this.onEditClick = onClick;
    }

    public void setOnDeleteClick(BomTabViewAdapter.onDeleteClick  onClick) {
        this.onDeleteClick = onClick;
    }

    public void setShowEdit(boolean showEdit) {
        // The flag is read each time menu views are built, so it affects only views created after
        // this call.
        isShowEdit = showEdit;
    }
}
