/*
 * Lets the user set a gesture lock pattern by drawing it twice and then confirming in a dialog.
 * Gestruecount tracks the stage: 0 waits for a first drawing of at least four points, and 1 waits
 * for a repeat that must give the same digit string. On a match and a confirm, the string is
 * written to the "password" preferences file and the activity finishes with a result; a mismatch
 * or a cancel returns to stage 0. attachBaseContext wraps the context in a locale chosen from
 * myApplication.LANG.
 */
package com.soltebex.common.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.view.gesture.GestureLock;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.List;
import java.util.Locale;

public class SettingGestrueActivity extends AutoLoginAppCompatAty {

    private Button btn_bcmm;
    private TextView tv_settinggestrue_top;
    private GestureLock gestureLock;
    private int Gestruecount = 0;
    private String firstpasswordStr;
    private boolean cansavethepassword = false;
    private List<Integer> passList;
    private ImageView list_back_btn;

    /**
     * Read from the launching intent's "requestcode" extra. When present it must parse as an int,
     * because it becomes the result code on success.
     */
    String requestcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_gestrue);
        requestcode=getIntent().getStringExtra("requestcode");

        gestureLock = (GestureLock) findViewById(R.id.gesturelock_sz);
        tv_settinggestrue_top = (TextView) findViewById(R.id.tv_settinggestrue_top);
        list_back_btn = (ImageView)findViewById(R.id.list_back_btn);

        list_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each finished drawing arrives here as the list of touched point indices; the boolean
        // returned goes back to GestureLock.
        gestureLock.setOnDrawFinishedListener(new GestureLock.OnDrawFinishedListener() {
            @Override
            public boolean OnDrawFinished(List<Integer> List) {

                if (Gestruecount == 0) {

                    // Three or fewer points are refused, so the shortest accepted pattern has four
                    // points; the stage stays at 0.
                    if (List.size() <= 3) {
                        Toast.makeText(SettingGestrueActivity.this,getString(R.string.password_cannot_less_three_point), Toast.LENGTH_SHORT).show();
                        tv_settinggestrue_top.setText(getString(R.string.password_cannot_less_three_point));
                        cansavethepassword = false;
                        return false;
                    } else {
                        cansavethepassword = false;
                        Gestruecount++;
                        passList=List;
                        // The drawing is kept as a string for comparison with the second drawing.
                        // For example, points [0, 4, 8, 5] become "0485".
                        firstpasswordStr = getPasswordStr(List);
                        tv_settinggestrue_top.setText(getString(R.string.qurrenpassword));
                        return true;
                    }

                } else {
                    // firstpasswordStr is assigned in the same step that moves the stage to 1, so
                    // it is set whenever this branch runs.
                    if (firstpasswordStr.equals(getPasswordStr((List)))) {
                        tv_settinggestrue_top.setText(getString(R.string.ercihuizhiok));
                        cansavethepassword = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(SettingGestrueActivity.this);
                        builder.setTitle(getString(R.string.tishi));
                        builder.setMessage(getString(R.string.save_gesture_or_not));
                        builder.setPositiveButton(getString(R.string.quren), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // commit writes synchronously, so the saved pattern is stored
                                // before finish below.
                                SharedPreferences sp = getSharedPreferences("password", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("password", firstpasswordStr);
                                editor.commit();
                                Gestruecount = 0;
                                gestureLock.resetPoints();
                                tv_settinggestrue_top.setText(getString(R.string.set_gesture_success));

                                Toast.makeText(SettingGestrueActivity.this, getString(R.string.set_gesture_success), Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent();
                                intent.putExtra("successornot", true);

                                // Without a requestcode extra no result is set, and the activity
                                // just finishes.
                                if (requestcode != null)
                                    setResult(Integer.parseInt(requestcode), intent);
                                finish();
                            }
                        });
                        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel drops back to stage 0, so the next drawing starts a new
                                // pattern and overwrites firstpasswordStr.
                                Gestruecount = 0;
                                cansavethepassword = false;
                                gestureLock.resetPoints();
                                tv_settinggestrue_top.setText(getString(R.string.set_gesture));
                            }
                        });
                        builder.create().show();
                        return true;
                    } else {
                        cansavethepassword = false;
                        tv_settinggestrue_top.setText(getString(R.string.set_gesture_again));
                        // A mismatch also restarts from stage 0, so the user must draw a new first
                        // pattern rather than retry the confirmation.
                        Gestruecount = 0;
                        return false;
                    }
                }
            }
        });
    }

    /**
     * Joins the point indices in order with no separator.
     */
    public String getPasswordStr(List<Integer> List) {

        StringBuilder sb = new StringBuilder();
        for (Integer I : List) {
            sb.append(I);
        }
        return sb.toString();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale;
        if ("ch".equals(myApplication.LANG)) {//中文
            locale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            locale = Locale.US;
            myApplication.LANG = "en";
        } else if ("vi".equals(myApplication.LANG)) {
            locale = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }

        // The wrapped context is passed to super, so this activity's getString calls resolve in
        // the chosen locale.
        newBase = MyContextWrapper.wrap(newBase, locale);
        super.attachBaseContext(newBase);
    }
}
