/*
 * Switches the merged subscription screen between circle mode (selectedMode 0) and personal mode
 * (selectedMode 1). Each select method marks the matching tab and sets the hint text and colour
 * and the subscribe button background. It then rebuilds the banner pager with that mode's banners
 * and replaces the function list in the activity's adapter. In circle mode the hint names the
 * current circle unless MainActivity.exists is true, in which case a general all-members text is
 * used.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.graphics.Color;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.subscribe.SubscribeFunctionAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipMergeSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.VipMergeSubscribeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.VipMergeSubscribeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipMergeSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.MergeSubscribeBannerViewPagerUtils;

import java.util.ArrayList;

public class VipMergeSubscribePresenter extends BasePresenter<VipMergeSubscribeModel, VipMergeSubscribeActivity> implements VipMergeSubscribeContract.Presenter {
    public int pendingMode;
    /**
     * 0 for circle mode and 1 for personal mode; each select method sets it before touching the
     * views.
     */
    public int selectedMode = 0;

    public final void selectCircleMode() {
        selectedMode = 0;

        ActivityVipMergeSubscribeBinding binding = (ActivityVipMergeSubscribeBinding) view.binding;
        binding.clTopHover.ivCircleCheckedBg.setVisibility(View.VISIBLE);
        binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
        view.showCircleChecked();
        // When MainActivity exists, a generic all-members hint is shown instead of one built from
        // the current circle's name.
        if (MainActivity.exists) {
            binding.tvHint.setText(view.getString(R.string.all_members_will_benefit_merge));
            binding.clPlaceholder.tvHintPlaceholder.setText(view.getString(R.string.all_members_will_benefit_merge));
        } else {
            CircleInfoBean currentCircleInfo = DataCenterManager.getInstance().currentCircleInfo;
            // With no current circle, both hints keep whatever text they already had.
            if (currentCircleInfo != null) {
                String title = view.getString(R.string.all) + " (" + currentCircleInfo.getCircleName() + ") "
                        + view.getString(R.string.members_will_benefit);
                binding.tvHint.setText(title);
                String placeholderText = view.getString(R.string.all) + " (" + currentCircleInfo.getCircleName() + ") "
                        + view.getString(R.string.members_will_benefit);
                binding.clPlaceholder.tvHintPlaceholder.setText(placeholderText);
            }
        }
        binding.btnSubscribeNow.setBackgroundResource(R.mipmap.icon_btn_vip_merge_circle_bg);
        binding.tvHint.setTextColor(Color.parseColor("#2FFFD8"));


        ArrayList bannerResIds = CommonUtils.buildCircleBanners(view);
        // A new banner helper is created on every switch, fed with circle banners here and with
        // personal banners in selectPersonalMode.
        new MergeSubscribeBannerViewPagerUtils(view, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, bannerResIds);

        ArrayList<SubscribeFunctionBean> data = CommonUtils.buildSubscribeFunctions(view);
        SubscribeFunctionAdapter functionAdapter = view.functionAdapter;
        // The adapter's list is replaced outright and fully redrawn, so no items from the other
        // mode remain.
        functionAdapter.data = data;
        functionAdapter.notifyDataSetChanged();
    }


    public final void selectPersonalMode() {
        selectedMode = 1;

        ActivityVipMergeSubscribeBinding binding = (ActivityVipMergeSubscribeBinding) view.binding;
        binding.clTopHover.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
        binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
        view.showPersonalChecked();
        binding.tvHint.setText(view.getString(R.string.only_subscribers_benefit));
        binding.clPlaceholder.tvHintPlaceholder.setText(view.getString(R.string.only_subscribers_benefit));
        binding.btnSubscribeNow.setBackgroundResource(R.mipmap.icon_btn_vip_merge_personal_bg);
        binding.tvHint.setTextColor(Color.parseColor("#FFFFFF"));

        ArrayList bannerResIds = CommonUtils.buildPersonalBanners(view);
        new MergeSubscribeBannerViewPagerUtils(view, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, bannerResIds);

        ArrayList<SubscribeFunctionBean> data = CommonUtils.buildSubscribeFunctions(view);
        // The list is the same one circle mode builds, but each item is marked with subscribe type
        // 1 before the adapter gets it; circle mode leaves the type as built.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSubscribeType(1);
        }
        SubscribeFunctionAdapter functionAdapter = view.functionAdapter;
        functionAdapter.data = data;
        functionAdapter.notifyDataSetChanged();
    }
}
