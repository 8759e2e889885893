/*
 * Drives the location-history screen. loadHistory fetches one day's points, fills
 * HistoryLocationAnalyzeManager and runs the analysis off the main thread, and addLocationMarkers
 * then draws its result. showCard and dismissCardOrExit start animation chains whose listeners
 * start the next step. Each animation is stored in the HistoryLocationAnimatorManager singleton,
 * and onDestroy cancels them there. The presenter also sets up ads, the view-limit check, the
 * unread badge, the delayed route launch and the card height toggle, reading shared data from
 * DataCenterManager.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestOptions;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HistoryLocationCardFragmentAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.HistoryLocationContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.HistoryLocationModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.HistoryLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnalyzeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnimatorManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationDragAnimatorManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.MarkerManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.utils.comparator.TimeAscComparator;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.UIUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HistoryLocationPresenter extends BasePresenter<HistoryLocationModel, HistoryLocationActivity> implements HistoryLocationContract.Presenter {
    /**
     * Assigned from HistoryLocationAnalyzeManager.locations once HistoryRenderConsumer runs, and showCard iterates
     * it, so it must be set before a card can be shown.
     */
    public List<LocationBean> locationList;
    /**
     * Rebuilt by each showCard call from locationList without type-2 points.
     * HistoryCardSlideOutListener searches it by serial number to zoom the camera.
     */
    public ArrayList cardLocations;
    /**
     * HistoryFirstItemAddressListener writes the geocoded address into this, so it must be
     * non-null before that listener fires.
     */
    public LocationBean selectedLocation;
    /**
     * Holds the pending route launch, if any. planRoute replaces it and onDestroy cancels it.
     */
    public Timer planRouteTimer;

    /**
     * It is this field, not loadHistory's date argument, that analytics, manager.date and
     * isWithinRecentDays compare against today.
     */
    public String date;
    public int mapPadding;

    /**
     * True from showCard until the next dismissCardOrExit, and it decides whether back closes the
     * pager or the screen.
     */
    public boolean cardVisible;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 取消动画
        HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
        // Each stored animation is cancelled and cleared, so the singleton manager does not keep
        // animations bound to this screen's views after it is destroyed.
        Animation bottomOutAnimation = manager.bottomOutAnimation;
        if (bottomOutAnimation != null) {
            bottomOutAnimation.cancel();
            manager.bottomOutAnimation = null;
        }
        Animation mapBottomInAnimation = manager.mapBottomInAnimation;
        if (mapBottomInAnimation != null) {
            mapBottomInAnimation.cancel();
            manager.mapBottomInAnimation = null;
        }
        Animation mapBottomOutAnimation = manager.mapBottomOutAnimation;
        if (mapBottomOutAnimation != null) {
            mapBottomOutAnimation.cancel();
            manager.mapBottomOutAnimation = null;
        }
        Animation bottomInAnimation = manager.bottomInAnimation;
        if (bottomInAnimation != null) {
            bottomInAnimation.cancel();
            manager.bottomInAnimation = null;
        }
        ValueAnimator mapSignAnimator = manager.mapSignAnimator;
        if (mapSignAnimator != null) {
            mapSignAnimator.cancel();
            manager.mapSignAnimator = null;
        }
        HistoryLocationDragAnimatorManager dragManager = HistoryLocationDragAnimatorManager.instance;
        if (dragManager != null) {
            // The update listener captures this presenter. Clearing it keeps the drag singleton
            // from holding on to it, while that singleton's expanded and offset state is kept.
            dragManager.updateListener = null;
        }
        // 取消定时器
        if (planRouteTimer != null) {
            planRouteTimer.cancel();
            planRouteTimer = null;
        }
    }

    /**
     * Clears the map first so the previous date's markers disappear before the new request. Every
     * callback touches the view only while it is attached.
     */
    public final void loadHistory(String userId, String date) {
        GoogleMap googleMap = view.googleMap;
        if (googleMap != null) {
            // 清除地图
            googleMap.clear();
        }
        ApiManager.getLocationHistory(model.context, userId, date, new OkHttpResponseCallback() {
            @Override
            public final void onFailure(int code, String errorMsg) {
                if (isViewAttached()) {
                    view.hideLoading();
                }
            }

            @Override
            public final void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public final void onSuccess(Object data) {
                // 统计
                List result = (List) data;
                String currentDate = HistoryLocationPresenter.this.date;
                // Analytics are sent only for today, split by whether any points came back.
                if (currentDate != null && currentDate.equals(TimeUtil.getToday())) {
                    if (result != null && result.size() > 0) {
                        Analytics.logEvent("location_history_page_display", "today_with_history");
                    } else {
                        Analytics.logEvent("location_history_page_display", "today_without_history");
                    }
                }
                // 处理历史数据
                if (result != null && result.size() > 0) {
                    HistoryLocationAnalyzeManager manager = HistoryLocationAnalyzeManager.getInstance();
                    if (result.size() > 0) {
                        // These three fields are the only input HistoryAnalyzeOnSubscribe reads. userInfo is null when
                        // the first point's owner is not in the circle list, and HistoryAnalyzeOnSubscribe then treats
                        // the user as having no reported position.
                        manager.date = HistoryLocationPresenter.this.date;
                        // The list is the callback's data cast to a raw List, and its elements are
                        // used as LocationBean.
                        manager.sourceList = result;
                        List<CircleUserInfoBean> userList = DataCenterManager.getInstance().circleUserList;
                        manager.userInfo = CommonUtils.findUserById(((LocationBean) result.get(0)).getUserId(), userList);
                    }
                    // HistoryAnalyzeOnSubscribe builds the point lists and HistoryRenderConsumer applies them on the Android main thread.
                    // Loading stays visible until HistoryRenderConsumer hides it.
                    Observable.create(new HistoryAnalyzeOnSubscribe(HistoryLocationPresenter.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryRenderConsumer(HistoryLocationPresenter.this));

                } else if (isViewAttached()) {
                    // No points: the data area stays visible but shows the empty state, the
                    // non-VIP panel is hidden, and the adapter gets an empty list.
                    view.hideLoading();
                    HistoryLocationActivity activity = view;
                    // 无历史数据
                    activity.binding.clData.setVisibility(View.VISIBLE);
                    activity.binding.clNoVip.getRoot().setVisibility(View.GONE);
                    activity.binding.clEmpty.getRoot().setVisibility(View.VISIBLE);
                    activity.adapter.setData(new ArrayList<>());
                }
            }

            @Override
            public final void onFinish() {

            }
        });
    }

    /**
     * 加载原生广告
     */
    public final void loadNativeAd() {
        // The ad is hidden for a current circle user of type 1 or a VIP user. Otherwise the native
        // ad view is populated with its placement name and the view loads the ad.
        CircleUserInfoBean currentUser = CommonUtils.findUserById(PrefUtils.getUserId(view), DataCenterManager.getInstance().circleUserList);
        boolean hideAdByProFunction = (currentUser != null && currentUser.getUserType() == 1) || CommonUtils.isVipUser();
        if (hideAdByProFunction) {
            view.binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
        } else {
            NativeAdHelper.populate(view, view.binding.unifiedNativeAdViewAd.getRoot(), view.binding.unifiedNativeAdViewAd.ivImageAd, view.binding.unifiedNativeAdViewAd.tvTitleAd, view.binding.unifiedNativeAdViewAd.tvDescribeAd, view.binding.unifiedNativeAdViewAd.btnAd, "betterlife_locator_location_history");
            view.loadNativeAd();
        }
    }

    /**
     * Pro or VIP users may view today, yesterday and the day before. Everyone else, and pro users
     * on older dates, fall through to the circle check, where only circle type 1 allows viewing.
     * Example: a non-VIP user in a type-0 circle gets false even for today.
     */
    public final boolean isWithinRecentDays() {
        List<CircleUserInfoBean> result = DataCenterManager.getInstance().circleUserList;

        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;

        boolean hideAdByProFunction = false;
        CircleUserInfoBean currentUser = CommonUtils.findUserById(PrefUtils.getUserId(view), result);
        if (currentUser != null && currentUser.getUserType() == 1) {
            hideAdByProFunction = true;
        }
        if (!hideAdByProFunction && CommonUtils.isVipUser()) {
            hideAdByProFunction = true;
        }

        if (hideAdByProFunction) {
            // 今天、昨天、前天的数据可以查看
            String today = TimeUtil.getToday();
            String yesterday = TimeUtil.getDateBeforeDays(1);
            String dayBeforeYesterday = TimeUtil.getDateBeforeDays(2);
            // date is the argument of equals, so a null date simply fails these matches.
            if (today.equals(date) || yesterday.equals(date) || dayBeforeYesterday.equals(date)) {
                return true;
            }
        }
        // 圈子类型为1时不受限制
        return circleInfoBean != null && circleInfoBean.getCircleType() == 1;
    }

    public final void addLocationMarkers() {
        // Reads the analysis result directly from the singleton, so HistoryAnalyzeOnSubscribe must
        // have completed first.
        List<LocationBean> locations = HistoryLocationAnalyzeManager.getInstance().locations;

        List<CircleUserInfoBean> userList = DataCenterManager.getInstance().circleUserList;

        CircleUserInfoBean circleUserInfoBean = CommonUtils.findUserById(model.userId, userList);

        if (locations != null && locations.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                // 类型为2的点不添加Marker
                if (locations.get(i).getPointType() == 2) {
                    continue;
                }

                // The index-0 point gets the tracked user's avatar, loaded asynchronously. When
                // that user is missing from the circle list, this point gets no marker at all.
                if (locations.get(i).getIndex() == 0) {
                    if (circleUserInfoBean != null) {
                        LocationBean location = locations.get(i);
                        String headImgUrl = circleUserInfoBean.getFilePath();
                        // 异步
                        MarkerManager.getInstance(view).loadAvatarMarker(view, headImgUrl, location, new HistoryAvatarMarkerLoadListener(this, location));
                    }

                } else {
                    final LocationBean location = locations.get(i);
                    // 自定义标记图标
                    MarkerManager markerManager = MarkerManager.getInstance(view);
                    RequestOptions options = new RequestOptions().k(R.mipmap.icon_new_marker_default_avatar).f(R.mipmap.icon_new_marker_default_avatar).e(R.mipmap.icon_new_marker_default_avatar);
                    int serialNumber = location.getSerialNumber();
                    // The number layout is shared by all markers, so its text must be set and
                    // captured before the next point overwrites it.
                    markerManager.numberMarkerBinding.tvNumber.setText("" + serialNumber);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.captureLayoutBitmap(MarkerManager.getInstance(view).numberMarkerBinding.getRoot()));
                    // The anchor places the marker image's lower part, at 81% of its height, on
                    // the coordinate.
                    float[] anchor = {0.5F, 0.81F};
                    GoogleMap googleMap = view.googleMap;
                    if (googleMap != null) {
                        Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(bitmapDescriptor).anchor(anchor[0], anchor[1]));
                        marker.setTag(location);
                        marker.showInfoWindow();
                    }
                }
            }
        }
    }

    /**
     * Back behaviour. When the card pager is up, it slides out and HistoryPagerSlideOutListener then slides the summary card
     * back in. Otherwise the screen closes.
     */
    public final void dismissCardOrExit() {
        if (cardVisible) {
            // The flag is cleared before the slide-out, so a second back press during the
            // animation finishes the screen.
            cardVisible = false;
            HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
            Animation mapBottomOutAnimation = AnimationUtils.loadAnimation(view, R.anim.map_bottom_out);
            manager.mapBottomOutAnimation = mapBottomOutAnimation;
            mapBottomOutAnimation.setAnimationListener(new HistoryPagerSlideOutListener(this));
            view.binding.clVpCard.startAnimation(mapBottomOutAnimation);
        } else {
            view.finish();
        }
    }

    /**
     * Moves the map sign's bottom margin. Dismiss drops it from 200 dp to 0 with the animator's
     * default timing, and show raises it from 0 to 200 dp over 1200 ms after a 500 ms delay.
     */
    public final void animateMapSign(final boolean isDismiss) {
        HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // 更新View属性
                if (isViewAttached()) {
                    HistoryLocationActivity view = HistoryLocationPresenter.this.view;
                    // 获取布局参数并修改 margin
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.binding.mapSign.getLayoutParams();
                    params.bottomMargin = value;  // 动态改变底部 margin
                    view.binding.mapSign.setLayoutParams(params);  // 设置新的布局参数
                }
            }
        };
        if (manager.mapSignAnimator != null) {
            // Any running animator is cancelled first, so two animators never write the same
            // margin at once.
            manager.mapSignAnimator.cancel();
        }
        ValueAnimator animator = new ValueAnimator();
        manager.mapSignAnimator = animator;
        if (isDismiss) {
            animator.setIntValues(UIUtils.dp2px(view, 200.0F), 0);
        } else {
            animator.setIntValues(0, UIUtils.dp2px(view, 200.0F));
            manager.mapSignAnimator.setDuration(1200L);
            manager.mapSignAnimator.setStartDelay(500L);
        }
        manager.mapSignAnimator.addUpdateListener(listener);
        manager.mapSignAnimator.start();
    }

    /**
     * position is a serial number. Page = serial − 1 relies on serial 1 being the oldest card,
     * because HistoryAnalyzeOnSubscribe numbers non-type-2 points downward from the head of the list. Example: with 3
     * cards, serial 3 opens page 2. Without a match, page 0 is selected.
     */
    public final void showCard(int position) {
        cardVisible = true;
        if (isViewAttached()) {
            cardLocations = new ArrayList();
            int selected = 0;
            // locationList must already be set, or this loop fails.
            for (int i = 0; i < locationList.size(); i++) {
                if (locationList.get(i).getPointType() == 2) {
                    // 类型为2的点不加入卡片
                    continue;
                }

                // 添加
                cardLocations.add(locationList.get(i));

                if (locationList.get(i).getSerialNumber() == position) {
                    // selected is derived from the serial number itself and not from i. Example:
                    // serial 3 gives page 2.
                    selected = locationList.get(i).getSerialNumber() - 1;
                }
            }
            // 按升序排序
            List<LocationBean> locationBeanList = (List<LocationBean>) cardLocations;
            TimeAscComparator comparator = new TimeAscComparator();
            Collections.sort(locationBeanList, comparator);

            // A new adapter is built each time, so the pager always reflects the current
            // cardLocations.
            HistoryLocationCardFragmentAdapter adapter = new HistoryLocationCardFragmentAdapter(view.getSupportFragmentManager(), cardLocations);
            view.binding.viewPager.setAdapter(adapter);
            view.binding.viewPager.setCurrentItem(selected);
            view.updatePointIndicator(selected, cardLocations);
        }
        // The summary card slides out regardless of attachment. HistoryCardSlideOutListener then zooms to the point and
        // slides the pager in.
        HistoryLocationAnimatorManager manager = HistoryLocationAnimatorManager.getInstance();
        // The slide-out starts even when the view is detached, using the view reference directly.
        Animation bootomOutAnimation = AnimationUtils.loadAnimation(view, R.anim.bottom_out);
        manager.bottomOutAnimation = bootomOutAnimation;
        bootomOutAnimation.setAnimationListener(new HistoryCardSlideOutListener(this, position));
        view.binding.clCard.startAnimation(bootomOutAnimation);
    }

    /**
     * Shows the unread count from the tracked user's last chat message, or 0 when there is none. A
     * null list or a missing user leaves the badge untouched.
     */
    public final void updateUnreadCount() {
        List<CircleUserInfoBean> userList1 = DataCenterManager.getInstance().messageUserList;
        if (userList1 != null) {
            CircleUserInfoBean circleUserInfoBean = CommonUtils.findUserById(model.userId, userList1);
            if (circleUserInfoBean != null) {
                if (circleUserInfoBean.getLastChatMessageBean() != null) {
                    int newUnReadCount = circleUserInfoBean.getLastChatMessageBean().getUnReadCount();
                    view.binding.numberShapeView.setNumber(newUnReadCount);
                } else {
                    view.binding.numberShapeView.setNumber(0);
                }
            }
        }
    }

    public final void planRoute(final LocationBean selectedLocation) {
        Analytics.logEvent("location_history_page_click", "plan_route");
        if (view.loadingDialog != null && CommonUtils.isActivityAlive(view)) {
            view.loadingDialog.show();
        }

        // 取消之前的定时器（如果存在）
        if (planRouteTimer != null) {
            // Cancelling the previous timer means rapid repeated taps open navigation only once, 2
            // s after the last tap.
            planRouteTimer.cancel();
        }

        planRouteTimer = new Timer();

        // 延迟2秒执行
        planRouteTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // 关闭加载框并打开地图导航
                if (isViewAttached()) {
                    if (view.loadingDialog != null && view.loadingDialog.isShowing()) {
                        view.loadingDialog.dismiss();
                    }
                    CommonUtils.openMapLocation(view, selectedLocation.getLatitude(), selectedLocation.getLongitude());
                }
            }
        }, 2000);  // 2000毫秒 = 2秒
    }

    public final void animateCardHeight() {
        HistoryLocationDragAnimatorManager dragManager;
        // The drag singleton is created lazily under the class lock, so concurrent callers share
        // one instance.
        synchronized (HistoryLocationDragAnimatorManager.class) {
            if (HistoryLocationDragAnimatorManager.instance == null) {
                HistoryLocationDragAnimatorManager.instance = new HistoryLocationDragAnimatorManager();
            }
            dragManager = HistoryLocationDragAnimatorManager.instance;
        }
        dragManager.updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                HistoryLocationActivity view = HistoryLocationPresenter.this.view;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.binding.clCard.getLayoutParams();
                params.height = value;
                view.binding.clCard.setLayoutParams(params);
            }
        };
        int titleHeight = view.binding.clTitle.getHeight();
        float cardY = view.binding.clCard.getY();
        int cardHeight = UIUtils.dp2px(view, 335.0F);
        if (!dragManager.initialized) {
            dragManager.initialized = true;
        }
        // -1 marks an unset value. The title offset and the card's start Y are taken from the
        // first call only, so later calls reuse those first measurements.
        if (dragManager.titleOffset == -1) {
            dragManager.titleOffset = titleHeight * 2;
        }
        if (dragManager.cardStartY == -1.0F) {
            dragManager.cardStartY = cardY;
        }
        // Example: cardStartY 900 px, title height 60 px (offset 120) and 335 dp of 1005 px give
        // an expanded height of 780 + 1005 = 1785 px.
        int expandedHeight = (int) (dragManager.cardStartY - dragManager.titleOffset) + cardHeight;
        ValueAnimator animator = new ValueAnimator();
        // 切换展开/收起状态
        dragManager.expanded = !dragManager.expanded;
        if (dragManager.expanded) {
            animator.setIntValues(cardHeight, expandedHeight);
        } else {
            animator.setIntValues(expandedHeight, cardHeight);
        }
        // The listener is read back from the singleton. After onDestroy cleared it, the animator
        // runs without resizing the card.
        ValueAnimator.AnimatorUpdateListener listener = dragManager.updateListener;
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }
}
