/*
 * Forwards a fragment's lifecycle to the MapView in its inflated root, as the activity version
 * does. The view is found and created in onViewCreated, before BaseFragment binds views, attaches
 * the presenter and runs initView and initData.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * A fragment around its layout's MapView (id mapView): it forwards the lifecycle to the view and
 * hands the map to onMapReady once it is ready, with map already set.
 */
public abstract class BaseGoogleMapFragment<P extends BasePresenter, B extends ViewBinding> extends BaseFragment<P, B> {
    public MapView mapView;
    public GoogleMap map;

    public abstract void onMapReady(GoogleMap map);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up before super.onViewCreated, so initView and initData already see a created
        // mapView; map stays null until getMapAsync calls back.
        mapView = view.findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(ready -> {
                map = ready;
                onMapReady(ready);
            });
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map is paused and stopped before the fragment, and started and resumed after it.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            // Destroyed with the view rather than in onDestroy, because a fragment kept on the
            // back stack outlives its view and gets a new one later.
            mapView.onDestroy();
            // Clearing the field turns onSaveInstanceState, onLowMemory and the other forwards
            // into no-ops until a new view sets it again.
            mapView = null;
        }
        super.onDestroyView();
    }
}
