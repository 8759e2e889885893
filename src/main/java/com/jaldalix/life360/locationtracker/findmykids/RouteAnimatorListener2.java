/*
 * An animator listener that, once the animation ends, closes the activity's loading dialog and
 * starts a view intent for a maps URL built from the stored coordinates. Android also calls
 * onAnimationEnd after cancel(), so cancelling the animation opens the map too.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;

/**
 * Plan route: when the short wait ends, hides the screen's loading dialog and opens the destination
 * in Google Maps.
 */
public class RouteAnimatorListener2 extends AnimatorListenerAdapter {
    public final BaseActivity activity;
    public final Activity context;
    public final double latitude;
    public final double longitude;

    public RouteAnimatorListener2(BaseActivity activity, Activity context, double latitude, double longitude) {
        this.activity = activity;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.dismissLoading();
        // For example, latitude 51.5 and longitude -0.12 give q=51.5,-0.12 at zoom 15 with English
        // labels. The doubles use Java's default text form, so very small values appear in
        // exponent form such as 1.0E-4.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://maps.google.com/maps?q=" + latitude + "," + longitude + "&z=15&hl=en")));
    }
}
