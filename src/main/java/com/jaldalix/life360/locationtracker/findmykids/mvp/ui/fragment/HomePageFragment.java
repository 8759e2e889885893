/*
 * Shows the members of the current circle on a Google map and keeps the markers, the member list
 * and the hint banners in step with push events. It is the view half of an MVP pair. initView
 * registers the fragment with EventBus and NetworkStateManager and asks the presenter to load
 * circle data, and the presenter then calls back into addUserMarker, moveCameraTo, refreshUserList
 * and the hint methods. Incoming MessageEvents change the user beans in DataCenterManager's shared
 * list in place and then redraw through the presenter. onDestroy undoes both registrations made in
 * initView.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.MapStyleAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.home.HomeAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseGoogleMapFragment;
import com.jaldalix.life360.locationtracker.findmykids.base.ItemClickListener;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsMultiBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentHomePageBinding;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.HomePageContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.HomePagePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.LocationPermissionDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.MapStyleDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.InterAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.network.NetworkStateManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.sos.SosAnimatorManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;
import com.obdatra.app.lib.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseGoogleMapFragment<HomePagePresenter, FragmentHomePageBinding>
        implements HomePageContract.View, AbsMultiBaseAdapter.OnItemClickListener<CircleUserInfoBean>,
        GoogleMap.OnInfoWindowClickListener, NetworkStateManager.OnNetworkStateListener {

    /**
     * With AUTOMATIC, the camera listener in onMapReady switches between normal and satellite by
     * zoom. With any other value, that listener never changes the map type.
     */
    public MapStyleDialog.MapStyle mapStyle = MapStyleDialog.MapStyle.AUTOMATIC;
    /**
     * refreshUserList skips the list update while this is null.
     */
    public HomeAdapter homeAdapter;

    /**
     * Holds the marker made by the most recent addUserMarker call and is replaced on each call.
     */
    public Marker selectedMarker;

    /**
     * Opens location history for the member behind the tapped info window. It reads the
     * CircleUserInfoBean that addUserMarker stored as the marker tag, so every marker with an info
     * window must carry that tag. Nothing happens while clicks are blocked or when no current
     * circle is set. The user id goes in the bundle, and the activity is started through the ad
     * helper under the "Inter_LocationHistory" key.
     */
    @Override
    public void onInfoWindowClick(final Marker marker) {
        CircleUserInfoBean userInfoBean = (CircleUserInfoBean) marker.getTag();
        HomePageFragment view = (HomePageFragment) presenter.view;
        if (!CommonUtils.isClickBlocked(view.getActivity())) {
            Analytics.logEvent("main_page_click", "location_history");
            if (DataCenterManager.getInstance().currentCircle != null) {
                String userId = userInfoBean.getUserId();
                userInfoBean.getNickName();
                userInfoBean.getUserId();
                Bundle bundle = BundleUtils.create("userId", userId);
                Intent intent = new Intent(view.getActivity(), HistoryLocationActivity.class);
                intent.putExtras(bundle);
                InterAdHelper.startWithAd(view.getActivity(), "Inter_LocationHistory", intent);
            }
        }
    }

    @Override
    public void onItemClick(final CircleUserInfoBean data) {
        // List rows take the same route as marker taps in onMarkerClick: both hand the bean to
        // presenter.showUserInfo.
        presenter.showUserInfo(data);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. EventBus rejects registering the same
        // subscriber twice, so this must run once per fragment instance.
        EventBus.getDefault().register(this);

        FragmentActivity activity = getActivity();
        DeviceAndStatusBarHelper.fitStatusBarHeight(binding.statusBar, activity);
        presenter.loadCircleData();

        NetworkStateManager.getInstance().addListener(this);
    }

    /**
     * Runs on the main thread because the handlers touch views and the map. Events that arrive
     * after the presenter detaches are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        if (!presenter.isAttached()) {
            return;
        }

        switch (messageEvent.type) {
            // event carrying an FCM payload
            case 65:
                FcmDataBean fcmDataBean = (FcmDataBean) messageEvent.data;
                String code = fcmDataBean.getCode();
                switch (code) {
                    // location update of a circle member
                    case "111": {
                        // Finds the first member whose push token equals the payload token and
                        // updates only that member. An empty token matches nobody, so nothing
                        // changes and isChecked stays false.
                        String token = fcmDataBean.getToken();
                        List<CircleUserInfoBean> userList = DataCenterManager.getInstance().userList;
                        CircleUserInfoBean userInfo;
                        boolean isChecked = false;
                        for (int i = 0; i < userList.size(); i++) {
                            userInfo = userList.get(i);
                            if (TextUtils.isEmpty(token) || !token.equals(userInfo.getToken())) {
                                continue;
                            }
                            isChecked = userInfo.isChecked();
                            // A battery, latitude or longitude string that is not numeric throws
                            // NumberFormatException out of this handler before any field of the
                            // member is changed.
                            int electricity = Integer.valueOf(fcmDataBean.getBattery());
                            double latitude = Double.valueOf(fcmDataBean.getLatitude());
                            double longitude = Double.valueOf(fcmDataBean.getLongitude());
                            // A coordinate of exactly 0 counts as no fix. For example, latitude 0
                            // with longitude 12.5 keeps the old position and submit time, but the
                            // battery below is still updated.
                            if (latitude != 0 && longitude != 0) {
                                userInfo.setLatitude(latitude);
                                userInfo.setLongitude(longitude);
                                userInfo.setSubmitTime(fcmDataBean.getUploadTime());
                            }
                            userInfo.setElectricity(electricity);
                            // Status 1 turns sharing off with no permission flags. Status 2 means
                            // sharing with no location permission, and status 3 means sharing with
                            // GPS off. Any other number leaves the three flags unchanged but still
                            // refreshes the submit time. An empty status means sharing with no
                            // problems.
                            String alarmStatus = fcmDataBean.getAlarmStatus();
                            if (!TextUtils.isEmpty(alarmStatus)) {
                                int status = Integer.valueOf(alarmStatus);
                                if (status == 1) {
                                    userInfo.setOpenLocationShare(false);
                                    userInfo.setNoLocationPermission(false);
                                    userInfo.setNoGpsPermission(false);
                                } else if (status == 2) {
                                    userInfo.setOpenLocationShare(true);
                                    userInfo.setNoLocationPermission(true);
                                    userInfo.setNoGpsPermission(false);
                                } else if (status == 3) {
                                    userInfo.setOpenLocationShare(true);
                                    userInfo.setNoLocationPermission(false);
                                    userInfo.setNoGpsPermission(true);
                                }
                                userInfo.setSubmitTime(fcmDataBean.getUploadTime());
                            } else {
                                userInfo.setOpenLocationShare(true);
                                userInfo.setNoLocationPermission(false);
                                userInfo.setNoGpsPermission(false);
                            }

                            break;
                        }
                        // The map is redrawn only when the updated member is the selected one.
                        // Otherwise the new data waits for the next redraw. Clearing removes every
                        // marker, so all members are drawn again. If several members were checked,
                        // the camera would end on the last one in the list.
                        if (isChecked && presenter.isAttached()) {
                            GoogleMap viewMap = ((HomePageFragment) presenter.view).map;
                            if (viewMap != null) {
                                viewMap.clear();
                            }
                            for (int i = 0; i < userList.size(); i++) {
                                if (userList.get(i).isChecked()) {
                                    presenter.showUserLocation(userList.get(i));
                                    presenter.view.moveCameraTo(userList.get(i).getLatitude(), userList.get(i).getLongitude());
                                } else {
                                    presenter.addOtherUserMarker(userList.get(i));
                                }
                            }
                        }
                        break;
                    }
                    // Ignored unless the payload's circle is the current circle. Note that the
                    // return leaves the whole handler. After the SOS record for the user is
                    // removed, three outcomes are possible. If the selected member is still in
                    // SOS, the list is re-sorted and that member is redrawn. Otherwise the pulsing
                    // mask is shown when hasOnlineUser is true, or hidden when it is false.
                    // updateSosState then runs in every case, with a checked user that may be
                    // null.
                    case "112":
                        if (presenter.isAttached()) {
                            String userId = fcmDataBean.getUserId();
                            String circleId = fcmDataBean.getCircleId();
                            CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircle;
                            if (TextUtils.isEmpty(circleId)
                                    || currentCircle == null
                                    || !circleId.equals(currentCircle.getCircleId())) {
                                return;
                            }
                            DataCenterManager.getInstance().removeSosUser(circleId, userId);
                            List<CircleUserInfoBean> userList1 = DataCenterManager.getInstance().userList;
                            CircleUserInfoBean checkedUser = CommonUtils.getCheckedUser(userList1);
                            if (checkedUser != null && checkedUser.isSos()) {
                                // The presenter and the adapter get the same sorted list, so a
                                // later 28674 event redraws the list in this order.
                                ArrayList<CircleUserInfoBean> userList2 = CommonUtils.sortUsersWithSelfFirst(presenter.view.getActivity(), userList1);
                                presenter.userList = userList2;
                                ((HomePageFragment) presenter.view).refreshUserList(userList2);
                                presenter.showUserLocation(checkedUser);
                                presenter.view.moveCameraTo(checkedUser.getLatitude(), checkedUser.getLongitude());
                            } else {
                                boolean hasOnlineUser = DataCenterManager.getInstance().hasOnlineUser();
                                if (hasOnlineUser) {
                                    HomePageFragment sosView = (HomePageFragment) presenter.view;
                                    sosView.binding.clSosMask.setVisibility(View.VISIBLE);
                                    // lazily create the shared animator manager
                                    SosAnimatorManager sosAnimatorManager;
                                    // This block also appears in hideSosMask, so both paths use
                                    // one shared instance. That lets hideSosMask cancel the
                                    // animator started here.
                                    synchronized (SosAnimatorManager.class) {
                                        if (SosAnimatorManager.instance == null) {
                                            SosAnimatorManager.instance = new SosAnimatorManager();
                                        }
                                        sosAnimatorManager = SosAnimatorManager.instance;
                                    }
                                    sosAnimatorManager.start(sosView.binding.clSosMask);
                                } else {
                                    presenter.view.hideSosMask();
                                }
                            }

                            presenter.updateSosState(presenter.view.getActivity(), checkedUser);
                        }
                        break;
                    // The checked user is read before removeUser, so the code still knows who was
                    // selected even if that member is the one removed. In that case the hint is
                    // hidden, and that bean's last position is drawn and centred. Otherwise the
                    // SOS mask is hidden once no online user remains.
                    case "113":
                        if (presenter.isAttached()) {
                            String userId = fcmDataBean.getUserId();
                            String circleId = fcmDataBean.getCircleId();
                            CircleUserInfoBean checkedUser = CommonUtils.getCheckedUser(DataCenterManager.getInstance().userList);
                            DataCenterManager.getInstance().removeUser(userId);
                            List<CircleUserInfoBean> userList = DataCenterManager.getInstance().userList;
                            ArrayList<CircleUserInfoBean> circleUsers = CommonUtils.sortUsersWithSelfFirst(presenter.view.getActivity(), userList);
                            presenter.userList = circleUsers;
                            ((HomePageFragment) presenter.view).refreshUserList(circleUsers);

                            if (checkedUser != null && !TextUtils.isEmpty(userId) && userId.equals(checkedUser.getUserId())) {
                                presenter.view.hideHint();
                                presenter.showUserLocation(checkedUser);
                                presenter.view.moveCameraTo(checkedUser.getLatitude(), checkedUser.getLongitude());
                            } else {
                                boolean hasOnlineUser = DataCenterManager.getInstance().hasOnlineUser();
                                if (!hasOnlineUser) {
                                    presenter.view.hideSosMask();
                                }
                            }
                        }
                        break;
                }
                break;
            // Pushes the presenter's current list into the adapter again, without reading
            // DataCenterManager.
            case 28674:
                ((HomePageFragment) presenter.view).refreshUserList(presenter.userList);
                break;
        }
    }

    /**
     * Reached through the debouncing listeners that HomePageFragment_ViewBinding installs on these
     * five views. The view id selects the action.
     */
    @OnClick({R.id.cl_hint, R.id.cl_visitor, R.id.iv_visitor_share_code, R.id.iv_map_style, R.id.iv_fence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_style:
                Analytics.logEvent("main_page_click", "map_style");
                MapStyleDialog dialog = new MapStyleDialog(getActivity(), new ItemClickListener<MapStyleAdapter.MapStyleBean>() {
                    @Override
                    public void onItemSelected(int position, MapStyleAdapter.MapStyleBean o) {
                        if (map != null) {
                            // The dialog position indexes MapStyle.values(), so the dialog rows
                            // must follow the enum's declaration order. The ordinal passed on
                            // equals that position. A choice made before the map exists is
                            // ignored, and mapStyle keeps its value.
                            mapStyle = MapStyleDialog.MapStyle.values()[position];
                            presenter.onMapStyleSelected(mapStyle.ordinal());
                        }
                    }
                });
                dialog.show();
                break;
            // Does nothing while clicks are blocked or when no circle is current. Both analytics
            // events are logged before the circle check.
            case R.id.iv_fence: {
                HomePageFragment fenceView = (HomePageFragment) presenter.view;
                if (!CommonUtils.isClickBlocked(fenceView.getActivity())) {
                    Analytics.logEvent("main_page_click", "place_alert");
                    Analytics.logEvent("place_alert_entrance_click", "tab_home");
                    CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircle;
                    if (currentCircle != null) {
                        List<FenceConfigureBean> fenceConfigureList = currentCircle.getFenceConfigureList();
                        // existing places open the list, otherwise go straight to creating one
                        Intent intent = fenceConfigureList != null && fenceConfigureList.size() > 0
                                ? new Intent(fenceView.getActivity(), PlacesActivity.class)
                                : new Intent(fenceView.getActivity(), FenceSettingActivity.class);
                        InterAdHelper.startWithDefaultAd(fenceView.getActivity(), intent);
                    }
                }
                break;
            }
            case R.id.cl_hint:
                presenter.onHintClick();
                break;
            case R.id.cl_visitor:
                presenter.onVisitorClick();
                break;
            case R.id.iv_visitor_share_code:
                presenter.onShareCodeClick();
                break;
            default:
                break;
        }
    }

    /**
     * Both click listeners go on the map passed in, and the camera listener goes on the map field.
     * The map toolbar is turned off, so tapping a marker shows no toolbar.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        presenter.loadMapConfig();
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(final CameraPosition cameraPosition) {
                // Zoom above 18 gives satellite, and zoom at or below 18 gives normal. For
                // example, 18.5 gives satellite and 18.0 gives normal. Comparing with the current
                // type avoids setting the same type on every camera change.
                if (mapStyle.equals(MapStyleDialog.MapStyle.AUTOMATIC)) {
                    if (cameraPosition.zoom > 18) {
                        if (map.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        }
                    } else if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                }
            }
        });
    }

    /**
     * Called by the event handler and by the presenter. It does nothing after detach or before an
     * adapter is set.
     */
    public void refreshUserList(List<CircleUserInfoBean> userList) {
        if (!presenter.isAttached()) {
            return;
        }
        if (homeAdapter != null) {
            homeAdapter.updateList(userList);
        }
    }

    /**
     * All hint methods share the clHint banner, which the presenter handles through onHintClick.
     * The location, GPS and free-text variants use the location background with no icon and a
     * button label. The no-network variant swaps in its own background and icon and hides the
     * label.
     */
    public void showLocationPermissionHint() {
        binding.clHint.setVisibility(View.VISIBLE);
        binding.clHint.setBackgroundResource(R.drawable.bg_main_location);
        binding.ivHintIcon.setVisibility(View.GONE);
        binding.tvHintContent.setText(R.string.please_allow_location_permission);
        binding.tvHintBtnText.setVisibility(View.VISIBLE);
        binding.tvHintBtnText.setText(R.string.allow);
    }

    public void showLocationPermissionDialog() {
        LocationPermissionDialog permissionDialog = new LocationPermissionDialog(getActivity());
        permissionDialog.listener = new LocationPermissionDialog.OnDialogButtonClickListener() {
            @Override
            public void onConfirm() {
                // The permission request uses the presenter's activity, taken at the moment of
                // confirming.
                PermissionHelper.requestLocationPermission(presenter.view.getActivity());
            }

            @Override
            public void onClose() {
            }
        };
        permissionDialog.show();
    }

    public void showGpsHint() {
        binding.clHint.setVisibility(View.VISIBLE);
        binding.clHint.setBackgroundResource(R.drawable.bg_main_location);
        binding.ivHintIcon.setVisibility(View.GONE);
        binding.tvHintContent.setText(R.string.please_turn_on_gps_or_location_information_permission);
        binding.tvHintBtnText.setVisibility(View.VISIBLE);
        binding.tvHintBtnText.setText(R.string.allow);
    }

    public void showNoNetworkHint() {
        binding.clHint.setVisibility(View.VISIBLE);
        binding.clHint.setBackgroundResource(R.drawable.bg_main_no_network);
        binding.ivHintIcon.setVisibility(View.VISIBLE);
        binding.ivHintIcon.setImageResource(R.mipmap.icon_no_network);
        binding.tvHintContent.setText(R.string.no_network_please_check_your_network_connection);
        binding.tvHintBtnText.setVisibility(View.GONE);
    }

    public void hideHint() {
        binding.clHint.setVisibility(View.GONE);
    }

    public void showHintText(String hint) {
        binding.clHint.setVisibility(View.VISIBLE);
        binding.clHint.setBackgroundResource(R.drawable.bg_main_location);
        binding.ivHintIcon.setVisibility(View.GONE);
        binding.tvHintContent.setText(hint);
        binding.tvHintBtnText.setVisibility(View.VISIBLE);
        binding.tvHintBtnText.setText(R.string.ok_c);
    }

    /**
     * anchorUV needs at least two entries: the horizontal and vertical anchor fractions of the
     * icon. The bean is stored as the tag, where onMarkerClick and onInfoWindowClick read it. The
     * info window is anchored at the top centre (0.5, 0) and opened at once. Before the map
     * exists, this returns null and onMarkerAdded is not called.
     */
    public Marker addUserMarker(final BitmapDescriptor icon, final CircleUserInfoBean userInfo, final float[] anchorUV) {
        if (map != null) {
            selectedMarker = map.addMarker(new MarkerOptions().position(new LatLng(userInfo.getLatitude(), userInfo.getLongitude())).icon(icon).anchor(anchorUV[0], anchorUV[1]));
            selectedMarker.setTag(userInfo);
            presenter.onMarkerAdded(userInfo);
            selectedMarker.setInfoWindowAnchor(0.5f, 0F);
            selectedMarker.showInfoWindow();
            return selectedMarker;
        }
        return null;
    }

    /**
     * Centres the point at zoom 15, then scrolls by -67 dp on the y axis, which moves the camera
     * up so the point sits 67 dp below the screen centre. Both steps are instant, with no
     * animation.
     */
    public void moveCameraTo(final double latitude, final double lontitude) {
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, lontitude), 15));
            map.moveCamera(CameraUpdateFactory.scrollBy(0f, -UIUtils.dp2px(67.0F)));
        }
    }

    /**
     * Returning false keeps the map's default tap behaviour, which centres the marker and opens
     * its info window, after the presenter shows the member info.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        CircleUserInfoBean userInfo = (CircleUserInfoBean) marker.getTag();
        presenter.showUserInfo(userInfo);
        return false;
    }

    /**
     * The mask is hidden first, then any running pulse is cancelled and its reference cleared.
     * With no animator, only the mask is hidden.
     */
    public void hideSosMask() {
        binding.clSosMask.setVisibility(View.GONE);
        // lazily create the shared animator manager
        SosAnimatorManager sosAnimatorManager;
        synchronized (SosAnimatorManager.class) {
            if (SosAnimatorManager.instance == null) {
                SosAnimatorManager.instance = new SosAnimatorManager();
            }
            sosAnimatorManager = SosAnimatorManager.instance;
        }
        Animator animator = sosAnimatorManager.animator;
        if (animator != null) {
            animator.cancel();
            sosAnimatorManager.animator = null;
        }
    }

    @Override
    public void showVisitorLayout() {
        // The presenter null check makes this a no-op if it is called before the presenter exists.
        if (presenter != null) {
            presenter.setVisitorVisible(true);
        }
    }

    @Override
    public void hideVisitorLayout() {
        if (presenter != null) {
            presenter.setVisitorVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this fragment straight from the manager's listener list, matching the
        // addListener call in initView. A null list is skipped.
        List<NetworkStateManager.OnNetworkStateListener> listeners = NetworkStateManager.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(this);
        }

        EventBus.getDefault().unregister(this);
    }

}
