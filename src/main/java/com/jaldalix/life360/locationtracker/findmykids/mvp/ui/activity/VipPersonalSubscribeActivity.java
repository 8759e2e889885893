/*
 * Drives a subscription screen. On init it fits the title bar below the status bar, underlines the
 * restore and terms links, asks the presenter to set up its pager and then load prices, and logs a
 * page-display event with the caller's tracking parameter taken from the launching intent. Clicks
 * reach onClick through the bound listeners and are routed by view id: plan selections and the
 * compare action go to the presenter, restore starts a purchase query through the billing manager,
 * and close ends the activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import butterknife.OnClick;

import com.billing.pay.BillingPayManager;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipPersonalSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipPersonalSubscribeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.VipPersonalSubscribePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import usoul.lib.StudioUtil;

public class VipPersonalSubscribeActivity extends BaseActivity<VipPersonalSubscribePresenter, ActivityVipPersonalSubscribeBinding> implements VipPersonalSubscribeContract.View {
    @Override
    public final void init() {
        DeviceAndStatusBarHelper.fitStatusBar(binding.clTitle, this);
        CommonUtils.underlineTextViews(binding.tvRestore,binding.tvTermsAndConditions);
        presenter.initViewPager();
        Intent intent =getIntent();
        if (intent != null) {
            // getStringExtra returns null when the caller passed no such extra, so the event can
            // be logged with a null parameter.
            Analytics.logEvent("subscribe_page_display",intent.getStringExtra("buriedPointParameters"));
        }


        presenter.loadSubscriptionPrices();
        binding.tvRestore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Each listed id gets a debounced listener in the binding class, and that listener calls this
     * method with the tapped view.
     */
    @OnClick({R.id.iv_close, R.id.btn_cancel_subscribe, R.id.iv_vip_compare, R.id.cl_year, R.id.cl_quarter, R.id.cl_month, R.id.tv_restore, R.id.tv_terms_and_conditions})
    public void onClick(View v) {
        // Dispatch depends only on the view id. An id without a case falls out of the switch and
        // has no effect.
        switch (v.getId()){
            case R.id.iv_vip_compare:
                //Towards the subscription interface
                presenter.onCompareClick();
                break;
            case R.id.tv_restore:
                showToast(R.string.restore_success);
                //restore
                BillingPayManager.getInstance().queryPurchase();

                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_terms_and_conditions:
                // Opens the terms page in a browser, with this activity as the context.
                StudioUtil.openUrl(this, "https://www.vendor.example/termsofuse.html");
                break;
            case R.id.cl_year:
                presenter.onCLYearClick();
                break;
            case R.id.cl_quarter:
                presenter.onCLQuarterClick();
                break;
            case R.id.cl_month:
                presenter.onCLMonthClick();
                break;
        }
    }
}
