/*
 * A full-screen dialog that rings the phone of the member the chat is with. Its button looks up
 * that member's push token and sends FCM code 114 to it. It then closes and calls the listener, if
 * one is set. A close icon only dismisses the dialog.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogFindPhoneLayoutBinding;

/**
 * Rings the phone of the member the chat is with: "find phone" sends that member's device an
 * FCM 114.
 */
public class FindPhoneDialog extends Dialog {
    /**
     * Kept so that targetToken can read the intent of the screen that opened the dialog.
     */
    public final Activity activity;
    public final DialogFindPhoneLayoutBinding binding;
    public OnDialogListener listener;

    public interface OnDialogListener {
        /**
         * Empty by default, so a listener need not do anything.
         */
        default void onFindPhone() {
        }
    }

    public FindPhoneDialog(Activity activity) {
        super(activity, R.style.DeleteMemberDialog);
        this.activity = activity;
        binding = DialogFindPhoneLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // The window fills the screen with its content centred, the same setup ConfirmDialog2
        // uses.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        AppUtils.configureWindow(window, false);
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnFindPhone.setOnClickListener(view -> {
            // The token is looked up at click time, and the message goes out before the dialog
            // closes and the listener runs.
            FcmUtils.sendMessage(activity, "114", targetToken());
            dismiss();
            if (listener != null) {
                listener.onFindPhone();
            }
        });
        AppUtils.applyClickEffect(binding.btnFindPhone);
    }

    /** The chat member's token: from the member the chat opened with, else the saved circle members. */
    public String targetToken() {
        // The member bean passed with the chat is checked first.
        CircleUserInfoBean target = (CircleUserInfoBean) activity.getIntent().getSerializableExtra("circleUserInfoBean");
        if (target != null && !TextUtils.isEmpty(target.getToken())) {
            return target.getToken();
        }
        // Without a bean, the plain "userId" extra names the member.
        String userId = target != null ? target.getUserId() : activity.getIntent().getStringExtra("userId");
        // The first saved member with a matching id wins, and that member's token is returned as
        // stored.
        for (CircleUserInfoBean member : AppUtils.getSavedCircleUsers(activity)) {
            if (TextUtils.equals(member.getUserId(), userId)) {
                return member.getToken();
            }
        }
        // Returned when no saved member matches, including when the id is null and no member's id
        // is null.
        return "";
    }
}
