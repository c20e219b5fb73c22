/*
 * Wires a BangdinActivity's views to its fields and its click handling, and tears that wiring down
 * again. The constructor finds each required view by resource id in the given root, casts it, and
 * stores it straight into the activity's package-visible fields. Two of those views also get a
 * debouncing click listener that forwards to the activity's onViewClicked. Those two views are
 * kept here as well, so unbind can detach their listeners. unbind may run only once; after it,
 * both the activity fields and this object's references are null.
 */
package com.soltebex.wangka.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class BangdinActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private BangdinActivity target;

    /**
     * Back view and submit view, held only so unbind can remove their click listeners after the
     * activity fields are cleared.
     */
    private View leftView;
    private View submitView;

    @UiThread
    public BangdinActivity_ViewBinding(BangdinActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BangdinActivity_ViewBinding(final BangdinActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout missing
        // any of these ids fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
        leftView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a double tap calls onViewClicked once; both listeners pass the clicked view
        // so the activity can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The fields from here through GeneratorManufacturer are plain EditText bindings with no
        // listeners; a view with the right id but another type fails the cast with an exception.
        target.Serial = Utils.findRequiredViewAsType(source, R.id.Serial, "field 'Serial'", EditText.class);
        target.DisplayName = Utils.findRequiredViewAsType(source, R.id.DisplayName, "field 'DisplayName'", EditText.class);
        target.Brand = Utils.findRequiredViewAsType(source, R.id.Brand, "field 'Brand'", EditText.class);
        target.Model = Utils.findRequiredViewAsType(source, R.id.Model, "field 'Model'", EditText.class);
        target.Standard = Utils.findRequiredViewAsType(source, R.id.Standard, "field 'Standard'", EditText.class);
        target.RatedSpeed = Utils.findRequiredViewAsType(source, R.id.RatedSpeed, "field 'RatedSpeed'", EditText.class);
        target.RatedFrequency = Utils.findRequiredViewAsType(source, R.id.RatedFrequency, "field 'RatedFrequency'", EditText.class);
        target.RatedVoltage = Utils.findRequiredViewAsType(source, R.id.RatedVoltage, "field 'RatedVoltage'", EditText.class);
        target.RatedCurrent = Utils.findRequiredViewAsType(source, R.id.RatedCurrent, "field 'RatedCurrent'", EditText.class);
        target.RatedPower = Utils.findRequiredViewAsType(source, R.id.RatedPower, "field 'RatedPower'", EditText.class);
        target.PowerFactor = Utils.findRequiredViewAsType(source, R.id.PowerFactor, "field 'PowerFactor'", EditText.class);
        target.GeneratorSerial = Utils.findRequiredViewAsType(source, R.id.GeneratorSerial, "field 'GeneratorSerial'", EditText.class);
        target.GeneratorBrand = Utils.findRequiredViewAsType(source, R.id.GeneratorBrand, "field 'GeneratorBrand'", EditText.class);
        target.GeneratorModel = Utils.findRequiredViewAsType(source, R.id.GeneratorModel, "field 'GeneratorModel'", EditText.class);
        target.GeneratorStandard = Utils.findRequiredViewAsType(source, R.id.GeneratorStandard, "field 'GeneratorStandard'", EditText.class);
        target.GeneratorManufacturer = Utils.findRequiredViewAsType(source, R.id.GeneratorManufacturer, "field 'GeneratorManufacturer'", EditText.class);
        // view is reused for the submit button; leftView already holds the back view's reference.
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BangdinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call throws at the check above
        // instead of running again.
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.Serial = null;
        target.DisplayName = null;
        target.Brand = null;
        target.Model = null;
        target.Standard = null;
        target.RatedSpeed = null;
        target.RatedFrequency = null;
        target.RatedVoltage = null;
        target.RatedCurrent = null;
        target.RatedPower = null;
        target.PowerFactor = null;
        target.GeneratorSerial = null;
        target.GeneratorBrand = null;
        target.GeneratorModel = null;
        target.GeneratorStandard = null;
        target.GeneratorManufacturer = null;
        target.tvTijiao = null;

        // Listeners are removed through the references held here, because the matching activity
        // fields were nulled just above.
        leftView.setOnClickListener(null);
        leftView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
