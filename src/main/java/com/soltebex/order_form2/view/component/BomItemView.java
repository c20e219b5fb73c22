/*
 * Shows one SubDesign as a vertical form of part name, brand, model, unit price, quantity, total
 * and remark, inflated from one layout. Taps on the name, brand and model rows are forwarded to
 * optional callbacks, while quantity and remark edits are written straight back into the held
 * SubDesign. The total is quantity times the recommended cost, recomputed when the quantity text
 * changes and on each redraw, and setShowPrice decides whether price and total are visible.
 */
package com.soltebex.order_form2.view.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.SubDesign;

public class BomItemView extends LinearLayout {
    private SubDesign subDesign;
    TitleEditView tvDesignName = null;
    TitleEditView tvDesignModule = null;
    TitleEditView tvPrice = null;
    TitleEditView tvTotalPrice = null;
    TitleEditView tvDesignNumber = null;
    TitleEditView tvDesignRemark = null;
    TitleEditView tvDesignBrand = null;
    private boolean isShowPrice;

    public BomItemView(Context context) {
        this(context, null);
    }

    public BomItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BomItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so each instance inflates its layout and hooks its
     * events before use.
     */
    public BomItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
        initView();
        initEvent();
    }

    private void initView() {
        // Inflated without a parent and then added as the only child, so the root element's layout
        // attributes from XML are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_sub_design_dialog_item, null);
        tvDesignName = (TitleEditView) view.findViewById(R.id.tv_design_name);
        tvDesignBrand = (TitleEditView) view.findViewById(R.id.tv_design_brand);
        tvDesignModule = (TitleEditView) view.findViewById(R.id.tv_design_module);
        tvPrice = (TitleEditView) view.findViewById(R.id.tv_price);
        tvDesignRemark = (TitleEditView)view.findViewById(R.id.tv_design_remark);
        tvDesignNumber = (TitleEditView)view.findViewById(R.id.tv_design_number);
        tvTotalPrice = (TitleEditView)view.findViewById(R.id.tv_total_price);

        addView(view);
    }

    private void initEvent() {
        // 主要部件
        tvDesignName.setOnClickListener(v -> {
            if (null != onPartNameClick) {
                onPartNameClick.onClick();
            }
        });

        tvDesignBrand.setOnClickListener( v -> {
            if (null  != onPartBrandClick) {
                onPartBrandClick.onClick();
            }
        });

        tvDesignModule.setOnClickListener(v -> {
            if (null != onPartModelClick) {
                onPartModelClick.onClick();
            }
        });

        TitleEditView finalTvTotalPrice = tvTotalPrice;
        // Edits are ignored until a design is set; after that, every change stores the raw text as
        // the quantity before the total is recomputed.
        RxTextView.textChanges(tvDesignNumber.getEtView()).subscribe(charSequence -> {
            if (null != subDesign) {
                subDesign.setOrderForDesignPartQuantity(charSequence.toString());
                // An empty quantity leaves the last total text in place. Example: quantity 3 with
                // recommended cost 12.5 gives 37.5, which is passed through format_00 for display.
                if (!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
                    int number = subDesign.getQuantity();
                    double totalPrice =
                            (number * subDesign.getOrderForDesignPartModelAndNormRecommendCost());
                    finalTvTotalPrice.setText(DecimalFormatUtils.format_00(totalPrice + ""));
                }
            }
        });
        // Remark edits are mirrored into the design in the same way, with no derived field.
        RxTextView.textChanges(tvDesignRemark.getEtView()).subscribe(charSequence -> {
            if (null != subDesign) {
                subDesign.setOrderForDesignPartRemark(charSequence.toString());
            }
        });
    }

    public void setSubDesign(SubDesign subDesign) {
        this.subDesign = subDesign;
        refreshView();
    }

    /**
     * Needs a design already set; setShowPrice calls it only in that case.
     */
    private void refreshView() {
        // 从调用处传入bean 进行赋值
        tvDesignName.setText(subDesign.getOrderForDesignPartName() );
        tvDesignBrand.setText(subDesign.getOrderForDesignPartBrand());
        tvDesignModule.setText(subDesign.getOrderForDesignPartModelAndNorm());
        // Shown by plain string concatenation, so a cost of 12.5 appears as "12.5".
        tvPrice.setText(subDesign.getOrderForDesignPartModelAndNormRecommendCost() + "");

        // Visibility is reapplied on every redraw, so a flag set before the design takes effect on
        // the first setSubDesign.
        if (isShowPrice) {
            tvPrice.setVisibility(VISIBLE);
            tvTotalPrice.setVisibility(VISIBLE);
        } else {
            tvPrice.setVisibility(GONE);
            tvTotalPrice.setVisibility(GONE);
        }

        // Same product as the quantity watcher but written unformatted; an empty quantity keeps
        // the previous total.
        if (!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
            int number = subDesign.getQuantity();
            double totalPrice =
                    (number * subDesign.getOrderForDesignPartModelAndNormRecommendCost());
            tvTotalPrice.setText(totalPrice + "");
        }
        tvDesignNumber.setText(subDesign.getOrderForDesignPartQuantity());
        tvDesignRemark.setText(subDesign.getOrderForDesignPartRemark());
    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    /**
     * Returns the object last given to setSubDesign, which holds the edits made in this view.
     */
    public SubDesign getSubDesign() {
        return subDesign;
    }

    public interface onPartBrandClick {
        void onClick();
    }

    private onPartBrandClick onPartBrandClick;

    public interface onPartNameClick {
        void onClick();
    }

    private onPartNameClick onPartNameClick;

    public interface onPartModelClick {
        void onClick();
    }

    private onPartModelClick onPartModelClick;

    public void setOnPartBrandClick(onPartBrandClick onPartBrandClick) {
        this.onPartBrandClick = onPartBrandClick;
    }

    public void setOnPartNameClick(onPartNameClick onPartNameClick) {
        this.onPartNameClick = onPartNameClick;
    }

    public void setOnPartModelClick(onPartModelClick onPartModelClick) {
        this.onPartModelClick = onPartModelClick;
    }

    /**
     * Redraws immediately, once a SubDesign is set, so the price and total rows are shown or
     * hidden to match the flag.
     */
    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
        if (null != subDesign) {
            refreshView();
        }
    }
}
