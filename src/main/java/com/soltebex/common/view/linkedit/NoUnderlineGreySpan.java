/*
 * A link span with no underline, whose colour is set to grey after the parent constructor runs.
 */
package com.soltebex.common.view.linkedit;

import android.graphics.Color;

/**
 * 带颜色的链接（灰色）
 */

public class NoUnderlineGreySpan extends NoUnderlineColorSpan {
    public NoUnderlineGreySpan() {
        super();
        color = Color.GRAY;
    }
}
