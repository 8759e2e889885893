/*
 * Settings callback created with a context and a push payload. When the settings lookup answers,
 * it forwards that payload to MessageUtils.handleCommonMessage or drops it.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;

import java.util.List;

/** Shows the push's alert when this device has a setting for it. */
public class p50 implements SysUtils.SettingCallback {
    public final Context context;
    public final FcmDataBean bean;

    public p50(Context context, FcmDataBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onResult(List<SafetySettingsBean> settings) {
        // A null list and an empty list both drop the push with nothing shown. The rows' values
        // are not read, so any single row is enough.
        if (settings != null && settings.size() > 0) {
            MessageUtils.handleCommonMessage(context, bean);
        }
    }
}
