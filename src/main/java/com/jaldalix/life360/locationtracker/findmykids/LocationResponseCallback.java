/*
 * Handles the history request for the chosen day. On success it hides loading and uses the data
 * only when the code is 1 and data exists, otherwise an empty list. In one pass it numbers each
 * point and adds it to the route and the bounds, then hands the list to the activity before
 * redrawing. A failure empties the list and redraws, but leaves the route and bounds unchanged.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jaldalix.life360.locationtracker.findmykids.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * History screen: the day's points become the screen's list (numbered in order), its route and
 * its map bounds, and the screen redraws.
 */
public class LocationResponseCallback implements ApiRequest.ApiCallback {
    public final HistoryLocationActivity activity;

    public LocationResponseCallback(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        activity.hideLoading();
        ApiResultBean<List<LocationBean>> bean = (ApiResultBean<List<LocationBean>>) result;
        List<LocationBean> points = bean.getCode() == 1 && bean.getData() != null ? bean.getData() : new ArrayList<>();
        activity.routePoints = new ArrayList<>();
        // The route and bounds are rebuilt from scratch on each answer, so points from an earlier
        // load don't carry over.
        activity.boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            LocationBean point = points.get(i);
            // Indexes follow the server's order, starting at 0 for the first point.
            point.setIndex(i);
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            activity.routePoints.add(latLng);
            activity.boundsBuilder.include(latLng);
        }
        activity.locationList = points;
        activity.historyAdapter.totalCount = points.size();
        activity.refreshLocationData();
        if (!points.isEmpty() && !activity.isOwnerView()) {
            activity.updatePointViews();
        }
    }

    @Override
    public void onError(String error) {
        activity.hideLoading();
        activity.locationList = new ArrayList<>();
        activity.refreshLocationData();
    }
}
