/*
 * Registration screen where the user sets a display name and an avatar before going on to
 * JoinCircleActivity. init reads the intent extras, fills the name field and its length counter,
 * shows the avatar, and builds an ImagePicker with square cropping. That picker writes to a cache
 * file and reports back through AvatarUploadCallback2, with results arriving in onActivityResult.
 * Tapping the avatar opens AvatarPickerDialog, whose library and camera choices request
 * permissions that depend on the SDK level. Continue compares the name and avatar with values
 * stored in SpUtils and either moves on directly or sends an update request first.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AvatarPickerDialog;
import com.jaldalix.life360.locationtracker.findmykids.AvatarUploadCallback2;
import com.jaldalix.life360.locationtracker.findmykids.CameraPermissionDeniedListener;
import com.jaldalix.life360.locationtracker.findmykids.CameraPermissionGrantedListener;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.ImagePicker;
import com.jaldalix.life360.locationtracker.findmykids.NickNameUpdateCallback;
import com.jaldalix.life360.locationtracker.findmykids.PhotoPermissionDeniedListener;
import com.jaldalix.life360.locationtracker.findmykids.PhotoPermissionGrantedListener;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityPersonalInfoSettingBinding;

import java.io.File;

public class PersonalInfoSettingActivity extends BaseActivity implements
        AvatarPickerDialog.AvatarPickerListener, TextWatcher {

    /**
     * Assigned in inflateLayout and read by nearly every method here, so it must be set before
     * init runs.
     */
    public ActivityPersonalInfoSettingBinding binding;
    /**
     * Taken from the intent extra in init and passed to the avatar view, so it may be null.
     * Continue refuses to proceed while it is empty.
     */
    public String avatarUrl;
    public ImagePicker imagePicker;
    /**
     * Rebuilt on every init call as the cache directory plus the current millisecond time plus
     * ".png", which gives each picker session its own file name.
     */
    public String tempImagePath;//照相机图片路径

    @Override
    public void init() {
        Analytics.trackEvent("register_personal_page_display");
        initView();

        avatarUrl = getIntent().getStringExtra("avatarPhotoUrl");
        String displayName = getIntent().getStringExtra("displayName");
        getIntent().getStringExtra("accountId");

        binding.etName.setText(displayName);
        AppUtils.moveCursorToEnd(binding.etName);
        // The listener is attached after setText, so the prefilled name does not trigger
        // afterTextChanged or log a "change_name" event.
        binding.etName.addTextChangedListener(this);
        // The counter shows length over 30; for example, "Sam" shows "3/30". Nothing here
        // truncates the text: at 30 characters or more only the color changes.
        if (TextUtils.isEmpty(displayName)) {
            binding.tvLength.setText("0/30");
        } else {
            binding.tvLength.setText(displayName.length() + "/30");
            if (displayName.length() >= 30) {
                binding.tvLength.setTextColor(Color.parseColor("#FF5492"));
            }
        }

        // Must come after avatarUrl is read, because setCircleBitmap passes that field to the
        // view.
        setCircleBitmap();

        // 创建临时文件路径
        tempImagePath = getCacheDir().getAbsolutePath() +
                File.separator +
                String.valueOf(System.currentTimeMillis()) + ".png";

        // 初始化 ImagePicker
        ImagePicker.Builder pickerBuilder = new ImagePicker.Builder(this);
        pickerBuilder.cropEnabled = true; // 启用裁剪
        // Equal X and Y values give a 1:1 crop, so 2 and 2 act the same as 1 and 1.
        pickerBuilder.aspectX = 2; // 正方形裁剪
        pickerBuilder.aspectY = 2;
        pickerBuilder.outputPath = tempImagePath; // 输出路径
        // The callback holds this activity, which lets the picker's result reach the screen.
        pickerBuilder.callback = new AvatarUploadCallback2(this);
        imagePicker = new ImagePicker(pickerBuilder);
    }



    @Override
    public ConstraintLayout inflateLayout() {
        binding = ActivityPersonalInfoSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setCircleBitmap() {
        // Width, height and ring width are given in dp and converted through DensityUtils.dpToPx,
        // so the avatar keeps the same physical size across screens.
        binding.avatarImageView.imageWidth = DensityUtils.dpToPx(this, 114.0F);
        binding.avatarImageView.imageHeight = DensityUtils.dpToPx(this, 114.0F);
        binding.avatarImageView.setRingColor(Color.WHITE);
        binding.avatarImageView.setWhiteRingWidth(DensityUtils.dpToPx(this, 6.0F));
        // The default image is set before the URL, so the view has something to show when
        // avatarUrl is null or empty.
        binding.avatarImageView.setDefaultBitmap(R.mipmap.icon_personal_default_avatar);
        binding.avatarImageView.setPhotoUrl(avatarUrl);
    }

    private void initView() {
        setupToolbar();
    }

    /**
     * Runs after each edit. An empty field resets the counter and its color. Every non-empty edit
     * logs "change_name", so typing a name logs one event per keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            binding.tvLength.setText("0/30");
            binding.tvLength.setTextColor(Color.parseColor("#5CFFFFFF"));
        } else {
            Analytics.trackEvent("register_personal_page_click", "change_name");
            binding.tvLength.setText(s.toString().length() + "/30");
            if (s.toString().length() >= 30) {
                binding.tvLength.setTextColor(Color.parseColor("#FF5492"));
            } else {
                binding.tvLength.setTextColor(Color.parseColor("#5CFFFFFF"));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN, the keyboard is hidden when the touch falls outside the focused view.
        // The event still goes through the normal dispatch, so the tapped view reacts as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏键盘
            View current = getCurrentFocus();
            if (isTouchOutsideFocus(current, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // Other actions follow the same two steps Activity.dispatchTouchEvent uses: the window
        // first, then onTouchEvent if no view consumed the event.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onSelectLibrary() {

        // From API 33, READ_MEDIA_IMAGES replaces the storage permissions. The boolean passed to
        // permissionRequester and the listener class both differ between the two branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
            permissionRequester.requestPermissions(PERMISSIONS, true,
                    new PhotoPermissionGrantedListener(this));
        } else {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            permissionRequester.requestPermissions(PERMISSIONS, false,
                    new PhotoPermissionDeniedListener(this));
        }
    }

    @Override
    public void onSelectCamera() {

        // The camera path also asks for image or storage access alongside CAMERA, because the
        // picker reads the captured file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
            };
            permissionRequester.requestPermissions(PERMISSIONS, true,
                    new CameraPermissionGrantedListener(this));
        } else {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            permissionRequester.requestPermissions(PERMISSIONS, false,
                    new CameraPermissionDeniedListener(this));
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which opens settings through
     * LoginUtils.openSettings. Both dialog helpers take the activity as an argument instead of
     * using this.
     */
    public static void showPhotoPermissionDialog(PersonalInfoSettingActivity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.please_open_photo_and_video_permissions)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        (dialog, which) -> LoginUtils.openSettings(activity))
                .setCancelable(false)
                .show();
    }

    public static void showCameraPermissionDialog(PersonalInfoSettingActivity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.please_open_camera_and_storage_permissions)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        (dialog, which) -> LoginUtils.openSettings(activity))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picker. Any exception is only printed, so a failed pick
        // or crop leaves the screen unchanged.
        if (imagePicker != null) {
            try {
                imagePicker.handleActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Analytics.trackEvent("register_personal_page_click", "back");
        // Logs the click and calls goBack(false) in place of super.onBackPressed, so the default
        // back behavior is not run.
        goBack(false);
    }

    @OnClick({R.id.btn_continue, R.id.iv_edit_avatar, R.id.iv_avatar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Both saved values default to "", so the comparison below works on a first run
                // with nothing stored.
                String nickName_save = SpUtils.getString(this, "save_nick_name", "");
                String avatarUrl_save = SpUtils.getString(this, "save_avatar_url", "");
                String nickName = binding.etName.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    Toast.makeText(this, R.string.please_enter_your_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(avatarUrl)) {
                    Toast.makeText(this, R.string.please_select_a_photo_as_your_avatar, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both the name and the avatar must match the stored values to skip the request.
                // For example, a saved "Sam" with the same URL goes straight to
                // JoinCircleActivity, while "Sam2" triggers updateUserInfo.
                if (nickName.equals(nickName_save) && avatarUrl_save.equals(avatarUrl)) {
                    Analytics.trackEvent("register_personal_page_click", "continue_without_change");
                    Intent intent = new Intent(PersonalInfoSettingActivity.this,
                            JoinCircleActivity.class);
                    // This flag lets JoinCircleActivity tell that it was opened from this screen.
                    intent.putExtra("isPersonalInfoSettingActivityJump", true);
                    startActivity(intent);
                } else {
                    Analytics.trackEvent("register_personal_page_click", "continue_with_change");
                    ApiRequest request = new ApiRequest();
                    NickNameUpdateCallback callback = new NickNameUpdateCallback(this, nickName, avatarUrl);
                    // The callback is set before updateUserInfo is called, so the response has a
                    // handler that already knows the new name and URL.
                    request.callback = callback;
                    request.updateUserInfo(this, nickName, avatarUrl);
                }
                break;
            case R.id.iv_edit_avatar:
            case R.id.iv_avatar:
                Analytics.trackEvent("register_personal_page_click", "change_picture");
                AvatarPickerDialog dialog = new AvatarPickerDialog(this);
                // Setting the listener to this sends the dialog's choices to onSelectLibrary or
                // onSelectCamera above.
                dialog.listener = this;
                dialog.show();
                break;
            default:
                break;
        }
    }
}
