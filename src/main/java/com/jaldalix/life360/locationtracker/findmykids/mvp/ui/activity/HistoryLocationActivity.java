/*
 * Shows one circle member's location history for a chosen date as a map route with markers, a
 * list, a pager with a five-dot indicator, and a native ad. init fills the title, list and chat
 * button, then asks the presenter to load data. The presenter calls back into this view through
 * drawRoute, updatePointIndicator, showDataLayout and setMapGesturesEnabled. User input from
 * clicks, markers, list rows and the calendar goes back through presenter methods such as
 * selectLocation and loadHistory. Shared state lives on the presenter (currentDate,
 * currentLocation, locations, busy), and EventBus delivery is only active between init and
 * onDestroy.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseGoogleMapActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityHistoryLocationBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogLocationPushLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.HistoryLocationContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.HistoryLocationModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.HistoryLocationPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.CalendarDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.LocationPushDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.RateDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.CustomNativeCallBack;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ImMessageUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史位置页面
 */
public class HistoryLocationActivity extends BaseGoogleMapActivity<HistoryLocationPresenter, ActivityHistoryLocationBinding>
        implements HistoryLocationContract.View, HistoryLocationAdapter.OnItemButtonClickListener, AbsBaseAdapter.OnItemClickListener<LocationBean>,
        GoogleMap.OnMarkerClickListener {

    /**
     * Holds the list adapter; both its per-row button clicks and its row clicks are routed back to
     * this activity.
     */
    public HistoryLocationAdapter adapter;

    @Override
    public void init() {
        // Paired with the unregister in onDestroy, so getEvent only receives events during that
        // window.
        EventBus.getDefault().register(this);

        DeviceAndStatusBarHelper.adaptStatusBar(binding.clTitle, this);

        // 初始化 RecyclerView 和 Adapter
        adapter = new HistoryLocationAdapter(this);
        adapter.onItemButtonClickListener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;

        Analytics.logEvent("location_history_page_display");
        // The date starts as today; the calendar replaces it, and refreshHistory reformats
        // whatever value is stored.
        presenter.currentDate = TimeUtil.getTodayDate();
        List<CircleUserInfoBean> circleUsers = DataCenterManager.getInstance().circleUsers;
        // The shown user is the model's userId looked up among the cached circle users; if no
        // match is found, both name labels are blanked instead of keeping the layout text.
        CircleUserInfoBean user = CommonUtils.findUser(((HistoryLocationModel) presenter.model).userId, circleUsers);
        if (user != null) {
            String nickName = user.getNickName();
            presenter.view.binding.tvName.setText(nickName);
            presenter.view.binding.clNoVip.tvNameNoVip.setText(nickName);
        } else {
            presenter.view.binding.tvName.setText("");
            presenter.view.binding.clNoVip.tvNameNoVip.setText("");
        }
        // 查看自己的历史位置时隐藏聊天入口
        String userId = ((HistoryLocationModel) presenter.model).userId;
        // Chat is hidden only when the viewed id equals the stored own id; an empty userId keeps
        // chat visible.
        if (!TextUtils.isEmpty(userId) && userId.equals(PrefUtils.getUserId(presenter.view))) {
            presenter.view.binding.ivChat.setVisibility(View.GONE);
        } else {
            presenter.view.binding.ivChat.setVisibility(View.VISIBLE);
        }
        // Loading starts only after the title and chat state are set, and the rate dialog can open
        // on top of the page while data loads.
        presenter.loadData();
        if (CommonUtils.shouldShowRateDialog(presenter.view)) {
            new RateDialog(presenter.view).show();
        }

        CommonUtils.addTouchScaleListeners(binding.ivBack, binding.ivChat, binding.clNoVip.clUpgradeCircle
                , binding.tvDate, binding.clNoVip.tvDateNoVip);
    }

    /**
     * One dispatcher for every bound click, chosen by view id; ids not listed fall through to
     * default and do nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_chat: {
                Analytics.logEventWithValue("location_history_page_click", "chat");
                Analytics.logEventWithValue("chat_page_display", "location_history_click");
                Bundle bundle = BundleUtils.createBundle("userId", ((HistoryLocationModel) presenter.model).userId);
                presenter.view.launchActivity(ChatActivity.class, bundle, false, null);
                break;
            }

            case R.id.cl_upgrade_circle: {
                Analytics.logEventWithValue("location_history_page_click", "upgrade_circle");
                Bundle bundle = BundleUtils.createBundle("buriedPointParameters", "location_history_upgrade");
                presenter.view.launchActivity(VipCircleSubscribeActivity.class, bundle, false, null);
                break;
            }

            // The date labels of the data layout and the no-VIP layout open the same calendar,
            // which is seeded with the presenter's current date.
            case R.id.tv_date:
            case R.id.tv_date_no_vip:
                Analytics.logEventWithValue("location_history_page_click", "change_date");
                presenter.view.showCalendarDialog(presenter.currentDate);
                break;

            case R.id.cl_up_or_down_drag:
                // 处理历史卡片上下切换事件
                presenter.animateCardHeight();
                break;

            case R.id.iv_navigation:
                // 处理导航按钮点击事件
                presenter.onNavigateClick(presenter.currentLocation);
                break;

            case R.id.cl_location_push: {
                // 处理位置推送按钮点击事件
                double latitude = presenter.currentLocation.getLatitude();
                double longitude = presenter.currentLocation.getLongitude();
                presenter.view.showLocationPushDialog(presenter.currentLocation.getAddress(), latitude, longitude);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is delegated so the presenter can decide between collapsing the history card and
        // leaving the page.
        presenter.dismissCardOrExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad resume and pause follow the activity lifecycle on the same ad view root.
        NativeAdManager.instance.resumeAd(binding.unifiedNativeAdViewAd.getRoot());
    }

    @Override
    public void onPause() {
        super.onPause();
        NativeAdManager.instance.pauseAd(binding.unifiedNativeAdViewAd.getRoot());
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy, and EventBus is unregistered last.
        NativeAdManager.instance.destroyAd(binding.unifiedNativeAdViewAd.getRoot());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests a native ad with the primary ad ids and a placement name; when it loads, the
     * callback binds the ad's image, title, description and button into the included ad layout.
     */
    public void loadNativeAd() {
        final NativeAdView nativeAdView = binding.unifiedNativeAdViewAd.getRoot();
        CustomNativeCallBack customAdCallBack = new CustomNativeCallBack() {
            @Override
            public void onAdLoaded(BaseAd<NativeAd> baseAd) {
                NativeAd ad = baseAd.adInstance;
                NativeAdHelper.showNativeAd(ad, binding.unifiedNativeAdViewAd.getRoot(),
                        binding.unifiedNativeAdViewAd.ivImageAd, binding.unifiedNativeAdViewAd.tvTitleAd,
                        binding.unifiedNativeAdViewAd.tvDescribeAd, binding.unifiedNativeAdViewAd.btnAd);
            }
        };

        NativeAdHelper.loadNativeAd(this, nativeAdView, AdConfig.nativeAdIdsPrimary, "NavSmall_LocationHistory", customAdCallBack);
    }

    @Override
    public void setupPageListener() {
        // Only page selection matters: it updates the dots and moves the camera to that location
        // at zoom 17, and skips the camera step while the map is not yet ready.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                presenter.view.updatePointIndicator(position, presenter.locations);
                // The page position is used directly as an index into the presenter's location
                // list, so pages and locations must stay in the same order.
                LocationBean locationBean = (LocationBean) presenter.locations.get(position);
                LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17.0f);
                GoogleMap googleMap = presenter.view.map;
                if (googleMap != null) {
                    googleMap.animateCamera(cameraUpdate);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Drives five fixed dots whatever the number of locations. With more than five, dots no longer
     * map one to one, and the brightness pattern only tells edge from middle. For example, with 8
     * locations, position 3 uses alphaFirst with the centre dot at 1.0 and the outer dots at 0.2.
     * Position 6 (total minus 2) brightens dot 3, and position 7 brightens dot 4.
     */
    public void updatePointIndicator(int position, List<LocationBean> locations) {
        View[] points = new View[]{
                findViewById(R.id.point_1),
                findViewById(R.id.point_2),
                findViewById(R.id.point_3),
                findViewById(R.id.point_4),
                findViewById(R.id.point_5)
        };

        int indicatorCount = 5; // 指示器数量
        int totalLocations = locations.size();

        // 定义不同位置的透明度变化数组
        float[] alphaInitial = {1.0f, 0.7f, 0.7f, 0.7f, 0.2f};
        float[] alphaSecond = {0.7f, 1.0f, 0.7f, 0.7f, 0.2f};
        float[] alphaFirst = {0.2f, 0.7f, 1.0f, 0.7f, 0.2f};
        float[] alphaSecondLast = {0.2f, 0.7f, 0.7f, 1.0f, 0.7f};
        float[] alphaLast = {0.2f, 0.7f, 0.7f, 0.7f, 1.0f};

        // This branch needs more than five locations, so positions 0 and 1 can never equal total
        // minus 2 or total minus 1, and the order of the checks does not matter.
        if (totalLocations > indicatorCount) {
            // 初始化所有指示器
            for (int i = 0; i < indicatorCount; i++) {
                points[i].setVisibility(View.VISIBLE);
            }

            if (position == 0) {
                // 第一项
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setAlpha(alphaInitial[i]);
                }
            } else if (position == 1) {
                // 第二项
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setAlpha(alphaSecond[i]);
                }
            } else if (position == totalLocations - 2) {
                // 倒数第二项
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setAlpha(alphaSecondLast[i]);
                }
            } else if (position == totalLocations - 1) {
                // 最后一项
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setAlpha(alphaLast[i]);
                }
            } else {
                // 动态调整中间位置
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < indicatorCount; i++) {
                    points[i].setAlpha(alphaFirst[i]);
                }
            }
        } else if (totalLocations > 0 && totalLocations <= indicatorCount) { // 仅显示部分指示器
            for (int i = 0; i < totalLocations; i++) {
                points[i].setVisibility(View.VISIBLE);
                points[i].setAlpha(0.5f); // 默认透明度
            }
            for (int i = totalLocations; i < indicatorCount; i++) {
                points[i].setVisibility(View.GONE);
            }
            // Requires position to be below totalLocations, or the array index is out of bounds.
            points[position].setAlpha(1.0f); // 当前项透明度
        }
    }

    @Override
    public void setupMarkerClick(GoogleMap googleMap) {
        googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Each marker's tag carries its LocationBean. Selection happens only when the presenter allows
     * marker clicks and is not busy. Returning false lets the map still run its default marker
     * handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (presenter.isMarkerClickable()) {
            Analytics.logEventWithValue("location_history_page_click", "map");
            LocationBean locationBean = (LocationBean) marker.getTag();
            if (!presenter.busy) {
                presenter.selectLocation(locationBean.getSerialNumber());
            }
        }
        return false;
    }

    public void setFirstItemIcon(int resId) {
        binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(resId);
    }

    public void setFirstItemAddress(String address) {
        binding.clNoVip.clFirstItem.tvAddress.setText(address);
    }

    /**
     * Each call adds one more polyline in a fixed colour at width 10; nothing is drawn before the
     * map exists.
     */
    public void drawRoute(ArrayList<LatLng> polylineOptions) {
        if (map != null) {
            map.addPolyline(new PolylineOptions().addAll(polylineOptions).color(Color.parseColor("#6576E5")).width(10.0f));
        }
    }


    /**
     * Switches zoom, scroll, tilt and rotate gestures together; the map must already be set when
     * this is called.
     */
    public void setMapGesturesEnabled(boolean enabled) {
        map.getUiSettings().setZoomGesturesEnabled(enabled);
        map.getUiSettings().setScrollGesturesEnabled(enabled);
        map.getUiSettings().setTiltGesturesEnabled(enabled);
        map.getUiSettings().setRotateGesturesEnabled(enabled);
    }

    /**
     * Opens the calendar on the given date. On selection it stores the new date, rewrites both
     * date labels, and reloads history for the same user.
     */
    public void showCalendarDialog(String currentDate) {
        CalendarDialog calendarDialog = new CalendarDialog(this);
        calendarDialog.onCalendarDialogClickListener = new CalendarDialog.OnCalendarDialogClickListener() {
            @Override
            public void onCancel() {
                // 日历取消
            }

            @Override
            public void onDateSelected(String newDate) {
                Analytics.logEventWithValue("location_history_page_click", "change_date_success");
                presenter.currentDate = newDate;
                String displayDate = TimeUtil.formatDate(presenter.view, newDate);
                presenter.view.binding.tvDate.setText(displayDate);
                presenter.view.binding.clNoVip.tvDateNoVip.setText(displayDate);
                // Reads the just-updated currentDate and strips its dashes, because loadHistory is
                // given the date without separators, as refreshHistory also does.
                String date = presenter.currentDate.replace("-", "");
                presenter.loadHistory(((HistoryLocationModel) presenter.model).userId, date);
            }
        };
        calendarDialog.currentDate = currentDate;
        calendarDialog.calendarView.setSelected(currentDate);
        calendarDialog.show();
    }

    /**
     * The dialog's address text is replaced only when a non-empty address is given. On confirm,
     * the captured coordinates and the typed message are sent as a location message to the current
     * circle.
     */
    public void showLocationPushDialog(String address, double latitude, double longitude) {
        LocationPushDialog locationPushDialog = new LocationPushDialog(this);
        if (!TextUtils.isEmpty(address)) {
            ((DialogLocationPushLayoutBinding) locationPushDialog.binding).tvAddress.setText(address);
        }
        locationPushDialog.onDialogButtonClickListener = new LocationPushDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancel() {
                // 不处理取消操作
            }

            @Override
            public void onConfirm(String message) {
                CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                // The target is the circle held by DataCenterManager, not the user whose history
                // is shown.
                ImMessageUtils.sendLocationMessage(presenter.view, circleInfo.getCircleId(), 2002, latitude, longitude, message);
            }
        };
        locationPushDialog.show();
    }

    /**
     * Shows the data container and hides the no-VIP and empty layouts.
     */
    public void showDataLayout() {
        binding.clData.setVisibility(View.VISIBLE);
        binding.clNoVip.getRoot().setVisibility(View.GONE);
        binding.clEmpty.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void refreshLocations() {
        presenter.refreshData();
    }

    /**
     * Reloads history for the stored date and user and refreshes both date labels, following the
     * same steps as a calendar selection without opening the dialog.
     */
    @Override
    public void refreshHistory() {
        String userId = ((HistoryLocationModel) presenter.model).userId;
        String date = presenter.currentDate.replace("-", "");
        String displayDate = TimeUtil.formatDate(presenter.view, presenter.currentDate);
        presenter.view.binding.tvDate.setText(displayDate);
        presenter.view.binding.clNoVip.tvDateNoVip.setText(displayDate);
        presenter.loadHistory(userId, date);
    }

    @Override
    public void onCheckIn(LocationBean locationBean) {
        Analytics.logEventWithValue("location_history_page_click", "check_in");
        // When the location has no address, the pushed text falls back to "latitude,longitude".
        String address = TextUtils.isEmpty(locationBean.getAddress())
                ? locationBean.getLatitude() + "," + locationBean.getLongitude()
                : locationBean.getAddress();
        presenter.view.showLocationPushDialog(address, locationBean.getLatitude(), locationBean.getLongitude());
    }

    @Override
    public void onNavigate(LocationBean locationBean) {
        presenter.onNavigateClick(locationBean);
    }

    /**
     * A list row click selects by serial number, as a marker click does, but without checking the
     * presenter's busy flag.
     */
    @Override
    public void onItemClick(LocationBean result) {
        Analytics.logEventWithValue("location_history_page_click", "list");
        presenter.selectLocation(result.getSerialNumber());
    }

    /**
     * Runs on the main thread and does nothing once the presenter's view is detached. Each known
     * code triggers one action: a full reload, a refresh, or setting the cached circle's type to
     * 1, which is skipped when no circle info is cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (presenter.isViewAttached()) {
            int code = event.code;
            if (code == 16385) {
                presenter.loadData();
            } else if (code == 28674) {
                presenter.refreshData();
            } else if (code == 24578) {
                CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                if (circleInfo != null) {
                    circleInfo.setCircleType(1);
                }
            }
        }
    }
}
