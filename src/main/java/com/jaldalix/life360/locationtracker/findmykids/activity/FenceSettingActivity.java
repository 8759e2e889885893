/*
 * Lets the user create a new circular place alert or edit an existing one on a Google map, then
 * send it to the server. The mode depends on whether the launching intent carries a "fenceBean"
 * extra. The fence centre is always the map camera target. The overlay view stays fixed over the
 * map while moveFenceRadius converts the radius from meters to screen pixels on every camera move
 * and seek-bar change. The circle's members load through ApiRequester into refreshMembers, which
 * fills the adapter with per-member arrive and leave flags. saveFence reads the camera target,
 * name, icon, radius and those flags, signs the request and posts it to either the create or the
 * update endpoint.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.AddMemberCircleCallback;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequester;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.jaldalix.life360.locationtracker.findmykids.CircleMembersCallback;
import com.jaldalix.life360.locationtracker.findmykids.CommonUtil;
import com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog2;
import com.jaldalix.life360.locationtracker.findmykids.CoordinateConverter;
import com.jaldalix.life360.locationtracker.findmykids.CreateFenceCallback;
import com.jaldalix.life360.locationtracker.findmykids.CreateFenceResponseHandler;
import com.jaldalix.life360.locationtracker.findmykids.DisplayUtil;
import com.jaldalix.life360.locationtracker.findmykids.EventLogger;
import com.jaldalix.life360.locationtracker.findmykids.HttpPostRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldalix.life360.locationtracker.findmykids.MyLocationPermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.PageInterceptor;
import com.jaldalix.life360.locationtracker.findmykids.PageInterceptors;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.google.android.gms.maps.Projection;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SearchLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.SpUtil;
import com.jaldalix.life360.locationtracker.findmykids.UpdateFenceCallback;
import com.jaldalix.life360.locationtracker.findmykids.UpdateFenceResponseHandler;
import com.jaldalix.life360.locationtracker.findmykids.adapter.FenceMemberRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.FenceSpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateFenceRequestBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityFenceSettingsBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeFenceBottomHeadLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeFenceSettingBottomCardLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleFenceView;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own map-ready callback, seek-bar listener and member-action listener. googleMap is
 * null until the MapView delivers the map asynchronously, which is why every map access below
 * first checks for null.
 */
public class FenceSettingActivity  extends BaseActivity implements OnMapReadyCallback, MySeekBar.SeekBarProgressListener, FenceMemberRecyclerViewAdapter.MemberActionListener {
    /**
     * Assigned inside inflateBinding before the root view is returned, so every later method can
     * reach the views only through this object.
     */
    public  ActivityFenceSettingsBinding binding;
    /**
     * Set only in onMapReady; until then moveFenceRadius and saveFence return early because it is
     * null.
     */
    public GoogleMap googleMap;
    /**
     * Null until refreshMembers runs with a non-empty response. saveFence reads null as a failed
     * load and an empty list as a circle with no other members.
     */
    public List<CircleUserInfoBean> members;

    /**
     * Picks both the icon drawable and the default fence name through CommonUtil. onClick cycles
     * it through 0 to 5 and then wraps back to 0.
     */
    public int fenceIconType = 1;

    /**
     * True when the intent carries no "fenceBean" extra, decided once in init.
     */
    public boolean isCreateMode;
    public String circleId;
    public String circleName;
    /**
     * Fence radius in meters. The seek bar limits it to 50 to 950, and picking a searched address
     * resets it to 500.
     */
    public int radius = 500;
    /**
     * Read from the intent only in create mode, with 1 as the default. In refreshMembers a value
     * of 0 means every circle member is used unfiltered with both alerts switched on.
     */
    public int fenceType = 1;
    @Override
    public void onCreateMap(@Nullable Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
    }


    /**
     * Created in init. Its items are the list that onBackPressed compares against the stored
     * fence.
     */
    public FenceMemberRecyclerViewAdapter memberAdapter;

    public LatLng selectedLatLng;


    /**
     * Non-null exactly in edit mode. The edit-only code in refreshMembers, onMapReady and
     * saveFence reads it without a null check, relying on that rule.
     */
    public FenceBean fenceBean;
    public boolean hasInitialTarget;

