/*
 * Shows a paged list of push messages for one generator set and lets the user either send a text
 * message with a retention time or clear the messages for that set. onCreate reads the "token" and
 * "GeneratorSetId" extras, builds the spinners, the text watcher and the list, then loads page 1
 * and wires pull-to-refresh and load-more. Refresh and load-more both go through getData and share
 * pageIndex and list. The type spinner switches the screen between send mode and clear mode by
 * changing which button is clickable and which inputs take focus. Sending and clearing post
 * hand-built JSON to the same endpoint and differ only in Type, Values and SaveTimes.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.wangka.adapter.TuisongAdapter;
import com.soltebex.wangka.bean.TuisongliebiaoBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class XiaoxituisongActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spinner_leixing)
    Spinner spinnerLeixing;
    @BindView(R.id.spinner_moban)
    Spinner spinnerMoban;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_qingchu)
    TextView tvQingchu;
    @BindView(R.id.tv_tuisong)
    TextView tvTuisong;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_rec)
    RecyclerView rvRec;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    TuisongAdapter adapter;
    String token = "";
    /**
     * Read from the intent in onCreate and put into every request body this screen sends.
     */
    String GeneratorSetId = "";
    /**
     * Rows shown by TuisongAdapter: page 1 replaces this reference with the response list, and
     * later pages append to it.
     */
    List<TuisongliebiaoBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-based page number sent as "page" in getData: reset to 1 on refresh and increased before
     * each load-more fetch.
     */
    int pageIndex = 1;
    /**
     * Position chosen in the type spinner: 0 means send mode and any other value means clear mode.
     */
    int typeLexing = 0;
    @BindView(R.id.et_h)
    EditText etH;
    @BindView(R.id.et_m)
    EditText etM;
    @BindView(R.id.et_s)
    EditText etS;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiaoxituisong);
        // Must run after setContentView so every @BindView field is set before initView uses it.
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("token");
        GeneratorSetId = getIntent().getStringExtra("GeneratorSetId");
        // initView comes before getData because the response handler calls adapter.setData, and
        // the adapter is only created in initView.
        initView();
        getData();
        initrefresh();
    }

    void initrefresh() {
        //刷新的类
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moving pageIndex past 1 makes getData append the next page instead of replacing
                // the list.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts again from page 1 and re-enables load-more, which an earlier short
                // response may have turned off.
                list.clear();
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                getData();

            }
        });
    }

    void getData() {
        // Both callbacks close this dialog and stop the refresh and load-more animations.
        showMyDialogById(true, R.string.loading);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.TUISONGLIEBIAO);
        // Lenient JSON with unquoted keys, where Type and Status are fixed and only the set id and
        // page vary. For example, id "G1" on page 2 gives {model: {GeneratorSetId: "G1", Type:
        // "-1", Status: "0"}, page: 2}.
        String content = "{model: {GeneratorSetId: \"" + GeneratorSetId + "\", Type: \"-1\", Status: \"0\"}, page: " + pageIndex + "}";
        Log.i("aaa", content);

        OkHttpUtils.postString().url(url).content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("bbb", "异常" + e.getMessage());
                cancelProgressDialog();
                finishRefresh();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Toast.makeText(XiaoxituisongActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("bbb", response);
                cancelProgressDialog();
                finishRefresh();
                Gson gson = new Gson();
                TuisongliebiaoBean tuisongliebiaoBean = gson.fromJson(response, TuisongliebiaoBean.class);
                // Only code 1 changes the list. Any other code just closes the dialog and leaves
                // the rows as they were.
                if (tuisongliebiaoBean.getCode() == 1) {
                    List<Integer> pages = tuisongliebiaoBean.getData().getPages();
                    // A pages list with fewer than two entries means there is nothing more to
                    // fetch, so load-more is turned off.
                    if (pages.size() < 2) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    List<TuisongliebiaoBean.DataBeanX.DataBean> data = tuisongliebiaoBean.getData().getData();
                    if (data != null) {
                        // Example: page 1 returns 10 rows and becomes the list itself, then page 2
                        // adds 10 more for 20 rows. A null data field leaves the list untouched.
                        if (pageIndex != 1) {
                            list.addAll(data);
                        } else {
                            list = data;
                        }
                        adapter.setData(list);
                    }
                }
            }
        });
    }

    private void initView() {
        InitSpinnerLeixing(spinnerLeixing);
        InitSpinnerMoban(spinnerMoban);
        /**最大输入长度*/
        final int maxTextCount = 100;
        // Caps the message at maxTextCount characters and keeps the counter under the field up to
        // date.
        etNr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it runs, so that the truncating setText below
                // does not call onTextChanged again from inside itself.
                etNr.removeTextChangedListener(this);
                if (s.length() > maxTextCount) {
                    // Example: pasting 120 characters keeps the first 100, puts the cursor at the
                    // end and shows "100". Typing 42 characters instead shows "42/100字".
                    etNr.setText(s.toString().substring(0, maxTextCount));
                    etNr.setSelection(maxTextCount);
                    tvTotal.setText(maxTextCount + "");
                } else {
                    tvTotal.setText(s.length() + "/" + maxTextCount + "字");

                }
                etNr.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter starts with the same list instance. getData later passes the current list
        // again through setData.
        adapter = new TuisongAdapter(list, this);
        rvRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRec.setAdapter(adapter);
    }

    public void InitSpinnerLeixing(final Spinner mSpinnerSimple) {
        // Moves the drop-down 100 pixels right of and below the spinner. The template spinner uses
        // the same offsets.
        mSpinnerSimple.setDropDownHorizontalOffset(100);
        mSpinnerSimple.setDropDownVerticalOffset(100);

        // Two entries, read by onItemSelected below: position 0 is send mode and position 1 is
        // clear mode.
        String[] spinnerItems = {getString(R.string.string_tsxx), getString(R.string.string_qcxx)};

        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.item_select_leixing, spinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_leixing);
        mSpinnerSimple.setAdapter(spinnerAdapter);
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSpinnerSimple.setSelection(position);
                typeLexing = position;
                // Send mode: the send button is fully visible and clickable, the clear button is
                // dimmed to 0.5 and unclickable, and the template spinner, message field and hour,
                // minute and second fields can be focused.
                if (position == 0) {
                    spinnerMoban.setFocusable(true);
                    tvTuisong.setAlpha(1f);
                    tvQingchu.setAlpha(0.5f);
                    tvTuisong.setClickable(true);
                    tvQingchu.setClickable(false);
                    spinnerMoban.setAlpha(1f);
                    etNr.setFocusable(true);
                    etNr.setFocusableInTouchMode(true);
                    spinnerMoban.setEnabled(true);
                    etNr.setAlpha(1f);
                    ll_time.setAlpha(1f);
                    etH.setFocusable(true);
                    etH.setFocusableInTouchMode(true);
                    etM.setFocusable(true);
                    etM.setFocusableInTouchMode(true);
                    etS.setFocusable(true);
                    etS.setFocusableInTouchMode(true);

                } else {
                    // Clear mode is the reverse: only the clear button is clickable, and the send
                    // inputs are dimmed to 0.5 and cannot take focus.
                    spinnerMoban.setFocusable(false);
                    spinnerMoban.setEnabled(false);
                    tvTuisong.setAlpha(0.5f);
                    tvQingchu.setAlpha(1f);
                    tvTuisong.setClickable(false);
                    tvQingchu.setClickable(true);
                    spinnerMoban.setAlpha(0.5f);
                    etNr.setFocusable(false);
                    etNr.setAlpha(0.5f);
                    ll_time.setAlpha(0.5f);
                    etH.setFocusable(false);
                    etM.setFocusable(false);
                    etS.setFocusable(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void InitSpinnerMoban(final Spinner mSpinnerSimple) {
        mSpinnerSimple.setDropDownHorizontalOffset(100);
        mSpinnerSimple.setDropDownVerticalOffset(100);

        // Sixteen template texts, in the order their positions are indexed in onItemSelected.
        final String[] spinnerItems = {getString(R.string.string_ywzx), getString(R.string.string_ysck), getString(R.string.string_zbck), getString(R.string.string_ckjg),
                getString(R.string.string_ktxtx), getString(R.string.string_zlck), getString(R.string.string_wbtx), getString(R.string.string_zpbj),
                getString(R.string.string_zyyp), getString(R.string.string_zpsl), getString(R.string.string_tqhl), getString(R.string.string_swg),
                getString(R.string.string_ylg), getString(R.string.string_yld), getString(R.string.string_qdkn), getString(R.string.string_qt)};

        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.item_select_leixing, spinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_leixing);
        mSpinnerSimple.setAdapter(spinnerAdapter);
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSpinnerSimple.setSelection(position);
                // Replaces whatever the user typed with the chosen template. The text still passes
                // through the length watcher above.
                etNr.setText(spinnerItems[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @OnClick({R.id.tv_left, R.id.tv_qingchu, R.id.tv_tuisong, 2131300043})
    public void onViewClicked(View view) {
        // Ids that none of these cases name fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_qingchu:
                xiaotishanchu();
                break;
            case R.id.tv_tuisong:
                tuisong();
                break;
            default:
                break;
        }
    }

    void tuisong() {
        String etNrString = etNr.getText().toString().trim();
        // After trimming, a message of only spaces counts as empty, so a toast asks for content
        // and nothing is sent.
        if (etNrString == null || etNrString.equals("")) {
            Toast.makeText(this, getString(R.string.string_srnr), Toast.LENGTH_LONG).show();
        } else {

            String H = etH.getText().toString();
            String M = etM.getText().toString();
            String S = etS.getText().toString();
            Integer H1;
            Integer M1;
            Integer S1;
            try {
                H1 = Integer.parseInt(H);

                M1 = Integer.parseInt(M);
                S1 = Integer.parseInt(S);
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.string_srnr), Toast.LENGTH_LONG).show();
                return;
            }
            // The retention time in seconds, sent as SaveTimes. Example: 1 h, 30 m and 15 s give
            // 3600 + 1800 + 15 = 5415.
            int totial = H1 * 3600 + M1 * 60 + S1;

            showMyDialogById(true, R.string.loading);
            // Uses the same endpoint as xiaotishanchu: Type "1" here sends a message, while Type
            // "0" there clears.
            String url = NetworkUtils.urlToolhasSesstionAndSign(URL.QINCHUXIAOXI);
            // the message text is written as an escaped JSON string
            String content = "{model: {Type: \"1\", GeneratorSetId: \"" + GeneratorSetId + "\", Title: \"请选择发电机组\", Values: " + new Gson().toJson(etNrString) + ", SaveTimes: " + totial + "}}";
            Log.i("aaa", content);

            OkHttpUtils.postString().url(url).content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.i("bbb", "异常" + e.getMessage());
                    cancelProgressDialog();
                    finishRefresh();
                    Toast.makeText(XiaoxituisongActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.i("bbb", response);
                    cancelProgressDialog();
                    // Any HTTP response counts as success. The body is only logged and never
                    // parsed.
                    Toast.makeText(XiaoxituisongActivity.this, getString(R.string.string_tscg), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    void xiaotishanchu() {
        showMyDialogById(true, R.string.loading);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.QINCHUXIAOXI);
        // Clearing ignores the form, sending empty Values and SaveTimes 0 for the current set.
        String content = "{model: {Type: \"0\", GeneratorSetId: \"" + GeneratorSetId + "\", Title: \"请选择发电机组\", Values: \"\", SaveTimes: 0}}";
        Log.i("aaa", content);

        OkHttpUtils.postString().url(url).content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("bbb", "异常" + e.getMessage());
                cancelProgressDialog();
                finishRefresh();
                Toast.makeText(XiaoxituisongActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("bbb", response);
                cancelProgressDialog();
                // As when sending, the reply is not checked before the success toast.
                Toast.makeText(XiaoxituisongActivity.this, getString(R.string.string_qccg), Toast.LENGTH_LONG).show();

            }
        });
    }

    //刷新结束方法
    private void finishRefresh() {
        // Both indicators are ended because a callback cannot tell whether a pull-to-refresh, a
        // load-more or a plain load started its request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }
}
