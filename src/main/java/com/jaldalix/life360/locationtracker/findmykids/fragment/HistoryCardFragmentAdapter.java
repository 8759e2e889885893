/*
 * Supplies one HistoryCardFragment per location to a pager. FragmentStatePagerAdapter calls
 * getCount for the page count and getItem to build each page. getItem packs the location, its
 * index, the list size and the shared user, circle and push flag into the fragment's arguments,
 * under the keys that HistoryCardFragment.initData reads. Passing the list size lets each card
 * tell whether it is the last one.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

import java.util.List;

public class HistoryCardFragmentAdapter extends FragmentStatePagerAdapter {
    public List<LocationBean> locations;
    public CircleUserInfoBean user;
    public CircleInfoBean circleInfoBean;
    public boolean isShowLocationPush;

    /**
     * The list is stored by reference, not copied, so changing it changes what getCount and
     * getItem return.
     */
    public HistoryCardFragmentAdapter(FragmentManager fm, int behavior, List<LocationBean> locationList, CircleUserInfoBean user, CircleInfoBean circleInfoBean, boolean isShowLocationPush) {
        super(fm, behavior);
        this.locations = locationList;
        this.user = user;
        this.circleInfoBean = circleInfoBean;
        this.isShowLocationPush = isShowLocationPush;
    }

    @Override
    public int getCount() {
        // Throws if the adapter was built with a null list.
        return locations.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new HistoryCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", locations.get(position));
        bundle.putInt("position", position);
        // sumCount equals getCount, so the page at size - 1 is styled as last; for example, three
        // locations make page 2 the last.
        bundle.putInt("sumCount", locations.size());
        bundle.putBoolean("isShowLocationPush", isShowLocationPush);
        bundle.putSerializable("childData", user);
        bundle.putSerializable("circleInfoBean", circleInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
