/*
 * Carries one error flag, which stays false until setError(true) is called.
 */
package com.soltebex.oa.bean;

public class TaskErrorEventBean {
    private boolean isError ;


    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }
}
