/*
 * Shows a read-only list of parts for one genset ledger record, identified by an integer id passed
 * in the starting intent. onCreate binds views, reads the id, sets up the toolbar and then
 * requests the ledger detail, in that order. On a successful response the parts list is copied
 * into subDesignList, the create time and name texts are filled, and one row view per part is
 * inflated into llTabBomContent. A loading dialog covers the request and is dismissed on both
 * success and failure.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.GensetLedgerDetailBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.bean.PartKeyPartListShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ManagerGensetLedgerBomShowAct extends AutoLoginAppCompatAty {

    public static String TAG = "ManagerGensetLedgerBomShowAct";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_genset_ledger_create_time)
    TextView tvGensetLedgerCreateTime;
    @BindView(R.id.tv_genset_ledger_name)
    TextView tvGensetLedgerName;
    @BindView(R.id.ll_tab_bom_content)
    LinearLayout llTabBomContent;
    @BindView(R.id.tv_title_brand)
    TextView tvTitleBrand;
    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_no)
    TextView tvTitleNo;

    /**
     * Read from the "genset_ledger_id" extra; if the extra is absent it is 0, and that 0 is still
     * sent in the request.
     */
    private int getsetLedgerId;
    /**
     * Holds the parts of the latest response; inflateTabView reads only this list, so it must be
     * filled before that call.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_ledger_bom_show_manager);
        // Binding must come after setContentView so the @BindView ids exist; initActionBar needs
        // toolbar bound, and the request runs last so the views it fills are ready.
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        getGensetLedgerBomData();
    }

    private void initIntent() {
        getsetLedgerId = getIntent().getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        //返回为true则显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("关重件配置清单");
    }

    private void getGensetLedgerBomData() {
        showMyDialog(false, "正在加载");
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a
        // response arriving later does not reach the callbacks below.
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // Only Code 1 counts as success; any other code shows the returned Message as
                    // a toast and leaves the screen unchanged.
                    if (result.Code == 1) {
                        GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                        refreshGensetLedgerUi(gensetLedgerDetailBean);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                },
                throwable -> {
                    // The dialog is dismissed on error too, so a failed request does not leave it
                    // on screen.
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });

    }

    private void refreshGensetLedgerUi(GensetLedgerDetailBean gensetLedgerDetailBean) {
        // A null detail or null type detail changes nothing on screen; a null parts list still
        // fills the header texts and produces no rows, because subDesignList was cleared first.
        if (gensetLedgerDetailBean != null) {
            GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = gensetLedgerDetailBean.getGensetLedgerTypeDetail();
            if (gensetLedgerTypeDetail != null) {
                subDesignList.clear();
                List<PartKeyPartListShowBean> partKeyPartList = gensetLedgerTypeDetail.getPartKeyPartList();
                if (partKeyPartList != null) {
                    subDesignList.addAll(partKeyPartList);
                }
                tvGensetLedgerCreateTime.setText(DateUtils.
                    getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
                tvGensetLedgerName.setText(gensetLedgerTypeDetail.getGeneratorSetName());
                inflateTabView();
            }
        }
    }

    private void inflateTabView() {
        // Rows are numbered from 1 by list position: the third entry shows "3". A null entry still
        // adds a row but leaves its four texts as inflated.
        if (subDesignList != null && subDesignList.size() > 0) {
            for (int i = 0; i < subDesignList.size(); i++) {
                PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);
                View buttonLayout =
                    LayoutInflater.from(this).inflate(R.layout.include_tab_content_layout, null);
                // Each row is appended after any views llTabBomContent already holds.
                llTabBomContent.addView(buttonLayout);

                TextView tvTabContentNo =
                    (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
                TextView tvTabContentName =
                    (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
                TextView tvTabContentBrand =
                    (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
                TextView tvTabContentModel =
                    (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);
                if (partKeyPartListShowBean != null) {
                    tvTabContentNo.setText("" + (i + 1));
                    tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                    tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                    tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());
                }
            }
        }
    }
}
