/*
 * Picks up the cropped image on the registration screen, uploads it at once and, on a good answer,
 * stores and shows the returned URL. The loading indicator is shown before the request and hidden
 * in both the success and error handlers shown here.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.PersonalInfoSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/** Registration screen: uploads the cropped picture and makes its URL the avatar. */
public class AvatarUploadCallback2 implements ImagePicker.Callback {
    public final PersonalInfoSettingActivity activity;

    public AvatarUploadCallback2(PersonalInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String path) {
        // Shown before the request starts so the user cannot start a second pick while this one
        // uploads.
        activity.showLoading();
        ApiRequest request = new ApiRequest();
        request.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResultBean<?> bean = (ApiResultBean<?>) result;
                // Same acceptance rule as the profile screen: code 1 and non-null data, else the
                // message goes to onFailure.
                if (bean.getCode() != 1 || bean.getData() == null) {
                    onFailure(bean.getMessage());
                    return;
                }
                activity.hideLoading();
                // avatarUrl is set before the image view is updated, so the activity holds the
                // server URL, not the local path, from then on.
                activity.avatarUrl = String.valueOf(bean.getData());
                activity.binding.avatarImageView.setPhotoUrl(activity.avatarUrl);
            }

            @Override
            public void onError(String error) {
                activity.hideLoading();
                Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            }
        };
        // The upload is started only after the callback is attached, so no response can arrive
        // without a handler.
        request.uploadAvatar(activity, path);
    }
}
