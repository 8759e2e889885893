package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

/**
 * Delete-button handler. It dismisses first, then calls onDelete only when a listener is set. With
 * no listener it only closes.
 */
class DeleteAccountDialog$1 implements View.OnClickListener {

    public final DeleteAccountDialog dialog;

    public DeleteAccountDialog$1(DeleteAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccountDialog dialog = this.dialog;
        dialog.dismiss();
        DeleteAccountDialog.OnDialogButtonClickListener onDialogButtonClickListener = dialog.buttonClickListener;
        if (onDialogButtonClickListener != null) {
            onDialogButtonClickListener.onDelete();
        }
    }
}
