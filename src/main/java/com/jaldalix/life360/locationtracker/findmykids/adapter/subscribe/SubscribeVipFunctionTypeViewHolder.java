/*
 * Binds a section title row of the subscription feature list by putting the bean's name into the
 * title text; no other bean field is read.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.subscribe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemSubscribeVipFuntionTypeLayoutBinding;

public class SubscribeVipFunctionTypeViewHolder extends BaseViewHolder<SubscribeFunctionBean, ItemSubscribeVipFuntionTypeLayoutBinding> {
    public SubscribeVipFunctionTypeViewHolder(@NonNull ItemSubscribeVipFuntionTypeLayoutBinding binding) {
        super(binding);
    }

    @Override
    public final void bindView(Context context, SubscribeFunctionBean bean) {
        binding.tvName.setText(bean.getName());
    }
}
