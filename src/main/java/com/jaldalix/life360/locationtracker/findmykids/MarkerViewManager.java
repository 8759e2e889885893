package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.LayoutMapMarkerViewBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * The home map's member markers: one marker view (binding, set up by the home map) that is filled
 * for a member and drawn into the marker's icon, and the members' photos once loaded.
 */
public class MarkerViewManager {
    private static final MarkerViewManager INSTANCE = new MarkerViewManager();

    public Context context;
    public LayoutMapMarkerViewBinding binding;
    public View markerView;
    public final Map<String, Bitmap> avatars = new HashMap<>();

    public static MarkerViewManager getInstance() {
        return INSTANCE;
    }

    /** Where a marker icon touches its position: the bottom centre of the bubble. */
    public static float[] getAnchor() {
        return new float[]{0.5f, 1f};
    }

    /**
     * Loads the member's photo for createMarkerView, then calls back (at once when it is already
     * loaded or the member has none).
     */
    public void loadAvatar(Context context, CircleUserInfoBean bean, AvatarImageView.AvatarLoadCallback callback) {
        String url = bean.getFilePath();
        if (TextUtils.isEmpty(url) || avatars.containsKey(url) || context == null) {
            callback.onLoaded();
            return;
        }
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                avatars.put(url, resource);
                callback.onLoaded();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoaded();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Fills the marker view for the member: photo, SOS state and, for the selected member (normal
     * false), the battery level.
     */
    public View createMarkerView(CircleUserInfoBean bean, boolean normal) {
        Bitmap photo = bean.getFilePath() == null ? null : avatars.get(bean.getFilePath());
        if (photo == null) {
            photo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_marker_default_avatar);
        }
        int size = DensityUtils.dpToPx(context, 49);
        binding.ivImage.setImageBitmap(new AvatarBitmapBuilder().build(context, size, size / 2, 0, new Bitmap[]{photo}));
        binding.ivBubble.setImageResource(R.mipmap.icon_marker_checked);
        binding.ivState.setVisibility(bean.isSos() ? View.VISIBLE : View.GONE);
        binding.clBattery.setVisibility(normal ? View.GONE : View.VISIBLE);
        binding.tvBattery.setText(bean.getElectricity() + "%");
        binding.ivBattery.setImageResource(CommonUtils.getBatteryIconRes(bean.getElectricity()));
        markerView = binding.getRoot();
        return markerView;
    }
}
