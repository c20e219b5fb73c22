/*
 * Displays the act_jacquard_detail_demo layout in a plain activity with no title bar, requesting
 * that feature before setContentView as Android requires.
 */
package com.soltebex.user.songrs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.a8.bone.user.R;

public class JacquardDetailDemoAct extends Activity {

    private static final String TAG = "JacquardDetailDemoAct";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_jacquard_detail_demo);
    }
}
