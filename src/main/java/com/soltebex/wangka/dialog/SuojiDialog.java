/*
 * Confirmation dialog that sends a remote lock command for one generator set, with Type 1 or 0
 * taken from the type field. setType relabels the title and reason text. The confirm button posts
 * a hand-built JSON body to the RemoteLockGenSet endpoint. On a reply it shows a message, closes
 * itself and asks the owning SuojiActivity to reload through getData.
 */
package com.soltebex.wangka.dialog;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.myApplication;
import com.soltebex.wangka.activity.SuojiActivity;
import com.soltebex.wangka.bean.JiesuoBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class SuojiDialog extends Dialog {
    private Context context;
    TextView tv_title;
    TextView tv_sjjg;
    TextView tv_yy;
    TextView tv_queding;
    TextView tv_quxiao;
    EditText et_nr;
    /**
     * A value of 1 sends Type 1 and any other value sends Type 0; the field stays 1 until setType
     * changes it.
     */
    int type = 1;
    String id;
    SuojiActivity activity;

    /**
     * gensetId is inserted unquoted into the request body, and suojiActivity is reloaded after a
     * reply.
     */
    public SuojiDialog(Context context, int themeResId, String gensetId, SuojiActivity suojiActivity) {
        super(context, themeResId);

        id = gensetId;
        this.context = context;
        activity = suojiActivity;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_suoji);
        ((Activity) context).getWindowManager();
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_sjjg = findViewById(R.id.tv_sjjg);
        tv_yy = findViewById(R.id.tv_yy);
        tv_queding = findViewById(R.id.tv_queding);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        et_nr = findViewById(R.id.et_nr);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock URL goes through NetworkUtils before posting. In the body, id goes in
                // bare, so with id 42 and remark hi it reads {model: {Type: 1, GeneratorSetId: 42,
                // Remark: "hi"}}.
                String upurl = NetworkUtils.urlToolhasSesstionAndSign(URL.RemoteLockGenSet);
                String updatalockString = "";
                // Gson quotes and escapes the remark as a JSON string
                if (type == 1) {
                    updatalockString = "{model: {Type: 1, GeneratorSetId: " + id + ", Remark: " + new Gson().toJson(et_nr.getText().toString()) + "}}";
                    Log.i("aaa",updatalockString);
                } else {
                    updatalockString = "{model: {Type: 0, GeneratorSetId: " + id + ", Remark: " + new Gson().toJson(et_nr.getText().toString()) + "}}";
                }
                OkHttpUtils
                        .postString()
                        .url(upurl)
                        .content(updatalockString)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .build()
                        .execute(new StringCallback() {
                            // Inside these callbacks, id is the request id parameter, not the
                            // genset id field it hides.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a request failure the dialog closes and the exception text is
                                // shown; the activity is not reloaded.
                                dismiss();
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The server's message is shown, except that in English mode a
                                // fixed English notice replaces it.
                                Gson gson = new Gson();
                                JiesuoBean jiesuoBean = gson.fromJson(response, JiesuoBean.class);
                                String sms = jiesuoBean.getMessage();
                                if ("en".equals(myApplication.LANG)) {
                                    sms = "The instruction has been issued,Please wait";
                                }
                                Toast.makeText(getContext(), sms, Toast.LENGTH_LONG).show();
                                // After the toast the dialog closes and the activity reloads its
                                // data.
                                dismiss();
                                activity.getData();
                            }
                        });
            }
        });
        // Cancel closes the dialog without sending anything.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * onCreate does not apply type to the views, and before onCreate they are null, so only the
     * field is stored then. Once they exist, this call switches the title and reason texts and
     * hides tv_sjjg unless type is 1.
     */
    public void setType(int type) {
        this.type = type;
        if (tv_yy != null) {
            tv_yy.setText(this.type == 1 ? R.string.string_sjyy : R.string.string_sjyy3);
            tv_title.setText(this.type == 1 ? getContext().getString(R.string.string_sjqd) : getContext().getString(R.string.string_ycjs));
        }
        if (tv_sjjg != null) {
            tv_sjjg.setVisibility(this.type == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
