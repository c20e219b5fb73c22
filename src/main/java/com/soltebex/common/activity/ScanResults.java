/*
 * Shows the details of a generator set decoded from a scanned code's text and opens a fuller
 * status screen for it. onCreate binds the views, then initview parses the query part of the
 * 'resultString' intent extra into a key/value map, fills each labelled TextView and takes the
 * 'gid' value as gensetid. When gensetid is present, GeneratorsetNet is asked for the base record,
 * and the reply comes back to handler, which builds the genset field from it. OnClick on the
 * details button reads genset, so it can only navigate once that reply has arrived.
 */
package com.soltebex.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.activity.GensetRealEquipmentChangeAct;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GeneratorsetNet;

import java.util.HashMap;
import java.util.Map;

public class ScanResults extends AutoLoginAppCompatAty {
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Set from the 'gid' key in initview; it stays null when the scanned text has no '?' or no gid
     * pair, and then no network request is made.
     */
    String gensetid = null;

    //变压器编号
    @BindView(R.id.results_Serial_No)
    TextView results_Serial_No;
    //发电机组名称
    @BindView(R.id.tv_GensetName)
    TextView tv_GensetName;
    //额定功率
    @BindView(R.id.results_RatedPower)
    TextView results_RatedPower;
    //频率
    @BindView(R.id.results_Frequency)
    TextView results_Frequency;
    //维保责任单位
    @BindView(R.id.tv_ResponsibleCompany)
    TextView tv_ResponsibleCompany;
    //责任人
    @BindView(R.id.tv_ResponsiblePerson)
    TextView tv_ResponsiblePerson;
    //联系电话
    @BindView(R.id.tv_ResponsiblePhone)
    TextView tv_ResponsiblePhone;

    //维修保养公司名称
    @BindView(R.id.tv_MaintenanceCompany)
    TextView tv_MaintenanceCompany;

    //联系人
    @BindView(R.id.tv_ContactsPerson)
    TextView tv_ContactsPerson;
    //联系电话
    @BindView(R.id.tv_ContactsPhone)
    TextView tv_ContactsPhone;

    //更多详情
    @BindView(R.id.more_details_btn)
    LinearLayout more_details_btn;

    /**
     * Query parameters parsed from the scanned text; created only when that text contains '?'.
     */
    Map<String, String> map;

