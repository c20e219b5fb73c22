package com.soltebex.order_form2.adapter;

import com.soltebex.order_form2.bean.Order;

import java.util.List;

/**
 * Lists order contracts: custom number, product and client, and the contract's status name.
 */
public class OrderListAdapter extends RowListAdapter<Order> {
    public OrderListAdapter(List<Order> orderList) {
        super(orderList);
    }

    @Override
    protected void bind(RowHolder holder, Order order, int position) {
        holder.set(order.getOrderContractCustomNumber(),
                order.getOrderContractProduct() + "  " + (order.getClient() == null ? "" : order.getClient()),
                order.getStatusName());
    }
}
