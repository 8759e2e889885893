/*
 * Keeps the items of a RecyclerView list in one shared list that getItem, getItemCount and setData
 * all read, so the row count and the rows always come from the same list. Subclasses still supply
 * holder creation and binding, which RecyclerView.Adapter leaves abstract.
 */
package com.jaldalix.life360.locationtracker.findmykids.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-type list adapter: holds the items and the listener a tapped row reports its item to.
 */
public abstract class AbsBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public List<T> dataList = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public AbsBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * List.get throws for any position outside 0 to getItemCount() - 1.
     */
    public T getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<T> list) {
        // A null list becomes an empty one, so getItemCount never fails. The caller's list is held
        // as it is, not copied.
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
