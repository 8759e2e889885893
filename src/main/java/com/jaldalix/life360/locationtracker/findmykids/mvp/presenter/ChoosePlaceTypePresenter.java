/*
 * Decides whether a new place of the chosen type may be created and, if it may, opens the fence
 * setup screen. proceedToFenceSetting reads the existing public and private fence counts from the
 * model. It compares them with limits that depend on the place type, the current circle's type and
 * whether the user is VIP. When a limit is hit, it logs an analytics event, shows a
 * ChoosePlaceTypeSubscribeDialog whose listener is the activity, and launches nothing. Otherwise
 * the icon type, placeType and the jump flag go to FenceSettingActivity in a Bundle.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.ChoosePlaceTypeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.ChoosePlaceTypeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.ChoosePlaceTypeActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.ChoosePlaceTypeSubscribeDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.obdatra.app.lib.promote.Analytics;

public class ChoosePlaceTypePresenter extends BasePresenter<ChoosePlaceTypeModel, ChoosePlaceTypeActivity>
      implements
      ChoosePlaceTypeContract.Presenter {
   // 0: public place, otherwise private place
   public int placeType = 1;

   public ChoosePlaceTypePresenter() {

   }

   /**
    * 跳进围栏设置页面
    */
   public final void proceedToFenceSetting() {
      int privateFenceCount = model.privateFenceCount;
      int publicFenceCount = model.publicFenceCount;


         // A null current circle is treated like a circle whose type isn't 1, so it falls through
         // to the VIP and two-place rules.
         CircleInfoBean currentCircle = DataCenterManager.getInstance().currentCircle;
         if (placeType == 0) {
            Analytics.logEventWithValue("place_alert_choose_type",
                  "public_place");
            if (currentCircle != null
                  && currentCircle.getCircleType() == 1) {
               // A circle of type 1 allows up to 10 public places whatever the user's VIP state:
               // with 10 existing the limit hint appears, while with 9 creation goes ahead.
               if (publicFenceCount >= 10) {
                  Analytics.logEvent(
                        "public_place_create_more10_dialog_display");

                  ChoosePlaceTypeSubscribeDialog dialog = new ChoosePlaceTypeSubscribeDialog(
                        view);
                  dialog.listener = view;
                  dialog.showLimitHint(
                        view.getString(R.string.you_have_limit_public_places_hint));
                  return;
               }
            } else {
               //免费版，新增一个公共地点，提示用户购买
               if (!CommonUtils.isVipUser()) {
                  Analytics.logEvent("public_place_create_dialog_display");
                  ChoosePlaceTypeSubscribeDialog dialog = new ChoosePlaceTypeSubscribeDialog(view);
                  dialog.listener = view;
                  dialog.showPublicPlaceSubscribe();
                  return;
               }
               if (publicFenceCount >= 2) {
                  Analytics.logEvent("public_place_create_more2_dialog_display");
                  ChoosePlaceTypeSubscribeDialog dialog = new ChoosePlaceTypeSubscribeDialog(view);
                  dialog.listener = view;
                  dialog.showPublicPlaceLimit();
                  return;
               }
            }
         } else {
            Analytics.logEventWithValue("place_alert_choose_type",
                  "private_place");
            // For private places VIP users may have up to 5 and others only 1, so a non-VIP user
            // who already has one private place is offered the subscription instead.
            if (CommonUtils.isVipUser()) {
               if (privateFenceCount >= 5) {
                  Analytics.logEvent(
                        "private_place_create_more5_dialog_display");
                  ChoosePlaceTypeSubscribeDialog dialog = new ChoosePlaceTypeSubscribeDialog(
                        view);
                  dialog.listener = view;
                  dialog.showLimitHint(
                        view.getString(R.string.you_have_limit_private_places_hint));
                  return;
               }
            } else if (privateFenceCount >= 1) {
               Analytics.logEvent(
                     "private_place_create_more1_dialog_display");
               ChoosePlaceTypeSubscribeDialog dialog = new ChoosePlaceTypeSubscribeDialog(
                     view);
               dialog.listener = view;
               dialog.showPrivatePlaceSubscribe();
               return;
            }
         }
      // This is reached only when no limit applied; the model's values and placeType travel in the
      // bundle to the fence screen.
      Bundle bundle = new Bundle();
      bundle.putInt("fenceIconType", model.fenceIconType);
      bundle.putInt("fenceType", placeType);
      bundle.putBoolean("isPlacesActivityJump",
            model.placesActivityJump);
      view.launchActivity(FenceSettingActivity.class, bundle, true, null);
   }
}
