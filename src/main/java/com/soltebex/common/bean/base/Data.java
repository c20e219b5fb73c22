package com.soltebex.common.bean.base;

/**
 * A page of results inside ResultIml: the rows in Data and the server's total row count.
 */
public class Data<T> {
    public T Data;
    public int TotalItemCount;

    @Override
    public String toString() {
        return "Data{Data=" + Data + ", TotalItemCount=" + TotalItemCount + '}';
    }
}
