/*
 * Lets the Umeng social library receive WeChat callbacks through its base activity.
 */
package com.soltebex.A8.dherss.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
