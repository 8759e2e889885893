/*
 * Ties the layout's MapView into the screen's lifecycle. BaseActivity calls initState after
 * setContentView, so the view can be found there. Each later lifecycle call is forwarded to it,
 * and every forward tolerates a layout without mapView.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * A screen around the layout's MapView (id mapView): it forwards the lifecycle to the view and
 * hands the map to onMapReady once it is ready, with map and googleMap already set.
 */
public abstract class BaseGoogleMapActivity<P extends BasePresenter, B extends ViewBinding> extends BaseActivity<P, B> {
    public MapView mapView;
    public GoogleMap map;
    public GoogleMap googleMap;

    public abstract void onMapReady(GoogleMap map);

    @Override
    public void initState(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            // Both fields hold the same map and are set before onMapReady, so code run from it can
            // use either one.
            mapView.getMapAsync(ready -> {
                map = ready;
                googleMap = ready;
                onMapReady(ready);
            });
        }
        // The map view is created before the subclass hooks reached through super (onCreateMap,
        // onCreateWithState). The map itself may still be null there, because getMapAsync answers
        // later.
        super.initState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Pause and stop reach the map before the activity's super call, while start and resume
        // reach it after, so the map is only live while the activity is.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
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
    protected void onDestroy() {
        // The map is torn down before BaseActivity's onDestroy detaches the presenter and unbinds
        // views.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
