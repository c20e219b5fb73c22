/*
 * Shows a read-only test report for one generator set, with a quality-check section and an on-site
 * networking section, loaded from a repository call. Arguments supply the genset id in onCreate.
 * onActivityCreated wires the picture adapters and the pull-to-refresh listener, and then either
 * it or setUserVisibleHint starts the first automatic refresh. The refresh listener calls
 * refreshData, whose callbacks either fill both sections through refreshUIData or switch them to
 * no-data text. Each picture grid's adapter shares a list field with this class, so refreshUIData
 * clears and refills those lists in place before notifying the adapter.
 */
package com.soltebex.engneer_service.frag;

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
import com.soltebex.engneer_service.bean.GensetAccontImportantPartRecordBean;
import com.soltebex.engneer_service.repository.GeneratorsetAccountRepository;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.order_service.bean.GensetLedgerQualityShowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des: 订单-检测信息
 */

public class GensetOrderTestReportAccountFrag extends Fragment {

    private static final String TAG = "GensetOrderTestReportAccountFrag";

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind the
     * bound view fields are null, which is why later code null-checks them.
     */
    Unbinder unbinder;

    /**
     * Pull-to-refresh container whose refresh listener runs refreshData; it is null before binding
     * and after unbind, so every use is guarded.
     */
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    /**
     * Header row for the quality section; clicking it shows or hides llQualityLayout and sets the
     * arrow's selected state to match.
     */
    @BindView(R.id.ll_btn_quality_layout)
    LinearLayout llBtnQualityLayout;
    @BindView(R.id.ll_quality_layout)
    LinearLayout llQualityLayout;
    /**
     * Header row for the on-site section; clicking it shows or hides llAcceptanceLayout in the
     * same way as the quality header.
     */
    @BindView(R.id.ll_btn_acceptance_layout)
    LinearLayout llBtnAcceptanceLayout;
    @BindView(R.id.ll_acceptance_layout)
    LinearLayout llAcceptanceLayout;
    /**
     * Holds the quality fields; it is hidden and tvQualityNoData shown whenever there is no
     * quality record or the request fails.
     */
    @BindView(R.id.ll_quality_content)
    LinearLayout llQualityContent;
    @BindView(R.id.ll_acceptance_content)
    LinearLayout llAcceptanceContent;
    @BindView(R.id.iv_quality_arrow)
    ImageView ivQualityArrow;
    @BindView(R.id.iv_acceptance_arrow)
    ImageView ivAcceptanceArrow;

    @BindView(R.id.tv_acceptanc_no_data)
    TextView tvAcceptanceNoData;
    @BindView(R.id.tv_quality_no_data)
    TextView tvQualityNoData;

