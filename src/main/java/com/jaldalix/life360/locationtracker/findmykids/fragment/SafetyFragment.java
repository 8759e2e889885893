/*
 * Drives the Safety tab: a checklist of six device permissions and settings, a no-network banner,
 * and entry points to place, offline, sharing, speed and battery alert screens. Circle users,
 * circle info and fences are copied from the CircleDataManager singleton, and listener objects are
 * stored in its fields so that a change re-runs the matching refresh method here. initViews must
 * run after inflateLayout, because every update method writes through binding. onResume re-checks
 * the permissions, and onDestroyView hands the same listener instances back to the manager for
 * removal. A single click handler routes each row to a permission request, a settings screen or
 * another activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickUtils;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChoosePlaceTypeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FamilyOfflineAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LocationSharingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LowBatteryAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentSafetyBinding;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.SafetyPageListener;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.PermissionHelper;
import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SafetyFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Snapshot of the manager's member list, replaced on every refreshCircleData call; the cl_go
     * handler searches it to decide the admin flag.
     */
    public List<CircleUserInfoBean> circleUsers;
    /**
     * Snapshot of the manager's circle, also replaced by refreshCircleData; may be null, which the
     * click handlers check for in some cases but not all.
     */
    public CircleInfoBean circleInfo;
    /**
     * Taken from the manager once, in initViews; neither listener re-reads it, so it keeps the
     * list reference from that moment.
     */
    public List<FenceBean> fences;
    public FragmentSafetyBinding binding;
    /**
     * Each listener is kept so onDestroyView can pass the exact instances it registered to
     * removeListeners; the two update methods overwrite these on every call.
     */
    private CircleDataManager.NetworkStateListener registeredNetworkStateListener;
    private CircleDataManager.CircleDataListener registeredCircleDataListener;
    private SafetyPageListener registeredPageListener;

    @Override
    public ConstraintLayout inflateLayout() {
        // Created here and read by every update method, so it must exist before initViews or any
        // listener callback runs.
        binding = FragmentSafetyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        AppUtils.addPressEffect(binding.clGo);
        StatusBarUtils.adjustForStatusBar(getActivity(), binding.clHomeTitle);
        binding.lavSafetyFence.setImageAssetsFolder("safety_fence");
        // Order matters: circle data is read before fences and before the page listener is
        // installed, and the network banner is set last so the listener it registers is the one
        // kept for onDestroyView.
        updatePermissionStates();
        refreshCircleData();
        fences = CircleDataManager.getInstance().fenceList;
        // The page listener gets a reference to this fragment and is placed in the manager's
        // pageListener field.
        registeredPageListener = new SafetyPageListener(this);
        CircleDataManager.getInstance().pageListener = registeredPageListener;
        updateFenceVisibility();
    }

    /**
     * Checks location, GPS, battery optimization, camera, overlay and notification in turn; a
     * granted item hides its row and gets the checked icon, a missing one shows its row, gets the
     * next icon and clears the flag. For example, if only notifications are off, only that row
     * shows, and the card and its title stay visible.
     */
    public final void updatePermissionStates() {
        boolean allPermissionsGranted = true;
        if (LoginUtils.hasLocationPermission(getActivity())) {
            binding.clImportantPermission.clLocation.setVisibility(View.GONE);
            binding.clImportantPermission.ivLocationPermissionState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clLocation.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivLocationPermissionState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        FragmentActivity activity = getActivity();
        // A null activity counts as GPS off, so the GPS row is shown when the fragment is
        // detached.
        if (activity != null && AppUtils.isGpsEnabled(activity)) {
            binding.clImportantPermission.clGpsService.setVisibility(View.GONE);
            binding.clImportantPermission.ivGpsPermissionState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clGpsService.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivGpsPermissionState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        if (LoginUtils.isIgnoringBatteryOptimizations(getActivity())) {
            binding.clImportantPermission.clIgnoreBatteryOptimization.setVisibility(View.GONE);
            binding.clImportantPermission.ivIgnoreBatteryOptimizationState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clIgnoreBatteryOptimization.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivIgnoreBatteryOptimizationState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        if (LoginUtils.hasCameraPermission(getActivity())) {
            binding.clImportantPermission.clCameraPermission.setVisibility(View.GONE);
            binding.clImportantPermission.ivCameraPermissionState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clCameraPermission.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivCameraPermissionState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        if (LoginUtils.canDrawOverlays(getActivity())) {
            binding.clImportantPermission.clDisplayOverOtherApps.setVisibility(View.GONE);
            binding.clImportantPermission.ivDisplayOverOtherAppsState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clDisplayOverOtherApps.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivDisplayOverOtherAppsState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        if (LoginUtils.isNotificationEnabled(getActivity())) {
            binding.clImportantPermission.clNotification.setVisibility(View.GONE);
            binding.clImportantPermission.ivNotificationPermissionState.setImageResource(R.mipmap.icon_permission_checked);
        } else {
            binding.clImportantPermission.clNotification.setVisibility(View.VISIBLE);
            binding.clImportantPermission.ivNotificationPermissionState.setImageResource(R.mipmap.icon_important_permission_next);
            allPermissionsGranted = false;
        }
        // The whole permission card and its heading are hidden only when all six checks passed.
        if (allPermissionsGranted) {
            binding.clImportantPermission.clImportantPermission.setVisibility(View.GONE);
            binding.tvImportantPermission.setVisibility(View.GONE);
        } else {
            binding.clImportantPermission.clImportantPermission.setVisibility(View.VISIBLE);
            binding.tvImportantPermission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite the name, this toggles the no-network banner. It reads the connected flag first,
     * then installs a new listener whose callback calls this method again, so each callback
     * replaces the registered listener with a fresh one and keeps registeredNetworkStateListener
     * equal to what the manager holds.
     */
    public final void updateFenceVisibility() {
        boolean networkConnected = CircleDataManager.getInstance().networkConnected;
        registeredNetworkStateListener = new CircleDataManager.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged() {
                updateFenceVisibility();
            }
        };
        CircleDataManager.getInstance().networkStateListener = registeredNetworkStateListener;
        // Guards against binding or its banner view being null when the callback runs.
        if (binding != null && binding.clNoNetwork != null) {
            if (networkConnected) {
                binding.clNoNetwork.setVisibility(View.GONE);
            } else {
                binding.clNoNetwork.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Re-reads users and circle from the manager and, like updateFenceVisibility, installs a fresh
     * listener that calls this method back, so each change both refreshes the snapshots and
     * replaces the registered listener.
     */
    public final void refreshCircleData() {
        circleUsers = CircleDataManager.getInstance().circleUsers;
        circleInfo = CircleDataManager.getInstance().circleInfo;
        registeredCircleDataListener = new CircleDataManager.CircleDataListener() {
            @Override
            public void onCircleDataChanged() {
                refreshCircleData();
            }
        };
        CircleDataManager.getInstance().circleDataListener = registeredCircleDataListener;
    }

    @Override
    public void onDestroyView() {
        // The current instances are removed before super runs; the fields are then cleared so this
        // fragment holds no reference to them.
        CircleDataManager.getInstance().removeListeners(registeredNetworkStateListener, registeredCircleDataListener,
                registeredPageListener);
        registeredNetworkStateListener = null;
        registeredCircleDataListener = null;
        registeredPageListener = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission and setting states can change while the user is in a settings screen opened
        // from the handlers below, so the checklist is rebuilt on each resume.
        updatePermissionStates();
    }

    /**
     * One handler serves eleven views. Permission rows log an event and then act only if the item
     * is still missing; the alert rows first drop rapid repeat taps via isFastClick.
     */
    @OnClick({R.id.cl_camera_permission, R.id.cl_ignore_battery_optimization, R.id.cl_display_over_other_apps, R.id.cl_gps_service, R.id.cl_notification, R.id.cl_location, R.id.cl_go, R.id.cl_safety_family_offline_alerts, R.id.cl_safety_location_sharing, R.id.cl_safety_over_speed_alerts, R.id.cl_safety_low_battery_alerts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_camera_permission://相机
                Analytics.logEvent("safety_tab_click",
                        "permission_camera");
                // The cast requires the hosting activity to be MainActivity, whose
                // permissionHelper performs the request.
                if (!LoginUtils.hasCameraPermission(getActivity())) {
                    ((MainActivity) getActivity()).permissionHelper.requestPermissions(new String[]{
                            "android.permission.CAMERA"
                    }, true, new PermissionHelper.PermissionCallback() {
                        // Only the refused outcome acts, by opening the settings screen; the
                        // granted and denied callbacks do nothing, and the row is updated by the
                        // next updatePermissionStates call.
                        @Override
                        public void onPermissionsRefused(String[] permissions) {
                            //前往设置权限
                            LoginUtils.openSettings(getActivity());
                        }

                        @Override
                        public void onAllGranted() {

                        }

                        @Override
                        public void onPermissionsDenied(String[] permissions) {

                        }
                    });
                }
                break;
            case R.id.cl_display_over_other_apps://悬浮窗
                Analytics.logEvent("safety_tab_click",
                        "permission_draw_over");
                // Asks for overlay permission only when it is still missing; a tap on a granted
                // row just logs the event.
                if (!LoginUtils.canDrawOverlays(getActivity())) {
                    LoginUtils.requestOverlayPermission(getActivity());
                }
                break;
            case R.id.cl_gps_service://GPS服务
                Analytics.logEvent("safety_tab_click",
                        "permission_gps");
                FragmentActivity activity = getActivity();
                // Mirrors the check in updatePermissionStates: no activity or GPS off both lead to
                // the settings screen.
                boolean gpsEnabled = false;
                if (activity != null && AppUtils.isGpsEnabled(activity)) {
                    gpsEnabled = true;
                }
                if (!gpsEnabled) {
                    LoginUtils.openSettings(getActivity());
                }
                break;
            case R.id.cl_ignore_battery_optimization://忽略电池优化
                Analytics.logEvent("safety_tab_click",
                        "permission_ignore_battery");
                // Requests the exemption only while battery optimization is still applied to the
                // app.
                if (!LoginUtils.isIgnoringBatteryOptimizations(getActivity())) {
                    LoginUtils.requestIgnoreBatteryOptimizations(getActivity());
                }
                break;
            case R.id.cl_location://位置权限
                Analytics.logEvent("safety_tab_click",
                        "permission_location");
                // Fine and coarse location are requested together; a refusal sends the user to
                // settings as in the camera case.
                if (!LoginUtils.hasLocationPermission(getActivity())) {
                    ((MainActivity) getActivity()).permissionHelper.requestPermissions(new String[]{
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                    }, true, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onPermissionsRefused(String[] permissions) {
                            //前往设置权限
                            LoginUtils.openSettings(getActivity());
                        }

                        @Override
                        public void onAllGranted() {

                        }

                        @Override
                        public void onPermissionsDenied(String[] permissions) {

                        }
                    });
                }
                break;
            case R.id.cl_notification://通知权限
                Analytics.logEvent("safety_tab_click",
                        "permission_notification");
                // Notifications have no runtime request here; when they are off, the notification
                // settings screen is opened.
                if (!LoginUtils.isNotificationEnabled(getActivity())) {
                    LoginUtils.openNotificationSettings(getActivity());
                }
                break;
            case R.id.cl_go:
                // Rapid repeat taps are dropped before any analytics are logged.
                if (ClickUtils.isFastClick()) return;
                // When interceptClick returns true the tap ends here with no events logged and no
                // navigation.
                if (!AppUtils.interceptClick(getActivity())) {
                    Analytics.logEvent("safety_tab_click",
                            "place_alert");
                    Analytics.logEvent("place_alert_entrance_click",
                            "tab_safety");
                    // Both events are already logged at this point, so a tap with no circle loaded
                    // is counted but goes nowhere.
                    if (null == circleInfo) return;
                    String userId = SpUtils.getString(getActivity(),
                            "save_user_id", "");
                    boolean userAdmin = false;
                    // The admin flag comes from the first member whose id equals the stored user
                    // id; with no match, a null list or an empty list it stays false. For example,
                    // members A and B with saved id B give isAdmin of B's circle user type.
                    if (null != circleUsers && circleUsers.size() > 0) {
                        for (int i = 0; i < circleUsers.size(); i++) {
                            if (circleUsers.get(i).getUserId().equals(userId)) {
                                userAdmin = AppUtils.isAdmin(
                                        circleUsers.get(i).getCircleUserType());
                                break;
                            }
                        }
                    }
                    new Gson().toJson(circleInfo);
                    // A null or empty fence list opens the place-type chooser; otherwise the
                    // places screen opens with the list. Both carry circle id, name, admin flag
                    // and the circle bean, and both go through ActivityNavigator with
                    // AdConfig.placeAlert.
                    if (null != fences && fences.size() > 0) {
                        Intent intent = new Intent(getActivity(),
                                PlacesActivity.class);
                        intent.putExtra("circleId", circleInfo.getCircleId());
                        intent.putExtra("circleName", circleInfo.getCircleName());
                        intent.putExtra("isCircleAdmin", userAdmin);
                        intent.putExtra("circleInfoBean", circleInfo);
                        // The cast only succeeds when the manager's list is an ArrayList, the type
                        // putExtra receives here.
                        intent.putExtra("fenceList", (ArrayList<FenceBean>) fences);
                        ActivityNavigator.navigate(
                                getActivity(),
                                intent,
                                false,
                                AdConfig.placeAlert);
                    } else {
                        // The chooser also receives a source tag naming this tab and fence icon
                        // type 1, extras the places screen does not get.
                        Intent intent = new Intent(getActivity(),
                                ChoosePlaceTypeActivity.class);
                        intent.putExtra("buriedPointParameters",
                                "tab_safety");
                        intent.putExtra("fenceIconType", 1);
                        intent.putExtra("circleId", circleInfo.getCircleId());
                        intent.putExtra("circleName",
                                circleInfo.getCircleName());
                        intent.putExtra("isCircleAdmin", userAdmin);
                        intent.putExtra("circleInfoBean", circleInfo);
                        ActivityNavigator.navigate(getActivity(),
                                intent, false, AdConfig.placeAlert);
                    }
                }
                break;
            case R.id.cl_safety_family_offline_alerts:
                if (ClickUtils.isFastClick()) return;
                Analytics.logEvent("safety_tab_click", "offline_alert");
                Intent intent = new Intent(getActivity(), FamilyOfflineAlertsActivity.class);
                // Unlike the sharing and battery cases, circleInfo is put without a null check, so
                // the extra can be null.
                intent.putExtra("circleInfoBean", circleInfo);
                startActivity(intent);
                break;
            case R.id.cl_safety_location_sharing://位置分享
                if (ClickUtils.isFastClick()) return;
                Analytics.logEvent("safety_tab_click", "location_sharing");
                Intent intent1 = new Intent(getActivity(), LocationSharingActivity.class);
                // The circle name is added only when a circle is loaded; otherwise the activity
                // starts with no name extra.
                if (circleInfo != null) {
                    intent1.putExtra("circleName", circleInfo.getCircleName());
                }
                startActivity(intent1);
                break;
            case R.id.cl_safety_over_speed_alerts://超速提醒
                if (ClickUtils.isFastClick()) return;
                Analytics.logEvent("safety_tab_click", "over_speed");
                Intent intent2 = new Intent(getActivity(), OverSpeedAlertsActivity.class);
                // As with offline alerts, the circle bean is passed even when it is null.
                intent2.putExtra("circleInfoBean", circleInfo);
                startActivity(intent2);
                break;
            case R.id.cl_safety_low_battery_alerts://家电池电量提醒
                if (ClickUtils.isFastClick()) return;
                Analytics.logEvent("safety_tab_click", "low_battery");
                Intent intent3 = new Intent(getActivity(), LowBatteryAlertsActivity.class);
                // Same guard as location sharing: the name extra is omitted while no circle is
                // loaded.
                if (circleInfo != null) {
                    intent3.putExtra("circleName", circleInfo.getCircleName());
                }
                startActivity(intent3);
                break;
        }
    }
}
