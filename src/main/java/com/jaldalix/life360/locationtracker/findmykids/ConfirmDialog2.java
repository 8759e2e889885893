/*
 * Shows a full-screen notice with one OK button. It holds two optional hooks, and both run after
 * it closes.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSosNotMemberLayoutBinding;

/**
 * The circle notice with one OK button (no other members to alert, or an alarm to cancel first).
 * OK closes it, then calls callback and listener when set.
 */
public class ConfirmDialog2 extends Dialog {
    public final DialogSosNotMemberLayoutBinding binding;
    public ConfirmCallback callback;
    public ConfirmListener listener;

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Adds nothing to ConfirmCallback, so the same lambda fits either field.
     */
    public interface ConfirmListener extends ConfirmCallback {
    }

    public ConfirmDialog2(Activity activity) {
        super(activity, R.style.DeleteMemberDialog);
        binding = DialogSosNotMemberLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // The window fills the screen and its content is centred; AppUtils.configureWindow then
        // finishes setting up the window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        AppUtils.configureWindow(window, false);
        // Runs in a fixed order: dismiss first, then callback, then listener. When both hooks are
        // set, both run.
        binding.btnOk.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
            if (listener != null) {
                listener.onConfirm();
            }
        });
        AppUtils.applyClickEffect(binding.btnOk);
    }
}
