/*
 * Shows one circle member's location history for a chosen day on a Google map, with a list card in
 * overview mode and a pager of swipeable cards in detail mode. init reads the viewer, the viewed
 * member and the circle from the intent, and the calendar replaces selectedDate and calls
 * loadData, which posts a signed request for that day. refreshLocationData turns locationList into
 * list items, numbered markers and a route line, or falls back to a single live point or an empty
 * state. isOwnerView gates most drawing: when it is true the full list, route and map gestures are
 * shown; when it is false only a first-item card sits over a locked map, and routes and markers
 * appear only for today. Event-bus messages update the user or circle type and re-run the refresh
 * on the current data.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.LocationTimeComparator;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.MapCameraUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;
import com.bumptech.glide.Glide;
import com.jaldalix.life360.locationtracker.findmykids.AddressDialog;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.LocationCallback;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityHistoryLocationBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeInAppAdBinding;
import com.jaldalix.life360.locationtracker.findmykids.RouteAnimatorListener;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.MainThread;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HistoryCardFragmentAdapter;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.ShareCallback;
import io.reactivex.Observable;
import com.google.android.gms.maps.model.Marker;
import com.jaldalix.life360.locationtracker.findmykids.ResponseCallback2;
import com.jaldalix.life360.locationtracker.findmykids.PageChangeListener;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.CalendarDialog;
import io.reactivex.schedulers.Schedulers;
import com.jaldalix.life360.locationtracker.findmykids.SuccessConsumer;
import com.jaldalix.life360.locationtracker.findmykids.BottomInListener;
import com.jaldalix.life360.locationtracker.findmykids.LocationFetchSubscriber;
import com.bumptech.glide.RequestBuilder;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.MapBottomOutListener;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.ChatMessageSender;
import com.jaldalix.life360.locationtracker.findmykids.MapStateCallback;
import com.google.android.gms.maps.CameraUpdate;
import com.jaldalix.life360.locationtracker.findmykids.LocationResponseCallback;
import com.google.android.gms.maps.GoogleMap;
import com.jaldalix.life360.locationtracker.findmykids.NativeAdLoadListener;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.ImageTarget;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldalix.life360.locationtracker.findmykids.AvatarLoader;
import com.jaldalix.life360.locationtracker.findmykids.PermissionDialog;
import com.jaldalix.life360.locationtracker.findmykids.MessageSender;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.ReverseGeocoder;
import io.reactivex.internal.functions.Functions;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaldalix.life360.locationtracker.findmykids.EmptyCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class HistoryLocationActivity extends BaseActivity implements OnMapReadyCallback, AbsBaseRecyclerViewAdapter.OnItemClickListener, HistoryLocationRecyclerViewAdapter.LocationActionListener {
    /**
     * Set by inflateContentView; init and every later view access go through this binding.
     */
    public ActivityHistoryLocationBinding binding;

    /**
     * Its isSelf flag, set by updateFollowState, is passed to the card pager and read by the
     * first-item card. Its totalCount numbers the small markers.
     */
    public HistoryLocationRecyclerViewAdapter historyAdapter;
    public CircleUserInfoBean myCircleUserInfo;  // 我自己在该家庭圈下的CircleUserInfoBean信息
    public CircleUserInfoBean targetUser;        // 历史位置页面查看的圈成员信息
    public CircleInfoBean circleInfo;            // 家庭圈信息
    /**
     * Compared by string equality with TimeUtils.getToday() and getDaysAgo(), so it must keep
     * their format. loadData strips its '-' characters to build the request's dateStr.
     */
    public String selectedDate;
    /**
     * Replaced with a new list, never cleared in place, by loadData and showEmptyOrSingleLocation.
     * Entry 0 drives geocoding, check-in, navigation and the first-item card.
     */
    public List<LocationBean> locationList;
    /**
     * Reverse-geocodes the first location in refreshLocationData and reports to the
     * MapStateCallback set in init.
     */
    public ReverseGeocoder geocoderHelper;

    /**
     * Five indicator dots that AppUtils.updatePointIndicator marks when detail cards open.
     */
    public View[] pointViews;

    /**
     * Reset to 0 in refreshLocationData and used there as the index of the point that is geocoded.
     */
    public int currentIndex;
    /**
     * Flipped on every drag-handle click before the direction is chosen, so the first click
     * expands the card.
     */
    public boolean isCardExpanded = false; // 当前卡片是否展开

    //动画相关变量
    public ValueAnimator bottomMarginAnimator;
    /**
     * True while the list card shows and false after showPointDetail. Back presses and marker
     * clicks branch on it.
     */
    public boolean isOverviewMode = true; // 初始状态是概览模式
    /**
     * Padding in pixels used when fitting the camera to the route bounds; computeMarkerOffset sets
     * it.
     */
    public int markerOffset;  // 地图边界内边距

    public static final int firstIndex = 0;
    /**
     * LocationBean index of the point opened in detail. Cards run in reverse, so its page is
     * visibleLocations.size() - selectedIndex - 1.
     */
    public int selectedIndex;
    /**
     * The points whose pointType is not 2, sorted by LocationTimeComparator; they back the card
     * pager and the camera target in BottomInOutListener.
     */
    public List<LocationBean> visibleLocations;

    /**
     * 0 means no back animation is pending and 1 means map_bottom_out has started. A second back
     * press while it is 1 resets it and returns toward overview.
     */
    public int backStackState = 0;
    /**
     * Kept so that onBackPressed and onDestroy can cancel it.
     */
    public Animation mapBottomOutAnimation;
    /**
     * When non-null on a second back press, only this animation is cancelled and overview is not
     * restored directly.
     */
    public Animation mapBottomInAnimation;
    /**
     * Null until onMapReady delivers the map, so drawing methods check it first.
     */
    public GoogleMap googleMap;

    /**
     * Marks that the drag handle has been used at least once.
     */
    public boolean hasDragged = false;
    /**
     * -1 means not measured yet. The first drag click stores twice the title bar height and later
     * clicks reuse it.
     */
    public int maxDragHeight = -1;          // 记录卡片的最大高度
    /**
     * -1 means not measured yet. The first drag click stores the card's Y, so later expansions
     * keep that first position even if the card has moved.
     */
    public float baseY = -1;            // 记录卡片初始的 Y 坐标

    /**
     * Two-second timer whose RouteAnimatorListener receives the navigation destination. onDestroy
     * cancels it.
     */
    public ValueAnimator pointAnimator;
    public boolean isNavigating = false;
    /**
     * The native ad currently shown. It is destroyed when a different ad replaces it and in
     * onDestroy.
     */
    public NativeAd nativeAd;

    /**
     * Must include at least one point before drawRoute runs, because LatLngBounds.Builder.build()
     * throws on an empty builder.
     */
    public LatLngBounds.Builder boundsBuilder;
    /**
     * Vertices of the route polyline drawn by drawRoute.
     */
    public List<LatLng> routePoints;
    public List<LocationBean> rawLocations;
    /**
     * Held so that showPointDetail can remove the old listener before adding a new one; without
     * that, every opening of the cards would stack another listener on the pager.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Registers for event-bus messages, reads the three serializable extras and wires the list
     * adapter. A missing extra shows a network error toast and finishes the page.
     */
    @Override
    public void init() {
        Analytics.logEvent("location_history_page_display");

        // Paired with the unregister in onDestroy; getEvent receives messages on the main thread.
        EventBus.getDefault().register(this);
        myCircleUserInfo = (CircleUserInfoBean) getIntent().getSerializableExtra("myCircleUserInfoBean");
        targetUser = (CircleUserInfoBean) getIntent().getSerializableExtra("data");
        circleInfo = (CircleInfoBean) getIntent().getSerializableExtra("circleInfo");
        String s = new Gson().toJson(myCircleUserInfo);
        String s1 = new Gson().toJson(targetUser);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTitleBarPadding(this, binding.clHomeTitle);
        if (targetUser == null || myCircleUserInfo == null || circleInfo == null) {
            Toast.makeText(HistoryLocationActivity.this, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
            finish();
        }
        // History opens on today in the format that every later date comparison expects.
        selectedDate = TimeUtils.getToday();
        historyAdapter = new HistoryLocationRecyclerViewAdapter(this);
        ((AbsBaseRecyclerViewAdapter<LocationBean, ?>) historyAdapter).listener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.listener = this;
        // 初始化指示点视图
        pointViews = new View[]{findViewById(R.id.point_1), findViewById(R.id.point_2), findViewById(R.id.point_3), findViewById(R.id.point_4), findViewById(R.id.point_5)};
        locationList = new ArrayList<>();
        // updateNickName also runs updateEmptyState, which calls isOwnerView and
        // historyAdapter.setItems, so the adapter must already exist here.
        updateNickName();
        geocoderHelper = new ReverseGeocoder();
        geocoderHelper.callback = new MapStateCallback(this);
        // Reads selectedDate and historyAdapter, so it has to run after both are set above.
        updateFollowState();
        // The permission dialog is shown only when AppUtils reports that it is needed.
        boolean showNotification = AppUtils.shouldShowPermissionDialog(this);
        if (showNotification) {
            PermissionDialog dialog = new PermissionDialog(this);
            dialog.show();
        }
        // Registers the calendar and chat icons so that their taps reach the click handling.
        setOnClickViews(new View[]{binding.ivCalendar, binding.ivChat});
    }

    /**
     * Inflates the page layout without attaching it, binds it and returns the root as the content
     * view.
     */
    @Override
    public ConstraintLayout inflateContentView() {
        ConstraintLayout contentView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_history_location, null, false);
        binding = ActivityHistoryLocationBinding.bind(contentView);
        return contentView;
    }

    /**
     * A viewer whose userType is 1, or a VIP, gets no ad. Anyone else sees an in-app promo that a
     * loaded native ad later overwrites in the same views.
     */
    @Override
    public void loadAd() {
        boolean showAd = myCircleUserInfo != null && myCircleUserInfo.getUserType() == 1;
        showAd = showAd || AppUtils.isVip(this);
        // Despite its name, a true showAd hides the ad slot.
        if (showAd) {
            binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
        } else {
            IncludeInAppAdBinding adBinding = binding.unifiedNativeAdViewAd;
            AppUtils.loadInAppPromo(HistoryLocationActivity.this, adBinding.getRoot(), adBinding.adIcon, adBinding.adHeadline, adBinding.adBody, null, null, adBinding.adCallToAction, "betterlife_locator_location_history");
            AppUtils.loadNativeAd(HistoryLocationActivity.this, AdConfig.NATIVE_AD_UNIT, 1, 1, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    // A different earlier ad is destroyed before the new one is kept, so only one
                    // NativeAd is held. The same instance delivered again is left alone.
                    if (HistoryLocationActivity.this.nativeAd != null && HistoryLocationActivity.this.nativeAd != nativeAd) {
                        HistoryLocationActivity.this.nativeAd.destroy();
                    }
                    HistoryLocationActivity.this.nativeAd = nativeAd;
                    IncludeInAppAdBinding adBinding = binding.unifiedNativeAdViewAd;
                    CommonUtils.populateNativeAd(nativeAd, adBinding.getRoot(), null, adBinding.adIcon, adBinding.adHeadline, adBinding.adBody, adBinding.adCallToAction);
                }

                // On failure the in-app promo stays in place.
                @Override
                public void onAdFailed(@Nullable LoadAdError loadAdError) {
                }
            });
        }
    }

    /**
     * Rows of pointType 2 open nothing. Other rows open detail by the bean's own index, not by the
     * row position.
     */
    @Override
    public void onItemClick(int position) {
        LocationBean locationBean = historyAdapter.items.get(position);
        if (locationBean.getPointType() != 2) {
            Analytics.logEventParam("location_history_page_click", "list");
            showPointDetail(locationBean.getIndex());
        }
    }

    /**
     * Shows the loading dialog and runs an animator from 1 to 10 over 2000 ms. The destination
     * latitude and longitude reach RouteAnimatorListener, which handles the animator's events.
     */
    public final void startNavigation(LocationBean locationBean) {
        double destLat = locationBean.getLatitude();
        double destLng = locationBean.getLongitude();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        pointAnimator = new ValueAnimator();
        pointAnimator.setIntValues(1, 10);
        pointAnimator.addListener(new RouteAnimatorListener(this, this, destLat, destLng));
        pointAnimator.setDuration(2000);
        pointAnimator.start();
    }

    /**
     * Listens to the bottom_out slide of the list card. At the start it moves the map sign and
     * flies the camera to the selected point; at the end it hides the list card and slides the
     * card pager in.
     */
    private static class BottomInOutListener implements Animation.AnimationListener {
        private HistoryLocationActivity activity;

        public BottomInOutListener(HistoryLocationActivity i_activity) {
            activity = i_activity;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            activity.binding.clCard.setVisibility(View.GONE); // 隐藏外层底部
            Animation slideBottomIn = AnimationUtils.loadAnimation(activity, R.anim.bottom_in);
            slideBottomIn.setAnimationListener(new BottomInListener(activity));
            // BottomInListener receives the pager's slide-in, which continues the hand-off from
            // list card to cards.
            activity.binding.clVpCard.startAnimation(slideBottomIn);  // 显示新的底部动画
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // showPointDetail has already set isOverviewMode to false, so the margin animates from
            // 200dp down to 0.
            activity.startBottomAnimation();
            // Cards are in reverse order. For example, 5 visible points with selectedIndex 1 give
            // targetIndex 5 - 1 - 1 = 3.
            int targetIndex = activity.visibleLocations.size() - activity.selectedIndex - 1;
            LatLng point = new LatLng(activity.visibleLocations.get(targetIndex).getLatitude(), activity.visibleLocations.get(targetIndex).getLongitude());
            // Zoom 17 over 2000 ms. Both callbacks are empty, so a cancelled flight leaves the
            // camera wherever it stopped.
            activity.googleMap.animateCamera(MapCameraUtils.newLatLngZoom(point, 17), 2000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Keeps the map, hides the map toolbar and installs the marker handler. Gestures are enabled
     * only in owner view.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only owner view reacts, and only from overview mode. Returning true consumes
                // every click, so the map's default info window and camera move never run.
                if (isOwnerView()) {
                    Analytics.logEventParam("location_history_page_click", "map");
                    // The tag is the LocationBean attached when addCurrentPointMarker or
                    // addSmallNumberMarker created the marker.
                    LocationBean location = (LocationBean) marker.getTag();
                    if (isOverviewMode) {
                        showPointDetail(location.getIndex());
                    }
                }
                return true;
            }
        });
        if (isOwnerView()) {
            setMapGesturesEnabled(true);
        } else {
            setMapGesturesEnabled(false);
        }
    }

    /**
     * MapView needs its lifecycle forwarded: onCreate here, and the other overrides below forward
     * start, resume, stop, low memory and destroy. getMapAsync later calls onMapReady.
     */
    @Override
    public void initState(@Nullable Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
    }

    /**
     * True when the viewer has userType 1 or is a VIP and the viewed day is today, yesterday or
     * the day before, or in any case when the circle type is 1. For example, a VIP viewing three
     * days ago in a circle of type 0 gets false.
     */
    public final boolean isOwnerView() {
        boolean isOwner = myCircleUserInfo != null && myCircleUserInfo.getUserType() == 1;
        isOwner = isOwner || AppUtils.isVip(this);
        if (isOwner) {
            String viewedDate = selectedDate;
            String todayFormatted = TimeUtils.getToday();
            String yesterdayFormatted = TimeUtils.getDaysAgo(1);
            String beforeYesterdayFormatted = TimeUtils.getDaysAgo(2);
            // Despite its name, isToday covers three days.
            boolean isToday = todayFormatted.equals(viewedDate) || yesterdayFormatted.equals(viewedDate) || beforeYesterdayFormatted.equals(viewedDate);
            if (isToday) {
                return true;
            }
        }
        return circleInfo != null && circleInfo.getCircleType() == 1;
    }

    /**
     * Shares one location as a chat message after the user confirms the text in the address
     * dialog.
     */
    private static class ItemAddressInputCallback implements AddressDialog.AddressInputCallback {
        private LocationBean item;
        private HistoryLocationActivity activity;

        public ItemAddressInputCallback(LocationBean a, HistoryLocationActivity i_activity) {
            item = a;
            activity = i_activity;
        }

        @Override
        public void onCancel() {
            //无业务逻辑
        }

        /**
         * Builds the content from the item's coordinates and the typed text and creates a message
         * with codes 2002 and 208. It then sends the message once per circle member, once through
         * AppUtils.sendMessage and once through the MessageSender singleton.
         */
        @Override
        public void onConfirm(String input) {
            double latitude = item.getLatitude();
            double longitude = item.getLongitude();
            // The circle id comes from preferences, not from circleInfo; it is the empty string
            // when none is saved.
            String circleId = SpUtils.getString(activity, "home_select_circle_id", "");
            String address = AppUtils.buildLocationContent(latitude, longitude, input);
            SingleMessage message = AppUtils.createMessage(activity, 2002, 208, circleId, AppUtils.getTimestamp(), address);
            List<CircleUserInfoBean> mem = AppUtils.getCircleMembers(activity);
            if (mem != null && mem.size() > 0) {
                for (int i = 0; i < mem.size(); i++) {
                    // Without circleInfo the per-member sends are skipped, but the two later sends
                    // still run.
                    if (activity.circleInfo != null) {
                        ChatMessageSender.sendToMember(activity, activity.circleInfo.getCircleName(), mem.get(i), message);
                    }
                }
            }
            AppUtils.sendMessage(activity, message, new ShareCallback(activity));
            ((MessageSender) MessageSender.Holder.INSTANCE).send(message);
        }
    }

    /**
     * 显示地址输入弹窗
     */
    public final void showAddressPicker(LocationBean item) {
        // The dialog is prefilled with the stored address, or with "lat,lng" when there is none,
        // for example "31.2,121.5".
        AddressDialog dialog = new AddressDialog(HistoryLocationActivity.this);
        if (TextUtils.isEmpty(item.getAddress())) {
            dialog.setAddress(item.getLatitude() + "," + item.getLongitude());
        } else {
            dialog.setAddress(item.getAddress());
        }
        ItemAddressInputCallback callback = new ItemAddressInputCallback(item, this);
        dialog.callback = callback;
        dialog.show();
    }

    /**
     * When the viewed member is the logged-in user, chat is hidden and isSelf holds only for
     * today. Otherwise chat shows, isSelf is false and a background location fetch for that member
     * starts.
     */
    public final void updateFollowState() {
        String loginUserId = SpUtils.getString(this, "save_user_id", "");
        boolean b2 = true;
        // An empty stored id or a missing member never counts as self.
        if (targetUser == null || TextUtils.isEmpty(loginUserId) || !loginUserId.equals(targetUser.getUserId())) {
            b2 = false;
        }
        if (b2) {
            binding.ivChat.setVisibility(View.GONE);
            if (selectedDate.equals(TimeUtils.getToday())) {
                historyAdapter.isSelf = true;
            } else {
                historyAdapter.isSelf = false;
            }
        } else {
            historyAdapter.isSelf = false;
            binding.ivChat.setVisibility(View.VISIBLE);
            if (targetUser != null && !TextUtils.isEmpty(targetUser.getUserId())) {
                EmptyCallback emptyCallback = new EmptyCallback() {
                };
                // This value and loginUserId are both read from the save_user_id preference.
                String token = SpUtils.getString(this, "save_user_id", "");
                String userId = targetUser.getUserId();
                LocationFetchSubscriber sub = new LocationFetchSubscriber(this, token, userId);
                // The fetch runs on the io scheduler and delivers on the main thread. Success goes
                // to an empty callback and errors go to a no-op consumer.
                Observable.create(sub).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SuccessConsumer(emptyCallback), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    // 动画执行方法
    public final void startBottomAnimation() {
        // Cancelling the previous animator first stops two animators from writing the same margin.
        if (bottomMarginAnimator != null) {
            bottomMarginAnimator.cancel();
        }
        bottomMarginAnimator = new ValueAnimator();
        // Overview grows the margin from 0 to 200dp: on a 3x screen that is 0 to 600 px, starting
        // after 500 ms and lasting 1200 ms. Detail runs the reverse with ValueAnimator's default
        // 300 ms and no delay.
        if (isOverviewMode) {
            // 总览模式：从0到200dp
            bottomMarginAnimator.setIntValues(0, DensityUtils.dp2px(this, 200));
            bottomMarginAnimator.setDuration(1200); // 1.2秒
            bottomMarginAnimator.setStartDelay(500); // 延迟0.5秒
        } else {
            // 正常模式：从200dp到0
            bottomMarginAnimator.setIntValues(DensityUtils.dp2px(this, 200), 0);
        }
        bottomMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // mapSign must sit in a ConstraintLayout for this cast.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.mapSign.getLayoutParams();
                params.bottomMargin = animatedValue;
                binding.mapSign.setLayoutParams(params);
            }
        });

        bottomMarginAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        bottomMarginAnimator.start();
    }

    /**
     * Does nothing before the map is ready. Zoom, scroll, tilt and rotate are switched together.
     */
    public final void setMapGesturesEnabled(boolean enabled) {
        if (googleMap != null) {
            if (enabled) {
                googleMap.getUiSettings().setZoomGesturesEnabled(true);
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
                googleMap.getUiSettings().setTiltGesturesEnabled(true);
                googleMap.getUiSettings().setRotateGesturesEnabled(true);
            } else {
                googleMap.getUiSettings().setZoomGesturesEnabled(false);
                googleMap.getUiSettings().setScrollGesturesEnabled(false);
                googleMap.getUiSettings().setTiltGesturesEnabled(false);
                googleMap.getUiSettings().setRotateGesturesEnabled(false);
            }
        }
    }

    /**
     * Each code triggers its own refresh. These refreshes reuse the current locationList and issue
     * no new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage event) {
        // 16385 re-runs updateFollowState.
        if (event.code == 16385) {
            updateFollowState();
        } else if (event.code == 28674) {
            if (targetUser != null) {
                targetUser.setUserType(1);
                myCircleUserInfo.setUserType(1);
            }
            loadAd();
            refreshLocationData();
        } else if (event.code == 24578) {
            if (circleInfo != null) {
                circleInfo.setCircleType(1);
            }
            refreshLocationData();
        }
    }

    /**
     * In overview a back press finishes the page. In detail it works in two steps, tracked by
     * backStackState.
     */
    @Override
    public void onBackPressed() {
        if (isOverviewMode) {
            finish();
        } else {
            // First press: the card pager slides out and MapBottomOutListener handles the end of
            // that slide.
            if (backStackState == 0) {
                backStackState = 1;
                mapBottomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.map_bottom_out);
                mapBottomOutAnimation.setAnimationListener(new MapBottomOutListener(this));
                binding.clVpCard.startAnimation(mapBottomOutAnimation);
            } else if (backStackState == 1) {
                backStackState = 0;
                if (googleMap != null) {
                    googleMap.stopAnimation();
                }
                if (mapBottomOutAnimation != null) {
                    mapBottomOutAnimation.cancel();
                    mapBottomOutAnimation = null;
                }
                if (mapBottomInAnimation != null) {
                    mapBottomInAnimation.cancel();
                    mapBottomInAnimation = null;
                } else {
                    isOverviewMode = true;
                    binding.clCard.setVisibility(View.VISIBLE);
                    startBottomAnimation();
                }
            }
        }
    }

    /**
     * Undoes init's event-bus registration, cancels every animation and camera move, and releases
     * the MapView and the ad, so that no animator update or listener acts on the destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mapBottomOutAnimation != null) {
            mapBottomOutAnimation.cancel();
            mapBottomOutAnimation = null;
        }
        if (mapBottomInAnimation != null) {
            mapBottomInAnimation.cancel();
            mapBottomInAnimation = null;
        }
        if (googleMap != null) {
            googleMap.stopAnimation();
        }
        binding.mapView.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (pointAnimator != null) {
            pointAnimator.cancel();
            pointAnimator = null;
        }
        if (bottomMarginAnimator != null) {
            bottomMarginAnimator.cancel();
        }
    }

    /**
     * MapView must receive these lifecycle calls from its host activity.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Dispatches taps by view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_chat:
                Analytics.logEventParam("location_history_page_click", "chat");
                Analytics.logEventParam("chat_page_display", "location_history_click");
                // Opens chat with the viewed member after clearing that member's unread count with
                // a no-op callback.
                CircleUserInfoBean item = targetUser;
                Intent intent = new Intent(HistoryLocationActivity.this, ChatActivity.class);
                intent.putExtra("circleUserInfoBean", item);
                AppUtils.clearUnreadCount(this, item.getUserId(), () -> { });
                startActivity(intent);
                break;
            case R.id.iv_calendar_no_vip:
            case R.id.iv_calendar:
                Analytics.logEventParam("location_history_page_click", "change_date");
                // The dialog is also stored in the static CalendarDialog.instance. A picked date
                // replaces selectedDate and reloads through loadData.
                CalendarDialog dialog = new CalendarDialog(this);
                CalendarDialog.instance = dialog;
                dialog.listener = new CalendarDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        selectedDate = date;
                        loadData();
                    }
                };
                dialog.selectedDate = selectedDate;
                dialog.calendarView.setSelected(selectedDate);
                dialog.show();
                break;
            // Toggles the card height between a 335dp resting height and an expanded height. For
            // example, with baseY 900, a title of 100 px and 3x density: maxDragHeight is 200, the
            // resting height is 1005 and the expanded height is 900 - 200 + 1005 = 1705.
            case R.id.cl_up_or_down_drag:
                int restingHeight = DensityUtils.dp2px(this, 335);
                if (!hasDragged) {
                    hasDragged = true;
                }
                if (maxDragHeight == -1) {
                    maxDragHeight = binding.clHomeTitle.getHeight() * 2;        // 记录卡片的最大高度
                }
                if (baseY == -1) {
                    baseY = binding.clCard.getY();          // 记录卡片初始的 Y 坐标
                }
                int displayMaxHeight = (int) (baseY - maxDragHeight) + restingHeight; // 展开时最大高度
                ValueAnimator animator = new ValueAnimator();
                isCardExpanded = !isCardExpanded;
                if (isCardExpanded) {
                    // 卡片上拉展开
                    animator.setIntValues(restingHeight, displayMaxHeight);
                } else {
                    // 卡片下拉收起
                    animator.setIntValues(displayMaxHeight, restingHeight);
                }
                // Each frame writes the animated value into the card's height, so the card must
                // sit in a ConstraintLayout.
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int miner = (int) animation.getAnimatedValue();     // 卡片高度
                        ConstraintLayout.LayoutParams midder = (ConstraintLayout.LayoutParams) binding.clCard.getLayoutParams();
                        midder.height = miner; // 卡片高度
                        binding.clCard.setLayoutParams(midder);
                    }
                });
                animator.start();
                break;
            //位置推送
            case R.id.cl_location_push:
                // Check-in and navigation both act on locationList.get(0), so the list must hold
                // at least one point.
                Analytics.logEventParam("location_history_page_click", "check_in");
                showAddressPicker(locationList.get(0));
                break;
            //导航
            case R.id.iv_navigation:
                Analytics.logEventParam("location_history_page_click", "plan_route");
                startNavigation(locationList.get(0));
                break;
            case R.id.cl_upgrade_circle:
                Analytics.logEventParam("location_history_page_click", "upgrade_circle");
                // Opens the subscription page with a tracking parameter.
                Intent upgradeIntent = new Intent(this, VipMergeSubscribeActivity.class);
                upgradeIntent.putExtra("buriedPointParameters", "location_history_upgrade");
                startActivity(upgradeIntent);
                break;

            default:
                break;
        }
    }

    /**
     * Clears the map, empties the list and shows the empty state before requesting, so stale
     * markers and rows never mix with the new day.
     */
    @Override
    public void loadData() {
        showLoading();
        if (googleMap != null) {
            googleMap.clear();
        }
        locationList = new ArrayList<>();
        updateEmptyState();
        // Removing '-' turns a dashed date into its digits alone.
        String dateStr = selectedDate.replace("-", "");
        // the viewed day, today's at the start, in both date labels
        String displayDate = TimeUtil.formatDate(this, selectedDate);
        binding.tvDate.setText(displayDate);
        binding.clNoVip.tvDateNoVip.setText(displayDate);
        // Without a member id no request is sent and the page stays empty.
        if (targetUser != null && !TextUtils.isEmpty(targetUser.getUserId())) {
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = new LocationResponseCallback(this);
            String userId = targetUser.getUserId();
            String saveUserId = SpUtils.getString(this, "save_user_id", "");
            // TreeMap keeps the keys sorted for signParams, which signs them with the stored salt.
            // The token and the viewer's id are then added to the resulting headers.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("userId", userId);
            Map<String, String> map = ApiRequest.signParams(params, SpUtils.getString(this, "save_salt", ""));
            String token = SpUtils.getString(this, "save_http_server_token", "");
            map.put("token", token);
            // The header userId is the viewer, while the signed and body userId is the viewed
            // member.
            map.put("userId", saveUserId);
            new Gson().toJson(map);
            // The body carries the user id and the date digits without quotes, for example
            // {"userId":123,"dateStr":[20240101]}.
            String json = "{\"userId\":" + userId + ",\"dateStr\":[" + dateStr + "]}";
            RequestParams requestParams = new RequestParams();
            requestParams.setHeaders(map);
            requestParams.callback = new ResponseCallback2(apiRequest);
            String url = ApiConfig.base() + "/vv99circlefl/location/getUserLocation";
            RequestBody body = RequestBody.create(RequestParams.JSON, json);
            Request request = requestParams.newBuilder().url(url).headers(requestParams.headers).post(body).build();
            // Runs asynchronously. The response passes through the chain built above:
            // ResponseCallback2 wraps the ApiRequest, whose callback is LocationResponseCallback
            // on this page.
            requestParams.client.newCall(request).enqueue(new LocationCallback(requestParams));
        }
    }

    /**
     * For example, on a 1080x2340 screen the offset is 1080 * 0.25 = 270 px.
     */
    public final void computeMarkerOffset() {
        // 取屏幕较短边的四分之一
        int offset = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.25);
        markerOffset = offset;
    }

    /**
     * Owner view draws the route and fits the camera with gestures enabled. Non-owner today does
     * the same on a locked map, then zooms to the first point after 2 s. Non-owner on other days
     * clears the map.
     */
    public final void drawRoute() {
        if (googleMap != null) {
            if (isOwnerView()) {
                setMapGesturesEnabled(true);
                PolylineOptions options = new PolylineOptions();
                options.addAll(routePoints);
                options.color(Color.parseColor("#6576E5"));
                options.width(10);
                googleMap.addPolyline(options);
                computeMarkerOffset();
                // Padding by markerOffset keeps the outer markers away from the screen edges.
                CameraUpdate camera = MapCameraUtils.newLatLngBounds(boundsBuilder.build(), markerOffset);
                googleMap.moveCamera(camera);
            } else {
                if (selectedDate.equals(TimeUtils.getToday())) {
                    setMapGesturesEnabled(false);
                    PolylineOptions options = new PolylineOptions();
                    options.addAll(routePoints);
                    options.color(Color.parseColor("#6576E5"));
                    options.width(10);
                    googleMap.addPolyline(options);
                    computeMarkerOffset();
                    CameraUpdate camera = MapCameraUtils.newLatLngBounds(boundsBuilder.build(), markerOffset);
                    googleMap.moveCamera(camera);
                    // The delayed zoom checks locationList again, since it may have been replaced
                    // during the 2 s.
                    MainThread.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (locationList != null && locationList.size() > 0) {
                                // Zoom 18 over 2000 ms on the newest point, entry 0.
                                googleMap.animateCamera(MapCameraUtils.newLatLngZoom(new LatLng(locationList.get(0).getLatitude(), locationList.get(0).getLongitude()), 18), 2000, new GoogleMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        }
                    }, 2000);
                } else {
                    googleMap.clear();
                    setMapGesturesEnabled(false);
                }
            }
        }
    }

    /**
     * A non-empty list fills the adapter, geocodes the first point, adds markers and draws the
     * route. An empty list falls back to showEmptyOrSingleLocation.
     */
    public final void refreshLocationData() {
        updateNickName();
        int size = locationList.size();
        if (locationList != null && locationList.size() > 0) {
            updateViewVisibility();
            historyAdapter.setItems(locationList);
            currentIndex = 0;
            geocoderHelper.geocode(this, locationList.get(0).getLatitude(), locationList.get(currentIndex).getLongitude());
            refreshMapMarkers();
            drawRoute();
        } else {
            showEmptyOrSingleLocation();
        }
    }

    /**
     * Used when there are no history points. If the member's last submit time and the viewed day
     * are both today, one point is built from the member's live position; otherwise the empty
     * state is shown.
     */
    public final void showEmptyOrSingleLocation() {
        String s = TimeUtils.formatDate(targetUser.getSubmitTime());
        boolean onToday = s.equals(TimeUtils.getToday()) && selectedDate.equals(TimeUtils.getToday());
        if (onToday) {
            if (isOwnerView()) {
                String s1 = targetUser.getSubmitTime();
                double latitude = targetUser.getLatitude();
                double longitude = targetUser.getLongitude();
                // start and end time are both the submit time, and index 0 makes it the
                // current-point marker.
                LocationBean location = new LocationBean(1, latitude, longitude, s1, s1);
                location.setIndex(0);
                locationList = new ArrayList<>();
                locationList.add(location);
                if (targetUser != null && selectedDate.equals(TimeUtils.getToday())) {
                    // The first true flag wins: uninstall 3, disconnect 2, no location permission
                    // 1, SOS 4, sharing closed 5, no GPS 6. A member both disconnected and in SOS
                    // gets 2; no flag leaves the state unchanged.
                    if (targetUser.isUninstall()) {
                        locationList.get(0).setState(3);
                    } else if (targetUser.isDisconnect()) {
                        locationList.get(0).setState(2);
                    } else if (targetUser.isNoLocationPermission()) {
                        locationList.get(0).setState(1);
                    } else if (targetUser.isSos()) {
                        locationList.get(0).setState(4);
                    } else if (targetUser.isCloseLocationSharing()) {
                        locationList.get(0).setState(5);
                    } else if (targetUser.isNoGpsPermission()) {
                        locationList.get(0).setState(6);
                    }
                }
                updateViewVisibility();
                // totalCount 1 tells the adapter that this single point is the whole day.
                historyAdapter.totalCount = 1;
                historyAdapter.setItems(locationList);
                addCurrentPointMarker(location);
                if (googleMap != null) {
                    googleMap.moveCamera(MapCameraUtils.newLatLngZoom(new LatLng(latitude, longitude), 15));
                }
            } else {
                String s1 = targetUser.getSubmitTime();
                double latitude = targetUser.getLatitude();
                double longitude = targetUser.getLongitude();
                LocationBean location = new LocationBean(1, latitude, longitude, s1, s1);
                location.setIndex(0);
                locationList = new ArrayList<>();
                locationList.add(location);
                updateViewVisibility();
                // Non-owner view has no list, so the same state mapping and the card are filled by
                // updatePointViews.
                updatePointViews();
                addCurrentPointMarker(location);
                if (googleMap != null) {
                    googleMap.moveCamera(MapCameraUtils.newLatLngZoom(new LatLng(latitude, longitude), 15));
                }
            }
        } else {
            locationList = new ArrayList<>();
            updateEmptyState();
        }
    }

    /**
     * 显示标记点详情
     */
    public final void showPointDetail(int index) {
        // Switches to detail mode: it builds the sorted cards, selects the page and replaces the
        // page listener, then slides the list card out. BottomInOutListener continues the
        // transition.
        selectedIndex = index;
        visibleLocations = new ArrayList<>();
        for (int i = 0; i < locationList.size(); i++) {
            if (locationList.get(i).getPointType() != 2) {
                visibleLocations.add(locationList.get(i));
            }
        }
        LocationTimeComparator comparator = new LocationTimeComparator();
        Collections.sort(visibleLocations, comparator);
        HistoryCardFragmentAdapter cardAdapter = new HistoryCardFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, visibleLocations, targetUser, circleInfo, historyAdapter.isSelf);
        binding.viewPager.setAdapter(cardAdapter);
        // A negative margin of 10dp makes neighbouring cards overlap slightly.
        binding.viewPager.setPageMargin(-DensityUtils.dp2px(this, 10));
        int targetIndex = visibleLocations.size() - selectedIndex - 1;
        binding.viewPager.setCurrentItem(targetIndex);
        AppUtils.updatePointIndicator(pointViews, visibleLocations.size(), targetIndex);
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new PageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Set before the slide starts because BottomInOutListener's onAnimationStart reads it
        // through startBottomAnimation.
        isOverviewMode = false;
        Animation slideBottomOut = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
        slideBottomOut.setAnimationListener(new BottomInOutListener(this));
        binding.clCard.startAnimation(slideBottomOut);
    }

    /**
     * 添加所有标记点（包括小数字标记和当前点标记）
     */
    public final void addNumberMarkers() {
        // Skips pointType 2. Index 0 gets the avatar marker and every other point gets a numbered
        // marker.
        if (locationList != null && locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                if (locationList.get(i).getPointType() != 2) {
                    if (locationList.get(i).getIndex() == 0) {
                        addCurrentPointMarker(locationList.get(i));
                    } else {
                        addSmallNumberMarker(locationList.get(i), historyAdapter.totalCount);
                    }
                }
            }
        }
    }

    /**
     * 添加当前点标记
     */
    public final void addCurrentPointMarker(LocationBean d) {
        // The marker is drawn from an inflated view. A non-zero state switches to the alarm bubble
        // and the SOS icon.
        LatLng position = new LatLng(d.getLatitude(), d.getLongitude());
        View markerView = LayoutInflater.from(this).inflate(R.layout.layout_history_current_point_marker_view, null);
        ImageView icon = markerView.findViewById(R.id.iv_connect_point);
        ImageView bubble = markerView.findViewById(R.id.iv_bubble);
        if (d.getState() != 0) {
            // 状态不为0，显示警报图标和气泡
            bubble.setImageResource(R.mipmap.icon_bubble_alarm);
            icon.setImageResource(R.mipmap.icon_history_sos_marker_location);
        } else {
            // 状态为0，显示普通图标和气泡
            bubble.setImageResource(R.mipmap.icon_bubble_nomal);
            icon.setImageResource(R.mipmap.icon_history_number_marker_location);
        }
        ImageView avatar_img = markerView.findViewById(R.id.avatarImageView);
        AvatarLoader avatarLoader = new AvatarLoader();
        String avatarVerify = targetUser.getFilePath();
        // 0.5 and 0.9 put the view's bottom centre, near its pin tip, on the coordinate.
        float[] anchor = {0.5f, 0.9f};
        // The marker is added only after the avatar bitmap arrives, so it appears asynchronously;
        // if the map is gone by then, none is added.
        AvatarLoader.Callback callback = new AvatarLoader.Callback() {
            public void onLoaded(Bitmap avatarBitmap) {
                avatar_img.setImageBitmap(avatarBitmap);
                BitmapDescriptor iconDescriptor = MapCameraUtils.fromBitmap(AppUtils.createBitmapFromView(markerView));
                if (googleMap == null) {
                    return;
                }
                // The tag lets the marker click handler recover this LocationBean.
                googleMap.addMarker(new MarkerOptions().position(position).icon(iconDescriptor).title(d.getIndex() + "").anchor(anchor[0], anchor[1])).setTag(d);

            }
        };
        // Nothing is loaded or drawn when the activity is no longer alive.
        boolean canLoad = AppUtils.isActivityAlive(this);
        if (canLoad) {
            // The same default avatar serves as placeholder, error and fallback image.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_safety_list_default_avatar).error(R.mipmap.icon_safety_list_default_avatar).fallback(R.mipmap.icon_safety_list_default_avatar);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(avatarVerify).placeholder(R.mipmap.icon_safety_list_default_avatar)
                    .apply(options);
            ImageTarget target1 = new ImageTarget(avatarLoader, this, callback);
            requestBuilder.into(target1);
        }
    }

    /**
     * 添加小数字标记
     */
    public final void addSmallNumberMarker(LocationBean d, int total) {
        // Drawn synchronously. The label counts down from total: total 8 and index 3 show "5".
        LatLng position = new LatLng(d.getLatitude(), d.getLongitude());
        View markerView = LayoutInflater.from(this).inflate(R.layout.layout_history_number_point_marker_view, null);
        TextView numberView = markerView.findViewById(R.id.tv_number);
        numberView.setText((total - d.getIndex()) + "");
        BitmapDescriptor iconDescriptor = MapCameraUtils.fromBitmap(AppUtils.createBitmapFromView(markerView));
        // 0.81 places a lower point of the view on the coordinate.
        float[] anchor = {0.5f, 0.81f};
        googleMap.addMarker(new MarkerOptions().position(position).icon(iconDescriptor).title(d.getIndex() + "").anchor(anchor[0], anchor[1])).setTag(d);
    }

    /**
     * 根据数据状态更新视图可见性
     */
    public final void updateViewVisibility() {
        // Does nothing for an empty list. Owner view hides both empty views; non-owner view picks
        // the today or not-today background and shows the first-item group.
        if (locationList != null && locationList.size() > 0) {
            if (isOwnerView()) {
                binding.clEmpty.getRoot().setVisibility(View.GONE);
                binding.clNoVip.clEmpty.getRoot().setVisibility(View.GONE);
            } else {
                binding.clNoVip.clEmpty.getRoot().setVisibility(View.GONE);
                if (selectedDate.equals(TimeUtils.getToday())) {
                    binding.clNoVip.ivNoVipBg.setVisibility(View.VISIBLE);
                    binding.clNoVip.ivNoVipNotTodayBg.setVisibility(View.GONE);
                } else {
                    binding.clNoVip.ivNoVipBg.setVisibility(View.GONE);
                    binding.clNoVip.ivNoVipNotTodayBg.setVisibility(View.VISIBLE);
                }
                binding.clNoVip.groupFirstItemView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Owner view shows the list card with its empty view and clears the adapter. Non-owner view
     * hides the list card and shows the locked panel with only its empty view.
     */
    public final void updateEmptyState() {
        if (isOwnerView()) {
            binding.clNoVip.getRoot().setVisibility(View.GONE);
            binding.clCard.setVisibility(View.VISIBLE);
            binding.clEmpty.getRoot().setVisibility(View.VISIBLE);
            historyAdapter.setItems(new ArrayList<>());
        } else {
            binding.clNoVip.getRoot().setVisibility(View.VISIBLE);
            binding.clCard.setVisibility(View.GONE);
            binding.clNoVip.ivNoVipBg.setVisibility(View.GONE);
            binding.clNoVip.groupFirstItemView.setVisibility(View.GONE);
            binding.clNoVip.ivNoVipNotTodayBg.setVisibility(View.GONE);
            binding.clNoVip.clEmpty.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Markers are drawn for owner view, and in non-owner view only for today.
     */
    public final void refreshMapMarkers() {
        if (googleMap != null) {
            if (isOwnerView()) {
                addNumberMarkers();
            } else if (selectedDate.equals(TimeUtils.getToday())) {
                addNumberMarkers();
            }
        }
    }

    /**
     * 更新首条位置卡片
     */
    public final void updatePointViews() {
        // Fills the locked panel's first-item card from locationList.get(0), so the list must not
        // be empty. The state flags are applied first, with the same priority as in
        // showEmptyOrSingleLocation.
        if (targetUser != null && selectedDate.equals(TimeUtils.getToday())) {
            if (targetUser.isUninstall()) {         //卸载设备
                locationList.get(0).setState(3);
            } else if (targetUser.isDisconnect()) {  //断网
                locationList.get(0).setState(2);
            } else if (targetUser.isNoLocationPermission()) { //没有定位权限
                locationList.get(0).setState(1);
            } else if (targetUser.isSos()) { //SOS
                locationList.get(0).setState(4);
            } else if (targetUser.isCloseLocationSharing()) {  //关闭位置分享
                locationList.get(0).setState(5);
            } else if (targetUser.isNoGpsPermission()) {  //gps无权限
                locationList.get(0).setState(6);
            }
        }
        LocationBean bean = locationList.get(0);
        // The default colours are restored on every call because earlier calls may have set the
        // warning pink on the same views.
        binding.clNoVip.clFirstItem.tvTime.setTextColor(Color.parseColor("#241D7A"));
        binding.clNoVip.clFirstItem.tvSumTime.setTextColor(Color.parseColor("#3BD3AF"));
        // For the first point, states 1 to 3 show the alarm icon and state 4 shows the end icon
        // with pink times. Self sees the location-push button; others see navigation, with the SOS
        // icon for state 4.
        if (bean.getIndex() == 0 && bean.getPointType() != 2) {
            switch (bean.getState()) {
                case 1:
                    binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 2:
                    binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 3:
                    binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 4:
                    binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_end);
                    binding.clNoVip.clFirstItem.tvTime.setTextColor(Color.parseColor("#FE4387"));
                    binding.clNoVip.clFirstItem.tvSumTime.setTextColor(Color.parseColor("#FE4387"));
                    break;
                default:
                    binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_start);
                    break;
            }
            if (historyAdapter != null && historyAdapter.isSelf) {
                binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.VISIBLE);
                binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.GONE);
                binding.clNoVip.clFirstItem.ivNavigation.setImageResource(R.mipmap.icon_location_punch);
            } else {
                binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.GONE);
                binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.VISIBLE);
                if (bean.getState() == 4) {
                    binding.clNoVip.clFirstItem.ivNavigation.setImageResource(R.mipmap.icon_sos_navigation);
                } else {
                    binding.clNoVip.clFirstItem.ivNavigation.setImageResource(R.mipmap.icon_navigation);
                }
            }
        } else {
            // Points that are not first, or have pointType 2, show the middle icon and hide the
            // hint.
            binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.GONE);
            binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.VISIBLE);
            binding.clNoVip.clFirstItem.tvHint.setVisibility(View.GONE);
            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_mid);
        }
        String address = bean.getAddress();
        // Without a stored address the coordinates are shown instead.
        if (TextUtils.isEmpty(address)) {
            binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location) + ":" + bean.getLatitude() + "," + bean.getLongitude());
        } else {
            binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location) + ":" + address);
        }
        // pointType 2 always ends with the no-location icon and no number.
        if (bean.getPointType() == 2) {
            binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.GONE);
            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_history_no_location);
        } else {
            if (bean.getIndex() == 0) {
                binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.GONE);
            } else {
                binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.VISIBLE);
            }
            // States other than 0 and 4 replace the address with a no-location text and hide both
            // actions. For the first point, states 1, 2, 5 and 6 get specific texts; state 3 keeps
            // the generic one.
            if (bean.getState() == 4 || bean.getState() == 0) {  //sos 正常
            } else {   //其他状态没有位置信息
                binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_history_no_location);
                binding.clNoVip.clFirstItem.tvTime.setTextColor(Color.parseColor("#FE4387"));
                binding.clNoVip.clFirstItem.tvSumTime.setTextColor(Color.parseColor("#8D89BC"));
                binding.clNoVip.clFirstItem.tvAddress.setTextColor(Color.parseColor("#8D89BC"));
                binding.clNoVip.clFirstItem.tvAddress.setText(R.string.no_location_collected);
                binding.clNoVip.clFirstItem.clLocationPush.setVisibility(View.GONE);
                binding.clNoVip.clFirstItem.ivNavigation.setVisibility(View.GONE);
                if ((bean.getIndex() == 0)) {
                    switch (bean.getState()) {
                        case 1:
                            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                            // For state 1 the text depends on isSelf: self sees the network text
                            // and others see the permission text.
                            if ((historyAdapter != null) && historyAdapter.isSelf) {
                                binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.no_network_please_check_your_network));
                            } else {
                                binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location_permission_is_not_provided));
                            }
                            break;
                        case 2:
                            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                            binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.phone_network_is_disconnected));
                            break;
                        case 5:
                            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                            binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location_sharing_off));
                            break;
                        case 6:
                            binding.clNoVip.clFirstItem.ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                            binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.gps_permission_is_not_provided));
                            break;
                        default:
                            break;
                    }
                    binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.GONE);
                } else {
                    binding.clNoVip.clFirstItem.tvNumber.setVisibility(View.VISIBLE);
                }
            }
        }
        String startTimeString = bean.getStartTime();
        String endTimeString = bean.getEndTime();
        String startTime = TimeUtils.formatTime(startTimeString);
        String endTime = TimeUtils.formatTime(endTimeString);
        binding.clNoVip.clFirstItem.tvSumTime.setVisibility(View.VISIBLE);
        // pointType 3 shows "start - now" and hides the duration, which is still computed and set
        // below.
        if (bean.getPointType() == 3) {
            binding.clNoVip.clFirstItem.tvSumTime.setVisibility(View.GONE);
            binding.clNoVip.clFirstItem.tvTime.setText(startTime + "-" + getString(R.string.now));
        } else {
            binding.clNoVip.clFirstItem.tvTime.setText(startTime + "-" + endTime);
        }
        String timeDifference = TimeUtils.getDuration(this, startTimeString, endTimeString);
        binding.clNoVip.clFirstItem.tvSumTime.setText(timeDifference);

        // The address is looked up only for state 0. On success it is cached into
        // the first bean that the lookup was started for.
        if (bean.getState() == 0) {
            ReverseGeocoder geocoder = new ReverseGeocoder();
            geocoder.callback = new ReverseGeocoder.GeocodeCallback() {
                @Override
                public void onFailure(double latitude, double longitude) {
                    binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location) + ":" + latitude + " , " + longitude);
                }

                @Override
                public void onSuccess(double latitude, double longitude, String address) {
                    if (!TextUtils.isEmpty(address)) {
                        bean.setAddress(address);
                        binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location) + ":" + address);
                    } else {
                        binding.clNoVip.clFirstItem.tvAddress.setText(getString(R.string.location) + ":" + latitude + " , " + longitude);
                    }
                }
            };
            geocoder.geocode(this, bean.getLatitude(), bean.getLongitude());
        }
    }

    /**
     * Sets both name labels, then always resets to the empty state, so refreshLocationData starts
     * from a cleared layout before filling it.
     */
    public final void updateNickName() {
        if (targetUser != null) {
            binding.tvName.setText(targetUser.getNickName());
            binding.clNoVip.tvNameNoVip.setText(targetUser.getNickName());
        }
        updateEmptyState();
    }
}
