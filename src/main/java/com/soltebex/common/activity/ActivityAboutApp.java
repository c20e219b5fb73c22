/*
 * Shows the about screen: after the layout is set and the views are bound, initView fills in the
 * version text and the key string. When a QR image address was saved, it also loads that image and
 * its caption. BtnClick dispatches on the clicked view's id, closing the screen for the back icon
 * or starting the update-check service for the update button.
 */
package com.soltebex.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.service.CheckUpdateService;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.VersionInfoUtils;

public class ActivityAboutApp extends AutoLoginAppCompatAty {


    @BindView(R.id.about_back)
    ImageView aboutBack;
    @BindView(R.id.common_title_RL)
    LinearLayout commonTitleRL;
    @BindView(R.id.tv_bb)
    TextView tvBb;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_A8keyw)
    TextView tvA8keyw;
    @BindView(R.id.tv_A8key)
    TextView tvA8key;
    @BindView(R.id.tv_descrition)
    TextView tvDescrition;
    @BindView(R.id.btn_checkforupdate)
    Button btnCheckforupdate;

    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.iv_wechat_qr)
    ImageView ivWechatQr;
    @BindView(R.id.tv_wechat_qr)
    TextView tvWechatQr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        // Binding must follow setContentView, because the generated binding looks up views in the
        // window's decor view and would not find them earlier.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvVersion.setText(VersionInfoUtils.getVersion());
        String strA8 = VersionInfoUtils.getA8Key();
        tvA8key.setText(strA8);

        String qrUrl = SpfHelp.getStringFormSpf("qr_file","QR_URL");
        // With no saved address, the QR image and its caption stay as the layout defines them.
        if(!TextUtils.isEmpty(qrUrl)){
            ImageViewUtils.setUrl(qrUrl, ivWechatQr);
            tvWechatQr.setText(R.string.wechat_qr);
        }

    }

    public void BtnClick(View v) {
        switch (v.getId()) {
            case R.id.about_back:
                finish();
                break;
            case R.id.btn_checkforupdate:
                // Starting the service while it is already running delivers a new start command to
                // the same instance rather than creating a second copy.
                Intent mIntent = new Intent(this,CheckUpdateService.class);
                mIntent.putExtra("isShowToast",true);
                startService(mIntent);
                break;
        }
    }
}
