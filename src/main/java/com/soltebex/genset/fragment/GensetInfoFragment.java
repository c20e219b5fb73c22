/*
 * Shows one genset's details and images and routes the user to the screens that add or edit each
 * section. A genset id of -1 means add mode: an empty GensetInfo is built locally and seeded from
 * a "tempGensetInfo" argument. Any other id means edit mode, where the record is fetched from
 * GensetInfoRepository and bound when it arrives. The static isModified and tempGensetInfo fields
 * let onResume swap in an updated object after start2Activity has launched a child screen. A
 * location fix taken between onStart and onStop supplies coordinates and an address for image
 * updates made through ShowImageDialogFragment.
 */
package com.soltebex.genset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.soltebex.A8.dherss.databinding.FragmentGensetInfoBinding;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.fragment.ShowImageDialogFragment;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddBaseInfoActivity;
import com.soltebex.genset.activity.AddBaseStationActivity;
import com.soltebex.genset.activity.AddCollectorActivity;
import com.soltebex.genset.activity.AddConsumableActivity;
import com.soltebex.genset.activity.AddControllerActivity;
import com.soltebex.genset.activity.AddEngineActivity;
import com.soltebex.genset.activity.AddGeneratorActivity;
import com.soltebex.genset.activity.AddGensetCardActivity;
import com.soltebex.genset.activity.AddGensetInfoActivity;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.MenuButtonControl;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Use the {@link GensetInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class GensetInfoFragment extends Fragment implements ShowImageDialogFragment.ShowImgDialogFragmentListener {
    private static final String TAG = "GensetInfoFragment";
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String GENSET_ID = "genset_id";
    /**
     * Static, so it is shared by every instance; start2Activity clears it before launching a child
     * screen, and onResume reloads tempGensetInfo only if it is true again.
     */
    public static boolean isModified = false;
    /**
     * Static working copy shared across instances. In add mode it is the same object as
     * gensetInfo; in edit mode it is a clone, so changes to it reach the view only through
     * onResume.
     */
    public static GensetInfo tempGensetInfo;
    /**
     * -1 marks add mode (see isEdit); it stays -1 when the fragment has no arguments.
     */
    private int id = -1;
    private LocationService locationService;
    private MyLocationListenner locationListener;
    private ShowImageDialogFragment showImageDialogFragment;
    private GensetInfo gensetInfo;
    /**
     * Both this flag and isVisibleToUser must be true before scrolling may hide or show the host's
     * menu.
     */
    private boolean isResume = false;
    private boolean isVisibleToUser = false;
    /**
     * Filled by MyLocationListenner and sent as "Address" with image edits.
     */
    private String address;
    /**
     * WGS-84 pair as returned by bd09towgs84: index 0 is longitude and index 1 is latitude, as
     * submitImage reads them.
     */
    private double[] lngLat;
    private FragmentGensetInfoBinding binding;
    /**
     * Optional seed record from the arguments, used only in add mode; it is null when the caller's
     * bundle did not carry one.
     */
    private GensetInfo tempGensetInfoNew;

    /**
     * When the caller passes a bundle, the id is written into that same bundle and it becomes the
     * arguments, so extras such as "tempGensetInfo" travel with it; otherwise a fresh bundle
     * holding only the id is used.
     */
    public static GensetInfoFragment newInstance(int id, Bundle bundle) {
        GensetInfoFragment fragment = new GensetInfoFragment();
        if (bundle == null) {
            Bundle args = new Bundle();
            args.putInt(GENSET_ID, id);
            fragment.setArguments(args);
        } else {
            bundle.putInt(GENSET_ID, id);
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "=========gensetInfo====onCreate===========");
        if (getArguments() != null) {
            id = getArguments().getInt(GENSET_ID);
            // getParcelable returns null when the key is absent, which leaves add mode with an
            // unseeded record.
            tempGensetInfoNew = getArguments().getParcelable("tempGensetInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genset_info, container, false);
        // The mode must be set on the binding before the view is returned, so the layout can pick
        // its add or edit controls.
        binding.setIsEdit(isEdit());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Edit mode binds only when the network call returns; add mode binds synchronously just
        // below.
        if (isEdit()) {                 //编辑模式获取到数据再更新
            Log.i("vvv","vvv");
            getData();
        } else {                        //添加模式不用联网
            Log.i("vvv","xxxx");
            gensetInfo = new GensetInfo();
            // Only collector, position, site and name fields are carried over from the seed; every
            // other field keeps its default from the new GensetInfo.
            if(tempGensetInfoNew!= null ){
                tempGensetInfoNew.getCollectorConfigName();
                gensetInfo.setCollectorConfigId(tempGensetInfoNew.getCollectorConfigId());
                gensetInfo.setCollectorConfigName(tempGensetInfoNew.getCollectorConfigName());//控制器类型
                gensetInfo.setCollectorControlBrand(tempGensetInfoNew.getCollectorControlBrand());
                gensetInfo.setCollectorToken(tempGensetInfoNew.getCollectorToken());
                gensetInfo.setLatitude(tempGensetInfoNew.getLatitude());
                gensetInfo.setLongitude(tempGensetInfoNew.getLongitude());
                gensetInfo.setInstallationSite(tempGensetInfoNew.getInstallationSite());
                gensetInfo.setDisplayName(tempGensetInfoNew.getDisplayName());
            }
            // These JSON strings feed only the debug log below.
            String jsonStrNew = String.format("{'model':%s}", BaseRepository.buildJsonStr(tempGensetInfoNew));
            String jsonStr = String.format("{'model':%s}", BaseRepository.buildJsonStr(gensetInfo));
            LogUtils.d(TAG, "==============tempGensetInfoNew===jsonStrNew===="+jsonStrNew+
                    "=============gensetInfo=getCollectorConfigName-========="+"jsonStr==="+jsonStr);
            // Aliasing rather than copying means edits made through the static field already show
            // on this fragment's bound object.
            tempGensetInfo = gensetInfo;
            // In add mode getPermission reduces to whether the user has the app genset right.
            binding.setHasPermission(getPermission(tempGensetInfo));
            binding.setInfo(gensetInfo);
        }
        initEvent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart registers a new listener and starts the service; onStop stops it and
        // unregisters that listener.
        initLocation();
    }

    private void initLocation() {
        // The cast expects the application object to be myApplication; any other type throws
        // ClassCastException.
        locationService = ((myApplication) getActivity().getApplication()).locationService;
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }


    private boolean isEdit() {
        return id != -1;
    }

    /**
     * Each add and edit button pair opens the same activity; start2Activity tells it which mode
     * applies through the "is_edit" extra.
     */
    private void initEvent() {

        binding.addBaseInfo.setOnClickListener(v -> start2Activity(AddBaseInfoActivity.class));
        binding.editBaseInfo.setOnClickListener(v -> start2Activity(AddBaseInfoActivity.class));
        binding.addGenset.setOnClickListener(v -> start2Activity(AddGensetInfoActivity.class));
        binding.editGenset.setOnClickListener(v -> start2Activity(AddGensetInfoActivity.class));
        binding.addGensetCard.setOnClickListener(v -> start2Activity(AddGensetCardActivity.class));
        binding.editGensetCard.setOnClickListener(v -> start2Activity(AddGensetCardActivity.class));
        binding.addController.setOnClickListener(v -> start2Activity(AddControllerActivity.class));
        binding.editController.setOnClickListener(v -> start2Activity(AddControllerActivity.class));
        binding.addEngine.setOnClickListener(v -> start2Activity(AddEngineActivity.class));
        binding.editEngine.setOnClickListener(v -> start2Activity(AddEngineActivity.class));
        binding.addGenerator.setOnClickListener(v -> start2Activity(AddGeneratorActivity.class));
        binding.editGenerator.setOnClickListener(v -> start2Activity(AddGeneratorActivity.class));
        binding.addCollector.setOnClickListener(v -> start2Activity(AddCollectorActivity.class));
        binding.editCollector.setOnClickListener(v -> start2Activity(AddCollectorActivity.class));
        binding.addConsumable.setOnClickListener(v -> start2Activity(AddConsumableActivity.class));
        binding.editConsumable.setOnClickListener(v -> start2Activity(AddConsumableActivity.class));
        binding.addCellPos.setOnClickListener(v -> start2Activity(AddBaseStationActivity.class));
        binding.editCellPos.setOnClickListener(v -> start2Activity(AddBaseStationActivity.class));
        binding.btnEditImg.setOnClickListener(v -> {
            showImageDialogFragment = new ShowImageDialogFragment();
            // The dialog is shown first, then given the current image URLs (an empty list before
            // any data exists) and this fragment as its listener for the positive and negative
            // callbacks.
            showImageDialogFragment.show(getChildFragmentManager(), "ShowImageDialogFragment");
            showImageDialogFragment.setImagePathStrings
                    (gensetInfo == null ? new ArrayList<>() : gensetInfo.getImagesUrls());
            showImageDialogFragment.setListener(this);
        });

        // A positive delta means the content scrolled down, which hides the menu; a negative delta
        // shows it; zero does nothing. For example, scrollY 300 with oldScrollY 280 gives 20, so
        // hideMenu runs. The host activity must implement MenuButtonControl for any effect.
        binding.svInfo.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //位移的差值
            int offsetY = scrollY - oldScrollY;
            Activity activity = getActivity();
            if (isResume && isVisibleToUser) {
                if (offsetY > 0) {
                    if (activity instanceof MenuButtonControl) {
                        LogUtils.i(TAG, "hide -- > " + offsetY);
                        ((MenuButtonControl) activity).hideMenu();
                    }
                } else if (offsetY < 0) {
                    if (activity instanceof MenuButtonControl) {
                        LogUtils.i(TAG, "show -- > " + offsetY);
                        ((MenuButtonControl) activity).showMenu();
                    }
                }
            }
        });
    }

    /**
     * Receives BDLocation fixes from the location service registered in initLocation.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location != null) {
                // The first non-null fix stops the service, so only one fix is taken for each
                // onStart.
                locationService.stop();
                // The host is cast to AutoLoginAppCompatAty; when it reports the fix as failed, a
                // permission request is shown and the stored coordinates are left unchanged.
                if (getActivity() != null && ((AutoLoginAppCompatAty) getActivity()).locationFail(location)) {
                    ((AutoLoginAppCompatAty) getActivity()).requestPermission
                            (getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // Converts the BD-09 fix to WGS-84 coordinates, passing longitude first and
                    // then latitude.
                    lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    address = location.getAddrStr();
                }
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this stops scroll events from toggling the menu while paused.
        isResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded in case initLocation never ran for this instance.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(locationListener);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps the visibility reported to the fragment so the scroll listener can check it.
        this.isVisibleToUser = isVisibleToUser;
    }

    public void start2Activity(Class<?> activity) {
        // Reset before launching, so a stale flag from an earlier screen cannot trigger the reload
        // in onResume.
        isModified = false;
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("is_edit", isEdit());
        startActivity(intent);
    }

    /**
     * Fetches the record for id; the success branch acts only on Code 1 with non-null Data, and
     * any other result leaves the view untouched.
     */
    private void getData() {
        GensetInfoRepository.getGensetInfo(id).subscribe(
                result -> {
                    if (result.Code == 1 && result.Data != null) {
                        gensetInfo = result.Data;
                        GensetInfo.ConfigModelBean configModel = gensetInfo.getConfigModel();
                        if (configModel != null) {
                            // The config model's name and brand are copied into the top-level
                            // fields, so the bindings read them the same way in both modes.
                            gensetInfo.setCollectorConfigName(configModel.getCollectorConfigName());
                            gensetInfo.setCollectorControlBrand(configModel.getBrand());
                        }
                        try {
                            // A clone keeps child-screen edits off the displayed object until
                            // onResume swaps it in; if cloning fails, tempGensetInfo keeps
                            // whatever it held before.
                            tempGensetInfo = (GensetInfo) gensetInfo.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                            Log.i(TAG, "gensetInfo clone() 失败");
                        }
                        binding.setInfo(gensetInfo);
                        binding.setHasPermission(getPermission(gensetInfo));
                        refreshImageView(gensetInfo);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The toast is skipped when the fragment is no longer attached, because
                        // getContext then returns null.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.net_lincked_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Returns false when the user lacks isAppGenset; otherwise true in add mode, and in edit mode
     * true only while the record is not complete. Example: the right held and isComplete true in
     * edit mode gives false.
     */
    private Boolean getPermission(GensetInfo gensetInfo) {
        return
                !AppGlobal.userInfo.isAppGenset() ? false :
                        (isEdit() ? AppGlobal.userInfo.isAppGenset() && !gensetInfo.isComplete() : true);
    }

    /**
     * Wraps every server URL as a URL-type ImagePath for the inline image strip, and also pushes
     * the list to the dialog if one has been created.
     */
    private void refreshImageView(GensetInfo gensetInfo) {
        if (gensetInfo != null) {
            List<ImagePath> netImagePath = new ArrayList<>();
            for (int i = 0; i < gensetInfo.getImagesUrls().size(); i++) {
                netImagePath.add(new ImagePath(ImagePath.Type.URL, gensetInfo.getImagesUrls().get(i)));
            }
            binding.llShowImage.setImagePaths(netImagePath);
            if (showImageDialogFragment != null) {
                showImageDialogFragment.setImagePaths(netImagePath);
                showImageDialogFragment.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        if (isModified) {
            // Replaces the displayed object with the static copy, which may have been updated by
            // the child screen launched from start2Activity.
            gensetInfo = tempGensetInfo;
            binding.setInfo(gensetInfo);
            isModified = false;
        }
    }

    public GensetInfo getGensetInfo() {
        return gensetInfo;
    }

    @Override
    public void onClickNegativeButton() {

    }

    @Override
    public void onClickPositiveButton() {
        // In edit mode gensetInfo stays null until getData succeeds, so confirming earlier does
        // nothing.
        if (gensetInfo == null) {
            return;
        }
        List<ImagePath> uploadImagePaths = showImageDialogFragment.getImagePaths();
        // 图片处理
        String imagePhotoUrl = "";
        ArrayList<File> files = new ArrayList<>();
        // URL-type paths are already on the server and are joined with a trailing ";"; every other
        // path is treated as a local file. For example, URLs a and b plus one local photo give
        // "a;b;" and one File.
        for (int i = 0; i < uploadImagePaths.size(); i++) {
            ImagePath imagePath = uploadImagePaths.get(i);
            if (imagePath.getType() == ImagePath.Type.URL) {
                imagePhotoUrl += imagePath.getImagePath() + ";";
            } else {
                files.add(new File(imagePath.getImagePath()));
            }
        }
        // The local files are stored on the record for later upload; the URL string and the
        // dialog's full path list go to submitImage.
        gensetInfo.setLocalFiles(files);
        submitImage(uploadImagePaths, imagePhotoUrl);
    }

    private void submitImage(List<ImagePath> uploadImagePaths, String imagePhotoUrl) {
        Map<String, String> params = new HashMap<>();
        // Drops the trailing separator, so "a;b;" is sent as "a;b"; with no URL images the value
        // is an empty string.
        if (imagePhotoUrl.length() > 0) {
            params.put("ImagePhotoUrl", imagePhotoUrl.substring(0, imagePhotoUrl.length() - 1));
        } else {
            params.put("ImagePhotoUrl", "");
        }
        // Coordinates are sent only after a fix has arrived; otherwise the request goes without
        // position or address.
        if (lngLat != null) {
            params.put("Latitude", "" + lngLat[1]);
            params.put("Longitude", "" + lngLat[0]);
            params.put("Address", address);
        } else {
            Log.w(TAG, "onClickPositiveButton: 未获取到经纬度信息");
        }
        // Add mode makes no network call: the record's URL list is replaced in place when it
        // exists, or set fresh when it is null, and the strip shows the dialog's paths.
        if (!isEdit()) {
            if (gensetInfo.getImagesUrls() != null) {
                gensetInfo.getImagesUrls().clear();
                gensetInfo.getImagesUrls().addAll(ImagePath.imagePath2ImageUrl(uploadImagePaths));
            } else {
                gensetInfo.setImagesUrls(ImagePath.imagePath2ImageUrl(uploadImagePaths));
            }
            binding.llShowImage.clear();
            binding.llShowImage.setImagePaths(uploadImagePaths);
        } else {
            // 更新图片
            GensetInfoRepository.editImage(gensetInfo, params).subscribe(result -> {
                // Edit mode sends the params to the server; on Code 1 the URL list and strip are
                // cleared and refilled from the server's list, so null Data leaves both empty. Any
                // other code shows the server's Message.
                if (result.Code == 1) {
                    gensetInfo.getImagesUrls().clear();
                    binding.llShowImage.clear();
                    if (result.Data != null) {
                        gensetInfo.getImagesUrls().addAll(result.Data.getImageUrlList());
                        binding.llShowImage.setImagePaths(ImagePath.imageUrl2ImagePath(result.Data.getImageUrlList()));
                    }
                } else {
                    Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                }
            }, throwable -> throwable.printStackTrace());
        }
    }
}
