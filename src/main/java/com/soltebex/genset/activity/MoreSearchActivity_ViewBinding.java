/*
 * Connects a MoreSearchActivity to its views. The two-argument constructor looks up each required
 * view by id and stores it in the activity's fields. For the twelve clickable views it also
 * attaches a DebouncingOnClickListener that forwards taps to the activity's OnClick. Those twelve
 * views are kept in fields of this class as well, so unbind can detach their listeners. unbind
 * clears the activity's view fields and every listener and works only once; a second call throws.
 * The one-argument constructor searches the activity's decor view, so the layout must already be
 * set when binding happens.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
 */
public class MoreSearchActivity_ViewBinding implements Unbinder {
    private MoreSearchActivity target;

    /**
     * Each of these fields holds one clickable view only so unbind can remove its listener. The
     * last one is the sole reference to list_back_btn, which has no activity field.
     */
    private View view2131296551;
    private View view2131297037;
    private View view2131297038;
    private View view2131296904;
    private View view2131296903;
    private View view2131296957;
    private View view2131296956;
    private View view2131296933;
    private View view2131296932;
    private View view2131296892;
    private View view2131296893;
    private View view2131297840;

    /**
     * Binds against the activity's whole window content, so setContentView must have run first, as
     * onCreate ensures.
     */
    @UiThread
    public MoreSearchActivity_ViewBinding(MoreSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. findRequiredView and findRequiredViewAsType throw
     * when an id is missing or the view has the wrong type, so the layout must contain all 31
     * bound views.
     */
    @UiThread
    public MoreSearchActivity_ViewBinding(final MoreSearchActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup, then copied into that view's own field before the next
        // one.
        View view;
        // The description string appears only in the error raised when the view is missing, naming
        // both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        view2131296551 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled. A quick double tap on commit therefore calls OnClick once, instead of opening
        // SearchCrewList twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Plain text fields get no listener; commit reads their text when it runs.
        target.et_serch_serial = Utils.findRequiredViewAsType(source, R.id.et_serch_serial, "field 'et_serch_serial'", EditText.class);
        target.et_serch_displayame = Utils.findRequiredViewAsType(source, R.id.et_serch_displayame, "field 'et_serch_displayame'", EditText.class);
        target.et_serch_brand = Utils.findRequiredViewAsType(source, R.id.et_serch_brand, "field 'et_serch_brand'", EditText.class);
        target.et_serch_manufacturer = Utils.findRequiredViewAsType(source, R.id.et_serch_manufacturer, "field 'et_serch_manufacturer'", EditText.class);
        target.et_serch_InstallationSite = Utils.findRequiredViewAsType(source, R.id.et_serch_InstallationSite, "field 'et_serch_InstallationSite'", EditText.class);
        // Date fields are bound both as fields and as click sources, since OnClick needs the view
        // id and openTimePickerc needs the EditText.
        view = Utils.findRequiredView(source, R.id.et_manufacturedateStart_start, "field 'et_manufacturedateStart_start' and method 'OnClick'");
        target.et_manufacturedateStart_start = Utils.castView(view, R.id.et_manufacturedateStart_start, "field 'et_manufacturedateStart_start'", EditText.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_manufacturedateend_end, "field 'et_manufacturedateend_end' and method 'OnClick'");
        target.et_manufacturedateend_end = Utils.castView(view, R.id.et_manufacturedateend_end, "field 'et_manufacturedateend_end'", EditText.class);
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Controller serial, brand and manufacturer are typed directly, so they are only stored.
        target.et_serch_controllerserial = Utils.findRequiredViewAsType(source, R.id.et_serch_controllerserial, "field 'et_serch_controllerserial'", EditText.class);
        target.et_serch_controllerbrand = Utils.findRequiredViewAsType(source, R.id.et_serch_controllerbrand, "field 'et_serch_controllerbrand'", EditText.class);
        target.et_serch_ControllerManufacturer = Utils.findRequiredViewAsType(source, R.id.et_serch_ControllerManufacturer, "field 'et_serch_ControllerManufacturer'", EditText.class);
        // Controller date pair: each gets its own view field and listener, so the picker writes
        // into the field that was tapped.
        view = Utils.findRequiredView(source, R.id.et_controllermanufacturedatestart_start, "field 'et_controllermanufacturedatestart_start' and method 'OnClick'");
        target.et_controllermanufacturedatestart_start = Utils.castView(view, R.id.et_controllermanufacturedatestart_start, "field 'et_controllermanufacturedatestart_start'", EditText.class);
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_controllermanufacturedatestart_end, "field 'et_controllermanufacturedatestart_end' and method 'OnClick'");
        target.et_controllermanufacturedatestart_end = Utils.castView(view, R.id.et_controllermanufacturedatestart_end, "field 'et_controllermanufacturedatestart_end'", EditText.class);
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Generator text fields are only stored; commit reads them as GeneratorSerial,
        // GeneratorBrand and GeneratorManufacturer.
        target.et_serch_generatorserial = Utils.findRequiredViewAsType(source, R.id.et_serch_generatorserial, "field 'et_serch_generatorserial'", EditText.class);
        target.et_serch_generatorbrand = Utils.findRequiredViewAsType(source, R.id.et_serch_generatorbrand, "field 'et_serch_generatorbrand'", EditText.class);
        target.et_serch_generatormanufacturer = Utils.findRequiredViewAsType(source, R.id.et_serch_generatormanufacturer, "field 'et_serch_generatormanufacturer'", EditText.class);
        // Generator date pair, wired the same way as the other date fields.
        view = Utils.findRequiredView(source, R.id.et_generatormanufacturedatestart_start, "field 'et_generatormanufacturedatestart_start' and method 'OnClick'");
        target.et_generatormanufacturedatestart_start = Utils.castView(view, R.id.et_generatormanufacturedatestart_start, "field 'et_generatormanufacturedatestart_start'", EditText.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_generatormanufacturedateend_end, "field 'et_generatormanufacturedateend_end' and method 'OnClick'");
        target.et_generatormanufacturedateend_end = Utils.castView(view, R.id.et_generatormanufacturedateend_end, "field 'et_generatormanufacturedateend_end'", EditText.class);
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Engine text fields are only stored; commit reads them as EngineSerial, EngineBrand and
        // EngineManufacturer.
        target.et_serch_engineserial = Utils.findRequiredViewAsType(source, R.id.et_serch_engineserial, "field 'et_serch_engineserial'", EditText.class);
        target.et_serch_enginebrand = Utils.findRequiredViewAsType(source, R.id.et_serch_enginebrand, "field 'et_serch_enginebrand'", EditText.class);
        target.et_serch_engineeanufacturer = Utils.findRequiredViewAsType(source, R.id.et_serch_engineeanufacturer, "field 'et_serch_engineeanufacturer'", EditText.class);
        // Engine date pair, each kept in its own field here for later listener removal.
        view = Utils.findRequiredView(source, R.id.et_enginemanufacturedatestart_start, "field 'et_enginemanufacturedatestart_start' and method 'OnClick'");
        target.et_enginemanufacturedatestart_start = Utils.castView(view, R.id.et_enginemanufacturedatestart_start, "field 'et_enginemanufacturedatestart_start'", EditText.class);
        view2131296933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_enginemanufacturedateend_end, "field 'et_enginemanufacturedateend_end' and method 'OnClick'");
        target.et_enginemanufacturedateend_end = Utils.castView(view, R.id.et_enginemanufacturedateend_end, "field 'et_enginemanufacturedateend_end'", EditText.class);
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Four collector text fields, one more than the other groups because of the token field.
        target.et_serch_collectorserial = Utils.findRequiredViewAsType(source, R.id.et_serch_collectorserial, "field 'et_serch_collectorserial'", EditText.class);
        target.et_serch_collectortoken = Utils.findRequiredViewAsType(source, R.id.et_serch_collectortoken, "field 'et_serch_collectortoken'", EditText.class);
        target.et_serch_collectorrand = Utils.findRequiredViewAsType(source, R.id.et_serch_collectorrand, "field 'et_serch_collectorrand'", EditText.class);
        target.et_serch_collectormanufacturer = Utils.findRequiredViewAsType(source, R.id.et_serch_collectormanufacturer, "field 'et_serch_collectormanufacturer'", EditText.class);
        // Collector date pair, the last two of the ten date fields that open the picker.
        view = Utils.findRequiredView(source, R.id.et_collectorcmanufacturedatestart_start, "field 'et_collectorcmanufacturedatestart_start' and method 'OnClick'");
        target.et_collectorcmanufacturedatestart_start = Utils.castView(view, R.id.et_collectorcmanufacturedatestart_start, "field 'et_collectorcmanufacturedatestart_start'", EditText.class);
        view2131296892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_collectormanufacturedateend_end, "field 'et_collectormanufacturedateend_end' and method 'OnClick'");
        target.et_collectormanufacturedateend_end = Utils.castView(view, R.id.et_collectormanufacturedateend_end, "field 'et_collectormanufacturedateend_end'", EditText.class);
        view2131296893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Only stored, so onCreate can scroll it to the top.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        // Bound only for its click, with no activity field to fill, which is why the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.list_back_btn, "method 'OnClick'");
        view2131297840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Reads target into a local and nulls this.target before touching any view. A second call
     * finds null and throws instead of clearing views twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoreSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field the constructor filled, so the activity stops referring to its
        // views; code that uses them after unbind sees null.
        target.btn_commit = null;
        target.et_serch_serial = null;
        target.et_serch_displayame = null;
        target.et_serch_brand = null;
        target.et_serch_manufacturer = null;
        target.et_serch_InstallationSite = null;
        target.et_manufacturedateStart_start = null;
        target.et_manufacturedateend_end = null;
        target.et_serch_controllerserial = null;
        target.et_serch_controllerbrand = null;
        target.et_serch_ControllerManufacturer = null;
        target.et_controllermanufacturedatestart_start = null;
        target.et_controllermanufacturedatestart_end = null;
        target.et_serch_generatorserial = null;
        target.et_serch_generatorbrand = null;
        target.et_serch_generatormanufacturer = null;
        target.et_generatormanufacturedatestart_start = null;
        target.et_generatormanufacturedateend_end = null;
        target.et_serch_engineserial = null;
        target.et_serch_enginebrand = null;
        target.et_serch_engineeanufacturer = null;
        target.et_enginemanufacturedatestart_start = null;
        target.et_enginemanufacturedateend_end = null;
        target.et_serch_collectorserial = null;
        target.et_serch_collectortoken = null;
        target.et_serch_collectorrand = null;
        target.et_serch_collectormanufacturer = null;
        target.et_collectorcmanufacturedatestart_start = null;
        target.et_collectormanufacturedateend_end = null;
        target.scrollview = null;

        // Detaches each listener before dropping the view. Every listener captures the activity as
        // target, so a view that outlives the binding would otherwise keep the activity reachable.
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296933.setOnClickListener(null);
        view2131296933 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131296893.setOnClickListener(null);
        view2131296893 = null;
        // Last detachment, for the back button, which is the only bound view held solely by this
        // class.
        view2131297840.setOnClickListener(null);
        view2131297840 = null;
    }
}
