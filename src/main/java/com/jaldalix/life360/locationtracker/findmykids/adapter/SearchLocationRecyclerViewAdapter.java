/*
 * Binds a list of AddressResultBean search results into a RecyclerView, using one row layout for
 * every item. The base AbsBaseRecyclerViewAdapter supplies the items list, the context and
 * createHolder. onCreateViewHolder inflates the row, and onBindViewHolder fills in the address
 * text and wires up the row's click handling.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SearchLocationClickListener;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;

public class SearchLocationRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<AddressResultBean, RecyclerView.ViewHolder> {

    public SearchLocationRecyclerViewAdapter(Context context) {
        super(context);
    }

    public interface SearchLocationListener {
        void onItemClick(AddressResultBean item);
    }
    public SearchLocationListener listener;


    @NonNull
    public AbsBaseRecyclerViewHolder createSearchLocationHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_search_location_list_layout);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSearchLocationHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders from createHolder, which
        // are typed AbsBaseRecyclerViewHolder.
        AbsBaseRecyclerViewHolder absHolder = (AbsBaseRecyclerViewHolder) holder;
        TextView tvAddress = (TextView) absHolder.findView(R.id.tv_address);
        String address = items.get(position).getDisplay_name();
        // Holders are recycled, so the empty branch clears the text. Without it, a row whose
        // display name is null or empty would keep the previous row's address.
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        } else {
            tvAddress.setText("");
        }
        ConstraintLayout mainLayout = (ConstraintLayout) absHolder.findView(R.id.cl_root);
        // The bound position is stored as the root's tag. A new SearchLocationClickListener
        // wrapping this adapter is attached on every bind, replacing whatever listener a recycled
        // row carried.
        mainLayout.setTag(position);
        mainLayout.setOnClickListener(new SearchLocationClickListener(this));
    }
}
