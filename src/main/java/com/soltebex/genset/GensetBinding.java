/*
 * Data-binding adapter that ties a RadioGroup to an int property of a GensetInfo through
 * reflection. When a layout sets checkedButtonPos, dataBy and methodName together, the adapter
 * checks the button at that position and installs a listener. On each change of check, the
 * listener looks up the public one-int method named by methodName on the info object's class. It
 * then calls that method with the checked button's index among the group's children.
 */
package com.soltebex.genset;

import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.soltebex.genset.bean.GensetInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GensetBinding {

    private static final String TAG = "GensetBinding";

    @BindingAdapter({"checkedButtonPos", "dataBy", "methodName"})
    public static void setCheckButtonPos(RadioGroup radioGroup, int pos, GensetInfo gensetInfo, String methodName) {
        Log.i(TAG, "setCheckButtonPos: gensetInfo" + gensetInfo);
        // A position outside 0 to childCount-1 leaves the check unchanged and is only logged; the
        // listener is still installed.
        if (pos >= 0 && radioGroup.getChildCount() > pos)
            radioGroup.check(radioGroup.getChildAt(pos).getId());
        else
            Log.i(TAG, "setCheckButtonPos: pos error");
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The method is looked up again on every change; a wrong name yields null, and
            // setMethodIntValue then does nothing.
            Method method = getMethodByMethodName(methodName, gensetInfo.getClass());
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                // The value passed is the child index, e.g. checking the third button calls the
                // setter with 2.
                if (radioButton.getId() == checkedId) {
                    setMethodIntValue(gensetInfo, method, i);
                }
            }
        });
    }

    /**
     * this method need T to fix it type
     */
    private static <T> void setMethodIntValue(T g, Method m, int i) {
        if (m != null) {
            m.setAccessible(true);
            try {
                m.invoke(g, i);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                Log.i(TAG, "onCheckedChanged: 设置值出错");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private static Method getMethodByMethodName(String methodName, Class<?> cls) {
        Method m = null;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is a primitive int.
            m = cls.getMethod(methodName, int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.e(TAG, "setCheckButtonPos: methodName名称错误");
        }
        return m;
    }
}
