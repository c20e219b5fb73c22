/*
 * Checkout of SIM renewals. The "list" extra holds the chosen cards: XufeiListBean from the renewal
 * cart ("type" 2) or WKXingxiBean from the expired-device list (no type); "money" is their total.
 * Paying posts the cards to the renewal endpoint, asks the server to pay the order it created and
 * hands the returned parameters to WeChat Pay. WXPayEntryActivity posts "ok" on the EventBus when
 * WeChat reports success, and this screen then opens PaySuccessActivity with the total.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.bean.WKXingxiBean;
import com.soltebex.wangka.bean.XufeiListBean;
import com.soltebex.wangka.bean.XufeicaozuoBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class JiesuanActivity extends AutoLoginAppCompatAty {

    /**
     * Cards as read from the extra, in either bean type. This same list is later serialized as the
     * renewal request body, so its element type decides the JSON the server receives.
     */
    List<?> list;
    /**
     * Shown as the total and later passed to the success screen; it is 0 when the extra is
     * missing.
     */
    double money;
    /**
     * WeChat API handle created for URL.APP_ID, used only to send the payment request.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiesuan);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.string_jiesuan));
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Precondition: the extra must be present. Without it list stays null, and the loop below
        // throws a NullPointerException.
        list = (List<?>) getIntent().getSerializableExtra("list");
        money = getIntent().getDoubleExtra("money", 0);
        LinearLayout ll_list = findViewById(R.id.ll_list);
        for (Object o : list) {
            TextView row = new TextView(this);
            // Both bean types expose the same getters but share no shown type, so each is cast on
            // its own. Anything that is not a XufeiListBean is treated as a WKXingxiBean.
            if (o instanceof XufeiListBean) {
                XufeiListBean b = (XufeiListBean) o;
                row.setText(b.getGeneratorSetName() + "  " + b.getMsisdn() + "  ¥" + b.getAmount());
            } else {
                WKXingxiBean b = (WKXingxiBean) o;
                row.setText(b.getGeneratorSetName() + "  " + b.getMsisdn() + "  ¥" + b.getAmount());
            }
            ll_list.addView(row);
        }
        ((TextView) findViewById(R.id.tv_heji)).setText("¥" + money);
        api = WXAPIFactory.createWXAPI(this, URL.APP_ID);
        // Registered here and unregistered in onDestroy, so onPayResult only receives payment
        // results while this screen exists.
        EventBus.getDefault().register(this);
        findViewById(R.id.tv_zhifu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xufei();
            }
        });
    }

    /**
     * Posts the chosen cards as JSON; the server answers with the order lines it created, all
     * sharing one IOTSIMCardRechargeId, which is then paid.
     */
    void xufei() {
        // The dialog stays up across both requests. It is closed on any error here, on a rejected
        // reply, or when the pay step answers.
        showMyDialogById(true, R.string.loading);
        OkHttpUtils.postString()
                .url(NetworkUtils.urlToolhasSesstionAndSign(URL.XUFEICAOZUO))
                .content(new Gson().toJson(list))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        Toast.makeText(JiesuanActivity.this, R.string.string_wlyc, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed with the list helper because this reply carries the order lines
                        // in ListData.
                        WKResult<List<XufeicaozuoBean>> result = GsonUtils.parseListGsonData2(response, XufeicaozuoBean.class);
                        // A null parse, a failure flag, a null list or an empty list all stop
                        // here. Only a null result falls back to the generic network message;
                        // otherwise the server's Message is shown.
                        if (result == null || !result.IsSuccess || result.ListData == null || result.ListData.isEmpty()) {
                            cancelProgressDialog();
                            Toast.makeText(JiesuanActivity.this, result == null ? getString(R.string.string_wlyc) : result.Message, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only element 0 is read, which is why an empty list is rejected above.
                        pay(result.ListData.get(0).getIOTSIMCardRechargeId());
                    }
                });
    }

    /**
     * Asks the server for the WeChat Pay parameters of the order and sends them to WeChat.
     */
    void pay(int rechargeId) {
        // Uses the same session-and-sign URL helper as the renewal call, with the order id added
        // as parameter "id"; for example, rechargeId 57 is sent as the string "57".
        OkHttpUtils.post()
                .url(NetworkUtils.urlToolhasSesstionAndSign(URL.XUFEIPAY, new Param("id", "" + rechargeId)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelProgressDialog();
                        Toast.makeText(JiesuanActivity.this, R.string.string_wlyc, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Closed first, because no further request follows whatever the reply is.
                        cancelProgressDialog();
                        // Here ListData is a flat string map rather than a list, so an explicit
                        // TypeToken is used instead of the list parser.
                        WKResult<Map<String, String>> result = new Gson().fromJson(response,
                                new TypeToken<WKResult<Map<String, String>>>() {
                                }.getType());
                        if (result == null || !result.IsSuccess || result.ListData == null) {
                            Toast.makeText(JiesuanActivity.this, result == null ? getString(R.string.string_wlyc) : result.Message, Toast.LENGTH_LONG).show();
                            return;
                        }
                        Map<String, String> p = result.ListData;
                        PayReq req = new PayReq();
                        // A missing key leaves that field null; none of the fields are checked
                        // before the request is sent.
                        req.appId = p.get("appid");
                        req.partnerId = p.get("partnerid");
                        req.prepayId = p.get("prepayid");
                        req.nonceStr = p.get("noncestr");
                        req.timeStamp = p.get("timestamp");
                        req.packageValue = p.get("package");
                        req.sign = p.get("sign");
                        // No WeChat to take the payment: the order stays unpaid, and the user is told so.
                        if (!api.sendReq(req)) {
                            Toast.makeText(JiesuanActivity.this, R.string.sim_renewal_unpaid, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread whatever thread posted the event, so it can start an activity. Any
     * string other than "ok" is ignored, and the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String event) {
        if ("ok".equals(event)) {
            Intent intent = new Intent(this, PaySuccessActivity.class);
            // Passed as a string, so 12.5 becomes "12.5" and PaySuccessActivity must read it with
            // getStringExtra.
            intent.putExtra("money", "" + money);
            startActivity(intent);
            // Finishing removes the checkout screen from the back stack once payment succeeds.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, the bus would keep a reference to the destroyed activity and still deliver
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
