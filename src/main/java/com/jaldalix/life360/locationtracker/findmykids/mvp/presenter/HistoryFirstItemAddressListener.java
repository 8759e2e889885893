/*
 * Handles the reverse-geocoding result for the first history item. It writes either the found
 * address or "latitude , longitude" text, for example "1.5 , 2.25", into both the selected bean
 * and the view's first-item line, prefixed with the localized location label and a colon. An empty
 * address and a failed lookup both produce the coordinate text. Nothing changes once the view is
 * detached.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.ReverseGeocodingUtils;

/**
 * Reverse-geocoding result for the first point in the locked-today layout. selectedLocation must
 * already be set, which HistoryRenderConsumer does before starting geocoding.
 */
class HistoryFirstItemAddressListener implements ReverseGeocodingUtils.OnGeocodingAddressListener {

    public HistoryFirstItemAddressListener(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAddressFound(String address, double latitude, double longitude) {
        // 解析成功
        if (!TextUtils.isEmpty(address)) {
            if (presenter.isViewAttached()) {
                presenter.selectedLocation.setAddress(address);
                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location) + ":" + address);
            }
        } else {
            // 显示经纬度
            if (presenter.isViewAttached()) {
                presenter.selectedLocation.setAddress(latitude + " , " + longitude);
                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location) + ":" + latitude + " , " + longitude);
            }
        }
    }

    @Override
    public final void onGeocodingFailed(double latitude, double longitude) {
        // 显示经纬度
        if (presenter.isViewAttached()) {
            presenter.selectedLocation.setAddress(latitude + " , " + longitude);
            presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location) + ":" + latitude + " , " + longitude);
        }
    }

    public final HistoryLocationPresenter presenter;
}
