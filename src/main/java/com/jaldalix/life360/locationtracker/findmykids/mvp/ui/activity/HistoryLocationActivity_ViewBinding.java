/*
 * Binds eight views of a HistoryLocationActivity layout, found under a source view, so that
 * tapping any of them calls the activity's single onViewClicked handler with the tapped view.
 * Every view is required, so construction fails if any of the eight ids is missing, and the layout
 * and this class must change together. Each listener is a ButterKnife DebouncingOnClickListener,
 * which drops a click that comes before the main thread has finished handling the previous
 * debounced click.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class HistoryLocationActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds the view found in the constructor, but the handler receives the clicked
     * view itself as its argument, not one of these fields.
     */
    public final View ivBack;
    public final View ivChat;
    public final View ivNavigation;
    public final View clLocationPush;
    public final View clUpgradeCircle;
    public final View tvDate;
    public final View tvDateNoVip;
    public final View clUpOrDownDrag;

    /**
     * Runs on the UI thread because it looks up views and sets listeners. findRequiredView throws
     * if an id is absent, and the message string names the handler the view was bound for.
     */
    @UiThread
    public HistoryLocationActivity_ViewBinding(HistoryLocationActivity activity, View source) {
        ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        ivChat = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
        ivChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        ivNavigation = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
        ivNavigation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        clLocationPush = Utils.findRequiredView(source, R.id.cl_location_push, "method 'onViewClicked'");
        clLocationPush.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        clUpgradeCircle = Utils.findRequiredView(source, R.id.cl_upgrade_circle, "method 'onViewClicked'");
        clUpgradeCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        // Both date views, the normal one and the no-VIP one, go to the same handler; nothing here
        // decides which of them is shown.
        tvDate = Utils.findRequiredView(source, R.id.tv_date, "method 'onViewClicked'");
        tvDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        tvDateNoVip = Utils.findRequiredView(source, R.id.tv_date_no_vip, "method 'onViewClicked'");
        tvDateNoVip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
        clUpOrDownDrag = Utils.findRequiredView(source, R.id.cl_up_or_down_drag, "method 'onViewClicked'");
        clUpOrDownDrag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p) {
                activity.onViewClicked(p);
            }
        });
    }

    /**
     * No teardown is done, so the listeners stay on the views and the final fields keep their
     * references after unbind.
     */
    @Override
    public void unbind() {}
}
