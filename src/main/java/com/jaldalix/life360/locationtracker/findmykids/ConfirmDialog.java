/*
 * Shows a two-button notice on the shared tip layout, setting its text and button label in code.
 * The close icon is hidden, so Confirm or Cancel are the only buttons that close it.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogTipLayoutBinding;

/** Asks a visitor to log in before saving; "Log in" tells listener, "Cancel" just closes. */
public class ConfirmDialog extends Dialog {
    public final DialogTipLayoutBinding binding;
    public OnConfirmListener listener;

    public ConfirmDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        binding = DialogTipLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tip layout is reused by other dialogs, so its icon and buttons are shown or hidden
        // here explicitly.
        binding.ivClose.setVisibility(View.GONE);
        binding.tvContent.setText(R.string.log_in_to_save_your_settings);
        binding.tvConfirm.setText(R.string.log_in);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        // The dialog closes before the listener runs, so the listener can open another screen or
        // dialog without this one on top.
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // With no listener set, Confirm only closes the dialog, just like Cancel.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
