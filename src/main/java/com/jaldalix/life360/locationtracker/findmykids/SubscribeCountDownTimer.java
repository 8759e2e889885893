/*
 * Drives the offer countdown on VipCircleSubscribeActivity. CountDownTimer calls onTick once per
 * countDownInterval, and each tick rewrites the activity's countdown text.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.CountDownTimer;

import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;

import java.util.Locale;

/** The circle page's offer countdown, shown as 00:mm:ss; when it ends the last text stays. */
public class SubscribeCountDownTimer extends CountDownTimer {
    private final VipCircleSubscribeActivity activity;

    public SubscribeCountDownTimer(VipCircleSubscribeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down. For example, 125,400 ms gives 125 s, shown as "00:02:05".
        // Locale.US keeps the digits in ASCII.
        long seconds = millisUntilFinished / 1000;
        activity.binding.tvCountdown.setText(String.format(Locale.US, "00:%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
    }
}
