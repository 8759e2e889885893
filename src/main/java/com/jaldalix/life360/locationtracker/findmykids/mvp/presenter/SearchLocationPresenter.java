/*
 * Runs an address search through the model and shows the results in the activity's list. A toast
 * appears for an empty query, for no results or for a network error. Every callback checks that
 * the view is still attached before touching it, and canSearch lets the activity ignore rapid
 * repeat searches.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.ClickUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SearchLocationContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.SearchLocationModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SearchLocationActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationPresenter extends BasePresenter<SearchLocationModel, SearchLocationActivity> implements SearchLocationContract.Presenter {
    public ArrayList historyList;

    @Override
    public void searchAddress(String theAddress) {
        // Null or empty text stops before any request, so no loading indicator appears.
        if (TextUtils.isEmpty(theAddress)) {
            view.showToast(R.string.address_empty);
            return;
        }
        model.searchAddress(view, theAddress, new SearchLocationModel.SearchCallback() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object object) {
                // Assumes the model hands back a List; the element type is not checked.
                List results = (List) object;
                if (isViewAttached()) {
                    // With results, the default group and empty-state views are hidden and the
                    // list is replaced. With none, the previous list stays on screen and only a
                    // toast is shown.
                    if (null != results && results.size() > 0) {
                        view.binding.groupView.setVisibility(View.GONE);
                        view.binding.clEmpty.getRoot().setVisibility(View.GONE);
                        view.searchLocationAdapter.setList(results);
                    } else {
                        view.showToast(R.string.no_result);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    view.showToast(R.string.network_error);
                }
            }

            @Override
            public void onFinish() {
                // Loading is hidden here rather than in onSuccess or onError.
                if (isViewAttached()) {
                    view.hideLoading();
                }
            }
        });

    }

    /** False for a search key pressed again right after the last tap. */
    public boolean canSearch() {
        return !ClickUtils.isFastClick();
    }
}
