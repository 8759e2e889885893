package com.jaldalix.life360.locationtracker.findmykids.utils.title;

import android.app.Activity;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Title bar setup of a screen: its Builder finds the screen's CustomTitleBar (id customTitleBar).
 */
public class DefaultTitleBar {

    public static class Builder {
        public final Activity activity;
        public final CustomTitleBar titleBar;

        public Builder(Activity activity) {
            this.activity = activity;
            this.titleBar = activity.findViewById(R.id.customTitleBar);
        }
    }
}
