/*
 * Shows a bottom speed-limit panel with an on/off switch and a seek bar bounded to 20–80, and
 * reports each change as the switch state plus a speed to the listener, cast to
 * OverSpeedAlertsActivity.OverSpeedListener. The speed field holds the last value picked on the
 * seek bar, or the speedLimit passed in, and both the switch and seek-bar callbacks send it with
 * the current switch state. The panel slides in on cl_root when built and slides out through
 * onBackPressed, which dismisses once the animation ends; ButterKnife routes btn_save and
 * cl_parent_root taps to that same close path.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.activity.OverSpeedAlertsActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectSpeedLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.views.MySeekBar;

public class SelectSpeedDialog extends Dialog {
    /**
     * Set by the caller after construction; while null, changes are kept in speed but not
     * reported.
     */
    public SpeedSelectListener speedListener;

    public Context context;
    /**
     * The default 40 is replaced by speedLimit in the constructor.
     */
    public int speed = 40;
    public DialogSelectSpeedLayoutBinding binding;

    public SelectSpeedDialog(@NonNull Context context, int speedLimit, boolean checkedSpeedLimit) {
        super(context, R.style.SelectCircleDialogTheme);

        binding = DialogSelectSpeedLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        ButterKnife.bind(this, this.getWindow().getDecorView());

        this.context = context;
        speed = speedLimit;

        Window window = this.getWindow();
        this.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.SelectCircleDialogStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(R.drawable.shape_cl_select_circle_bg);
        // From API 21 the window draws its own status bar background in transparent with a stable
        // layout, and from API 28 content may extend into short-edge cutouts; older versions use
        // the translucent status flag instead.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                w.setAttributes(lp);
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 给cl_root执行动画
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_select_speed_in);
        anim.setFillAfter(true);
        binding.clRoot.startAnimation(anim);


        // The initial state is set before the listener is attached, so it does not trigger a
        // report.
        binding.cbSwitch.setChecked(checkedSpeedLimit);
        binding.cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The seek bar's clickability follows the switch, and the report uses the stored
                // speed. Example: opened with 40, moved to 60, then switched off, it reports false
                // and 60.
                binding.seekBar.setClickable(checked);

                if (speedListener != null) {
                    ((OverSpeedAlertsActivity.OverSpeedListener) speedListener).onSpeedSelect(binding.cbSwitch.isChecked(), speed);
                }
            }
        });

        binding.seekBar.setClickable(checkedSpeedLimit);
        binding.seekBar.setMaxProgress(80);
        binding.seekBar.setMinProgress(20);
        // Starts at speedLimit, the same value already held in speed.
        binding.seekBar.setProgress(speedLimit);
        binding.seekBar.setOnProgressSelectListener(new MySeekBar.SeekBarProgressListener() {
            @Override
            public void onProgressSelect(int select) {
                // Stored first so later switch changes report this value too.
                speed = select;
                if (speedListener != null) {
                    ((OverSpeedAlertsActivity.OverSpeedListener) speedListener).onSpeedSelect(binding.cbSwitch.isChecked(), speed);
                }
            }
        });

        if (speedListener != null) {
            ((OverSpeedAlertsActivity.OverSpeedListener) speedListener).onSpeedSelect(binding.cbSwitch.isChecked(), speed);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Clicks on cl_root are taken without action, so taps on the panel do not close it. Only
     * cl_parent_root and btn_save (the choice is already reported) close it.
     */
    @OnClick({R.id.cl_root, R.id.cl_parent_root, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
            case R.id.cl_parent_root:
                onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // The back key, btn_save and cl_parent_root all close this way: dismiss runs only after
        // the exit animation on cl_root ends.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_select_speed_out);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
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
        binding.clRoot.startAnimation(anim);
    }

    /**
     * Declares no methods; the dialog casts the listener to
     * OverSpeedAlertsActivity.OverSpeedListener to report.
     */
    public interface SpeedSelectListener {
    }

}
