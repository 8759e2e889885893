/*
 * Shows a merged premium page where the user picks between a circle plan and a personal plan, then
 * sends them on to the matching subscription screen. init sets up the layout and the feature list,
 * and seeds the selection from the model's defaultType through the presenter. The shared state
 * lives on the presenter: selectedType, where 0 means circle, is read by the subscribe button and
 * by the pinned selector, and topPosition is measured when the window gains focus and compared
 * against on every scroll. Many callbacks reach the activity again through presenter.view cast to
 * this class, so presenter.view must be this activity type, or a ClassCastException follows.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.subscribe.SubscribeFunctionAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipMergeSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipMergeSubscribeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.VipMergeSubscribeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.VipMergeSubscribePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.views.ObservableScrollView;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import java.util.ArrayList;

import usoul.lib.StudioUtil;

public class VipMergeSubscribeActivity extends BaseActivity<VipMergeSubscribePresenter, ActivityVipMergeSubscribeBinding>
        implements VipMergeSubscribeContract.View, NestedScrollView.OnScrollChangeListener, ObservableScrollView.OnObservableScrollViewScrollChanged {

    /**
     * Public so that code holding the activity through presenter.view can replace its list. init
     * fills it after the mode has been chosen.
     */
    public SubscribeFunctionAdapter functionAdapter;

    @Override
    public void init() {
        // Pads the title bar by the status bar height so the title sits below the status bar
        // rather than under it.
        DeviceAndStatusBarHelper.fitStatusBarHeight(binding.clTitle, this);

        CommonUtils.underlineTextViews(new TextView[]{binding.tvRestore, binding.tvTermsAndConditions});
        CommonUtils.addTouchScaleListeners(binding.btnSubscribeNow);

        functionAdapter = new SubscribeFunctionAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(functionAdapter);

        // Two separate scroll callbacks run on the same view: onScrolled shows or hides the pinned
        // plan selector, and onScrollChange toggles the bottom mask.
        binding.svContentView.setOnObservableScrollViewScrollChanged(this);
        binding.svContentView.setOnScrollChangeListener(this);

        // 0 selects the circle plan, anything else the personal plan
        if ((presenter.selectedType = ((VipMergeSubscribeModel) presenter.model).defaultType) == 0) {
            presenter.selectCircleMode();
        } else {
            presenter.selectPersonalMode();
        }
        // The raw list is assigned straight to the adapter field, so notifyDataSetChanged is what
        // makes the RecyclerView draw it.
        ArrayList list = CommonUtils.getSubscribeFunctions(presenter.view);
        SubscribeFunctionAdapter adapter = ((VipMergeSubscribeActivity) presenter.view).functionAdapter;
        adapter.functions = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * These ids must match the ones wired in VipMergeSubscribeActivity_ViewBinding. The top copies
     * of the selector map to the same actions as the inline ones.
     */
    @OnClick({
            R.id.iv_back, R.id.cl_circle, R.id.cl_top_circle, R.id.cl_personal, R.id.cl_top_personal,
            R.id.btn_subscribe_now, R.id.tv_restore, R.id.tv_terms_and_conditions
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.cl_top_circle:
            case R.id.cl_circle:
                presenter.selectCircleMode();
                break;

            case R.id.cl_top_personal:
            case R.id.cl_personal:
                presenter.selectPersonalMode();
                break;

            case R.id.btn_subscribe_now:
                // The presenter's fast-click check adds to the binding's debounce, so a repeated
                // tap cannot log analytics twice or launch two screens.
                if (!CommonUtils.isFastClick(presenter.view)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isVipMergeSubscribeActivityJump", true);
                    // In the circle branch, when the model marks the page as opened from the
                    // circle subscription flow, finish returns to that screen instead of stacking
                    // a new copy. Otherwise VipCircleSubscribeActivity is launched with the
                    // bundle. The personal branch below mirrors this with fromPersonalSubscribe
                    // and VipPersonalSubscribeActivity.
                    if (presenter.selectedType == 0) {
                        Analytics.logEvent("premium_page_click", "circle_subscribe");
                        if (((VipMergeSubscribeModel) presenter.model).fromCircleSubscribe) {
                            Analytics.logEvent("subscribe_page_display", "premium_page_personal_subscribe");
                            ((VipMergeSubscribeActivity) presenter.view).finish();
                        } else {
                            Analytics.logEvent("upgrade_circle_page_display", "premium_page_circle_upgrade");
                            bundle.putString("buriedPointParameters", "premium_page_personal_subscribe");
                            ((VipMergeSubscribeActivity) presenter.view).launchActivity(VipCircleSubscribeActivity.class, bundle, false, null);
                        }
                    } else {
                        Analytics.logEvent("premium_page_click", "personal_subscribe");
                        if (((VipMergeSubscribeModel) presenter.model).fromPersonalSubscribe) {
                            Analytics.logEvent("upgrade_circle_page_display", "premium_page_circle_upgrade");
                            ((VipMergeSubscribeActivity) presenter.view).finish();
                        } else {
                            Analytics.logEvent("subscribe_page_display", "premium_page_personal_subscribe");
                            bundle.putString("buriedPointParameters", "premium_page_circle_upgrade");
                            ((VipMergeSubscribeActivity) presenter.view).launchActivity(VipPersonalSubscribeActivity.class, bundle, false, null);
                        }
                    }
                }
                break;

            case R.id.tv_restore:
                Toast.makeText(VipMergeSubscribeActivity.this, R.string.restore_success, Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_terms_and_conditions:
                openTermsWebPage();
                break;
        }
    }

    /**
     * Hands a fixed terms-of-use address to StudioUtil.openBrowser, using this activity as the
     * context.
     */
    private void openTermsWebPage() {
        StudioUtil.openBrowser(this, "https://www.app-vendor.example/termsofuse.html");
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // at the very bottom the mask is hidden and the bottom bar gets a solid background
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            VipMergeSubscribeActivity activity = (VipMergeSubscribeActivity) presenter.view;
            activity.binding.ivBottomMask.setVisibility(View.GONE);
            activity.binding.clBottom.setBackgroundColor(Color.parseColor("#252241"));
        } else {
            VipMergeSubscribeActivity activity = (VipMergeSubscribeActivity) presenter.view;
            activity.binding.ivBottomMask.setVisibility(View.VISIBLE);
            activity.binding.clBottom.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onScrolled(int scrollY) {
        // show the pinned plan selector once the top section is scrolled past
        if (scrollY >= presenter.topPosition) {
            ((VipMergeSubscribeActivity) presenter.view).binding.llFixedView.setVisibility(View.VISIBLE);
            if (presenter.selectedType == 0) {
                ((VipMergeSubscribeActivity) presenter.view).showCircleChecked();
            } else {
                ((VipMergeSubscribeActivity) presenter.view).showPersonalChecked();
            }
        } else {
            ((VipMergeSubscribeActivity) presenter.view).binding.llFixedView.setVisibility(View.GONE);
        }
    }

    /**
     * The value is read on focus because by then the layout has been measured. topPosition is
     * re-measured each time the window regains focus, and onScrolled compares against whatever
     * value was stored last.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            presenter.topPosition = ((VipMergeSubscribeActivity) presenter.view).binding.clTop.getTop();
        }
    }

    /**
     * Updates both the pinned selector (clTopHover) and the inline one so they stay in step.
     * INVISIBLE rather than GONE keeps the unchecked background's space in the layout.
     */
    public void showCircleChecked() {
        binding.clTopHover.ivCircleCheckedBg.setVisibility(View.VISIBLE);
        binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
        binding.ivCircleCheckedBg.setVisibility(View.VISIBLE);
        binding.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
    }

    public void showPersonalChecked() {
        binding.clTopHover.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
        binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
        binding.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
        binding.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
    }
}
