/*
 * Collects search criteria for a genset and its controller, generator, engine and collector parts
 * from a form of text fields, then opens SearchCrewList with them. onCreate reads the isalarm and
 * ismaintenance extras, inflates the layout and binds the views through ButterKnife. Every click
 * on the commit button, the back button or one of the ten date fields goes through OnClick. Date
 * fields are filled by openTimePickerc with a year-MM-dd string. commit gathers all 28 fields as
 * Param name/value pairs and refuses to continue when isAllEmpty finds no usable value; the two
 * flag strings are forwarded unchanged.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.net.Param;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 更多搜索界面
 */
public class MoreSearchActivity extends AutoLoginAppCompatAty {
    /**
     * Flag string forwarded to SearchCrewList by commit. getIntentData overwrites this default on
     * every onCreate, and getStringExtra gives null when the launching intent lacks the extra.
     */
    private String isalarm = "False";
    /**
     * Second flag string, handled exactly like isalarm: read in getIntentData and passed on under
     * the same key in commit.
     */
    private String ismaintenance = "False";
    /**
     * Its clicks reach OnClick through the view binding and from there trigger commit.
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.et_serch_serial)
    EditText et_serch_serial;
    @BindView(R.id.et_serch_displayame)
    EditText et_serch_displayame;
    @BindView(R.id.et_serch_brand)
    EditText et_serch_brand;
    @BindView(R.id.et_serch_manufacturer)
    EditText et_serch_manufacturer;
    /**
     * Date-range fields are filled by tapping, not typing: OnClick passes the field to
     * openTimePickerc, and commit sends its text as ManufactureDateStart.
     */
    @BindView(R.id.et_manufacturedateStart_start)
    EditText et_manufacturedateStart_start;
    @BindView(R.id.et_manufacturedateend_end)
    EditText et_manufacturedateend_end;
    @BindView(R.id.et_serch_InstallationSite)
    EditText et_serch_InstallationSite;

    /**
     * Controller group; commit sends these five fields with the Controller prefix. Both date ids
     * contain "datestart", but the _end one is sent as ControllerManufactureDateEnd.
     */
    @BindView(R.id.et_serch_controllerserial)
    EditText et_serch_controllerserial;//控制器
    @BindView(R.id.et_serch_controllerbrand)
    EditText et_serch_controllerbrand;
    @BindView(R.id.et_serch_ControllerManufacturer)
    EditText et_serch_ControllerManufacturer;
    @BindView(R.id.et_controllermanufacturedatestart_start)
    EditText et_controllermanufacturedatestart_start;
    @BindView(R.id.et_controllermanufacturedatestart_end)
    EditText et_controllermanufacturedatestart_end;

    /**
     * Generator group; commit sends these five fields with the Generator prefix, and its two date
     * fields open the picker like the others.
     */
    @BindView(R.id.et_serch_generatorserial)
    EditText et_serch_generatorserial;//发电机
    @BindView(R.id.et_serch_generatorbrand)
    EditText et_serch_generatorbrand;
    @BindView(R.id.et_serch_generatormanufacturer)
    EditText et_serch_generatormanufacturer;
    @BindView(R.id.et_generatormanufacturedatestart_start)
    EditText et_generatormanufacturedatestart_start;
    @BindView(R.id.et_generatormanufacturedateend_end)
    EditText et_generatormanufacturedateend_end;

    /**
     * Engine group; its five values go out with the Engine prefix, in serial, brand, manufacturer,
     * start, end order.
     */
    @BindView(R.id.et_serch_engineserial)
    EditText et_serch_engineserial;//发动机
    @BindView(R.id.et_serch_enginebrand)
    EditText et_serch_enginebrand;
    @BindView(R.id.et_serch_engineeanufacturer)
    EditText et_serch_engineeanufacturer;
    @BindView(R.id.et_enginemanufacturedatestart_start)
    EditText et_enginemanufacturedatestart_start;
    @BindView(R.id.et_enginemanufacturedateend_end)
    EditText et_enginemanufacturedateend_end;

