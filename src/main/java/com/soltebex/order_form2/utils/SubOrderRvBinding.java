/*
 * Data binding adapter for a RecyclerView attribute named data. Each time a list is bound, it
 * installs a vertical LinearLayoutManager and a new SubOrderBindingAdapter built from that list.
 */
package com.soltebex.order_form2.utils;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.soltebex.order_form2.adapter.SubOrderBindingAdapter;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;

import java.util.List;

public class SubOrderRvBinding {
    @BindingAdapter("data")
    public static void setData(RecyclerView rv, List<ProcessStatusAndQuantity> orders){
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(),LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new SubOrderBindingAdapter(rv.getContext(),orders));
    }

}
