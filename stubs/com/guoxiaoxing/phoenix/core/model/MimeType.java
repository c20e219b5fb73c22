// Stand-in for the Phoenix media picker (com.guoxiaoxing.phoenix API): the kinds of media to pick.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    private MimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
