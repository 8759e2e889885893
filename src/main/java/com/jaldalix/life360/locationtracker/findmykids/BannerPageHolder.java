package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.bigkoo.convenientbanner.holder.Holder;

/** One carousel page: createView makes its view, bindData fills it. */
public interface BannerPageHolder extends Holder<Object> {
    void bindData(Context context, int position, Object data);

    @Override
    default void UpdateUI(Context context, int position, Object data) {
        bindData(context, position, data);
    }
}
