package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

/**
 * Cancel-button handler. It dismisses first, then calls onCancel only when a listener is set. With
 * no listener it only closes.
 */
class DeleteAccountDialog$2 implements View.OnClickListener {

    public final DeleteAccountDialog dialog;

    public DeleteAccountDialog$2(DeleteAccountDialog dialog) {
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
