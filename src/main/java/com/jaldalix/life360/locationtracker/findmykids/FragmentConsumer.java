/*
 * A Consumer bound to a FragmentActivity that passes each accepted value to one of two static
 * FragmentActivity methods. Mode 0 casts the value to a Configuration for K, and every other mode
 * casts it to an Intent for J, so a value of the wrong type throws ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentConsumer implements Consumer {
    public final int mode;
    public final FragmentActivity activity;
    public FragmentConsumer(FragmentActivity fragmentActivity,int i) {
        this.mode = i;
        this.activity=fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                FragmentActivity.K(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.J(this.activity, (Intent) obj);
                return;
        }
    }
}
