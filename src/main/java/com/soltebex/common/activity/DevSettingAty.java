/*
 * Developer settings screen for choosing the API server and two feature switches. On open it
 * fetches the server list from the backend and marks the entry whose address matches the current
 * root URL. Picking a server in the dialog fills the host and port fields. Save writes those
 * fields and switches into static globals and restarts at the login screen.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.bean.Server;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class DevSettingAty extends AppCompatActivity {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.et_host)
    EditText etHost;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.sw_project_note)
    Switch swProjectNote;
    @BindView(R.id.sw_start_ad)
    Switch swStartAd;
    @BindView(R.id.et_server)
    TitleEditView etServer;

    /**
     * serverArr holds the names of serverList in the same order, and currentServerPos indexes
     * both.
     */
    private List<Server> serverList = new ArrayList<>();
    private int currentServerPos;
    private Server currentServer;
    private String[] serverArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_setting);

        ButterKnife.bind(this);
        initActionBar();
        initView();
        initEvent();
        getAllServer();
    }

    private void getAllServer() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext
                (BaseRepository.getAsString(BaseApi.ROOT_URL + "Api/Organization/GetAllAppConfig")))
                .map(s -> GsonUtils.parseListGsonData(s, Server.class))
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        // Appends rather than replaces; it is only called once, from onCreate.
                        serverList.addAll(result.Data);
                        serverArr = new String[serverList.size()];
                        for (int i = 0; i < serverList.size(); i++) {
                            Server server = serverList.get(i);
                            serverArr[i] = server.getServerName();

                            String tempUrl = "http://" + server.getServerUrl() + ":" + server.getServerPort() + "/";
                            if (tempUrl.equals(BaseApi.ROOT_URL)) {
                                currentServer = server;
                                currentServerPos = i;
                            }
                        }
                        if (currentServer != null) {
                            etServer.setText(currentServer.getServerName());
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void initEvent() {
        tvRight.setOnClickListener(v -> {
            // The host and port fields are filled only by the server picker, so saving without a
            // pick writes whatever they contain.
            BaseApi.HOST = OAViewUtils.getText(etHost);
            BaseApi.PORT = OAViewUtils.getText(etPort);
            BaseApi.ROOT_URL = "http://" + BaseApi.HOST + ":" + BaseApi.PORT + "/";
            VersionController.hasStartAd = swStartAd.isChecked();
            VersionController.isNoteProject = swProjectNote.isChecked();

            // Opens the login screen and finishes this one, so it does not stay on the back stack.
            startActivity(new Intent(DevSettingAty.this, LoginActivity.class));
            finish();
        });
    }

    private void initActionBar() {
        tvLeft.setOnClickListener(v -> finish());

        tvRight.setText(R.string.save);
        tvRight.setBackgroundColor(Color.TRANSPARENT);

        tvTitleBar.setText(R.string.dev_setting);
    }

    private void initView() {
        swProjectNote.setChecked(VersionController.isNoteProject);
        swStartAd.setChecked(VersionController.hasStartAd);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context;
        Locale newLocale;
        if ("ch".equals(myApplication.LANG)) {
            newLocale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            newLocale = Locale.US;
            myApplication.LANG = "en";
        } else if ("vi".equals(myApplication.LANG)) {
            newLocale = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else {
            newLocale = Locale.SIMPLIFIED_CHINESE;
        }
        context = MyContextWrapper.wrap(newBase, newLocale);

        super.attachBaseContext(context);
    }

    @OnClick(R.id.et_server)
    public void onViewClicked() {
        // A tap on a row updates currentServerPos at once, so the new index stays even if the
        // dialog is cancelled.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(serverArr, currentServerPos, (dialogInterface, which) -> {
                    currentServerPos = which;
                })
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    // Guards the case where the list is still empty, when the index 0 is not below
                    // a size of 0.
                    if (currentServerPos >= serverList.size()) {
                        return;
                    }
                    currentServer = serverList.get(currentServerPos);
                    if (currentServer != null) {
                        etServer.setText(currentServer.getServerName());
                        etHost.setText(currentServer.getServerUrl());
                        etPort.setText(currentServer.getServerPort());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                })
                .create();

        dialog.show();
    }
}
