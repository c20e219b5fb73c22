package com.soltebex.user.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.TwoClickTools;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.ActivityController;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.genset.activity.AddBaseInfoActivity;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.user.adapter.MainFragmentAdapter;

/**
 * 用户主界面: the pages of MainFragmentAdapter (home, discover when shown, me) in a pager that
 * only the bottom tabs switch. The scan that HomeFragment's bind button starts from this activity
 * (scanning_state 2, request code 1) returns the collector token here, and the add-genset form
 * opens with it.
 */
public class SituationAcitivity extends AutoLoginAppCompatAty {

    /**
     * This build's id, which MainFragmentAdapter compares with its own literal: the same string,
     * so the discover page is shown.
     */
    public static String FPSSVERSION = "YOUR_WX_APP_ID";

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_faxian)
    TextView tvTabFaxian;
    @BindView(R.id.tv_tab_me)
    TextView tvTabMe;
    private MainFragmentAdapter vpAdapter;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_situation);
        ButterKnife.bind(this);

        vpAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        vpContent.setAdapter(vpAdapter);
        //不重新加载
        vpContent.setOffscreenPageLimit(2);
        // The discover tab has a page only when the adapter holds three.
        tvTabFaxian.setVisibility(vpAdapter.getCount() == 3 ? View.VISIBLE : View.GONE);
        //默认选择首页
        onViewClicked(tvTabHome);
    }

    /**
     * Home is page 0, discover page 1 and me the last page; the chosen tab is highlighted.
     */
    @OnClick({R.id.tv_tab_home, R.id.tv_tab_faxian, R.id.tv_tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_faxian:
                vpContent.setCurrentItem(1, false);
                break;
            case R.id.tv_tab_me:
                vpContent.setCurrentItem(vpAdapter.getCount() - 1, false);
                break;
            default:
                vpContent.setCurrentItem(0, false);
                break;
        }
        for (TextView tab : new TextView[]{tvTabHome, tvTabFaxian, tvTabMe}) {
            tab.setSelected(tab == view);
            tab.setTextColor(Color.parseColor(tab == view ? "#5660b5" : "#7f7f7f"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MipcaActivityCapture.SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 扫描获取采集终端token, then bind a genset with it
            String collectionToken = data.getStringExtra(AddBaseInfoActivity.COLLECTION_TOKEN);
            if (TextUtils.isEmpty(collectionToken)) {
                Toast.makeText(this, R.string.captures, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, AddBaseInfoNewActivity.class);
            intent.putExtra(AddBaseInfoActivity.COLLECTION_TOKEN, collectionToken);
            startActivity(intent);
        }
    }

    /**
     * A second back press within the TwoClickTools interval ends the session and closes the app.
     */
    @Override
    public void onBackPressed() {
        if (TwoClickTools.is2seconds()) {
            Constant.SESSIONID = null;
            ActivityController.getInstance().removeAll();
        } else {
            Toast.makeText(this, R.string.press_again_quit, Toast.LENGTH_SHORT).show();
        }
    }
}
