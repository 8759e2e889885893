/*
 * Sets up the location sharing screen with two six-column grids: one lists members with sharing
 * turned on, the other members with it off. Each grid has its own adapter kept in a field. A click
 * on the user's own row passes the switch's current checked state to the presenter. The add-member
 * tile shares the current circle's id through ShareCodeManager. refreshSharingStatus asks the
 * presenter to reload the members.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.LocationSharingAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLocationSharingBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LocationSharingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.LocationSharingPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;

public class LocationSharingActivity extends BaseActivity<LocationSharingPresenter, ActivityLocationSharingBinding> implements LocationSharingContract.View {

    public LocationSharingAdapter turnOnAdapter; // turned on member list
    public LocationSharingAdapter turnOffAdapter; // turned off member list

    @Override
    public void init() {
        setTitleText(getString(R.string.location_sharing));

        turnOnAdapter = new LocationSharingAdapter(this);
        turnOffAdapter = new LocationSharingAdapter(this);

        // Both lists use six columns per row.
        binding.rvTurnOn.setLayoutManager(new GridLayoutManager(this, 6));
        binding.rvTurnOn.setAdapter(turnOnAdapter);
        binding.rvTurnOff.setLayoutManager(new GridLayoutManager(this, 6));
        binding.rvTurnOff.setAdapter(turnOffAdapter);

        // The scale-on-touch effect goes on the add-member tile inside the empty-circle layout.
        CommonUtils.addTouchScaleListeners(binding.clCircleMemberEmpty.clAddANewMember);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_hint:
                // closing the hint needs no further action
                break;
            case R.id.cl_me:
                // The checkbox is read as it stands at click time and passed on unchanged.
                boolean isChecked = binding.cbSwitch.isChecked();
                presenter.switchSharing(isChecked);
                break;
            case R.id.cl_add_a_new_member:
                // Nothing happens when the action is blocked or when DataCenterManager has no
                // circle info yet.
                if (!CommonUtils.isActionBlocked((Context) presenter.view)) {
                    CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                    if (circleInfo != null) {
                        Activity activity = (Activity) presenter.view;
                        new ShareCodeManager(activity).share(circleInfo.getCircleId());
                    }
                }
                break;
        }
    }

    /**
     * A view-contract callback: each refresh reloads members through the presenter instead of
     * changing the adapters here.
     */
    @Override
    public void refreshSharingStatus() {
        presenter.loadMembers();
    }

    @Override
    public void onTitleLeftClick(View view) {
        // The title bar's left button closes the screen.
        finish();
    }
}
