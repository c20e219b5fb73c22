/*
 * Hosts a GensetInfoFragment that holds the genset form. When the commit menu item is tapped, the
 * activity checks the GensetInfo taken from that fragment and sends it through
 * GensetInfoRepository. When local files are attached, a successful add is chained into an image
 * upload. The shared subscriber then gets either the add result or the upload result, and on
 * success posts a GensetEvent and closes the screen. The id field chooses between the edit and add
 * titles and is passed to the fragment, so it has to be set before initActionBar and the fragment
 * creation run.
 */
package com.soltebex.genset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.IDWarp;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.genset.bean.GensetEvent;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.fragment.GensetInfoFragment;
import com.soltebex.genset.net.GensetInfoRepository;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

public class AddGensetActivity extends AutoLoginAppCompatAty {

    private static final String GENSET_ID = "genset_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private GensetInfoFragment gensetInfoFragment;

    /**
     * -1 marks a new genset; any other value selects the edit title.
     */
    private int id = -1;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_genset);
        ButterKnife.bind(this);
        // The whole bundle of intent extras is forwarded to the fragment together with id.
        Bundle bundle = getIntent().getExtras();
        initActionBar();
        getLastIntent();
        gensetInfoFragment = (GensetInfoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);
        if (gensetInfoFragment == null) {
            gensetInfoFragment = GensetInfoFragment.newInstance(id, bundle);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), gensetInfoFragment, R.id.fl_content);
        }
    }

    private void getLastIntent() {
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (id != -1) {
            getSupportActionBar().setTitle(R.string.edit_genset);
        } else {
            getSupportActionBar().setTitle(R.string.add_genset);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_genset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_commit:
                // The form values are read from the fragment at commit time and are not kept in
                // this activity.
                GensetInfo gensetInfo = gensetInfoFragment.getGensetInfo();
                submitGensetInfo(gensetInfo);
                break;
            default:
                break;
        }
        // Both handled cases still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void submitGensetInfo(GensetInfo gensetInfo) {
        // Any empty required field stops the submit, showing a toast and making no network call.
        if (TextUtils.isEmpty(gensetInfo.getDisplayName()) ||
                TextUtils.isEmpty(gensetInfo.getCollectorToken()) ||
                TextUtils.isEmpty(gensetInfo.getLongitudeStr()) ||
                TextUtils.isEmpty(gensetInfo.getCollectorConfigId()) ||
                TextUtils.isEmpty(gensetInfo.getLatitudeStr()) ||
                TextUtils.isEmpty(gensetInfo.getInstallationSite())) {
            Toast.makeText(this, getString(R.string.toast_please_write_all_genset_base_info),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // control is set to 0 on every submit, before the request is built.
        gensetInfo.setControl(0);
        Observable<Result<IDWarp>> observable = GensetInfoRepository.addGenset(gensetInfo);
        // Without local files, the add result goes straight to the subscriber; a null list counts
        // as empty.
        if (gensetInfo.getLocalFiles() == null || gensetInfo.getLocalFiles().size() == 0 ) {
            observable.subscribe(subscriber);
        } else {
            observable
                    .flatMap(result -> {
                        gensetInfo.setID(result.Data.getId());
                        return GensetInfoRepository.addImage(gensetInfo);})
                    .subscribe(subscriber);
        }

    }

    private Observer subscriber = new Observer<Result>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only printed: the screen stays open and no toast appears.
            e.printStackTrace();
        }

        @Override
        public void onNext(Result result) {
            // Code 1 counts as success, so listeners are told through EventBus and the screen
            // closes. The server message is shown as a toast in every case.
            if (result.Code == 1) {
                EventBus.getDefault().post(new GensetEvent(true, true));
                finish();
            }
            Toast.makeText(AddGensetActivity.this, result.Message, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
