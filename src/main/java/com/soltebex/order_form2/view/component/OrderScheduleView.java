/*
 * Shows a sub-order's progress through six stages (design, purchase, manufacture, quality,
 * logistic, on site) as one icon per stage, plus a count text for some stages. Every constructor
 * funnels into the three-argument one, which inflates R.layout.view_schedule into this view, loads
 * the order_schedule string array and binds the widget fields, so the fields are ready once
 * construction ends. setSubOrder then reads status codes from a ProcessStatusAndQuantity and swaps
 * each stage's drawable and count text in place. Nothing is reset between calls, so a stage whose
 * code matches no branch keeps what the layout or the previous call set.
 */
package com.soltebex.order_form2.view.component;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;

public class OrderScheduleView extends LinearLayout {

    @BindView(R.id.iv_design)
    ImageView ivDesign;
    @BindView(R.id.tv_design_line_right)
    TextView tvDesignLineRight;
    @BindView(R.id.tv_design_number)
    TextView tvDesignNumber;
    @BindView(R.id.tv_purchase_line_left)
    TextView tvPurchaseLineLeft;
    @BindView(R.id.iv_purchase)
    ImageView ivPurchase;
    @BindView(R.id.tv_purchase_line_right)
    TextView tvPurchaseLineRight;
    @BindView(R.id.tv_purchase_number)
    TextView tvPurchaseNumber;
    @BindView(R.id.tv_manufacture_line_left)
    TextView tvManufactureLineLeft;
    @BindView(R.id.iv_manufacture)
    ImageView ivManufacture;
    @BindView(R.id.tv_manufacture_line_right)
    TextView tvManufactureLineRight;
    @BindView(R.id.tv_manufacture_number)
    TextView tvManufactureNumber;
    @BindView(R.id.tv_quality_line_left)
    TextView tvQualityLineLeft;
    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.tv_quality_line_right)
    TextView tvQualityLineRight;
    @BindView(R.id.tv_quality_number)
    TextView tvQualityNumber;
    @BindView(R.id.tv_logistic_line_left)
    TextView tvLogisticLineLeft;
    @BindView(R.id.iv_logistic)
    ImageView ivLogistic;
    @BindView(R.id.tv_logistic_line_right)
    TextView tvLogisticLineRight;
    @BindView(R.id.tv_logistic_number)
    TextView tvLogisticNumber;
    @BindView(R.id.tv_on_site_line_left)
    TextView tvOnSiteLineLeft;
    @BindView(R.id.iv_on_site)
    ImageView ivOnSite;
    @BindView(R.id.tv_on_site_number)
    TextView tvOnSiteNumber;

    private Order orderForm;
    int green = Color.parseColor("#10d627");
    int blue = Color.parseColor("#2a5fd9");
    int gray = Color.parseColor("#eaeaea");
    int logisticColor;
    int warrantyColor;
    int onSiteColor;
    int productColor;
    int logisticImage;
    int warrantyImage;
    int onSiteImage;
    int productImage;

    private String[] statusArr;

    public OrderScheduleView(Context context) {
        this(context, null);
    }

    public OrderScheduleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderScheduleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a root and attachToRoot true, inflate adds the layout's views as children of this
        // view and returns this view itself, so the bind below targets this instance.
        View view = LayoutInflater.from(context).inflate(R.layout.view_schedule, this, true);
        statusArr = context.getResources().getStringArray(R.array.order_schedule);
        // Binding must follow inflation, because each field is looked up by id among the children
        // just added.
        ButterKnife.bind(view);
    }

    public void setSubOrder(ProcessStatusAndQuantity processStatusAndQuantity) {
        int statusForDesign = processStatusAndQuantity.getStatusForDesign();
        // Only codes 1 and 2 change the drawable; 3 and any other value fall through, so the icon
        // stays as it was.
        switch (statusForDesign) {
            case 1://进行中
                ivDesign.setImageResource(R.drawable.icon_product_doing);
                break;
            case 2://已完成
                ivDesign.setImageResource(R.drawable.icon_product_done);
                break;
            case 3://不需要
                break;
        }

        int statusForPurchase = processStatusAndQuantity.getStatusForPurchase();
        switch (statusForPurchase) {
            case 1://进行中
                ivPurchase.setImageResource(R.drawable.icon_product_doing);
                break;
            case 2://已完成
                ivPurchase.setImageResource(R.drawable.icon_product_done);
                break;
            case 3://不需要
                break;
        }

        int statusForManufacture = processStatusAndQuantity.getStatusForManufacture();
        // This stage has no branch that keeps the old icon: 1 gives the in-progress icon, and
        // every other code, 2 included, resets it to the plain icon.
        ivManufacture.setImageResource(statusForManufacture == 1 ? R.drawable.icon_product_doing : R.drawable.icon_product);
        // The count is turned into a String first, since TextView.setText(int) would read the
        // number as a string resource id; a count of 3 shows "3" and 0 shows nothing.
        tvManufactureNumber.setText(processStatusAndQuantity.getStatusForManufactureCount() == 0 ? "" : processStatusAndQuantity.getStatusForManufactureCount() + "");


        int statusForQuality = processStatusAndQuantity.getStatusForQuality();
        ivQuality.setImageResource(statusForQuality == 1 ? R.drawable.icon_product_doing : R.drawable.icon_product);
        tvQualityNumber.setText(processStatusAndQuantity.getStatusForQualityCount() == 0 ? "" : processStatusAndQuantity.getStatusForQualityCount() + "");

        int statusForLogistics = processStatusAndQuantity.getStatusForLogistics();
        // Same two-way choice as manufacture, with the logistic icon pair.
        ivLogistic.setImageResource(statusForLogistics == 1 ? R.drawable.icon_logistic_doing : R.drawable.icon_logistic);
        tvLogisticNumber.setText(processStatusAndQuantity.getStatusForLogisticsCount() == 0 ? "" : processStatusAndQuantity.getStatusForLogisticsCount() + "");

        int statusForOnSite = processStatusAndQuantity.getStatusForOnSite();
        ivOnSite.setImageResource(statusForOnSite == 1 ? R.drawable.icon_onsite_doing : R.drawable.icon_onsite);
        tvOnSiteNumber.setText(processStatusAndQuantity.getStatusForOnSite() == 0 ? "" : processStatusAndQuantity.getStatusForOnSite() + "");


    }

    /**
     * Paints a stage's connecting line with one of the shared colour fields; the three helpers
     * differ only in the colour.
     */
    private void setLineBackgroundGray(View view) {
        view.setBackgroundColor(gray);
    }

    private void setLineBackgroundBlue(View view) {
        view.setBackgroundColor(blue);
    }

    private void setLineBackgroundGreen(View view) {
        view.setBackgroundColor(green);
    }

    private StatusColorCallBack callBack;

    /**
     * Receiver for per-stage colours and image resources, both passed in the order logistic,
     * warranty, on site, product.
     */
    public interface StatusColorCallBack {
        void getStatusColor(int logistic, int warranty, int onSite, int product);

        void getStatusImage(int logistic, int warranty, int onSite, int product);
    }
}
