package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOutOfTheCircleLayoutBinding;

/** Tip for a member alone in the circle: invite the family to see each other on the map. OK closes it. */
public class LocationTipDialog extends Dialog {
    public final DialogOutOfTheCircleLayoutBinding binding;
    public Listener listener;

    /** What the screen that shows the tip gets told; nothing so far. */
    public interface Listener {
    }

    public LocationTipDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        binding = DialogOutOfTheCircleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.start_location_tip_title);
        binding.tvContent.setText(R.string.start_location_tip_hint);
        binding.tvHint.setVisibility(View.GONE);
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