    /**
     * Collector group: six fields rather than five, because it adds CollectorToken.
     */
    @BindView(R.id.et_serch_collectorserial)
    EditText et_serch_collectorserial;//采集器
    @BindView(R.id.et_serch_collectortoken)
    EditText et_serch_collectortoken;
    /**
     * Sent as CollectorBrand in commit.
     */
    @BindView(R.id.et_serch_collectorrand)
    EditText et_serch_collectorrand;
    @BindView(R.id.et_serch_collectormanufacturer)
    EditText et_serch_collectormanufacturer;
    @BindView(R.id.et_collectorcmanufacturedatestart_start)
    EditText et_collectorcmanufacturedatestart_start;
    @BindView(R.id.et_collectormanufacturedateend_end)
    EditText et_collectormanufacturedateend_end;
    /**
     * Scrolled to its top once binding is done in onCreate.
     */
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras first. They are only used later, when commit builds the intent for the
        // next screen.
        getIntentData();
        // Keeps the soft keyboard hidden when the window gains focus, so the first EditText of the
        // form does not raise it on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_more_search);
        // Must follow setContentView. The binding looks up every required view in the window's
        // decor view and throws if the layout is not there yet.
        ButterKnife.bind(this);
        // Starts the form at its top rather than at any focused field further down.
        scrollview.smoothScrollTo(0, 0);
    }

    private void getIntentData() {
        isalarm = getIntent().getStringExtra("isalarm");
        ismaintenance = getIntent().getStringExtra("ismaintenance");

    }

    /**
     * Single handler for every click the binding registers. The view id picks the action. Each
     * date field passes itself to openTimePickerc, so the chosen date lands in the field that was
     * tapped. Ids not listed fall to default and do nothing.
     */
    @OnClick({R.id.btn_commit, R.id.et_collectorcmanufacturedatestart_start,
        R.id.et_collectormanufacturedateend_end,
        R.id.et_controllermanufacturedatestart_end,
        R.id.et_controllermanufacturedatestart_start,
        R.id.et_enginemanufacturedateend_end,
        R.id.et_enginemanufacturedatestart_start,
        R.id.et_generatormanufacturedateend_end,
        R.id.et_generatormanufacturedatestart_start,
        R.id.et_manufacturedateStart_start,
        R.id.et_manufacturedateend_end,
        R.id.list_back_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            // The back button has no field here; it only closes this screen and returns to the one
            // below.
            case R.id.list_back_btn:
                finish();
                break;
            case R.id.et_collectorcmanufacturedatestart_start:
                openTimePickerc(et_collectorcmanufacturedatestart_start);
                break;
            case R.id.et_collectormanufacturedateend_end:
                openTimePickerc(et_collectormanufacturedateend_end);
                break;
            case R.id.et_controllermanufacturedatestart_end:
                openTimePickerc(et_controllermanufacturedatestart_end);
                break;
            case R.id.et_controllermanufacturedatestart_start:
                openTimePickerc(et_controllermanufacturedatestart_start);
                break;
            case R.id.et_enginemanufacturedateend_end:
                openTimePickerc(et_enginemanufacturedateend_end);
                break;
            case R.id.et_enginemanufacturedatestart_start:
                openTimePickerc(et_enginemanufacturedatestart_start);
                break;
            case R.id.et_generatormanufacturedateend_end:
                openTimePickerc(et_generatormanufacturedateend_end);
                break;
            case R.id.et_generatormanufacturedatestart_start:
                openTimePickerc(et_generatormanufacturedatestart_start);
                break;
            case R.id.et_manufacturedateStart_start:
                openTimePickerc(et_manufacturedateStart_start);
                break;
            case R.id.et_manufacturedateend_end:
                openTimePickerc(et_manufacturedateend_end);
                break;
            default:
                break;
        }
    }


    /**
     * Builds the parameter list in a fixed order and trims each value, so a field of only spaces
     * yields an empty value. Empty values stay in the list, and only the case where all of them
     * are unusable is rejected.
     */
    private void commit() {
        ArrayList<Param> paramArrayList = new ArrayList<Param>();
        paramArrayList.add(new Param("Serial", et_serch_serial.getText().toString().trim()));
        paramArrayList.add(new Param("DisplayName",
            et_serch_displayame.getText().toString().trim()));
        paramArrayList.add(new Param("Brand", et_serch_brand.getText().toString().trim()));
        paramArrayList.add(
            new Param("Manufacturer", et_serch_manufacturer.getText().toString().trim()));
        paramArrayList.add(new Param("ManufactureDateStart",
            et_manufacturedateStart_start.getText().toString().trim()));
        paramArrayList.add(new Param("ManufactureDateEnd",
            et_manufacturedateend_end.getText().toString().trim()));
        paramArrayList.add(new Param("InstallationSite",
            et_serch_InstallationSite.getText().toString().trim()));

        //--------------------控制器---------------------
        paramArrayList.add(
            new Param("ControllerSerial", et_serch_controllerserial.getText().toString().trim()));
        paramArrayList.add(
            new Param("ControllerBrand", et_serch_controllerbrand.getText().toString().trim()));
        paramArrayList.add(new Param("ControllerManufacturer",
            et_serch_ControllerManufacturer.getText().toString().trim()));
        paramArrayList.add(new Param("ControllerManufactureDateStart",
            et_controllermanufacturedatestart_start.getText().toString().trim()));
        paramArrayList.add(new Param("ControllerManufactureDateEnd",
            et_controllermanufacturedatestart_end.getText().toString().trim()));

        //--------------------发电机---------------------
        paramArrayList.add(
            new Param("GeneratorSerial", et_serch_generatorserial.getText().toString().trim()));
        paramArrayList.add(
            new Param("GeneratorBrand", et_serch_generatorbrand.getText().toString().trim()));
        paramArrayList.add(new Param("GeneratorManufacturer",
            et_serch_generatormanufacturer.getText().toString().trim()));
        paramArrayList.add(new Param("GeneratorManufactureDateStart",
            et_generatormanufacturedatestart_start.getText().toString().trim()));
        paramArrayList.add(new Param("GeneratorManufactureDateEnd",
            et_generatormanufacturedateend_end.getText().toString().trim()));

        //--------------------发动机---------------------
        paramArrayList
            .add(new Param("EngineSerial", et_serch_engineserial.getText().toString().trim()));
        paramArrayList
            .add(new Param("EngineBrand", et_serch_enginebrand.getText().toString().trim()));
        paramArrayList.add(
            new Param("EngineManufacturer", et_serch_engineeanufacturer.getText().toString().trim()));
        paramArrayList.add(new Param("EngineManufactureDateStart",
            et_enginemanufacturedatestart_start.getText().toString().trim()));
        paramArrayList.add(new Param("EngineManufactureDateEnd",
            et_enginemanufacturedateend_end.getText().toString().trim()));

        //--------------------采集器---------------------
        paramArrayList.add(
            new Param("CollectorSerial", et_serch_collectorserial.getText().toString().trim()));
        paramArrayList
            .add(new Param("CollectorToken", et_serch_collectortoken.getText().toString().trim()));
        paramArrayList
            .add(new Param("CollectorBrand", et_serch_collectorrand.getText().toString().trim()));
        paramArrayList.add(new Param("CollectorManufacturer",
            et_serch_collectormanufacturer.getText().toString().trim()));
        paramArrayList.add(new Param("CollectorManufactureDateStart",
            et_collectorcmanufacturedatestart_start.getText().toString().trim()));
        paramArrayList.add(new Param("CollectorManufactureDateEnd",
            et_collectormanufacturedateend_end.getText().toString().trim()));
        // With at least one usable value, the whole list (empties included) goes under "paramList"
        // as a parcelable ArrayList, plus both flag strings. Then SearchCrewList starts without
        // finishing this screen, so back returns to the filled form.
        if (!isAllEmpty(paramArrayList)) {
            Intent intent = new Intent(this, SearchCrewList.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("paramList", paramArrayList);
            intent.putExtras(bundle);
            intent.putExtra("isalarm", isalarm);
            intent.putExtra("ismaintenance", ismaintenance);
            startActivity(intent);
        } else {
            // Otherwise shows a dialog asking for at least one search condition. Its confirm
            // button has an empty listener, so it only dismisses, and the typed input stays in
            // place.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setInverseBackgroundForced(false);
            builder.setMessage(getString(R.string.enter_one_search_condition_at_least));
            builder.setIcon(android.R.drawable.ic_dialog_email);
            builder.setPositiveButton(getString(R.string.quren),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
            builder.show();

        }

    }

    /**
     * Returns false at the first Param whose value MyUtils.checkStrNotNull accepts. It returns
     * true only when none is accepted, which includes an empty list.
     */
    private boolean isAllEmpty(ArrayList<Param> paramArrayList) {
        for (Param param : paramArrayList) {
            if (MyUtils.checkStrNotNull(param.getValue())) {
                // Logs the list size once, just before reporting a usable value.
                LogUtils.i("7878", "paramArrayList.size()" + paramArrayList.size());
                return false;
            }
        }

        return true;
    }

    /**
     * Opens a date picker preset to today's date from the device calendar. On confirm it
     * overwrites the given field's text; cancelling leaves the field as it was.
     */
    private void openTimePickerc(EditText editextText) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                    int dayOfMonth) {

                    // The year is used as given, with no padding.
                    String stryear = year + "";
                    String strmon;
                    // DatePicker months are zero-based, so one is added before padding to two
                    // digits. For example, monthOfYear 2 becomes 3 and then "03", while
                    // monthOfYear 10 becomes "11".
                    if ((monthOfYear + 1) < 10) {
                        strmon = "0" + (monthOfYear + 1);
                    }
                    else {
                        strmon = (monthOfYear + 1) + "";
                    }
                    String strday;
                    // Pads the day the same way without offset: day 7 becomes "07", day 15 stays
                    // "15".
                    if (dayOfMonth < 10) {
                        strday = "0" + dayOfMonth;
                    } else {
                        strday = dayOfMonth + "";
                    }
                    // Writes year, month and day joined by hyphens, replacing any earlier text in
                    // the field.
                    editextText.setText(stryear+"-"+strmon+"-"+strday);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
        // Lets back or an outside tap dismiss the picker without calling onDateSet.
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
    }
}
