package com.soltebex.common.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: its rows and the total row count on the server.
 */
public class PageData<T> {
    public int TotalItemCount;
    public List<T> Data = new ArrayList<>();
}
