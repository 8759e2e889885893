/*
 * Shows a full-screen, centred alert with a person's name and an offline time, plus one OK button.
 * A caller builds it with an Activity and then calls showAlert, possibly several times. The dialog
 * keeps the newest time it has seen in lastAlertTime and the latest key in alertKey. Every path
 * through dismiss tells the OfflineAlertManager singleton to drop the dialog under alertKey, which
 * keeps the manager's records in step with what is on screen.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOfflineAlertLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.OfflineAlertManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.obdatra.app.lib.promote.Analytics;

public class OfflineAlertDialog extends Dialog {
    public final Context context;
    public final DialogOfflineAlertLayoutBinding binding;
    /**
     * -1 means no alert has been shown yet; the first showAlert call replaces it with its time.
     */
    public long lastAlertTime = -1;
    /**
     * Holds the key from the most recent showAlert call, which dismiss passes to
     * OfflineAlertManager.removeDialog. It stays null until showAlert runs.
     */
    public String alertKey;

    public OfflineAlertDialog(@NonNull Activity context) {
        super(context, R.style.DeleteMemberDialog);
        // The display event is logged when the dialog is constructed, even if it is never shown.
        Analytics.logEvent("offline_alert_dialog_display");
        this.binding = DialogOfflineAlertLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        this.context = context;
        Window window = getWindow();
        // -1 is MATCH_PARENT for width and height, and gravity 17 is Gravity.CENTER, so the window
        // fills the screen with its content centred.
        window.setLayout(-1, -1);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        DialogUtils.configureWindow(getWindow(), false);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        CommonUtils.addTouchScaleListeners(binding.btnOk);
    }

    /**
     * Shows the dialog, then sets the text to "name , formatted time" and never moves the shown
     * time backwards. For example, a first call with 1000 shows 1000 and a second with 1200 shows
     * 1200. A third call with 900 keeps lastAlertTime at 1200 and shows 1200 again, now with the
     * new userName.
     */
    public final void showAlert(String key, long alertTime, String userName) {
        show();
        alertKey = key;
        // Always display the newest offline time seen so far
        if (lastAlertTime == -1) {
            lastAlertTime = alertTime;
            binding.tvContent.setText(userName + " , "
                    + TimeUtil.formatTime(context, alertTime));
        } else if (lastAlertTime <= alertTime) {
            lastAlertTime = alertTime;
            binding.tvContent.setText(userName + " , "
                    + TimeUtil.formatTime(context, alertTime));
        } else {
            // This branch is reached only when the incoming time is older than the stored one, so
            // the stored time is shown instead. The > 0 test leaves the text unchanged when the
            // stored time is zero or negative.
            if (lastAlertTime > 0)
                binding.tvContent.setText(userName + " , "
                        + TimeUtil.formatTime(context, lastAlertTime));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Unregisters the dialog after the window closes. If dismiss runs before any showAlert,
        // the key passed here is null.
        OfflineAlertManager offlineAlertManager = OfflineAlertManager.getInstance();
        offlineAlertManager.removeDialog(alertKey);
    }
}
