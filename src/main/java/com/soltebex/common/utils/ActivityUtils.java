/*
 * Each helper opens a transaction, applies one operation and commits it asynchronously; committing
 * after the activity has saved its state throws IllegalStateException.
 */
package com.soltebex.common.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions the screens share.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }

    /**
     * show and hide change visibility only; the fragment must already be added.
     */
    public static void showFragmentToActivity(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().show(fragment).commit();
    }

    public static void hideFragmentToActivity(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().hide(fragment).commit();
    }
}
