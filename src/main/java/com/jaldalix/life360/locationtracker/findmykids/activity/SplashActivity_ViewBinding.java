package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

public class SplashActivity_ViewBinding implements Unbinder {
    public View startButton;

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity activity, View view) {
        (this.startButton = ViewFinder.findRequiredView(view, R.id.btn_start, "method 'onClick'"))
                .setOnClickListener(new ClickListener() {
                    @Override
                    public void doClick(View p_clickSrc) {
                        // Every click is forwarded to the activity, which checks the view id again
                        // before navigating.
                        activity.onClick(p_clickSrc);
                    }
                });
    }
}
