/*
 * Shows the add-genset-card form through data binding, binds the inherited tempGensetInfo when it
 * is non-null, and sets the activity's locale from the global myApplication.LANG code before any
 * view is created.
 */
package com.soltebex.genset.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddGensetCardBinding;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.Locale;

public class AddGensetCardActivity extends BaseModifiedGensetActivity {

    private ActivityAddGensetCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_genset_card);
        initActionBar();
        if (tempGensetInfo != null) {
            binding.setInfo(tempGensetInfo);
        }
        initEvent();
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initEvent() {
    }

    /**
     * Runs before onCreate, so the wrapped context decides which language resources the layout
     * inflates. The codes ch, en, vi and xi map to their locales, and ch is rewritten to cn. Any
     * other code, cn included, falls back to Simplified Chinese and leaves LANG unchanged.
     * Example: LANG "ch" gives SIMPLIFIED_CHINESE and LANG becomes "cn", which the next call again
     * resolves to SIMPLIFIED_CHINESE through the else branch.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale newLocale;
        if("ch".equals(myApplication.LANG)){
            newLocale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        }else if ("en".equals(myApplication.LANG)){
            newLocale = Locale.US;
            myApplication.LANG = "en";
        }else if("vi".equals(myApplication.LANG)){
            newLocale = new Locale("vi","VN");
            myApplication.LANG = "vi";
        }else if("xi".equals(myApplication.LANG)){
            newLocale = new Locale("es","ES");
            myApplication.LANG = "xi";
        }else{
            newLocale = Locale.SIMPLIFIED_CHINESE;
        }
        Context context = MyContextWrapper.wrap(newBase, newLocale);
        super.attachBaseContext(context);
    }
}
