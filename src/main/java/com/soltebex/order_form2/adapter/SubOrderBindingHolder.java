/*
 * Wraps a SubOrderMainItemBinding as a RecyclerView row, with the binding's root view as the row's
 * itemView.
 */
package com.soltebex.order_form2.adapter;

import android.support.v7.widget.RecyclerView;

import com.soltebex.A8.dherss.databinding.SubOrderMainItemBinding;

public class SubOrderBindingHolder extends RecyclerView.ViewHolder {
    private SubOrderMainItemBinding binding;

    public SubOrderBindingHolder(SubOrderMainItemBinding binding) {
        super(binding.getRoot());
        this.binding= binding;
    }

    public SubOrderMainItemBinding getBinding() {
        return binding;
    }

    public void setBinding(SubOrderMainItemBinding binding) {
        this.binding = binding;
    }
}
