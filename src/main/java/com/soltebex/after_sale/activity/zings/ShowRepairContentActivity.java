/*
 * Shows one repair card read-only. onCreate reads the card id, approval flag, suggestion and card
 * number from the launching Intent and hides the editing controls. It then calls initdate, which
 * shows a progress dialog and asks GeneratorsetlistNet.findInspertion to fetch the card, passing
 * in handler. When handler receives message 65537, it stores the RepairCard in dataAll, fills the
 * form through refreshView and adds one row per spare part through inflates. If the approve extra
 * is true, a button opens a dialog whose two choices start UpRemark for result with request code
 * 22; an OK result makes this activity return RESULT_OK and finish.
 */
package com.soltebex.after_sale.activity.zings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.activity.UpRemark;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示巡检卡的详情
 */
public class ShowRepairContentActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.lin_view)
    LinearLayout lin_view;
    @BindView(R.id.tv_add_parts)
    TextView tv_add_parts;
    @BindView(R.id.engineer)
    TextView engineer;
    @BindView(R.id.et_inspection_card)
    EditText et_inspection_card;
    @BindView(R.id.et_ault_phenomenon)
    EditText et_ault_phenomenon;
    @BindView(R.id.et_cause)
    EditText et_cause;
    @BindView(R.id.et_solution)
    EditText et_solution;
    @BindView(R.id.et_spare_parts)
    EditText et_spare_parts;
    @BindView(R.id.et_repair_situation)
    EditText et_repair_situation;
    @BindView(R.id.rg_set_options)
    RadioGroup rg_set_options;
    @BindView(R.id.rb_great_satisfaction)
    RadioButton rb_great_satisfaction;
    @BindView(R.id.rb_satisfaction)
    RadioButton rb_satisfaction;
    @BindView(R.id.rb_yawp)
    RadioButton rb_yawp;
    @BindView(R.id.et_yawp_causes)
    EditText et_yawp_causes;
    @BindView(R.id.ed_customer_opinion)
    EditText ed_customer_opinion;
    @BindView(R.id.img_customer_sign)
    ImageView iv_customer_sign;
    @BindView(R.id.lin_reason)
    LinearLayout lin_reason;
    /**
     * Null until handler receives the card; while it is null, refreshView does nothing.
     */
    RepairCard dataAll;
    /**
     * Filled from the card in handler; each element gets its own row in lin_view through inflates.
     */
    public List<SparePart> spareParts = new ArrayList<>();
    /**
     * Shared with picAdapter and handed to ImagePathActivity on a tap; refreshView appends the
     * card's image URLs to it.
     */
    public ArrayList<ImagePath> picList = new ArrayList<>();
    private GvPicDeleteAdapter picAdapter;
    /**
     * Created by the first showMyDialog call and reused after that; cancelDialog only hides it.
     */
    private Dialog mProgressHUD;
    public static final int WHAT_ID = 818;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;//零配件层
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;//二维码
    @BindView(R.id.tv_determine)
    TextView tv_determine;//查看详情
    @BindView(R.id.tv_name)
    TextView tv_name;//单据
    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * Id sent to findInspertion; it is null when the launching Intent has no INSPECTIONCARD_ID
     * extra.
     */
    String inspectionCardId;
    private String gensetName;

    public AlertDialog dialog;

    @BindView(R.id.ll_btn_shenpi)
    LinearLayout ll_btn_shenpi;

    /**
     * Extra keys read in initIntentData; a caller must use these keys to pass data in.
     */
    public static final String INSPECTIONCARD_ID = "id";
    public static final String GENSET_NAME = "genset_name";
    public static final String APPROVE = "approve";
    public static String SUGGEST = "suggest";
    /**
     * When true, initActionBar shows ll_btn_shenpi, the only way into showUserDialog.
     */
    public boolean isApprove;
    /**
     * Passed on unchanged to UpRemark under the key MaintenanceRecordId.
     */
    private String MaintenanceRecordId;
    private String CustomerImagepath;

    @BindView(R.id.llout_suggest)
    LinearLayout llout_suggest;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    private int choose;
    private String id;//接受的维修卡id
    private String inspectionCardNumber;//维修卡编号

    public static final String MAINTENANCE_RECORD_ID = "maintenance_record_id";//接受的参考id ,审批时返回的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_inspection_report_content_for_id);
        // Binding must come before initIntentData, which may write into et_inspection_card.
        ButterKnife.bind(this);
        initIntentData();
        setViewVisibility();
        initActionBar();
        // The adapter runs in ONLY_SHOW mode over picList, and tapping an image opens
        // ImagePathActivity at that position. It must exist before refreshView runs with data,
        // because refreshView calls notifyDataSetChanged on it.
        picAdapter = new GvPicDeleteAdapter(picList, this, null, (view, position) -> {
            ImagePathActivity.actionStart(this, picList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvPicture.setAdapter(picAdapter);
        // dataAll is still null here, so this call changes nothing; the form fills in once handler
        // gets the reply.
        refreshView();
        // The fetch starts last, once the views, flags and adapter that handler and refreshView
        // rely on are ready.
        initdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the progress dialog whenever the activity leaves the foreground; nothing shows it
        // again on resume.
        cancelDialog();
    }

    /**
     * Hides the detail link, document name and number views, which stay hidden on this screen.
     */
    public  void setViewVisibility(){
        tv_determine.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        tv_number.setVisibility(View.GONE);
    }
    /**
     * Receives the fetch result. Every message first hides the progress dialog, and only what
     * 65537 is read, with obj cast to RepairCard. It is built in a field initializer, so it
     * delivers on the looper of the thread that constructs the activity.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            cancelDialog();
            switch (msg.what) {
                case 65537:
                    dataAll = (RepairCard) msg.obj;
                    // A card with no parts list (null) adds nothing. A repeated reply appends
                    // again rather than replacing, and so do picList and the inflated rows.
                    if (dataAll.getMInspectionCardReplacementParts() != null) {
                        spareParts.addAll(dataAll.getMInspectionCardReplacementParts());
                    }
                    //刷新界面
                    refreshView();
                    // With no parts, the parts area ll_content is hidden; otherwise each part in
                    // the list is inflated into its own row.
                    if(spareParts.size() == 0){
                        ll_content.setVisibility(View.GONE);
                    }else{
                        for (int i = 0; i < spareParts.size(); i++) {
                            inflates(spareParts.get(i));
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });


    /**
     * A missing string extra comes back as null, and a missing APPROVE gives false. A non-empty
     * card number is shown at once, before the reply arrives; refreshView replaces it only when
     * the card carries a number that passes MyUtils.checkStrNotNull.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        inspectionCardId = intent.getStringExtra(INSPECTIONCARD_ID);
        gensetName = intent.getStringExtra(GENSET_NAME);
        isApprove = intent.getBooleanExtra(APPROVE, false);
        MaintenanceRecordId = intent.getStringExtra(MAINTENANCE_RECORD_ID);
        suggest = intent.getStringExtra(SUGGEST);
        inspectionCardNumber = intent.getStringExtra("inspectionCardNumber");
        if(!TextUtils.isEmpty(inspectionCardNumber)){
            et_inspection_card.setText(inspectionCardNumber);
        }
    }

    /**
     * 初始化导航栏
     */
    private void initActionBar() {
        // The add-parts button and tv_right are hidden because the card is only viewed; the
        // approval bar appears only when isApprove is true.
        tv_title_bar.setText(R.string.mainten_info);
        tv_right.setVisibility(View.GONE);
        tv_add_parts.setVisibility(View.GONE);
        if (isApprove) {
            ll_btn_shenpi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Approval suggestion from the SUGGEST extra; refreshView shows llout_suggest only when this
     * passes MyUtils.checkStrNotNull.
     */
    String suggest;

    /**
     * Copies dataAll into the disabled form. Each text is set only when MyUtils.checkStrNotNull
     * accepts it, so a rejected value leaves whatever the view already showed.
     */
    public void refreshView() {
        if (dataAll != null) {
            setEnable();
            if (!TextUtils.isEmpty(dataAll.getCreateUserName())) {
                engineer.setText(dataAll.getCreateUserName());
            }
            if (MyUtils.checkStrNotNull(dataAll.getInspectionCardNumber())) {
                et_inspection_card.setText(dataAll.getInspectionCardNumber());
            }
            if (MyUtils.checkStrNotNull(dataAll.getGensetPhenomenon())) {
                et_ault_phenomenon.setText(dataAll.getGensetPhenomenon());
            }
            if (MyUtils.checkStrNotNull(dataAll.getGensetReason())) {
                et_cause.setText(dataAll.getGensetReason());
            }
            if (MyUtils.checkStrNotNull(dataAll.getGensetSolution())) {
                et_solution.setText(dataAll.getGensetSolution());
            }
            if (MyUtils.checkStrNotNull(dataAll.getAfterRepairAccessories())) {
                et_spare_parts.setText(dataAll.getAfterRepairAccessories());
            }
            if (MyUtils.checkStrNotNull(dataAll.getAfterRepairSituation())) {
                et_repair_situation.setText(dataAll.getAfterRepairSituation());
            }

            // Evaluation 1 or 2 checks one of the two satisfied buttons and hides the reason row.
            // Evaluation 3 checks rb_yawp and shows lin_reason with its remark. Any other value
            // leaves all three buttons unchecked, since setEnable cleared them, and leaves
            // lin_reason as it was.
            switch (dataAll.getEvaluation()) {
                case 1:
                    lin_reason.setVisibility(View.GONE);
                    rg_set_options.check(R.id.rb_great_satisfaction);

                    break;
                case 2:
                    lin_reason.setVisibility(View.GONE);
                    rg_set_options.check(R.id.rb_satisfaction);
                    break;
                case 3:
                    lin_reason.setVisibility(View.VISIBLE);
                    rg_set_options.check(R.id.rb_yawp);
                    if (MyUtils.checkStrNotNull(dataAll.getEvaluationRemark())) {
                        et_yawp_causes.setText(dataAll.getEvaluationRemark());
                    }
                    break;
                default:
                    break;
            }
            if (MyUtils.checkStrNotNull(dataAll.getCustomerFeedback())) {
                ed_customer_opinion.setText(dataAll.getCustomerFeedback());
            }
            if (MyUtils.checkStrNotNull(dataAll.getCustomerSignature())) {
                // ImageViewUtils loads the signature from its URL into iv_customer_sign.
                ImageViewUtils.setUrl(dataAll.getCustomerSignature(), iv_customer_sign);
            }
            //审批建议
            if (MyUtils.checkStrNotNull(suggest)) {
                llout_suggest.setVisibility(View.VISIBLE);
                tv_suggest.setText(suggest);
            } else {
                llout_suggest.setVisibility(View.GONE);
            }
            //处理图片
            List<String> imageList = dataAll.getInspectionCardImageUrlArrays();
            // The card's image URLs are turned into ImagePath items and appended to picList;
            // notifyDataSetChanged then makes the grid show them.
            if (imageList != null) {
                picList.addAll(ImagePath.imageUrl2ImagePath(imageList));
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    //禁用输入框
    private void setEnable() {
        // Makes every field read-only and clears all three radio buttons, so the evaluation switch
        // in refreshView starts with none checked.
        engineer.setEnabled(false);
        et_inspection_card.setEnabled(false);
        et_spare_parts.setEnabled(false);
        et_cause.setEnabled(false);
        et_solution.setEnabled(false);
        et_repair_situation.setEnabled(false);
        et_ault_phenomenon.setEnabled(false);
        et_yawp_causes.setEnabled(false);
        ed_customer_opinion.setEnabled(false);
        rb_great_satisfaction.setEnabled(false);
        rb_great_satisfaction.setChecked(false);
        rb_yawp.setEnabled(false);
        rb_yawp.setChecked(false);
        rb_satisfaction.setEnabled(false);
        rb_satisfaction.setChecked(false);
        iv_erweima.setVisibility(View.GONE);
    }

    /**
     * 添加零部件
     */
    public void inflates(final SparePart bean) {
        // A null part adds no row.
        if (bean != null) {
            // The row is inflated without a parent and then added to lin_view, so the child count
            // used for its number already includes it.
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.genst_type_item, null);
            lin_view.addView(buttonLayout);
            TextView et_parets_name = (TextView) buttonLayout.findViewById(R.id.et_parets_name);
            TextView et_parts_model = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView et_parts_number = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView et_outbound_orderno = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);

            et_parets_name.setText(bean.getReplacementPartName());//零配件名称
            et_parts_model.setText(bean.getReplacementPartModel());//零配件型号
            // Appending an empty string makes the argument a String, so setText shows the quantity
            // as text.
            et_parts_number.setText(bean.getReplacementPartQuantity() + "");//零配件数量
            //出库单号
            et_outbound_orderno.setText(bean.getWarehouseNumber());
            //禁用输入
            et_parets_name.setEnabled(false);
            et_parts_model.setEnabled(false);
            et_parts_number.setEnabled(false);
            et_outbound_orderno.setEnabled(false);
            //不可删除
            TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);
            ib_delete.setVisibility(View.GONE);
            TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);
            // The label is serial_number followed by lin_view's child count after adding; for
            // example, if lin_view held two rows before, this row shows serial_number then 3.
            tv_serial_number.setText(getString(R.string.serial_number) + lin_view.getChildCount());
        }
    }

    /**
     * 显示加载条
     */
    public void showMyDialog() {
        // Builds the dialog once with the refreshing text, then only reshows that same instance
        // when it is hidden, so repeated calls never stack dialogs.
        if (mProgressHUD == null) {
            mProgressHUD = ProgressHUD.show(this, getString(R.string.refreshing), true, null);
        } else if (!mProgressHUD.isShowing()) {
            mProgressHUD.show();
        }
    }

    public void cancelDialog() {
        // Does nothing before the first showMyDialog call, or when the dialog is already hidden.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    public void initdate() {
        // The dialog stays up until handler gets a message or onPause cancels it. The request
        // receives the base context, not the activity.
        showMyDialog();
        GeneratorsetlistNet.findInspertion(inspectionCardId, handler, this.getBaseContext());
    }

    /**
     * tv_right has no case here, so a tap on it falls to default and does nothing; shenpi_btn
     * opens the approval dialog.
     */
    @OnClick({R.id.tv_left, R.id.tv_right,R.id.shenpi_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.shenpi_btn://审批

                showUserDialog();

                break;
            default: {
                break;
            }
        }
    }
    /**
     * Both choices share one Intent to UpRemark. Each click puts its own label's text as shenpi,
     * plus MaintenanceRecordId and State ("1" for toyshenpi, "2" for tonshenpi), then starts it
     * for result 22. The keys are overwritten on each tap, so the last tap's values are the ones
     * sent. The dialog stays open until onActivityResult dismisses it.
     */
    public void showUserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_email);

        View layoutView = LayoutInflater.from(this).inflate(R.layout.sp_dalog, null);
        TextView shenpi_yes = (TextView) layoutView.findViewById(R.id.shenpi_yes);
        TextView shenpi_no = (TextView)layoutView.findViewById(R.id.shenpi_no);
        LinearLayout toyshenpi = (LinearLayout) layoutView.findViewById(R.id.toyshenpi);
        LinearLayout tonshenpi;
        tonshenpi = (LinearLayout) layoutView.findViewById(R.id.tonshenpi);
        final Intent intent = new Intent(this, UpRemark.class);
        //同意
        toyshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yshenpi = shenpi_yes.getText().toString();
                String States = "1";
                intent.putExtra("shenpi", yshenpi);
                intent.putExtra("MaintenanceRecordId", MaintenanceRecordId);
                intent.putExtra("State", States);
                startActivityForResult(intent, 22);
            }
        });

        //不同意
        tonshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nshenpi = shenpi_no.getText().toString();
                String States = "2";
                intent.putExtra("shenpi", nshenpi);
                intent.putExtra("MaintenanceRecordId", MaintenanceRecordId);
                intent.putExtra("State", States);
                startActivityForResult(intent, 22);
            }
        });
        builder.setView(layoutView);
        // Kept in the dialog field so onActivityResult can dismiss it after UpRemark returns.
        dialog = builder.create();
        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 22 is handled; a cancel leaves the dialog open. On OK,
        // this activity passes RESULT_OK with an empty Intent back to its own caller and finishes.
        if (resultCode == RESULT_OK && requestCode == 22) {
            LogUtils.i("123", "!!!!!!!!showo---------------show------------------------show------------------");
            Intent intent = new Intent();
            this.setResult(RESULT_OK, intent);//回传数据
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.finish();
        }
    }
}