    @Override
    public ConstraintLayout inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_fence_settings, null, false);
        int id;
        // The id of each lookup is stored in `id` before the search, so a failure leaves `id`
        // pointing at the view that was missing.
        CircleFenceView circleFenceView = view.findViewById(id = R.id.circleFenceView);
        if(circleFenceView != null){
            View clBottomCardView = view.findViewById(id = R.id.cl_bottom_card);
            if(clBottomCardView != null){
                ConstraintLayout clAddANewMember = clBottomCardView.findViewById(id = R.id.cl_add_a_new_member);
                if(clAddANewMember != null){
                    ConstraintLayout clBottom = clBottomCardView.findViewById(id = R.id.cl_bottom);
                    if(clBottom != null){
                        ConstraintLayout clCard = clBottomCardView.findViewById(id = R.id.cl_card);
                        if(clCard != null){
                            ConstraintLayout clEmptyAddANewMember = clBottomCardView.findViewById(id = R.id.cl_empty_add_a_new_member);
                            if(clEmptyAddANewMember != null){
                                View clHeadView = clBottomCardView.findViewById(id = R.id.cl_head);
                                if(clHeadView != null){
                                    ConstraintLayout clFenceIcon = clHeadView.findViewById(id = R.id.cl_fence_icon);
                                    if(clFenceIcon != null){
                                        final EditText etName = clHeadView.findViewById(id = R.id.et_name);
                                        if(etName != null){
                                            final ImageView ivAddChild = clHeadView.findViewById(id = R.id.iv_add_child);
                                            if(ivAddChild != null){
                                                final ImageView ivFenceIcon = clHeadView.findViewById(id = R.id.iv_fence_icon);
                                                if(ivFenceIcon != null){
                                                    final ImageView ivSwitchFenceIcon = clHeadView.findViewById(id = R.id.iv_switch_fence_icon);
                                                    if(ivSwitchFenceIcon != null){
                                                        final MySeekBar seekBar = clHeadView.findViewById(id = R.id.seekBar);
                                                        if(seekBar != null){
                                                            final TextView tvAddress = clHeadView.findViewById(id = R.id.tv_address);
                                                            if(tvAddress != null){
                                                                final TextView tvGetNotified = clHeadView.findViewById(id = R.id.tv_get_notified);
                                                                if(tvGetNotified != null){
                                                                    final TextView tvName = clHeadView.findViewById(id = R.id.tv_name);
                                                                    if(tvName != null){
                                                                        final TextView tvRange = clHeadView.findViewById(id = R.id.tv_range);
                                                                        if(tvRange != null){
                                                                            // The header binding is built as soon as all of its
                                                                            // eleven views exist, because the bottom-card
                                                                            // binding below needs it as one of its parts.
                                                                            final IncludeFenceBottomHeadLayoutBinding clHead = new IncludeFenceBottomHeadLayoutBinding((ConstraintLayout)clHeadView, clFenceIcon, etName, ivAddChild, ivFenceIcon, ivSwitchFenceIcon, seekBar, tvAddress, tvGetNotified, tvName, tvRange);
                                                                            final ImageView ivEmpty = clBottomCardView.findViewById(id = R.id.iv_empty);
                                                                            if(ivEmpty != null){
                                                                                final ImageView ivSlider = clBottomCardView.findViewById(id = R.id.iv_slider);
                                                                                if(ivSlider != null){
                                                                                    final ImageView ivTriangle = clBottomCardView.findViewById(id = R.id.iv_triangle);
                                                                                    if(ivTriangle != null){
                                                                                        final RecyclerView recyclerView = clBottomCardView.findViewById(id = R.id.recyclerView);
                                                                                        if(recyclerView != null){
                                                                                            final Space spaceSlider = clBottomCardView.findViewById(id = R.id.space_slider);
                                                                                            if(spaceSlider != null){
                                                                                                final TextView tvEmpty = clBottomCardView.findViewById(id = R.id.tv_empty);
                                                                                                if(tvEmpty != null){
                                                                                                    final TextView tvGo = clBottomCardView.findViewById(id = R.id.tv_go);
                                                                                                    if(tvGo != null){
                                                                                                        // Wraps the bottom card, with the header binding
                                                                                                        // nested inside it.
                                                                                                        final IncludeFenceSettingBottomCardLayoutBinding clBottomCard = new IncludeFenceSettingBottomCardLayoutBinding((ConstraintLayout)clBottomCardView, clAddANewMember, clBottom, clCard, clEmptyAddANewMember, clHead, ivEmpty, ivSlider, ivTriangle, recyclerView, spaceSlider, tvEmpty, tvGo);
                                                                                                        final ConstraintLayout clSearch = view.findViewById(id = R.id.cl_search);
                                                                                                        if(clSearch != null){
                                                                                                            final ConstraintLayout clTitle = view.findViewById(id = R.id.cl_title);
                                                                                                            if(clTitle != null){
                                                                                                                final ImageView ivBack = view.findViewById(id = R.id.iv_back);
                                                                                                                if(ivBack != null){
                                                                                                                    final ImageView ivConfirm = view.findViewById(id = R.id.iv_confirm);
                                                                                                                    if(ivConfirm != null){
                                                                                                                        final ImageView ivMyLocation = view.findViewById(id = R.id.iv_my_location);
                                                                                                                        if(ivMyLocation != null){
                                                                                                                            final MapView mapView = view.findViewById(id = R.id.mapView);
                                                                                                                            if(mapView != null){
                                                                                                                                final SlidingUpPanelLayout slidingLayout = view.findViewById(id = R.id.sliding_layout);
                                                                                                                                if(slidingLayout != null){
                                                                                                                                    // The root binding is stored in the field before
                                                                                                                                    // returning, so init and the other methods can use
                                                                                                                                    // it once inflation finishes.
                                                                                                                                    this.binding = new ActivityFenceSettingsBinding((ConstraintLayout)view, circleFenceView, clBottomCard, clSearch, clTitle, ivBack, ivConfirm, ivMyLocation, mapView, slidingLayout);
                                                                                                                                    return (ConstraintLayout)view;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message gives the resource name of the
        // last id tried, which is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Redraws the fence overlay so its pixel radius matches a ground distance at the current zoom
     * and latitude. It finds the geographic point that distance due east of the camera target and
     * measures the screen distance between the two points. Callers set the radius field before
     * calling, because the meter label on the overlay is read from that field and not from the
     * parameter.
     */
    public final void moveFenceRadius(int radius) {
        if (googleMap == null) {
            return;
        }
        // The fence centre is the camera target, so panning the map moves the fence under the
        // fixed overlay.
        LatLng lat = googleMap.getCameraPosition().target;
        Projection projection = googleMap.getProjection();
        // Screen pixel position of the centre, kept in a field so the overlay can be given the
        // same Point.
        centerPoint = projection.toScreenLocation(lat);
        // Vincenty direct formula: the point lying the given distance due east of the map center
        double longitude = lat.longitude;
        double latitude = lat.latitude;
        double distance = radius;
        double startLongitude = longitude * 1.0;
        // A bearing of 90 degrees means due east. Google Maps draws in Mercator, which keeps the
        // local scale the same in every direction, so the east offset in pixels equals the
        // circle's pixel radius.
        double bearing = 90;
        // Converts degrees to radians; the factor is pi / 180.
        double bearingRad = bearing * 0.017453292519943295;
        double sinBearing = Math.sin(bearingRad);
        double cosBearing = Math.cos(bearingRad);
        // Vincenty's reduced latitude, tan U1 = (1 − f) · tan φ1, where the constant is the
        // ellipsoid's 1 − f factor. cosU1 and sinU1 follow from it without calling atan.
        double tanU1 = Math.tan(latitude * 1.0 * 0.017453292519943295) * 0.9966471893352525;
        double cosU1 = 1.0 / Math.sqrt(tanU1 * tanU1 + 1.0);
        double sinU1 = tanU1 * cosU1;
        // Angular distance on the auxiliary sphere from the equator to the start point, along the
        // chosen bearing.
        double sigma1 = Math.atan2(tanU1, cosBearing);
        // sin α is the sine of the geodesic's azimuth where it crosses the equator; cos²α drives
        // the series coefficients below.
        double sinAlpha = cosU1 * sinBearing;
        double sinSqAlpha = sinAlpha * sinAlpha;
        double cosSqAlpha = 1.0 - sinSqAlpha;
        // u² = cos²α · (a² − b²) / b². The two large constants are the ellipsoid's a² − b² and b²,
        // in square meters.
        double uSq = 2.723316066819453E11 * cosSqAlpha / 4.0408299984087055E13;
        // Vincenty's B coefficient, the Horner form of u²/1024 · (256 + u²(−128 + u²(74 − 47u²))).
        double coefB = (((74.0 - 47.0 * uSq) * uSq + -128.0) * uSq + 256.0) * (uSq / 1024.0);
        // First estimate σ = s / (b · A), where A is the bracketed series and the constant is the
        // semi-minor axis b in meters. For example, 500 m gives σ ≈ 500 / 6356752 ≈ 7.87e-5
        // radians, because A is very close to 1.
        double sigmaStart = distance
                / (((((320.0 - 175.0 * uSq) * uSq + -768.0) * uSq + 4096.0) * (uSq / 16384.0) + 1.0) * 6.3567523142E06);
        double sinSigma = 0.0;
        double sigma = sigmaStart;
        double cos2SigmaM = 0.0;
        double cosSigma = 0.0;
        // Fixed-point iteration on σ. previousSigma starts at 2π so the body always runs at least
        // once. The loop stops when σ changes by less than 1e-12 radians, and each step adds the
        // Δσ correction built from B and the current 2σm terms to the first estimate.
        for (double previousSigma = 6.283185307179586; Math.abs(sigma - previousSigma) > 1e-12; previousSigma = sigma, sigma = (((2.0 * cos2SigmaM * cos2SigmaM + -1.0)
                * cosSigma - (4.0 * cos2SigmaM * cos2SigmaM + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (coefB / 6.0 * cos2SigmaM))) * (coefB / 4.0) + cos2SigmaM)
                * (coefB * sinSigma) + sigmaStart) {
            // 2σm is the angular distance from the equator to the midpoint of the line; the cosine
            // terms are refreshed for the latest σ before the next update.
            cos2SigmaM = Math.cos(sigma1 * 2.0 + sigma);
            sinSigma = Math.sin(sigma);
            cosSigma = Math.cos(sigma);
        }
        double sinU1SinSigma = sinU1 * sinSigma;
        double cosU1CosSigma = cosU1 * cosSigma;
        // Shared term sinU1·sinσ − cosU1·cosσ·cosα1. It appears both in the latitude formula and
        // in the final azimuth.
        double temp = sinU1SinSigma - cosU1CosSigma * cosBearing;
        // End-point latitude in radians. The denominator scales the horizontal component back by 1
        // − f to undo the reduced latitude.
        double latitudeRad = Math.atan2(cosU1 * sinSigma * cosBearing + sinU1 * cosSigma, Math.sqrt(temp * temp + sinSqAlpha) * 0.9966471893352525);
        // λ is the longitude difference on the auxiliary sphere; it is corrected to the ellipsoid
        // below.
        double lambda = Math.atan2(sinBearing * sinSigma, cosU1CosSigma - sinU1SinSigma * cosBearing);
        // Vincenty's C = f/16 · cos²α · (4 + f(4 − 3cos²α)). The small constants are the
        // flattening f and f / 16.
        double coefC = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106647474805 + 4.0) * (0.00020955066654671753 * cosSqAlpha);
        Math.atan2(sinAlpha, -temp);
        // End-point longitude = start longitude + L, where L = λ − (1 − C) · f · sinα · (σ +
        // C·sinσ·(…)), converted with 180 / pi. At the equator, 500 m east is about 0.00449
        // degrees of longitude.
        LatLng lat2 = new LatLng(latitudeRad * 57.29577951308232,
                (lambda - (((cos2SigmaM * 2.0 * cos2SigmaM + -1.0) * (coefC * cosSigma) + cos2SigmaM) * (sinSigma * coefC) + sigma)
                * ((1.0 - coefC) * 0.0033528106647474805 * sinAlpha)) * 57.29577951308232 + startLongitude);
        Projection projection2 = googleMap.getProjection();
        // Screen pixel position of the eastern point, projected with the same camera state as the
        // centre.
        targetPoint = projection2.toScreenLocation(lat2);
        CircleFenceView fenceView = binding.circleFenceView;
        if (fenceView != null) {
            Point center = this.centerPoint;
            int radiusInMeters = this.radius;
            fenceView.centerPoint = center;
            // The pixel radius is the straight-line distance between the two screen points. For
            // example, a centre at (540, 960) and a target at (640, 960) give 100 pixels.
            double pow = Math.pow(center.x - targetPoint.x, 2.0);
            fenceView.radiusInPixels = (float) Math.sqrt(Math.pow(center.y - targetPoint.y, 2.0) + pow);
            fenceView.radiusInMeters = radiusInMeters;
            // Forces the overlay to redraw with the new centre, pixel radius and meter label.
            fenceView.invalidate();
        }
       int targetX =  targetPoint.x;
    }


    @Override
    public void loadData() {
        ApiRequester apiRequester = new ApiRequester();
        apiRequester.callback = new CircleMembersCallback(this);
        apiRequester.requestCircleMembers(this, circleId);
    }

    /**
     * Arrays.asList gives a fixed-size, single-entry list, so add or remove calls on it throw.
     */
    public static List<Class> circleActivities = Arrays.asList(
            CircleCodeActivity.class
    );
    public static List<PageInterceptor> interceptors = Arrays.asList(
            PageInterceptors.defaultInterceptor
    );

    /**
     * Turns the server's member list into adapter rows and toggles the empty state. A null or
     * empty response changes nothing: members, the adapter and both "add member" views keep their
     * previous state.
     */
    public static void refreshMembers(FenceSettingActivity activity, List<CircleUserInfoBean> data) {
        if (data != null && data.size() > 0) {
            // By default only the members CommonUtil.filterMembers keeps are shown.
            activity.members = CommonUtil.filterMembers(activity, data);
            if(activity.isCreateMode){
                // A create-mode fence of type 0 shows every member unfiltered and switches on both
                // arriving and leaving alerts for each one.
                if(activity.fenceType == 0){
                    activity.members = data;
                    for (int i = 0; i < activity.members.size(); i++) {
                        activity.members.get(i).setIsOnArriving(1);
                        activity.members.get(i).setIsOnLeaving(1);
                    }
                }
            }else{
                // In edit mode the stored fence decides the list: type 0 uses all members, and
                // every other type keeps the filtered list.
                List<FenceBean.UserBean> fenceUsers = activity.fenceBean.getList();
                if(activity.fenceBean.getFenceType() == 0){
                    activity.members = data;
                }
                // Copies each stored user's arrive and leave flags onto the matching member by
                // userId. Members not in the fence keep the flags the server returned; if a userId
                // appears twice in the fence list, the last entry wins.
                for (int i = 0; i < activity.members.size(); i++) {
                    for (int j = 0; fenceUsers != null && j < fenceUsers.size(); j++) {
                        if(activity.members.get(i).getUserId().equals(fenceUsers.get(j).getUserId())){
                            activity.members.get(i).setIsOnArriving(fenceUsers.get(j).getOnArriving());
                            activity.members.get(i).setIsOnLeaving(fenceUsers.get(j).getOnLeaving());
                        }
                    }
                }
            }
            // The adapter receives the same list object that saveFence later reads, so toggles
            // made through the adapter reach the request only if the adapter changes these items
            // in place.
            activity.memberAdapter.setItems(activity.members);
            // With at least one member the normal "add member" row shows; otherwise it is hidden
            // (keeping its space) and the empty-state view shows.
            if (activity.members != null && activity.members.size() > 0) {
                activity.binding.clBottomCard.clAddANewMember.setVisibility(View.VISIBLE);
                activity.binding.clBottomCard.clEmptyAddANewMember.setVisibility(View.GONE);
            } else {
                activity.binding.clBottomCard.clAddANewMember.setVisibility(View.INVISIBLE);
                activity.binding.clBottomCard.clEmptyAddANewMember.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Screen pixel positions written by moveFenceRadius on every redraw; they are meaningful only
     * after the map is ready.
     */
    public Point centerPoint;
    public Point targetPoint;

    @Override
    public void onProgressSelect(int radius) {
        this.radius = radius;
        moveFenceRadius(radius);
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        fenceBean = (FenceBean) intent.getSerializableExtra("fenceBean");
        Gson gson = new Gson();
        String json = gson.toJson(fenceBean);
        if (fenceBean != null) {
            EventLogger.logEvent("place_alert_map_display","edit");
            circleName = intent.getStringExtra("circleName");
            isCreateMode = false;
            // Edit mode takes the icon, address, name, radius and circle from the stored fence;
            // circleName comes from the intent in both modes.
            fenceIconType = fenceBean.getFenceIconType();
            int resourceId = CommonUtil.getFenceIconRes(fenceIconType);
            binding.clBottomCard.clHead.ivFenceIcon.setImageResource(resourceId);
            binding.clBottomCard.clHead.tvAddress.setText(fenceBean.getAddress());
            binding.clBottomCard.clHead.etName.setText(fenceBean.getFenceName());
            // The cast truncates, so a stored radius of 512.7 becomes 512.
            radius = (int) fenceBean.getRadius();
            circleId = fenceBean.getCircleId();
        } else {
            EventLogger.logEvent("place_alert_map_display","create");
            isCreateMode = true;
            circleId = intent.getStringExtra("circleId");
            circleName = intent.getStringExtra("circleName");
            // Create mode falls back to icon type 1 and fence type 1 when the intent omits them.
            fenceIconType = intent.getIntExtra("fenceIconType", 1);
            fenceType = intent.getIntExtra("fenceType", 1);
        }
        //圖片
        final int resourceId = CommonUtil.getFenceIconRes(fenceIconType);
        // The default name for the icon goes in as a hint, not as text. An empty field is later
        // replaced by this same name in saveFence and onBackPressed.
        String fenceName = CommonUtil.getDefaultFenceName(this, fenceIconType);
        binding.clBottomCard.clHead.etName.setHint(fenceName);
        binding.clBottomCard.clHead.ivFenceIcon.setImageResource(resourceId);
        // Restyles the shared seek-bar component for the fence screen through its inner binding.
        binding.clBottomCard.clHead.seekBar.binding.viewTrack.setBackgroundResource(R.drawable.ic_fence_process_bg);
        binding.clBottomCard.clHead.seekBar.binding.viewProgress.setBackgroundResource(R.drawable.seek_bar_fence_distance_progress_bg);
        binding.clBottomCard.clHead.seekBar.binding.ivDragging.setImageResource(R.mipmap.ic_fence_processed_dragging);
        binding.clBottomCard.clHead.seekBar.binding.viewDragging.setBackgroundResource(R.mipmap.ic_fence_process_dragging);
        binding.clBottomCard.clHead.seekBar.unit = "M";
        // Limits the radius to 50 to 950, labelled in meters; the start value is 500 in create
        // mode or the stored radius in edit mode.
        binding.clBottomCard.clHead.seekBar.setMaxProgress(950);
        binding.clBottomCard.clHead.seekBar.setMinProgress(50);
        binding.clBottomCard.clHead.seekBar.setProgress(radius);
        binding.clBottomCard.clHead.seekBar.setOnProgressSelectListener(this);
        memberAdapter = new FenceMemberRecyclerViewAdapter(this);
        binding.clBottomCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.clBottomCard.recyclerView.setAdapter(memberAdapter);
        // Adds 16 dp of spacing between member rows, converted to pixels for the current screen
        // density.
        FenceSpacesItemDecoration spacesItemDecoration = new FenceSpacesItemDecoration(DisplayUtil.dpToPx(this, 16));
        binding.clBottomCard.recyclerView.addItemDecoration(spacesItemDecoration);
        // Tells the sliding panel which child scrolls, so scrolling the member list scrolls rows
        // instead of dragging the panel.
        binding.slidingLayout.setScrollableView(binding.clBottomCard.recyclerView);
        memberAdapter.listener2 = this;
        // While a finger is on the name field, the parent may not take over the gesture; it
        // regains that right on ACTION_UP. Returning false lets the EditText still handle the
        // touch itself.
        binding.clBottomCard.clHead.etName.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        CommonUtil.setupNameInput(binding.clBottomCard.clHead.etName);
        // Swaps the field's background between a focused and a normal shape.
        binding.clBottomCard.clHead.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.clBottomCard.clHead.etName.setBackgroundResource(R.drawable.shape_et_fence_name_bg);
                }else{
                    binding.clBottomCard.clHead.etName.setBackgroundResource(R.drawable.shape_et_fence_name_normal_bg);

                }
            }
        });
        // Gives both "add member" views CommonUtil's click feedback; both lead to the same action
        // in onClick.
        CommonUtil.addClickEffect(binding.clBottomCard.clAddANewMember,binding.clBottomCard.clEmptyAddANewMember);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (isCreateMode) {
            // Create mode centres on the most accurate last known fix at zoom 15, but only with
            // permission, location services on and a cached fix. Otherwise the camera stays at the
            // map's default and no overlay is drawn until the camera moves.
            if (LoginUtils.hasLocationPermission(this) && CommonUtil.isLocationEnabled(this)) {
                Location location = getBestLastLocation();
                if (location != null) {
                    LatLng lat = new LatLng(location.getLatitude(), location.getLongitude());
                    this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lat, 15));
                    radius = 500;
                    moveFenceRadius(500);
                }
            }

        } else {
            // Edit mode centres on the stored fence. A latitude or longitude of exactly 0 counts
            // as unset and skips the move.
            double lat = fenceBean.getLatitude();
            double lon = fenceBean.getLongitude();
            if (lat != 0 && lon != 0) {
                hasInitialTarget = true;
                // Stored coordinates go through CoordinateConverter.toMapCoordinate before
                // display; saveFence applies fromMapCoordinate on the way back.
                final double[] coordinates = CoordinateConverter.toMapCoordinate(lat, lon);
                LatLng location = new LatLng(coordinates[0], coordinates[1]);
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            }
        }
        // Both continuous moves and the final idle state redraw the overlay, so its pixel radius
        // follows zooming and changes in latitude.
        GoogleMap.OnCameraMoveListener cameraMoveListener = new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                moveFenceRadius(radius);
            }
        };
        this.googleMap.setOnCameraMoveListener(cameraMoveListener);
        GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                moveFenceRadius(radius);
            }
        };
        this.googleMap.setOnCameraIdleListener(cameraIdleListener);

    }

    /**
     * Makes the field focusable again (hideInput clears that), focuses it and shows the soft
     * keyboard.
     */
    public void showInput(EditText editText){
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even though the request comes from code and not from a
        // direct tap.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Clears focusability so the field drops focus, then hides the keyboard only when the input
     * method manager reports being active.
     */
    public void hideInput(EditText editText){
        editText.setFocusable(false);
        // 隐藏软键盘
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            // 隐藏软键盘
            inputManager.hideSoftInputFromWindow(
                    editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if(isOutsideEditText(view,event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null) {
                    hideInput(binding.clBottomCard.clHead.etName);
                    // Undoes the drag lock set when the name field was clicked, so the panel can
                    // be dragged again once editing ends.
                    binding.slidingLayout.setTouchEnabled(true);
                    imm.hideSoftInputFromWindow(view.getWindowToken() , 0);
                }

            }
            return super.dispatchTouchEvent(event);
        }

        if(this.getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
    /**
     * Returns the most accurate cached fix across all enabled providers, or null if none has one.
     * It returns null at once if neither fine nor coarse location permission is granted.
     */
    public Location getBestLastLocation() {
        LocationManager locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                return null;
            }

            Location currentLocation = locationManager.getLastKnownLocation(provider);

            // A smaller accuracy value is a tighter error radius, so a 10 m fix replaces a 50 m
            // one.
            if (currentLocation != null
                    && (bestLocation == null || currentLocation.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = currentLocation;
            }
        }

        return bestLocation;
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_add_a_new_member:
            case R.id.cl_empty_add_a_new_member:
                // The member lookup uses the circle id saved under "home_select_circle_id", not
                // the circleId field.
                String select_circleId = SpUtil.getString(this, "home_select_circle_id", "");
                ApiRequester apiRequester = new ApiRequester();
                apiRequester.callback = new AddMemberCircleCallback(this, this);
                apiRequester.requestCircleInfo(this, select_circleId);

                EventLogger.logEvent("place_alert_map_click","add_member");
                break;
            case R.id.iv_confirm:
                EventLogger.logEvent("place_alert_map_click","save");
                saveFence();
                break;
            case R.id.iv_my_location:
                EventLogger.logEvent("place_alert_map_click","my_location");
                String[] permissions = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
                // Asks for location permission; MyLocationPermissionCallback handles what happens
                // after the answer.
                permissionRequester.request(permissions, true, new MyLocationPermissionCallback(this));
                break;
            case R.id.iv_switch_fence_icon:
            case R.id.iv_fence_icon:
                // Cycles the icon type 1, 2, 3, 4, 5, 0, 1 and so on; 6 wraps to 0. The icon and
                // the default-name hint change with it.
                fenceIconType++;
                if (fenceIconType > 5) {
                    fenceIconType = 0;
                }
                //更换地址图片
                final int resourceId = CommonUtil.getFenceIconRes(fenceIconType);
                binding.clBottomCard.clHead.ivFenceIcon.setImageResource(resourceId);
                String fenceName = CommonUtil.getDefaultFenceName(this, fenceIconType);
                binding.clBottomCard.clHead.etName.setHint(fenceName);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cl_search:
                EventLogger.logEvent("place_alert_map_click","search_location");
                Intent searchIntent = new Intent(FenceSettingActivity.this, SearchLocationActivity.class);
                // The search screen answers through onActivityResult under REQUEST_CODE.
                startActivityForResult(searchIntent, REQUEST_CODE);
                break;
            case R.id.et_name:
                // Locks panel dragging while the name is edited. If the panel is already expanded,
                // the keyboard opens at once; otherwise the panel expands and panelListener opens
                // the keyboard once the slide completes.
                binding.slidingLayout.setTouchEnabled(false);
                if(binding.slidingLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)){
                    showInput(binding.clBottomCard.clHead.etName);
                }else{
                    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                // The listener is added on each click and removes itself only when the panel
                // reaches fully collapsed.
                binding.slidingLayout.addPanelSlideListener(panelListener);
                break;
            case R.id.space_slider:
                // The slider space collapses the panel to its peek height.
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;
        }
    }

    /**
     * Request code 0x123, that is 291, used to match the search result in onActivityResult.
     */
    public final static int REQUEST_CODE = 0x123;

    /**
     * Connects the keyboard to the panel position: it shows when the panel is fully open (offset
     * 1) and hides when it is fully closed (offset 0). At that point the listener detaches itself.
     */
    public SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            if(slideOffset>=1){
                showInput(binding.clBottomCard.clHead.etName);
            }else if(slideOffset<=0){
                binding.slidingLayout.removePanelSlideListener(this);
                hideInput(binding.clBottomCard.clHead.etName);
            }
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            String newStateStr = "onPanelStateChanged: =======>" + newState;
        }
    };

    @Override
    public void onBackPressed() {
        boolean showSettingDialog = false;
        if (isCreateMode) {
            showSettingDialog = true;
        } else if (fenceBean != null) {
            // An empty name counts as the icon's default name, the same rule saveFence applies, so
            // leaving the field blank matches a stored default name.
            String fenceName = binding.clBottomCard.clHead.etName.getText().toString().trim();
            if (TextUtils.isEmpty(fenceName)) {
                fenceName = CommonUtil.getDefaultFenceName(FenceSettingActivity.this, fenceIconType);
            }
            if(!fenceName.equals(fenceBean.getFenceName())){
                showSettingDialog = true;
            }
            String address = binding.clBottomCard.clHead.tvAddress.getText().toString();
            if(!address.equals(fenceBean.getAddress())){
                showSettingDialog = true;
            }
            if(radius != fenceBean.getRadius()){
                showSettingDialog = true;
            }
            if(fenceIconType != fenceBean.getFenceIconType()){
                showSettingDialog = true;
            }
            //对比 fencemember和 circle
            List<FenceBean.UserBean> fenceMemberList = fenceBean.getList();
            List<CircleUserInfoBean> circleMemberList = memberAdapter.items;
            if(fenceMemberList != null){
                for (int i = 0; i < fenceMemberList.size(); i++) {
                    FenceBean.UserBean user = fenceMemberList.get(i);
                    if(circleMemberList != null && circleMemberList.size() > 0){
                        for (int j = 0; j < circleMemberList.size(); j++) {
                            if(user.getUserId().equals(circleMemberList.get(j).getUserId())){
                                if(user.getOnLeaving() != circleMemberList.get(j).getIsOnLeaving() || user.getOnArriving() != circleMemberList.get(j).getIsOnArriving()){
                                    showSettingDialog = true;
                                }
                                break;
                            }
                        }
                    }
                    if(showSettingDialog){
                        break;
                    }
                }
            }else {
                // A fence stored without a user list counts as changed whenever the adapter shows
                // any member.
                if(circleMemberList != null && circleMemberList.size() > 0){
                    showSettingDialog = true;
                }
            }
        }
        // "Save" runs saveFence without finishing here; "cancel" discards the changes and closes
        // the screen.
        if (showSettingDialog) {
            SaveSettingDialog saveSettingDialog = new SaveSettingDialog(FenceSettingActivity.this);
            saveSettingDialog.listener = new SaveSettingDialog.SaveSettingListener() {
                @Override
                public void onSave() {
                    saveFence();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            };
            String content = getResources().getString(R.string.save_the_place_alert);
            saveSettingDialog.binding.tvContent.setText(content);
            saveSettingDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only result code 837 with data counts as a picked address; anything else leaves
                // the screen unchanged.
                if (resultCode == 837 && data != null) {
                    Bundle bundle = data.getExtras();
                    AddressResultBean addressResultBean = (AddressResultBean) bundle.getSerializable("data");
                    // An address with latitude or longitude exactly 0 is ignored, the same "unset"
                    // rule onMapReady applies.
                    if (addressResultBean != null && addressResultBean.getLat() != 0 && addressResultBean.getLon() != 0) {
                        EventLogger.logEvent("place_alert_map_click","search_location_done");
                        String local_name = addressResultBean.getDisplay_name();
                        if (TextUtils.isEmpty(local_name)) {
                            // Without a display name, the address text shows raw coordinates, for
                            // example "22.5,114.1".
                            binding.clBottomCard.clHead.tvAddress.setText(addressResultBean.getLat() + "," + addressResultBean.getLon());
                        } else {
                            binding.clBottomCard.clHead.tvAddress.setText(local_name);
                        }
                        LatLng tmp = new LatLng(addressResultBean.getLat(), addressResultBean.getLon());
                        // A new place resets the radius to 500 m. The field is set first so the
                        // overlay redraw and the seek bar agree.
                        radius = 500;
                        hasInitialTarget = true;
                        // moveCamera applies at once, so the following moveFenceRadius already
                        // measures around the new target.
                        if(googleMap != null){
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tmp, 15));
                        }
                        moveFenceRadius(radius);
                        binding.clBottomCard.clHead.seekBar.setProgress(radius);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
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


    /**
     * Builds a create or update request from the screen state and posts it signed. The fence
     * centre is the camera target converted back with CoordinateConverter.fromMapCoordinate.
     * Nothing is sent if the map is not ready yet.
     */
    public final void saveFence() {
        if (isCreateMode) {
            // Creating needs loaded members. A null list means loading failed and a toast is
            // shown; an empty list opens a dialog that offers to add members. Both cases stop
            // here.
            if (members == null || members.size() < 1) {
                if (members != null && members.size() == 0) {
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(this);
                    confirmDialog2.listener = new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            String select_circleId = SpUtil.getString(FenceSettingActivity.this, "home_select_circle_id", "");
                            ApiRequester apiRequester = new ApiRequester();
                            apiRequester.callback = new AddMemberCircleCallback(FenceSettingActivity.this, FenceSettingActivity.this);
                            apiRequester.requestCircleInfo(FenceSettingActivity.this, select_circleId);
                        }
                    };
                    confirmDialog2.show();
                    // The dialog's hint shows the circle name; it is set right after show.
                    confirmDialog2.binding.tvHint.setText(circleName);
                } else {
                    Toast.makeText(this, R.string.failed_to_Load_the_circle_members_check_network, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            hideKeyboard();
            String address = binding.clBottomCard.clHead.tvAddress.getText().toString();
            String fenceName = binding.clBottomCard.clHead.etName.getText().toString().trim();
            if (TextUtils.isEmpty(fenceName)) {
                fenceName = CommonUtil.getDefaultFenceName(FenceSettingActivity.this, fenceIconType);
            }
            // Without a map there is no camera target to use as the centre, so the save quietly
            // stops.
            if (googleMap == null) {
                return;
            }
            LatLng cameraTarget = googleMap.getCameraPosition().target;
            final double[] coordinates = CoordinateConverter.fromMapCoordinate(cameraTarget.latitude, cameraTarget.longitude);
            LatLng createFenceLatLng = new LatLng(coordinates[0], coordinates[1]);
            int fenceIconType = this.fenceIconType;
            double radius = this.radius;
            // Logs a "range" event only when the radius differs from the 500 m default, and a
            // "name" event only when the name differs from the icon's default name.
            if(radius != 500){
                EventLogger.logEvent("place_alert_map_click","range");
            }
            if(!CommonUtil.getDefaultFenceName(this,fenceIconType).equals(fenceName)){
                EventLogger.logEvent("place_alert_map_click","name");
            }
            double latitude = createFenceLatLng.latitude;
            double longitude = createFenceLatLng.longitude;
            String circleId = this.circleId;

            // The response handler below wraps this requester, whose callback is
            // CreateFenceCallback.
            ApiRequester apiRequester = new ApiRequester();
            apiRequester.callback = new CreateFenceCallback(this);
            String userIdSp = SpUtil.getString(this, "save_user_id", "");
            // These string fields are what signParams signs with the stored salt. The JSON body
            // carries more than the signed map, including address and the member list.
            Map<String,String> map = new HashMap<>();
            map.put("operatorId", userIdSp);
            map.put("fenceType", fenceType+"");
            map.put("fenceIconType", fenceIconType+"");
            map.put("fenceName", fenceName);
            map.put("latitude", latitude+"");
            map.put("longitude", longitude+"");
            // Because radius is a double here, it is sent as "500.0", while the fenceType and
            // fenceIconType ints are sent as "1".
            map.put("radius", radius+"");
            map.put("circleId", circleId);

            List<CircleUserInfoBean> currentMembers = members;
            CreateFenceRequestBean requestBean = new CreateFenceRequestBean();
            requestBean.setOperatorId(userIdSp+"");
            requestBean.setFenceType(fenceType);
            requestBean.setFenceName(fenceName);
            requestBean.setLatitude(latitude);
            requestBean.setLongitude(longitude);
            requestBean.setRadius(radius);
            requestBean.setCircleId(circleId);
            requestBean.setFenceIconType(fenceIconType);
            requestBean.setAddress(address);
            // Each member becomes a config entry holding its userId and its leave and arrive
            // flags, in the same order as members.
            ArrayList<CreateFenceRequestBean.FenceUserConfigBean> users = new ArrayList<>();
            if(currentMembers != null && currentMembers.size() > 0){
                for (int i1 = 0; i1 < currentMembers.size(); i1++) {
                    CircleUserInfoBean userInfoMember = currentMembers.get(i1);
                    CreateFenceRequestBean.FenceUserConfigBean fenceUserConfigBean = new CreateFenceRequestBean.FenceUserConfigBean(userInfoMember.getUserId(),userInfoMember.getIsOnLeaving(),userInfoMember.getIsOnArriving());
                    users.add(fenceUserConfigBean);
                }
            }
            requestBean.setList(users);

            // signParams turns the field map and salt into the header map; the token and userId
            // headers are then added to it.
            String salt = SpUtil.getString(FenceSettingActivity.this, "save_salt", "");
            Map<String, String> headers = ApiRequester.signParams(map, salt);
            String token = SpUtil.getString(FenceSettingActivity.this, "save_http_server_token", "");

            headers.put("token", token);
            headers.put("userId", userIdSp);

            Gson gson = new Gson();
            String json = gson.toJson(headers);
            // The request body is the JSON of requestBean; the header map is sent only as headers.
            json = gson.toJson(requestBean);
            HttpPostRequest http = new HttpPostRequest();
            http.setHeaders(headers);
            http.responseHandler = new CreateFenceResponseHandler(apiRequester);
            http.post(ApiConfig.base() + "/vv99circlefl/fence/createFence1", json);
        } else {
            // The edit branch does no member check, so an update is sent even when members is
            // null, with an empty user list.
            hideKeyboard();
            String address = binding.clBottomCard.clHead.tvAddress.getText().toString();
            String fenceName = binding.clBottomCard.clHead.etName.getText().toString().trim();
            if (TextUtils.isEmpty(fenceName)) {
                fenceName = CommonUtil.getDefaultFenceName(FenceSettingActivity.this, fenceIconType);
            }
            if (googleMap == null) {
                return;
            }
            LatLng cameraTarget = googleMap.getCameraPosition().target;
            final double[] coordinates = CoordinateConverter.fromMapCoordinate(cameraTarget.latitude, cameraTarget.longitude);
            LatLng createFenceLatLng = new LatLng(coordinates[0], coordinates[1]);
            int fenceIconType = this.fenceIconType;
            double radius = this.radius;
            double latitude = createFenceLatLng.latitude;
            double longitude = createFenceLatLng.longitude;
            String circleId = this.circleId;

            ApiRequester apiRequester = new ApiRequester();
            apiRequester.callback = new UpdateFenceCallback(this);
            String userIdSp = SpUtil.getString(this, "save_user_id", "");

            Map<String,String> map = new HashMap<>();
            // Update signs fenceId and address in place of operatorId and fenceType.
            map.put("fenceId", fenceBean.getFenceId());
            map.put("fenceIconType", fenceIconType+"");
            map.put("fenceName", fenceName);
            map.put("latitude", latitude+"");
            map.put("longitude", longitude+"");
            map.put("radius", radius+"");
            map.put("circleId", circleId);
            map.put("address", address);

            List<CircleUserInfoBean> currentMembers = members;
            CreateFenceRequestBean requestBean = new CreateFenceRequestBean();
            requestBean.setFenceId(fenceBean.getFenceId());
            // The fence type comes from the stored fence, not from the fenceType field, which is
            // never read in edit mode.
            requestBean.setFenceType(fenceBean.getFenceType());
            requestBean.setFenceName(fenceName);
            requestBean.setLatitude(latitude);
            requestBean.setLongitude(longitude);
            requestBean.setRadius(radius);
            requestBean.setCircleId(circleId);
            requestBean.setFenceIconType(fenceIconType);
            requestBean.setAddress(address);
            ArrayList<CreateFenceRequestBean.FenceUserConfigBean> users = new ArrayList<>();
            if(currentMembers != null && currentMembers.size() > 0){
                for (int i1 = 0; i1 < currentMembers.size(); i1++) {
                    CircleUserInfoBean userInfoMember = currentMembers.get(i1);
                    CreateFenceRequestBean.FenceUserConfigBean fenceUserConfigBean = new CreateFenceRequestBean.FenceUserConfigBean(userInfoMember.getUserId(),userInfoMember.getIsOnLeaving(),userInfoMember.getIsOnArriving());
                    users.add(fenceUserConfigBean);
                }
            }
            requestBean.setList(users);

            String salt = SpUtil.getString(FenceSettingActivity.this, "save_salt", "");
            Map<String, String> headers = ApiRequester.signParams(map, salt);
            String token = SpUtil.getString(FenceSettingActivity.this, "save_http_server_token", "");

            headers.put("token", token);
            headers.put("userId", userIdSp);

            Gson gson = new Gson();
            String json = gson.toJson(headers);
            json = gson.toJson(requestBean);
            HttpPostRequest http = new HttpPostRequest();
            http.setHeaders(headers);
            http.responseHandler = new UpdateFenceResponseHandler(apiRequester);
            // Posts to the update endpoint; UpdateFenceResponseHandler passes the result to the
            // requester's UpdateFenceCallback.
            http.post(ApiConfig.base() + "/vv99circlefl/fence/upFence", json);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
