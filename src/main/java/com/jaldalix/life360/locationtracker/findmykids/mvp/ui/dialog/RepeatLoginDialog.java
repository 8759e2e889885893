/*
 * Shows a full-screen, centred warning that the user cannot dismiss by the back key or an outside
 * tap. Building it logs an analytics event and writes is_login = false to preferences. The only
 * exit is the send-message button, which dismisses the dialog and passes the activity to
 * AccountManager.sendMessage.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogRepeatLoginLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.AccountManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

public class RepeatLoginDialog extends BaseDialog<DialogRepeatLoginLayoutBinding> {
    public static final int index = 0;
    public final Activity activity;

    public RepeatLoginDialog(@NonNull Activity activity) {
        super(activity, R.style.DeleteMemberDialog);
        Analytics.logEvent("account_warning_dialog_display");
        this.activity = activity;
        Window window = getWindow();
        window.setLayout(-1, -1);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        DialogUtils.configureWindow(getWindow(), false);

        binding.btnSendAMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                AccountManager.getInstance().sendMessage(activity);
            }
        });

        CommonUtils.addTouchScaleListeners(binding.btnSendAMessage);
        // The login flag is cleared as soon as the dialog is built, whether or not it is ever
        // shown or the button pressed.
        PrefHelper.putBoolean(activity, "is_login", false);

        // Together with the empty onBackPressed, this leaves the send-message button as the only
        // way out.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Does not call super, so the back key neither cancels nor dismisses the dialog.
     */
    @Override
    public final void onBackPressed() {
    }

    public interface OnDialogButtonClickListener {
    }
}
