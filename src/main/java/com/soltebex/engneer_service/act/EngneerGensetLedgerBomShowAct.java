/*
 * Shows the part list of one genset ledger entry, read-only. onCreate binds the views, reads the
 * ledger id from the intent, sets up the toolbar and then requests the ledger detail. On success,
 * refreshGensetLedgerUi copies the part list into subDesignList and fills the name and
 * creation-time labels. inflateTabView then appends one row per part to llTabBomContent. The
 * request is tied to the activity lifecycle, and both the dialog and the toasts are handled inside
 * its callbacks.
 */
package com.soltebex.engneer_service.act;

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

public class EngneerGensetLedgerBomShowAct extends AutoLoginAppCompatAty {
    public static String TAG = "EngneerGensetLedgerBomShowAct";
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
    /**
     * Ledger id taken from the "genset_ledger_id" extra. It is 0 when the extra is absent, and
     * that 0 is still passed to the request.
     */
    private int getsetLedgerId;
    /**
     * Holds the parts of the latest successful load. It is cleared before each refill, so a second
     * refresh replaces the entries instead of adding to them.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_ledger_bom_show_engeer);
        // Binding must run before initActionBar, which reads the toolbar field, and before any
        // response handler writes to the bound views.
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        // Called last so the ledger id and the toolbar are ready before the request starts.
        getGensetLedgerBomData();
    }

    private void initIntent() {
        getsetLedgerId = getIntent().getIntExtra("genset_ledger_id",0);
        LogUtils.i(TAG,"=="+"getsetLedgerId==="+getsetLedgerId);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("关重件配置清单");
    }

    private void getGensetLedgerBomData() {
        // The dialog opened here is closed in both the success handler and the error handler.
        showMyDialog(false,"正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            LogUtils.i(TAG,"call: result===="+result);
            cancelProgressDialog();
            // Only Code 1 counts as success. Any other code shows the server's Message as a short
            // toast and leaves the labels and rows unset.
            if (result.Code == 1) {
                GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                refreshGensetLedgerUi(gensetLedgerDetailBean);
            }else {
                Toast.makeText(this,result.Message,Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG,"===throwable===="+throwable);
            Toast.makeText(this,"加载失败",Toast.LENGTH_SHORT).show();
        });
    }

    private void refreshGensetLedgerUi(GensetLedgerDetailBean gensetLedgerDetailBean) {
        // A null detail or a null type detail returns without touching subDesignList or any view.
        if (gensetLedgerDetailBean != null) {
            GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = gensetLedgerDetailBean.getGensetLedgerTypeDetail();
            if (gensetLedgerTypeDetail != null) {
                subDesignList.clear();
                List<PartKeyPartListShowBean> partKeyPartList = gensetLedgerTypeDetail.getPartKeyPartList();
                // A null part list leaves subDesignList empty. The labels are still filled, and
                // inflateTabView then adds no rows.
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
     * Rows are appended to llTabBomContent, and existing children of the container are not removed
     * here.
     */
    private void inflateTabView() {
        if (subDesignList != null && subDesignList.size()>0) {
            for (int i = 0; i < subDesignList.size(); i++) {
                PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);
                // The row is inflated with a null parent and added afterwards, so its layout
                // params come from addView defaults rather than the root attributes in the row's
                // XML.
                View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_tab_content_layout, null);
                llTabBomContent.addView(buttonLayout);
                TextView tvTabContentNo = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
                TextView tvTabContentName = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
                TextView tvTabContentBrand = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
                TextView tvTabContentModel = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);
                // A null element still leaves its inflated row in place with the default text.
                // Numbering follows the list position, so the element at index 2 shows "3".
                if (partKeyPartListShowBean != null) {
                    tvTabContentNo.setText(""+(i+1));
                    tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                    tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                    tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());
                }
            }
        }
    }

}
