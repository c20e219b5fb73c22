/*
 * Shows an AlertDialog with one item per Province name. Choosing one opens a second dialog titled
 * with that name and listing the province's array entries, and picking an entry passes both names
 * to the listener. show reads mProvinces at the moment it is called, so setData must come first.
 */
package com.soltebex.order_service.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.soltebex.order_service.bean.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-step choice from a list of groups (a part, or a province) and then one of its entries (the
 * fault, or the city); the listener gets both names.
 */
public class ChooseAddressDialog {

    public interface OnAddressChooseListener {
        void onAddressChoose(String province, String city);
    }

    private final Activity mActivity;
    private List<Province> mProvinces = new ArrayList<>();
    private OnAddressChooseListener mListener;

    public ChooseAddressDialog(Activity activity) {
        mActivity = activity;
    }

    public void setData(List<Province> provinces) {
        // Null becomes an empty list, so show then opens a dialog with no items.
        mProvinces = provinces != null ? provinces : new ArrayList<>();
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        mListener = listener;
    }

    public void show() {
        String[] names = new String[mProvinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mProvinces.get(i).name;
        }
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> showCities(mProvinces.get(which))).show();
    }

    private void showCities(Province province) {
        // A province with no array opens a second dialog with no entries, and the listener is
        // never called.
        List<String> cities = province.array != null ? province.array : new ArrayList<>();
        String[] names = cities.toArray(new String[0]);
        new AlertDialog.Builder(mActivity).setTitle(province.name).setItems(names, (dialog, which) -> {
            if (mListener != null) {
                // which indexes the same names array the dialog was built from. For example,
                // picking the second entry passes names[1].
                mListener.onAddressChoose(province.name, names[which]);
            }
        }).show();
    }
}
