/*
 * Shows a row of four sort radio buttons whose right-hand arrow marks the sort direction, and
 * reports each tap as a title and a direction code. Construction runs initView to inflate and find
 * the buttons, then init to load the three arrow drawables and preselect rbDueDate as descending,
 * then initEvent to wire the clicks; init needs the buttons from initView. Each click unchecks all
 * buttons and clears their arrows, then setDrawable picks the new arrow from the previous
 * selection held in lastView and lastDrawable.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.soltebex.A8.dherss.R;

public class OrderListTitleFilterView extends LinearLayout {

    RadioButton rbNo;
    RadioButton rbCustomer;
    RadioButton rbDueDate;
    RadioButton rbProduct;

    View contentView;

    /**
     * Only updated when a listener is set, so it holds the code last sent to the listener.
     */
    private int type = 1;
    private Drawable descDrawable;
    private Drawable ascDrawable;
    private Drawable normalDrawable;
    /**
     * The drawable instance last put on the selected button; the direction is read by comparing it
     * with ascDrawable.
     */
    private Drawable lastDrawable;
    private View lastView;
    private boolean isSubOrder;
    private onItemClickListener onItemClickListener;

    public OrderListTitleFilterView(Context context) {
        super(context);
        init(null, 0);
    }

    public OrderListTitleFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OrderListTitleFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Only shows rbProduct; passing false leaves its visibility as it was.
     */
    public void setSubOrder(boolean subOrder) {
        isSubOrder = subOrder;
        if (rbProduct != null && subOrder) {
            rbProduct.setVisibility(View.VISIBLE);
        }
    }

    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.OrderListTitleFilterView, defStyle, 0);
        a.recycle();

        initView();

        init();

        initEvent();
    }

    private void init() {
        descDrawable = getResources().getDrawable(com.a8.bone.user.R.drawable.ic_desc);
        ascDrawable = getResources().getDrawable(com.a8.bone.user.R.drawable.ic_asc);
        normalDrawable = getResources().getDrawable(com.a8.bone.user.R.drawable.ic_normal);

        // The starting state matches a due-date descending sort, so the first tap on rbDueDate
        // turns it ascending.
        lastView = rbDueDate;
        lastDrawable = descDrawable;
        rbDueDate.setChecked(true);
        rbDueDate.setCompoundDrawablesWithIntrinsicBounds(null, null, descDrawable, null);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(com.a8.bone.user.R.layout.order_title_filter, this, true);

        rbNo = findViewById(com.a8.bone.user.R.id.rb_no);
        rbCustomer = findViewById(com.a8.bone.user.R.id.rb_customer);
        rbDueDate = findViewById(com.a8.bone.user.R.id.rb_due_date);
        rbProduct = findViewById(com.a8.bone.user.R.id.rb_product);


        if (isSubOrder) {
            rbProduct.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        rbNo.setOnClickListener(this::resetCheck);
        rbCustomer.setOnClickListener(this::resetCheck);
        rbDueDate.setOnClickListener(this::resetCheck);
        rbProduct.setOnClickListener(this::resetCheck);
    }

    private void resetCheck(View v) {
        RadioButton rb = (RadioButton) v;
        // Clearing all four and then checking the tapped one leaves exactly one button checked.
        rbNo.setChecked(false);
        rbCustomer.setChecked(false);
        rbDueDate.setChecked(false);
        rbProduct.setChecked(false);

        ((RadioButton) v).setChecked(true);

        // All arrows are reset to neutral first, and setDrawable reads only lastView and
        // lastDrawable, so only the tapped button keeps an arrow.
        rbNo.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);
        rbCustomer.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);
        rbDueDate.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);
        rbProduct.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);

        setDrawable(rb);
        if (onItemClickListener != null) {
            // 0 为正序，1 为倒序
            if (lastDrawable.equals(ascDrawable)) {
                type = 0;
            } else {
                type = 1;
            }
            // From the start state, tapping rbDueDate sends type 0, tapping it again sends 1, and
            // then tapping rbCustomer sends 0.
            onItemClickListener.onItemClick(rb.getText().toString(), type);
        }
    }

    private void setDrawable(RadioButton rb) {

        // Tapping the same button again flips the direction; a different button always starts
        // ascending.
        if (lastView.getId() == rb.getId()) {
            if (lastDrawable.equals(ascDrawable)) {
                rb.setCompoundDrawablesWithIntrinsicBounds(null, null, descDrawable, null);
                lastDrawable = descDrawable;
            } else {
                rb.setCompoundDrawablesWithIntrinsicBounds(null, null, ascDrawable, null);
                lastDrawable = ascDrawable;
            }
        } else {
            rb.setCompoundDrawablesWithIntrinsicBounds(null, null, ascDrawable, null);
            lastDrawable = ascDrawable;
        }
        // Updated only after the comparison above, because the next tap compares against it.
        lastView = rb;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface onItemClickListener {
        /**
         * @param title 点击标题
         * @param type  正序还是倒序
         */
        void onItemClick(String title, int type);
    }
}
