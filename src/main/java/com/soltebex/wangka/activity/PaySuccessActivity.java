/*
 * Confirms a finished payment by showing the amount from the "money" extra after a yuan sign, and
 * offers three ways out. The back icon closes this screen, the order button opens
 * WangkaguanliActivity with "xufei" set to 200, and the home button opens SituationAcitivity.
 */
package com.soltebex.wangka.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.user.activity.SituationAcitivity;

public class PaySuccessActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ckdd)
    TextView tvCkdd;
    @BindView(R.id.tv_home)
    TextView tvHome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.string_zfwc));
        // getStringExtra returns null when "money" is missing, so the label would then read
        // "¥null".
        tvMoney.setText("¥"+getIntent().getStringExtra("money"));
    }

    @OnClick({R.id.tv_left, R.id.tv_ckdd, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_ckdd:
                Intent wkintent = new Intent(this, WangkaguanliActivity.class);
                // WangkaguanliActivity's onNewIntent reads 200 and selects the tab at index 2.
                wkintent.putExtra("xufei",200);
                startActivity(wkintent);
                break;
            case R.id.tv_home:
                Intent homeintent = new Intent(this, SituationAcitivity.class);
                startActivity(homeintent);
                break;
        }
    }
}
