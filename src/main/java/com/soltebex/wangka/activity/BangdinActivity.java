/*
 * Shows a genset's details for binding and submits them. onCreate takes a BangdingBean from the
 * "genset" extra and replaces null text fields with empty strings. It then fills each EditText
 * from the nested genset. When the data's isIsCustomer flag is false, every field is disabled and
 * the submit button only shows a toast. For customers, submit copies the edited values back into
 * the same genset object and posts them as form fields to URL.KAISHIBANGDING along with the
 * binding id. A loading dialog stays up until the request fails or answers.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.wangka.bean.BangdingBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BangdinActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.Serial)
    EditText Serial;
    @BindView(R.id.DisplayName)
    EditText DisplayName;
    @BindView(R.id.Brand)
    EditText Brand;
    @BindView(R.id.Model)
    EditText Model;
    @BindView(R.id.Standard)
    EditText Standard;
    @BindView(R.id.RatedSpeed)
    EditText RatedSpeed;
    @BindView(R.id.RatedFrequency)
    EditText RatedFrequency;
    @BindView(R.id.RatedVoltage)
    EditText RatedVoltage;
    @BindView(R.id.RatedCurrent)
    EditText RatedCurrent;
    @BindView(R.id.RatedPower)
    EditText RatedPower;
    @BindView(R.id.PowerFactor)
    EditText PowerFactor;
    @BindView(R.id.GeneratorSerial)
    EditText GeneratorSerial;
    @BindView(R.id.GeneratorBrand)
    EditText GeneratorBrand;
    @BindView(R.id.GeneratorModel)
    EditText GeneratorModel;
    @BindView(R.id.GeneratorStandard)
    EditText GeneratorStandard;
    @BindView(R.id.GeneratorManufacturer)
    EditText GeneratorManufacturer;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Received from the intent. getData writes the edited values into its nested genset before
     * posting.
     */
    BangdingBean bangdingBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bangdin);
        ButterKnife.bind(this);

        // Expects the extra to be present with non-null data and genset, because the lines below
        // dereference them directly.
        bangdingBean = (BangdingBean) getIntent().getSerializableExtra("genset");
       BangdingBean.DataBean.GensetBean  genset = bangdingBean.getData().getGenset();
        // Appending "" turns a null getter result into the text "null", which is how nulls are
        // found below. For example, a null brand yields "null" and is then set to "".
        String  serial=genset.getSerial()+"";
        String   brand=genset.getBrand()+"";
        String    model=genset.getModel()+"";
        String   standard=genset.getStandard()+"";
        String    generatorSerial=genset.getGeneratorSerial()+"";
        String     generatorBrand=genset.getGeneratorBrand()+"";
        String   generatorModel=genset.getGeneratorModel()+"";
        String   generatorStandard=genset.getGeneratorStandard()+"";
        String   generatorManufacturer=genset.getGeneratorManufacturer()+"";
        if (serial.equals("null")){
            genset.setSerial("");
        }
        if (brand.equals("null")){
            genset.setBrand("");
        }
        if (model.equals("null")){
            genset.setModel("");
        }
        if (standard.equals("null")){
            genset.setStandard("");
        }
        if (generatorSerial.equals("null")){
            genset.setGeneratorSerial("");
        }
        if (generatorBrand.equals("null")){
            genset.setGeneratorBrand("");
        }
        if (generatorModel.equals("null")){
            genset.setGeneratorModel("");
        }
        if (generatorStandard.equals("null")){
            genset.setGeneratorStandard("");
        }
        if (generatorManufacturer.equals("null")){
            genset.setGeneratorManufacturer("");
        }
        // Besides the nine text fields checked above, a null DisplayName is shown as empty text.
        // The rated values are shown through string concatenation as they are.
        Serial.setText(genset.getSerial() + "");
        DisplayName.setText(genset.getDisplayName() == null ? "" : genset.getDisplayName());
        Brand.setText(genset.getBrand() + "");
        Model.setText(genset.getModel() + "");
        Standard.setText(genset.getStandard() + "");
        RatedSpeed.setText(genset.getRatedSpeed() + "");
        RatedFrequency.setText(genset.getRatedFrequency() + "");
        RatedVoltage.setText(genset.getRatedVoltage() + "");
        RatedCurrent.setText(genset.getRatedCurrent() + "");
        RatedPower.setText(genset.getRatedPower() + "");
        PowerFactor.setText(genset.getPowerFactor() + "");
        GeneratorSerial.setText(genset.getGeneratorSerial() + "");
        GeneratorBrand.setText(genset.getGeneratorBrand() + "");
        GeneratorModel.setText(genset.getGeneratorModel() + "");
        GeneratorStandard.setText(genset.getGeneratorStandard() + "");
        GeneratorManufacturer.setText(genset.getGeneratorManufacturer() + "");



        // Customers keep editable fields. Everyone else gets the read-only form, and onViewClicked
        // also blocks their submit.
        if(!bangdingBean.getData().isIsCustomer()){
            setView();
        }
    }
    //如非客户 不可编辑
    private void setView() {
        Serial.setEnabled(false);
        DisplayName.setEnabled(false);
        Brand.setEnabled(false);
        Model.setEnabled(false);
        Standard.setEnabled(false);
        RatedSpeed.setEnabled(false);
        RatedFrequency.setEnabled(false);
        RatedVoltage.setEnabled(false);
        RatedCurrent.setEnabled(false);
        RatedPower.setEnabled(false);
        PowerFactor.setEnabled(false);
        GeneratorSerial.setEnabled(false);
        GeneratorBrand.setEnabled(false);
        GeneratorModel.setEnabled(false);
        GeneratorStandard.setEnabled(false);
        GeneratorManufacturer.setEnabled(false);
    }

    void getData() {
        // Both request callbacks dismiss this dialog.
        showMyDialogById(true, R.string.loading);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.KAISHIBANGDING);
       // The binding record's id tells the server which binding these values belong to.
       url+= "&id="+bangdingBean.getData().getId();

        Gson gson = new Gson();
        // This is the same genset object that onCreate filled in, so fields not on the form keep
        // their values from the intent.
        BangdingBean.DataBean.GensetBean genset = bangdingBean.getData().getGenset();
        genset.setSerial( Serial.getText().toString());
        genset.setDisplayName( DisplayName.getText().toString());
        genset.setBrand( Brand.getText().toString());
        genset.setModel( Model.getText().toString());
        genset.setStandard( Standard.getText().toString());
        // RatedSpeed must hold an integer and the other rated fields decimal numbers. Otherwise
        // parseInt or parseDouble throws NumberFormatException, the loading dialog opened above
        // is dismissed, a toast asks for a number and no request is sent.
        try {
            genset.setRatedSpeed( Integer.parseInt(RatedSpeed.getText().toString()));
            genset.setRatedFrequency( Double.parseDouble(RatedFrequency.getText().toString()));
            genset.setRatedVoltage( Double.parseDouble(RatedVoltage.getText().toString()));
            genset.setRatedCurrent( Double.parseDouble(RatedCurrent.getText().toString()));
            genset.setRatedPower( Double.parseDouble(RatedPower.getText().toString()));
            genset.setPowerFactor( Double.parseDouble(PowerFactor.getText().toString()));
        } catch (NumberFormatException e) {
            cancelProgressDialog();
            Toast.makeText(BangdinActivity.this, getString(R.string.please_enter_number), Toast.LENGTH_LONG).show();
            return;
        }
        genset.setGeneratorSerial( GeneratorSerial.getText().toString());
        genset.setGeneratorBrand( GeneratorBrand.getText().toString());
        genset.setGeneratorModel( GeneratorModel.getText().toString());
        genset.setGeneratorStandard( GeneratorStandard.getText().toString());
        genset.setGeneratorManufacturer( GeneratorManufacturer.getText().toString());


        // The JSON form is only logged; the request itself sends form fields.
        String content = gson.toJson(genset);
        Log.i("aaa", content);
        // Each value is sent as getter + "", so a null field goes out as the text "null". The
        // manufacture-date and engine fields are not on the form and are sent with whatever the
        // intent's genset held.
        OkHttpUtils.post()
                .addParams("Serial", genset.getSerial() + "")
                .addParams("GeneratorSetId", genset.getGeneratorSetId() + "")
                .addParams("DisplayName", genset.getDisplayName() + "")
                .addParams("Brand", genset.getBrand() + "")
                .addParams("Model", genset.getModel() + "")
                .addParams("Standard", genset.getStandard() + "")
                .addParams("RatedSpeed", genset.getRatedSpeed() + "")
                .addParams("RatedFrequency", genset.getRatedFrequency() + "")
                .addParams("RatedVoltage", genset.getRatedVoltage() + "")
                .addParams("RatedCurrent", genset.getRatedCurrent() + "")
                .addParams("RatedPower", genset.getRatedPower() + "")

                .addParams("PowerFactor", genset.getPowerFactor() + "")
                .addParams("GeneratorSerial", genset.getGeneratorSerial() + "")
                .addParams("GeneratorBrand", genset.getGeneratorBrand() + "")
                .addParams("GeneratorModel", genset.getGeneratorModel() + "")
                .addParams("GeneratorStandard", genset.getGeneratorStandard() + "")
                .addParams("GeneratorManufacturer", genset.getGeneratorManufacturer() + "")
                .addParams("GeneratorManufactureDate", genset.getGeneratorManufactureDate() + "")
                .addParams("EngineSerial", genset.getEngineSerial() + "")
                .addParams("EngineBrand", genset.getEngineBrand() + "")
                .addParams("EngineModel", genset.getEngineModel() + "")
                .addParams("EngineStandard", genset.getEngineStandard() + "")
                .addParams("EngineManufacturer", genset.getEngineManufacturer() + "")
                .addParams("EngineManufactureDate", genset.getEngineManufactureDate() + "")
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // Failures are only logged and the dialog dismissed; the user sees no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.i("bbb", "异常" + e.getMessage());
                        cancelProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("bbb", response);
                        Toast.makeText(BangdinActivity.this, getString(R.string.submit_success), Toast.LENGTH_LONG).show();
                        cancelProgressDialog();
                    }
                });

    }

    @OnClick({R.id.tv_left, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_tijiao:
                // Submission is allowed only for customers; other users see the R.string.ts toast.
                if (bangdingBean.getData().isIsCustomer()) {
                    getData();
                } else {
                    Toast.makeText(BangdinActivity.this, getString(R.string.ts), Toast.LENGTH_LONG).show();
                }

                break;
        }
    }
}
