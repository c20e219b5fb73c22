/*
 * Gathers every RadioButton under this layout, at any depth, once inflation finishes, and makes
 * them act as one group. When a button becomes checked, the others are unchecked, its id is
 * recorded and the listener is told. Buttons added after inflation are not gathered.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose RadioButtons may sit inside nested layouts: checking one unchecks the
 * others and reports the checked id.
 */
public class NestRadioGroup extends LinearLayout {

    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Id of the checked button, View.NO_ID until one is checked.
     */
    private int checkedId = View.NO_ID;

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
        for (RadioButton button : buttons) {
            // A button checked in XML becomes the group's choice without calling the listener; if
            // several are checked, the first in tree order wins, because it unchecks the later
            // ones before the loop reaches them.
            if (button.isChecked()) {
                check(button);
            }
            button.setOnCheckedChangeListener(this::onButtonChecked);
        }
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // Uncheck events and re-checks of the current id are ignored, so the setChecked(false)
        // calls made in check come back here with isChecked false and do not recurse.
        if (isChecked && button.getId() != checkedId) {
            check((RadioButton) button);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checkedId);
            }
        }
    }

    private void check(RadioButton checked) {
        checkedId = checked.getId();
        for (RadioButton button : buttons) {
            if (button != checked && button.isChecked()) {
                button.setChecked(false);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }
}
