package com.jaldalix.life360.locationtracker.findmykids.utils.title;

import android.app.Activity;

public class MyTitleBar extends DefaultTitleBar {

    public static class Builder extends DefaultTitleBar.Builder {

        public Builder(Activity activity) {
            super(activity);
        }
    }
}