    //质保检查
    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    /**
     * Product, check and factory grids each show one image list from the quality record, through
     * pPicAdapter, cPicAdapter and fPicAdapter.
     */
    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.et_date)
    TextView etDate;
    /**
     * Checked to rd_agree when the quality record is marked qualified, otherwise to rd_disagree.
     */
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    /**
     * Quality-check signature; it is set only when the record carries a non-empty signature
     * string.
     */
    @BindView(R.id.sgv)
    SignatureView sgv;

    //联网插电
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.et_acceptance_equipment_name)
    TextView etAcceptanceEquipmentName;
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

    @BindView(R.id.llout_customer_signature)
    LinearLayout lloutCustomerSignature;
    @BindView(R.id.llout_customer_signature2)
    LinearLayout lloutCustomerSignature2;
    //工程师签名
    @BindView(R.id.ll_engineer_signature)
    LinearLayout llEngineerSignature;
    //客户签名
    @BindView(R.id.iv_customer_signature)
    ImageView ivCustomerSignature;
    //客户签名2
    @BindView(R.id.iv_customer_signature2)
    ImageView ivCustomerSignature2;
    //工程师签名
    @BindView(R.id.iv_engineer_signature)
    ImageView ivEngineerSignature;

    //出厂检查
    private GvPicDeleteAdapter pPicAdapter;
    /**
     * Adapters for the check and factory grids, created once per view in initAdapter over cPicList
     * and fPicList.
     */
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;
    /**
     * Cleared when an automatic refresh starts, so a later visibility hint does not reload the
     * page again.
     */
    private boolean mIsFirst = true;
    /**
     * Adapter for the on-site picture grid, backed by mListOnSitePic.
     */
    private GvPicDeleteAdapter picOnSiteAdapter;
    // 联网插电
    private List<ImagePath> mListOnSitePic;
    //客户签名
    private String customerImageUrl;
    //客户签名
    private String customerImageUrl2;
    //工程师签名
    private String operatorImageUrl;
    /**
     * Request parameters reused across refreshes; refreshData clears the map and then fills it
     * again each time.
     */
    private Map<String, String> params = new HashMap<>();
    // 出厂检查
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    /**
     * These lists belong to the adapters as well, so they are cleared and refilled rather than
     * replaced, keeping the adapter's reference valid.
     */
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();
    //当前机组里面的信息
    private int gensetID;
    private Generatorset genset;

    @BindView(R.id.et_acceptance_factory_date)
    TextView etAcceptanceFactoryDate;

    /**
     * Last value passed to setUserVisibleHint; onActivityCreated reads it to refresh a page that
     * became visible before its views were bound.
     */
    private boolean mIsVisibleToUser;

    /**
     * A null bundle leaves the arguments unset, so getIntentData keeps gensetID at 0 and genset at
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
        // Arguments are read here, before any view exists, so gensetID is ready by the time the
        // first refresh runs.
        getIntentData();
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gensetID = arguments.getInt("genset_id", 0);
            // Deserialized from the "genset" argument; a missing key gives null.
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_test_report_account, container, false);
        // Binding has to come before onActivityCreated, because initAdapter and initRefresh use
        // the bound grids and refresh layout directly.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are set up before any refresh can start, because the refresh callback notifies
        // them.
        initAdapter();
        initRefresh();
        // Covers a visible hint that arrived before binding, when setUserVisibleHint found the
        // refresh layout null and left mIsFirst true.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (srlGensetAccount != null) {
                srlGensetAccount.autoRefresh();
            }
        }

    }

    /**
     * 显示或隐藏的时候都会调用这个函数
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;
        // While the view is unbound the refresh layout is null, so mIsFirst stays true and the
        // refresh is left to onActivityCreated.
        if (isVisibleToUser && mIsFirst) {
            if (srlGensetAccount != null) {
                mIsFirst = false;
                srlGensetAccount.autoRefresh();
            }
        }
    }

    /**
     * Each of the four grids gets an ONLY_SHOW adapter whose delete callback does nothing; tapping
     * an item opens ImagePathActivity with that grid's whole list and the tapped position.
     */
    private void initAdapter() {
        //图片
        pPicAdapter = new GvPicDeleteAdapter(pPicList, getActivity(),
                v -> {
                }, (v, position) -> {
            ImagePathActivity.actionStart(getActivity(), pPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);

        gvProductPicture.setAdapter(pPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, getActivity(),
                v -> {
                }, (v, position) -> {
            ImagePathActivity.actionStart(getActivity(), cPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);

        gvCheckPicture.setAdapter(cPicAdapter);

        fPicAdapter = new GvPicDeleteAdapter(fPicList, getActivity(),
                v -> {
                }, (v, position) -> {
            ImagePathActivity.actionStart(getActivity(), fPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);

        gvFactoryPicture.setAdapter(fPicAdapter);

        // 联网插电
        mListOnSitePic = new ArrayList<>();
        //图片
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, getActivity(),
                v -> {
                }, (v, position) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(getActivity(), mListOnSitePic, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
    }


    private void initRefresh() {
        srlGensetAccount.setOnRefreshListener(lisner -> {
            refreshData();
        });
        // Only pull-down refresh is used; finishLoadmore in finishRefresh has no load-more to
        // stop.
        srlGensetAccount.setEnableLoadmore(false);

    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound views back to null. A request still running can call back after
        // this point; its callbacks then stop once the refresh has finished.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * This assumes the host is an AutoLoginAppCompatAty. The catch swallows a cast failure or a
     * detached fragment with a null activity, so the callback goes on.
     */
    private void cancleDialog() {
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Guarded because a response can arrive after onDestroyView has set the layout back to null.
     */
    private void finishRefresh() {
        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }
    }

    private void refreshData() {
        // Clearing first means no keys from an earlier call carry over; the date range is always
        // sent as empty strings.
        params.clear();
        // String concatenation turns the id into text, for example gensetID 42 becomes "42".
        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", "");
        params.put("DateEnd", "");
        // Every result path first stops the refresh animation and closes any progress dialog, so
        // the spinner never stays up; a page that has left by then shows nothing more. Then both
        // sections, quality and on-site, switch to the no-data text. Code 1 with null Data shows
        // "no data", any other code shows the server Message, a null result asks for a reload, and
        // an error shows the network failure text.
        GeneratorsetAccountRepository.getGensetAccountTestReportRepository(params).subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    finishRefresh();
                    cancleDialog();
                    if (llQualityContent == null || getActivity() == null) {
                        return;
                    }
                    if (result != null) {
                        // Code 1 is the success case; a success with a null Data body is still
                        // shown as no data.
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

                }
                , throwable -> {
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
     * Both header rows share this handler, and the view id picks which section to toggle.
     */
    @OnClick({R.id.ll_btn_quality_layout, R.id.ll_btn_acceptance_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_quality_layout:
                showQuality();
                break;
            case R.id.ll_btn_acceptance_layout:
                showAccptance();
                break;
            default:
                break;
        }
    }

    /**
     * The section's current visibility decides the toggle: a visible section is hidden and its
     * arrow deselected, anything else is shown and its arrow selected.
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
     * Works like showQuality, for the on-site section and its arrow.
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
     * Fills the quality and on-site sections independently, so a missing sub-record switches only
     * its own section to the no-data text.
     */
    private void refreshUIData(GensetAccontImportantPartRecordBean gensetAccontImportantPartRecordBean) {

        GensetLedgerQualityShowBean orderQuality = gensetAccontImportantPartRecordBean.getOrderQuality();
        if (orderQuality != null) {
            llQualityContent.setVisibility(View.VISIBLE);
            tvQualityNoData.setVisibility(View.GONE);
            //工程师出厂检查信息
            etFactoryDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
            tvCreateUser.setText(orderQuality.getCreateName());
            etCreateDate.setText(DateUtils.getFormatMin(orderQuality.getCreateTime()));
            etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));
            // The quality record's isIsQualified flag picks which of the two radio buttons is
            // checked.
            rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);


            // All three lists are emptied first, so repeated refreshes replace the pictures
            // instead of adding duplicates.
            pPicList.clear();
            cPicList.clear();
            fPicList.clear();

            // Each returned string becomes a URL-type ImagePath; a list of three strings gives
            // three grid items.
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


            String orderForQualitySignatureImages = orderQuality.getOrderForQualitySignatureImages();
            if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                sgv.setShow(true);
                // A value containing "../" loads as a remote URL, and any other value loads as a
                // local file, the same rule setSignImage applies.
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

        //---------------------------------------------联网插电---------------------------------------------------------------

        GensetLedgerOnSiteShowBean orderOnSite = gensetAccontImportantPartRecordBean.getOrderOnSite();
        // The outer record's CreateTime is written first and then overwritten by the on-site
        // record's CreateTime when that record exists, so with no on-site record the outer date
        // still shows.
        etAcceptanceCreateDate.setText(DateUtils.getFormatDate(gensetAccontImportantPartRecordBean.getCreateTime()));
        if (orderOnSite != null) {
            llAcceptanceContent.setVisibility(View.VISIBLE);
            tvAcceptanceNoData.setVisibility(View.GONE);
            //联网插电
            //地址信息
            etAddress.setText(orderOnSite.getAddress());
            tvAcceptanceCreateUser.setText(orderOnSite.getCreateName());
            etAcceptanceCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));
            // The warranty reminder time is turned into a String by concatenation before it is
            // handed to getFormatDate.
            etWarrantyReminderDate.setText(DateUtils.getFormatDate("" + orderOnSite.getWarrantyReminderTime()));
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));
            tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));
            // Cleared in place because picOnSiteAdapter reads this same list.
            mListOnSitePic.clear();
            List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
            for (int i = 0; i < tmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListOnSitePic.add(imagePath);
            }
            picOnSiteAdapter.notifyDataSetChanged();


            List<String> tmpCustomerUrls = orderOnSite.getOrderForOnSiteCustomerSignsUrlsArrays();
            // One URL fills the first customer slot and two URLs fill both; a count of zero or
            // more than two leaves both images as they were.
            if (tmpCustomerUrls.size() == 1) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
            } else if (tmpCustomerUrls.size() == 2) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
                customerImageUrl2 = tmpCustomerUrls.get(1);
                setSignImage(customerImageUrl2, ivCustomerSignature2);
            }

            List<String> tmpEngineerUrls = orderOnSite.getOrderForOnSiteEngineerSignsUrlsArrays();
            // The engineer signature is shown only when exactly one URL comes back.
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

    /**
     * The "../" check chooses between a URL load and a local-file load; imageUrl must not be null,
     * because contains is called on it directly.
     */
    private void setSignImage(String imageUrl, ImageView ivSign) {
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }


}
