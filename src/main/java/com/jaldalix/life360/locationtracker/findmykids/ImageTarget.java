package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that passes the loaded picture on while the activity is alive; when none loads, the
 * request's error picture (the default avatar) is passed on instead.
 */
public class ImageTarget extends CustomTarget<Bitmap> {
    public final AvatarLoader loader;
    public final Activity activity;
    public final AvatarLoader.Callback callback;

    public ImageTarget(AvatarLoader loader, Activity activity, AvatarLoader.Callback callback) {
        this.loader = loader;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (AppUtils.isActivityAlive(activity)) {
            callback.onLoaded(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (errorDrawable != null && AppUtils.isActivityAlive(activity)) {
            callback.onLoaded(com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils.drawableToBitmap(errorDrawable));
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
