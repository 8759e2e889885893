/*
 * Runs the screen where a user creates or edits a circular place alert on a map. The center comes
 * from the camera position and the radius from a seek bar running from 50 to 1000 m. A bottom
 * sheet lists circle members with per-member arriving and leaving switches. init decides between
 * create and edit by whether presenter.model.fenceConfigure is null, then fills the presenter's
 * shared fields (fenceType, fenceIconType, userList, radius, fenceLatLng) and lays out the sheet.
 * Camera moves, seek bar drags and search results feed back into presenter.refreshFence, and
 * confirm hands everything to presenter.onConfirmFence.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.FenceSettingsAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.SearchAddressResultBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseGoogleMapActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActFenceSettingBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.FenceSettingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.FenceSettingModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.FenceSettingPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.RenameDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleFenceView;
import com.jaldalix.life360.locationtracker.findmykids.views.CustomBottomSheet;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;
import com.obdatra.app.lib.util.UIUtils;

import java.util.List;

public class FenceSettingActivity extends BaseGoogleMapActivity<FenceSettingPresenter, ActFenceSettingBinding> implements  FenceSettingContract.View, FenceSettingsAdapter.onItemButtonListener {

    /**
     * Created in init but registered only at the end of init, after the sheet content and layout
     * params are set, so slides never run against half-filled views.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    public CustomBottomSheet bottomSheet;
    public FenceSettingsAdapter adapter;


    @Override
    public final boolean isMapAdjustable() {
        return true;
    }

    @Override
    public final void onMapInitialized(GoogleMap map) {
        presenter.loadMap();
    }
    @Override
    public final void init() {
        DeviceAndStatusBarHelper.setStatusBarPadding(binding.clTitle, this);
        // The cast only works if the behavior attached to clBottom in the layout is a
        // CustomBottomSheet; any other behavior throws ClassCastException here.
        bottomSheet = (CustomBottomSheet) BottomSheetBehavior.from(binding.clBottom);
        final int h = UIUtils.dp2px(362);
        bottomSheet.setPeekHeight(h);
        // sheetOffset is the screen height minus the peek height: on a 2000 px tall screen at
        // density 3, 362 dp is about 1086 px, giving about 914. System display metrics describe
        // the whole display, not this window.
        presenter.sheetOffset = Resources.getSystem().getDisplayMetrics().heightPixels - h;

        // Caps the expanded sheet 32 dp short of the full display height.
        bottomSheet.setMaxHeight(Resources.getSystem().getDisplayMetrics().heightPixels - UIUtils.dp2px(32));

        adapter = new FenceSettingsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Set after construction so that switch taps in each row reach toggleArriving and
        // toggleLeaving below.
        adapter.itemListener = this;
        CommonUtils.addTouchScaleListeners(binding.tvAddMemberInCircle,binding.tvAddMember);
        bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // v is the slide offset above the collapsed state. At v = 0.4 the dim background
                // shows at alpha 0.4 and the title at 0.6; at v >= 1 the title is hidden. At or
                // below peek, the radius controls come back and the background goes.
                if (v > 0) {
                    binding.groupRadius.setVisibility(View.GONE);
                    binding.bg.setVisibility(View.VISIBLE);
                    binding.bg.setAlpha(v);
                    binding.clTitle.setAlpha(1 - v);
                    if (v >= 1) {
                        binding.clTitle.setVisibility(View.GONE);
                    } else {
                        binding.clTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.bg.setVisibility(View.GONE);
                    binding.groupRadius.setVisibility(View.VISIBLE);
                    binding.clTitle.setVisibility(View.VISIBLE);
                }
            }
        };

        // Fill the screen with the fence being created or edited
        FenceSettingActivity view = presenter.view;
        // With the +50 offset applied everywhere progress is read, a max of 950 gives radii from
        // 50 m (progress 0) to 1000 m (progress 950).
        view.binding.seekBar.setMax(950);
        presenter.screenLeft = 0;
        presenter.screenRight = Resources.getSystem().getDisplayMetrics().widthPixels;
        FenceConfigureBean configure = presenter.model.fenceConfigure;
        List<CircleUserInfoBean> users = DataCenterManager.getInstance().circleUsers;
        // A null configure means a new fence; otherwise the saved fence is loaded for editing.
        if (configure == null) {
            Analytics.logEvent("place_alert_map_display", "create");
            FenceSettingModel model = presenter.model;
            int notifyState = 1;
            presenter.fenceType = model.fenceType;
            presenter.fenceIconType = model.fenceIconType;
            // Fence type 0 keeps every circle member and starts all switches on (1). Any other
            // type keeps only the members filterMembers returns, with switches off.
            if (presenter.fenceType != 0) {
                users = CommonUtils.filterMembers(users);
                notifyState = 0;
            }
            // The switches are written onto the member beans themselves. Those may be the same
            // objects DataCenterManager holds, so other screens can see these values.
            for (int i = 0; i < users.size(); i++) {
                users.get(i).setIsOnArriving(notifyState);
                users.get(i).setIsOnLeaving(notifyState);
            }
            presenter.userList = users;
        } else {
            Analytics.logEvent("place_alert_map_display", "edit");
            presenter.fenceType = configure.getFenceType();
            presenter.fenceIconType = configure.getFenceIconType();
            view.showAddress(configure.getAddress());
            view.binding.tvName.setText(configure.getFenceName());
            presenter.fenceLatLng = new LatLng(configure.getLatitude(), configure.getLongitude());
            presenter.updateAddress(configure.getAddress());
            // The saved radius is truncated to a whole number of meters.
            presenter.radius = (int) configure.getRadius();
            List<CircleUserInfoBean> selected = configure.getList();
            if (configure.getFenceType() != 0) {
                users = CommonUtils.filterMembers(users);
            }
            // All switches are cleared first, so members missing from the saved list, or every
            // member when that list is null, stay off.
            for (int i = 0; i < users.size(); i++) {
                users.get(i).setIsOnArriving(0);
                users.get(i).setIsOnLeaving(0);
            }
            // Restore the saved arriving/leaving switches of each member
            for (int i = 0; i < users.size(); i++) {
                for (int j = 0; selected != null && j < selected.size(); j++) {
                    // Matching is by user id. If an id appears twice in the saved list, the later
                    // entry wins.
                    if (users.get(i).getUserId().equals(selected.get(j).getUserId())) {
                        users.get(i).setIsOnArriving(selected.get(j).getOnArriving());
                        users.get(i).setIsOnLeaving(selected.get(j).getOnLeaving());
                    }
                }
            }
            presenter.userList = users;
        }
        view.binding.ivFenceIcon.setImageResource(CommonUtils.getFenceIconRes(presenter.fenceIconType));
        // In create mode this shows whatever radius the presenter already holds, since that branch
        // never sets it.
        view.showRadius(presenter.radius);
        view.updateBottomSheet(presenter.userList);
        List<CircleUserInfoBean> userList = presenter.userList;
        // With members, the sheet fills the parent and shows the list group; with none, it wraps
        // the empty-state group.
        if (userList != null && userList.size() > 0) {
            view.binding.groupEmpty.setVisibility(View.GONE);
            view.binding.groupNotEmpty.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = view.binding.clBottom.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.binding.clBottom.setLayoutParams(layoutParams);
        } else {
            view.binding.groupEmpty.setVisibility(View.VISIBLE);
            view.binding.groupNotEmpty.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = view.binding.clBottom.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.binding.clBottom.setLayoutParams(layoutParams);
        }
        view.bottomSheet.addBottomSheetCallback(view.bottomSheetCallback);

        // The title's bottom edge is only valid after layout, so it is read on the first global
        // layout and the listener removes itself to run once.
        binding.clTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        presenter.titleBottom = binding.clTitle.getBottom();
                        binding.clTitle.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }


    @OnClick({ R.id.iv_back, R.id.iv_confirm, R.id.iv_fence_icon, R.id.iv_edit_name,R.id.iv_switch_fence_icon,R.id.tv_add_member,R.id.tv_add_member_in_circle,R.id.tv_search })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_confirm:
                presenter.onConfirmFence();
                break;
            case R.id.iv_fence_icon:
            case R.id.iv_switch_fence_icon: {
                // Cycle through the icon types 1..5
                int next;
                // Cycles 1→2→3→4→5→1; any other value, including 0, restarts at 1.
                switch (presenter.fenceIconType) {
                    case 1:
                        next = 2;
                        break;
                    case 2:
                        next = 3;
                        break;
                    case 3:
                        next = 4;
                        break;
                    case 4:
                        next = 5;
                        break;
                    default:
                        next = 1;
                        break;
                }
                presenter.fenceIconType = next;
                presenter.view.binding.ivFenceIcon.setImageResource(CommonUtils.getFenceIconRes(next));
                // Picking an icon also replaces the name with that type's default name,
                // overwriting any name typed earlier.
                presenter.view.binding.tvName.setText(CommonUtils.getFenceTypeName(presenter.view, presenter.fenceIconType));
                break;
            }
            case R.id.iv_edit_name:
                new RenameDialog(this, presenter).show();
                break;
            case R.id.tv_add_member:
            case R.id.tv_add_member_in_circle: {
                Analytics.logEvent("place_alert_map_click", "add_member");
                CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
                // Without a current circle there is no code to share, so the tap does nothing.
                if (circle == null) {
                    break;
                }
                new ShareCodeManager(presenter.view).shareCircleCode(circle.getCircleId());
                break;
            }
            case R.id.tv_search:
                Analytics.logEvent("place_alert_map_click", "search_location");
                // Only resultCode 837 is checked when the result returns; this request code is
                // not.
                presenter.view.startActivityForResult(new Intent(presenter.view, SearchLocationActivity.class), 291);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCameraMove() {
        // Called on each camera movement step, so the drawn fence tracks the map while it pans or
        // zooms.
        presenter.refreshFence();
    }

    @Override
    public final void onCameraIdle() {
        // Clears the flag onActivityResult sets before moving the camera, so the flag only covers
        // the time until the programmatic move settles.
        if (presenter.searchResultPending) {
            presenter.searchResultPending = false;
        }
    }


    public final void showRadius(int rdius) {
        binding.tvRadius.setText(rdius + "M");
        // For 500 m the label reads "500M" and progress becomes 450. SeekBar clamps values below
        // 50 to progress 0. If the progress changes, the listener in initListener runs and sets
        // presenter.radius from it again.
        binding.seekBar.setProgress(rdius - 50);
    }

    /**
     * Draws the fence from two screen points: the radius is their pixel distance. A center at
     * (500,800) and an edge at (800,1200) give dx 300, dy 400, radius 500 px. The center Point is
     * kept, not copied.
     */
    public final void updateFenceCircle(Point center, Point edge) {
        CircleFenceView circleFenceView = binding.circleFenceView;
        circleFenceView.center = center;
        double dxSquared = Math.pow(center.x - edge.x, 2.0);
        circleFenceView.radius = (float) Math.sqrt(Math.pow(center.y - edge.y, 2.0) + dxSquared);
        circleFenceView.invalidate();
    }

    public final String getFenceName() {
        // Surrounding whitespace is trimmed, so a name of only spaces comes back empty.
        return binding.tvName.getText().toString().trim();
    }



    public final void showAddress(String address) {
        binding.tvAddress.setText(address);
    }




    public final void updateBottomSheet(List<CircleUserInfoBean> users) {
        // Two or more members get a taller 402 dp peek, and dragging is allowed only above two
        // members; otherwise the sheet is fixed at 362 dp. sheetOffset is kept equal to the screen
        // height minus the current peek, and the whole list is rebound to the adapter.
        if (users.size() > 1) {
            int h = UIUtils.dp2px(402);
            bottomSheet.setPeekHeight(h);
            bottomSheet.setDraggable(users.size() > 2);
            presenter.sheetOffset = Resources.getSystem().getDisplayMetrics().heightPixels - h;
        } else {
            int h = UIUtils.dp2px(362);
            bottomSheet.setDraggable(false);
            bottomSheet.setPeekHeight(h);
            presenter.sheetOffset = Resources.getSystem().getDisplayMetrics().heightPixels - h;
        }
        adapter.setUsers(users);

    }

    @Override
    public final void toggleLeaving(CircleUserInfoBean user) {
        // Only 0 counts as off; any other stored value turns the switch off on tap.
        if (user.getIsOnLeaving() == 0) {
            Analytics.logEvent("place_alert_map_click", "turn_on_leaving");
            user.setIsOnLeaving(1);
        } else {
            Analytics.logEvent("place_alert_map_click", "turn_off_leaving");
            user.setIsOnLeaving(0);
        }
        // Rebinds the full list rather than one row, which also recomputes peek height and
        // sheetOffset.
        presenter.view.updateBottomSheet(presenter.userList);
    }

    @Override
    public final void toggleArriving(CircleUserInfoBean user) {
        if (user.getIsOnArriving() == 0) {
            Analytics.logEvent("place_alert_map_click", "turn_on_arriving");
            user.setIsOnArriving(1);
        } else {
            Analytics.logEvent("place_alert_map_click", "turn_off_arriving");
            user.setIsOnArriving(0);
        }
        presenter.view.updateBottomSheet(presenter.userList);
    }

    @Override
    public final void initData() {

    }


    @Override
    public final void initListener() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs on every drag step and on programmatic setProgress, redrawing the fence
                // live; the radius is only committed in onStopTrackingTouch.
                presenter.radius = i+50;
                presenter.refreshFence();
                binding.tvRadius.setText(presenter.radius+"M");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.radius = seekBar.getProgress()+50;
                // The adjust count is reset before commitRadius, which reads the final drag value.
                presenter.radiusAdjustCount = 0;
                presenter.commitRadius();
                binding.tvRadius.setText(presenter.radius+"M");
            }
        });
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FenceSettingPresenter presenter = this.presenter;
        // Extras are read only when the search screen returns code 837 with an Intent.
        if(resultCode==837&&data!=null){
            Bundle bundle = data.getExtras();
            SearchAddressResultBean bean = (SearchAddressResultBean) bundle.getSerializable("searchAddress");
            // A latitude or longitude of exactly 0 is rejected, so points on the equator or prime
            // meridian are ignored.
            if(bean!=null&&bean.getLat()!=0&&bean.getLon()!=0) {
                String address = bean.getDisplay_name();
                if(TextUtils.isEmpty(address)){
                    // Without a display name, the raw coordinates are shown as "lat,lon".
                    presenter.view.showAddress(bean.getLat()+","+bean.getLon());
                }else {
                    presenter.view.showAddress(address);
                }
                LatLng latLng = new LatLng(bean.getLat(),bean.getLon());
                // A search result always resets the radius to 500 m and zooms to level 15. The
                // camera move is skipped if the map isn't ready yet, though the fence and radius
                // still refresh.
                presenter.radius = 500;
                presenter.searchResultPending = true;
                GoogleMap map = presenter.view.googleMap;
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
                presenter.refreshFence();
                // Moves the seek bar to progress 450, keeping the control in step with the 500 m
                // reset.
                presenter.view.showRadius(presenter.radius);
            }
        }
    }


}
