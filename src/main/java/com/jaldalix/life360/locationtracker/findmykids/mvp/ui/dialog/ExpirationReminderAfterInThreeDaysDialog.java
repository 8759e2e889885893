/*
 * Full-screen, centred reminder offering a circle upgrade, with a close icon and an upgrade area.
 * Close logs and then dismisses. Upgrade dismisses, logs, then calls buttonListener.onUpgrade if
 * one is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogExpirationCircleUpgradeLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class ExpirationReminderAfterInThreeDaysDialog extends BaseDialog<DialogExpirationCircleUpgradeLayoutBinding> {
    public final Context      context;
    /**
     * ExpirationReminderDialog uses this same interface type, so one implementation can serve both
     * reminders.
     */
    public       OnDialogButtonListener buttonListener;

    public ExpirationReminderAfterInThreeDaysDialog(@NonNull Context context) {
        super(context, R.style.DeleteMemberDialog);
        // Logged when the dialog object is built, so creating it without showing it still counts
        // as a display.
        Analytics.logEvent("expire_in_3days_dialog_display");
        this.context = context;
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        DialogUtils.configureWindow(getWindow(), false);
        binding.ivClose.setOnClickListener(view -> {
            // Close never reaches the listener; only the upgrade area does.
            Analytics.logEventValue("expire_in_3days_dialog_click", "close");
            dismiss();
        });
        binding.clUpgradeCircle.setOnClickListener(view -> {
            dismiss();
            Analytics.logEventValue("expire_in_3days_dialog_click", "upgrade_circle");
            if (buttonListener != null) {
                buttonListener.onUpgrade();
            }
        });
        CommonUtils.addTouchScaleListeners(binding.clUpgradeCircle);
    }

    public interface OnDialogButtonListener {
        void onUpgrade();
    }
}
