package com.soltebex.common.view.linkedit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A form field that is either typed into (the default) or, with type 0, shows its text only: it
 * takes no focus or typing and still passes clicks to its listener (a picker, for instance).
 */
public class LinkEditText extends AppCompatEditText {

    private static final int TYPE_SHOW = 0;

    public LinkEditText(Context context) {
        super(context);
    }

    public LinkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        boolean editable = type != TYPE_SHOW;
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        setLongClickable(editable);
    }
}
