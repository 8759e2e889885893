/*
 * Reuses the out-of-circle dialog layout as a plain message box: the title and hint are hidden,
 * the body shows the home tip text, and the single button only dismisses.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOutOfTheCircleLayoutBinding;

/** The home tab's one-time tip on finding a member; OK closes it. */
public class HomeTipDialog extends Dialog {
    public final DialogOutOfTheCircleLayoutBinding binding;

    public HomeTipDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        binding = DialogOutOfTheCircleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hiding rather than removing these views keeps the shared layout intact while leaving
        // only the content and button visible.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        binding.tvContent.setText(R.string.start_home_tip);
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
