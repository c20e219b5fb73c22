package com.soltebex.wangka.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives an activity a base context whose resources use the app's chosen language, whatever the
 * system language is (called from attachBaseContext).
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
