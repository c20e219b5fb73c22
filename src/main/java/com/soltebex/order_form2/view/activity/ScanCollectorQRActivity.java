package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.genset.activity.AddBaseInfoActivity;

/**
 * 扫描采集器二维码: gets a collector's token for a manufactured piece of equipment, by scanning the
 * collector's QR code (the capture screen in collector mode) or by typing it, and hands it back to
 * the caller as "scanning_result".
 */
public class ScanCollectorQRActivity extends AutoLoginAppCompatAty {
    private static final int SCAN = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_collector_token)
    EditText etCollectorToken;
    @BindView(R.id.btn_scan)
    TextView btnScan;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_collector_qr);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick({R.id.btn_scan, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                Intent intent = new Intent(this, MipcaActivityCapture.class);
                intent.putExtra("scanning_state", 2);
                startActivityForResult(intent, SCAN);
                break;
            case R.id.btn_submit:
                String token = etCollectorToken.getText().toString().trim();
                if (TextUtils.isEmpty(token)) {
                    Toast.makeText(this, getString(R.string.please_input) + getString(R.string.collector_token), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent result = new Intent();
                result.putExtra("scanning_result", token);
                setResult(RESULT_OK, result);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN && resultCode == RESULT_OK && data != null) {
            String token = data.getStringExtra(AddBaseInfoActivity.COLLECTION_TOKEN);
            if (token != null) {
                etCollectorToken.setText(token);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
