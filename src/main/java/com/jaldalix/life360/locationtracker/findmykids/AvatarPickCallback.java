package com.jaldalix.life360.locationtracker.findmykids;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;

/** Profile screen: the cropped picture becomes the pending avatar and is shown at once. */
public class AvatarPickCallback implements ImagePicker.Callback {
    public final EditAvatarOrNameActivity activity;

    public AvatarPickCallback(EditAvatarOrNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String path) {
        activity.avatarPath = path;
        activity.binding.avatarImage.setPhotoUrl(path);
    }
}
