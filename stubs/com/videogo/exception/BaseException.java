// Stand-in for the EZVIZ open SDK (com.videogo, 4.x API): an SDK error with its code.
package com.videogo.exception;

public class BaseException extends Exception {
    public BaseException(String message, int errorCode) {
        super(message + " (error " + errorCode + ")");
    }
}
