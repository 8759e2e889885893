/*
 * Fills the places screen with a fixed list of five suggested place types. When a circle is
 * selected in DataCenterManager, it also fetches that circle's fences and splits them by fence
 * type into private and public lists for two more adapters. Those two lists are kept as fields so
 * that addPlace can pass their sizes to the next screen and deleteFence can tell whether it is
 * removing the last fence. After a successful delete the presenter either reloads through
 * loadPlaces, or clears the circle's cached fence list and closes the screen.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.PlacesContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.PlacesModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.ChoosePlaceTypeActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;
import java.util.List;

public class PlacesPresenter extends BasePresenter<PlacesModel, PlacesActivity> implements PlacesContract.Presenter {
    /**
     * Null until a fence fetch succeeds. addPlace checks for null, but deleteFence reads both
     * sizes directly, so it relies on a fetch having completed first.
     */
    public List<FenceConfigureBean> privateFences;
    public List<FenceConfigureBean> publicFences;

    /**
     * Set from the counts just before each delete request and read in that request's success
     * callback; true when one fence or none existed.
     */
    public boolean isLastFence;

    @Override
    public void loadPlaces() {
        // The view is the activity, so it serves as the Context for the string lookups below.
        Context context = view;
        // Rebuilt and reset on every call, including the reload after a delete; each entry carries
        // an id from 1 to 5, a label, an icon, a colour and a background.
        List<SuggestedPlacesBean> suggestedPlacesList = new ArrayList<>();
        suggestedPlacesList.add(new SuggestedPlacesBean(1, context.getResources().getString(R.string.home),
                R.mipmap.icon_fence_home_type, Color.parseColor("#D832B3"), R.drawable.shape_cl_fence_type_home_bg));
        suggestedPlacesList.add(new SuggestedPlacesBean(2, context.getResources().getString(R.string.school),
                R.mipmap.icon_fence_school_type, Color.parseColor("#339DFF"), R.drawable.shape_cl_fence_type_school_bg));
        suggestedPlacesList.add(new SuggestedPlacesBean(3, context.getResources().getString(R.string.workplace),
                R.mipmap.icon_fence_workspace_type, Color.parseColor("#973ED4"),
                R.drawable.shape_cl_fence_type_workplace_bg));
        suggestedPlacesList.add(new SuggestedPlacesBean(4, context.getResources().getString(R.string.gym),
                R.mipmap.icon_fence_gym_type, Color.parseColor("#FF8616"), R.drawable.shape_cl_fence_type_gym_bg));
        suggestedPlacesList.add(new SuggestedPlacesBean(5, context.getResources().getString(R.string.park),
                R.mipmap.icon_fence_park_type, Color.parseColor("#20AE8D"), R.drawable.shape_cl_fence_type_park_bg));
        view.suggestedPlacesAdapter.setList(suggestedPlacesList);
        // Without a selected circle no request is made, so the fence lists keep their previous
        // values and no loading indicator appears.
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        if (null != circleInfoBean) {
            ApiManager.getFenceList(model.requestTag, new OkHttpResponseCallback() {
                @Override
                public void onStart() {
                    if (isViewAttached()) {
                        view.showLoading();
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    // The callback receives an untyped object, and the cast assumes the API
                    // delivers a list of fence beans.
                    List<FenceConfigureBean> theFences = (List<FenceConfigureBean>) object;

                    // Fresh lists on every success, so a reload after a delete drops old entries;
                    // a null or empty response leaves both lists empty.
                    privateFences = new ArrayList<>();
                    publicFences = new ArrayList<>();

                    if (null != theFences && theFences.size() > 0) {
                        for (int i = 0; i < theFences.size(); i++) {
                            FenceConfigureBean fenceConfigureBean = theFences.get(i);
                            // fence type 1 is a private place
                            if (fenceConfigureBean.getFenceType() == 1) {
                                privateFences.add(fenceConfigureBean);
                            } else {
                                // Any type other than 1 counts as public, not just one particular
                                // value.
                                publicFences.add(fenceConfigureBean);
                            }
                        }

                        // Only a non-empty response reaches the cached circle from here; an empty
                        // one leaves the cache untouched.
                        updateCircleFences(theFences);
                    }

                    // The lists are rebuilt even if the view has gone; only the UI writes are
                    // skipped. Each section heading is hidden while its list is empty.
                    if (isViewAttached()) {
                        view.privatePlacesAdapter.setList(privateFences);
                        view.publicPlacesAdapter.setList(publicFences);
                        if (0 == publicFences.size()) {
                            view.binding.tvPublicPlaces.setVisibility(View.GONE);
                        } else {
                            view.binding.tvPublicPlaces.setVisibility(View.VISIBLE);
                        }
                        if (0 == privateFences.size()) {
                            view.binding.tvPrivatePlaces.setVisibility(View.GONE);
                        } else {
                            view.binding.tvPrivatePlaces.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                        view.hideLoading();
                    }
                }
            }, circleInfoBean.getCircleId());
        }
    }

    /**
     * Stores the list in the shared circle info only when the first fence's circle id equals the
     * selected circle's id, so fences from another circle are not stored under it. A null or empty
     * list clears the cached list instead.
     */
    private void updateCircleFences(List<FenceConfigureBean> theFences) {
        CircleInfoBean circleInfoBean = DataCenterManager.getInstance().circleInfo;
        if (CommonUtils.isNotEmpty(theFences)) {
            if (null != circleInfoBean && !TextUtils.isEmpty(circleInfoBean.getCircleId())) {
                // Only the first fence is compared, on the basis that one response holds fences of
                // a single circle.
                FenceConfigureBean fenceConfigureBean = theFences.get(0);
                if (circleInfoBean.getCircleId().equals(fenceConfigureBean.getCircleId())) {
                    circleInfoBean.setFenceConfigureList(theFences);
                }
            }
        } else {
            circleInfoBean.setFenceConfigureList(null);
        }
    }

    @Override
    public void addPlace(int type) {
        // The bundle carries the chosen type, an analytics source tag and the current fence
        // counts. The counts are omitted when no fetch has filled the lists yet.
        Bundle bundle = new Bundle();
        bundle.putInt("fenceIconType", type);
        bundle.putString("buriedPointParameters", "add_a_place");
        if (null != publicFences) {
            bundle.putInt("publicFenceCount", publicFences.size());
        }
        if (null != privateFences) {
            bundle.putInt("privateFenceCount", privateFences.size());
        }
        bundle.putBoolean("isPlacesActivityJump", true);
        view.navigateTo(ChoosePlaceTypeActivity.class, bundle, false, null);
    }

    @Override
    public void deleteFence(FenceConfigureBean fenceConfigureBean) {
        Analytics.logEvent("place_alert_delete_icon_click", "delete");
        // The decision uses the lists as last loaded. For example, 0 private plus 1 public gives
        // 1, so the fence being deleted is the last one.
        int privateFenceSize = privateFences.size();
        int publicFenceSize = publicFences.size();
        int fenceSize = privateFenceSize + publicFenceSize;
        isLastFence = fenceSize <= 1;
        ApiManager.deleteFence(model.requestTag, fenceConfigureBean.getFenceId(), new OkHttpResponseCallback() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object response) {
                Analytics.logEvent("place_alert_delete_icon_click", "delete_success");

                // onFinish below does nothing, so loading is hidden here, in onError, or by the
                // reload's own onFinish. Deleting the last fence clears the circle's cached list
                // and closes the screen instead of showing an empty page; otherwise loadPlaces
                // refetches and rebuilds both lists.
                if (isLastFence) {
                    if (isViewAttached()) {
                        view.hideLoading();
                    }
                    // need update Circle
                    updateCircleFences(null);
                    view.finish();
                } else {
                    loadPlaces();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    view.hideLoading();
                    // Only a toast is shown; the lists and isLastFence keep their values.
                    Toast.makeText(view, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
