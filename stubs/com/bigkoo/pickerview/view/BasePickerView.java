// Stand-in for the Android-PickerView library (com.bigkoo.pickerview 4.1.x API): holds a picker's options.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected PickerOptions mPickerOptions;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }
}
