package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.dialog.SelectCircleDialog;

/** Lets the circle list switch the home screen to the circle picked. */
public class MainCircleSwitchHandler implements SelectCircleDialog.CircleSelectListener {
    public final MainActivity activity;

    public MainCircleSwitchHandler(MainActivity activity) {
        this.activity = activity;
    }
}
