/*
 * Shows a full-screen, centred message dialog with one OK button; showMessage displays it with
 * caller-supplied text. Outside taps are disabled, and both the OK button and the back key end in
 * listener.onOkClick. A caller therefore gets the same callback whichever of those two ways the
 * user closes it.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOutOfTheCircleLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class OutOfTheCircleDialog extends BaseDialog<DialogOutOfTheCircleLayoutBinding> {
    public OnDialogButtonClickListener listener;

    public OutOfTheCircleDialog(@NonNull Context context) {
        super(context , R.style.DeleteMemberDialog);
        Analytics.logEvent("out_of_circle_dialog_display");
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

        // With outside taps blocked, OK and back are the only user exits, and both reach the
        // listener.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The text is set after show(), so the same instance can be shown again with a new message.
     */
    public final void showMessage(String message) {
        super.show();
        binding.tvContent.setText(message);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the dialog as usual and then reports it as an OK click, matching the button.
        super.onBackPressed();
        if (listener != null) {
            listener.onOkClick();
        }
    }

    public interface OnDialogButtonClickListener {
        void onOkClick();
    }
}
