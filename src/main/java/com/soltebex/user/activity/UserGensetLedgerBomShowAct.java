/*
 * Loads one genset ledger record by the id passed in the intent and lists its key-part
 * configuration as a table of numbered rows showing name, brand and model. onCreate binds the
 * views, reads the id, sets up the toolbar, then starts the request. A successful response fills
 * the ledger name and creation time and hands the part list to the row builder through the
 * subDesignList field. A progress dialog covers the request and is dismissed on both the success
 * and the error path, and the subscription is tied to the activity's destroy event.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.soltebex.user.adapter.UserBomTabViewShowAdapter;
import com.soltebex.user.bean.PartKeyPartListShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 关重件配置清单
 */

public class UserGensetLedgerBomShowAct extends AutoLoginAppCompatAty {
    public static String TAG = "UserGensetLedgerBomShowShowAct";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_no)
    TextView tvTitleNo;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_brand)
    TextView tvTitleBrand;
    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;
    @BindView(R.id.ll_tab_bom_content)
    LinearLayout llTabBomContent;
    @BindView(R.id.tv_genset_ledger_name)
    TextView tvGensetLedgerName;
    @BindView(R.id.tv_genset_ledger_create_time)
    TextView tvGensetLedgerCreateTime;

    private UserBomTabViewShowAdapter tabAdapter;
    /**
     * Holds the parts of the latest response. refreshGensetLedgerUi clears and refills it before
     * inflateTabView reads it.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();
    /**
     * Ledger id read from the intent extra "genset_ledger_id". It is 0 when the extra is absent,
     * and that 0 is still sent to the request.
     */
    private int getsetLedgerId;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow arrives as android.R.id.home and closes the screen. The call
        // still falls through to super afterwards.
        switch (id){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_ledger_bom_show);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        getGensetLedgerBomData();
    }

    private void initIntent() {
        getsetLedgerId = getIntent().getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initActionBar() {
        // The toolbar must be installed as the support action bar before the up arrow and title
        // are set on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("关重件配置清单");
    }

    private void getGensetLedgerBomData() {
        showMyDialog(false, "正在加载");
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed. A late
        // response then does not reach the views or show a toast from a finished screen.
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // A Code of 1 marks success. Any other code shows the server's Message as a
                    // toast and leaves the table empty.
                    if (result.Code == 1) {
                        GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                        refreshGensetLedgerUi(gensetLedgerDetailBean);

                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });
    }

    /**
     * 更新ui
     */
    private void refreshGensetLedgerUi(GensetLedgerDetailBean gensetLedgerDetailBean) {
        // Each level is null-checked. A null detail or type detail leaves the screen untouched,
        // while a null part list still sets name and time but builds no rows.
        if (gensetLedgerDetailBean != null) {
            GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = gensetLedgerDetailBean.getGensetLedgerTypeDetail();
            if (gensetLedgerTypeDetail != null) {
                subDesignList.clear();
                List<PartKeyPartListShowBean> partKeyPartList = gensetLedgerTypeDetail.getPartKeyPartList();
                if (partKeyPartList != null) {
                    subDesignList.addAll(partKeyPartList);
                }
                tvGensetLedgerCreateTime.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
                tvGensetLedgerName.setText(gensetLedgerTypeDetail.getGeneratorSetName());

                inflateTabView();
            }
        }

    }

    /**
     * 创建table
     */
    private void inflateTabView() {
        // Rows are appended to llTabBomContent without clearing it first. onCreate loads once, so
        // each part appears once.
        if (subDesignList != null && subDesignList.size() > 0) {
            for (int i = 0; i < subDesignList.size(); i++) {
                PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);

                View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_tab_content_layout, null);
                llTabBomContent.addView(buttonLayout);
                TextView tvTabContentNo = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
                TextView tvTabContentName = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
                TextView tvTabContentBrand = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
                TextView tvTabContentModel = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);
                // A null entry still produces a blank row. Numbering uses the zero-based list
                // index plus one, not a count of filled rows, so with a null at index 1 the third
                // row still shows "3".
                if (partKeyPartListShowBean != null) {
                    tvTabContentNo.setText((i + 1) + "");
                    tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                    tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                    tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());
                }
            }
        }

    }
}
