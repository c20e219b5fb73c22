/*
 * A link span with no underline, whose colour is set to black after the parent constructor runs.
 */
package com.soltebex.common.view.linkedit;

import android.graphics.Color;

/**
 * 带颜色的链接（黑色）
 */

public class NoUnderlineSpan extends NoUnderlineColorSpan {
    public NoUnderlineSpan() {
        super();
        color = Color.BLACK;
    }
}
