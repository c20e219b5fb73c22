/*
 * Shows one maintenance record in detail: its creation time, total run time, customer signature
 * and, for each maintenance item, the item content, part model and before and after photo URLs.
 * onCreate reads the record and the genset name from the intent. getData then fetches the record's
 * detail JSON on a background thread and posts the string to the handler. On the main thread,
 * initData parses the string and builds the list adapter. Parsing fills three parallel lists, each
 * item adding one entry to each list, and the adapter receives all three together.
 */
package com.soltebex.usermaintenance.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;
import com.soltebex.user.net.InsiteMaintennaceRepository;
import com.soltebex.usermaintenance.adapter.GensetMaintenaceRecordAdapter;
import com.soltebex.usermaintenance.bean.CheckrecordItemBean;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintenanceInspectionProgramsBean;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;
import com.soltebex.usermaintenance.bean.GensetMaintenanceRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserGensetMaintenanceRecordDetailAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserGensetMaintenanceRecordDetailAct";
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.tv_gensetName)
    TextView tv_gensetName;
    @BindView(R.id.lv_record)
    ListView lv_record;
    @BindView(R.id.srf_maintanance_record)
    SmartRefreshLayout mSrfMaintananceRecord;
    private int mGensetId;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_total_runTime)
    TextView tv_total_runTime;
    /**
     * Raw values from the detail JSON; CreateTime is shown after formatting by DateUtils, and the
     * two run totals are joined as hours and minutes.
     */
    String CreateTime;
    String RunHourTotal;
    String RunMinuteTotal;
    /**
     * Relative path of the first customer signature; null when there is none or when parsing
     * failed before reaching it.
     */
    String CustomerSign;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView iv_add_insite_maintenance_leader_signature;
    @BindView(R.id.ll_maintance_sign_show)
    LinearLayout mllAddMaintanceSubmit;
    @BindView(R.id.ll_view_add_genset_insite_maintanance)
    LinearLayout mLlViewAddGensetInsiteMaintanance;




    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The bundle must carry a GensetMaintenanceRecordBean.DataBean under "data", and its entries
     * are copied last, so a key of the same name in it replaces the id or the genset name.
     */
    public static void start(Context context, int pGensetId, Bundle bundle, String gensetName) {
        Intent lIntent = new Intent(context, UserGensetMaintenanceRecordDetailAct.class);
        lIntent.putExtra("bind_genset_id", pGensetId);

        lIntent.putExtra("gensetName", gensetName);
        lIntent.putExtras(bundle);

        context.startActivity(lIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_maintenance_record_detail);
        ButterKnife.bind(this);
        initTitleBar();
        // If "data" is absent, bean is null and the background request fails when it reads the
        // record id.
        bundle = getIntent().getExtras();
        bean = (GensetMaintenanceRecordBean.DataBean) bundle.getSerializable("data");
        tv_gensetName.setText(getIntent().getStringExtra("gensetName"));
        // Runs last, after bean is set, because the request needs its record id.
        getData();
    }

    private void getData() {
        // The repository call blocks, so it runs on a plain thread, and the result string reaches
        // the main thread through handler with what set to 0.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String result = InsiteMaintennaceRepository.GetMaintenanceNewV2MaintenanceDetail(bean.getMaintenanceNewRecordId() + "");
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                handler.sendMessage(message);
            }
        }.start();

    }

    private GensetInsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    GensetMaintenaceRecordAdapter gensetMaintenaceRecordAdapter;
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;
    /**
     * One entry per maintenance item, in JSON order; beforeUrlList and afterUrlList hold that
     * item's photo URL lists at the same index.
     */
    private List<CheckrecordItemBean> nameList = new ArrayList<>();
    private List<List<String>> beforeUrlList = new ArrayList<>();
    private List<List<String>> afterUrlList = new ArrayList<>();

    /**
     * Created on the main thread with no looper given, so it uses the main looper and
     * handleMessage runs where the views can be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // An answer that comes after the screen has gone is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                        break;
                    }
                    String data = msg.obj.toString();
                    initData(data);
                    break;
            }
        }
    };
    Bundle bundle;
    GensetMaintenanceRecordBean.DataBean bean;

    /**
     * Every key is read with a throwing getter, so a missing key or a wrong type jumps to the
     * catch and keeps whatever was parsed so far; the signature load and the adapter setup after
     * the try still run with that partial data.
     */
    private void initData(String result) {
        //解析维护记录详情，显示客户签字
        try {
            Log.i("aaa",result);
          JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
            CreateTime = jsonObject1.getString("CreateTime");
            tv_create_time.setText(DateUtils.getFormatDate(CreateTime));
            RunHourTotal = jsonObject1.getString("RunHourTotal");
            RunMinuteTotal = jsonObject1.getString("RunMinuteTotal");
            // For example, RunHourTotal "12" and RunMinuteTotal "5" are shown as "12h5m"; the
            // minutes are not padded.
            tv_total_runTime.setText(RunHourTotal +"h"+RunMinuteTotal+"m");

            JSONArray SignatureURLCustomerArrays = jsonObject1.getJSONArray("SignatureURLCustomerArrays");
            // The engineer array is read as well, so if it is missing, parsing also stops here.
            JSONArray SignatureURLEngineerArrays = jsonObject1.getJSONArray("SignatureURLEngineerArrays");
            // Only the first customer signature is shown. An empty array leaves it null.
            CustomerSign = SignatureURLCustomerArrays.length() > 0 ? SignatureURLCustomerArrays.getString(0) : null;
            JSONArray MaintenanceItemList = jsonObject1.getJSONArray("MaintenanceItemList");
            for (int i = 0; i < MaintenanceItemList.length(); i++) {

             JSONObject mil = MaintenanceItemList.getJSONObject(i);
                CheckrecordItemBean checkrecordItemBean= new CheckrecordItemBean();
                checkrecordItemBean.setItemContent(mil.getString("ItemContent"));//ItemContent
                // Each item must have a MaintenanceItemPart object, of which only PartModel is
                // kept.
                JSONObject parti = mil.getJSONObject("MaintenanceItemPart");//PartModel
                checkrecordItemBean.setPartModel(parti.getString("PartModel"));
                nameList.add(checkrecordItemBean);
                // The photo arrays are copied into string lists; an empty array gives an empty
                // list, so the item still keeps its slot in both URL lists.
                JSONArray before = mil.getJSONArray("BeforePartImageURLArrays");
                List<String> beforee = new ArrayList<>();
                for (int j = 0; j < before.length(); j++) {
                    beforee.add(before.getString(j));
                }
                beforeUrlList.add(beforee);
                JSONArray after = mil.getJSONArray("AfterPartImageURLArrays");
                List<String> afterr = new ArrayList<>();
                for (int k = 0; k < after.length(); k++) {
                    afterr.add(after.getString(k));
                }
                afterUrlList.add(afterr);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Signature paths are relative and are joined to the API root; an unsigned record loads none.
        if (CustomerSign != null) {
            String s = BaseApi.ROOT_URL + CustomerSign;
            Glide.with(this).load(s).into(iv_add_insite_maintenance_create_user_signature);
        }
        // Built once after parsing, with the three lists passed in the order the loop filled them.
        gensetMaintenaceRecordAdapter = new GensetMaintenaceRecordAdapter(this,nameList,beforeUrlList,afterUrlList);
        lv_record.setAdapter(gensetMaintenaceRecordAdapter);

    }


    /**
     * Target of the customer signature image loaded in initData.
     */
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView iv_add_insite_maintenance_create_user_signature;


    private void initTitleBar() {
        mTvTitleBar.setText(R.string.string_tv_genset_maintanance_record_detail);
    }

    /**
     * Only the back arrow does anything; taps on the right text and the add icon are ignored.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_right, R.id.iv_right_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.iv_right_add:
                break;
        }
    }
}
