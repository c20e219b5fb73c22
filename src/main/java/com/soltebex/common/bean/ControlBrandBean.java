package com.soltebex.common.bean;

import java.util.List;

/**
 * The controller brands a genset can be given.
 */
public class ControlBrandBean {
    private List<String> BrandList;

    public ControlBrandBean() {
    }

    public List<String> getBrandList() {
        return BrandList;
    }

}
