package com.obdatra.app.lib.ads.listener;

// Asked before any ad loads or shows: false turns every ad off.
public interface OnAllAdEnableControlListener {
    boolean a();
}
