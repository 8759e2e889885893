/*
 * Shows a full-screen, centred rating prompt. The no button simply closes it. The five-star button
 * closes it, shows a toast asking for five stars, and opens the store page for the app's own
 * package through PromoteUtils.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogRateBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.PromoteUtils;

public class RateDialog extends BaseDialog<DialogRateBinding> {
    /**
     * activity is final so the five-star handler can capture it for the toast and the store
     * launch.
     */
    public RateDialog(@NonNull final BaseActivity activity) {
        super(activity , R.style.DeleteMemberDialog);
        Window window = getWindow();
        window.setLayout(-1, -1);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        DialogUtils.configureWindow(getWindow(), false);

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        binding.btn5Stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                Toast.makeText(activity, R.string.please_give_us_5_starts_on_google_play, Toast.LENGTH_SHORT).show();
                // getPackageName makes the opened store page the running app's own listing.
                PromoteUtils.openStorePage(activity, activity.getPackageName());
            }
        });

        // Only the five-star button gets the press-scale effect; the no button does not.
        CommonUtils.addTouchScaleListeners(binding.btn5Stars);
    }
}
