/*
 * Shows a bottom panel with an on/off switch and a seek bar for picking a speed from 20 to 100,
 * starting from the isOpen and progress values passed to the constructor. The switch controls
 * whether the seek bar is clickable. Both controls report the latest progress together with the
 * switch state through onSpeedChanged on the public listener. The progress field is the shared
 * state: the seek bar writes it and the switch reads it. Closing plays an exit animation and
 * dismisses when it ends.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.DisplayCutoutHelper;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectSpeedLayoutBinding;

public class SelectSpeedDialog extends BaseDialog<DialogSelectSpeedLayoutBinding> {

    public final Context context;
    public OnSeekBarListener listener;
    /**
     * Last selected speed. The seek bar updates it, so a switch toggle reports the current value
     * rather than the initial one.
     */
    public int progress;

    public SelectSpeedDialog(@NonNull Context context,boolean isOpen,int progress) {
        super(context, R.style.SelectCircleDialogTheme);
        this.context = context;
        this.progress = progress;
        final Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SelectCircleDialogStyle);
        // The window fills the screen, is anchored to the bottom and has a drawable background
        // behind the content.
        window.setLayout(-1, -1);
        window.setBackgroundDrawableResource(R.drawable.shape_cl_select_circle_bg);
        int API_VERSION = Build.VERSION.SDK_INT;
        Window mDialogWindow = getWindow();
        // A stable layout, drawn system-bar backgrounds and a transparent status bar let the
        // window extend under the status bar.
        mDialogWindow.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mDialogWindow.setStatusBarColor(Color.TRANSPARENT);
        // Display cutout attributes exist only from Android P, so the
        // DisplayCutoutHelper.applyShortEdges adjustment runs only at that level and above.
        if (API_VERSION >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = mDialogWindow.getAttributes();
            DisplayCutoutHelper.applyShortEdges(params);
            mDialogWindow.setAttributes(params);
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_select_speed_in);
        animation.setFillAfter(true);
        binding.clRoot.startAnimation(animation);

        binding.cbSwitch.setChecked(isOpen);
        binding.cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch off makes the seek bar non-clickable. Every toggle reports the
            // stored progress with the new state; e.g. switching off at 60 reports (60, false).
            binding.seekBar.setClickable(isChecked);
            if (listener != null) {
                listener.onSpeedChanged(this.progress, binding.cbSwitch.isChecked());
            }
        });
        binding.seekBar.setClickable(isOpen);
        // Speeds run from 20 to 100, and the initial position comes from the caller's progress.
        binding.seekBar.setMaxProgress(100);
        binding.seekBar.setMinProgress(20);
        binding.seekBar.setProgress(this.progress);
        binding.seekBar.setOnProgressSelectListener(newProgress -> {
            this.progress = newProgress;
            if (listener != null) {
                listener.onSpeedChanged(newProgress, binding.cbSwitch.isChecked());
            }
        });
        if (listener != null) {
            listener.onSpeedChanged(this.progress, binding.cbSwitch.isChecked());
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.cl_parent_root})
    public void onViewClicked(View view) {
        // Only the outer root closes the panel; the id check ignores every other view.
        if (view.getId() == R.id.cl_parent_root) {
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        // As with the entrance, fillAfter holds the slid-out state so the panel does not reappear
        // before dismiss runs at the animation's end. Unlike the circle dialog, no closing
        // callback is sent.
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_select_speed_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectSpeedDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.clRoot.startAnimation(animation);
    }

    public interface OnSeekBarListener {
        void onSpeedChanged(int speed, boolean isChecked);
    }
}
