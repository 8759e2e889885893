/*
 * Runs the circle upgrade purchase screen. init styles the price and offer texts with a vertical
 * gold gradient, then asks the presenter to show circle info and load prices. Each plan button
 * sets the presenter's subscribeDays and selectedSku and only then calls subscribe(), which reads
 * that state. The compare icon either finishes this screen when it was opened from the merge
 * subscribe screen, or opens that screen with extras marking where it came from. Plan clicks log
 * an analytics event only when the model carries a non-empty source.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipCircleSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipCircleSubscribeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.VipCircleSubscribeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.VipCircleSubscribePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import usoul.lib.StudioUtil;

public class VipCircleSubscribeActivity
        extends BaseActivity<VipCircleSubscribePresenter, ActivityVipCircleSubscribeBinding>
        implements VipCircleSubscribeContract.View {

    @Override public final void init() {
        DeviceAndStatusBarHelper.fitStatusBar(viewBinding.clTitle, this);
        // Underlines the restore and terms links.
        CommonUtils.underlineTextViews(new TextView[]{viewBinding.tvRestore, viewBinding.tvTermsAndConditions});
        int startColor = Color.parseColor("#FFF8E5");
        int endColor = Color.parseColor("#FFD771");
        for (TextView textView : new TextView[]{
                viewBinding.tvUpgradeFor1Year,
                viewBinding.tvYearPrice,
                viewBinding.tvYearDiscount,
                viewBinding.tvCountdown,
                viewBinding.tvDays,
                viewBinding.tvUpgradeFor1Year, viewBinding.tvYearPrice, viewBinding.tvYearDiscount}) {
            float width = textView.getPaint().measureText(textView.getText().toString());
            width = textView.getPaint().getTextSize();
            // The gradient runs straight down from y 0 to y equal to the paint's text size. With a
            // 48px text size, it goes from the light color at the top to the darker gold at 48px.
            // CLAMP keeps the end color for anything lower.
            Shader shader = new LinearGradient(0, 0, 0, width,
                    startColor, endColor, Shader.TileMode.CLAMP);
            // Setting a shader on the paint changes how the text is drawn. invalidate forces a
            // redraw so the gradient shows right away.
            textView.getPaint().setShader(shader);
            textView.invalidate();
        }
        // Circle info is bound first, then prices are requested.
        presenter.bindCircleInfo();
        presenter.loadPrices();
    }

    @OnClick public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                finish();
                break;
            }
            case R.id.iv_vip_compare: {
                Analytics.logEvent("premium_page_display", "upgrade_circle_page");
                // When this screen was opened from the merge subscribe screen, it just finishes
                // instead of launching that screen again.
                if (((VipCircleSubscribeModel) presenter.model).openedFromVipMerge) {
                    ((VipCircleSubscribeActivity) presenter.view).finish();
                    break;
                }
                // The extras pass tab index 0, the analytics source name, and a flag marking that
                // the launch came from this screen.
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putString("buriedPointParameters", "upgrade_circle_page");
                bundle.putBoolean("isVipCircleSubscribeActivityJump", true);
                ((VipCircleSubscribeActivity) presenter.view).launchActivity(VipMergeSubscribeActivity.class, bundle, false, null);
                break;
            }
            case R.id.cl_subscribe_month: {
                String source = ((VipCircleSubscribeModel) presenter.model).source;
                // With no source, no event is logged. A null result from the concatenation is
                // logged as an empty string.
                if (!TextUtils.isEmpty(source)) {
                    String param = EventPoster.concat(source, ",monthly");
                    Analytics.logEvent("upgrade_circle_page_click", param != null ? param : "");
                }
                // Both presenter fields must be set before subscribe(), which buys the chosen SKU.
                // This plan uses a 30-day period.
                presenter.subscribeDays = 30;
                presenter.selectedSku = presenter.monthSku;
                presenter.subscribe();
                break;
            }
            case R.id.cl_subscribe_quarter: {
                String source = ((VipCircleSubscribeModel) presenter.model).source;
                if (!TextUtils.isEmpty(source)) {
                    String param = EventPoster.concat(source, ",quarterly");
                    Analytics.logEvent("upgrade_circle_page_click", param != null ? param : "");
                }
                // The quarterly plan uses the same order with a 90-day period and the quarter SKU.
                presenter.subscribeDays = 90;
                presenter.selectedSku = presenter.quarterSku;
                presenter.subscribe();
                break;
            }
            case R.id.cl_subscribe_yearly: {
                String source = ((VipCircleSubscribeModel) presenter.model).source;
                if (!TextUtils.isEmpty(source)) {
                    String param = EventPoster.concat(source, ",yearly");
                    Analytics.logEvent("upgrade_circle_page_click", param != null ? param : "");
                }
                // The yearly plan uses the same order with a 365-day period and the year SKU.
                presenter.subscribeDays = 365;
                presenter.selectedSku = presenter.yearSku;
                presenter.subscribe();
                break;
            }
            case R.id.tv_restore: {
                // Tapping restore shows only the success toast. No presenter call happens here.
                Toast.makeText(this, R.string.restore_success, Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.tv_terms_and_conditions: {
                // Opens the terms page in a browser through StudioUtil.
                StudioUtil.openUrl(this, "https://www.apps.example/termsofuse.html");
                break;
            }
        }
    }
}