    //巡检牌号
    @BindView(R.id.tv_InspectionCardNumber)
    TextView tv_InspectionCardNumber;
    /**
     * Raw record from the network reply; genset is built from it, and genset is what the details
     * button checks.
     */
    private GensetInfo bean;
    Generatorset genset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because a window feature can no
        // longer be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_results);
        // Binding has to come before initview, which writes into the bound TextViews.
        ButterKnife.bind(this);
        initview();
        // initview has just filled gensetid, so this check depends on that call order.
        if (MyUtils.checkStrNotNull(gensetid)) {
            initgensetdate();
        }
    }

    private void initgensetdate() {
        // The reply is delivered to handler, so genset stays null until it arrives.
        GeneratorsetNet.getGensetBaseMessage(gensetid, handler, this);
    }

    private void initview() {
        String resultString = getIntent().getStringExtra("resultString");
        // Without a '?' nothing is parsed, gensetid stays null and the layout's own texts remain.
        if (resultString.indexOf("?") != -1) {
            // The -1 limit keeps an empty piece after a trailing '?', so parts[1] exists whenever
            // '?' does; only the text between the first '?' and any second one is used. For
            // example, 'x?gid=7&SerialNO=S1&GensetName=' gives parts[1] =
            // 'gid=7&SerialNO=S1&GensetName='.
            String[] parts = resultString.split("[?]", -1);
            parts = parts[1].split("&");
            map = new HashMap<String, String>();
            for (int i = 0; i < parts.length; i++) {
                String[] pair = parts[i].split("=");
                // Pairs that do not split into exactly two pieces are dropped. In the example,
                // 'GensetName=' yields one piece because trailing empty strings are removed, and
                // 'a=b=c' would yield three. A repeated key keeps its last value.
                if (pair.length == 2) {
                    map.put(pair[0], pair[1]);
                }
            }
            gensetid = map.get("gid");
            //变压器编号
            LogUtils.e("22", "=============SerialNO===============" + map.get("SerialNO"));
            // Each TextView is overwritten only when its value is present, non-empty and not the
            // literal text 'null'; otherwise it keeps the layout's text.
            if (!"".equals(map.get("SerialNO")) && !"null".equals(map.get("SerialNO")) && !(map.get("SerialNO") == null)) {
                results_Serial_No.setText(map.get("SerialNO"));
            }
            //发电机组名称
            if (!"".equals(map.get("GensetName")) && !"null".equals(map.get("GensetName")) && !(map.get("GensetName") == null)) {
                tv_GensetName.setText(map.get("GensetName"));
            }
            //额定功率
            if (!"".equals(map.get("RatedPower")) && !"null".equals(map.get("RatedPower")) && !(map.get("RatedPower") == null)) {
                results_RatedPower.setText(map.get("RatedPower"));
            }
            //频率
            if (!"".equals(map.get("RatedFrequency")) && !"null".equals(map.get("RatedFrequency")) && !(map.get("RatedFrequency") == null)) {
                results_Frequency.setText(map.get("RatedFrequency"));
            }
            //维保责任单位
            if (!"".equals(map.get("ResponsibleCompany")) && !"null".equals(map.get("ResponsibleCompany")) && !(map.get("ResponsibleCompany") == null)) {
                tv_ResponsibleCompany.setText(map.get("ResponsibleCompany"));
            }
            //"责任人"
            if (!"".equals(map.get("ResponsiblePerson")) && !"null".equals(map.get("ResponsiblePerson")) && !(map.get("ResponsiblePerson") == null)) {
                tv_ResponsiblePerson.setText(map.get("ResponsiblePerson"));
            }
            //联系电话
            if (!"".equals(map.get("ResponsiblePhone")) && !"null".equals(map.get("ResponsiblePhone")) && !(map.get("ResponsiblePhone") == null)) {
                tv_ResponsiblePhone.setText(map.get("ResponsiblePhone"));
            }

            //维修保养公司名称
            if (!"".equals(map.get("MaintenanceCompany")) && !"null".equals(map.get("MaintenanceCompany")) && !(map.get("MaintenanceCompany") == null)) {
                tv_MaintenanceCompany.setText(map.get("MaintenanceCompany"));
            }
            //"联系人
            if (!"".equals(map.get("ContactsPerson")) && !"null".equals(map.get("ContactsPerson")) && !(map.get("ContactsPerson") == null)) {
                tv_ContactsPerson.setText(map.get("ContactsPerson"));
            }
            //"联系电话"
            if (!"".equals(map.get("ContactsPhone")) && !"null".equals(map.get("ContactsPhone")) && !(map.get("ContactsPhone") == null)) {
                tv_ContactsPhone.setText(map.get("ContactsPhone"));
            }

            //巡检牌号
            if (!"".equals(map.get("InspectionCardNumber")) && !"null".equals(map.get("InspectionCardNumber")) && !(map.get("InspectionCardNumber") == null)) {
                tv_InspectionCardNumber.setText(map.get("InspectionCardNumber"));
            }

        }
    }

    /**
     * Built with the no-argument constructor while the activity's fields are initialised, so it is
     * tied to the looper of the thread creating the activity and runs handleMessage there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only this message code is handled; any other what value is ignored, and genset
                // keeps its previous value.
                case 65553:
                    bean = (GensetInfo) msg.obj;
                    // Copies the reply's fields into the Generatorset that the details screens
                    // receive; the argument order must match that constructor's parameter order.
                    genset = new Generatorset(bean.getID(), bean.getSerial(), bean.getDisplayName(),
                            bean.getBrand(), bean.getLongitude(), bean.getLatitude(), bean.getStatus(),
                            bean.getStatusName(), bean.isIsUsing(),
                            // ControllerSerial(控制器编号),ControllerBrand(控制器型号),ControllerType(控制器类型),
                            bean.getControllerSerial(), bean.getControllerBrand(), bean.getControllerType(),
                            // GeneratorSerial(发电机编号) ,GeneratorBrand(发电机型号)，
                            bean.getGeneratorSerial(), bean.getGeneratorBrand(),
                            // EngineSerial(发动机编号) ,EngineBrand（发动机型号）,
                            // CollectorSerial(采集器编号),CollectorToken(令牌),CollectorBrand(采集器型号)

                            bean.getEngineSerial(), bean.getEngineBrand(), bean.getCollectorSerial(),
                            bean.getCollectorToken(), bean.getCollectorBrand());
                    break;
            }
        }

    };

    @OnClick(R.id.more_details_btn)
    public void OnClick(View v) {
        switch (v.getId()) {
            // 更多详情
            case R.id.more_details_btn:
                // genset is null until handler has processed the reply, and it also stays null
                // when there was no gid to request.
                if (genset != null) {
                    Intent intent;
                    // The set type picks the destination: 0 opens GensetRealstatusChangeAct, 1
                    // opens GensetRealEquipmentChangeAct, and any other value only shows a toast.
                    if (genset.getGeneratorSetType() == 0) {
                        intent = new Intent(ScanResults.this, GensetRealstatusChangeAct.class);
                    } else if (genset.getGeneratorSetType() == 1) {
                        intent = new Intent(ScanResults.this, GensetRealEquipmentChangeAct.class);
                    } else {
                        Toast.makeText(ScanResults.this, R.string.unknown_device_type,
                                Toast.LENGTH_SHORT).show();
                        // Leaves the switch before intent is used, so no screen starts and this
                        // activity stays open.
                        break;
                    }
                    // The record travels as the 'genset' extra, with its ID repeated as
                    // 'service_genset_id'.
                    intent.putExtra("genset", genset);
                    intent.putExtra("service_genset_id", genset.getID());
                    startActivity(intent);
                    // The scan result screen closes after navigating, so Back from the details
                    // screen does not return here.
                    ScanResults.this.finish();
                } else {
                    Toast.makeText(ScanResults.this,
                            getResources().getString(R.string.Yet_to_obtain_valid_data), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
