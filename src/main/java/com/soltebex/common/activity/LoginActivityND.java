/*
 * Collects a user name and password and, when both are non-empty, sends a signed login request
 * with a language flag and device fields. The register button opens RegistActivityND. The login
 * reply is only logged: no screen change, stored session or user message follows from it.
 */
package com.soltebex.common.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityND extends AppCompatActivity {
    EditText etLoginUname;      //用户名
    EditText etLoginUpwd;       //密码
    TextView tvBtIogin;            //登录按钮
    TextView registBut;          //注册

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_nd);
        etLoginUname = findViewById(R.id.et_login_uname);
        etLoginUpwd = findViewById(R.id.et_login_upwd);
        tvBtIogin = findViewById(R.id.tv_bt_login);
        registBut = findViewById(R.id.regist_but);
        tvBtIogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uName = etLoginUname.getText().toString();
                String uPwd = etLoginUpwd.getText().toString();
                // If either field is empty, the click does nothing and shows no message.
                if(!uName.isEmpty() && !uPwd.isEmpty()){
                    SharedPreferences sp = getSharedPreferences("language",MODE_PRIVATE );
                    // Language defaults to "ch"; only "en" maps to "1", and any other value maps
                    // to "0".
                    String language = sp.getString("language","ch");
                    String Languagetype;
                    if ("en".equals(language)) {
                        Languagetype="1";
                    } else {
                        Languagetype="0";
                    }
                    // The customer id is always "0" on this screen.
                    postLogin("0",uName,uPwd,Languagetype);
                }
            }
        });
        registBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivityND.this,RegistActivityND.class));
            }
        });
    }

    /**
     * Builds the request map and subscribes to the login call; nothing is returned to the caller.
     */
    private void postLogin(String customerId,String userId,String password, String languagetype){
        String equipment = PhoneInfoUtils.getDeviceBrand(); //手机品牌
        String PhoneMode = PhoneInfoUtils.getSystemModel();//手机型号
        String OSVersion = PhoneInfoUtils.getSystemVersion();
        String AppVersion = PhoneInfoUtils.getVersion();
        PhoneInfoUtils.getPhoneInfoIMEI();
        Map<String,String> params = new HashMap<>();
        params.put("customerid",customerId);
        params.put("userid",userId);
        params.put("password",password);
        params.put("Language",languagetype);
        // These four keys are always sent, but as empty strings.
        params.put("type","");
        params.put("Longitude","");
        params.put("Latitude","");
        params.put("IPAddress","");
        params.put("OS","android");
        params.put("Brand",equipment+"/"+PhoneMode);
        params.put("OSVersion",OSVersion);
        params.put("AppVersion",AppVersion);
        params.put("AppType","1");
        // The sign is built from customerid, userid and password in that order, each prefixed by
        // its key; Language and the device fields are not part of it.
        params.put("sign", SignUtil.getSign("customerid"+customerId+"userid"+userId+"password"+password));
        // Success only logs result.Code, and failure only prints the stack trace.
        LoginObservable.getLoginInObserable(params).subscribe(result -> {
            Log.e("============","===========login:"+result.Code);
        },throwable -> throwable.printStackTrace());
    }
}
