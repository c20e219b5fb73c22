/*
 * Shows the quality certificate and on-site acceptance records of one generator set, each in a
 * collapsible section with its own no-data label. onCreate reads the set's id from the arguments,
 * and onCreateView binds the views. onActivityCreated attaches the picture adapters and the
 * refresh listener. The first automatic refresh starts either there or in setUserVisibleHint,
 * whichever first finds the page visible with its views bound. Each refresh sends one request. A
 * successful result goes to refreshUIData, which fills both sections; every other outcome writes a
 * message into both no-data labels and shows a toast.
 */
package com.soltebex.manager_service.frag;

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
import com.soltebex.manager_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;
import com.soltebex.order_service.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.order_service.bean.GensetLedgerQualityShowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发电机台账，合格报告
public class GensetOrderTestReportAccountFrag extends Fragment {
    private static final String TAG = "GensetOrderTestReportAccountFrag";
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Guards the single automatic refresh. It is cleared by whichever of onActivityCreated or
     * setUserVisibleHint starts that refresh, so becoming visible again later does not reload.
     */
    private boolean mIsFirst = true;
    /**
     * Stays 0 when there are no arguments or the "genset_id" key is missing, and is then sent as
     * "0".
     */
    private int gensetID;
    private Generatorset genset;
    /**
     * One map is reused for every request; refreshData clears it before filling it.
     */
    private Map<String, String> params = new HashMap<>();

