/*
 * Shows the maintenance summary for one generator set and links to its inspection, plan and record
 * screens. The caller passes a genset id and a Bundle that holds a Generatorset under "data".
 * onCreate shows that object's installation site at once, then findMaintenanceNewV2Index requests
 * detail data for the id and fills the text fields. On success the numeric reminder codes become a
 * comma-joined string; initAdapter splits it into items, inflateMaintenanceType2 translates them
 * for English or Vietnamese, and a horizontal RecyclerView shows them. Clicks in onViewClicked
 * open further screens with the same id and, for most of them, the original Bundle.
 */
package com.soltebex.usermaintenance.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.user.net.InsiteMaintennaceRepository;
import com.soltebex.usermaintenance.adapter.RlvHorMaintanceProgramsAdapter;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;
import com.soltebex.usermaintenance.bean.GensetMaintenanceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class UserGensetMaintenanceAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserGensetMaintenanceAct";
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.tv_genset_name)
    TextView tv_genset_name;
    @BindView(R.id.tv_last_maintanance_days)
    TextView tv_last_maintanance_days;
    @BindView(R.id.tv_genset_address)
    TextView tv_genset_address;
    @BindView(R.id.tv_running_time)
    TextView tv_running_time;
    @BindView(R.id.tv_control_model)
    TextView tv_control_model;

    @BindView(R.id.tv_engine_model)
    TextView tv_engine_model;

    @BindView(R.id.tv_generatormodel)
    TextView tv_generatormodel;

    @BindView(R.id.tv_collectortoken)
    TextView tv_collectortoken;
    @BindView(R.id.rlv_wait_to_maintance_programs)
    RecyclerView mRlvWaitToMaintancePrograms;
    /**
     * Built in initAdapter over the translated item list with a flag value of 1, after the list is
     * complete.
     */
    private RlvHorMaintanceProgramsAdapter mRlvHorMaintanceProgramsAdapter;
    /**
     * Created fresh in initAdapter as a horizontal, non-reversed manager, so reminders scroll
     * sideways in list order.
     */
    private LinearLayoutManager mLinearLayoutManagerH;
    /**
     * 传递过来的机组id
     */
    private int mGensetId;
    /**
     * Comma-joined reminder labels, each followed by a comma, built in the success callback and
     * read by initAdapter. It is set to "" when the response has no reminders, so initAdapter
     * never gets null on the success path.
     */
    String MaintenanceRemindList;
    String gensetName;
    /**
     * The launch extras kept whole, so the plan and record screens get the same Bundle, including
     * the Generatorset under "data".
     */
    Bundle bundle;

    /**
     * Detail from the latest successful response; it stays null until Code 1 arrives.
     */
    GensetMaintenanceDetailBean.DataBean gensetMaintenanceDetailBean;
    /**
     * Starts empty and initAdapter appends to it. inflateMaintenanceType2 hands back the same list
     * object, so reassigning it keeps one list.
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean>
            maintenanceItemListType = new ArrayList<>();

    /**
     * Static launcher. The id and name go in as separate extras, then every entry of bundle is
     * merged in, so bundle must carry a Generatorset under "data" for onCreate to read.
     */
    public static void start(Context context, int pGensetId, String pGensetName, Bundle bundle) {
        Intent starter = new Intent(context, UserGensetMaintenanceAct.class);
        starter.putExtra("bind_genset_id", pGensetId);
        starter.putExtra("bind_genset_name", pGensetName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each @BindView id in it.
        setContentView(R.layout.act_user_genset_maintenance);
        ButterKnife.bind(this);
        // A missing id extra yields 0, and that 0 is still sent to the server as "0".
        mGensetId = getIntent().getIntExtra("bind_genset_id", 0);
        // Kept for forwarding in onViewClicked; it also holds the "data" entry read next.
        bundle = getIntent().getExtras();
        // The cast assumes "data" holds a Generatorset. The address taken from it is shown only
        // until the success callback replaces it with the server's value.
        Generatorset bean = (Generatorset) bundle.getSerializable("data");
        tv_genset_address.setText(bean.getInstallationSite());
        // The request starts only after ButterKnife.bind, because its callback writes to the bound
        // views.
        findMaintenanceNewV2Index();
    }

    private void initAdapter() {

        mLinearLayoutManagerH = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A non-empty string with no comma becomes one item. Every other non-empty string goes
        // through split, and an empty string adds no item.
        if (MaintenanceRemindList.length() > 0 && !MaintenanceRemindList.contains(",")) {//不包含多个元素；
            GensetInsiteMaintennaceItemsProgramsBean lGensetInsiteMaintennaceItemsProgramsBean = new GensetInsiteMaintennaceItemsProgramsBean();
            lGensetInsiteMaintennaceItemsProgramsBean.setItemContent(MaintenanceRemindList);
            maintenanceItemListType.add(lGensetInsiteMaintennaceItemsProgramsBean);
        } else if (MaintenanceRemindList.length() > 0) {
            // String.split drops trailing empty strings, so the trailing comma from the remind
            // loop adds no item. For example, "A,B," yields two items, "A" and "B".
            for (int i = 0; i < MaintenanceRemindList.split(",").length; i++) {
                GensetInsiteMaintennaceItemsProgramsBean lGensetInsiteMaintennaceItemsProgramsBean = new GensetInsiteMaintennaceItemsProgramsBean();
                // split runs again on each pass and returns the same array every time, so index i
                // always stays within the bound checked by the loop condition.
                lGensetInsiteMaintennaceItemsProgramsBean.setItemContent(MaintenanceRemindList.split(",")[i]);
                maintenanceItemListType.add(lGensetInsiteMaintennaceItemsProgramsBean);
            }
        }
        mRlvWaitToMaintancePrograms.setLayoutManager(mLinearLayoutManagerH);
        // Translation runs after every item is added and before the adapter is built, so the
        // adapter receives the final display text.
        maintenanceItemListType = inflateMaintenanceType2(maintenanceItemListType);
        mRlvHorMaintanceProgramsAdapter = new RlvHorMaintanceProgramsAdapter(maintenanceItemListType, UserGensetMaintenanceAct.this, 1);
        mRlvWaitToMaintancePrograms.setAdapter(mRlvHorMaintanceProgramsAdapter);
        if (mRlvHorMaintanceProgramsAdapter != null) {
            mRlvHorMaintanceProgramsAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Shows a loading dialog and requests the maintenance detail, with mGensetId sent as a string.
     * Code 1 fills the screen and builds the reminder list. Any other code or a null result shows
     * an error toast, and an error from the stream shows a failure toast. Every one of these paths
     * closes the dialog.
     */
    private void findMaintenanceNewV2Index() {
        // Shown before the request, so the screen reads as loading until one of the callbacks
        // below closes it.
        showMyDialogById(false, R.string.loading);

        InsiteMaintennaceRepository.FindMaintenanceNewV2Index(mGensetId + "")
                .subscribe(result -> {
                    // A null result is handled like a non-success code: error toast, then the
                    // dialog is closed.
                    if (result != null) {
                        // Only Code 1 counts as success; any other value takes the error-toast
                        // branch.
                        if (result.Code == 1) {
                            gensetMaintenanceDetailBean = result.Data;
                            tv_genset_name.setText(gensetMaintenanceDetailBean.getDisplayName());
                            // Concatenating "" turns the value into a String. If the getter
                            // returns an int, this makes setText show it as text instead of
                            // treating it as a resource id.
                            tv_last_maintanance_days.setText(gensetMaintenanceDetailBean.getLastMaintenanceDays() + "");
                            // Overwrites the address shown from the passed Generatorset with the
                            // server's value.
                            tv_genset_address.setText(gensetMaintenanceDetailBean.getInstallationSite());
                            // Hours and minutes are joined with unit letters; for example, 12 and
                            // 30 give "12h30m".
                            tv_running_time.setText(gensetMaintenanceDetailBean.getRunHourTotal() + "h" + gensetMaintenanceDetailBean.getRunMinuteTotal() + "m");
                            //设备型号
                            if (gensetMaintenanceDetailBean.getEngineModel() != null && !gensetMaintenanceDetailBean.getEngineModel().equals("")) {
                                // Null and an empty string are replaced by "--", as in the model
                                // fields below.
                                tv_engine_model.setText(gensetMaintenanceDetailBean.getEngineModel() + "");
                            } else {
                                tv_engine_model.setText("--");
                            }
                            if (gensetMaintenanceDetailBean.getGeneratorModel() != null && !gensetMaintenanceDetailBean.getGeneratorModel().equals("")) {
                                tv_generatormodel.setText(gensetMaintenanceDetailBean.getGeneratorModel() + "");
                            } else {
                                tv_generatormodel.setText("--");
                            }
                            if (gensetMaintenanceDetailBean.getControllerModel() != null && !gensetMaintenanceDetailBean.getControllerModel().equals("")) {
                                tv_control_model.setText(gensetMaintenanceDetailBean.getControllerModel() + "");
                            } else {
                                tv_control_model.setText("--");
                            }
                            if (gensetMaintenanceDetailBean.getCollectorToken() != null && !gensetMaintenanceDetailBean.getCollectorToken().equals("")) {
                                tv_collectortoken.setText(gensetMaintenanceDetailBean.getCollectorToken() + "");
                            } else {
                                tv_collectortoken.setText("--");
                            }


                            //保养提醒
                            if (gensetMaintenanceDetailBean.getMaintenanceRemindList() != null && !gensetMaintenanceDetailBean.getMaintenanceRemindList().equals("")) {
                                // The server string only decides whether this branch runs. It is
                                // reset to "" right after and rebuilt from the integer codes.
                                MaintenanceRemindList = gensetMaintenanceDetailBean.getMaintenanceRemindList();
                                MaintenanceRemindList = "";
                                List<Integer> mIntArray = gensetMaintenanceDetailBean.getMaintenanceRemindIntArray();

                                // Each code from 1 to 10 appends its localized label from
                                // resources plus a trailing comma, and other codes add nothing.
                                // For codes [2, 5] the result is the by2 label, a comma, the by5
                                // label and a comma. If no code is known, the string stays "" and
                                // initAdapter adds no item.
                                for (int i = 0; i < mIntArray.size(); i++) {
                                    switch (mIntArray.get(i)) {
                                        case 1:
                                            MaintenanceRemindList += getString(R.string.by1) + ",";
                                            break;
                                        case 2:
                                            MaintenanceRemindList += getString(R.string.by2) + ",";
                                            break;
                                        case 3:
                                            MaintenanceRemindList += getString(R.string.by3) + ",";
                                            break;
                                        case 4:
                                            MaintenanceRemindList += getString(R.string.by4) + ",";
                                            break;
                                        case 5:
                                            MaintenanceRemindList += getString(R.string.by5) + ",";
                                            break;
                                        case 6:
                                            MaintenanceRemindList += getString(R.string.by6) + ",";
                                            break;
                                        case 7:
                                            MaintenanceRemindList += getString(R.string.by7) + ",";
                                            break;
                                        case 8:
                                            MaintenanceRemindList += getString(R.string.by8) + ",";
                                            break;
                                        case 9:
                                            MaintenanceRemindList += getString(R.string.by9) + ",";
                                            break;
                                        case 10:
                                            MaintenanceRemindList += getString(R.string.by10) + ",";
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                // An empty string here still lets initAdapter run, so the
                                // RecyclerView gets an adapter, just with no items.
                                MaintenanceRemindList = "";
                            }


                            // Runs only on Code 1, after MaintenanceRemindList is set on both
                            // branches above, because initAdapter calls length() on it.
                            initAdapter();
                        } else {
                            cancelProgressDialog();
                            // The same error text is used for a non-success code and for a null
                            // result.
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        cancelProgressDialog();

                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                    // Also reached on success, so the dialog closes after the list is built. On
                    // the error branches it runs a second time, after the earlier call.
                    cancelProgressDialog();
                }, throwable -> {
                    // Errors signalled by the request stream end here. The toast text is fixed;
                    // the error itself goes only to the stack trace and the log under TAG.
                    Toast.makeText(this, "失败！", Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "==throwable=" + throwable.toString());
                });
    }

    /**
     * Binds one handler to eight views. One entry is a raw numeric id with no matching case below,
     * so a click on it reaches the switch and does nothing.
     */
    @OnClick({R.id.iv_title_back, 2131300090, R.id.ll_pup_btn_genset_maintanance_methord, R.id.ll_pup_btn_genset_maintanance_record,
            R.id.ll_pup_btn_genset_inspection_record, R.id.iv_right_add, R.id.tv_btn_inspection, R.id.tv_btn_maintanance
    })
    public void onViewClicked(View view) {
        // Dispatch by view id. The two add buttons pass only the genset id, while the plan and
        // record screens also get the launch Bundle.
        switch (view.getId()) {
            case R.id.iv_title_back:
                // The back icon closes only this screen.
                finish();
                break;
            case R.id.tv_btn_inspection://添加巡检
                UserAddGensetInspectionAct.start(UserGensetMaintenanceAct.this, mGensetId);
                break;
            case R.id.tv_btn_maintanance://添加保养
                UserAddGensetMaintenanceAct.start(UserGensetMaintenanceAct.this, mGensetId);

                break;
            case R.id.ll_pup_btn_genset_maintanance_methord://保养计划
                UserGensetMaintenancePlan.start(this, mGensetId, bundle);
                break;
            case R.id.ll_pup_btn_genset_maintanance_record://保养记录
            // The right-hand add icon shares the maintenance-record route with its list button.
            case R.id.iv_right_add:
                UserGensetMaintenanceRecordAct.start(UserGensetMaintenanceAct.this, mGensetId, bundle);
                break;
            case R.id.ll_pup_btn_genset_inspection_record://巡检记录
                UserGensetInspectionRecordAct.start(UserGensetMaintenanceAct.this, mGensetId, bundle);
                break;

        }
    }


    /**
     * 暂无保养方案提示
     */
    private void commonDialog() {
        // Message-only dialog with no buttons. The builder's default keeps it cancelable, so back
        // or an outside tap dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("暂无保养方案");
        builder.create().show();
    }

    /**
     * 按当前语言翻译保养项目名称
     *
     * @param mEnumListType
     * @return
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean> inflateMaintenanceType2(List<GensetInsiteMaintennaceItemsProgramsBean> mEnumListType) {
        // Translates in place only when LANG is "en" or "vi" and the list is non-empty. Any other
        // language, or an empty list, returns the list unchanged.
        if (mEnumListType.size() > 0 && "en".equals(myApplication.LANG))
            for (int i = 0; i < mEnumListType.size(); i++) {
                // Matching is exact string equality against the Chinese item names, so text that
                // matches no case is left as it is.
                switch (mEnumListType.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        mEnumListType.get(i).setItemContent("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        mEnumListType.get(i).setItemContent("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        mEnumListType.get(i).setItemContent("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":
                        mEnumListType.get(i).setItemContent("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":
                        mEnumListType.get(i).setItemContent("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        mEnumListType.get(i).setItemContent("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":
                        mEnumListType.get(i).setItemContent("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":
                        mEnumListType.get(i).setItemContent("Fuel coking inspection");
                        break;
                    case "周期性试验检查":
                        mEnumListType.get(i).setItemContent("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":
                        mEnumListType.get(i).setItemContent("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":
                        mEnumListType.get(i).setItemContent("Change lubricating oil");
                        break;
                    case "更换空气滤清器":
                        mEnumListType.get(i).setItemContent("Replace air cleaner");
                        break;
                    case "更换机油滤清器":
                        mEnumListType.get(i).setItemContent("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        mEnumListType.get(i).setItemContent("Replace the fuel filter");
                        break;
                    case "更换皮带":
                        mEnumListType.get(i).setItemContent("Change belt");
                        break;
                    case "更换蓄电池":
                        mEnumListType.get(i).setItemContent("Replace the battery");
                        break;
                    case "更换燃油":
                        mEnumListType.get(i).setItemContent("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":
                        mEnumListType.get(i).setItemContent("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":
                        mEnumListType.get(i).setItemContent("Change antifreeze");
                        break;
                    default:
                        break;

                }
            }
        else if (mEnumListType.size() > 0 && "vi".equals(myApplication.LANG)) {
            // The same source names as the English branch, mapped to Vietnamese text; unmatched
            // items again stay unchanged.
            for (int i = 0; i < mEnumListType.size(); i++) {
                switch (mEnumListType.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        mEnumListType.get(i).setItemContent("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        mEnumListType.get(i).setItemContent("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        mEnumListType.get(i).setItemContent("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        mEnumListType.get(i).setItemContent("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        mEnumListType.get(i).setItemContent("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        mEnumListType.get(i).setItemContent("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        mEnumListType.get(i).setItemContent("Đổi đai");
                        break;
                    case "更换蓄电池":
                        mEnumListType.get(i).setItemContent("Thay pin");
                        break;
                    case "更换燃油":
                        mEnumListType.get(i).setItemContent("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        mEnumListType.get(i).setItemContent("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        mEnumListType.get(i).setItemContent("Đổi chất chống đông");
                        break;
                    default:
                        break;

                }
            }
        }
        // Returns the argument itself, so the caller's reassignment still refers to the same
        // mutated list.
        return mEnumListType;
    }
}
