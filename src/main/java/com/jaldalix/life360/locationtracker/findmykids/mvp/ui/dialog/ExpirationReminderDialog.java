/*
 * Full-screen, centred reminder for an expired circle, judging by its analytics event names, with
 * a close icon and an upgrade button. It behaves like the three-day reminder: close logs and
 * dismisses, and upgrade dismisses, logs and calls buttonListener.onUpgrade when set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogCircleVipExpirationReminderLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class ExpirationReminderDialog extends BaseDialog<DialogCircleVipExpirationReminderLayoutBinding> {
    public final Context context;
    /**
     * Typed with the three-day dialog's listener interface rather than the empty one declared
     * below, so onUpgrade is available here.
     */
    public ExpirationReminderAfterInThreeDaysDialog.OnDialogButtonListener buttonListener;

    public ExpirationReminderDialog(@NonNull Context context) {
        super(context, R.style.DeleteMemberDialog);
        // Display is logged at construction, not at show time.
        Analytics.logEvent("expired_dialog_display");
        this.context = context;
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        DialogUtils.configureWindow(getWindow(), false);
        binding.ivClose.setOnClickListener(view -> {
            Analytics.logEventValue("expired_dialog_click", "close");
            dismiss();
        });
        binding.btnUpgradeCircle.setOnClickListener(view -> {
            // Dismissal comes before logging and the callback, so the listener runs with this
            // dialog already closing.
            dismiss();
            Analytics.logEventValue("expired_dialog_click", "upgrade_circle");
            if (buttonListener != null) {
                buttonListener.onUpgrade();
            }
        });
        CommonUtils.addTouchScaleListeners(binding.btnUpgradeCircle);
    }

    public interface OnDialogButtonListener {
    }
}
