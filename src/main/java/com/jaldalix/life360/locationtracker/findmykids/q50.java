/*
 * Adds nothing to p50, so it behaves exactly like p50 with the same context and push.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;

public class q50 extends p50 {

    public q50(Context context, FcmDataBean bean) {
        super(context, bean);
    }
}
