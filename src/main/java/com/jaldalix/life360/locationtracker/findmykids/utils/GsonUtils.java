/*
 * Holds one Gson instance with default settings, shared by every caller.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();
}
