/*
 * Wraps one inflated row. A tap on the row is passed as its adapter position to the listener of
 * the adapter that set itself in adapter. Child views are looked up by id and stored in a
 * SparseArray, so repeat lookups skip findViewById. setText2 uses that lookup and returns the
 * holder so calls can be chained.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

public class AbsBaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public AdapterRef adapter;
    public GoogleMap binding;

    public SparseArray<View> views = new SparseArray<>();

    public AbsBaseRecyclerViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so it reflects later moves. It can be
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchecked.
                final int pos = getAdapterPosition();
                if (adapter != null) {
                    // The cast requires adapter to be an AbsBaseRecyclerViewAdapter, which is what
                    // createHolder stores.
                    AbsBaseRecyclerViewAdapter.OnItemClickListener listener = ((AbsBaseRecyclerViewAdapter) adapter).listener;
                    if (listener != null) {
                        listener.onItemClick(pos);
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The view at viewId must exist in the row and be a TextView; otherwise the cast or setText
     * throws.
     */
    public AbsBaseRecyclerViewHolder setText2(int viewId, String text) {
        TextView textView = (TextView) findView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Declares no methods; the holder uses it only by casting to AbsBaseRecyclerViewAdapter.
     */
    public interface AdapterRef {
    }
}
