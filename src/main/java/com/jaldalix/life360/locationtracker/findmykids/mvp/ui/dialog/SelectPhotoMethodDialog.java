/*
 * Offers a bottom-anchored, full-width choice between taking a photo with the camera and picking
 * one from the gallery. Each option dismisses the dialog, then calls the matching method on the
 * public listener if one is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectPhotoLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;

public class SelectPhotoMethodDialog extends BaseDialog<DialogSelectPhotoLayoutBinding> {


    public SelectPhotoMethodDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);

        final Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SelectLanguageDialogStyle);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // and is as tall as its content.
        window.setLayout(-1, -2);

        binding.clCamera.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCameraClicked();
            }
        });

        binding.clGallery.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onGalleryClicked();
            }
        });

        View[] views = new View[]{
                binding.clCamera, binding.clGallery
        };
        // Both option rows get the shared touch-scale feedback from CommonUtils.
        CommonUtils.addTouchScaleListeners(views);
    }

    public interface OnButtonClickListener {
        void onGalleryClicked();

        void onCameraClicked();
    }

    /**
     * If this is left null, taps still dismiss the dialog but report nothing.
     */
    public OnButtonClickListener listener;
}
