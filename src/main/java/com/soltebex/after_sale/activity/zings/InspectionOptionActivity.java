/*
 * Shows one inspection card as a tabbed pager: a consumables tab first, then a read-only tab for
 * each inspection round already recorded on the card (up to four), and a fault-handling records
 * tab last. The card and its flags come from the launching Intent. They are read before any view
 * setup, because the title, the approval bar and every tab depend on them. The right title button
 * opens a dialog that starts the add-inspection, fault-handling or repair screens.
 * onActivityResult then inserts a new round tab just before the last tab or refreshes the records
 * tab. The approval dialog sends the record id and a state to UpRemark, and this screen closes
 * once that returns OK.
 */
package com.soltebex.after_sale.activity.zings;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.adapter.zings.Inspection_tab_Adapter;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.fragment.AddConumableFragment;
import com.soltebex.after_sale.fragment.AddInspectionItemFragment;
import com.soltebex.after_sale.fragment.FaultHandlingRecordsActivityFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.UpRemark;

import java.util.ArrayList;
import java.util.List;

public class InspectionOptionActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.ll_btn_shenpi)
    LinearLayout ll_btn_shenpi;

    private String gensetName;
    /**
     * Falls back to 0 when the launcher gave no "genset_id" extra.
     */
    private int gensetId;
    public static final String DATA = "data";
    public static final String GENSET_NAME = "gensetName";

    public static final String APPROVE = "approve";
    public static final String MAINTENANCE_RECORD_ID = "maintenance_record_id";
    /**
     * When this extra is true the add button is hidden, so the add dialog cannot be opened.
     */
    public static final String ISMAINTENACE = "is_maintenance";
    private boolean isApprove;
    private boolean isMaintenance;
    /**
     * Read only by the approval dialog, which forwards it to UpRemark; it is null when the extra
     * is absent.
     */
    private String MaintenanceRecordId;

    /**
     * Kept parallel to list_title, so title i labels fragment i. After init the fault-handling
     * fragment is the last element, and onActivityResult relies on that when it inserts at size -
     * 1.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private Inspection_tab_Adapter mAdapter;
    private InspectionCard inspectionCard;

    public static final int CODE_FAULTE = 18;
    /**
     * Held so the records tab can be refreshed in place when the fault-handling screen returns OK.
     */
    private FaultHandlingRecordsActivityFragment faultHandlingFragment;
    public static String SUGGEST = "suggest";
    /**
     * Passed through to the consumables tab; it stays null when the launcher sent no SUGGEST
     * extra.
     */
    private String suggest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_option);
        ButterKnife.bind(this);
        // Must run first: initActionBar and init both dereference inspectionCard, which is only
        // assigned here.
        getIntentData();
        initActionBar();
        init();
        // The adapter is built over the lists that init filled, so init has to come before this
        // call.
        initViewPager();
    }

    private void initActionBar() {
        tv_title_bar.setText(String.valueOf(inspectionCard.getInspectionCardNumber()));
        // The approval bar is only made visible here; otherwise it keeps whatever visibility the
        // layout gives it.
        if (isApprove) {
            ll_btn_shenpi.setVisibility(View.VISIBLE);
        }
        if (isMaintenance) {
            tv_right.setVisibility(View.GONE);
        }
    }

    private void init() {
        list_title = new ArrayList<>();
        list_fragment = new ArrayList<>();

        list_fragment.add(AddConumableFragment.newInstance(gensetId, gensetName, true, inspectionCard, suggest));
        list_title.add(getString(R.string.inspection_info));

        // Round tabs go between the consumables tab and the records tab. For example, a card with
        // only the first and second flags set yields the tabs info, round 1, round 2, records.
        addShowFragment();

        list_title.add(getString(R.string.inspection_record));
        // The card id is concatenated with "" to produce the String that newInstance takes.
        faultHandlingFragment = FaultHandlingRecordsActivityFragment.newInstance(inspectionCard.getInspectionCardId() + "", true);
        list_fragment.add(faultHandlingFragment);

    }

    /**
     * Each flag is checked on its own. If the first flag is false and the second is true, only one
     * round tab is added, and it is labelled 2.
     */
    private void addShowFragment() {
        if (inspectionCard.isFirst()) {
            list_fragment.add(AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdFirst(),
                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null));
            // R.string.times is used as a format pattern and filled with the round number, here 1.
            list_title.add(String.format(getString(R.string.times), 1));
        }

        if (inspectionCard.isSecond()) {
            list_fragment.add(AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdSecond(),
                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null));
            list_title.add(String.format(getString(R.string.times), 2));

        }

        if (inspectionCard.isThird()) {
            list_fragment.add(AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdThird(),
                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null));
            list_title.add(String.format(getString(R.string.times), 3));

        }

        if (inspectionCard.isFourth()) {
            // Here the title is added before the fragment, but both lists still grow by one, so
            // they stay aligned before the adapter reads them.
            list_title.add(String.format(getString(R.string.times), 4));
            list_fragment.add(AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdFourth(),
                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null));

        }

    }

    private void initViewPager() {
        mAdapter = new Inspection_tab_Adapter(getSupportFragmentManager(),
                list_fragment, list_title);
        viewPager.setAdapter(mAdapter);
        // There are at most six pages (consumables, four rounds, records), so a limit of 5 on each
        // side keeps every page alive from any position.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);


    }

    private void getIntentData() {
        inspectionCard = getIntent().getParcelableExtra(DATA);
        // The key is a literal rather than a constant; a missing extra yields 0.
        gensetId = getIntent().getIntExtra("genset_id", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME);

        isApprove = getIntent().getBooleanExtra(APPROVE, false);
        MaintenanceRecordId = getIntent().getStringExtra(MAINTENANCE_RECORD_ID);

        isMaintenance = getIntent().getBooleanExtra(ISMAINTENACE, false);
        suggest = getIntent().getStringExtra(SUGGEST);
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.shenpi_btn})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_left: {
                finish();
            }
            break;
            case R.id.tv_right: {
                // Inflated with a null root, so the layout is attached only through setView on the
                // AlertDialog.
                View view = LayoutInflater.from(getBaseContext()).
                        inflate(R.layout.dialog_add_inspection, null);

                TextView tv_inspection_data = (TextView) view.findViewById(R.id.tv_inspection_data);
                tv_inspection_data.setOnClickListener(v1 -> {
                    cancelDialog();
                    // Besides returning the id, getIDAndBoolean sets times. onActivityResult reads
                    // times later to know which round tab to add.
                    timesId = getIDAndBoolean();

                    // TextUtils.isEmpty counts both null and "" as empty. The empty string is
                    // returned when all four rounds are already used.
                    if (TextUtils.isEmpty(timesId)) {
                        Toast.makeText(InspectionOptionActivity.this, R.string.most_add_four_inspection, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getBaseContext(), AddInspectionActivity.class);
                        intent.putExtra("inspectionNumber", inspectionCard.getInspectionCardNumber());
                        intent.putExtra("id", timesId);
                        // The OK result for CODE_TABLE is handled in onActivityResult, which adds
                        // the new round tab.
                        startActivityForResult(intent, CODE_TABLE);
                    }
                });

                TextView tv_fault_handing = (TextView) view.findViewById(R.id.tv_fault_handing);
                tv_fault_handing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                        Intent intent = new Intent(getBaseContext(), FaultHandlingRecordsActivity.class);
                        // The whole parcelable card is sent under "data".
                        intent.putExtra("data", inspectionCard);
                        startActivityForResult(intent, CODE_FAULTE);
                    }
                });

                TextView tv_report_data = (TextView) view.findViewById(R.id.tv_report_data);
                tv_report_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                        Intent intent = new Intent(getBaseContext(), AddRepairActivity.class);
                        LogUtils.i("123", "cradNumber" + inspectionCard.getInspectionCardNumber());
                        // The card number is sent as a String here.
                        intent.putExtra("inspectionCardNumber", String.valueOf(inspectionCard.getInspectionCardNumber()));
                        intent.putExtra("genset_id", gensetId);
                        intent.putExtra("genset_name", gensetName);
                        // Started without a request code, so nothing on this screen is refreshed
                        // when the repair screen returns.
                        startActivity(intent);
                    }
                });

                // Stored in the shared dialog field so the option listeners can close it through
                // cancelDialog.
                dialog = new AlertDialog.Builder(this).setTitle(R.string.add)
                        .setView(view)
                        .create();
                dialog.show();
            }
            break;
            case R.id.shenpi_btn: {   //审批按钮
                showUserDialog();
            }
            break;

        }
    }

    /*
    * 显示审批id对话框
    *  */
    public void showUserDialog() {

        // Both rows write into the same Intent. The yes row sends State "1" and the no row sends
        // State "2", each with the text of its own label under "shenpi". Either row starts
        // UpRemark with request code 22.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(android.R.drawable.ic_dialog_email);

        //布局 ：布局标签view
        View layoutView = LayoutInflater.from(this).inflate(R.layout.sp_dalog, null);
        //按钮控件
        final TextView shenpi_yes=(TextView)layoutView.findViewById(R.id.shenpi_yes);
        final TextView shenpi_no = (TextView) layoutView.findViewById(R.id.shenpi_no);
        final LinearLayout toyshenpi = (LinearLayout) layoutView.findViewById(R.id.toyshenpi);
        final LinearLayout tonshenpi = (LinearLayout) layoutView.findViewById(R.id.tonshenpi);
        /**
         * 意图转到shenpi的页面
         */
        final Intent intent = new Intent(this, UpRemark.class);
        toyshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String States="1";

                String yshenpi = shenpi_yes.getText().toString();

                intent.putExtra("shenpi",yshenpi);
                intent.putExtra("MaintenanceRecordId",MaintenanceRecordId);
                intent.putExtra("State",States);

                // Request 22 returning OK makes onActivityResult set RESULT_OK for the caller and
                // finish this screen.
                startActivityForResult(intent, 22);
            }
        });
        tonshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String nshenpi = shenpi_no.getText().toString();
                final String States="2";
                intent.putExtra("shenpi",nshenpi);
                intent.putExtra("MaintenanceRecordId",MaintenanceRecordId);
                intent.putExtra("State",States);

                startActivityForResult(intent, 22);
            }
        });
        builder.setView(layoutView);
        // This overwrites the shared dialog field, so cancelDialog closes the approval dialog when
        // request 22 returns.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shared by the add dialog and the approval dialog; only the one created most recently is
     * tracked.
     */
    AlertDialog dialog = null;

    /**
     * Does nothing when no dialog was created yet or when it is already dismissed.
     */
    private void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public static final int CODE_TABLE = 20;
    private String timesId;

    /**
     * -1 means no free round. getIDAndBoolean sets it to 1 to 4, and the CODE_TABLE result reads
     * it to pick the round.
     */
    private int times = -1;

    // Picks the next unused inspection slot; empty when all four are used
    private String getIDAndBoolean() {

        String id;
        // The first false flag in order wins. For example, first = true and second = false gives
        // times 2 and the second test id, even if the third flag is true.
        if (inspectionCard.isFirst()) {
            if (inspectionCard.isSecond()) {
                if (inspectionCard.isThird()) {
                    if (inspectionCard.isFourth()) {
                        times = -1;
                        id = "";
                    } else {
                        times = 4;
                        id = inspectionCard.getInspectionCardTestIdFourth();
                    }
                } else {
                    times = 3;
                    id = inspectionCard.getInspectionCardTestIdThird();
                }
            } else {
                times = 2;
                id = inspectionCard.getInspectionCardTestIdSecond();
            }
        } else {
            times = 1;
            id = inspectionCard.getInspectionCardTestIdFirst();
        }

        return id;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so the tabs are left unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_FAULTE:
                    faultHandlingFragment.initHasContentView();
                    // The records tab is always last, so size - 1 selects it.
                    viewPager.setCurrentItem(list_fragment.size() - 1);

                    break;
                case CODE_TABLE:
                    AddInspectionItemFragment fragment = null;

                    // Any other value, such as -1, leaves fragment null, and nothing is inserted.
                    switch (times) {
                        case 1:
                            fragment = AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdFirst(),
                                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null);

                            break;
                        case 2:
                            fragment = AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdSecond(),
                                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null);

                            break;
                        case 3:
                            fragment = AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdThird(),
                                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null);

                            break;
                        case 4:
                            fragment = AddInspectionItemFragment.newInstance(inspectionCard.getInspectionCardTestIdFourth(),
                                    AddInspectionItemFragment.Type.SHOW, inspectionCard.getInspectionCardNumber(), null);

                            break;
                    }


                    if (fragment != null) {

                        // Marks the round as used on the in-memory card, so the next
                        // getIDAndBoolean moves on to the following round.
                        resetInspectionCard(times);
                        // The tab is inserted at size - 1 to keep the records tab last. For
                        // example, tabs [info, 1, records] become [info, 1, 2, records], and
                        // setCurrentItem(size - 2) = 2 then shows the new tab.
                        list_title.add(list_title.size() - 1, String.format(getString(R.string.times), times));
                        list_fragment.add(list_fragment.size() - 1, fragment);
                        // The pager and the tab strip only pick up the new page after the adapter
                        // is notified.
                        mAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(list_fragment.size() - 2);
                    }

                    break;
                case 22:         //如果审批按钮点击了，审批后返回值为ok的结果

                    setResult(RESULT_OK, new Intent());
                    cancelDialog();
                    finish();
                    break;
            }
        }
    }

    /**
     * Only changes the flag on the card object held here; values outside 1 to 4 change nothing.
     */
    private void resetInspectionCard(int times) {
        switch (times) {
            case 1:
                inspectionCard.setFirst(true);
                break;
            case 2:
                inspectionCard.setSecond(true);
                break;
            case 3:
                inspectionCard.setThird(true);
                break;
            case 4:
                inspectionCard.setFourth(true);
                break;
        }
    }

}
