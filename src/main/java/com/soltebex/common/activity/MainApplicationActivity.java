/*
 * Hosts the main application screen. onCreate inflates the layout, configures the CoverManager
 * singleton, forwards any push payload carried by the launching intent, and starts
 * CheckUpdateService. Back presses go through a two-step exit that clears the session id and
 * closes every activity tracked by ActivityController.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.TwoClickTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.ActivityController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.service.CheckUpdateService;
import com.view.drop.CoverManager;

public class MainApplicationActivity extends AutoLoginAppCompatAty  {

    protected static final String TAG = "MainApplicationActivity";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_application);
        CoverManager.getInstance().init(this);
        CoverManager.getInstance().setMaxDragDistance(150);
        CoverManager.getInstance().setExplosionTime(150);
        initIntent();

        //更新检查
        Intent i = new Intent(this, CheckUpdateService.class);
        startService(i);
    }

    private void initIntent(){
        // Only an intent whose "from" extra equals "MyJpushBroadcastReceive" is treated as a push
        // hand-off; its JPushBean extra is passed on to MyJpushBroadcastReceive.startActivity.
        if("MyJpushBroadcastReceive".equals(getIntent().getStringExtra("from"))){
            JPushBean bean = (JPushBean) getIntent().getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this,bean);
        }
    }

    //返回键：两次点击退出
    @Override
    public void onBackPressed() {
        // When TwoClickTools.is2seconds() is false, only a toast is shown and the activity stays.
        // super.onBackPressed() is never called here, so the default back behaviour never runs.
        if(TwoClickTools.is2seconds()) {
            //清除session
            intentFinish();
        }
        else {
            Toast.makeText(this, R.string.press_again_quit, Toast.LENGTH_SHORT).show();
        }
    }

    private void intentFinish(){
        Constant.SESSIONID = null;
        ActivityController.getInstance().removeAll();
    }

    //在其他activity调起本界面的静态方法
    public static void actionStart(Activity activity){
        Intent intent = new Intent(activity,MainApplicationActivity.class);
        activity.startActivity(intent);
    }
}
