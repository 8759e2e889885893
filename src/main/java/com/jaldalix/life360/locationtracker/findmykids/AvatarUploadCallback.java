/*
 * Second step of saving the profile screen, after the avatar upload answers: it reads the uploaded
 * picture's URL and sends the name update with it, handing the rest to NameUpdateCallback.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.Toast;

import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;

/** Profile screen: once the avatar is uploaded, saves the name with the avatar's new URL. */
public class AvatarUploadCallback implements ApiRequest.ApiCallback {
    public final EditAvatarOrNameActivity activity;

    public AvatarUploadCallback(EditAvatarOrNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResultBean<?> bean = (ApiResultBean<?>) result;
        // The upload counts as done only with code 1 and non-null data; anything else goes to
        // onFailure with the server's message.
        if (bean.getCode() != 1 || bean.getData() == null) {
            onFailure(bean.getMessage());
            return;
        }
        // The name is read at response time, not at upload time, and trimmed, so edits made during
        // the upload are saved.
        String name = activity.binding.nameInput.getText().toString().trim();
        // String.valueOf is used because the data is untyped; a non-null URL object becomes its
        // text form.
        String avatarUrl = String.valueOf(bean.getData());
        ApiRequest request = new ApiRequest();
        request.callback = new NameUpdateCallback(activity, name, avatarUrl);
        request.updateName(activity, name, avatarUrl);
    }

    @Override
    public void onError(String error) {
        // Hides the spinner before the toast so the screen is usable again after a failed upload.
        activity.hideLoading();
        Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
    }
}
