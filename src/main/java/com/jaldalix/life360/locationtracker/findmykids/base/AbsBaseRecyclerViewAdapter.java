/*
 * Keeps a list of items behind a RecyclerView and keeps an optional empty-state view in step with
 * it. setItems and assignItems both replace the list, cache its size, and show emptyView when the
 * list is empty or hide it otherwise. Only setItems also asks RecyclerView to rebind. Subclasses
 * build rows through createHolder, which links each holder back to this adapter so the holder's
 * tap handler can reach listener.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseRecyclerViewAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements AbsBaseRecyclerViewHolder.AdapterRef {
    /**
     * Starts as an empty ArrayList so getItemCount works before any data arrives. setItems and
     * assignItems store the caller's list reference itself.
     */
    public List<D> items;
    public Context context;
    /**
     * Optional and may be set at any time, but its visibility only changes on the next setItems or
     * assignItems call.
     */
    public View emptyView;
    /**
     * Cached at the last setItems or assignItems call. getItemCount reads items.size() instead, so
     * the two differ if the list is changed in place.
     */
    public int size;
    /**
     * Read by each holder from createHolder when its row is tapped; while it is null, taps do
     * nothing.
     */
    public AbsBaseRecyclerViewAdapter.OnItemClickListener listener;

    public AbsBaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public D getItem(int pos) {
        return items.get(pos);
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches rows itself. Setting
     * holder.adapter is what lets the holder's tap handler find listener.
     */
    public AbsBaseRecyclerViewHolder createHolder(@NonNull ViewGroup parent, @LayoutRes int resId) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(resId, parent, false);
        final AbsBaseRecyclerViewHolder holder = new AbsBaseRecyclerViewHolder(itemView);
        holder.adapter = this;
        return holder;
    }

    /**
     * items must not be null, since size() is called on it. Example: an empty list sets size to 0
     * and shows emptyView, then notifyDataSetChanged rebinds every row.
     */
    public void setItems(List<D> items) {
        this.items = items;
        size = items.size();
        if (size == 0) {
            if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
        } else {
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Same steps as setItems but without any notify call, so the caller must tell RecyclerView
     * about the change itself.
     */
    public void assignItems(List<D> items) {
        this.items = items;
        size = items.size();
        if (size == 0) {
            if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
        } else {
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each id equals the row's position, so a row keeps its id only while its position stays the
     * same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
