/*
 * Pairs a whole-number unit price with the provincesCities text through plain accessors; the price
 * is an int, so it holds no fractional part and defaults to 0.
 */
package com.soltebex.common.bean;

/**
 * description: 某地价格 Bean 类
 */
public class PriceOfDiQu {
    private int unitPrice;
    private String provincesCities;

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getUnitPrice() {
        return this.unitPrice;
    }

    public void setProvincesCities(String provincesCities) {
        this.provincesCities = provincesCities;
    }

    public String getProvincesCities() {
        return this.provincesCities;
    }
}
