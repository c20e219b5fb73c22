/*
 * Shows a generator set's quality-test record and its on-site acceptance record in two collapsible
 * sections, loaded through GeneratorsetAccountRepository. The genset id is read from the fragment
 * arguments in onCreate, views are bound in onCreateView, and the picture adapters and refresh
 * listener are wired in onActivityCreated. The first time the fragment is visible, autoRefresh
 * fires the refresh listener, which calls refreshData. On success refreshUIData fills the text
 * fields, the pass/fail radio group, four picture grids and the signature images. Every failure
 * path hides both content blocks and puts a message in their placeholder views instead.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.user.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.user.bean.GensetLedgerQualityShowBean;
import com.soltebex.user.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetOrderTestReportAccountFrag extends Fragment {


    private static final String TAG = "GensetOrderTestReportAccountFrag";
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_acceptance_create_date)
    TextView etAcceptanceCreateDate;
    @BindView(R.id.tv_acceptance_create_user)
    TextView tvAcceptanceCreateUser;
    @BindView(R.id.et_warranty_reminder_date)
    TextView etWarrantyReminderDate;
    @BindView(R.id.tv_warranty_due_time)
    TextView tvWarrantyDueTime;
    @BindView(R.id.tv_on_site_time)
    TextView tvOnSiteTime;
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;

    @BindView(R.id.ll_acceptance_content)
    LinearLayout llAcceptanceContent;
    @BindView(R.id.tv_acceptanc_no_data)
    TextView tvAcceptanceNoData;

    @BindView(R.id.llout_customer_signature)
    LinearLayout lloutCustomerSignature;
    @BindView(R.id.iv_customer_signature)
    ImageView ivCustomerSignature;

    @BindView(R.id.llout_customer_signature2)
    LinearLayout lloutCustomerSignature2;
    @BindView(R.id.iv_customer_signature2)
    ImageView ivCustomerSignature2;

    @BindView(R.id.ll_engineer_signature)
    LinearLayout llEngineerSignature;
    @BindView(R.id.iv_engineer_signature)
    ImageView ivEngineerSignature;

    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.et_date)
    TextView etDate;


    @BindView(R.id.ll_quality_content)
    LinearLayout llQualityContent;
    @BindView(R.id.tv_quality_no_data)
    TextView tvQualityNoData;

    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    /**
     * Signature view for the quality record; refreshUIData only turns it on when the record
     * carries a signature path.
     */
    @BindView(R.id.sgv)
    SignatureView sgv;

    @BindView(R.id.ll_quality_layout)
    LinearLayout llQualityLayout;
    @BindView(R.id.ll_btn_quality_layout)
    LinearLayout llBtnQualityLayout;
    @BindView(R.id.ll_acceptance_layout)
    LinearLayout llAcceptanceLayout;
    @BindView(R.id.ll_btn_acceptance_layout)
    LinearLayout llBtnAcceptanceLayout;
    @BindView(R.id.iv_acceptance_arrow)
    ImageView ivAcceptanceArrow;
    @BindView(R.id.iv_quality_arrow)
    ImageView ivQualityArrow;
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.et_acceptance_equipment_name)
    TextView etAcceptanceEquipmentName;
    @BindView(R.id.et_acceptance_factory_date)
    TextView etAcceptanceFactoryDate;


    /**
     * Pull-to-refresh container whose refresh callback is the only caller of refreshData;
     * load-more is switched off in initRefresh.
     */
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;


    /**
     * Kept so onDestroyView can release the ButterKnife bindings; after unbinding, the bound view
     * fields are null.
     */
    Unbinder unbinder;
    /**
     * Adapters for the product, check and factory grids; each one wraps the matching public list
     * below and is refreshed with notifyDataSetChanged after that list is refilled.
     */
    private GvPicDeleteAdapter pPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;
    /**
     * Created in initAdapter rather than here, so it stays null until onActivityCreated has run.
     */
    private List<ImagePath> mListOnSitePic;
    private GvPicDeleteAdapter picOnSiteAdapter;

    /**
     * Ensures the visibility hint triggers the automatic refresh only once; whichever of
     * setUserVisibleHint or onActivityCreated fires the refresh first clears it.
     */
    private boolean mIsFirst = true;
    /**
     * Latest visibility hint, remembered because the hint can arrive before the views exist, and
     * onActivityCreated then needs to know whether to refresh.
     */
    private boolean mIsVisibleToUser;
    private Generatorset genset;
    /**
     * Stays 0 when no arguments or no "genset_id" entry were supplied.
     */
    private int gensetID;
    /**
     * Request parameters, reused across refreshes and cleared at the start of each request.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * These lists are the same instances the grid adapters display, so they must be changed in
     * place (clear and add) and never reassigned, or the grids would stop reflecting them.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();
    /**
     * Signature paths from the last on-site record; they are only written when the matching URL
     * list has the expected size.
     */
    private String customerImageUrl;
    private String customerImageUrl2;
    private String operatorImageUrl;

    /**
     * A null bundle leaves the arguments unset, in which case getIntentData keeps gensetID at 0
     * and genset at null.
     */
    public static GensetOrderTestReportAccountFrag newInstanceFrag(Bundle bundleData) {

        GensetOrderTestReportAccountFrag gensetRunningRecordAccountFrag = new GensetOrderTestReportAccountFrag();
        if (bundleData != null) {
            gensetRunningRecordAccountFrag.setArguments(bundleData);
        }
        return gensetRunningRecordAccountFrag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so gensetID is set before any refresh can build its request.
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

        View view = inflater.inflate(R.layout.frag_genset_test_report_account, container, false);
        // Binds every @BindView field and the @OnClick handler to this inflated view.
        unbinder = ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.background_white));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initRefresh();

        // Covers the case where the fragment became visible before its views existed: the earlier
        // hint could not refresh because srlGensetAccount was still null.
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

        // Refreshes only on the first visible hint that arrives after the views are bound; later
        // hints just record visibility.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    /**
     * Each grid is read-only: its first callback does nothing, and tapping an item opens
     * ImagePathActivity over that grid's list at the tapped position.
     */
    private void initAdapter() {
        pPicAdapter = new GvPicDeleteAdapter(pPicList, getActivity(),
                v -> {

                },
                (view, position) -> {
                    ImagePathActivity.actionStart(getActivity(), pPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, getActivity(),
                v -> {

                },
                (view, position) -> {
                    ImagePathActivity.actionStart(getActivity(), cPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);

        fPicAdapter = new GvPicDeleteAdapter(fPicList, getActivity(),
                v -> {

                },
                (view, position) -> {
                    ImagePathActivity.actionStart(getActivity(), fPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);

        // The on-site list is created here, so refreshUIData must not run before initAdapter.
        mListOnSitePic = new ArrayList<>();
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, getActivity(),
                v -> {

                },
                (view, position) -> {
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(getActivity(), mListOnSitePic, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
    }

    private void initRefresh() {

        // autoRefresh calls from the visibility logic land here, so this listener must be set
        // before autoRefresh is called.
        srlGensetAccount.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        srlGensetAccount.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The cast expects the host activity to be an AutoLoginAppCompatAty; any exception, including
     * a wrong host type or a detached fragment, is ignored so the result callbacks carry on.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Ends both the refresh and load-more animations; the null check covers callbacks that arrive
     * after the view has been unbound.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }


    private void refreshData() {
        // For gensetID 42 the request carries GeneratorSetId "42" with DateStart and DateEnd sent
        // blank.
        params.clear();
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", "");
        params.put("DateEnd", "");

        // Both callbacks touch the bound views directly on the main thread, so they return early
        // once the view is unbound or the fragment has left its activity.
        GeneratorsetAccountRepository.getGensetAccountTestReportRepository(params)
                .subscribe(
                        result -> {
                            LogUtils.i(TAG, "call: result====" + result);
                            finishRefresh();
                            cancleDialog();
                            if (llQualityContent == null || getActivity() == null) {
                                return;
                            }
                            if (result != null) {
                                // Code 1 is the only value treated as success; any other code
                                // shows result.Message in both placeholders and in a toast.
                                if (result.Code == 1) {

                                    GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean = result.Data;
                                    if (gensetAccontImportantPartRecordBean != null) {
                                        refreshUIData(gensetAccontImportantPartRecordBean);
                                    } else {
                                        llQualityContent.setVisibility(View.GONE);
                                        tvQualityNoData.setVisibility(View.VISIBLE);
                                        tvQualityNoData.setText(R.string.now_no_data);

                                        llAcceptanceContent.setVisibility(View.GONE);
                                        tvAcceptanceNoData.setVisibility(View.VISIBLE);
                                        tvAcceptanceNoData.setText(R.string.now_no_data);

                                        Toast.makeText(getActivity(), getString(R.string.now_no_data), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    llQualityContent.setVisibility(View.GONE);
                                    tvQualityNoData.setVisibility(View.VISIBLE);
                                    tvQualityNoData.setText(result.Message);

                                    llAcceptanceContent.setVisibility(View.GONE);
                                    tvAcceptanceNoData.setVisibility(View.VISIBLE);
                                    tvAcceptanceNoData.setText(result.Message);

                                    Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                llQualityContent.setVisibility(View.GONE);
                                tvQualityNoData.setVisibility(View.VISIBLE);
                                tvQualityNoData.setText(R.string.require_faild_please_reload);

                                llAcceptanceContent.setVisibility(View.GONE);
                                tvAcceptanceNoData.setVisibility(View.VISIBLE);
                                tvAcceptanceNoData.setText(R.string.require_faild_please_reload);

                                Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                            }
                        },
                        throwable -> {
                            finishRefresh();
                            cancleDialog();
                            throwable.printStackTrace();
                            if (llQualityContent == null || getActivity() == null) {
                                return;
                            }
                            llQualityContent.setVisibility(View.GONE);
                            tvQualityNoData.setVisibility(View.VISIBLE);
                            tvQualityNoData.setText(R.string.net_load_faild_please_reload);

                            llAcceptanceContent.setVisibility(View.GONE);
                            tvAcceptanceNoData.setVisibility(View.VISIBLE);
                            tvAcceptanceNoData.setText(R.string.net_load_faild_please_reload);
                            Toast.makeText(getActivity(), getString(R.string.net_lincked_failed), Toast.LENGTH_SHORT).show();
                            LogUtils.i(TAG, "===throwable====" + throwable);
                        }
                );
    }

    /**
     * Both header rows act as toggles for their own section.
     */
    @OnClick({R.id.ll_btn_acceptance_layout, R.id.ll_btn_quality_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_acceptance_layout:
                showAccptance();
                break;
            case R.id.ll_btn_quality_layout:
                showQuality();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the quality section between shown and hidden, selecting the arrow icon while the
     * section is shown.
     */
    private void showQuality() {
        if (llQualityLayout.getVisibility() == View.VISIBLE) {
            llQualityLayout.setVisibility(View.GONE);
            ivQualityArrow.setSelected(false);
        } else {
            llQualityLayout.setVisibility(View.VISIBLE);
            ivQualityArrow.setSelected(true);
        }
    }

    /**
     * Same toggle as showQuality, for the acceptance section.
     */
    private void showAccptance() {
        if (llAcceptanceLayout.getVisibility() == View.VISIBLE) {
            llAcceptanceLayout.setVisibility(View.GONE);
            ivAcceptanceArrow.setSelected(false);
        } else {
            llAcceptanceLayout.setVisibility(View.VISIBLE);
            ivAcceptanceArrow.setSelected(true);
        }
    }


    /**
     * Fills the quality section from getOrderQuality and the acceptance section from
     * getOrderOnSite. Each section is handled on its own, so one may show data while the other
     * shows "no data".
     */
    private void refreshUIData(GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean) {

        GensetLedgerQualityShowBean orderQuality = gensetAccontImportantPartRecordBean.getOrderQuality();
        if (orderQuality != null) {
            llQualityContent.setVisibility(View.VISIBLE);
            tvQualityNoData.setVisibility(View.GONE);

            // The factory date comes from the record's own create time, not from the quality
            // entry's.
            etFactoryDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
            tvCreateUser.setText(orderQuality.getCreateName());
            etCreateDate.setText(DateUtils.getFormatMin(orderQuality.getCreateTime()));
            etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));
            // A qualified result selects rd_agree; anything else selects rd_disagree.
            rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);

            // All three lists are cleared before refilling, so repeated refreshes replace the
            // pictures rather than append duplicates.
            pPicList.clear();
            cPicList.clear();
            fPicList.clear();
            List<String> pTmpUrls = orderQuality.getOrderForQualityProductImagesArrays();
            for (int i = 0; i < pTmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, pTmpUrls.get(i));
                pPicList.add(imagePath);
            }
            pPicAdapter.notifyDataSetChanged();

            List<String> cTmpUrls = orderQuality.getOrderForQualityCheckImagesArrays();
            for (int i = 0; i < cTmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cTmpUrls.get(i));
                cPicList.add(imagePath);
            }
            cPicAdapter.notifyDataSetChanged();

            List<String> fTempUrls = orderQuality.getOrderForQualityFactoryImagesArrays();
            for (int i = 0; i < fTempUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, fTempUrls.get(i));
                fPicList.add(imagePath);
            }
            fPicAdapter.notifyDataSetChanged();

            // A signature path containing "../" is loaded as a URL, anything else as a local file;
            // an empty path leaves the signature view untouched.
            String orderForQualitySignatureImages = orderQuality.getOrderForQualitySignatureImages();
            if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                sgv.setShow(true);
                if (orderForQualitySignatureImages.contains("../")) {
                    sgv.setImageUrl(orderForQualitySignatureImages, true);
                } else {
                    sgv.setImageFile(orderForQualitySignatureImages, true);
                }
            }
        } else {
            llQualityContent.setVisibility(View.GONE);
            tvQualityNoData.setVisibility(View.VISIBLE);
            tvQualityNoData.setText(R.string.now_no_data);

        }

        GensetLedgerOnSiteShowBean orderOnSite = gensetAccontImportantPartRecordBean.getOrderOnSite();
        // The record's create time is shown first as a fallback and is overwritten below by the
        // on-site entry's create time when that entry exists.
        etAcceptanceCreateDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
        if (orderOnSite != null) {
            llAcceptanceContent.setVisibility(View.VISIBLE);
            tvAcceptanceNoData.setVisibility(View.GONE);

            etAddress.setText(orderOnSite.getAddress());
            tvAcceptanceCreateUser.setText(orderOnSite.getCreateName());
            etAcceptanceCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));
            // Appending an empty string turns whatever the getter returns into the String that the
            // formatter receives.
            etWarrantyReminderDate.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyReminderTime() + ""));
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));
            tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));

            // Cleared before refill, for the same reason as the quality picture lists.
            mListOnSitePic.clear();
            List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
            for (int i = 0; i < tmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListOnSitePic.add(imagePath);
            }
            picOnSiteAdapter.notifyDataSetChanged();

            // Customer signatures are shown only for exactly one or two URLs; with one, only the
            // first image view is set, and any other count leaves both views as they were.
            List<String> tmpCustomerUrls = orderOnSite.getOrderForOnSiteCustomerSignsUrlsArrays();
            if (tmpCustomerUrls.size() == 1) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
            } else if (tmpCustomerUrls.size() == 2) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
                customerImageUrl2 = tmpCustomerUrls.get(1);
                setSignImage(customerImageUrl2, ivCustomerSignature2);
            }

            // The engineer signature is shown only when there is exactly one URL.
            List<String> tmpEngineerUrls = orderOnSite.getOrderForOnSiteEngineerSignsUrlsArrays();
            if (tmpEngineerUrls.size() == 1) {
                operatorImageUrl = tmpEngineerUrls.get(0);
                setSignImage(operatorImageUrl, ivEngineerSignature);
            }
        } else {
            llAcceptanceContent.setVisibility(View.GONE);
            tvAcceptanceNoData.setVisibility(View.VISIBLE);
            tvAcceptanceNoData.setText(R.string.now_no_data);
        }
    }

    // Relative server paths are loaded as URLs, anything else as a local file
    private void setSignImage(String imageUrl, ImageView ivSign){
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }

}
