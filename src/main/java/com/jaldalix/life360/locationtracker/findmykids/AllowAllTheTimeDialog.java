package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogNotificationPermissionLayoutBinding;

/** Asks for location "all the time" (background location), which only the app's settings grant. */
public class AllowAllTheTimeDialog extends Dialog {
    public final Activity activity;
    public final DialogNotificationPermissionLayoutBinding binding;
    public Listener listener;

    public interface Listener {
        void onAllow();

        void onClose();
    }

    public AllowAllTheTimeDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        binding = DialogNotificationPermissionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        EventTracker.logEvent("allow_all_the_time_dialog_display");
        binding.tvTitle.setText(R.string.start_allow_all_the_time_title);
        binding.tvHint.setText(R.string.start_allow_all_the_time_hint);
        binding.btnAllow.setText(R.string.setting);
        binding.btnAllow.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAllow();
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        AppUtils.applyClickEffect(binding.btnAllow);
    }
}
