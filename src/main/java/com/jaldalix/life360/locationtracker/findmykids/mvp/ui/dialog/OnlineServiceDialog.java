/*
 * Shows a full-screen, centred prompt with an invite-friends button and an underlined "later"
 * link, and reports the choice to an optional listener. The binding comes from BaseDialog, since
 * this class only reads it. Each button dismisses the dialog first and then notifies the listener.
 * Analytics record the display at construction and a "close" value for both the later link and the
 * back key.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogOnlineServiceBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class OnlineServiceDialog extends BaseDialog<DialogOnlineServiceBinding> {
    public final Context context;
    /**
     * Optional; when it is null, the buttons only dismiss the dialog.
     */
    public OnDialogButtonClickListener listener;

    public OnlineServiceDialog(@NonNull Context context) {
        super(context , R.style.DeleteMemberDialog);
        Analytics.logEvent("online_service_dialog_display");
        this.context = context;
        // setFlags replaces the paint's whole flag set with the underline flag, so the later text
        // is drawn underlined.
        binding.tvLater.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Window window = getWindow();
        window.setLayout(-1, -1);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setAttributes(attributes);
        DialogUtils.configureDefaultWindow(getWindow());

        binding.btnInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onInviteFriendsClick();
                }
            }
        });
        binding.tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onLaterClick();
                }
                // Logged with the same value as a back press, so both ways of declining are
                // counted as "close".
                Analytics.logEventWithValue( "online_service_dialog_click" , "close");
            }
        });

        CommonUtils.addTouchScaleListeners(binding.btnInviteFriends,binding.tvLater);
    }

    @Override
    public final void onBackPressed() {
        // Closes the dialog through the superclass. The listener is not told about a back press;
        // only analytics record it.
        super.onBackPressed();
        Analytics.logEventWithValue( "online_service_dialog_click" , "close");
    }

    /**
     * Callbacks fire after dismiss has been called, so the dialog is already closing when they
     * run.
     */
    public interface OnDialogButtonClickListener {
        void onInviteFriendsClick();

        void onLaterClick();
    }
}
