/*
 * A link span with no underline, whose colour is set to red after the parent constructor runs.
 */
package com.soltebex.common.view.linkedit;

import android.graphics.Color;

/**
 * 带颜色的链接（红色）
 */

public class NoUnderlineRedSpan extends NoUnderlineColorSpan {
    public NoUnderlineRedSpan() {
        super();
        color = Color.RED;
    }
}
