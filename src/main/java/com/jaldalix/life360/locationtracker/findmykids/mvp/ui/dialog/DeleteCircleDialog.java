/*
 * Declares a circle-deletion dialog on the shared base dialog with the circle-deletion layout
 * binding. It also declares an empty listener interface and two view click handler classes.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogDeleteCircleLayoutBinding;

public class DeleteCircleDialog extends BaseDialog<DialogDeleteCircleLayoutBinding> {
    protected DeleteCircleDialog() {
        super(null, 0);
    }

    public interface OnDialogButtonClickListener {
    }

    static class DeleteButtonClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            throw null;
        }
    }

    static class CancelButtonClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            throw null;
        }
    }
}
