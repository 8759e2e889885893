/*
 * Turns a list of items into rows that can have several view types. Holder creation runs through
 * three steps that subclasses can override, and binding passes each item to its holder's bind.
 * Every bound row gets a click listener that reports its item. The items sit in one shared list
 * that getItem, getItemCount and setData all read.
 */
package com.jaldalix.life360.locationtracker.findmykids.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows may have several view types. Subclasses create the holder for a view type;
 * each row is bound with its item and a tap reports the item to onItemClickListener.
 */
public abstract class AbsMultiBaseAdapter<T, VH extends BaseViewHolder<T, ? extends ViewBinding>> extends RecyclerView.Adapter<VH> {
    /**
     * This context reaches each holder's bind call on every bind.
     */
    public final Context context;
    public List<T> dataList = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public AbsMultiBaseAdapter(Context context) {
        this.context = context;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<T> list) {
        // A null list becomes an empty list, so getItemCount returns 0 instead of throwing. The
        // list is kept by reference, so later changes the caller makes to it show only after
        // another notify.
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creation goes onCreateViewHolder, then createItemViewHolder, then
        // onCreateItemViewHolder. A subclass must override one of the last two, or the first row
        // of any view type ends in the IllegalStateException below.
        return createItemViewHolder(parent, viewType);
    }

    public VH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("No holder for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The item is captured at bind time. Each rebind of a recycled view replaces its click
        // listener, so a tap reports the row's current item and not an earlier one.
        T item = getItem(position);
        holder.bind(context, item);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still works. While it is
            // null, a tap does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }
}
