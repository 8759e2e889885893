/*
 * Runs the home screen: a map with a marker for the selected circle member and markers for the
 * others, a horizontal member strip, and a hint bar for SOS, network and location problems.
 * loadCircleData pulls the circle from the CircleDataManager singleton, puts the signed-in user
 * first, picks a selected index and calls locateSelectedMember. For the self entry, that method
 * reads the device location. For another member, it sends a locate request message, and the reply
 * comes back through the event bus into getEvent. Both paths end in showUserOnMap, which
 * rate-limits redraws, draws markers once avatars load, and refreshes the hint bar through
 * updateHintBar and setHintState. Visitor accounts get no member list and draw a single self
 * marker through drawMarker instead.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickUtils;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.activity.FirstCreateFenceActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HomeCircleUserRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.HomeSpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.MapCameraUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.InviteCallback;
import com.jaldalix.life360.locationtracker.findmykids.AvatarBitmapBuilder;
import com.jaldalix.life360.locationtracker.findmykids.LocateTimerListener;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentHomePageBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemCheckedFriendsLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.LayoutMapMarkerViewBinding;
import com.jaldalix.life360.locationtracker.findmykids.RefreshTimerListener;
import com.jaldalix.life360.locationtracker.findmykids.FcmSender;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.UserListCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import io.reactivex.Observable;
import com.jaldalix.life360.locationtracker.findmykids.ImMessageHandler;
import com.jaldalix.life360.locationtracker.findmykids.ImMessageListener;
import com.google.android.gms.maps.model.Marker;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import io.reactivex.schedulers.Schedulers;
import com.jaldalix.life360.locationtracker.findmykids.MarkerCallback;
import com.jaldalix.life360.locationtracker.findmykids.LocationClient;
import com.jaldalix.life360.locationtracker.findmykids.CoordinateConverter;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ConsumerCallback;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.ChatMessageSender;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.google.android.gms.maps.GoogleMap;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldalix.life360.locationtracker.findmykids.ReverseGeocodeAdapter;
import com.jaldalix.life360.locationtracker.findmykids.AddressCallback;
import com.jaldalix.life360.locationtracker.findmykids.SendCallback;
import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ReverseGeocoder;
import com.jaldalix.life360.locationtracker.findmykids.UserListConsumer;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import com.jaldalix.life360.locationtracker.findmykids.CircleLoader;
import com.jaldalix.life360.locationtracker.findmykids.SosClearTask;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaldalix.life360.locationtracker.findmykids.MarkerViewManager;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the member strip's item-click listener and the map-ready callback. Its state is
 * held in public fields, and the helper callbacks built here (InviteCallback, MarkerCallback,
 * ImMessageHandler, the timer listeners) are each given this fragment.
 */
public class HomePageFragment extends BaseFragment implements AbsBaseRecyclerViewAdapter.OnItemClickListener, OnMapReadyCallback {
    public static final String TAG = HomePageFragment.class.getSimpleName();

    /**
     * Null until onMapReady delivers the map, so the map paths here check it for null before
     * drawing or clearing.
     */
    public GoogleMap mapPresenter;
    /**
     * These five fields remember exactly which listener objects this fragment installed into
     * CircleDataManager. onDestroy passes them to removeListeners so that only these are cleared.
     */
    private CircleDataManager.NetworkStateListener registeredNetworkStateListener;
    private CircleDataManager.ListChangeListener registeredListChangeListener;
    private CircleDataManager.ConnectionListener registeredConnectionListener;
    private CircleDataManager.CircleDataListener registeredCircleDataListener;
    private ImMessageListener registeredImMessageListener;
    /**
     * Rebuilt on each loadCircleData with the signed-in user at index 0 when found. It is handed
     * to adapter.setItems, and updateSelfLocation writes the device's fix into entry 0.
     */
    public List<CircleUserInfoBean> circleUsers;
    /**
     * The entry whose user id equals the stored "save_user_id"; it stays null when the circle has
     * no such entry.
     */
    public CircleUserInfoBean selfUser;
    public LocationManager locationManager;
    /**
     * Last result of fetchBestLocation. Its coordinates have already gone through
     * CoordinateConverter, and it is returned as-is while the five-second cache window is open.
     */
    public Location lastLocation;                                  //经纬度
    /**
     * Captured from CircleDataManager once in initView. An empty or null list sends the places
     * button to FirstCreateFenceActivity instead of PlacesActivity.
     */
    public List<FenceBean> fences;
    public CircleInfoBean circleInfo;
    /**
     * Read once in initView. When true, no adapter is created, item clicks return at once, and
     * updateSelfLocation draws through drawMarker instead of the member list.
     */
    public boolean isVisitor;
    public HomeCircleUserRecyclerViewAdapter adapter;                      //设置适配器
    /**
     * One-shot 60-second animator, rebuilt on every loadCircleData and cancelled in getEvent once
     * the selected member's location reply has been applied.
     */
    public ValueAnimator refreshTimer;
    /**
     * Repeating 30-second animator, rebuilt on every loadCircleData. It drives
     * LocateTimerListener, which receives this fragment.
     */
    public ValueAnimator locateTimer;

    /**
     * Last state handed to setHintState. The hint button treats 1 as "clear SOS" and any other
     * value as a request for location access.
     */
    public int sosState;
    /**
     * Compared with the loaded circle's id in loadCircleData. A change, or the first load,
     * re-enables the initial camera move.
     */
    public String circleId;                                        //圈子id
    /**
     * Marker of the checked member, added in showUserOnMap. Its tag holds the member bean, which
     * the ten-second redraw guard and the geocode callbacks compare against.
     */
    public Marker selectedMarker;
    /**
     * Alpha animation on the SOS mask. Only one runs at a time because startBlink cancels any
     * earlier one.
     */
    public ObjectAnimator blinkAnimator;                           //创建动画
    public boolean pendingRefresh = false;                         //正在刷新
    /**
     * Cleared in onResume and set in onPause. Being volatile, a write here is seen by readers on
     * other threads.
     */
    public volatile boolean paused = false;                        //停止
    /**
     * Time of the last uploadLocation call. fetchBestLocation uploads at most once per 30 seconds.
     */
    public long lastLocateTime = 0;                                //最后一次发送是时间
    /**
     * Time of the last provider read that returned a fix. It starts fetchBestLocation's
     * five-second cache window.
     */
    public long lastLocationTime = 0;                              //最后一次是时间
    /**
     * When true, the next main-marker draw moves the camera, then clears the flag so later redraws
     * leave the camera where the user put it.
     */
    public boolean firstFocus = true;                              //第一次标记在中心
    /**
     * Time of the last main-marker draw. Setting it to -1 defeats the ten-second guard: with now =
     * 1,000,000 ms, now - (-1) = 1,000,001, which is not under 10,000.
     */
    public long lastMarkerTime = -1;
    /**
     * Adapter position of the checked member; position 0 is the signed-in user.
     */
    public int selectedIndex = 0;
    /**
     * Set by list taps. It makes the next focused camera move keep the current zoom instead of
     * jumping to 15.
     */
    public boolean pendingZoom = false;                            //重新调整镜头上下文
    public FragmentHomePageBinding binding;

    @Override
    public void onItemClick(int position) {
        // Visitors never have an adapter, and a negative position is RecyclerView's "no position",
        // so both return before items are indexed.
        if (isVisitor) {
            return;
        }
        if (position < 0) {
            return;
        }
        // Assumes position is within adapter.items. The view type then chooses between the invite
        // entry (1) and a member card (0).
        CircleUserInfoBean circleUserInfoBean = adapter.items.get(position);

        if (circleUserInfoBean.getViewType() == 1) {
            //邀请朋友
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (!AppUtils.isActionBlocked(getActivity())) {
                Analytics.logEventWithValue("main_page_click", "invite_member");
                // The circle id comes from the preference "home_select_circle_id", not from the
                // circleId field, so the invite goes to the circle stored in preferences.
                String circleId = SpUtils.getString(getActivity(), "home_select_circle_id", "");
                FragmentActivity activity = getActivity();
                ApiRequest apiRequest = new ApiRequest();
                // InviteCallback receives both this fragment and the activity, and ApiRequest
                // reports its result to that callback.
                apiRequest.callback = new InviteCallback(this, activity);
                apiRequest.requestInvite(activity, circleId);
            }
        } else if (circleUserInfoBean.getViewType() == 0) {
            //点击列表中的某人
            firstFocus = true;
            pendingZoom = true;
            selectedIndex = position;
            // Sends the locate request (another member) or re-reads the device fix (self), then
            // redraws.
            locateSelectedMember();

        }
    }

