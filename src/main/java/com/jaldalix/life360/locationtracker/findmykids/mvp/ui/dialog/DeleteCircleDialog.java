package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogDeleteCircleLayoutBinding;

/**
 * Dialog over DialogDeleteCircleLayoutBinding. Its listener interface declares no callbacks.
 */
public class DeleteCircleDialog extends BaseDialog<DialogDeleteCircleLayoutBinding> {
    protected DeleteCircleDialog() {
        super(null, 0);
    }

    public interface OnDialogButtonClickListener {
    }
}
