package com.soltebex.common.view.linkedit;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * A link-coloured span without the underline; subclasses set the colour.
 */
public class NoUnderlineColorSpan extends UnderlineSpan {

    protected int color = Color.BLUE;

    public NoUnderlineColorSpan() {
        super();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
