/*
 * Shows one reported location on a map that cannot be dragged or zoomed by touch, along with its
 * address and coordinates, and offers three actions: go back, move to the device's last known
 * position, and start route planning. createContentView builds the view binding that init and the
 * lifecycle methods read. init turns the intent extras into latLng and the address text.
 * onCreateWithState starts the MapView and asks for the map asynchronously, and onMapReady then
 * places a marker at latLng. The remaining lifecycle methods pass their calls on to the MapView,
 * and onDestroy also cancels a route animator that is still running.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.animation.ValueAnimator;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.jaldalix.life360.locationtracker.findmykids.LoadingDialog;
import com.jaldalix.life360.locationtracker.findmykids.LocationReporter;
import com.jaldalix.life360.locationtracker.findmykids.PermissionHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.RouteAnimatorListener2;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLocationDetailsBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocationDetailsActivity extends BaseActivity implements OnMapReadyCallback {

    public boolean hasLaunched = false;
    public ActivityLocationDetailsBinding binding;
    public GoogleMap map;
    /**
     * Target point, built in init from the latitude and longitude extras; onMapReady marks it and
     * the navigation button uses it as the route destination.
     */
    public LatLng latLng;
    public LocationManager locationManager;
    public Marker helper;
    /**
     * Replaced on each navigation click and kept so onDestroy can cancel an animation that is
     * still running.
     */
    public ValueAnimator animator;

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored so the my-location button can move the camera later; until this runs map is null,
        // and that button does nothing even when permission is granted.
        this.map = map;
        GoogleMap googleMapWrapper = map;
        // With every gesture off, the camera moves only through code: the initial move here and
        // the my-location animation.
        googleMapWrapper.getUiSettings().setAllGesturesEnabled(false);
        // latLng is set in init; if the map were ready before that, neither the marker nor the
        // camera move would happen.
        if(latLng != null){
            // A missing extra gives -1, which keeps the push marker chosen on the next line.
            int msgContentType = getIntent().getIntExtra("msgContentType", -1);
            BitmapDescriptor iconDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_push_marker);
            // content type 205 is shown with the SOS marker, 208 and all others with the push marker
            if (msgContentType == 208) {
                iconDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_push_marker);
            } else if (msgContentType == 205) {
                iconDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_sos_marker);
            }
            // Anchor (0.5, 0.9) places the location at the icon's horizontal centre, 90% of the
            // way down the icon, rather than at its middle.
            googleMapWrapper.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(iconDescriptor)
                    .title("")
                    .anchor(0.5f, 0.9f));
            // moveCamera jumps straight to zoom 15 without animating.
            googleMapWrapper.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    @Override
    public ConstraintLayout createContentView() {
        // Inflated without a parent; the root is cast to ConstraintLayout below, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_location_details, null, false);
        // missingId is updated before each lookup, so when a lookup returns null it holds that
        // view's id; e.g. if iv_navigation is absent, the nested checks stop there and the message
        // names iv_navigation.
        int missingId = R.id.cl_bottom;
        ConstraintLayout clBottom = view.findViewById(R.id.cl_bottom);
        if (clBottom != null) {
            missingId = R.id.cl_home_title;
            ConstraintLayout clHomeTitle = view.findViewById(R.id.cl_home_title);
            if (clHomeTitle != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = view.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.iv_my_location;
                    ImageView ivMyLocation = view.findViewById(R.id.iv_my_location);
                    if (ivMyLocation != null) {
                        missingId = R.id.iv_navigation;
                        ImageView ivNavigation = view.findViewById(R.id.iv_navigation);
                        if (ivNavigation != null) {
                            missingId = R.id.mapView;
                            MapView mapView = view.findViewById(R.id.mapView);
                            if (mapView != null) {
                                missingId = R.id.tv_address;
                                TextView tvAddress = view.findViewById(R.id.tv_address);
                                if (tvAddress != null) {
                                    missingId = R.id.tv_latlng;
                                    TextView tvLatlng = view.findViewById(R.id.tv_latlng);
                                    if (tvLatlng != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // All eight child views were found, so the binding is
                                        // built from direct references and nothing is looked up
                                        // again later.
                                        binding = new ActivityLocationDetailsBinding(root, clBottom, clHomeTitle, ivBack,
                                                ivMyLocation, ivNavigation, mapView, tvAddress, tvLatlng);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName gives the id in its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void init() {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.fitTitleBar(this, binding.clHomeTitle);
        String address = getIntent().getStringExtra("address");
        // Missing coordinate extras default to 0, so latLng is never null after init; a missing
        // point becomes (0, 0).
        double latitude = getIntent().getDoubleExtra("latitude", 0f);
        double longitude = getIntent().getDoubleExtra("longitude", 0f);
        latLng = new LatLng(latitude,longitude);
        // isEmpty covers both a missing extra (null) and an empty string, and the failure text is
        // shown in both cases.
        if(TextUtils.isEmpty(address)){
            binding.tvAddress.setText(R.string.failed_to_get_location);
        }else{
            binding.tvAddress.setText(address);
        }
        // Shown with Java's default double formatting, e.g. latitude 31.2 and longitude 121.5
        // appear as (31.2 , 121.5).
        binding.tvLatlng.setText("(" + latitude + " , " + longitude + ")");
        // Hides the coordinate line when the address is just the coordinates joined by a comma
        // with no spaces; e.g. 31.2 and 121.5 match the address 31.2,121.5, so the same numbers
        // are not shown twice.
        if((latitude+","+longitude).equals(address)){
            binding.tvLatlng.setVisibility(View.GONE);
        }else{
            binding.tvLatlng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wired by LocationDetailsActivity_ViewBinding, which passes clicks on these three views here
     * through debouncing listeners.
     */
    @OnClick({R.id.iv_back,R.id.iv_navigation,R.id.iv_my_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_my_location:
                Analytics.logEvent("address_details_page_click", "my_location");
                // Both fine and coarse location are requested; only the granted path acts, and the
                // two denial callbacks are empty, so a refusal leaves the map where it is.
                permissionRequester.request(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION}, true,
                        new PermissionHelper.Callback() {
                            @Override
                            public void onGranted() {
                                // Uses the last known fix instead of asking for a new one; when it
                                // is null, or the map is not ready yet, the camera does not move.
                                android.location.Location location = new LocationReporter().getLastLocation(LocationDetailsActivity.this);
                                if (location != null && map != null) {
                                    // Unlike onMapReady, this animates the camera, and it uses the
                                    // same zoom 15 as the initial view.
                                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
                                }
                            }

                            @Override
                            public void onDenied(String[] permissions) {
                            }

                            @Override
                            public void onDeniedForever(String[] permissions) {
                            }
                        });
                break;
            case R.id.iv_navigation:
                Analytics.logEvent("address_details_page_click", "plan_route");
                // The destination is the point shown on this screen, read from latLng set in init,
                // not the device's position.
                double destinationLatitude = latLng.latitude;
                double destinationLongitude = latLng.longitude;
                // The dialog comes from the base class and may be null; it is shown before the
                // animator starts.
                LoadingDialog loadingDialog = this.loadingDialog;
                if (loadingDialog != null)
                    loadingDialog.show();
                // Each click creates a new animator that runs from 1 to 10 over 2000 ms.
                // RouteAnimatorListener2 receives this activity and the destination, and the field
                // holds the newest animator for onDestroy.
                this.animator = new ValueAnimator();
                this.animator.setIntValues(new int[] { 1, 10 });
                this.animator.addListener(new RouteAnimatorListener2(this,this,destinationLatitude,destinationLongitude));
                this.animator.setDuration(2000L);
                this.animator.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs the host's lifecycle calls passed on, each after the matching super call;
        // these overrides do only that.
        binding.mapView.onStart();
    }

    @Override
    public void onCreateWithState(@Nullable Bundle savedInstanceState) {
        // Reads binding, so it relies on createContentView having run; getMapAsync later calls
        // onMapReady on this activity.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Cancelling stops a route animation that is still running, and clearing the field drops
        // the reference to it.
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
