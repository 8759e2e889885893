/*
 * Binds the layout's start button to SplashActivity.onClick through a debouncing click listener
 * and detaches it again on unbind.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the listener later.
     */
    public View startButton;

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity activity, View view) {
        (this.startButton = Utils.findRequiredView(view, R.id.btn_start, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p_clickSrc) {
                        // Forwards the clicked view; onClick acts only when its id is btn_start.
                        activity.onClick(p_clickSrc);
                    }
                });
    }

    @Override
    public void unbind() {
        // Clearing the listener and the field drops the anonymous listener's hold on the activity.
        startButton.setOnClickListener(null);
        startButton = null;
    }
}
