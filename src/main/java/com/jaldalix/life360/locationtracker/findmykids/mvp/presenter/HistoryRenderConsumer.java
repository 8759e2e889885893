/*
 * Turns a finished history analysis into map and list state. The emitted value is never read:
 * every branch takes its data from the HistoryLocationAnalyzeManager singleton (locations,
 * routePoints, boundsBuilder). The branch is chosen first by presenter.isWithinRecentDays() and
 * then by comparing presenter.date with TimeUtil.getToday(). Along the way it writes presenter
 * fields that other presenter code reads later: locationList, mapPadding and selectedLocation. It
 * may also start a reverse-geocoding request whose HistoryFirstItemAddressListener finishes the
 * first row later.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.graphics.Color;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnalyzeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.ReverseGeocodingUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Runs on the main thread after HistoryAnalyzeOnSubscribe and renders one of three modes. Unlocked shows the full list,
 * markers and route, with the camera fitted to all points. Locked today shows markers and route
 * with gestures off, the camera on the first point at zoom 15, and only that point in the no-VIP
 * layout. Locked on another date shows markers only with the no-VIP background.
 */
class HistoryRenderConsumer implements Consumer<Object> {

    /**
     * The presenter supplies the attached view, the model, the date and the fields this consumer
     * writes.
     */
    public HistoryRenderConsumer(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Works as an RxJava Consumer, so an exception thrown here goes back through the subscription
     * instead of being caught in this method.
     */
    @Override
    public final void accept(Object o) throws Exception {
        // A result arriving after detachment is dropped without drawing. The analyzer keeps its
        // lists.
        if (presenter.isViewAttached()) {
            // The loading indicator is cleared before any mode is chosen, so it goes away even in
            // the locked branches that draw little.
            presenter.view.hideLoading();
            // 处理地图轨迹
            if (presenter.isWithinRecentDays()) {
                // showDataLayout is followed by explicit visibility for clData and the no-VIP
                // root, so this mode does not depend on what an earlier render of another mode
                // left visible.
                presenter.view.showDataLayout();
                HistoryLocationActivity view = presenter.view;
                view.binding.clData.setVisibility(View.VISIBLE);
                view.binding.clNoVip.getRoot().setVisibility(View.GONE);
                // 允许地图手势
                presenter.view.setMapGesturesEnabled(true);
                // The presenter now shares the analyzer's list object. This line does not copy it,
                // so a later change to the analyzer's list is seen here too.
                presenter.locationList = HistoryLocationAnalyzeManager.getInstance().locations;

                // Only this mode fills the list adapter. Both locked modes leave the adapter's
                // data as it was.
                presenter.view.adapter.setData(presenter.locationList);

                // 添加Marker
                presenter.addLocationMarkers();

                // The route polyline uses the analyzer's precomputed points, not a walk over
                // locationList here.
                ArrayList<LatLng> routePoints = HistoryLocationAnalyzeManager.getInstance().routePoints;
                presenter.view.drawRoute(routePoints);

                // LatLngBounds.Builder.build needs at least one included point and throws
                // IllegalStateException otherwise, so this relies on the analyzer having included
                // every point it found.
                LatLngBounds.Builder boundsBuilder = HistoryLocationAnalyzeManager.getInstance().boundsBuilder;

                // Padding is 25% of the shorter screen side, for example 1080 × 2340 gives 270 px.
                // It is stored in mapPadding.
                int minWindow = Math.min(presenter.view.getResources().getDisplayMetrics().widthPixels, presenter.view.getResources().getDisplayMetrics().heightPixels);
                // The cast truncates toward zero. For example, a 1081 px short side gives 270.25,
                // stored as 270.
                presenter.mapPadding = (int) (minWindow * 0.25);

                // 调整地图视野
                CameraUpdate boundsUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), presenter.mapPadding);
                // newLatLngBounds with only a padding may be applied only after the map view has
                // been laid out. moveCamera jumps at once, unlike the 2000 ms animateCamera used
                // when a card is tapped.
                GoogleMap googleMap = presenter.view.googleMap;
                if (googleMap != null) {
                    googleMap.moveCamera(boundsUpdate);
                }
            } else {
                // The dates are compared as strings, so presenter.date must be non-null and
                // formatted the same way TimeUtil.getToday() formats today.
                if (presenter.date.equals(TimeUtil.getToday())) {
                    // 任意操作限制（禁用）
                    presenter.view.setMapGesturesEnabled(false);
                    // The same layout switch as the unlocked mode is applied first. If there is at
                    // least one point, it is reversed below for the no-VIP first row.
                    presenter.view.showDataLayout();
                    HistoryLocationActivity view = presenter.view;
                    view.binding.clData.setVisibility(View.VISIBLE);
                    view.binding.clNoVip.getRoot().setVisibility(View.GONE);
                    // 今天
                    presenter.locationList = HistoryLocationAnalyzeManager.getInstance().locations;

                    // 添加Marker
                    presenter.addLocationMarkers();

                    // 构建路径Points
                    ArrayList<LatLng> routePoints = HistoryLocationAnalyzeManager.getInstance().routePoints;
                    // Unlike the unlocked mode, the adapter gets no data and mapPadding is not
                    // computed here.
                    presenter.view.drawRoute(routePoints);
                    // The camera and first-row blocks each check for an empty list on their own.
                    // With zero points neither runs, and clData stays visible from the switch
                    // above.
                    if (presenter.locationList != null && presenter.locationList.size() > 0) {
                        double latitude = presenter.locationList.get(0).getLatitude();
                        double longitude = presenter.locationList.get(0).getLongitude();

                        HistoryLocationActivity view2 = presenter.view;

                        // Locked today the camera centres on the first point instead of fitting the
                        // bounds.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0F);
                        // view2 is the same activity as presenter.view. With no map the camera
                        // step is skipped, but the first row is still filled below.
                        if (view2.googleMap != null) {
                            view2.googleMap.moveCamera(cameraUpdate);
                        }
                    }
                    // 显示第一个定位点信息
                    if (presenter.locationList != null && presenter.locationList.size() > 0) {
                        LocationBean locationBean = presenter.locationList.get(0);
                        // Only the first point becomes selectedLocation. Its address field is
                        // overwritten later with geocoded text or with coordinates.
                        presenter.selectedLocation = locationBean;
                        String startTime = locationBean.getStartTime();
                        String endTime = locationBean.getEndTime();
                        String startTimeFormatted = TimeUtil.formatTime(startTime);
                        // Each endpoint is formatted on its own and joined with "-" below, while
                        // the duration further down uses the raw strings.
                        String endTimeFormatted = TimeUtil.formatTime(endTime);
                        // 今天，只显示第一个定位点
                        HistoryLocationActivity view3 = presenter.view;
                        // The data layout shown above is hidden again here, so only the no-VIP
                        // first item is left visible.
                        view3.binding.clData.setVisibility(View.GONE);
                        // These two settings are the reverse of the other-date branch, which hides
                        // groupFirstItemView and shows ivNoVipNotTodayBg.
                        view3.binding.clNoVip.getRoot().setVisibility(View.VISIBLE);
                        view3.binding.clNoVip.groupFirstItemView.setVisibility(View.VISIBLE);
                        view3.binding.clNoVip.ivNoVipNotTodayBg.setVisibility(View.GONE);
                        // tvSumTime is made visible here and gets its duration text after the
                        // switch.
                        presenter.view.binding.clNoVip.clFirstItem.tvSumTime.setVisibility(View.VISIBLE);
                        String timeRange = startTimeFormatted + "-" + endTimeFormatted;
                        presenter.view.binding.clNoVip.clFirstItem.tvTime.setText(timeRange);
                        // 颜色
                        presenter.view.binding.clNoVip.clFirstItem.tvTime.setTextColor(Color.parseColor("#241D7A"));
                        presenter.view.binding.clNoVip.clFirstItem.tvSumTime.setTextColor(Color.parseColor("#3BD3AF"));
                        // The plain navigation icon is set before the switch, so only state 4 ends
                        // with the SOS icon.
                        presenter.view.binding.clNoVip.clFirstItem.ivNavigation.setImageResource(R.mipmap.icon_navigation);
                        // tvNumber is hidden, although its text is still set below.
                        presenter.view.binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.GONE);
                        // The state sets the icon. States 1, 2, 5 and 6 replace the address with a
                        // status text. States 0 and 4 get the coordinate or geocoded address
                        // below. State 4 also switches to the SOS navigation icon.
                        switch (locationBean.getState()) {
                            // State 0 takes the start icon and keeps the address row for the
                            // coordinates and geocoding below.
                            case 0:
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_start);
                                break;
                            case 1:
                                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location_permission_is_not_provided));
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            case 2:
                                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.phone_network_is_disconnected));
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            // State 3 sets only the alarm icon. It gets no status text and no
                            // geocoding, so the address view keeps its previous text.
                            case 3:
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            case 4:
                                presenter.view.binding.clNoVip.clFirstItem.ivNavigation.setImageResource(R.mipmap.icon_sos_navigation);
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            case 5:
                                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location_sharing_off));
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            case 6:
                                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.gps_permission_is_not_provided));
                                presenter.view.setFirstItemIcon(R.mipmap.icon_number_alarm);
                                break;
                            // Any other state changes neither icon nor address text and is not
                            // geocoded.
                            default:
                                break;
                        }

                        // 规则：当前用户自己显示Push，其他用户显示导航
                        if (presenter.model.userId.equals(PrefUtils.getUserId(presenter.view))) {
                            presenter.view.binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.VISIBLE);
                            presenter.view.binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.GONE);
                        } else {
                            presenter.view.binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.GONE);
                            presenter.view.binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.VISIBLE);
                        }

                        // The duration is computed from the unformatted start and end strings, not
                        // from the texts shown in tvTime.
                        String duration = TimeUtil.formatDuration(presenter.view, startTime, endTime);
                        presenter.view.binding.clNoVip.clFirstItem.tvSumTime.setText(duration);

                        // Appending "" makes a String. Passing the int to setText would make
                        // Android read it as a string resource id.
                        presenter.view.binding.clNoVip.clFirstItem.tvNumber.setText(locationBean.getSerialNumber() + "");

                        // An address is shown only for non-type-2 points in state 0 or 4.
                        // Coordinates appear first and are replaced when HistoryFirstItemAddressListener returns. A zero
                        // latitude or longitude skips both.
                        if (locationBean.getPointType() != 2 && (locationBean.getState() == 0 || locationBean.getState() == 4)) {
                            if (locationBean.getLatitude() != 0 && locationBean.getLongitude() != 0) {
                                // The coordinates are written at once so the row is not blank
                                // while the asynchronous lookup runs. For example, a point at
                                // 10.5, 20.25 shows the location label, a colon and "10.5 ,
                                // 20.25".
                                presenter.view.setFirstItemAddress(presenter.view.getString(R.string.location) + ":" + locationBean.getLatitude() + " , " + locationBean.getLongitude());
                                // 仅当前位置信息显示地址
                                ReverseGeocodingUtils reverseGeocodingUtils = new ReverseGeocodingUtils();
                                // A new ReverseGeocodingUtils is made for each render, and its
                                // listener is set before reverseGeocode so the result has a
                                // receiver.
                                reverseGeocodingUtils.listener = new HistoryFirstItemAddressListener(presenter);
                                reverseGeocodingUtils.reverseGeocode(locationBean.getLatitude(), locationBean.getLongitude(), presenter.view);
                            }
                        }
                    }
                } else {
                    // 任意操作限制（禁用）
                    presenter.view.setMapGesturesEnabled(false);
                    // Locked on another date, markers are added but no route is drawn and the
                    // camera is not moved.
                    presenter.addLocationMarkers();
                    // In this mode presenter.locationList and selectedLocation are not assigned,
                    // so they keep whatever an earlier render stored.
                    HistoryLocationActivity view = presenter.view;
                    view.binding.clData.setVisibility(View.GONE);
                    view.binding.clNoVip.getRoot().setVisibility(View.VISIBLE);
                    //隐藏
                    view.binding.clNoVip.groupFirstItemView.setVisibility(View.GONE);
                    view.binding.clNoVip.ivNoVipNotTodayBg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The presenter is also the target of this consumer's writes: locationList, mapPadding and
     * selectedLocation.
     */
    public final HistoryLocationPresenter presenter;
}
