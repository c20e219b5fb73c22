/*
 * Holds a generator set's id and its image URLs as one joined string, and splits that string into
 * a list on request.
 */
package com.soltebex.genset.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 机组图片
 */

public class GensetImages {

    private int id;//机组id
    private String GensetImageUrls;//图片url拼接一起，以";"分隔

    public GensetImages(int id) {
        this.id = id;
    }

    public String getGensetImageUrls() {
        return GensetImageUrls;
    }

    public List<String> getImageUrlList() {
        List<String> imageList = new ArrayList<>();
        // Trailing empty pieces are dropped, so "a;b;" gives [a, b]; a null string throws
        // NullPointerException.
        String[] strArr = GensetImageUrls.split(";");
        imageList.addAll(Arrays.asList(strArr));
        return imageList;
    }
}
