/*
 * Runs at the end of an animation used only as a delay. It dismisses the history card fragment's
 * loading dialog if one is showing, then opens a maps URL for the stored point through an
 * ACTION_VIEW intent.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jaldalix.life360.locationtracker.findmykids.fragment.HistoryCardFragment;

/**
 * A history card's plan route: when the short wait ends, hides the card's loading dialog and
 * opens the point in Google Maps.
 */
public class NavigationAnimatorListener extends AnimatorListenerAdapter {
    public final HistoryCardFragment fragment;
    public final Activity activity;
    public final double latitude;
    public final double longitude;

    public NavigationAnimatorListener(HistoryCardFragment fragment, Activity activity, double latitude, double longitude) {
        this.fragment = fragment;
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        if (activity != null) {
            // The coordinates are joined as Java doubles, so 51.5 and -0.12 give "q=51.5,-0.12";
            // z=15 sets the zoom and hl=en the language. Nothing is opened when activity is null.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://maps.google.com/maps?q=" + latitude + "," + longitude + "&z=15&hl=en")));
        }
    }
}
