/*
 * Two-method callback that tells a listener about upward and downward scrolling.
 */
package com.soltebex.order_form2.utils;

public interface ScrollCallback {

    void scrollUp();

    void scrollDown();
}
