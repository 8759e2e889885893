/*
 * Geocodes free-text place names into at most MAX_RESULTS AddressResultBean entries. searchAddress
 * calls onStart on the caller's thread. It then runs the lookup through the asynchronous Geocoder
 * listener on Android 13 and later, or on a new background thread otherwise. Both routes post
 * their outcome to the main looper, where deliver or fail reports it and ends with onFinish.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SearchLocationContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Finds the places an address names with the device's Geocoder, without holding up the main thread. */
public class SearchLocationModel extends BaseModel implements SearchLocationContract.Model {
    public static final int MAX_RESULTS = 10;

    /** Gets a search's progress on the main thread: onStart, then onSuccess or onError, then onFinish. */
    public interface SearchCallback {
        void onStart();

        void onSuccess(Object object);

        void onError(int errorCode, String errorMsg);

        void onFinish();
    }

    @Override
    public void readArguments() {
    }

    public void searchAddress(Context context, String text, SearchCallback callback) {
        // Every outcome is posted through this handler, so result callbacks run on the main thread
        // whichever thread the Geocoder answers on.
        Handler main = new Handler(Looper.getMainLooper());
        Geocoder geocoder = new Geocoder(context.getApplicationContext());
        callback.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    main.post(() -> deliver(addresses, callback));
                }

                @Override
                public void onError(String errorMessage) {
                    main.post(() -> fail(errorMessage, callback));
                }
            });
            // Returning here keeps the blocking fallback below from also running and reporting a
            // second time.
            return;
        }
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(text, MAX_RESULTS);
                main.post(() -> deliver(addresses, callback));
            } catch (IOException | RuntimeException e) {
                // IOException covers service or network failures and RuntimeException covers bad
                // input such as a null text; the message passed on may be null.
                main.post(() -> fail(e.getMessage(), callback));
            }
        }).start();
    }

    private static void deliver(List<Address> addresses, SearchCallback callback) {
        List<AddressResultBean> results = new ArrayList<>();
        // A null list is reported as an empty one, so onSuccess always receives a list.
        if (addresses != null) {
            for (Address address : addresses) {
                results.add(toResult(address));
            }
        }
        callback.onSuccess(results);
        callback.onFinish();
    }

    private static void fail(String message, SearchCallback callback) {
        // Every failure uses code -1, so only the message tells failures apart.
        callback.onError(-1, message);
        callback.onFinish();
    }

    /** The address's lines joined by ", " (its feature name when it has none). */
    static AddressResultBean toResult(Address address) {
        List<String> lines = new ArrayList<>();
        // getMaxAddressLineIndex is -1 for an address with no lines, so the loop is skipped; with
        // index 1, lines "A" and "B" are joined into "A, B".
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        AddressResultBean bean = new AddressResultBean();
        bean.setLat(address.getLatitude());
        bean.setLon(address.getLongitude());
        bean.setDisplay_name(lines.isEmpty() ? address.getFeatureName() : TextUtils.join(", ", lines));
        return bean;
    }
}
