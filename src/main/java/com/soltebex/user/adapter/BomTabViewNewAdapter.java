/*
 * Feeds a TableView with a bill of materials: a header, then one row per SubDesign part showing
 * its number, name, brand, model, quantity and, when prices are on, unit price and line total.
 * isShowPrice is fixed at construction and switches the price columns in both the header and the
 * rows. isShowEdit starts false, and until setShowEdit turns it on, the menu title and menu cells
 * come back null. Edit and delete taps in a row's menu go to the callbacks set through
 * setOnEditClick and setOnDeleteClick, with the row position and its part.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.SubDesign;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.tabview.TabViewAdapter;
import com.soltebex.common.view.tabview.TableView;

import java.util.List;

public class BomTabViewNewAdapter extends TabViewAdapter<SubDesign> {
    private onEditClick onEditClick;
    private onDeleteClick onDeleteClick;
    private boolean isShowEdit, isShowPrice;

    @SuppressWarnings("unchecked")
    public BomTabViewNewAdapter(TableView tableView, List<SubDesign> list, Context context, boolean isShowPrice) {
        super(tableView, list, context);
        this.isShowPrice = isShowPrice;
    }

    @Override
    public View getContentTitleView(int pos, ViewGroup parentView) {
        View view = mInflater.inflate(R.layout.bom_content_title_new, parentView, false);
        TextView tvPriceTitle = view.findViewById(R.id.tv_price_title);
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        if (isShowPrice) {
            tvPriceTitle.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        } else {
            tvPriceTitle.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getMenuTitleView(int pos, ViewGroup parentView) {
        return isShowEdit ? mInflater.inflate(R.layout.bom_menu_title_new, parentView, false) : null;
    }

    @Override
    public View getContentView(int pos, ViewGroup parentView) {
        View view = mInflater.inflate(R.layout.bom_item_new, parentView, false);
        SubDesign data = getItem(pos);
        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvPartName = view.findViewById(R.id.tv_part_name);
        TextView tvBrand = view.findViewById(R.id.tv_brand);
        TextView tvModel = view.findViewById(R.id.tv_model);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        // Row numbers are one-based, so position 0 shows 1.
        tvNo.setText("" + (pos + 1));
        tvPartName.setText(data.getOrderForDesignPartName());
        tvBrand.setText(data.getOrderForDesignPartBrand());
        if (isShowPrice) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(DecimalFormatUtils.format_00(data.getOrderForDesignPartModelAndNormRecommendCost()));
            tvTotalPrice.setVisibility(View.VISIBLE);
            // The total cell first gets the sum over the whole list, then three lines down is
            // overwritten with this row's own total, so the row ends up showing price times
            // quantity.
            tvTotalPrice.setText(DecimalFormatUtils.format_00(getBomTotalPrice()));
            double price = data.getOrderForDesignPartModelAndNormRecommendCost();
            // An empty or null quantity counts as 0, and a non-numeric one makes Integer.parseInt
            // throw NumberFormatException. Example: cost 12.5 and quantity "4" give 50.0, which
            // format_00 then formats.
            int number = !TextUtils.isEmpty(data.getOrderForDesignPartQuantity()) ? Integer.parseInt(data.getOrderForDesignPartQuantity()) : 0;
            tvTotalPrice.setText(DecimalFormatUtils.format_00(price * number));
        } else {
            tvPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        tvModel.setText(data.getOrderForDesignPartModelAndNorm());
        // The quantity is shown as stored, so an empty one shows blank and a null one shows as
        // null.
        tvNumber.setText("" + data.getOrderForDesignPartQuantity());
        return view;
    }

    @Override
    public View getMenuView(int pos, ViewGroup parentView) {
        // No total row is added here, so every row, the last and a single one too, is a part
        // with its own menu.
        if (!isShowEdit) {
            return null;
        }
        SubDesign data = getItem(pos);
        View view = mInflater.inflate(R.layout.bom_menu_new, parentView, false);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        // Both buttons always end up visible here, because a false isShowEdit has already returned
        // null above.
        tvEdit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        // Each listener captures this row's position and part when the cell is inflated. If no
        // callback is set, the tap does nothing.
        tvEdit.setOnClickListener(v -> {
            if (onEditClick != null)
                onEditClick.onClick(pos, data);
        });
        tvDelete.setOnClickListener(v -> {
            if (onDeleteClick != null)
                onDeleteClick.onClick(pos, data);
        });
        return view;
    }

    @Override
    public int getSize() {
        // With prices shown, the row count is exactly the list size. Otherwise the count comes
        // from the base TabViewAdapter.
        return isShowPrice ? mList.size() : super.getSize();
    }

    /**
     * Sums cost times quantity over every part and skips parts whose quantity is empty. Example:
     * parts (10.0, "2") and (5.0, "3") plus one with no quantity give 20 + 15 = 35.0. A
     * non-numeric quantity throws NumberFormatException.
     */
    public double getBomTotalPrice() {
        double price = 0.0d;
        for (int i = 0; i < mList.size(); i++) {
            SubDesign subDesign = mList.get(i);
            if (!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
                //合计价格的时候，判断备件数量是否为空
                int number = TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity()) ? 0 : Integer.parseInt(subDesign.getOrderForDesignPartQuantity());
                price += subDesign.getOrderForDesignPartModelAndNormRecommendCost() * number;
            }
        }
        return price;
    }

    public void setOnEditClick(BomTabViewNewAdapter.onEditClick onEditClick) {
        this.onEditClick = onEditClick;
    }

    public void setOnDeleteClick(BomTabViewNewAdapter.onDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public interface onEditClick {
        void onClick(int pos, SubDesign bean);
    }

    public interface onDeleteClick {
        void onClick(int pos, SubDesign bean);
    }
}
