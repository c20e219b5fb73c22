/*
 * Shows the details of one generator set. It either loads an existing record from the server by id
 * (edit mode) or builds a new one from a GensetInfo passed in the intent. onCreate reads the
 * intent extras and binds the layout. onStart starts Baidu location, loads or builds the genset,
 * and wires the buttons that open each section's editing activity, handing it the current genset.
 * onResume rebinds from the static tempGensetInfo when isModified is set. The image dialog's
 * confirm button splits the chosen images into kept URLs and new local files, then either stores
 * them on the genset or, in edit mode, sends them to the server with the last located coordinates.
 */
package com.soltebex.genset.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.soltebex.A8.dherss.databinding.FragmentGensetInfoBinding;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.fragment.ShowImageDialogFragment;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.GensetImages;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.MenuButtonControl;
import com.soltebex.genset.fragment.GensetInfoFragment;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class GensetDetailActivity extends AutoLoginAppCompatAty implements ShowImageDialogFragment.ShowImgDialogFragmentListener {
    /**
     * Intent extra key for the genset id; without it id stays -1, which means a new genset is
     * being created.
     */
    private static final String GENSET_ID = "genset_id";
    private static final String TAG = "GensetInfoFragment";
    /**
     * -1 selects create mode and any other value selects edit mode; isEdit only compares against
     * -1.
     */
    private int id = -1;
    private GensetInfo gensetInfo;
    /**
     * Static, so other activities can reach it. In create mode it is the same object as
     * gensetInfo; in edit mode it is a clone made in getData.
     */
    public static GensetInfo tempGensetInfo;
    /**
     * One-shot flag: onResume copies tempGensetInfo into the screen when it is set, then clears
     * it.
     */
    public static boolean isModified = false;
    private FragmentGensetInfoBinding binding;
    ImageView tv_left;
    TextView tv_title;
    private ShowImageDialogFragment showImageDialogFragment;
    public GensetInfo gensetInfoBean;
    /**
     * Genset handed over by the launching screen under "tempGensetInfo". It seeds create mode and
     * supplies the address sent with images.
     */
    private GensetInfo tempGensetInfoNew;

    /**
     * Longitude at index 0 and latitude at index 1, in WGS84 after conversion. It stays null until
     * the first location fix arrives.
     */
    private double[] lngLat;
    private LocationService locationService;
    private MyLocationListenner locationListener;
    private String address;
    /**
     * True only between onResume and onPause; the scroll handler reacts only while both flags are
     * true.
     */
    private boolean isResume = false;
    private boolean isVisibleToUser = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_genset_info);
        initView();
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 for a missing key, so an extras bundle without this key
            // gives id 0, which isEdit treats as edit mode.
            id = getIntent().getExtras().getInt(GENSET_ID);
            tempGensetInfoNew = (GensetInfo) getIntent().getExtras().getSerializable("tempGensetInfo");
        }


        // The binding is created after id is read, so isEdit here already reflects the intent.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_genset_info);
        binding.setIsEdit(isEdit());


    }

    private void initView() {
        tv_left = (ImageView)findViewById( R.id.tv_left );
        tv_title = (TextView)findViewById( R.id.tv_title );

    }

    private void getRateDate() {
        // Stores the loaded genset in gensetInfoBean. A response with Code other than 1 or no Data
        // shows the server's message, and a stream error shows the generic error text.
        GensetInfoRepository.getGensetInfo(id).subscribe((Result<GensetInfo> result) -> {
            if (result.Code == 1 && result.Data != null) {
                gensetInfoBean = result.Data;
            } else Toast.makeText(GensetDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(GensetDetailActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Location starts on each start, before loading, so coordinates can be ready by the time
        // images are submitted.
        initLocation();





        // Edit mode reloads from the server on every start. Create mode builds the genset only
        // while gensetInfo is null, so a returning user keeps the object already being filled.
        if (isEdit()) {
            getData();
            Log.i("VVV", "VVVV");
        } else if (gensetInfo == null) {
            Log.i("VVV", "22222");

            gensetInfo = new GensetInfo();
            // Only the collector config, coordinates, installation site and display name are
            // copied from the passed genset; every other field starts empty.
            if (tempGensetInfoNew!=null){
                tempGensetInfoNew.getCollectorConfigName();
                gensetInfo.setCollectorConfigId(tempGensetInfoNew.getCollectorConfigId());
                gensetInfo.setCollectorConfigName(tempGensetInfoNew.getCollectorConfigName());
                gensetInfo.setCollectorControlBrand(tempGensetInfoNew.getCollectorControlBrand());
                gensetInfo.setCollectorToken(tempGensetInfoNew.getCollectorToken());

                gensetInfo.setLatitude(tempGensetInfoNew.getLatitude());
                gensetInfo.setLongitude(tempGensetInfoNew.getLongitude());

                gensetInfo.setInstallationSite(tempGensetInfoNew.getInstallationSite());
                gensetInfo.setDisplayName(tempGensetInfoNew.getDisplayName());

            }
            String jsonStrNew = String.format("{'model':%s}", BaseRepository.buildJsonStr(tempGensetInfoNew));
            String jsonStr = String.format("{'model':%s}", BaseRepository.buildJsonStr(gensetInfo));
            LogUtils.d(TAG,"==============tempGensetInfoNew===jsonStrNew===="+jsonStrNew+
            "=============gensetInfo=getCollectorConfigName-========="+ "jsonStr==="+jsonStr);

            // Shares the instance rather than cloning it, so changes made through tempGensetInfo
            // are already visible in gensetInfo.
            tempGensetInfo = gensetInfo;
            binding.setHasPermission(getPermission(tempGensetInfo));
            binding.setInfo(gensetInfo);
        }

        // Runs on every start, replacing the earlier listeners instead of adding more.
        initEvent();

    }


    /**
     * Location is started on every onStart and stopped in onStop; a new listener is registered
     * each time and unregistered in onStop.
     */
    private void initLocation() {

        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例
        locationListener = new GensetDetailActivity.MyLocationListenner();
        locationService.registerListener(locationListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        locationService.start();

    }


    private boolean isEdit() {
        // For example, id 12 gives true and id -1 gives false.
        return id != -1;
    }

    private void initEvent() {
        // Each section's add and edit buttons open the same activity; start2Activity passes
        // "is_edit" so the target can tell the modes apart.
        binding.addBaseInfo.setOnClickListener(v -> start2Activity(AddBaseInfoActivity.class));
        binding.editBaseInfo.setOnClickListener(v -> start2Activity(AddBaseInfoActivity.class));
        binding.tvLeft.setOnClickListener(v -> finish());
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
        // The dialog is created anew on each click and seeded with the genset's image URLs, or an
        // empty list if no genset exists yet.
        binding.btnEditImg.setOnClickListener(v-> {
            showImageDialogFragment = new ShowImageDialogFragment();
            showImageDialogFragment.show(getSupportFragmentManager(), "ShowImageDialogFragment");
            showImageDialogFragment.setImagePathStrings(gensetInfo == null ? new ArrayList<>() : gensetInfo.getImagesUrls());
            showImageDialogFragment.setListener(this);
        });

        binding.svInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive offset means the content scrolled down and hides the menu, a negative
                // one shows it, and zero does nothing. For example, scrollY 300 and oldScrollY 280
                // give 20, which hides the menu.
                int offsetY = scrollY - oldScrollY;
                if (isResume && isVisibleToUser) {// 处于显示状态并且用户可见
                    if (offsetY > 0) {
                        if (GensetDetailActivity.this instanceof MenuButtonControl) {
                            LogUtils.i(TAG, "hide -- > " + offsetY);
                            ((MenuButtonControl) GensetDetailActivity.this).hideMenu();
                        }
                    } else if (offsetY < 0) {
                        if (GensetDetailActivity.this instanceof MenuButtonControl) {
                            LogUtils.i(TAG, "show -- > " + offsetY);
                            ((MenuButtonControl) GensetDetailActivity.this).showMenu();
                        }
                    }
                }

            }
        });


        // For this build flag, six section cards are set to GONE, so they take no space in the
        // layout.
        if (VersionController.isZimBon){
            binding.cvControllerInfo.setVisibility( View.GONE );
            binding.cvEngineInfo.setVisibility( View.GONE );
            binding.cvGeneratorInfo.setVisibility( View.GONE );
            binding.cvCollectorInfo.setVisibility( View.GONE );
            binding.cvConsumableInfo.setVisibility( View.GONE );
            binding.cvCellPosInfo.setVisibility( View.GONE );

        }




    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops the scroll handler from toggling the menu while the screen is
        // not in front.
        isResume = false;

    }

    @Override
    public void onStop() {
        super.onStop();
        // 关闭定位
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(locationListener);
        }
    }

    public void start2Activity(Class<?> activity) {
        // Resets the flag on GensetInfoFragment, not the isModified field of this class.
        GensetInfoFragment.isModified = false;
        Intent intent = new Intent(this, activity);
        intent.putExtra("is_edit", isEdit());
        Bundle bundle = new Bundle();
        // Passes gensetInfo itself. In create mode tempGensetInfo points to this same object.
        bundle.putSerializable("tempGensetInfo", gensetInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getData() {
        // In edit mode the genset is loaded from the server; fills the name and brand from the
        // nested config model when present, and keeps a clone in tempGensetInfo so child screens
        // can edit a copy. If cloning fails, tempGensetInfo keeps its earlier value. On an error
        // a message is shown, and the screen is closed if no genset was loaded yet.
        GensetInfoRepository.getGensetInfo(id).subscribe((Result<GensetInfo> result) -> {
            if (result.Code == 1 && result.Data != null) {
                gensetInfo = result.Data;
                // Values from the nested config model overwrite the flat name and brand fields, so
                // the binding shows them.
                GensetInfo.ConfigModelBean configModel = gensetInfo.getConfigModel();
                if (configModel != null) {
                    gensetInfo.setCollectorConfigName(configModel.getCollectorConfigName());
                    gensetInfo.setCollectorControlBrand(configModel.getBrand());
                }
                try {
                    tempGensetInfo = (GensetInfo) gensetInfo.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    Log.i(TAG, "gensetInfo clone() 失败");
                }
                binding.setInfo(gensetInfo);
                binding.setHasPermission(getPermission(gensetInfo));
                refreshImageView(gensetInfo);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(GensetDetailActivity.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                if (gensetInfo == null) {
                    finish();
                }
            }
        });
    }

    private Boolean getPermission(GensetInfo gensetInfo) {
        return true;
    }

    /**
     * Wraps each URL in a URL-type ImagePath, replaces the image strip's contents, and refreshes
     * the dialog if one was opened. It expects getImagesUrls to be non-null.
     */
    private void refreshImageView(GensetInfo gensetInfo) {


        if (gensetInfo != null) {
            List<ImagePath> netImagePath = new ArrayList<>();
            for (int i = 0; i < gensetInfo.getImagesUrls().size(); i++) {
                netImagePath.add(new ImagePath(ImagePath.Type.URL, gensetInfo.getImagesUrls().get(i)));
            }
            binding.llShowImage.clear();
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
        // Clearing the flag after use stops later resumes from overwriting the screen again.
        if (isModified) {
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
        // The dialog's current list mixes URL entries that are already stored with local file
        // paths picked by the user.
        List<ImagePath> uploadImagePaths = showImageDialogFragment.getImagePaths();
        String imagePhotoUrl = "";
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < uploadImagePaths.size(); i++) {
            ImagePath imagePath = uploadImagePaths.get(i);
            if (imagePath.getType() == ImagePath.Type.URL) {
                // For example, URLs a and b plus one local path produce "a;b;" and a one-element
                // file list.
                imagePhotoUrl += imagePath.getImagePath() + ";";
            } else {
                files.add(new File(imagePath.getImagePath()));
            }
        }
        // The local files travel on the genset object, while the URL string goes separately into
        // the request parameters.
        gensetInfo.setLocalFiles(files);
        submitImage(uploadImagePaths, imagePhotoUrl);
    }

    private void submitImage(List<ImagePath> uploadImagePaths, String imagePhotoUrl) {
        Map<String, String> params = new HashMap<>();
        // Drops the trailing separator, so "a;b;" becomes "a;b". With no URLs an empty value is
        // still sent.
        if (imagePhotoUrl.length() > 0)
            params.put("ImagePhotoUrl", imagePhotoUrl.substring(0, imagePhotoUrl.length() - 1));
        else
            params.put("ImagePhotoUrl", "");

        // Without a location fix, the coordinates and address are left out and only the image URLs
        // are sent.
        if (lngLat != null) {
            params.put("Latitude", "" + lngLat[1]);
            params.put("Longitude", "" + lngLat[0]);
            // The address comes from the passed genset's installation site, not from the located
            // address.
            params.put("Address", tempGensetInfoNew != null ? tempGensetInfoNew.getInstallationSite() : gensetInfo.getInstallationSite());
        } else {
            Log.w(TAG, "onClickPositiveButton: 未获取到经纬度信息");
        }

        // Create mode sends nothing; the list is updated in place or replaced, and the strip shows
        // the dialog's paths, including local ones.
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
            // Edit mode replaces the local list with the one the server returns.
            GensetInfoRepository.editImage(gensetInfo, params).subscribe((Result<GensetImages> result) -> {
                // The shown list is cleared only on success, so an empty successful response
                // leaves no images displayed.
                if (result.Code == 1) {
                    gensetInfo.getImagesUrls().clear();
                    binding.llShowImage.clear();
                    if (result.Data != null) {
                        gensetInfo.getImagesUrls().addAll(result.Data.getImageUrlList());
                        binding.llShowImage.setImagePaths(ImagePath.imageUrl2ImagePath(result.Data.getImageUrlList()));
                    }
                } else {
                    // Any Code other than 1 shows the server's message and leaves the current
                    // images unchanged.
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }, (Throwable throwable) -> {
                throwable.printStackTrace();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            });
        }
    }




    /**
     * Receives fixes from the location service; it is registered in initLocation and removed in
     * onStop.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {

                // Stops after the first non-null fix, so each start yields at most one reading.
                locationService.stop();

                // 百度坐标转换为WGS84坐标
                lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());


                // Keeps the address text returned with the fix.
                address = location.getAddrStr();
            }


        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }


}
