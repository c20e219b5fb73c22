/*
 * Checked exception built only with a fixed Chinese message and no cause.
 */
package com.soltebex.common.ex;

public class TextLengthException extends Exception {

    public TextLengthException() {
        super("字数超过异常");
    }
}
