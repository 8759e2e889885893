/*
 * Feeds a list of SubscribeFunctionBean items into two row layouts. getItemViewType passes each
 * bean's own view type through, and createItemViewHolder turns that number into either a title
 * holder or a content holder, each built by inflating its view-binding class. The holders fill
 * their own views from the bean.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.subscribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsMultiBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemSubscribeVipFuntionContentLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemSubscribeVipFuntionTypeLayoutBinding;

public class SubscribeFunctionAdapter extends AbsMultiBaseAdapter<SubscribeFunctionBean, BaseViewHolder<SubscribeFunctionBean,? extends ViewBinding>> {

    public SubscribeFunctionAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the bean's viewType unchanged, so the value stored on each bean alone decides its
     * layout. For example, a bean of type 1 becomes a title row, and types 0 or 2 both become
     * content rows.
     */
    @Override
    public final int getItemViewType(int i) {
        return getItem(i).getViewType();
    }

    @NonNull
    @Override
    public final BaseViewHolder<SubscribeFunctionBean,? extends ViewBinding> createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // view type 1 is a section title, everything else a content row
        if (i == 1) {
            return new SubscribeVipFunctionTypeViewHolder(ItemSubscribeVipFuntionTypeLayoutBinding.inflate(from,viewGroup,false));
        }
        return new SubscribeVipFunctionContentViewHolder(ItemSubscribeVipFuntionContentLayoutBinding.inflate(from,viewGroup,false));
    }



}
