/*
 * Progress view for an order: it inflates a fixed schedule layout into itself, binds its stage
 * icons, connector lines and number labels by id, and loads a string array of schedule labels. An
 * order, and optionally a colour and image callback, can be stored and read back. Three private
 * helpers paint a connector line gray, blue or green. The constructor must finish inflating before
 * it binds, because binding looks the views up inside this view.
 */
package com.soltebex.common.view;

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
import com.soltebex.common.bean.temp.Order;

/**
 * Description: __订单进度
 */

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
    @BindView(R.id.tv_logistic_line_right)
    TextView tvLogisticLineRight;
    @BindView(R.id.iv_logistic)
    ImageView ivLogistic;
    @BindView(R.id.tv_on_site_line_left)
    TextView tvOnSiteLineLeft;
    @BindView(R.id.tv_on_site_number)
    TextView tvOnSiteNumber;
    @BindView(R.id.iv_on_site)
    ImageView ivOnSite;

    /**
     * Loaded once per instance in the constructor from the order_schedule string array resource.
     */
    private String[] statusArr;
    /**
     * parseColor turns each #RRGGBB string into an opaque ARGB int once per instance; the line
     * background helpers below apply these values.
     */
    int green = Color.parseColor("#10d627");
    int blue = Color.parseColor("#2a5fd9");
    int gray = Color.parseColor("#eaeaea");

    int productColor;
    int logisticColor;
    int warrantyColor;
    int onSiteColor;

    int productImage;
    int logisticImage;
    int warrantyImage;
    int onSiteImage;

    private Order orderForm;

    public OrderScheduleView(Context context) {
        // Delegates through the two-argument form, so all three constructors reach the same
        // inflate-and-bind path.
        this(context, null);
    }

    public OrderScheduleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderScheduleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view itself, so view below is this same instance.
        View view = LayoutInflater.from(context).inflate(R.layout.view_schedule, this, true);
        statusArr = context.getResources().getStringArray(R.array.order_schedule);
        // Must come after the inflate: binding searches this view for each required id and throws
        // if any of them is absent.
        ButterKnife.bind(view);
    }

    public Order getOrderForm() {
        return orderForm;
    }

    /**
     * Replaces the stored order; a callback set by the other overload stays in place.
     */
    public void setOrderForm(Order orderForm, boolean showHint) {
        this.orderForm = orderForm;
    }

    /**
     * Stores the callback and the order, and replaces any earlier callback.
     */
    public void setOrderForm(Order orderForm, boolean showHint
            , StatusColorCallBack statusColorCallBack) {
        this.callBack = statusColorCallBack;
        this.orderForm = orderForm;
    }

    private void setLineBackgroundGray(View view) {
        view.setBackgroundColor(gray);
    }

    private void setLineBackgroundBlue(View view) {
        view.setBackgroundColor(blue);
    }

    private void setLineBackgroundGreen(View view) {
        view.setBackgroundColor(green);
    }

    /**
     * Receives four colour values and four image values, one for each of the product, logistic,
     * warranty and on-site stages.
     */
    public interface StatusColorCallBack {
        void getStatusColor(int productColor, int logisticColor, int warrantyColor, int onSiteColor);

        void getStatusImage(int productImage, int logisticImage, int warrantyImage, int onSiteImage);
    }

    private StatusColorCallBack callBack;
}
