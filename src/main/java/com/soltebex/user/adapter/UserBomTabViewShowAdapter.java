/*
 * Feeds a TableViewNew with one row per PartKeyPartListShowBean part line. For each row it builds
 * a header view, a content view and an optional menu view with edit and delete actions. Four flags
 * decide what appears: the constructor fixes price display, and setters toggle the edit menu, the
 * delete button and the quantity column. Each view reads the flags when it is inflated, so the
 * setters must be called before the table asks for its views. Edit and delete taps go, with the
 * row position and bean, to listeners registered through setters, and getBomTotalPrice sums cost
 * times quantity over the whole list.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.tabview.TabViewNewAdapter;
import com.soltebex.common.view.tabview.TableViewNew;
import com.soltebex.user.bean.PartKeyPartListShowBean;

import java.util.List;

public class UserBomTabViewShowAdapter extends TabViewNewAdapter<PartKeyPartListShowBean> {
    /**
     * When false, getMenuTitleView and getMenuView both return null, so no menu column views are
     * built.
     */
    private boolean isShowEdit;
    private boolean mIsHideDelete;
    /**
     * Fixed at construction; besides hiding the price cells it also changes how getSize counts
     * rows.
     */
    private boolean isShowPrice;
    /**
     * Defaults to false, so the quantity header and cells stay hidden until setmIsShowCount(true)
     * is called.
     */
    private boolean mIsShowCount;

    public UserBomTabViewShowAdapter(TableViewNew tabView, List<PartKeyPartListShowBean> list, Context context,boolean isShowPrice) {
        super(tabView, list, context);
        this.isShowPrice = isShowPrice;
    }

    @Override
    public View getContentTitleView(int pos, ViewGroup container) {
        View view = mInflater.inflate(R.layout.bom_content_title_new, container, false);
        TextView tvPriceTitle = view.findViewById(R.id.tv_price_title);
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        TextView tvCoutentTitleNumber = view.findViewById(R.id.tv_coutent_title_number);
        // The header's price and total columns are shown or removed under the same flag that the
        // row cells use in getContentView.
        if (isShowPrice) {
            tvPriceTitle.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        }
        else
        {
            tvPriceTitle.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }
        if (mIsShowCount)
        {
            tvCoutentTitleNumber.setVisibility(View.VISIBLE);
        }
        else
        {
            tvCoutentTitleNumber.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getMenuTitleView(int pos, ViewGroup container) {
        return isShowEdit ? mInflater.inflate(R.layout.bom_menu_title_new, container, false) : null;
    }

    /**
     * 获取每一列的展示View
     */
    @Override
    public View getContentView(int pos, ViewGroup container) {
        View view = mInflater.inflate(R.layout.bom_item_new, container, false);
        final PartKeyPartListShowBean data = getItem(pos);
        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvPartName = view.findViewById(R.id.tv_part_name);
        TextView tvBrand = view.findViewById(R.id.tv_brand);
        TextView tvModel = view.findViewById(R.id.tv_model);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvTotalPrice = view.findViewById(R.id.tv_total_price);
        // Row numbers are 1-based: position 0 shows "1".
        tvNo.setText(pos + 1 + "");
        tvPartName.setText(data.getOrderForDesignPartName());
        tvBrand.setText(data.getOrderForDesignPartBrand());

        if (isShowPrice) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(DecimalFormatUtils.format_00(data.getOrderForDesignPartModelAndNormRecommendCost()));
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvTotalPrice.setText(DecimalFormatUtils.format_00(getBomTotalPrice()));
            // The text set from getBomTotalPrice just above is replaced here, so the cell ends up
            // showing this row's cost times quantity; for a cost of 12.5 and a quantity of 4 it
            // shows 50 passed through format_00.
            double price = data.getOrderForDesignPartModelAndNormRecommendCost();
            int num = data.getOrderForDesignPartQuantity();
            tvTotalPrice.setText(DecimalFormatUtils.format_00(price * num));
        }
        else
        {
            tvPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        }

        tvModel.setText(data.getOrderForDesignPartModelAndNorm());
        // The quantity text is set whether or not the column is visible; mIsShowCount only changes
        // its visibility.
        tvNumber.setText(data.getOrderForDesignPartQuantity() + "");
        if (mIsShowCount)
        {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(data.getOrderForDesignPartQuantity() + "");
        }
        else
        {
            tvNumber.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getMenuView(final int pos, ViewGroup container) {
        if(isShowEdit) {
            // A table with a single row gets no menu view, so its only part cannot be edited or
            // deleted from this column.
            if (getSize() == 1) {
                return null;
            }
            final PartKeyPartListShowBean data = getItem(pos);
            View view = mInflater.inflate(R.layout.bom_menu_new, container, false);
            TextView tvEdit = view.findViewById(R.id.tv_edit);
            TextView tvDelete = view.findViewById(R.id.tv_delete);
            tvEdit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
            // Delete is shown unless setHideDElete(true) was called.
            tvDelete.setVisibility(mIsHideDelete ? View.GONE : View.VISIBLE);
            // pos and data are captured when the view is built, so the callback receives the row
            // as it was at that moment.
            tvEdit.setOnClickListener(v -> {
                if (onEditClick != null) onEditClick.onClick(pos, data);
            });
            tvDelete.setOnClickListener(v -> {
                if (onDeleteClick != null) onDeleteClick.onClick(pos, data);
            });
            return view;
        }
        else
        {
            return null;
        }

    }

    @Override
    public int getSize() {
        // With prices shown the row count comes straight from mList; otherwise the base class
        // decides.
        return isShowPrice ? mList.size() : super.getSize();
    }

    /**
     * Sums recommended cost times the integer quantity (widened to double) over every item in
     * mList. For example, items 10.0 × 2 and 2.5 × 4 give 30.0, and an empty list gives 0.0.
     */
    public double getBomTotalPrice()
    {
        double price = 0.00d;
        for (int i = 0; i < mList.size(); i++) {
            PartKeyPartListShowBean subDesign = mList.get(i);
            int num = subDesign.getOrderForDesignPartQuantity();
            price += (subDesign.getOrderForDesignPartModelAndNormRecommendCost() * num);
        }
        return price;
    }

    /**
     * Null until setOnEditClick is called; edit taps are ignored while it is null.
     */
    private onEditClick onEditClick;

    public void setOnEditClick(onEditClick onEditClick) {
        this.onEditClick = onEditClick;
    }

    public interface onEditClick {
        void onClick(int pos, PartKeyPartListShowBean bean);
    }

    /**
     * Null until setOnDeleteClick is called; delete taps are ignored while it is null.
     */
    private onDeleteClick onDeleteClick;

    public void setOnDeleteClick(onDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public interface onDeleteClick {
        void onClick(int pos, PartKeyPartListShowBean bean);
    }

    public void setShowEdit(boolean isEdit) {
        isShowEdit = isEdit;
    }

    public void setHideDElete(boolean isHideDelete) {
        mIsHideDelete = isHideDelete;
    }

    public void setmIsShowCount(boolean isShowCount)
    {
        mIsShowCount = isShowCount;
    }

}
