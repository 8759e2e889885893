/*
 * Shows a received circle invitation as a full-screen page whose bottom sheet holds a four-column
 * grid of circle users, and passes every user decision to the presenter. Accept, refuse, the back
 * key and a dismissed invitation each log an event or forward to a matching presenter call, and
 * the activity never finishes itself here.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleUserAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityInviteJoinCircleBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.InviteJoinCircleContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.InviteJoinCirclePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.UIUtils;

public class InviteJoinCircleActivity extends BaseActivity<InviteJoinCirclePresenter, ActivityInviteJoinCircleBinding> implements InviteJoinCircleContract.View {
    /**
     * Set in init and attached to the grid; no items are given to it in this class.
     */
    public CircleUserAdapter adapter;

    @Override
    public final void init() {
        Analytics.logEvent("receive_invitation_page_display");
        // Full screen, laid out without window limits
        Window window = getWindow();
        // Together these flags let the page draw past the window limits and hide the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.adapter = new CircleUserAdapter(this);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.recyclerView.setAdapter(this.adapter);
        // The root view must be a child of a CoordinatorLayout with a bottom sheet behavior, or
        // BottomSheetBehavior.from throws. The sheet starts collapsed, showing 300dp converted to
        // pixels for the screen density.
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from((View) this.binding.clRoot);
        bottomSheetBehavior.setPeekHeight(UIUtils.dp2px(this, 300.0F));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close the page by itself; it counts
        // as a refusal, and what happens next is left to the presenter.
        presenter.refuseInvitation();
    }

    @OnClick({R.id.btn_join_circle, R.id.btn_refuse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_join_circle:
                Analytics.logEventWithValue("receive_invitation_page_click", "accept");
                this.presenter.acceptInvitation();
                break;
            case R.id.btn_refuse:
                Analytics.logEventWithValue("receive_invitation_page_click", "refuse");
                this.presenter.refuseInvitation();
                break;
        }
    }

    @Override
    public final void onInvitationDismissed() {
        // Arrives through the view contract and is passed straight back to the presenter.
        presenter.dismissInvitation();
    }

}
