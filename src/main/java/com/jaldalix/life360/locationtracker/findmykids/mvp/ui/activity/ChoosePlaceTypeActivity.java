/*
 * Screen where the user picks a private or public place type before fence setup. init registers
 * for EventBus events, logs a page display, and enables or greys out the public option depending
 * on the current circle user's type. Taps on the two options store the choice in the presenter's
 * placeType and set the two check boxes in opposite states. The select button, or certain bus
 * events, call proceedToFenceSetting. The subscribe dialog callbacks open a VIP subscription
 * screen with a tracking bundle, and onDestroy unregisters from the bus that init registered with.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityChoosePlaceTypeBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.ChoosePlaceTypeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.ChoosePlaceTypePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.BundleUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.DefaultTitleBar;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.MyTitleBar;
import com.obdatra.app.lib.promote.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePlaceTypeActivity extends BaseActivity<ChoosePlaceTypePresenter, ActivityChoosePlaceTypeBinding> implements com.jaldalix.life360.locationtracker.findmykids.mvp.contract.ChoosePlaceTypeContract.View, com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.ChoosePlaceTypeSubscribeDialog.OnDialogButtonClickListener {
    @Override
    public final void onPrivatePlaceSubscribe(int subscribeType) {
        ChoosePlaceTypePresenter choosePlaceTypepresenter = (ChoosePlaceTypePresenter) this.presenter;
        Bundle bundle = null;
        if (subscribeType == 0) {
            bundle = BundleUtils.buildBundle("buriedPointParameters", "create_public_place1");
        } else if (subscribeType == 1) {
            bundle = BundleUtils.buildBundle("buriedPointParameters", "create_private_place2");
        }
        ((ChoosePlaceTypeActivity) choosePlaceTypepresenter.view).openActivity(VipPersonalSubscribeActivity.class, bundle, false, null);
    }

    @Override
    public final void initTitleBar() {
        // The builder owns the CustomTitleBar that is styled below, and its left button closes
        // this screen.
        DefaultTitleBar.Builder titleBarBuilder = new MyTitleBar.Builder(this);
        String title = getString(R.string.choose_place_type);
        CustomTitleBar titleBar = titleBarBuilder.titleBar;
        titleBar.setTitleText(title);
        titleBar.setTitleBackgroundColor(Color.parseColor("#EBEBF4"));
        titleBar.setTitleLeftOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ChoosePlaceTypeActivity.this.finish();
            }
        });
        new MyTitleBar();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        ChoosePlaceTypePresenter choosePlaceTypepresenter = this.presenter;
        if (choosePlaceTypepresenter.isViewAttached()) {
            int code = event.code;
            if (code == 28674) {
                choosePlaceTypepresenter.proceedToFenceSetting();
            } else if (code == 24578) {
                DataCenterManager.getInstance().circleData.setCircleType(1);
                choosePlaceTypepresenter.proceedToFenceSetting();
            }
        }
    }

    @Override
    public final void onPublicPlaceSubscribe(int subscribeType) {
        ChoosePlaceTypePresenter choosePlaceTypepresenter = (ChoosePlaceTypePresenter) this.presenter;
        Bundle bundle = null;
        if (subscribeType == 0) {
            bundle = BundleUtils.buildBundle("buriedPointParameters", "create_public_place");
        } else if (subscribeType == 2) {
            bundle = BundleUtils.buildBundle("buriedPointParameters", "create_public_place");
        }
        ((ChoosePlaceTypeActivity) choosePlaceTypepresenter.view).openActivity(VipCircleSubscribeActivity.class, bundle, false, null);
    }

    @Override
    public final void init() {
        // This registration pairs with the unregister in onDestroy. Without it getEvent never
        // fires, and without the unregister the bus would keep holding this activity.
        EventBus.getDefault().register(this);
        CommonUtils.addTouchScaleListeners(this.binding.btnSelect);
        ChoosePlaceTypePresenter choosePlaceTypepresenter = (ChoosePlaceTypePresenter) this.presenter;
        Analytics.logEvent("place_alert_choose_type_page_display", ((ChoosePlaceTypeModel) choosePlaceTypepresenter.model).buriedPointParameters);
        List<CircleUserInfoBean> circleUsers = DataCenterManager.getInstance().circleUsers;
        // Finds the user whose id matches the stored current circle id among the shared circle
        // users. A null result, as with an empty list, falls through to the greyed-out branch
        // below.
        CircleUserInfoBean currentUser = CommonUtils.findUserById(PrefUtils.getCurrentCircleId((Context) choosePlaceTypepresenter.view), circleUsers);
        // Only home or school user types get a clickable public option with the active background
        // and text colours; the return skips the disabled styling.
        if (currentUser != null && CommonUtils.isHomeOrSchoolType(currentUser.getCircleUserType())) {
            ChoosePlaceTypeActivity choosePlaceTypeactivity2 = (ChoosePlaceTypeActivity) choosePlaceTypepresenter.view;
            ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity2.binding).clPublicPlace.setClickable(true);
            ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity2.binding).clPublicPlace.setBackgroundResource(R.drawable.shape_cl_choose_place_type_bg);
            ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity2.binding).tvPublicPlace.setTextColor(Color.parseColor("#241D7A"));
            ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity2.binding).tvPublicPlaceHint.setTextColor(Color.parseColor("#B8241D7A"));
            return;
        }
        // In the disabled state the option is made unclickable, its check box icon and background
        // switch to the not-chosen look, and its text colours are faded. The enabled branch leaves
        // the check box background untouched.
        ChoosePlaceTypeActivity choosePlaceTypeactivity3 = (ChoosePlaceTypeActivity) choosePlaceTypepresenter.view;
        ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).clPublicPlace.setClickable(false);
        ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).cbPublicPlace.setBackgroundResource(R.mipmap.icon_fence_type_not_check);
        ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).clPublicPlace.setBackgroundResource(R.drawable.shape_cl_choose_place_type_not_choose_bg);
        ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).tvPublicPlace.setTextColor(Color.parseColor("#A19EC8"));
        ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).tvPublicPlaceHint.setTextColor(Color.parseColor("#B8A19EC8"));
    }

    @OnClick({R.id.cl_private_place, R.id.cl_public_place, R.id.btn_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                this.presenter.proceedToFenceSetting();
                return;
            case R.id.cl_private_place:
                ChoosePlaceTypePresenter choosePlaceTypepresenter = this.presenter;
                Analytics.logEvent("place_alert_choose_type", "private_place");
                // Private maps to placeType 1 and public to 0. The two check boxes are set in
                // opposite states so that only one shows as chosen.
                choosePlaceTypepresenter.placeType = 1;
                ChoosePlaceTypeActivity choosePlaceTypeactivity = (ChoosePlaceTypeActivity) choosePlaceTypepresenter.view;
                ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity.binding).cbPrivatePlace.setChecked(true);
                ChoosePlaceTypeActivity choosePlaceTypeactivity2 = (ChoosePlaceTypeActivity) choosePlaceTypepresenter.view;
                ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity2.binding).cbPublicPlace.setChecked(false);
                return;
            case R.id.cl_public_place:
                ChoosePlaceTypePresenter choosePlaceTypepresenter2 = this.presenter;
                Analytics.logEvent("place_alert_choose_type", "public_place");
                choosePlaceTypepresenter2.placeType = 0;
                ChoosePlaceTypeActivity choosePlaceTypeactivity3 = (ChoosePlaceTypeActivity) choosePlaceTypepresenter2.view;
                ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity3.binding).cbPrivatePlace.setChecked(false);
                ChoosePlaceTypeActivity choosePlaceTypeactivity4 = (ChoosePlaceTypeActivity) choosePlaceTypepresenter2.view;
                ((ActivityChoosePlaceTypeBinding) choosePlaceTypeactivity4.binding).cbPublicPlace.setChecked(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so that no further bus events reach the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onEmptyState() {
    }
}
