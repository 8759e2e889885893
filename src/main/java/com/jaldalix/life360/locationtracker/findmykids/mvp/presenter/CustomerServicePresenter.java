/*
 * Resets the stored customer-service session and its unread state on a background thread. It
 * clears the saved session id, marks the main screen for refresh, zeroes the unread count in
 * memory and in preferences, and records that the service screen was entered.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.content.SharedPreferences;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CustomerMessageModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CustomerServiceModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CustomerServiceActivity;
import com.obdatra.app.lib.util.PrefHelper;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceModel, CustomerServiceActivity> {

    public final void resetSession() {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = PrefHelper.getEditor(view);
                // -1 marks that no customer session is saved. commit blocks until written, which
                // is acceptable here because this runs off the main thread.
                editor.putLong("SAVE_CUSTOMER_SESSION_ID", -1);
                editor.commit();
                MainPresenter.needsRefresh = true;
                // postValue is used because this runs on a background thread; observers get the
                // zero later on the main thread.
                CustomerMessageModel.unreadCount.postValue(0);
                PrefHelper.putInt(view, 0, "PREF_CUSTOMER_SERVICE_UNREAD");
                PrefHelper.putBoolean(view, "PREF_CUSTOMER_SERVICE_ENTERED", true);
            }
        });
    }
}
