/*
 * Shows a generator's descriptive record and contact details as text, plus its first image,
 * fetched by id from GensetInfoRepository. newInstance stores the id in the arguments, and
 * onCreateView reads it back and binds the views. When the host is a GensetDataHolder,
 * onCreateView then calls refreshView. refreshView ignores the bean it is given and starts a
 * request for the stored id, keeping the Subscription so that the next request or onDestroyView
 * can cancel it. A successful result fills every label and then lets refreshImageView choose
 * between the picture and the no-picture label.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.Interface.Refreshview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class GensetDetailFragment extends Fragment implements Refreshview<GeneratorData>{
    private static final String TAG = "GensetInfoFragment";

    private final static String GENSET_ID = "genset_id";
    GensetInfo gensetInfo;
    View view;
    /**
     * Holds -1 until onCreateView reads the argument; newInstance always writes GENSET_ID, so
     * getInt finds a value.
     */
    private int id = -1;

    ImageView iv_genset_picture;
    TextView tv_genset_name;
    TextView tv_cloud_services_id;
    TextView tv_address;
    TextView tv_factory_number;
    TextView tv_brand;
    TextView tv_model;
    TextView tv_specifications;
    TextView tv_manufactor;
    TextView tv_date;
    TextView tv_equipment_company;
    TextView tv_charge_person;
    TextView tv_charge_person_phone;
    TextView tv_maintenance_company;
    TextView tv_maintenance_company_person;
    TextView tv_maintenance_company_phone;
    TextView tv_no_picture;
    NestedScrollView sl_genset_detail;

    private  boolean isResume =false;
    private  boolean isVisibleToUser =false;

    /**
     * The in-flight request started by getData; it is replaced on every refresh and cancelled and
     * cleared in onDestroyView.
     */
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_unit_details,container,false);
        Bundle bundle = getArguments();
        // This requires arguments, as set by newInstance; a fragment built without them gets null
        // from getArguments() and throws here.
        id = getArguments().getInt(GENSET_ID);
        initView();
        initData();
        return view;
    }

    /**
     * When a bundle is passed, the id is written into that same Bundle, which then becomes the
     * arguments, so the caller's object is changed. Otherwise a new Bundle is made. Either way,
     * the arguments carry GENSET_ID.
     */
    public static GensetDetailFragment newInstance(int id, Bundle bundle) {
        GensetDetailFragment gensetInfoFragment = new GensetDetailFragment();
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putInt(GENSET_ID, id);
            gensetInfoFragment.setArguments(bundle);
        } else {
            bundle.putInt(GENSET_ID, id);
            gensetInfoFragment.setArguments(bundle);
        }
        return gensetInfoFragment;
    }

    private void initView() {
        tv_no_picture = (TextView) view.findViewById(R.id.tv_no_picture);
        iv_genset_picture = (ImageView) view.findViewById(R.id.iv_genset_picture);
        tv_genset_name = (TextView) view.findViewById(R.id.tv_genset_name);
        tv_cloud_services_id = (TextView) view.findViewById(R.id.tv_cloud_services_id);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_factory_number = (TextView) view.findViewById(R.id.tv_factory_number);
        tv_brand = (TextView) view.findViewById(R.id.tv_brand);
        tv_model = (TextView) view.findViewById(R.id.tv_model);
        tv_specifications = (TextView) view.findViewById(R.id.tv_specifications);
        tv_manufactor = (TextView) view.findViewById(R.id.tv_manufactor);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_equipment_company = (TextView) view.findViewById(R.id.tv_equipment_company);
        tv_charge_person = (TextView) view.findViewById(R.id.tv_charge_person);
        tv_charge_person_phone = (TextView) view.findViewById(R.id.tv_charge_person_phone);
        tv_maintenance_company = (TextView) view.findViewById(R.id.tv_maintenance_company);
        tv_maintenance_company_person = (TextView) view.findViewById(R.id.tv_maintenance_company_person);
        tv_maintenance_company_phone = (TextView) view.findViewById(R.id.tv_maintenance_company_phone);
        sl_genset_detail = (NestedScrollView) view.findViewById(R.id.sl_genset_detail);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser =isVisibleToUser;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume =false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume =true;
    }

    /**
     * Unsubscribing before the views are torn down stops the result callback from writing into the
     * labels of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Because refreshView ignores its bean, the host's GeneratorData only triggers the fetch here;
     * none of its values reach the views.
     */
    private void initData() {
        if(getActivity() instanceof GensetDataHolder) {
            GeneratorData gensetData = ((GensetDataHolder) getActivity()).getGensetData();
            refreshView(gensetData);
        }
    }

    /**
     * Every URL becomes an ImagePath of type URL, and only the first entry is loaded into
     * iv_genset_picture. With no URLs, the no-picture label is shown instead. A null gensetInfo
     * leaves both views as they were.
     */
    private void refreshImageView(GensetInfo gensetInfo) {
        if (gensetInfo != null) {

            List<ImagePath> netImagePath = new ArrayList<>();
            for (int i = 0; i < gensetInfo.getImagesUrls().size(); i++) {
                netImagePath.add(new ImagePath(ImagePath.Type.URL, gensetInfo.getImagesUrls().get(i)));
            }
            if (netImagePath.size() > 0) {
                tv_no_picture.setVisibility(View.GONE);
                if (ImagePath.Type.PATH == netImagePath.get(0).getType()) {
                    ImageViewUtils.setFileImage(netImagePath.get(0).getImagePath(),iv_genset_picture);
                } else if (ImagePath.Type.URL == netImagePath.get(0).getType()) {
                    ImageViewUtils.setUrl(netImagePath.get(0).getImagePath(),iv_genset_picture);
                }
            } else {
                tv_no_picture.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each refresh starts a new request. The previous subscription is cancelled first, so only
     * the latest request updates the views.
     */
    @Override
    public void refreshView(GeneratorData bean) {
            getData();
    }

    private void getData() {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // Each call builds a fresh request from the current id, and only the newest
            // Subscription is kept in the field.
            subscription = GensetInfoRepository.getGensetInfo(id)
                    .subscribe(new Action1<Result<GensetInfo>>() {
                        @Override
                        public void call(Result<GensetInfo> result) {
                            // Only Code == 1 with non-null Data updates anything. Any other result
                            // leaves the labels, the picture and gensetInfo as they were, and
                            // shows no message.
                            if (result.Code == 1) {
                                if (result.Data != null) {
                                    // Kept in a field so the latest record outlives the callback.
                                    gensetInfo = result.Data;
                                    gensetInfo.getConfigModel();
                                    if (gensetInfo != null) {
                                        tv_genset_name.setText(gensetInfo.getDisplayName());
                                        tv_cloud_services_id.setText(gensetInfo.getCollectorToken());
                                        tv_address.setText(gensetInfo.getInstallationSite());
                                        tv_factory_number.setText(gensetInfo.getSerial());
                                        tv_brand.setText(gensetInfo.getBrand());
                                        tv_model.setText(gensetInfo.getModel());
                                        tv_specifications.setText(gensetInfo.getStandard());
                                        tv_manufactor.setText(gensetInfo.getManufacturer());
                                        tv_date.setText(gensetInfo.getManufactureDate());
                                        tv_equipment_company.setText(gensetInfo.getGensetCustomerName());
                                        tv_charge_person.setText(gensetInfo.getGensetUserName());
                                        tv_charge_person_phone.setText(gensetInfo.getGensetUserPhone());
                                        tv_maintenance_company.setText(gensetInfo.getMaintenCustomerName());
                                        tv_maintenance_company_person.setText(gensetInfo.getMaintenUserName());
                                        tv_maintenance_company_phone.setText(gensetInfo.getMaintenUserPhone());
                                        // The image is set after the labels, from the same result,
                                        // so the picture and text always describe one record.
                                        refreshImageView(gensetInfo);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures are only printed. The views keep whatever they showed
                            // before, so a failed first load leaves the layout's default text.
                            throwable.printStackTrace();
                        }
                    });

    }

    private void setGensetDetailData(GeneratorData bean) {
        if (bean != null) {

            bean.getNowData();

            }

    }

}
