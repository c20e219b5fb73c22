/*
 * Collects a remark for a maintenance record and submits it. getIntentData reads the record ID and
 * State, and initview fills the EditText from the "shenpi" extra. Submit calls postApproval, which
 * shows a progress dialog and posts the remark as "Suggest" through MaintenanceNet. Replies come
 * back to handler, which closes the dialog and, for code 65537 only, sets RESULT_OK, sends a local
 * refresh broadcast and finishes. init must run before submit because it creates params.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ProgressDialogUtils;
import com.soltebex.genset.net.MaintenanceNet;

import java.util.HashMap;
import java.util.Map;

public class UpRemark extends AutoLoginAppCompatAty {


    @BindView(R.id.remark)
    EditText remark;
    private String id;
    private String state;
    private Map<String, String> params;
    private Dialog dialog;

    /**
     * This Handler has no explicit Looper, so it uses the thread that builds the activity, which
     * is the main thread, and it can touch views safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is cancelled for every message code, not only success.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            switch (msg.what) {
                case 65537:
                    setResult(RESULT_OK);
                    //更新列表界面
                    Intent intent = new Intent();
                    // The action string must match the one used when the receiver was registered.
                    // LocalBroadcastManager delivers only inside this process.
                    String action = "BaseMaintenanceFragment.RefreshBroadCastReceiver.ACTION_LOGIN";
                    intent.setAction(action);
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getBaseContext());
                    localBroadcastManager.sendBroadcast(intent);

                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft keyboard stays hidden when the screen opens, even though it contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shengpi_remark);
        ButterKnife.bind(this);
        getIntentData();
        init();
        initview();
    }


    private void init() {
        params = new HashMap<>();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("MaintenanceRecordId");
        state = intent.getStringExtra("State");

    }

    private void initview() {
        String spcontent = getIntent().getStringExtra("shenpi");
        remark.setText(spcontent);

    }

    @OnClick({R.id.list_back_btn, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.list_back_btn:
                finish();
                break;
            case R.id.submit:
                postApproval(state);
                break;
        }

    }

    private void postApproval(String state) {
        String suggest = OAViewUtils.getText(remark);
        // The same map is reused on each submit, and put replaces Suggest with the current text.
        params.put("Suggest", suggest);
        dialog = new ProgressDialogUtils().getProgressDialog(this, getString(R.string.submitting));
        dialog.show();
        // Putting the literal first avoids a null dereference; a null or unknown state goes to the
        // failed branch.
        if ("1".equals(state)) {//审批同意
            MaintenanceNet.postApprovalSuccess(id, params, handler, getBaseContext());
        } else {//审批不同意
            MaintenanceNet.postApprovalFailed(id, params, handler, getBaseContext());
        }
    }


}
