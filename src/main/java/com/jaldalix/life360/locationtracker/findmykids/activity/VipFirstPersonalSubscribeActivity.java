/*
 * Shows the first personal subscription page. createContentView inflates the view binding and
 * returns its root. init reads that binding, so it depends on createContentView having run first.
 * It styles the restore and terms text views and fills the banner pager with the personal banner
 * list.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.BannerHelper;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipFirstPersonalSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;

import java.util.List;

//个人订阅页
public class VipFirstPersonalSubscribeActivity extends BaseActivity
{
    /**
     * Stays null until createContentView assigns it, and every view that init touches is reached
     * through it.
     */
    public ActivityVipFirstPersonalSubscribeBinding binding;

    @Override
    public ConstraintLayout createContentView()
    {
        binding = ActivityVipFirstPersonalSubscribeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init()
    {
        AppUtils.applyTextStyle(new TextView[]{binding.tvRestore, binding.tvTermsAndConditions});
        // Uses the same CommonUtils builder as VipPersonalSubscribeActivity.
        List<CarouselBannerBean> beanList = CommonUtils.buildPersonalBanners(this);
        BannerHelper.setupBanner(this, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, beanList);
    }
}
