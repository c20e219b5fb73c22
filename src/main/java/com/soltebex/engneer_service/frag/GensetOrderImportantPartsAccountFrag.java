/*
 * Shows the important-parts ledger page for one generator set, whose id comes from the fragment
 * arguments. When the page first becomes visible it starts the pull-to-refresh, and the refresh
 * listener requests the ledger from the repository. The result callback stops the refresh
 * indicators and the activity's progress dialog. It then either fills the header and one inflated
 * row per part, or hides the content and shows a message. Loading is lazy: mIsFirst and
 * mIsVisibleToUser are shared between setUserVisibleHint and onActivityCreated, because the
 * visibility hint can arrive either before or after the views are bound.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.bean.PartKeyPartListShowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类名：GensetOrderImportantPartsAccountFrag.java
 * @包名：com.soltebex.engneer_service.frag
 * @描述: 重要零部件明细账分页
 */
public class GensetOrderImportantPartsAccountFrag extends Fragment {
    private static final String TAG = "GensetOrderImportantPartsAccountFrag";
    @BindView(R.id.tv_genset_ledger_create_time)
    TextView tvGensetLedgerCreateTime;
    @BindView(R.id.tv_genset_ledger_name)
    TextView tvGensetLedgerName;
    @BindView(R.id.ll_tab_bom_content)
    LinearLayout llTabBomContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound view fields
     * are null, which is what the result callbacks check before touching the UI.
     */
    Unbinder unbinder;
    /**
     * Latest visibility hint; lets onActivityCreated start the load when the hint arrived before
     * the views existed.
     */
    private boolean mIsVisibleToUser;
    /**
     * Stays true until an automatic refresh has been started, so setUserVisibleHint does not start
     * another one after that.
     */
    private boolean mIsFirst = true;
    /**
     * Stays 0 when the arguments lack "genset_id"; sent to the server as the GeneratorSetId
     * string.
     */
    private int gensetID;
    /**
     * Reused request map, cleared and refilled on every refresh.
     */
    private Map<String, String> params = new HashMap<>();
    private Generatorset genset;
    /**
     * Parts currently rendered as rows; refreshUIData replaces its contents on each successful
     * load.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();

    /**
     * A null bundle sets no arguments, so getIntentData leaves gensetID at 0 and genset null.
     */
    public static GensetOrderImportantPartsAccountFrag newInstanceFrag(Bundle bundleData) {
        GensetOrderImportantPartsAccountFrag gensetRunningRecordAccountFrag = new GensetOrderImportantPartsAccountFrag();
        if (bundleData != null) {
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        }
        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    /**
     * Called from onCreate, so gensetID is set before any refresh can run.
     */
    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_important_parts_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before autoRefresh, because autoRefresh only fires the listener registered
        // here, and that listener is what requests the data.
        initAdapter();
        if (mIsVisibleToUser) {
            // Cleared before refreshing so a later visibility hint does not load a second time.
            mIsFirst = false;
            if (null != srlGensetAccount)
                srlGensetAccount.autoRefresh();
        }
    }

    // Loads the data only the first time the page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        // Stored even when no load happens here, so onActivityCreated can act on it once the views
        // exist.
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && mIsFirst) {
            // Before onCreateView the bound layout is null, so mIsFirst stays true and
            // onActivityCreated performs the first load instead.
            if (null != srlGensetAccount) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    private void initAdapter() {
        // The refresh listener is the only route into refreshData, both for pull-to-refresh and
        // for autoRefresh.
        srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
        // The whole ledger comes back in one response, so paging is turned off.
        srlGensetAccount.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * If the activity is null or not an AutoLoginAppCompatAty, the cast throws and the exception
     * is ignored, leaving any dialog untouched.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    private void finishRefresh() {
        if (srlGensetAccount != null) {
            // Both are called so whichever indicator is running stops.
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {
        params.clear();
        // For example, gensetID 12 is sent as "12"; both date bounds are sent as empty strings.
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", "");
        params.put("DateEnd", "");
        GeneratorsetAccountRepository.getGensetAccountImportantPartRepository(params)
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    // Runs before the view guard; finishRefresh does its own null check.
                    finishRefresh();
                    cancleDialog();
                    // A result that arrives after the page has left finds the views unbound.
                    if (llContent == null || getActivity() == null) {
                        return;
                    }
                    // Outcomes: Code 1 with data renders rows; Code 1 without data shows the
                    // no-data text; any other code shows result.Message in the text view and a
                    // toast; a null result shows the reload prompt.
                    if (result != null) {
                        if (result.Code == 1) {
                            GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean = result.Data;
                            if (gensetAccontImportantPartRecordBean != null) {
                                refreshUIData(gensetAccontImportantPartRecordBean);
                            } else {
                                llContent.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(R.string.now_no_data);
                            }
                        } else {
                            llContent.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(result.Message);
                            Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        llContent.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(R.string.require_faild_please_reload);
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // The error path also stops the indicators and the dialog first, so the
                    // spinner never stays up after a failure.
                    finishRefresh();
                    cancleDialog();
                    throwable.printStackTrace();
                    // Same guard as the success path, since the failure can also arrive after the
                    // views are unbound.
                    if (llContent == null || getActivity() == null) {
                        return;
                    }
                    llContent.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(R.string.require_faild_please_reload);
                    Toast.makeText(getActivity(), getString(R.string.net_lincked_failed), Toast.LENGTH_SHORT).show();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });
    }

    /**
     * Formats the ledger's create time through DateUtils for the header. A null or empty part list
     * leaves subDesignList empty, so inflateTabView shows the no-data text.
     */
    private void refreshUIData(GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean) {
        subDesignList.clear();
        tvGensetLedgerCreateTime.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
        List<PartKeyPartListShowBean> partKeyPartList = gensetAccontImportantPartRecordBean.getPartKeyPartList();
        if (partKeyPartList != null && partKeyPartList.size() > 0) {
            subDesignList.addAll(partKeyPartList);
        }

        LogUtils.i(TAG, "====subDesignList==" + subDesignList.size());

        inflateTabView();
    }

    private void inflateTabView() {
        // Old rows are removed first so a repeated refresh does not append duplicates.
        llTabBomContent.removeAllViews();
        // A non-empty list makes the content visible and hides the no-data text, which undoes what
        // an earlier failed or empty load may have set.
        if (subDesignList != null && subDesignList.size() > 0) {
            llContent.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            for (int i = 0; i < subDesignList.size(); i++) {
                PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);
                // Inflated without a parent and then added to the row container, so each part gets
                // its own row view.
                View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.include_tab_content_layout_account, null);
                llTabBomContent.addView(buttonLayout);
                TextView tvTabContentNo = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
                TextView tvTabContentName = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
                TextView tvTabContentBrand = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
                TextView tvTabContentModel = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);
                // A null entry still gets an inflated row but leaves its text views unset.
                if (null != partKeyPartListShowBean) {
                    // Numbering is 1-based: the first part shows "1" and the third shows "3".
                    tvTabContentNo.setText("" + (i + 1));
                    tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                    tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                    tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());
                    int heightNo = tvTabContentNo.getHeight();
                    int heightName = tvTabContentName.getHeight();
                    int heightBrand = tvTabContentBrand.getHeight();
                    int heightModel = tvTabContentModel.getHeight();
                    List<Integer> listHeight = new ArrayList<>();
                    LogUtils.i(TAG, "==heightNo=" + heightNo + "==heightName=" + heightName + "==heightBrand=" + heightBrand + "==heightModel=" + heightModel);
                }
            }
        } else {
            llContent.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(R.string.now_no_data);
        }
    }

}
