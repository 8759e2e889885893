/*
 * Shows a full-screen, centred confirmation for deleting the account, with a delete button and a
 * no button. The constructor inflates its own layout binding, sizes the window, and wires both
 * buttons. Each click first dismisses the dialog, then calls onDelete or onCancel if
 * buttonClickListener has been set. The listener is a public field read at click time, so the
 * caller can assign it any time before the user taps. The nested click classes run the same
 * dismiss-then-notify steps against the dialog passed to them.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogDeleteAccountLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.EditUserInfoActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class DeleteAccountDialog extends Dialog {
    /**
     * Null is allowed; a click then only closes the dialog.
     */
    public OnDialogButtonClickListener buttonClickListener;

    public DeleteAccountDialog(@NonNull EditUserInfoActivity context) {
        super(context, R.style.DeleteMemberDialog);
        DialogDeleteAccountLayoutBinding mViewBinding = DialogDeleteAccountLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mViewBinding.getRoot());
        Window window = getWindow();
        // Matching the parent in both directions lets the window cover the screen, and the centre
        // gravity set next places the content in the middle.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        DialogUtils.configureWindow(getWindow(), false);

        // Dismissing before the callback means the dialog is already closing by the time the
        // listener runs.
        mViewBinding.btnDelete.setOnClickListener(view -> {
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onDelete();
            }
        });

        mViewBinding.btnNo.setOnClickListener(view -> {
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onCancel();
            }
        });
        CommonUtils.addTouchScaleListeners(mViewBinding.btnDelete, mViewBinding.btnNo);
    }

    public interface OnDialogButtonClickListener {
        void onDelete();

        void onCancel();
    }

    /**
     * Click handler bound to one dialog instance; a tap dismisses that dialog, then calls onDelete
     * on whatever listener the dialog holds at that moment.
     */
    static class DeleteButtonClick implements View.OnClickListener {

        public final DeleteAccountDialog dialog;

        public DeleteButtonClick(DeleteAccountDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            DeleteAccountDialog dialog = this.dialog;
            dialog.dismiss();
            // Read at click time rather than captured at construction, so a listener assigned
            // later is still used.
            DeleteAccountDialog.OnDialogButtonClickListener onDialogButtonClickListener = dialog.buttonClickListener;
            if (onDialogButtonClickListener != null) {
                onDialogButtonClickListener.onDelete();
            }
        }
    }

    static class CancelButtonClick implements View.OnClickListener {

        public final DeleteAccountDialog dialog;

        public CancelButtonClick(DeleteAccountDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            DeleteAccountDialog dialog = this.dialog;
            dialog.dismiss();
            DeleteAccountDialog.OnDialogButtonClickListener onDialogButtonClickListener = dialog.buttonClickListener;
            if (onDialogButtonClickListener != null) {
                onDialogButtonClickListener.onCancel();
            }
        }
    }
}
