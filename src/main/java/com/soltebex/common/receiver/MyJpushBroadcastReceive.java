/*
 * Handles push broadcasts: it reacts to notification arrival and, when a notification is opened,
 * turns its JSON extra into a JPushBean and routes the user. The login check uses
 * Constant.SESSIONID. With a session, startActivity2 opens a two-screen stack chosen by the push
 * type. Without one, LoginActivity opens carrying the bean, user id and type under this class's
 * key constants. The static startActivity maps push types to different activity stacks, including
 * the three-screen alarm stack built by getAlarminfoIntents.
 */
package com.soltebex.common.receiver;

import a8.soltebex.com.precommon.net.Constant;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.soltebex.common.activity.JpushThistoryActivity;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.bean.MyData;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AlarmActivity;
import com.soltebex.genset.activity.AlarminfoActivity;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.GensetAccountAct;
import com.soltebex.user.activity.SituationAcitivity;

public class MyJpushBroadcastReceive extends BroadcastReceiver {

    public MyJpushBroadcastReceive() {
    }

    // jpush
    public static final String USURID = "userid";
    public static final String TYPE = "type";
    public static final String JUPUSHBEAN = "JPUSHBEAN";
    public static final String FROM = "from";
    public static final String BEAN = "JPushBean";

    /**
     * Fetched lazily on the first broadcast and then kept for this receiver instance.
     */
    private NotificationManager nm;
    private static final String TAG = "MyJpushBroadcastReceive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Of the four actions checked, only notification-received and notification-opened lead to
        // any work.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // 用户接受到通知
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // 用户打开通知
            openNotification(context, bundle);
        }

    }

    private void openNotification(Context context, Bundle bundle) {
        String serialnumber = "";
        // These are the push SDK's extra keys: the custom JSON payload, the alert text and the
        // notification title.
        String extraMes = bundle.getString("cn.jpush.android.EXTRA");
        String alert = bundle.getString("cn.jpush.android.ALERT");
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        MyData myData = new MyData();
        myData.Describe = alert;
        myData.Type = title;
        Gson gson = new Gson();
        // The custom JSON extra supplies the type, user id, generator-set and repair-sheet fields
        // used for routing.
        JPushBean jPushBean = gson.fromJson(extraMes, JPushBean.class);
        LogUtils.i(TAG, extraMes);
        LogUtils.i(TAG, jPushBean.toString());

        LogUtils.e(TAG, "push" + "============4=================" + serialnumber);
        LogUtils.e(TAG, "push" + "============sessionid=================" + Constant.SESSIONID);
        // A non-null, non-empty session id counts as logged in. Null or "" sends the user to login
        // first.
        if (!(Constant.SESSIONID == null || "".equals(Constant.SESSIONID))) {
            startActivity2(context, jPushBean);
            LogUtils.i(TAG, "已经");
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FROM, JUPUSHBEAN, USURID and TYPE are the keys the login screen receives, so
            // renaming a constant changes what that screen gets.
            intent.putExtra(FROM, "MyJpushBroadcastReceive");
            intent.putExtra(JUPUSHBEAN, jPushBean);
            intent.putExtra(USURID, jPushBean.getUserId());
            intent.putExtra(TYPE, jPushBean.getType());
            context.startActivity(intent);
            LogUtils.i(TAG, "没有登录");

        }
    }

    /**
     * Only type 0 differs here. Type 2 and every other type open the situation screen and then the
     * alarm screen for the pushed generator set.
     */
    void startActivity2(Context context, JPushBean jPushBean) {
        switch (jPushBean.getType()) {
            // Case 2 has no break, so it falls into default and shares the alarm-screen stack.
            case 2:  //报警通知
                // 包含了其他的通知
            default: {
                Intent man = new Intent(context, SituationAcitivity.class);
                // Only the first intent needs FLAG_ACTIVITY_NEW_TASK, because it is started from a
                // receiver context rather than an activity.
                man.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent2 = new Intent(context, AlarmActivity.class);
                intent2.putExtra("AlarminfoActivity.gensetname", jPushBean.getGeneratorSetName());
                intent2.putExtra("genset_id", jPushBean.getGeneratorSetId());
                // In startActivities the last intent ends on top, so back from the alarm screen
                // returns to the situation screen.
                Intent[] intents = new Intent[]{man, intent2};
                context.startActivities(intents);
            }
            break;
            // Type 0 opens the generator-set account screen on top of the situation screen, with
            // the same name and id extras.
            case 0: {
                Intent man = new Intent(context, SituationAcitivity.class);

                man.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent2 = new Intent(context, GensetAccountAct.class);
                intent2.putExtra("AlarminfoActivity.gensetname", jPushBean.getGeneratorSetName());
                intent2.putExtra("genset_id", jPushBean.getGeneratorSetId());
                Intent[] intents = new Intent[]{man, intent2};
                context.startActivities(intents);
            }
            break;
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String alert = bundle.getString("cn.jpush.android.ALERT");
        String extraMes = bundle.getString("cn.jpush.android.EXTRA");
    }


    /**
     * Chooses an activity stack from the push type. Type 2 gives the three-screen alarm stack.
     * Types 10 to 15 give the main screen alone. Types 16 to 21 start nothing. Any other type
     * gives the main screen with the push history screen on top.
     */
    public static void startActivity(Context context, JPushBean jPushBean) {
        UserInfo userInfo = new UserInfo();
        Intent[] intents = null;
        switch (jPushBean.getType()) {
            case 2:  //报警通知
                intents = getAlarminfoIntents(context, jPushBean);
                break;
            case 10:  // 同意维修
            case 11:  // 不同意维修
            case 12:  // 取消维修
            case 13:  // 派送工单
            case 14:  // 工单消缺完成
            case 15:  // 工单消缺未完成
            {
                Intent main = new Intent(context, MainV3Activity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LogUtils.i("MyJpushBroadcastReceive", "repairSheetId-->" + jPushBean.getRepairSheetId());
                // Types 10 to 15 all open the main screen with IS_OVER set to "cancel". The repair
                // sheet id is only logged, not passed on.
                main.putExtra("IS_OVER", "cancel");

                intents = new Intent[]{main};
            }
            break;
            // Types 16 through 21 reach break with intents still null, so the check below starts
            // nothing for them.
            case 16:  // 接受工单
            case 17:  // 拒绝工单
            case 18:  // 务工人员接受工单,

            case 19:  // 服务商发起有电工单
            case 20:  // 服务商发起无电工单

            case 21:  // 有电申请
                break;
            default: {
                Intent man = new Intent(context, MainV3Activity.class);
                man.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent2 = new Intent(context, JpushThistoryActivity.class);
                intents = new Intent[]{man, intent2};
            }

            break;
        }
        // Guards the types that build no stack, so startActivities is never given a null array.
        if (intents != null) {
            context.startActivities(intents);
        }


    }

    @NonNull
    private static Intent[] getAlarminfoIntents(Context context, JPushBean jPushBean) {
        Intent intent = new Intent(context, MainV3Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent1 = new Intent(context, GensetRealstatusChangeAct.class);
        Generatorset generatorset = new Generatorset();
        generatorset.setID(jPushBean.getGeneratorSetId());
        generatorset.setDisplayName(jPushBean.getGeneratorSetName());
        intent1.putExtra("genset", generatorset);
        intent1.putExtra("service_genset_id", jPushBean.getGeneratorSetId());
        Intent intent2 = new Intent(context, AlarminfoActivity.class);
        intent2.putExtra("AlarminfoActivity.gensetname", jPushBean.getGeneratorSetName());
        intent2.putExtra("genset_id", jPushBean.getGeneratorSetId());
        return new Intent[]{intent, intent1, intent2};
    }
}
