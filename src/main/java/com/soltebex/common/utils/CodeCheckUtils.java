/*
 * Turns server response codes into on-screen reactions and returns a boolean flag to the caller.
 * The string overload of checkCode skips bodies that contain "html" in any case or lack the text
 * "Code". Otherwise it parses the JSON and passes its Code, Message and whole object to
 * handleCode2. The other overload takes an already extracted code and message and passes them to
 * handleCode with the application's base context. Both handlers map each code to a toast, a local
 * broadcast, a dialog or an activity launch, and return true for every code except 217, 404 and
 * 408.
 */
package com.soltebex.common.utils;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.genset.activity.GenstDialogActivity;
import com.soltebex.myApplication;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and the class holds no state besides its log tag.
 */
public class CodeCheckUtils {
    private static final String TAG = "CodeCheckUtils";

    /**
     * Returns false without touching the UI when the body mentions html or lacks "Code". Returns
     * true when the body contains "Code" but is not valid JSON. A missing or non-numeric Code
     * reads as 0 through optInt, and no case matches 0, so it falls to the default branch: the
     * message is toasted if non-empty and the result is true. jsonstr must not be null, since it
     * is lowercased before any check.
     */
    public static boolean checkCode(String jsonstr, Context context) {
        boolean isStop = false;
        // The html test ignores case, but the "Code" test below is case-sensitive and matches the
        // substring anywhere, including inside a value.
        if(!jsonstr.toLowerCase().contains("html")){
            if (jsonstr.contains("Code")) {
                try {
                    JSONObject object = new JSONObject(jsonstr);
                    int code = object.optInt("Code");
                    String message = object.optString("Message");
                    LogUtils.e(TAG, "Code-->" + code + "Message---》" + message);
                    isStop = handleCode2(context, object, code, message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e("MyHttpHandler", jsonstr);
                    // A body that fails to parse is reported as a stop, like most handled codes.
                    isStop = true;
                }

            }
        }
        return isStop;
    }

    /**
     * Skips the body only by the same html and "Code" substring tests; the code and message come
     * from the caller and are not compared with jsonstr. It passes the application's base context,
     * so the 404 dialog in handleCode appears only if that context is an Activity.
     */
    public static boolean checkCode(String jsonstr, int code, String message) {
        boolean isStop = false;
        if(!jsonstr.toLowerCase().contains("html")){
            if (jsonstr.contains("Code")) {
                Context context = myApplication.getInstance().getBaseContext();
                isStop = handleCode(code, message, context);
            }
        }
        return isStop;
    }

    /**
     * The JSON object is read only for code 704, whose Data field carries nextSignTime. Returns
     * false for 217, 404 and 408 and true for everything else, including unknown codes.
     */
    private static boolean handleCode2(Context context, JSONObject object, int code, String message) {
        boolean isStop;
        switch (code) {
            // Code 1 shows nothing but still returns true.
            case 1:
                isStop = true;
                break;

            case 101:
            case 102:
            case 103:
            case 201:
            case 202:
            case 203:
            case 208:
            case 209:
            case 218:

            case 305:
                // Toasts the server message as it is; unlike the default branch, this one does not
                // check for an empty message.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                isStop = true;
                break;

            case 104:
            case 204:
            case 206:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 403:
            case 405:
            case 406:
            case 407:
            case 701:
            case 702:
            case 703:
            case 705:
            case 706:
            case 707:
            case 708:
            case 709:
            case 710:
            case 711:
            case 712:
                // Same reaction as the group above, plus an info log of the code and message.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                LogUtils.i("MyHttpHandler", "错误码="+code+message);
                isStop = true;
                break;


            case 207:
                // Sent through LocalBroadcastManager, so only receivers registered locally in this
                // process get the login action.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);//广播跳转到登录界面
                localBroadcastManager.sendBroadcast(new Intent("com.soltebex.dherss.activity.base.login"));
                isStop = true;
                break;
            case 217:

                LogUtils.e(TAG, "强制踢出,他人登录 "+message);
                LocalBroadcastManager kitlocalBroadcastManager = LocalBroadcastManager.getInstance(context);//发送踢出广播
                // Same kit_out action as code 221, with the server message under key_message for
                // the receiver; unlike 221, this case returns false.
                Intent intent = new Intent("com.soltebex.dherss.activity.base.kit_out");
                intent.putExtra("key_message", message);
                kitlocalBroadcastManager.sendBroadcast(intent);
                isStop = false;
                break;
            case 221:
                LogUtils.e(TAG, "Message=sessionId未被传入！");
                LocalBroadcastManager kitlocalBroadcast = LocalBroadcastManager.getInstance(context);//发送踢出广播
                Intent intents = new Intent("com.soltebex.dherss.activity.base.kit_out");
                intents.putExtra("key_message", message);
                kitlocalBroadcast.sendBroadcast(intents);
                isStop = true;
                break;
            case 404:
                // Builds a confirm/cancel dialog around the non_unit layout. The positive button
                // fires an ACTION_VIEW intent, and the negative button only lets the dialog close.
                // The case returns false.
                AlertDialog.Builder builders=new AlertDialog.Builder(context);
                LayoutInflater mInflater = LayoutInflater.from(context);
                View view = mInflater.inflate(R.layout.non_unit, null);
                builders.setView(view);
                TextView view1 = (TextView) view.findViewById(R.id.tv_nons);
                builders.setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                });
                builders.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builders.create().show();
                isStop = false;
                break;
            case 408:
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity, such as the application context.
                Intent intent2 = new Intent(context, GenstDialogActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                isStop = false;
                break;
            case 704:
                // Data is optional; without it no toast appears, but the case still returns true.
                JSONObject jsonObject = object.optJSONObject("Data");
                if (jsonObject!=null){
                    String nextSignTime = jsonObject.optString("nextSignTime");
                    // Milliseconds from now until nextSignTime, truncated to whole seconds: a time
                    // 90500 ms ahead gives 90, and one 90500 ms in the past gives -90.
                    long sjc = DateUtils.getDate2(nextSignTime).getTime()-new Date().getTime();
                    int second = (int) (sjc/1000);

                    if (nextSignTime!=null){
                        // The nextSignTime string resource is a format pattern that receives the
                        // second count, and the result is appended after the server message.
                        Toast.makeText(context, message+String.format(context.getString(R.string.nextSignTime),second), Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                    }

                }
                isStop = true;
                break;
            default:

                // Unknown codes, including 0 from a missing Code, toast only a non-empty message
                // but always return true.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                isStop = true;

                break;

        }
        return isStop;
    }


    /**
     * Public counterpart of handleCode2 for callers that already hold the code and message; toasts
     * go through ToastUtils.showToastByRunnable instead of Toast. It differs in three codes: 218
     * is not listed, so it takes the default branch; 404 shows its dialog only for an Activity
     * context; and 704 returns true with no toast and no Data lookup.
     */
    public static boolean handleCode(int code, String message, Context context) {
        boolean isStop;
        switch (code) {
            case 1:
                isStop = true;
                break;

            case 101:
            case 102:
            case 103:
            case 201:
            case 202:
            case 203:
            case 208:
            case 209:

            case 305:
                ToastUtils.showToastByRunnable(context, message, Toast.LENGTH_SHORT);
                isStop = true;
                break;

            case 104:
            case 204:
            case 206:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 403:
            case 405:
            case 406:
            case 407:
            case 701:
            case 702:
            case 703:
            case 705:
            case 706:
            case 707:
            case 708:
            case 709:
            case 710:
            case 711:
            case 712:
                ToastUtils.showToastByRunnable(context, message, Toast.LENGTH_SHORT);
                LogUtils.i("MyHttpHandler", "错误码="+code+message);
                isStop = true;
                break;


            case 207:
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);//广播跳转到登录界面
                localBroadcastManager.sendBroadcast(new Intent("com.soltebex.dherss.activity.base.login"));
                isStop = true;
                break;
            //217=被其他人登录，请重新登录
            case 217:
                Log.i(TAG, "checkCode: 217发送踢出广播");
                LocalBroadcastManager kitlocalBroadcastManager = LocalBroadcastManager.getInstance(context);//发送踢出广播
                Intent intent = new Intent("com.soltebex.dherss.activity.base.kit_out");
                intent.putExtra("key_message", message);
                kitlocalBroadcastManager.sendBroadcast(intent);
                isStop = false;
                break;

            // Sends the same kit_out broadcast with key_message as 217, but returns true where 217
            // returns false.
            case 221:
                LogUtils.e(TAG, "Message=sessionId未被传入！");
                Log.i(TAG, "checkCode: 217发送踢出广播");
                LocalBroadcastManager kitlocalBroadcast = LocalBroadcastManager.getInstance(context);//发送踢出广播
                Intent intents = new Intent("com.soltebex.dherss.activity.base.kit_out");
                intents.putExtra("key_message", message);
                kitlocalBroadcast.sendBroadcast(intents);
                isStop = true;
                break;
            case 404:
                AlertDialog.Builder builders=new AlertDialog.Builder(context);
                View view = LayoutInflater.from(context).inflate(R.layout.non_unit, null);
                builders.setView(view);
                TextView view1 = (TextView) view.findViewById(R.id.tv_nons);
                builders.setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                });
                builders.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // An AlertDialog needs an Activity window to attach to, so for any other context
                // the dialog is built but never shown, and the case still returns false.
                if (context instanceof Activity) {
                    builders.create().show();
                }
                isStop = false;
                break;
            case 408:
                Intent intent2 = new Intent(context, GenstDialogActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                isStop = false;
                break;
            // No Data lookup or toast here, unlike the 704 branch of handleCode2.
            case 704:
                isStop = true;
                break;
            default:

                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToastByRunnable(context, message, Toast.LENGTH_SHORT);
                }
                isStop = true;
                break;

        }
        return isStop;
    }


}
