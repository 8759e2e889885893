package com.jaldalix.life360.locationtracker.findmykids;

import usoul.lib.AppUpdateBean;

// The remote-config value "force_upgrade" as the home screen reads it.
public class UpgradeInfo extends AppUpdateBean {
}
