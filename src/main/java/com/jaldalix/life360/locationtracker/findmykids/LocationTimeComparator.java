/*
 * Compares two points by the numbers TimeUtils.parse gives their start strings. Long.compare is
 * used so that large gaps cannot overflow.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

import java.util.Comparator;

/** Orders history points by start time, earliest first. */
public class LocationTimeComparator implements Comparator<LocationBean> {
    @Override
    public int compare(LocationBean a, LocationBean b) {
        return Long.compare(TimeUtils.parse(a.getStartTime()), TimeUtils.parse(b.getStartTime()));
    }
}
