/*
 * Checked exception built only with a fixed Chinese message and no cause.
 */
package com.soltebex.common.ex;

public class ImportEmptyException extends Exception {
    public ImportEmptyException() {
        super("内容为空的异常");
    }
}
