/*
 * Shows a full-screen, centred confirmation for removing a circle member, built on the shared base
 * dialog that supplies the layout binding. Tapping delete or no dismisses the dialog, then calls
 * onDelete or onCancel on buttonClickListener when it is not null.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogDeleteCircleMemberLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class DeleteCircleMemberDialog extends BaseDialog<DialogDeleteCircleMemberLayoutBinding> {
    public OnDialogButtonClickListener buttonClickListener;

    public DeleteCircleMemberDialog(@NonNull Context context) {
        // The binding field is used straight after this call, so the base constructor must already
        // have created it.
        super(context, R.style.DeleteMemberDialog);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        DialogUtils.configureWindow(getWindow(), false);

        // The listener is looked up on each click, so a buttonClickListener assigned after
        // construction still takes effect.
        binding.btnDelete.setOnClickListener(view -> {
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onDelete();
            }
        });

        binding.btnNo.setOnClickListener(view -> {
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onCancel();
            }
        });
        CommonUtils.addTouchScaleListeners(binding.btnDelete, binding.btnNo);
    }

    public interface OnDialogButtonClickListener {
        void onDelete();

        void onCancel();
    }
}
