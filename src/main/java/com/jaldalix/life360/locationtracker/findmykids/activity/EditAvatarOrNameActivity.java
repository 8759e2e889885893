/*
 * Screen for editing the signed-in user's avatar and nickname, and for logging out.
 * createContentView builds the binding that every other method reads, so it must run before init.
 * init fills the views from the CircleUserInfoBean passed as the "data" intent extra and prepares
 * one ImagePicker. An avatar choice goes from the picker dialog through onSelectLibrary or
 * onSelectCamera, which request permissions, to the picker, whose results arrive through
 * onActivityResult. Saving starts from the save button or the back-press prompt, and avatarPath
 * decides whether ApiRequest sends a name update or an avatar upload.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.AvatarPickCallback;
import com.jaldalix.life360.locationtracker.findmykids.AvatarPickerDialog;
import com.jaldalix.life360.locationtracker.findmykids.AvatarUploadCallback;
import com.jaldalix.life360.locationtracker.findmykids.CameraStoragePermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.ImagePicker;
import com.jaldalix.life360.locationtracker.findmykids.MediaCameraPermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.MediaPermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.NameUpdateCallback;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SignOutCallback;
import com.jaldalix.life360.locationtracker.findmykids.StoragePermissionCallback;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityEditAvatarOrNameBinding;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;

public class EditAvatarOrNameActivity extends BaseActivity implements TextWatcher, AvatarPickerDialog.AvatarPickerListener {

    public static final int defaultCode = 0x00;
    /**
     * Local path of a newly chosen avatar image. While it is empty, saveProfile sends only a name
     * update, and onBackPressed can treat the screen as unchanged.
     */
    public String avatarPath;
    public ActivityEditAvatarOrNameBinding binding;
    /**
     * Profile shown on entry, read from the "data" extra in init. Its nickname and file path are
     * the baseline that back-press and save compare against, and init uses it without a null
     * check, so the extra is required.
     */
    public CircleUserInfoBean userInfo;
    /**
     * Created once in init with the camera output path built there. onActivityResult forwards
     * results to it only when it is non-null.
     */
    public ImagePicker imagePicker;
    public String photoPath;
    public String pendingNickName;

    /**
     * Prompt that cannot be dismissed by back or an outside touch. Its only button opens settings
     * through LoginUtils.openSettings.
     */
    public static void showPhotoPermissionDialog(EditAvatarOrNameActivity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.please_open_photo_and_video_permissions)
                .setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, which) -> LoginUtils.openSettings(activity))
                .setCancelable(false).show();
    }

    /**
     * Same settings prompt as above, worded for camera and storage access.
     */
    public static void showCameraPermissionDialog(EditAvatarOrNameActivity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.please_open_camera_and_storage_permissions)
                .setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, which) -> LoginUtils.openSettings(activity))
                .setCancelable(false).show();
    }

    /**
     * Single handler for back, avatar, save and logout taps. Any other view id reaches the default
     * branch and does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.et_avatar:
                // The dialog reports the user's choice back to this activity through
                // onSelectLibrary or onSelectCamera.
                AvatarPickerDialog dialog = new AvatarPickerDialog(this);
                dialog.listener = this;
                dialog.show();
                break;
            case R.id.btn_save:
                saveProfile();
                break;
            case R.id.btn_logout:
                // The save/cancel dialog is reused as a logout confirmation by relabeling its
                // buttons. Its positive button still maps to onSave, which here performs the
                // sign-out.
                SaveSettingDialog signOutDialog = new SaveSettingDialog(this);
                signOutDialog.binding.positiveButton.setAllCaps(false);
                signOutDialog.binding.negativeButton.setAllCaps(false);
                signOutDialog.binding.negativeButton.setText(getString(R.string.cancel));
                signOutDialog.binding.positiveButton.setText(getString(R.string.sure));
                signOutDialog.listener = new SaveSettingDialog.SaveSettingListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSave() {
                        // The sign-out client is rebuilt from fresh options on each confirmation.
                        // The outcome goes to SignOutCallback, and the listener is registered
                        // against this activity's lifecycle.
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                                .requestEmail()
                                .build();
                        GoogleSignInClient client = GoogleSignIn.getClient(EditAvatarOrNameActivity.this, gso);
                        client.signOut().addOnCompleteListener(EditAvatarOrNameActivity.this, new SignOutCallback(EditAvatarOrNameActivity.this));

                    }
                };
                signOutDialog.binding.messageText.setText(getString(R.string.are_you_sure_to_log_out));
                signOutDialog.show();
                break;
        }
    }

    @Override
    public void init() {
        userInfo = (CircleUserInfoBean) getIntent().getSerializableExtra("data");

        // Width and height are set directly on the view, in pixels converted from 111 dp, before
        // the ring and photo are applied.
        AvatarImageView avatarImage = binding.avatarImage;
        int width = DensityUtils.dpToPx(this, 111.0F);
        int height = DensityUtils.dpToPx(this, 111.0F);
        avatarImage.viewWidth = width;
        avatarImage.viewHeight = height;

        binding.avatarImage.setRingColor(Color.parseColor("#F4F4FE"));
        binding.avatarImage.setWhiteRingWidth(DensityUtils.dpToPx(this, 6.0F));
        binding.avatarImage.setPhotoUrl(userInfo.getFilePath());
        binding.nameInput.setText(userInfo.getNickName());
        AppUtils.showSoftKeyboard(binding.nameInput);
        binding.nameInput.addTextChangedListener(this);

        // The counter is computed here because the name is set before the text watcher is added,
        // so afterTextChanged does not run for the initial text. A 7-character name shows "7/30",
        // and 30 or more characters turn the counter pink.
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            binding.titleText.setText("0/30");
        } else {
            binding.titleText.setText(userInfo.getNickName().length() + "/30");
            if (userInfo.getNickName().length() >= 30) {
                binding.titleText.setTextColor(Color.parseColor("#FE4387"));
            }
        }

        AppUtils.setupViews(new View[]{binding.saveButton, binding.cancelButton});

        // There is one camera output path per init: the app's cache folder plus the current
        // millis, as in "<cache>/<millis>.png". Every capture in this screen instance writes to
        // that same file.
        photoPath = getCacheDir().getAbsolutePath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".png";
        // The picker is built with cropping on, camera output going to photoPath, and results
        // delivered to AvatarPickCallback with this activity.
        ImagePicker.Builder builder = new ImagePicker.Builder(this);
        builder.cropEnabled = true;
        builder.cropShape = 2;
        builder.cropMode = 2;
        builder.cameraOutputPath = photoPath;
        builder.callback = new AvatarPickCallback(this);
        imagePicker = new ImagePicker(builder);
    }

    @Override
    public ConstraintLayout createContentView() {
        // View lookups are nested so that the first missing id stops the chain with viewId still
        // holding that id. Only when all eleven views are found is the binding built and the root
        // returned.
        View $parent = this.getLayoutInflater().inflate(R.layout.activity_edit_avatar_or_name, null, false);
        int viewId;
        View view;

        viewId = R.id.avatarImageView;
        view = $parent.findViewById(viewId);
        AvatarImageView avatarImage = (AvatarImageView) view;
        if (view != null) {

            viewId = R.id.btn_logout;
            view = $parent.findViewById(viewId);
            Button logOutButton = (Button) view;
            if (view != null) {

                viewId = R.id.btn_save;
                view = $parent.findViewById(viewId);
                Button saveButton = (Button) view;
                if (view != null) {

                    viewId = R.id.cl_title;
                    view = $parent.findViewById(viewId);
                    ConstraintLayout title = (ConstraintLayout) view;
                    if (view != null) {

                        viewId = R.id.et_avatar;
                        view = $parent.findViewById(viewId);
                        ImageView avatarRotaryImageView = (ImageView) view;
                        if (view != null) {

                            viewId = R.id.et_name;
                            view = $parent.findViewById(viewId);
                            EditText nameInput = (EditText) view;
                            if (view != null) {

                                viewId = R.id.iv_back;
                                view = $parent.findViewById(viewId);
                                ImageView back = (ImageView) view;
                                if (view != null) {

                                    viewId = R.id.tv_length;
                                    view = $parent.findViewById(viewId);
                                    TextView lengthView = (TextView) view;
                                    if (view != null) {

                                        viewId = R.id.tv_name;
                                        view = $parent.findViewById(viewId);
                                        TextView nameLabel = (TextView) view;
                                        if (view != null) {

                                            viewId = R.id.tv_name_hint;
                                            view = $parent.findViewById(viewId);
                                            TextView nameHint = (TextView) view;
                                            if (view != null) {

                                                viewId = R.id.tv_title;
                                                view = $parent.findViewById(viewId);
                                                TextView titleText = (TextView) view;
                                                if (view != null) {

                                                    ConstraintLayout root = (ConstraintLayout) $parent;
                                                    binding = new ActivityEditAvatarOrNameBinding(root,
                                                            avatarImage, logOutButton, saveButton, title,
                                                            avatarRotaryImageView, nameInput, back,
                                                            lengthView, nameLabel, nameHint, titleText);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without et_name makes getResourceName return a name of the form
        // "package:id/et_name", so the message identifies that view.
        String missingId = $parent.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the picker. Anything it throws is
        // printed and swallowed, so it never propagates out of this callback.
        if (imagePicker != null) {
            try {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen counts as unchanged only when there is no new avatar path, the name is
        // non-empty, and the name exactly equals the stored nickname. Anything else, including an
        // empty field, shows the save prompt. This check uses the untrimmed text, so "Ann "
        // against a stored "Ann" counts as changed here.
        String nickName = binding.nameInput.getText().toString();
        boolean nameIsChange = true;
        if ((TextUtils.isEmpty(avatarPath) && !TextUtils.isEmpty(nickName) && nickName.equals(userInfo.getNickName()))) {
            nameIsChange = false;
        }
        if (nameIsChange) {
            SaveSettingDialog dialog = new SaveSettingDialog(this);
            // In the prompt, cancel discards the edits by finishing. Save runs saveProfile, which
            // does not finish the activity itself.
            dialog.listener = new SaveSettingDialog.SaveSettingListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onSave() {
                    saveProfile();
                }
            };
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * The trimmed name is checked first. An empty name, or the same name with no new avatar, shows
     * the enter-your-name toast and sends nothing. With "Ann " typed, "Ann" stored and no avatar,
     * the trimmed name matches, so no request is made.
     */
    public final void saveProfile() {
        String name = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name) || (name.equals(userInfo.getNickName()) && TextUtils.isEmpty(avatarPath))) {
            Toast.makeText(this, R.string.please_enter_your_name, Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();

        // Without a new avatar, the existing file path is resent alongside the new name. Otherwise
        // only the local image path is uploaded here, and AvatarUploadCallback receives the
        // result.
        if (TextUtils.isEmpty(avatarPath)) {
            String avatarUrl = userInfo.getFilePath();
            ApiRequest request = new ApiRequest();
            request.callback = new NameUpdateCallback(this, name, avatarUrl);
            request.updateName(this, name, avatarUrl);
        } else {
            String avatarUrl = this.avatarPath;
            ApiRequest request = new ApiRequest();
            request.callback = new AvatarUploadCallback(this);
            request.uploadAvatar(this, avatarUrl);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter only counts characters and never shortens the text. For example, 12
        // characters show "12/30" in the default color, 30 or more show pink, and an empty field
        // resets to "0/30".
        String name = s.toString();
        if (TextUtils.isEmpty(name)) {
            binding.titleText.setText("0/30");
            binding.titleText.setTextColor(Color.parseColor("#5C241D7A"));
        } else {
            binding.titleText.setText(name.length() + "/30");
            if (name.length() >= 30) {
                binding.titleText.setTextColor(Color.parseColor("#FE4387"));
            } else {
                binding.titleText.setTextColor(Color.parseColor("#5C241D7A"));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down can hide the keyboard, judged against the currently focused view. The
        // event then goes through the normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onSelectLibrary() {
        // From API level 33 only READ_MEDIA_IMAGES is requested. Older versions ask for read and
        // write external storage, and each branch reports to its own callback.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionHelper.request(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, true,
                    new MediaPermissionCallback(this));
        } else {
            permissionHelper.request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false,
                    new StoragePermissionCallback(this));
        }
    }

    @Override
    public void onSelectCamera() {
        // Same API level 33 split as onSelectLibrary, with CAMERA added to each permission set and
        // a camera-specific callback for each branch.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionHelper.request(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, true,
                    new MediaCameraPermissionCallback(this));
        } else {

            permissionHelper.request(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, false,
                    new CameraStoragePermissionCallback(this));

        }

    }
}