    @BindView(R.id.tv_quality_no_data)
    TextView tvQualityNoData;
    @BindView(R.id.ll_quality_content)
    LinearLayout llQualityContent;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.sgv)
    SignatureView sgv;
    @BindView(R.id.ll_quality_layout)
    LinearLayout llQualityLayout;
    @BindView(R.id.iv_quality_arrow)
    ImageView ivQualityArrow;
    @BindView(R.id.tv_acceptanc_no_data)
    TextView tvAcceptanceNoData;
    @BindView(R.id.ll_acceptance_content)
    LinearLayout llAcceptanceContent;
    @BindView(R.id.iv_acceptance_arrow)
    ImageView ivAcceptanceArrow;
    @BindView(R.id.ll_acceptance_layout)
    LinearLayout llAcceptanceLayout;
    @BindView(R.id.ll_btn_acceptance_layout)
    LinearLayout llBtnAcceptanceLayout;
    @BindView(R.id.ll_btn_quality_layout)
    LinearLayout llBtnQualityLayout;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.tv_acceptance_create_user)
    TextView tvAcceptanceCreateUser;
    @BindView(R.id.et_acceptance_create_date)
    TextView etAcceptanceCreateDate;
    @BindView(R.id.et_acceptance_equipment_name)
    TextView etAcceptanceEquipmentName;
    @BindView(R.id.et_acceptance_factory_date)
    TextView etAcceptanceFactoryDate;
    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    @BindView(R.id.et_address)
    TextView etAddress;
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
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;
    @BindView(R.id.tv_warranty_due_time)
    TextView tvWarrantyDueTime;
    @BindView(R.id.tv_on_site_time)
    TextView tvOnSiteTime;
    @BindView(R.id.et_warranty_reminder_date)
    TextView etWarrantyReminderDate;

    /**
     * The last value passed to setUserVisibleHint. onActivityCreated uses it to refresh a page
     * that was marked visible before its views were bound.
     */
    private boolean mIsVisibleToUser;
    /**
     * Each adapter wraps one of the public lists below. Those lists are cleared and refilled in
     * place and then followed by notifyDataSetChanged, so an adapter never needs to be replaced.
     */
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter pPicAdapter;

    private GvPicDeleteAdapter fPicAdapter;
    private List<ImagePath> mListOnSitePic;
    private GvPicDeleteAdapter picOnSiteAdapter;

    /**
     * The signature paths last shown, kept from the most recent on-site result.
     */
    private String customerImageUrl;
    private String customerImageUrl2;
    private String operatorImageUrl;


    /**
     * With a null bundle no arguments are set, so getIntentData keeps gensetID at 0 and genset at
     * null.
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
        // Arguments are read here, before any view exists, so gensetID is ready before the first
        // refresh can run.
        getIntentData();
    }

    private void getIntentData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            gensetID = bundle.getInt("genset_id", 0);
            genset = (Generatorset) bundle.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_test_report_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adapters and the refresh listener must be in place before autoRefresh. Without the
        // listener the refresh would never call refreshData, and without the adapters the pictures
        // in its result would have nowhere to go.
        initAdapter();
        initRefresh();
        // Example: the hint arrives as true before binding. srlGensetAccount is still null in
        // setUserVisibleHint, so mIsFirst stays true there, and this branch then starts the
        // refresh.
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
        // This refreshes only the first time the page becomes visible. The null check leaves
        // mIsFirst true until the views are bound, so the load is put off rather than lost.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }

        }

    }

    /**
     * The item-click handlers pass these same list objects to ImagePathActivity along with the
     * tapped position.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();

    private void initAdapter() {
        // Each grid is display-only. Its first callback does nothing, and tapping a picture opens
        // ImagePathActivity at that index of the grid's own list.
        pPicAdapter = new GvPicDeleteAdapter(pPicList, getActivity(), view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(getActivity(), pPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, getActivity(), view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(getActivity(), cPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);

        fPicAdapter = new GvPicDeleteAdapter(fPicList, getActivity(), view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(getActivity(), fPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);

        // The on-site list is created anew each time onActivityCreated runs, and the new adapter
        // wraps the new list.
        mListOnSitePic = new ArrayList<>();
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, getActivity(), view -> {
        }, (view, position) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(getActivity(), mListOnSitePic, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);

    }

    private void initRefresh() {
        // Both a pull-down and autoRefresh reach refreshData through this listener.
        srlGensetAccount.setOnRefreshListener(lisner -> {
            refreshData();
        });
        // Only pull-to-refresh is used; load-more is turned off.
        srlGensetAccount.setEnableLoadmore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never bound the views, so it is checked before
        // unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The cast fails if the host is not an AutoLoginAppCompatAty, and the call fails if the
     * activity is gone. Either exception is swallowed, so the callbacks go on to update the page.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Both finish calls run so the spinner stops whichever gesture started it. The null check
     * covers a result that arrives after onDestroyView has unbound the views.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {
        // Clearing first means each request carries only the three keys set below.
        params.clear();

        // Appending "" turns the int into a string, so 12 becomes "12".
        params.put("GeneratorSetId", gensetID + "");
        params.put("DateStart", "");
        params.put("DateEnd", "");

        // Both callbacks below stop once the refresh has finished if the page has left by then:
        // its views are unbound, or the fragment is detached.
        GeneratorsetAccountRepository.getGensetAccountTestReportRepository(params)
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    // The spinner and the progress dialog are stopped before the early return, so
                    // they end even when the page is gone.
                    finishRefresh();
                    cancleDialog();
                    if (llQualityContent == null || getActivity() == null) {
                        return;
                    }

                    // There are four outcomes. Code 1 with Data goes to refreshUIData. Code 1 with
                    // null Data shows now_no_data. Any other code shows the server's Message. A
                    // null result shows a reload prompt and a request-error toast.
                    if (result != null) {
                        if (result.Code == 1) {
                            GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean = result.Data;

                            if (gensetAccontImportantPartRecordBean != null)
                                refreshUIData(gensetAccontImportantPartRecordBean);
                            else {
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

                }, throwable -> {
                    // A failed request shows a network-failure message in both sections, after the
                    // same spinner, dialog and page-gone handling as success.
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
                });


    }

    /**
     * Each header toggles only its own section.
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
     * The arrow's selected state follows the section, selected when the section is expanded. The
     * section's current visibility decides which way it toggles.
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
     * Fills the quality section and then the acceptance section. Each section shows its content or
     * its no-data label on its own, so one can have data while the other does not.
     */
    private void refreshUIData(GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean) {
        GensetLedgerQualityShowBean orderQuality = gensetAccontImportantPartRecordBean.getOrderQuality();

        //合格证单
        if (orderQuality != null) {
            llQualityContent.setVisibility(View.VISIBLE);
            tvQualityNoData.setVisibility(View.GONE);
            // The factory date comes from the whole record's creation time, not from orderQuality.
            etFactoryDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
            tvCreateUser.setText(orderQuality.getCreateName());
            etCreateDate.setText(DateUtils.getFormatMin(orderQuality.getCreateTime()));
            etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));
            // isIsQualified true checks rd_agree; false checks rd_disagree.
            rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);

            // The lists are cleared before refilling, so a second refresh replaces the pictures
            // instead of adding duplicates.
            pPicList.clear();
            cPicList.clear();
            fPicList.clear();

            // Each URL string becomes one URL-type ImagePath; for example, two product URLs give
            // two tiles in gvProductPicture.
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


            // The signature is loaded only when the string is non-empty, otherwise sgv keeps its
            // earlier state. A value containing "../" loads as a URL and any other value as a
            // file, the same rule setSignImage uses.
            String orderForQualitySignatureImages = orderQuality.getOrderForQualitySignatureImages();
            if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                sgv.setShow(true);
                if (orderForQualitySignatureImages.contains("../")) {
                    sgv.setImageUrl(orderForQualitySignatureImages, true);
                } else
                    sgv.setImageFile(orderForQualitySignatureImages, true);
            }
        } else {
            llQualityContent.setVisibility(View.GONE);
            tvQualityNoData.setVisibility(View.VISIBLE);
            tvQualityNoData.setText(R.string.now_no_data);
        }
        //现场验收
        GensetLedgerOnSiteShowBean orderOnSite = gensetAccontImportantPartRecordBean.getOrderOnSite();
        // Set from the record's creation time so the field has a value even without on-site data.
        // It is overwritten below with the on-site creation time when orderOnSite exists.
        etAcceptanceCreateDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));

        if (orderOnSite != null) {
            llAcceptanceContent.setVisibility(View.VISIBLE);
            tvAcceptanceNoData.setVisibility(View.GONE);
            etAddress.setText(orderOnSite.getAddress());
            tvAcceptanceCreateUser.setText(orderOnSite.getCreateName());
            etAcceptanceCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));
            // The reminder time is concatenated with "" to make a string before formatting, unlike
            // the other dates here.
            etWarrantyReminderDate.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyReminderTime() + ""));
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));
            tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));

            // The list is cleared before refilling so repeated refreshes do not stack pictures.
            mListOnSitePic.clear();
            List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
            for (int i = 0; i < tmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListOnSitePic.add(imagePath);
            }

            picOnSiteAdapter.notifyDataSetChanged();
            // One customer signature fills only the first image, and two fill both. Any other
            // count, 0 or 3 for example, leaves both images and the stored paths as they were.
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
            // Only exactly one engineer signature is shown; other counts leave ivEngineerSignature
            // unchanged.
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

    // Server paths contain "../" and load as URLs; anything else is a local file
    private void setSignImage(String imageUrl, ImageView ivSign) {
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }
}
