package com.jaldalix.life360.locationtracker.findmykids;

/** A check the place editor lists beside the pages it opens (FenceSettingActivity.interceptors). */
public interface PageInterceptor {
}
