/*
 * Shows the key parts ledger of one generator set as a numbered table, each row holding a part's
 * name, brand and model. The genset id comes from the fragment arguments in onCreate. The first
 * time the page is both visible and has its views bound, an automatic pull-to-refresh fires the
 * refresh listener, which calls refreshData. refreshData sends the id with empty start and end
 * dates to the repository. On success, refreshUIData copies the part list into subDesignList and
 * inflateTabView rebuilds the rows; empty, failed or error results hide the content and show a
 * message in tvNoData instead.
 */
package com.soltebex.manager_service.frag;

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
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;
import com.soltebex.order_service.bean.PartKeyPartListShowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机组重要部件台帐 - Fragment
 */
public class GensetOrderImportantPartsAccountFrag extends Fragment {
    private static final String TAG = "GensetOrderImportantPartsAccountFrag";

    Unbinder unbinder;

    @BindView(R.id.tv_genset_ledger_name)
    TextView tvGensetLedgerName;
    @BindView(R.id.tv_genset_ledger_create_time)
    TextView tvGensetLedgerCreateTime;
    @BindView(R.id.ll_tab_bom_content)
    LinearLayout llTabBomContent;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Generatorset genset;
    /**
     * Read from the arguments in onCreate; it stays 0 when there are no arguments or no
     * "genset_id" entry, and is sent as text in the GeneratorSetId parameter.
     */
    private int gensetID;

    /**
     * True until the first automatic refresh has been started, so later visibility changes do not
     * reload the page again.
     */
    private boolean mIsFirst = true;

    /**
     * Request parameters, cleared and refilled on every refresh so no key from an earlier call is
     * carried over.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Last value given to setUserVisibleHint; read in onActivityCreated for the case where the
     * hint arrived before the views existed.
     */
    private boolean mIsVisibleToUser;

    /**
     * Rows currently shown in the table; emptied and refilled by refreshUIData before each
     * rebuild.
     */
    private List<PartKeyPartListShowBean> subDesignList = new ArrayList<>();

    /**
     * Arguments are attached only when a bundle is given; a null bundle yields a fragment whose
     * gensetID stays 0.
     */
    public static GensetOrderImportantPartsAccountFrag newInstanceFrag(Bundle bundleData) {

        GensetOrderImportantPartsAccountFrag gensetRunningRecordAccountFrag = new GensetOrderImportantPartsAccountFrag();
        if (bundleData != null)
            gensetRunningRecordAccountFrag.setArguments(bundleData);

        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntentData();

    }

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

        // The refresh listener must be installed before autoRefresh is called, otherwise the
        // triggered refresh would not reach refreshData.
        initAdapter();
        // Covers the case where setUserVisibleHint(true) ran before the views were bound and so
        // could not start the refresh itself.
        if (mIsVisibleToUser) {

            mIsFirst = false;
            if (srlGensetAccount != null) {
                srlGensetAccount.autoRefresh();
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {

            if (mIsFirst) {

                // Before onCreateView the refresh layout field is still null, so mIsFirst stays
                // true and the first load is left to onActivityCreated.
                if (srlGensetAccount != null) {

                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }
        }
    }

    private void initAdapter() {

        // Both autoRefresh and the user's pull gesture end up in refreshData through this
        // listener.
        srlGensetAccount.setOnRefreshListener(lisner -> {

            refreshData();

        });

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
     * Closes the host's progress dialog; if the activity is null or is not an
     * AutoLoginAppCompatAty, the resulting exception is caught and nothing else happens.
     */
    private void cancleDialog() {

        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }

    }

    /**
     * Ends both the refresh and the load-more animation; the null check covers results that arrive
     * after onDestroyView has unbound the layout.
     */
    private void finishRefresh() {

        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }

    }

    private void refreshData() {

        params.clear();
        // The id is sent as text, and both date bounds are sent as empty strings because this page
        // has no date selection.
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", "");
        params.put("DateEnd", "");

        GeneratorsetAccountRepository.getGensetAccountImportantPartRepository(params)
                .subscribe(result -> {

                    LogUtils.i(TAG, "call: result====" + result);
                    finishRefresh();
                    cancleDialog();
                    // A result that arrives after the page has left finds the views unbound.
                    if (llContent == null || getActivity() == null) {
                        return;
                    }
                    // Three outcomes: Code 1 with data renders the table; Code 1 without data, or
                    // any other code, shows a message; a null result shows the reload hint
                    // together with an error toast.
                    if (null != result) {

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
                            // The server's Message is shown both in place of the content and as a
                            // toast.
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

                    finishRefresh();
                    cancleDialog();
                    throwable.printStackTrace();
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
     * Updates the creation time header first, then replaces subDesignList. A null or empty part
     * list leaves it empty, which inflateTabView turns into the no-data message.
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

    /**
     * Rebuilds the table from scratch: all old rows are removed first, so repeated refreshes never
     * stack duplicate rows.
     */
    private void inflateTabView() {

        llTabBomContent.removeAllViews();

        if (subDesignList == null || subDesignList.size() <= 0) {
            llContent.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(R.string.now_no_data);

            return;
        }

        llContent.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);

        // Row numbers are 1-based; for example, the third part in the list, at index 2, shows 3.
        for (int i = 0; i < subDesignList.size(); i++) {

            PartKeyPartListShowBean partKeyPartListShowBean = subDesignList.get(i);

            View buttonLayout = LayoutInflater.from(getActivity()).inflate(R.layout.include_tab_content_layout_account, null);
            llTabBomContent.addView(buttonLayout);

            TextView tvTabContentNo = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_no);
            TextView tvTabContentName = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_name);
            TextView tvTabContentBrand = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_brand);
            TextView tvTabContentModel = (TextView) buttonLayout.findViewById(R.id.tv_tab_content_model);

            // A null entry still leaves an inflated, empty row in the table, and the numbering
            // keeps counting past it.
            if (partKeyPartListShowBean != null) {

                tvTabContentNo.setText("" + (i + 1));
                tvTabContentName.setText(partKeyPartListShowBean.getOrderForDesignPartName());
                tvTabContentBrand.setText(partKeyPartListShowBean.getOrderForDesignPartBrand());
                tvTabContentModel.setText(partKeyPartListShowBean.getOrderForDesignPartModelAndNorm());

                int heightNo = tvTabContentNo.getHeight();
                int heightName = tvTabContentName.getHeight();
                int heightBrand = tvTabContentBrand.getHeight();
                int heightModel = tvTabContentModel.getHeight();

                List<Integer> heightList = new ArrayList<>();

                LogUtils.i(TAG, "==heightNo=" + heightNo + "==heightName=" + heightName + "==heightBrand=" + heightBrand + "==heightModel=" + heightModel);

            }

        }

    }

}
