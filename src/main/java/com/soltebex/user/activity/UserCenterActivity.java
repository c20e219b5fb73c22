/*
 * Declares an empty activity that adds nothing to the Activity base class.
 */
package com.soltebex.user.activity;

import android.app.Activity;

public class UserCenterActivity extends Activity {

}
