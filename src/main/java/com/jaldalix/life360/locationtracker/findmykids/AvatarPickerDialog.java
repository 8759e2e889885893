/*
 * A bottom-sheet style dialog in which the user picks where a new avatar comes from. The caller
 * sets listener after construction; each row's click handler reads it only when tapped, so it may
 * be assigned or swapped at any time before then.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectPhotoLayoutBinding;

/**
 * Bottom dialog offering the album or the camera for a new avatar. Both rows dismiss first and
 * then notify the listener, which may be null.
 */
public class AvatarPickerDialog extends Dialog {

    public final DialogSelectPhotoLayoutBinding binding;
    public AvatarPickerListener listener;

    public interface AvatarPickerListener {
        void onSelectLibrary();

        void onSelectCamera();
    }

    public AvatarPickerDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        // The binding is inflated with the activity's inflater before setContentView, so both rows
        // exist when their click handlers are attached below.
        binding = DialogSelectPhotoLayoutBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SelectLanguageDialogStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is only
        // as tall as its two rows.
        window.setLayout(-1, -2);

        binding.clGallery.setOnClickListener(view -> {
            // Dismissing first means the dialog is already closing when the album or camera flow
            // starts from the callback.
            dismiss();
            if (listener != null) {
                listener.onSelectLibrary();
            }
        });
        binding.clCamera.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onSelectCamera();
            }
        });
    }
}
