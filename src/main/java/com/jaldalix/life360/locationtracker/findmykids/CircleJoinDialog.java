/*
 * A modal success notice whose layout is inflated once in the constructor.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogJoinCircleSuccessLayoutBinding;

/** "You joined the circle" notice; OK closes it. */
public class CircleJoinDialog extends Dialog {
    public final Activity context;
    public final DialogJoinCircleSuccessLayoutBinding binding;

    public CircleJoinDialog(Activity context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // The binding is inflated with the dialog's own inflater and set as content before the OK
        // listener is attached.
        binding = DialogJoinCircleSuccessLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside do not close it; the Back key still can.
        setCanceledOnTouchOutside(false);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
