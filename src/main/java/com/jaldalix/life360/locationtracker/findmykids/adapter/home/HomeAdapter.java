/*
 * Shows circle members in a multi-type list where each CircleUserInfoBean carries its own view
 * type: type 0 becomes a member row and any other type an add-friends row. updateList replaces the
 * data, keeps only member entries, appends one add entry at the end and then refreshes the whole
 * list.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsMultiBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemAddFriendsLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemFriendsLayoutBinding;

import java.util.Iterator;
import java.util.List;

public class HomeAdapter extends AbsMultiBaseAdapter<CircleUserInfoBean, BaseViewHolder<CircleUserInfoBean, ? extends ViewBinding>> {

    public HomeAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemViewType(int position) {
        // The bean's own viewType drives both this value and the holder chosen in
        // onCreateItemViewHolder.
        return getItem(position).getViewType();
    }

    @Override
    public final BaseViewHolder<CircleUserInfoBean, ? extends ViewBinding> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Only 0 maps to UserViewHolder. Any other value, including the 1 set by updateList, gets
        // AddViewHolder.
        if (viewType == 0) {
            return new UserViewHolder(ItemFriendsLayoutBinding.inflate(layoutInflater, parent, false));
        }
        return new AddViewHolder(ItemAddFriendsLayoutBinding.inflate(layoutInflater, parent, false));
    }

    public final void updateList(List<CircleUserInfoBean> circleUserInfoBeans) {
        // A null list is ignored, so the current data and display stay as they were.
        if (circleUserInfoBeans == null) {
            return;
        }
        // The caller's list object itself is stored and then edited in place, so the caller sees
        // both the removals and the appended entry.
        this.dataList = circleUserInfoBeans;
        if (this.dataList.size() > 0) {
            Iterator<CircleUserInfoBean> iterator = this.dataList.iterator();
            while (iterator.hasNext()) {
                CircleUserInfoBean next = iterator.next();
                // Removing every non-member entry first keeps repeated updateList calls with the
                // same list from stacking add entries. Example: types [0, 1, 0] become [0, 0],
                // then [0, 0, 1].
                if (next.getViewType() != 0) {
                    iterator.remove();
                }
            }
            // An empty list, or one left empty after the removals, gets no add entry.
            if (!this.dataList.isEmpty() && this.dataList.get(this.dataList.size() - 1).getViewType() != 1) {
                CircleUserInfoBean circleUserInfoBean = new CircleUserInfoBean();
                circleUserInfoBean.setViewType(1);
                this.dataList.add(circleUserInfoBean);
            }
        }
        notifyDataSetChanged();
    }
}
