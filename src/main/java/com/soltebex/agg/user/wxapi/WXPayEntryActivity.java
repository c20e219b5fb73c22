/*
 * Receives results from the WeChat SDK. onCreate and onNewIntent both hand the incoming intent to
 * the API so that callbacks arrive in onResp. For a payment response, success posts the string
 * "ok" on the default EventBus, and any error shows a toast. In each payment case the activity
 * then finishes, while responses of other types leave it open.
 */
package com.soltebex.agg.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
	private IWXAPI api;
	private String mTransaction_id;

    Map<String, String> resultunifiedorder;
	private TextView mTextView_Cancel;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when the existing instance is reused for a new result.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		
		// 5: pay response type
		if (resp.getType() == 5) {
			if (resp.errCode == 0) {
			    // Subscribers to String events on the default bus learn the payment succeeded this
			    // way; nothing is posted for the failure branches.
			    EventBus.getDefault().post("ok");
				finish();
			} else if (resp.errCode == -1) {
				Toast.makeText(this, "签名错误", Toast.LENGTH_SHORT).show();
				finish();
			} else if (resp.errCode == -2) {
				Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(this, "未知异常", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}
}
