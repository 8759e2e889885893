package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOutOfTheCircleLayoutBinding;

/**
 * Tells the user they are no longer in a circle (removed from it, or it was deleted); OK (or back) reloads the
 * circles, which leads to the join screen when none is left.
 */
public class CircleNoticeRunnable implements Runnable {
    public final MainActivity activity;
    public final String circleName;

    public CircleNoticeRunnable(MainActivity activity, String circleName) {
        this.activity = activity;
        this.circleName = circleName;
    }

    @Override
    public void run() {
        if (!AppUtils.canShowDialog(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.DeleteMemberDialog);
        DialogOutOfTheCircleLayoutBinding binding = DialogOutOfTheCircleLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.tvContent.setText(activity.getString(R.string.start_out_of_circle, circleName));
        binding.btnOk.setText(R.string.ok);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            CircleRefresher refresher = CircleRefresher.getInstance(activity);
            refresher.callback = activity;
            refresher.reloadCircles();
        });
        dialog.show();
    }
}
