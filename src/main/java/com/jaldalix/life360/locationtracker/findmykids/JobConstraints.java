/*
 * Sets the battery-not-low and storage-not-low requirements on a JobInfo.Builder in place; both
 * framework setters need API level 26 or higher.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.job.JobInfo;

public final class JobConstraints {
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
