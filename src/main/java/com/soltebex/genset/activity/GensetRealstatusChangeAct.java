package com.soltebex.genset.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.fragment.GensetAlternatorFragment;
import com.soltebex.genset.fragment.GensetEngineFragment;
import com.soltebex.genset.fragment.GensetOverViewFragment;
import com.soltebex.genset.fragment.LoadFragment;
import com.soltebex.genset.fragment.RuninifoFragment;
import com.soltebex.genset.net.GeneratorsetNet;
import com.soltebex.genset.net.GensetInfoRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a8.soltebex.com.precommon.Interface.Refreshview;

/**
 * Real-time status of one genset (extra "service_genset_id", or the "genset" extra's id) in tabbed
 * pages. It loads the genset's info and its latest data, hands both to its pages through
 * GensetInfoHolder and GensetDataHolder, and refreshes the pages when new data arrives. The pages
 * read the info while they draw the data, so they are refreshed only once both replies are in,
 * whichever comes first.
 */
public class GensetRealstatusChangeAct extends AutoLoginAppCompatAty implements GensetDataHolder, GensetInfoHolder {

    protected Generatorset genset;
    private GensetInfo gensetInfo;
    private GeneratorData gensetData;
    protected final List<Fragment> pages = new ArrayList<>();

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GeneratorsetNet.SUCCESS) {
                gensetData = (GeneratorData) msg.obj;
                refreshPages();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genset_realstatus_change);
        genset = (Generatorset) getIntent().getSerializableExtra("genset");
        if (genset == null) {
            genset = new Generatorset();
            genset.setID(getIntent().getIntExtra("service_genset_id", 0));
        }
        ((TextView) findViewById(R.id.tv_title)).setText(genset.getDisplayName());
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        Bundle args = new Bundle();
        args.putSerializable(RuninifoFragment.GENSETKEY, genset);
        List<String> titles = createPages(args);
        ViewPager pager = findViewById(R.id.vp_realstatus);
        pager.setAdapter(new TitleFragmentAdapter(getSupportFragmentManager(), pages, titles));
        ((TabLayout) findViewById(R.id.tl_realstatus)).setupWithViewPager(pager);
        GensetInfoRepository.getGensetInfo(genset.getID()).subscribe(result -> {
            if (result.Code == 1 && result.Data != null) {
                gensetInfo = result.Data;
                refreshPages();
            }
        }, Throwable::printStackTrace);
    }

    /** Fills pages with this screen's pages and returns their titles. */
    protected List<String> createPages(Bundle args) {
        Fragment engine = new GensetEngineFragment();
        engine.setArguments(args);
        pages.addAll(Arrays.asList(new GensetOverViewFragment(), engine, new GensetAlternatorFragment(), new LoadFragment()));
        return Arrays.asList(getString(R.string.realstatus_tab_overview), getString(R.string.engine),
                getString(R.string.alternator), getString(R.string.realstatus_tab_load));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GeneratorsetNet.getGenerator(genset.getID(), handler, this);
    }

    private void refreshPages() {
        if (gensetData == null || gensetInfo == null) {
            return;
        }
        for (Fragment page : pages) {
            if (page.getView() != null && page instanceof Refreshview) {
                ((Refreshview<GeneratorData>) page).refreshView(gensetData);
            }
        }
    }

    @Override
    public GeneratorData getGensetData() {
        return gensetData;
    }

    @Override
    public GensetInfo getGensetInfo() {
        return gensetInfo;
    }

    /**
     * A dial maximum above num: num rounded up to the next step of its leading digit, e.g. 1480
     * gives 2000 and 350 gives 400; 0 or less gives 100.
     */
    public float getMaxByNum(double num) {
        if (num <= 0) {
            return 100;
        }
        double unit = Math.pow(10, Math.floor(Math.log10(num)));
        return (float) ((Math.floor(num / unit) + 1) * unit);
    }

    /** The bar scale for a line value, by the same rule as getMaxByNum. */
    public float getMaxByNumPublic(float num) {
        return getMaxByNum(num);
    }
}
