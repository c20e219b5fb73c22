/*
 * Serves as the base for screens that edit a GensetInfo held in tempGensetInfo, and uses the
 * isEdit flag to pick between a local confirm and a server submit. onCreate reads isEdit from the
 * intent and, when the field is still empty, loads tempGensetInfo from the intent extras. The
 * state bundle saves both values, and onRestoreInstanceState, which runs after onCreate, puts them
 * back. The menu shows either the ensure item or the commit item. Commit sends the data through
 * GensetInfoRepository.editGenset and closes on success; ensure sets GensetInfoFragment.isModified
 * and closes. attachBaseContext wraps the context in a locale chosen from myApplication.LANG.
 */
package com.soltebex.genset.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.fragment.GensetInfoFragment;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.Locale;

import rx.functions.Action1;

public abstract class BaseModifiedGensetActivity extends AutoLoginAppCompatAty {
    public static final String IS_EDIT = "is_edit";
    private static final String TAG = "BaseModifiedGensetActiv";
    protected GensetInfo tempGensetInfo;//在编辑页面，会修改的临时的机组数据
    protected boolean isEdit;

    /**
     * The handler is created while the activity is constructed on the main thread, so the toasts
     * it posts run there whatever thread the result arrives on.
     */
    protected Handler handler = new Handler();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: savedInstanceState " + savedInstanceState);
        initIntent();
        // The intent copy is read only while the field is unset. On recreation,
        // onRestoreInstanceState runs later and replaces it with the saved copy.
        if (tempGensetInfo == null) {
            if (getIntent().getExtras() != null) {
                tempGensetInfo = (GensetInfo) getIntent().getExtras().getSerializable("tempGensetInfo");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState: outState " + outState);
        // putParcelable requires GensetInfo to be Parcelable, while onCreate reads the intent
        // extra with getSerializable.
        outState.putParcelable("genset", tempGensetInfo);
        outState.putBoolean(IS_EDIT, isEdit);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "onRestoreInstanceState: savedInstanceState " + savedInstanceState);
        tempGensetInfo = savedInstanceState.getParcelable("genset");
        isEdit = savedInstanceState.getBoolean(IS_EDIT);
    }

    private void initIntent() {
        isEdit = getIntent().getBooleanExtra(BaseModifiedGensetActivity.IS_EDIT, false);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_base_add_genset, menu);
        // Exactly one action is visible: ensure when isEdit is false, and commit when it is true.
        menu.findItem(R.id.action_ensure).setVisible(!isEdit);
        menu.findItem(R.id.action_commit).setVisible(isEdit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_commit:
                submitGensetInfo(tempGensetInfo);
                break;
            case R.id.action_ensure:
                // This only raises the static flag on GensetInfoFragment and closes; no server
                // call is made.
                GensetInfoFragment.isModified = true;
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void submitGensetInfo(GensetInfo gensetInfo) {
        // Code 1 closes the screen. The toast with the server message is posted for success and
        // failure alike, so it also appears after finish().
        GensetInfoRepository.editGenset(gensetInfo).subscribe(result -> {
            Log.i("aaaa", result.Message + "++" + result.Code);
            if (result.Code == 1) {
                finish();
            }
            handler.post(() -> Toast.makeText(BaseModifiedGensetActivity.this, result.Message, Toast.LENGTH_SHORT).show());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are printed and shown in a toast; the screen stays open.
                throwable.printStackTrace();
                handler.post(() -> Toast.makeText(BaseModifiedGensetActivity.this, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Toast.LENGTH_SHORT).show());
            }
        });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Example: "ch" becomes SIMPLIFIED_CHINESE and is rewritten to "cn". Next time "cn"
        // matches no branch and lands in the fallback, which is also SIMPLIFIED_CHINESE. The
        // fallback leaves LANG unchanged for unknown or null codes.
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
        } else if ("xi".equals(myApplication.LANG)) {
            newLocale = new Locale("es", "ES");
            myApplication.LANG = "xi";
        } else {
            newLocale = Locale.SIMPLIFIED_CHINESE;
        }
        // The context is wrapped before super.attachBaseContext so that this activity's resources
        // resolve in the chosen locale.
        Context context = MyContextWrapper.wrap(newBase, newLocale);

        super.attachBaseContext(context);

    }
}
