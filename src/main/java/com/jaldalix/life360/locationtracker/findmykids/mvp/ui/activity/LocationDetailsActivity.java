/*
 * Shows one location message from a chat record held by the model: init fills the address and
 * coordinate text, and onMapReady puts a marker on the same point and moves the camera to it. Both
 * methods parse the chat content again with CommonUtils.parseLocationPunch, and both do nothing
 * when the model has no chat record. onClick sends back presses to the activity and, after logging
 * an analytics event, sends the navigation and my-location taps to the presenter. Views are
 * reached by casting presenter.view back to this class, so the presenter's view must be this
 * activity before init runs.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseGoogleMapActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLocationDetailsBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LocationDetailsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LocationDetailsModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.LocationDetailsPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

public class LocationDetailsActivity extends BaseGoogleMapActivity<LocationDetailsPresenter, ActivityLocationDetailsBinding> implements LocationDetailsContract.View {

    public Marker locationMarker;

    @Override
    public void init() {
        DeviceAndStatusBarHelper.addStatusBarPadding(binding.clTitle, this);
        // The chat record is read from the presenter's model. When it is null, the address and
        // coordinate views keep whatever the layout gives them.
        ChatBean chatBean = ((LocationDetailsModel) presenter.model).chatBean;
        if (chatBean != null) {
            LocationPunchBean bean = CommonUtils.parseLocationPunch(chatBean.getContent());
            String address = bean.getAddress();
            // An empty or null address shows the "failed to get location" string rather than a
            // blank line.
            if (TextUtils.isEmpty(address)) {
                LocationDetailsActivity detailsView = (LocationDetailsActivity) presenter.view;
                String text = detailsView.getString(R.string.failed_to_get_location);
                detailsView.binding.tvAddress.setText(text);
            } else {
                ((LocationDetailsActivity) presenter.view).binding.tvAddress.setText(address);
            }
            // The coordinate line is set only when a LatLng was parsed. Otherwise tvLatlng keeps
            // its layout text and visibility.
            if (bean.getLatLng() != null) {
                double latitude = bean.getLatLng().latitude;
                double longitude = bean.getLatLng().longitude;
                LocationDetailsActivity detailsView = (LocationDetailsActivity) presenter.view;
                // For latitude 40.5 and longitude -3.25 this shows "(40.5 , -3.25)". The check
                // below compares the address against the same numbers with no brackets or spaces,
                // "40.5,-3.25".
                String coordinates = "(" + latitude + " , " + longitude + ")";
                detailsView.binding.tvLatlng.setText(coordinates);
                // the coordinates line is hidden when the address itself is just the coordinates
                if ((latitude + "," + longitude).equals(address)) {
                    ((LocationDetailsActivity) presenter.view).binding.tvLatlng.setVisibility(View.GONE);
                } else {
                    ((LocationDetailsActivity) presenter.view).binding.tvLatlng.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        ChatBean chatBean = ((LocationDetailsModel) presenter.model).chatBean;
        if (chatBean != null) {
            // The point is parsed again here, separately from init.
            LatLng latLng = CommonUtils.parseLocationPunch(chatBean.getContent()).getLatLng();
            int msgContentType = chatBean.getMsgContentType();
            // The location-push marker is the default icon. Type 208 sets that same icon again,
            // only 205 switches to the SOS marker, and every other type keeps the default.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_push_marker);
            if (msgContentType == 208) {
                descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_push_marker);
            } else if (msgContentType == 205) {
                descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_sos_marker);
            }
            // The map is read through the presenter's view. The null checks skip the marker and
            // the camera move while the inherited googleMap field is still unset.
            GoogleMap googleMap = ((LocationDetailsActivity) presenter.view).googleMap;
            if (googleMap != null) {
                // An anchor of (0.5, 0.9) places the icon's horizontal centre, near its bottom
                // edge, on the location.
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(descriptor).snippet("").anchor(0.5F, 0.9F));
            }
            LocationDetailsActivity detailsView = (LocationDetailsActivity) presenter.view;
            // Zoom 15 centred on the location. moveCamera jumps there without animation.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
            GoogleMap cameraMap = detailsView.googleMap;
            if (cameraMap != null) {
                cameraMap.moveCamera(update);
            }
        }
    }

    /**
     * Handles the three ids bound in LocationDetailsActivity_ViewBinding. Any other id falls
     * through to default and is ignored.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_navigation:
                Analytics.logEvent("address_details_page_click", " plan_route");
                presenter.planRoute();
                break;
            case R.id.iv_my_location:
                Analytics.logEvent("address_details_page_click", " my_location");
                presenter.moveToMyLocation();
                break;
            default:
                break;
        }
    }
}
