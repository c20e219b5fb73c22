// Stand-in for the Umeng social SDK (com.umeng.socialize, 6.x API): the WeChat callback screen; with no WeChat answer to handle it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
