/*
 * Builds one GensetInfo for a new genset while the form is filled in, then posts it. Each picker
 * starts a child screen with its own request code, and onActivityResult routes the reply by that
 * code. The handler copies the first chosen item into gensetInfo and the form, and keeps the
 * returned list to send back on the next open of that picker. The name, token and site are read
 * from the form only in submit. The control type picker requires a control brand to be chosen
 * first.
 */
package com.soltebex.genset.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.mapapi.search.core.PoiInfo;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseInfoNewBinding;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.genset.bean.AgencyGenset;
import com.soltebex.genset.bean.GensentContonlTypeBean;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a new genset from its base info. Opened after a scan with the collector token in the
 * AddBaseInfoActivity.COLLECTION_TOKEN extra, which prefills the token field.
 */
public class AddBaseInfoNewActivity extends AutoLoginAppCompatAty {

    private ActivityAddBaseInfoNewBinding binding;
    /**
     * Filled in step by step by the pickers; a later pick of the same kind overwrites the earlier
     * fields.
     */
    private final GensetInfo gensetInfo = new GensetInfo();
    /**
     * These lists are sent into their pickers and replaced only by a non-empty reply, except
     * agencies, which a null reply resets to empty.
     */
    private ArrayList<AgencyGenset> agencies = new ArrayList<>();
    private ArrayList<String> brandList = new ArrayList<>();
    private List<GensentContonlTypeBean> controlTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_base_info_new);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String token = getIntent().getStringExtra(AddBaseInfoActivity.COLLECTION_TOKEN);
        // Without the extra, the token field keeps the layout's text until a scan or user edit
        // fills it.
        if (token != null) {
            binding.tvCollectortokenNew.setText(token);
        }
        binding.ivScanCollectionTocken.setOnClickListener(v -> {
            Intent intent = new Intent(this, MipcaActivityCapture.class);
            intent.putExtra("scanning_state", 2);
            // Request code 1 sends the scanned token back into the token field through
            // onActivityResult.
            startActivityForResult(intent, 1);
        });
        // Request code 99 returns a Baidu PoiInfo under "baidu_poi", which sets the coordinates
        // and the installation site.
        binding.btnLocation.setOnClickListener(v -> startActivityForResult(new Intent(this, BaiduLocationActivity.class), 99));
        binding.tvAgency.setOnClickListener(v -> {
            Intent intent = new Intent(this, GensetAgencySelectActivity.class);
            // The same code 2001 travels as an extra and as the request code, so the reply is
            // routed to the agency branch.
            intent.putExtra("requestCode", 2001);
            intent.putParcelableArrayListExtra("spareParts", agencies);
            startActivityForResult(intent, 2001);
        });
        binding.tvControlBrandNew.setOnClickListener(v -> {
            Intent intent = new Intent(this, GensetControlBrandSelectActivity.class);
            intent.putExtra("control_data", brandList);
            startActivityForResult(intent, 2003);
        });
        binding.tvControlTypeNomberNew.setOnClickListener(v -> {
            // The brand is checked first because the type picker is given the chosen brand under
            // "ControlBrand".
            if (TextUtils.isEmpty(gensetInfo.getCollectorControlBrand())) {
                Toast.makeText(this, R.string.genset_info_add_toast_select_control_brand, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, GensetControlTypeSelectActivity.class);
            intent.putExtra("control_type_data", (Serializable) controlTypes);
            intent.putExtra("ControlBrand", gensetInfo.getCollectorControlBrand());
            startActivityForResult(intent, 2002);
        });
        binding.tvBtCancleGensetDetail.setOnClickListener(v -> finish());
        binding.tvBtAddGenset.setOnClickListener(v -> submit(false));
        binding.tvBtAddGensetDetail.setOnClickListener(v -> submit(true));
    }

    /** Posts the new genset; on success closes, or with detail opens its detail screen. */
    private void submit(boolean detail) {
        // Trimmed, so a name or token of only spaces counts as empty in the check below.
        gensetInfo.setDisplayName(binding.tvDisplaynameNew.getText().trim());
        gensetInfo.setCollectorToken(binding.tvCollectortokenNew.getText().trim());
        // Only the name and token are required; location, agency, brand and type may still be
        // unset when posting.
        if (TextUtils.isEmpty(gensetInfo.getDisplayName()) || TextUtils.isEmpty(gensetInfo.getCollectorToken())) {
            Toast.makeText(this, R.string.genset_info_add_new_toast_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // Read at submit, so it holds either the address a location pick put there or the user's
        // later edit.
        gensetInfo.setInstallationSite(binding.tvInstallationSiteNew.getText().trim());
        GensetInfoRepository.addGenset(gensetInfo).subscribe(result -> {
            // The server message is shown whether or not the add succeeded; only Code 1 closes the
            // screen.
            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            if (result.Code == 1) {
                // If Data is null, the screen still closes but no detail screen opens.
                if (detail && result.Data != null) {
                    Intent intent = new Intent(this, GensetDetailActivity.class);
                    intent.putExtra("genset_id", result.Data.getId());
                    startActivity(intent);
                }
                finish();
            }
        }, e -> {
            e.printStackTrace();
            // Some exceptions carry no message, so their toString is shown instead.
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply changes nothing, so earlier picks stay in gensetInfo and the
        // form.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            binding.tvCollectortokenNew.setText(data.getStringExtra(AddBaseInfoActivity.COLLECTION_TOKEN));
        } else if (requestCode == 99) {
            PoiInfo poi = data.getParcelableExtra("baidu_poi");
            if (poi != null) {
                // Baidu POI coordinates are in BD-09; they are converted to WGS-84 before storing,
                // and index 0 is the longitude and index 1 the latitude, as the setters show.
                double[] wgs = CoordinateTransformUtil.bd09towgs84(poi.location.longitude, poi.location.latitude);
                gensetInfo.setLongitude(wgs[0]);
                gensetInfo.setLatitude(wgs[1]);
                binding.tvLongitudeNew.setText(String.valueOf(wgs[0]));
                binding.tvLatitudeNew.setText(String.valueOf(wgs[1]));
                binding.tvInstallationSiteNew.setText(poi.address);
            }
        } else if (requestCode == 2001) {
            ArrayList<AgencyGenset> chosen = data.getParcelableArrayListExtra("spareParts");
            // A null list resets agencies to empty; the empty check then skips the update, so the
            // previously chosen office stays in gensetInfo.
            agencies = chosen != null ? chosen : new ArrayList<>();
            if (!agencies.isEmpty()) {
                gensetInfo.setGeneratorSetOfficeId(agencies.get(0).getGeneratorSetOfficeId().intValue());
                gensetInfo.setGeneratorSetOfficeName(agencies.get(0).getGeneratorSetOfficeName());
                binding.tvAgency.setText(agencies.get(0).getGeneratorSetOfficeName());
            }
        } else if (requestCode == 2003) {
            ArrayList<String> brands = (ArrayList<String>) data.getSerializableExtra("control_data");
            // A null or empty brand reply keeps the previous brand and list.
            if (brands != null && !brands.isEmpty()) {
                brandList = brands;
                gensetInfo.setCollectorControlBrand(brands.get(0));
                binding.tvControlBrandNew.setText(brands.get(0));
            }
        } else if (requestCode == 2002) {
            List<GensentContonlTypeBean> types = (List<GensentContonlTypeBean>) data.getSerializableExtra("control_type_data");
            if (types != null && !types.isEmpty()) {
                controlTypes = types;
                // Stored as text: a config id of 12 becomes "12".
                gensetInfo.setCollectorConfigId("" + types.get(0).getCollectorConfigId());
                gensetInfo.setCollectorConfigName(types.get(0).getCollectorConfigName());
                binding.tvControlTypeNomberNew.setText(types.get(0).getCollectorConfigName());
            }
        }
    }
}
