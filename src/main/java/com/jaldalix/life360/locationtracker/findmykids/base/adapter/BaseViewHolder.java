package com.jaldalix.life360.locationtracker.findmykids.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder over a view binding. The adapter calls bind with each row's item.
 */
public abstract class BaseViewHolder<T, B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Context context, T item) {
        bindView(context, item);
    }

    public void bindView(Context context, T item) {
    }
}
