/*
 * Requests runtime permissions from the safety tab: location (fine and coarse together) and
 * camera, each logged as an analytics event first. The request is made through the hosting
 * MainActivity. If the user has chosen never to be asked again, the app settings page opens
 * instead. A grant or a denial needs no further action here.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SafetyContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.SafetyModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.SafetyFragment;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionUtils;
import com.obdatra.app.lib.promote.Analytics;

public class SafetyPresenter extends BasePresenter<SafetyModel, SafetyFragment> implements SafetyContract.Presenter {


    @Override
    public void requestLocationPermission() {
        // The click is logged whether or not the permission is already held.
        Analytics.logEvent("safety_tab_click", "permission_location");
        // PermissionHelper decides what counts as having location permission; when it reports
        // true, nothing else happens. The cast below requires the fragment's host to be
        // MainActivity, and any other host throws ClassCastException.
        if (!PermissionHelper.hasLocationPermission(view.getActivity())) {
            ((MainActivity) view.getActivity()).requestRuntimePermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, true, new PermissionUtils.PermissionsResultListener() {
                        @Override
                        public void onNeverAskAgain() {
                            // The fragment may be gone by the time the user answers, so settings
                            // open only while the view is attached.
                            if (isViewAttached()) {
                                PermissionHelper.openAppSettings(view.getActivity());
                            }
                        }

                        @Override
                        public void onGranted() {

                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }

    @Override
    public void requestCameraPermission() {
        Analytics.logEvent("safety_tab_click", "camera");
        // Camera access is checked directly with ContextCompat, unlike location, which goes
        // through PermissionHelper.
        boolean gotCameraPermission = ContextCompat.checkSelfPermission(view.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!gotCameraPermission) {
            ((MainActivity) view.getActivity()).requestRuntimePermissions(
                    new String[]{Manifest.permission.CAMERA}, true, new PermissionUtils.PermissionsResultListener() {
                        @Override
                        public void onNeverAskAgain() {
                            if (isViewAttached()) {
                                PermissionHelper.openAppSettings(view.getActivity());
                            }
                        }

                        @Override
                        public void onGranted() {

                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }
}
