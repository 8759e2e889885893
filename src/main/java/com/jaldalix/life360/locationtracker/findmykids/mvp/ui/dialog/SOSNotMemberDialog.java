/*
 * Shows a full-screen, centred message dialog with a single OK button; showMessage displays it and
 * then fills in the caller's text. The display event is logged at construction. OK dismisses the
 * dialog first and then calls the optional listener, which this class calls from nowhere else.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSosNotMemberLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class SOSNotMemberDialog extends BaseDialog<DialogSosNotMemberLayoutBinding> {
    /**
     * Optional; when it is null, OK only closes the dialog.
     */
    public OnDialogButtonListener listener;

    public SOSNotMemberDialog(@NonNull Context context) {
        super(context , R.style.DeleteMemberDialog);
        Analytics.logEvent("send_sos_exit_dialog_display");
        Window window = getWindow();
        window.setLayout(-1, -1);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        DialogUtils.configureWindow(getWindow(), false);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onOkClick();
                }
            }
        });

        CommonUtils.addTouchScaleListeners(binding.btnOk);
    }

    /**
     * The text is set after show, so one instance can be shown again with a different message.
     */
    public final void showMessage(String message) {
        super.show();
        binding.tvContent.setText(message);
    }

    public interface OnDialogButtonListener {
        void onOkClick();
    }
}