    @Override
    public ConstraintLayout createRootView() {
        // Binds the layout by hand. Each required view is looked up in turn, and the first one
        // missing ends in a NullPointerException naming its resource id.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_home_page, null, false);
        // missingId is set before each lookup, so whichever break fires, the exception reports the
        // id that failed.
        int missingId = R.id.cl_bottom_mask;
        // Any break out of bindRoot skips past the binding construction to the throw at the end of
        // the method.
        bindRoot:
        {
            ConstraintLayout clBottomMask = (ConstraintLayout) inflate.findViewById(R.id.cl_bottom_mask);
            if (clBottomMask == null) {
                break bindRoot;
            }
            missingId = R.id.cl_hint;
            ConstraintLayout clHint = (ConstraintLayout) inflate.findViewById(R.id.cl_hint);
            if (clHint == null) {
                break bindRoot;
            }
            missingId = R.id.cl_sos_mask;
            ConstraintLayout clSosMask = (ConstraintLayout) inflate.findViewById(R.id.cl_sos_mask);
            if (clSosMask == null) {
                break bindRoot;
            }
            missingId = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) inflate.findViewById(R.id.cl_title);
            if (clTitle == null) {
                break bindRoot;
            }
            missingId = R.id.cl_visitor;
            View clVisitor = inflate.findViewById(R.id.cl_visitor);
            if (clVisitor == null) {
                break bindRoot;
            }
            // The visitor include has its own tracker and label. A missing child there is reported
            // through clVisitor's resources by the throw after bindVisitor.
            int visitorMissingId = R.id.circleTextImageView;
            bindVisitor:
            {
                CircleTextImageView circleTextImageView = (CircleTextImageView) clVisitor.findViewById(R.id.circleTextImageView);
                if (circleTextImageView == null) {
                    break bindVisitor;
                }
                // The include's root is cast to ConstraintLayout and passed in two constructor
                // positions of the nested binding.
                ConstraintLayout visitorRoot = (ConstraintLayout) clVisitor;
                visitorMissingId = R.id.iv_bg;
                ImageView ivBg = (ImageView) clVisitor.findViewById(R.id.iv_bg);
                if (ivBg == null) {
                    break bindVisitor;
                }
                visitorMissingId = R.id.iv_vip_icon;
                ImageView ivVipIcon = (ImageView) clVisitor.findViewById(R.id.iv_vip_icon);
                if (ivVipIcon == null) {
                    break bindVisitor;
                }
                ItemCheckedFriendsLayoutBinding visitorBinding = new ItemCheckedFriendsLayoutBinding(visitorRoot,
                        circleTextImageView, visitorRoot, ivBg, ivVipIcon);
                // Once the nested binding exists, the remaining lookups break out of bindRoot, so
                // their failures are reported as outer-layout ids.
                missingId = R.id.group_places;
                Group groupPlaces = (Group) inflate.findViewById(R.id.group_places);
                if (groupPlaces == null) {
                    break bindRoot;
                }
                missingId = R.id.group_visitor;
                Group groupVisitor = (Group) inflate.findViewById(R.id.group_visitor);
                if (groupVisitor == null) {
                    break bindRoot;
                }
                missingId = R.id.iv_four_mask;
                ImageView ivFourMask = (ImageView) inflate.findViewById(R.id.iv_four_mask);
                if (ivFourMask == null) {
                    break bindRoot;
                }
                missingId = R.id.iv_hint_icon;
                ImageView ivHintIcon = (ImageView) inflate.findViewById(R.id.iv_hint_icon);
                if (ivHintIcon == null) {
                    break bindRoot;
                }
                missingId = R.id.iv_places;
                ImageView ivPlaces = (ImageView) inflate.findViewById(R.id.iv_places);
                if (ivPlaces == null) {
                    break bindRoot;
                }
                missingId = R.id.iv_places_bg;
                ImageView ivPlacesBg = (ImageView) inflate.findViewById(R.id.iv_places_bg);
                if (ivPlacesBg == null) {
                    break bindRoot;
                }
                missingId = R.id.iv_visitor_share_code;
                ImageView ivVisitorShareCode = (ImageView) inflate.findViewById(R.id.iv_visitor_share_code);
                if (ivVisitorShareCode == null) {
                    break bindRoot;
                }
                missingId = R.id.rv_friends;
                RecyclerView rvFriends = (RecyclerView) inflate.findViewById(R.id.rv_friends);
                if (rvFriends == null) {
                    break bindRoot;
                }
                missingId = R.id.tv_hint_btn_text;
                TextView tvHintBtnText = (TextView) inflate.findViewById(R.id.tv_hint_btn_text);
                if (tvHintBtnText == null) {
                    break bindRoot;
                }
                missingId = R.id.tv_hint_content;
                TextView tvHintContent = (TextView) inflate.findViewById(R.id.tv_hint_content);
                if (tvHintContent == null) {
                    break bindRoot;
                }
                missingId = R.id.tv_places;
                TextView tvPlaces = (TextView) inflate.findViewById(R.id.tv_places);
                if (tvPlaces == null) {
                    break bindRoot;
                }
                // The inflated root must itself be a ConstraintLayout for this cast to succeed.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                // Sets the binding field before returning the root. initView, setHintState and
                // stopBlink all reach views through it.
                binding = new FragmentHomePageBinding(rootLayout, clBottomMask, clHint, clSosMask, clTitle,
                        visitorBinding, groupPlaces, groupVisitor, ivFourMask, ivHintIcon, ivPlaces, ivPlacesBg,
                        ivVisitorShareCode, rvFriends, tvHintBtnText, tvHintContent, tvPlaces);
                return rootLayout;
            }
            // Reached only by a break out of bindVisitor.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(clVisitor.getResources().getResourceName(visitorMissingId)));
        }
        // Reached only by a break out of bindRoot.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(missingId)));
    }

    //Here we get location and sos push
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage event) {
        // Delivered on the main thread by EventBus. Events whose type is not 65 are ignored, and
        // the payload is taken to be a JSON string.
        if (event.type != 65) {
            return;
        }
        String message = (String) event.data;
        Gson gson = new Gson();
        // Gson maps the JSON into DataBean; the code field then chooses the branch, and codes
        // other than 111, 112 and 113 do nothing.
        FcmMessageBean.MessageBean.DataBean data = gson.fromJson(message, FcmMessageBean.MessageBean.DataBean.class);
        switch (data.getCode()) {
            //Location push reply
            case "111":
                // 地理位置推送的回复
                int locationIndex = -1;

                // The reply's token names the member who answered; it is matched against each
                // member's stored token.
                String token = data.getToken();

                for (int i = 0; i < circleUsers.size(); i++) {
                    if (token.equals(circleUsers.get(i).getToken())) {
                        locationIndex = i;
                        // Battery, latitude and longitude arrive as text. Text that is not a
                        // number throws NumberFormatException out of this handler before any field
                        // is changed.
                        int battery = Integer.valueOf(data.getBattery());
                        double latitude = Double.valueOf(data.getLatitude());
                        double longitude = Double.valueOf(data.getLongitude());

                        // Any reply at all proves the member is reachable, so the disconnect flag
                        // is cleared whether or not a fix came with it.
                        circleUsers.get(locationIndex).setDisconnect(false);
                        // A 0 coordinate means "no fix" throughout this class, so a (0,0) reply
                        // keeps the member's previous position and time.
                        if (latitude != 0 && longitude != 0) {
                            circleUsers.get(locationIndex).setLatitude(latitude);
                            circleUsers.get(locationIndex).setLongitude(longitude);
                            circleUsers.get(locationIndex).setSubmitTime(data.getUploadTime());
                        }
                        circleUsers.get(locationIndex).setElectricity(battery);  //set电

                        // Statuses 1 to 3 each set exactly one of the three problem flags. Other
                        // non-empty values leave the flags as they were, and an empty status
                        // clears all three.
                        if (!TextUtils.isEmpty(data.getAlarmStatus())) {
                            int intStatus = Integer.valueOf(data.getAlarmStatus());
                            //1关闭位置共享 2未授予位置权限  3位置系统服务关闭
                            if (intStatus == 1) {
                                circleUsers.get(locationIndex).setCloseLocationSharing(true);
                                circleUsers.get(locationIndex).setNoLocationPermission(false);
                                circleUsers.get(locationIndex).setNoGpsPermission(false);
                            } else if (intStatus == 2) {
                                circleUsers.get(locationIndex).setCloseLocationSharing(false);
                                circleUsers.get(locationIndex).setNoLocationPermission(true);
                                circleUsers.get(locationIndex).setNoGpsPermission(false);
                            } else if (intStatus == 3) {
                                circleUsers.get(locationIndex).setCloseLocationSharing(false);
                                circleUsers.get(locationIndex).setNoLocationPermission(false);
                                circleUsers.get(locationIndex).setNoGpsPermission(true);
                            }
                            //更新时间
                            circleUsers.get(locationIndex).setSubmitTime(data.getUploadTime());
                        } else {
                            circleUsers.get(locationIndex).setCloseLocationSharing(false);
                            circleUsers.get(locationIndex).setNoLocationPermission(false);
                            circleUsers.get(locationIndex).setNoGpsPermission(false);
                        }
                        // Stops at the first matching token; later duplicates are not updated.
                        break;
                    }
                }

                // Update selected card IF it's the one who replied
                if (token.equals(adapter.getItem(selectedIndex).getToken())) {
                    if (!TextUtils.isEmpty(data.getAlarmStatus())) {
                        int intStatus = Integer.valueOf(data.getAlarmStatus());
                        //1关闭位置共享 2未授予位置权限  3位置系统服务关闭
                        if (intStatus == 1) {
                            Analytics.logEventWithValue("locate_circle_member_location_fail", "no_location_sharing");
                        } else if (intStatus == 2) {
                            Analytics.logEventWithValue("locate_circle_member_location_fail", "no_location_permission");
                        } else if (intStatus == 3) {
                            Analytics.logEventWithValue("locate_circle_member_location_fail", "no_gps_permission");
                        }
                    } else {//打点的时候
                        // With no alarm status, success means both coordinates are non-zero. For
                        // example, (0, 0) logs the "0_0" failure value.
                        double latitude = Double.valueOf(data.getLatitude());
                        double longitude = Double.valueOf(data.getLongitude());
                        if (latitude != 0 && longitude != 0) {
                            Analytics.logEvent("locate_circle_member_location_success");
                        } else {
                            Analytics.logEventWithValue("locate_circle_member_location_fail", "0_0");
                        }
                    }
                    // Close timer
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                    }
                    //上一次时间
                    lastMarkerTime = -1;
                    showUserOnMap(adapter.getItem(selectedIndex));
                }
                break;
            //SOS start push reply
            case "112":
                // SOS start 推送的回复
                List<CircleUserInfoBean> items = adapter.items;
                int startUserIndex = -1;
                //寻找发送sos的用户ID
                for (int i = 0; i < items.size(); i++) {
                    CircleUserInfoBean circleUserInfoBean = items.get(i);
                    if (data.getUserId().equals(circleUserInfoBean.getUserId()) && data.getCircleId().equals(circleInfo
                            .getCircleId())) {
                        startUserIndex = i;
                        //according to userId get sos user
                        circleUserInfoBean.setSos(true);
                        break;
                    }
                }
                // The blink starts and the list is refreshed only when the sender was found in
                // this circle.
                if (startUserIndex != -1) {
                    //Blink red gps image
                    startBlink(binding.clSosMask);

                    adapter.setItems(items);
                }

                // Whether or not anyone matched, the selected member is re-located and redrawn
                // without waiting out the ten-second guard.
                lastMarkerTime = -1;
                locateSelectedMember();
                break;
            //SOS end push reply
            case "113":
                // SOS end 推送的回复

                List<CircleUserInfoBean> items2 = adapter.items;
                int endUserIndex = -1;

                //寻找发送sos的用户ID
                for (int i = 0; i < items2.size(); i++) {
                    CircleUserInfoBean circleUserInfoBean = items2.get(i);
                    if (circleUserInfoBean.getUserId().equals(data.getUserId()) && data.getCircleId().equals(circleInfo
                            .getCircleId())) {
                        endUserIndex = i;
                        //according to userId get sos user
                        circleUserInfoBean.setSos(false);
                        break;
                    }
                }
                if (endUserIndex != -1) {
                    //停止闪烁
                    stopBlink();
                    adapter.setItems(items2);
                }

                lastMarkerTime = -1;
                locateSelectedMember();
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Registers for EventBus events so getEvent starts receiving push replies; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        //沉浸式状态栏
        StatusBarUtils.setStatusBarPadding(getActivity(), binding.clTitle);

        //判断是否是访客账号
        isVisitor = AppUtils.isVisitor(getActivity());

        //创建位图视图
        MarkerViewManager markerViewManager = MarkerViewManager.getInstance();
        // The singleton MarkerViewManager keeps this activity context and, just below, the marker
        // layout's binding. drawMarker later resizes that one shared view and renders it to a
        // bitmap.
        markerViewManager.context = getActivity();
        View markerView = LayoutInflater.from(markerViewManager.context)
                .inflate(R.layout.layout_map_marker_view, null, false);
        // Same labelled-break binding as createRootView; a missing marker child skips to the throw
        // at the end of initView.
        int missingId = R.id.cl_battery;
        bindMarkerView:
        {
            ConstraintLayout clBattery = (ConstraintLayout) markerView.findViewById(R.id.cl_battery);
            if (clBattery == null) {
                break bindMarkerView;
            }
            missingId = R.id.cl_bubble;
            ConstraintLayout clBubble = (ConstraintLayout) markerView.findViewById(R.id.cl_bubble);
            if (clBubble == null) {
                break bindMarkerView;
            }
            missingId = R.id.iv_battery;
            ImageView ivBattery = (ImageView) markerView.findViewById(R.id.iv_battery);
            if (ivBattery == null) {
                break bindMarkerView;
            }
            missingId = R.id.iv_bubble;
            ImageView ivBubble = (ImageView) markerView.findViewById(R.id.iv_bubble);
            if (ivBubble == null) {
                break bindMarkerView;
            }
            missingId = R.id.iv_image;
            ImageView ivImage = (ImageView) markerView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break bindMarkerView;
            }
            missingId = R.id.iv_state;
            ImageView ivState = (ImageView) markerView.findViewById(R.id.iv_state);
            if (ivState == null) {
                break bindMarkerView;
            }
            missingId = R.id.tv_battery;
            TextView tvBattery = (TextView) markerView.findViewById(R.id.tv_battery);
            if (tvBattery == null) {
                break bindMarkerView;
            }
            markerViewManager.binding = new LayoutMapMarkerViewBinding((ConstraintLayout) markerView, clBattery,
                    clBubble, ivBattery, ivBubble, ivImage, ivState, tvBattery);

            // Visitors see the visitor group and no member strip. Members get the strip, its
            // adapter and the circle data load.
            if (isVisitor) {
                // 访客
                binding.groupVisitor.setVisibility(View.VISIBLE);
                binding.rvFriends.setVisibility(View.INVISIBLE);

                binding.clVisitor.circleTextImageView.setVisibility(View.GONE);
            } else {
                // 圈内

                binding.groupVisitor.setVisibility(View.INVISIBLE);
                binding.rvFriends.setVisibility(View.VISIBLE);

                //设置适配器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                // default vertical
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvFriends.setLayoutManager(linearLayoutManager);
                adapter = new HomeCircleUserRecyclerViewAdapter(getActivity());
                // Wiring the adapter's listener to this fragment routes taps to onItemClick.
                adapter.listener = this;
                HomeSpacesItemDecoration spacesItemDecoration = new HomeSpacesItemDecoration(DensityUtils.dpToPx(getActivity(), 11));
                binding.rvFriends.addItemDecoration(spacesItemDecoration);
                binding.rvFriends.setAdapter(adapter);

                // Runs only for members. Besides loading the circle, it installs the manager
                // listeners and starts both timers.
                loadCircleData();
            }

            fences = CircleDataManager.getInstance().fences;
            // The handler is given this fragment; the installed instance is remembered so
            // onDestroy removes only this one.
            CircleDataManager.getInstance().imMessageListener = new ImMessageHandler(this);
            registeredImMessageListener = CircleDataManager.getInstance().imMessageListener;


            //检测网络设置提示状态
            refreshConnectionState();
            return;
        }
        // Reached only when the marker layout lacks a required child.
        String resourceName = markerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onMapReady(GoogleMap mapPresenter) {
        // Stores the map before anything else, since the methods called below check it for null.
        this.mapPresenter = mapPresenter;

        this.mapPresenter.getUiSettings().setMapToolbarEnabled(false);

        //负载one time
        updateSelfLocation();

        LocationClient locationClient = new LocationClient(getActivity());
        // LocationClient becomes the map's location source.
        this.mapPresenter.setLocationSource(locationClient);
        // The camera-idle listener does nothing.
        GoogleMap.OnCameraIdleListener cameraListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
            }
        };
        this.mapPresenter.setOnCameraIdleListener(cameraListener);

        // Marker taps: visitors redraw the tapped marker through drawMarker with the battery row
        // hidden. Members select the member whose user id matches the marker's tag.
        this.mapPresenter.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean visitor = AppUtils.isVisitor(getActivity());
                if (visitor) {
                    CircleUserInfoBean circleUserInfoBean = (CircleUserInfoBean) marker.getTag();
                    if (circleUserInfoBean != null) {
                        circleUserInfoBean.getNickName();
                        //和我们自己的一样，但只是查看的来访者模式
                        drawMarker(circleUserInfoBean, false);
                    }
                } else {
                    //选择圈子用户的标记
                    CircleUserInfoBean circleUserInfoBean = (CircleUserInfoBean) marker.getTag();
                    // The tapped member's adapter position is found by user id; a missing tag or
                    // an unknown id leaves markerIndex at -1.
                    List<CircleUserInfoBean> items = adapter.items;
                    int markerIndex = -1;
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (circleUserInfoBean != null && circleUserInfoBean.getUserId().equals(items.get(i).getUserId())) {
                                markerIndex = i;
                                break;
                            }
                        }
                    }

                    if (markerIndex < 0) {
                        // Returning false lets the map run its default marker-tap behaviour.
                        return false;
                    }
                    // Center the card for the clicked marker
                    selectedIndex = markerIndex;
                    lastMarkerTime = -1;
                    locateSelectedMember();

                }

                // Returning true tells the map the tap was handled.
                return true;
            }
        });
    }

    @Override
    public void initData(View v, @Nullable Bundle savedInstanceState) {
        // 修改地图
        SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.google_map));
        // The layout must hold a SupportMapFragment under google_map, otherwise requireNonNull
        // throws. getMapAsync later calls onMapReady on this fragment.
        Objects.requireNonNull(mapFragment);
        SpUtils.checkMainThread("getMapAsync must be called on the main thread.");
        mapFragment.getMapAsync(this);
    }

    /**
     * 获取当前的电量。单位为：%
     * 如果要计算手机已用电量=100-currentBatteryLevel
     */
    public final int getBatteryLevel() {

        // API 21 and later read the percentage straight from BatteryManager. Older versions read
        // the sticky battery intent, and any exception, such as a detached fragment, gives 100.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager batteryManager = (BatteryManager) getActivity().getSystemService(Context.BATTERY_SERVICE);
                /**
                 * 可以获取电量百分比，范围为0～100
                 */
                int currentBatteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                return currentBatteryLevel;
            } else {
                Intent batteryIntent = new ContextWrapper(getActivity().getApplicationContext()).
                        registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                // Integer arithmetic truncates: level 33 and scale 70 give 3300 / 70 = 47.
                int currentBatteryLevel = batteryIntent.getIntExtra("level", -1) * 100 / batteryIntent.getIntExtra("scale", -1);

                int currentBatteryLevel2 = batteryIntent.getIntExtra("level", -1) * 100 / batteryIntent.getIntExtra("scale", -1);

                return currentBatteryLevel2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 100;
    }

    /**
     * 获取精度最高的最后已知位置
     *
     * @return 位置
     */
    public Location fetchBestLocation() {
        long currentTime = System.currentTimeMillis();

        // Throttle API calls to once every 5 seconds
        if (lastLocationTime > 0 && currentTime - lastLocationTime < 5000 && lastLocation != null) {
            return lastLocation;
        }

        try {
            Activity activity = getActivity();
            if (activity != null) {
                locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

                if (locationManager != null) {
                    Location bestResult = null;
                    // Only enabled providers are asked, each for its last known fix; none of them
                    // starts a fresh location request.
                    List<String> matchingProviders = locationManager.getProviders(true);
                    for (String provider : matchingProviders) {
                        // Without either location permission, a toast is shown for each provider.
                        // getLastKnownLocation then throws SecurityException, and the catch turns
                        // that into a null result.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(getActivity(), R.string.please_turn_on_location_permission, Toast.LENGTH_SHORT).show();
                        }
                        Location location = locationManager.getLastKnownLocation(provider);

                        if (location == null) {
                            continue;
                        }

                        // set lastLocationTime before returning
                        lastLocationTime = currentTime;

                        // Lower getAccuracy is a smaller error radius in metres, so a 12 m fix
                        // replaces a 30 m one.
                        if (bestResult == null || location.getAccuracy() < bestResult.getAccuracy()) {
                            bestResult = location;
                        }
                    }

                    if (bestResult != null) {
                        //坐标转化
                        double[] doubles = CoordinateConverter.convert(bestResult.getLatitude(), bestResult.getLongitude());
                        bestResult.setLatitude(doubles[0]);
                        bestResult.setLongitude(doubles[1]);

                        //一次性位置调用 30 秒后打点
                        long currentTimeMillis = System.currentTimeMillis();
                        // Uploads at most once every 30 seconds. With lastLocateTime still 0, the
                        // first fix always uploads.
                        if (currentTimeMillis - lastLocateTime >= 30 * 1000) {
                            lastLocateTime = currentTimeMillis;
                            //发送打点信息
                            TimeUtils.uploadLocation(getActivity(), doubles[0], doubles[1], getBatteryLevel());
                        }

                    }
                    // Null when no enabled provider had a fix.
                    return bestResult;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Also null when there is no activity, no LocationManager, or an exception was thrown.
        return null;
    }

    public void updateSelfLocation() {
        // Does nothing unless the location permission is granted and the location service is on.
        if (!LoginUtils.hasLocationPermission(getActivity())) {

        } else if (!AppUtils.isLocationServiceEnabled(getActivity())) {

        } else {
            lastLocation = fetchBestLocation();
            if (lastLocation != null) {
                // Visitors have no member list, so a temporary "me" bean is built and drawn with
                // the battery row hidden.
                if (isVisitor) {
                    CircleUserInfoBean circleUserInfoBean = new CircleUserInfoBean();
                    //mine
                    circleUserInfoBean.setNickName(getResources().getString(R.string.me));
                    circleUserInfoBean.setLatitude(lastLocation.getLatitude());
                    circleUserInfoBean.setLongitude(lastLocation.getLongitude());
                    String currentTime = TimeUtils.formatTime(AppUtils.getCurrentTime());
                    circleUserInfoBean.setSubmitTime(currentTime);
                    //获取电池
                    circleUserInfoBean.setElectricity(getBatteryLevel());

                    drawMarker(circleUserInfoBean, false);
                } else {

                    // Members update the self entry at index 0, but redraw only while self is the
                    // selected card.
                    if (circleUsers != null && circleUsers.size() > 0) {
                        circleUsers.get(0).setCloseLocationSharing(false);
                        circleUsers.get(0).setNoLocationPermission(false);
                        circleUsers.get(0).setNoGpsPermission(false);

                        //获取电池
                        circleUsers.get(0).setElectricity(getBatteryLevel());
                        circleUsers.get(0).setLatitude(lastLocation.getLatitude());
                        circleUsers.get(0).setLongitude(lastLocation.getLongitude());

                        String currentTime = TimeUtils.formatTime(AppUtils.getCurrentTime());
                        circleUsers.get(0).setSubmitTime(currentTime);


                        if (selectedIndex == 0) {
                            showUserOnMap(circleUsers.get(0));
                        }
                    }
                }
            }
        }

    }

    public final void locateSelectedMember() {
        // A null adapter means visitor mode, which has no member list to locate from.
        if (adapter == null) return;

        CircleUserInfoBean userInfoBean = adapter.getItem(selectedIndex);
        // Any index other than 0 is another member, whose position must be requested over a push
        // message. The answer is handled as code 111 in getEvent.
        if (selectedIndex != 0) {
            //其他用户
            //发送定位消息
            Analytics.logEvent("locate_circle_member_location");

            FragmentActivity activity = getActivity();
            String userToken = userInfoBean.getToken();
            String circleId = userInfoBean.getCircleId();
            FcmMessageBean messageBean = ChatMessageSender.createMessage(activity);
            // The request carries code "110", this device's own saved token, and the member's
            // circle id, and is addressed to the member's token.
            FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createData("110");
            //  获取token
            String token = SpUtils.getString(activity, "save_token", "");
            dataBean.setToken(token);

            dataBean.setCircleId(circleId);
            messageBean.getMessage().setData(dataBean);
            messageBean.getMessage().setToken(userToken);

            FcmSender fcmSender = new FcmSender();
            fcmSender.sendCallback = new SendCallback();
            // SendCallback receives the send result.
            fcmSender.send(activity, messageBean);

            //mine
            if (!AppUtils.isNetworkConnected(getActivity())) {
                Analytics.logEventWithValue("locate_circle_member_location_fail", "network_error_mine");
            }
        } else {
            //自己 调用地理位置
            if (!LoginUtils.hasLocationPermission(getActivity())) {
                userInfoBean.setCloseLocationSharing(false);
                userInfoBean.setNoLocationPermission(true);
                userInfoBean.setNoGpsPermission(false);
            } else if (!AppUtils.isLocationServiceEnabled(getActivity())) {
                userInfoBean.setCloseLocationSharing(false);
                userInfoBean.setNoLocationPermission(false);
                userInfoBean.setNoGpsPermission(true);
            } else {
                userInfoBean.setCloseLocationSharing(false);
                userInfoBean.setNoLocationPermission(false);
                userInfoBean.setNoGpsPermission(false);



                //获取电池
                userInfoBean.setElectricity(getBatteryLevel());
                // Obtain self location

                Location location = fetchBestLocation();

                if (location != null) {
                    userInfoBean.setLatitude(location.getLatitude());
                    userInfoBean.setLongitude(location.getLongitude());

                    String currentTime = TimeUtils.formatTime(AppUtils.getCurrentTime());
                    userInfoBean.setSubmitTime(currentTime);
                }
            }
        }
        // Exactly one card stays checked. showUserOnMap's avatar callback draws the main marker
        // only for a checked bean.
        List<CircleUserInfoBean> circleUserInfoBeans = adapter.items;
        for (int i = 0; i < circleUserInfoBeans.size(); i++) {
            circleUserInfoBeans.get(i).setChecked(false);
        }
        circleUserInfoBeans.get(selectedIndex).setChecked(true);
        adapter.notifyDataSetChanged();

        // Both coordinates must be non-zero to draw. For example, (0, 12.5) clears the map and
        // lets the hint bar explain the missing fix.
        if (userInfoBean.getLatitude() != 0 && userInfoBean.getLongitude() != 0) {
            showUserOnMap(userInfoBean);
        } else {
            if (mapPresenter != null)
                mapPresenter.clear();  //清除地图上的一切

            updateHintBar();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and cancels the timers and blink so none of them calls back
        // into a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (locateTimer != null) {
            locateTimer.cancel();
            locateTimer = null;
        }

        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
        }

        // Only the listeners that are still this fragment's are cleared: the next fragment may
        // already have registered its own.
        CircleDataManager.getInstance().removeListeners(registeredNetworkStateListener, registeredListChangeListener,
                registeredConnectionListener, registeredCircleDataListener, registeredImMessageListener);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment as paused.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on resume. With no marker drawn yet, each resume with self selected re-reads the
        // device location, subject to the five-second cache.
        paused = false;

        // 已有标记时，只在自己缺少位置权限时刷新
        if (selectedMarker != null) {
            // A missing adapter or empty list also ends the resume here when a marker is already
            // drawn.
            if (adapter == null || adapter.items.size() <= 0 || !adapter.getItem(0).isNoLocationPermission()) {
                return;
            }
        }
        if (selectedIndex == 0) {
            updateSelfLocation();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.cl_visitor, R.id.iv_places_bg, R.id.tv_hint_btn_text, R.id.iv_visitor_share_code})
    public void onViewClicked(View view) {
        // Dispatches by the clicked view id; these ids are listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.cl_visitor:
                // Visitors tap their own card to re-read and redraw their location.
                updateSelfLocation();
                break;
            case R.id.iv_places_bg:
                //地址
                boolean vip = AppUtils.isActionBlocked(getActivity());
                if (!vip) {
                    Analytics.logEventWithValue("place_alert_entrance_click", "tab_home");
                    Analytics.logEventWithValue("main_page_click", "place_alert");
                    // No loaded circle means no places screen.
                    if (circleInfo == null) return;
                    // Admin status comes from the signed-in user's own entry and its circle user
                    // type; it stays false if that entry is not found.
                    String userId = SpUtils.getString(getActivity(), "save_user_id", "");
                    boolean isAdmin = false;
                    if (circleUsers != null && circleUsers.size() > 0) {
                        for (int i = 0; i < circleUsers.size(); i++) {
                            if (circleUsers.get(i).getUserId().equals(userId)) {
                                isAdmin = AppUtils.isCircleAdmin(circleUsers.get(i).getCircleUserType());
                                break;
                            }
                        }
                    }
                    Intent intent;
                    // A non-empty fence list opens PlacesActivity with the list attached; the cast
                    // requires it to be an ArrayList instance at runtime.
                    if (fences != null && fences.size() > 0) {
                        //地址列表
                        intent = new Intent(getActivity(), PlacesActivity.class);
                        intent.putExtra("circleId", circleInfo.getCircleId());
                        intent.putExtra("circleName", circleInfo.getCircleName());
                        intent.putExtra("isCircleAdmin", isAdmin);
                        //circleInfoBean
                        intent.putExtra("circleInfoBean", circleInfo);
                        //fenceList
                        intent.putExtra("fenceList", (ArrayList) fences);
                        ActivityNavigator.startActivity(getActivity(), intent, false, AdConfig.PLACES);
                    } else {
                        //第一次创建地址
                        intent = new Intent(getActivity(), FirstCreateFenceActivity.class);
                        intent.putExtra("circleId", circleInfo.getCircleId());
                        intent.putExtra("circleName", circleInfo.getCircleName());
                        intent.putExtra("isCircleAdmin", isAdmin);
                        //circleInfoBean
                        intent.putExtra("circleInfoBean", circleInfo);
                        //跳转Activity
                        ActivityNavigator.startActivity(getActivity(), intent, false, AdConfig.PLACES);
                    }
                }
                break;
            case R.id.iv_visitor_share_code:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                boolean vip2 = AppUtils.isActionBlocked(getActivity());
                if (!vip2) {
                    String circleId = SpUtils.getString(getActivity(), "home_select_circle_id", "");
                    // Assumes the host is MainActivity, which shows a loading indicator while the
                    // invite request runs.
                    MainActivity actvity = (MainActivity) getActivity();
                    if (actvity != null) {
                        actvity.showLoading();
                    }

                    FragmentActivity inviteActivity = getActivity();
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.callback = new InviteCallback(this, inviteActivity);
                    apiRequest.requestInvite(inviteActivity, circleId);
                }

                break;
            case R.id.tv_hint_btn_text:
                // Turn off notifications
                if (sosState == 1) {
                    //取消sos状态
                    adapter.getItem(selectedIndex).setSos(false);
                    // Clearing the flag first makes updateHintBar compute the next hint without
                    // the SOS.
                    updateHintBar();

                    //get self
                    String userId = SpUtils.getString(getActivity(), "save_user_id", "");
                    CircleUserInfoBean circleUserInfoBean = adapter.getItem(selectedIndex);
                    //Clear sos state
                    ConsumerCallback<Object> consumerCallback = new ConsumerCallback<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                        }
                    };
                    SosClearTask sosClearTask = new SosClearTask(getActivity(), circleUserInfoBean.getUserId(), userId,
                            circleInfo.getCircleId());
                    // The SOS-clear task runs on the IO scheduler and delivers on the main thread,
                    // where the consumer ignores the result.
                    Observable.create(sosClearTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                            (consumerCallback);

                    // lastMarkerTime is not reset here, so this redraw is skipped if the same
                    // member was drawn within the last ten seconds.
                    showUserOnMap(adapter.getItem(selectedIndex));

                    stopBlink();
                    adapter.setItems(adapter.items);
                } else {
                    MainActivity activity = (MainActivity) getActivity();
                    activity.requestLocationAccess();
                }
                break;
        }
    }

    /**
     * 注册网络状态的侦听器以刷新连接文本
     */
    public final void refreshConnectionState() {
        // A detached fragment has no resources or activity to update.
        if (!isAdded()) return;
        boolean connected = CircleDataManager.getInstance().connected;

        // Each call replaces the manager's network listener with a new one that calls this method
        // again, and remembers it for onDestroy.
        CircleDataManager.getInstance().networkStateListener = new CircleDataManager.NetworkStateListener() {
            @Override
            public void onStateChanged() {
                refreshConnectionState();
            }
        };
        registeredNetworkStateListener = CircleDataManager.getInstance().networkStateListener;

        if (connected) {

            // The hint views may not be bound yet, and both branches need them.
            if (binding == null || binding.clHint == null) {
                return;
            }
            updateHintBar();

            if (adapter != null) {
                List items = adapter.items;
                if (items != null && items.size() > 0) {
                    //自己
                    ((CircleUserInfoBean) adapter.getItem(0)).setDisconnect(false);
                    adapter.notifyItemChanged(0);
                    if (selectedIndex == 0) {
                        showUserOnMap(((CircleUserInfoBean) adapter.getItem(0)));
                    }
                }
            }

        } else {
            //断开连接时，没有定位

            if (binding == null || binding.clHint == null) {
                return;
            }

            updateHintBar();
            if (adapter != null) {
                List items = adapter.items;
                if (items != null && items.size() > 0) {
                    //自己
                    ((CircleUserInfoBean) adapter.getItem(0)).setDisconnect(true);
                    adapter.notifyItemChanged(0);
                    if (selectedIndex == 0) {
                        showUserOnMap(((CircleUserInfoBean) adapter.getItem(0)));
                    }
                }
            }
        }
    }

    public void loadCircleData() {
        // A detached fragment cannot read resources or start work.
        if (!isAdded()) return;
        // Installs manager listeners and remembers them for onDestroy. Only the circle-data
        // listener reacts, by running this method again.
        CircleDataManager.getInstance().listChangeListener = new CircleDataManager.ListChangeListener() {
        };
        CircleDataManager.getInstance().connectionListener = new CircleDataManager.ConnectionListener() {
        };
        CircleDataManager.getInstance().circleDataListener = new CircleDataManager.CircleDataListener() {
            @Override
            public void onCircleDataChanged() {
                loadCircleData();
            }
        };
        registeredListChangeListener = CircleDataManager.getInstance().listChangeListener;
        registeredConnectionListener = CircleDataManager.getInstance().connectionListener;
        registeredCircleDataListener = CircleDataManager.getInstance().circleDataListener;
        CircleInfoBean newCircleInfo = CircleDataManager.getInstance().circleInfo;
        List<CircleUserInfoBean> allUser = CircleDataManager.getInstance().circleUsers;
        String pendingUser = CircleDataManager.getInstance().pendingUserId;

        // Without a circle or any members, nothing is rebuilt, and the previous list and timers
        // remain.
        if (newCircleInfo == null || allUser == null || allUser.size() <= 0) {
            return;
        }
        this.circleInfo = newCircleInfo;
        // 圈子切换后重新定位镜头
        if (this.circleId == null) {
            this.circleId = circleInfo.getCircleId();
            firstFocus = true;
        } else if (this.circleId.equals(circleInfo.getCircleId())) {
            firstFocus = false;
        } else {
            this.circleId = circleInfo.getCircleId();
            firstFocus = true;
        }

        String userId = SpUtils.getString(MyApplication.getAppContext(), "save_user_id", "");
        // Others keep the manager's order and self is prepended. For example, [A, Me, B] becomes
        // [Me, A, B].
        circleUsers = new ArrayList<>();
        this.selfUser = null;
        for (int i = 0; i < allUser.size(); i++) {
            if (!allUser.get(i).getUserId().equals(userId)) {
                this.circleUsers.add(allUser.get(i));
            } else {
                this.selfUser = allUser.get(i);
            }
        }
        if (this.selfUser != null) {
            circleUsers.add(0, this.selfUser);
        }


        //如果来自推送的点击，选中该用户
        int defaultIndex = 0;
        // A member id left by a tapped push notification picks the default selection. It is
        // cleared afterwards so it applies only once.
        if (!TextUtils.isEmpty(pendingUser)) {
            //定位该用户pendingUser
            for (int i = 0; i < circleUsers.size(); i++) {
                if (circleUsers.get(i).getUserId().equals(pendingUser)) {
                    //use the index
                    defaultIndex = i;
                    break;
                }
            }
            CircleDataManager.getInstance().pendingUserId = null;
        }

        boolean circleSwitched = CircleDataManager.getInstance().circleSwitched;
        // After a circle switch the old selectedIndex is kept if still in range. For example, with
        // 3 members and an index of 4, the selection falls back to defaultIndex.
        if (CircleDataManager.getInstance().circleSwitched) {
            CircleDataManager.getInstance().circleSwitched = false;

            if (circleUsers.size() > selectedIndex) {
                circleUsers.get(selectedIndex).setChecked(true);
            } else {
                circleUsers.get(0).setChecked(true);
                this.selectedIndex = defaultIndex;
            }
        } else {
            circleUsers.get(0).setChecked(true);
            this.selectedIndex = defaultIndex;
        }


        //更新列表
        if (adapter != null) {
            // Visitors have no adapter.
            adapter.setItems(circleUsers);
        }

        // Forces the redraw below past the ten-second guard.
        lastMarkerTime = -1;

        locateSelectedMember();

        List<CircleUserInfoBean> finalAllUser = circleUsers;
        FragmentActivity activity1 = getActivity();
        UserListCallback userListCallback = new UserListCallback(this, finalAllUser);
        CircleLoader circleLoader = new CircleLoader(activity1);
        // CircleLoader runs on the IO scheduler. Its result reaches UserListCallback on the main
        // thread together with the list built here.
        Observable.create(circleLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new UserListConsumer(userListCallback));

        // The animated 1-30 values are not read here; only the listener's lifecycle events matter.
        // With INFINITE repeats, a repeat event comes every 30 seconds.
        if (locateTimer != null) {
            locateTimer.cancel();
        }

        locateTimer = new ValueAnimator();
        locateTimer.setIntValues(1, 30);
        locateTimer.addListener(new LocateTimerListener(this));
        locateTimer.setDuration(30000);
        locateTimer.setRepeatCount(ValueAnimator.INFINITE);
        locateTimer.start();

        // Only a running refresh timer is cancelled. The new one runs a single 60-second pass, and
        // getEvent cancels it early when the selected member replies.
        if (refreshTimer != null && refreshTimer.isRunning()) {
            refreshTimer.cancel();
        }
        refreshTimer = new ValueAnimator();
        refreshTimer.setIntValues(1, 60);
        refreshTimer.addListener(new RefreshTimerListener(this));
        refreshTimer.setDuration(60000);
        refreshTimer.start();
    }

    public final void showUserOnMap(CircleUserInfoBean userInfoBean) {
        //如果活动不见了，我们就不在这里
        if (getActivity() == null) return;

        // Ten-second guard: if the current marker already shows this member and lastMarkerTime =
        // 50,000 with now = 57,000, the gap of 7,000 returns early. A different member always
        // redraws.
        if (selectedMarker != null) {
            CircleUserInfoBean markerBean = (CircleUserInfoBean) selectedMarker.getTag();
            if (markerBean == null || markerBean.getUserId() == null || !markerBean.getUserId().equals(userInfoBean.getUserId())) {
                lastMarkerTime = System.currentTimeMillis();
            } else {
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastMarkerTime < 10000) {//10秒
                    return;
                }
                lastMarkerTime = System.currentTimeMillis();
            }
        } else {
            // With no marker yet, every call draws and starts the ten-second window.
            lastMarkerTime = System.currentTimeMillis();
        }

        //更新提示栏
        updateHintBar();

        //清除地图上的内容
        if (mapPresenter != null)
            mapPresenter.clear();

        //Stopping闪烁
        if (userInfoBean.isSos()) {
            // Drawing a member who is in SOS stops the blink.
            stopBlink();
        }

        //如果地图有效
        if (mapPresenter == null || userInfoBean.getLatitude() == 0 || userInfoBean.getLongitude() == 0) {
            // Either coordinate being zero leaves the map empty. The hint bar, already updated
            // above, shows why.
            if (mapPresenter != null)
                mapPresenter.clear();
        } else {
            // Avatar loading is asynchronous. The callback draws only if the bean is still checked
            // when it fires, so a member deselected meanwhile gets no main marker.
            MarkerViewManager.getInstance().loadAvatar(getActivity(), userInfoBean, new AvatarImageView.AvatarLoadCallback() {
                @Override
                public void onLoaded() {
                    if (userInfoBean.isChecked() && mapPresenter != null) {
                        // The shared marker view is filled for this member and rendered to a
                        // bitmap; that bitmap becomes the marker icon.
                        BitmapDescriptor icon = MapCameraUtils.fromBitmap(AppUtils.viewToBitmap(
                                MarkerViewManager.getInstance().createMarkerView(userInfoBean, false)));

                        //以正确的位置为锚
                        float[] anchorPos = MarkerViewManager.getAnchor();

                        //自定义覆盖物
                        selectedMarker = mapPresenter.addMarker(new MarkerOptions()
                                .position(new LatLng(userInfoBean.getLatitude(), userInfoBean.getLongitude()))
                                .icon(icon)
                                .anchor(anchorPos[0], anchorPos[1]));

                        // The bean is kept as the marker's tag for marker taps, the redraw guard
                        // and the geocode checks.
                        selectedMarker.setTag(userInfoBean);
                        // The camera moves once per focus request. A list tap keeps the current
                        // zoom, while a first load or circle switch uses zoom 15.
                        if (firstFocus) {
                            firstFocus = false;
                            if (pendingZoom) {
                                //获取当前缩放
                                float currrentZoom = mapPresenter.getCameraPosition().zoom;
                                //移动位置
                                LatLng target = new LatLng(userInfoBean.getLatitude(), userInfoBean.getLongitude());
                                mapPresenter.moveCamera(MapCameraUtils.newLatLngZoom(target, currrentZoom));

                                pendingZoom = false;
                            } else {
                                //编辑位置 - 飞去的地方
                                LatLng target = new LatLng(userInfoBean.getLatitude(), userInfoBean.getLongitude());
                                float zoom = 15f;
                                mapPresenter.moveCamera(MapCameraUtils.newLatLngZoom(target, zoom));
                            }
                        }

                        if (userInfoBean.isChecked()) {
                            if (userInfoBean.getLatitude() != 0 && userInfoBean.getLongitude() != 0) {

                                // Geocode results are applied only if the selected marker's tag
                                // still has the same coordinates. A failure or empty address
                                // stores text such as "51.5,-0.12".
                                ReverseGeocoder reverseGeocoder = new ReverseGeocoder();
                                reverseGeocoder.listener = new ReverseGeocoder.GeocodeListener() {
                                    @Override
                                    public void onFailure(double latitude, double longitude) {
                                        if (selectedMarker != null) {
                                            CircleUserInfoBean tag = (CircleUserInfoBean) selectedMarker.getTag();
                                            if (tag != null && tag.getLatitude() == latitude && tag.getLongitude() == longitude) {
                                                tag.setAddress(latitude + "," + longitude);
                                                selectedMarker.setTag(tag);

                                                hideMarkerInfo();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSuccess(double latitude, double longitude, String reverseAddress) {
                                        if (selectedMarker != null) {
                                            CircleUserInfoBean tag = (CircleUserInfoBean) selectedMarker.getTag();
                                            if (tag != null && tag.getLatitude() == latitude && tag.getLongitude() == longitude) {
                                                if (TextUtils.isEmpty(reverseAddress)) {
                                                    tag.setAddress(latitude + "," + longitude);
                                                } else {
                                                    tag.setAddress(reverseAddress);
                                                }
                                                selectedMarker.setTag(tag);

                                                hideMarkerInfo();
                                            }
                                        }
                                    }
                                };
                                reverseGeocoder.geocode(getActivity(), userInfoBean.getLatitude(), userInfoBean.getLongitude());
                            }
                            // Runs right away, without waiting for the geocode result.
                            hideMarkerInfo();
                        }
                    }
                }
            });
        }

        //其他成员的标记
        for (int i = 0; i < adapter.items.size(); i++) {
            CircleUserInfoBean bean1 = circleUsers.get(i);
            if (bean1.getUserId() != null && userInfoBean.getUserId() != null && !bean1.getUserId().equals(userInfoBean
                    .getUserId())) {

                if (mapPresenter != null && bean1.getLatitude() != 0 && bean1.getLongitude() != 0) {
                    MarkerViewManager.getInstance().loadAvatar(getActivity(), bean1, new MarkerCallback(this, bean1));
                }
            }
        }

    }

    public final void setHintState(int state, String hintText) {
        // The state is stored even when the views are not bound, so the hint button still reads
        // the latest state.
        sosState = state;

        if (binding == null || binding.clHint == null) {
            return;
        }
        // State 0 hides the bar; 1 is SOS with OK; 2 is no network with an icon and no button; 3
        // is a location problem with Allow; 4 is a member's location failure with no button. Other
        // values change nothing.
        if (state == 0) {
            binding.clHint.setVisibility(View.GONE);
        } else if (state == 1) {
            // SOS
            binding.clHint.setVisibility(View.VISIBLE);
            //bubble
            binding.clHint.setBackgroundResource(R.drawable.icon_home_suspension_green);
            //gps_image
            binding.ivHintIcon.setVisibility(View.GONE);
            //hint text
            binding.tvHintContent.setText(hintText);
            //btn text
            binding.tvHintBtnText.setVisibility(View.VISIBLE);
            binding.tvHintBtnText.setText(R.string.ok_c);
        } else if (state == 2) {
            //网络错误
            binding.clHint.setVisibility(View.VISIBLE);
            //气泡
            binding.clHint.setBackgroundResource(R.drawable.icon_home_suspension_red);
            //gps_image
            binding.ivHintIcon.setVisibility(View.VISIBLE);
            binding.ivHintIcon.setImageResource(R.mipmap.icon_no_network);
            //文本提示
            binding.tvHintContent.setText(hintText);
            //按钮文本
            binding.tvHintBtnText.setVisibility(View.GONE);
        } else if (state == 3) {
            // 没有权限
            binding.clHint.setVisibility(View.VISIBLE);
            //气泡
            binding.clHint.setBackgroundResource(R.drawable.icon_home_suspension_green);
            //gps_image
            binding.ivHintIcon.setVisibility(View.GONE);
            //提示文本
            binding.tvHintContent.setText(hintText);
            //按钮文本
            binding.tvHintBtnText.setVisibility(View.VISIBLE);
            binding.tvHintBtnText.setText(R.string.allow);
        } else if (state == 4) {
            // 不是sos - 但有问题
            binding.clHint.setVisibility(View.VISIBLE);
            //气泡
            binding.clHint.setBackgroundResource(R.drawable.icon_home_suspension_gray);
            //gps_image
            binding.ivHintIcon.setVisibility(View.GONE);
            //提示文本
            binding.tvHintContent.setText(hintText);
            //按钮文本
            binding.tvHintBtnText.setVisibility(View.GONE);
        }
    }

    public final void updateHintBar() {
        // Order of checks: SOS first, then no network while self is selected, then having a fix,
        // then self permission and location service, and finally the other-member failure.
        boolean isConnected = CircleDataManager.getInstance().connected;

        if (adapter != null) {
            List items = adapter.items;
            if (items != null && items.size() > 0) {
                CircleUserInfoBean userInfoBean = adapter.getItem(selectedIndex);
                if (userInfoBean != null) {
                    if (userInfoBean.isSos()) {
                        // English text adds a possessive "'s" after the nickname; other languages
                        // use plain spacing.
                        if (AppUtils.isEnglish(getActivity())) {
                            setHintState(1, getString(R.string.turn_off) + " " + userInfoBean.getNickName() + "'s" + " "
                                    + getString(R.string.sos_notifications));
                        } else {
                            setHintState(1, getString(R.string.turn_off) + " " + userInfoBean.getNickName() + " " + getString(R
                                    .string.sos_notifications));
                        }
                    } else {
                        if (!isConnected && selectedIndex == 0) {
                            setHintState(2, getString(R.string.no_network_please_check_your_network_connection));
                        } else {
                            // Here one non-zero coordinate counts as a fix. For example, (0, 12.5)
                            // hides the bar even though showUserOnMap would not draw it.
                            if (userInfoBean.getLatitude() != 0 || userInfoBean.getLongitude() != 0) {
                                setHintState(0, "");
                            } else {
                                if (selectedIndex == 0) {
                                    //自己 - 先检查位置权限
                                    if (!LoginUtils.hasLocationPermission(getActivity())) {
                                        setHintState(3, getString(R.string.please_allow_location_permission));
                                    } else {
                                        //GPS权限/GPS启用
                                        if (!AppUtils.isLocationServiceEnabled(getActivity())) {
                                            setHintState(3, getString(R.string.please_turn_on_gps_or_location_information_permission));
                                        } else {
                                            setHintState(0, "");
                                        }
                                    }
                                } else {//其他用户
                                    //成员数据统计
                                    Analytics.logEventWithValue("main_page_member_error", "no_location_information");
                                    setHintState(4, getString(R.string.failed_to_get) + " " + userInfoBean.getNickName() + " " +
                                            getString(R.string.location_please_try_again_later));
                                }
                            }
                        }
                    }
                }
                // The list case ends here; the code below serves a missing adapter or empty list,
                // as in visitor mode.
                return;
            }
        }

        if (!isConnected && selectedIndex == 0) {
            setHintState(2, getString(R.string.no_network_please_check_your_network_connection));
        } else {
            setHintState(0, "");
        }
    }

    //隐藏Marker信息
    public final void hideMarkerInfo() {
        if (selectedMarker != null) {
            // Hides the selected marker's info window.
            selectedMarker.hideInfoWindow();
        }
    }

    public final void drawMarker(CircleUserInfoBean userInfoBean, boolean isLocate) {//来自来访者模式的主按钮点击

        // Before onMapReady there is no map to draw on.
        if (mapPresenter == null) return;


        // Clears the map, so only this one marker remains.
        mapPresenter.clear();


        MarkerViewManager markerViewManager = MarkerViewManager.getInstance();
        FragmentActivity activity = getActivity();
        //背景
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) markerViewManager.binding.ivBubble
                .getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(markerViewManager.context, 66);
        layoutParams.height = DensityUtils.dpToPx(markerViewManager.context, 74);
        markerViewManager.binding.ivBubble.setLayoutParams(layoutParams);
        //前景
        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) markerViewManager.binding.ivImage
                .getLayoutParams();
        layoutParams2.width = DensityUtils.dpToPx(markerViewManager.context, 57);
        layoutParams2.height = DensityUtils.dpToPx(markerViewManager.context, 57);
        layoutParams2.topMargin = DensityUtils.dpToPx(markerViewManager.context, 4);
        markerViewManager.binding.ivImage.setLayoutParams(layoutParams2);
        // sos miniImage
        ViewGroup.MarginLayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) markerViewManager.binding
                .ivState.getLayoutParams();
        layoutParams3.width = DensityUtils.dpToPx(markerViewManager.context, 12);
        layoutParams3.height = DensityUtils.dpToPx(markerViewManager.context, 12);
        layoutParams3.topMargin = DensityUtils.dpToPx(markerViewManager.context, 3);
        layoutParams3.rightMargin = DensityUtils.dpToPx(markerViewManager.context, 4);
        markerViewManager.binding.ivState.setLayoutParams(layoutParams3);
        // 电池
        ViewGroup.MarginLayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) markerViewManager.binding
                .ivBattery.getLayoutParams();
        layoutParams4.width = DensityUtils.dpToPx(markerViewManager.context, 19);
        layoutParams4.height = DensityUtils.dpToPx(markerViewManager.context, 19);
        markerViewManager.binding.ivBattery.setLayoutParams(layoutParams4);


        // TextView.setTextSize with a bare float is in sp, so this is 10 sp.
        markerViewManager.binding.tvBattery.setTextSize(10);


        //设置背景
        markerViewManager.binding.ivBubble.setImageResource(R.mipmap.icon_marker_checked);


        // isLocate chooses whether the battery row appears. Callers here pass false, so it is
        // hidden.
        if (isLocate) {
            markerViewManager.binding.clBattery.setVisibility(View.VISIBLE);
        } else {
            markerViewManager.binding.clBattery.setVisibility(View.GONE);
        }

        //默认的绘图
        int size = DensityUtils.dpToPx(activity, 49);
        Bitmap defaultBitmap = BitmapFactory.decodeResource(markerViewManager.context.getResources(), R.mipmap
                .icon_new_marker_default_avatar);
        int round = DensityUtils.dpToPx(activity, 0);



        AvatarBitmapBuilder builder = new AvatarBitmapBuilder();
        Bitmap avatarBitmap = builder.build(activity, size, round, 0, new Bitmap[]{defaultBitmap});
        markerViewManager.binding.ivImage.setImageBitmap(avatarBitmap);

        //气泡添加视图
        markerViewManager.markerView = markerViewManager.binding.getRoot();

        float[] anchorPos = MarkerViewManager.getAnchor();

        Bitmap markerViewBitmap = AppUtils.viewToBitmap(markerViewManager.markerView);
        BitmapDescriptor iconDescriptor = MapCameraUtils.fromBitmap(markerViewBitmap);
        // The marker is placed at the bean's coordinates. Unlike showUserOnMap, the camera below
        // always recentres at zoom 15.
        Marker marker = mapPresenter.addMarker(new MarkerOptions()
                .position(new LatLng(userInfoBean.getLatitude(), userInfoBean.getLongitude()))
                .icon(iconDescriptor)
                .anchor(anchorPos[0], anchorPos[1]));

        //移动到中心
        mapPresenter.moveCamera(MapCameraUtils.newLatLngZoom(new LatLng(userInfoBean.getLatitude(), userInfoBean.getLongitude
                ()), 15f));

        marker.setTag(userInfoBean);

        // With isLocate false, the address is geocoded and stored on the bean; a null address
        // keeps the old one.
        if (!isLocate) {
            marker.hideInfoWindow();
            //地址
            FragmentActivity activity1 = getActivity();
            double latitude = userInfoBean.getLatitude();
            double longitude = userInfoBean.getLongitude();
            AddressCallback addressCallback = new AddressCallback() {
                @Override
                public void onAddress(String address) {
                    if (address != null) {
                        userInfoBean.setAddress(address);
                    }
                    //把它藏起来
                    marker.hideInfoWindow();
                }
            };
            //geocoding
            ReverseGeocoder reverseGeocoder = new ReverseGeocoder();
            reverseGeocoder.listener = new ReverseGeocodeAdapter(addressCallback);
            reverseGeocoder.geocode(activity1, latitude, longitude);

        }
    }

    public void startBlink(View alertSign) {
        // The SOS mask is made visible before the animation starts, so it shows even while alpha
        // begins at 0.
        alertSign.setVisibility(View.VISIBLE);
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
        }
        // Alpha goes from 0 to 1 over 500 ms and then back in REVERSE mode, so one full blink
        // takes one second and repeats until cancelled.
        blinkAnimator = ObjectAnimator.ofFloat(alertSign, "alpha", 0f, 1f);
        blinkAnimator.addListener(new Animator.AnimatorListener() {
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
        blinkAnimator.setDuration(500); //时间间隔
        blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blinkAnimator.start();
    }

    public final void stopBlink() {
        // The mask is hidden only when an animator exists.
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            binding.clSosMask.setVisibility(View.GONE);
        }
    }

}
