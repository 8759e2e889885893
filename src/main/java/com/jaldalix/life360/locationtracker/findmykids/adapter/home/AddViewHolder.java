/*
 * Holds the add-friends row that HomeAdapter creates for every non-zero view type. Binding only
 * casts the item to CircleUserInfoBean, so an item of another type fails with ClassCastException,
 * and no view is changed.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemAddFriendsLayoutBinding;

public class AddViewHolder extends BaseViewHolder {

    public AddViewHolder(@NonNull ItemAddFriendsLayoutBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(Context context, Object obj) {
        CircleUserInfoBean bean = (CircleUserInfoBean) obj;
    }
}
