/*
 * Invite prompt shown as a centered full-screen dialog, which logs a display event when it is
 * constructed. Invite and join-code taps dismiss the dialog, log which option was chosen and
 * notify the listener. The close icon and the back key both log close and report onCancel, but
 * each cancels the dialog in its own way.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogWelcomeBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class WelcomeDialog extends BaseDialog<DialogWelcomeBinding> {

	public final Context context;
	public OnDialogButtonClickListener listener;

	public WelcomeDialog(@NonNull Context context) {
		super(context, R.style.DeleteMemberDialog);
		// Logged when the dialog is constructed rather than when it is shown, so building it
		// without calling show still counts.
		Analytics.logEvent("main_page_invite_dialog_display");
		// The join text is underlined next: 8 is Paint.UNDERLINE_TEXT_FLAG, and setFlags replaces
		// the whole flag set, so other paint flags on that text view are cleared.
		this.context = context;
		((DialogWelcomeBinding) this.binding).tvJoin.getPaint().setFlags(8);
		Window window = this.getWindow();
		window.setLayout(-1, -1);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = 17;
		window.setAttributes(attributes);
		DialogUtils.applyDefaultWindowStyle(this.getWindow());
		((DialogWelcomeBinding) this.binding).btnInviteFriends.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Dismiss, then log, then notify; the analytics value tells invite apart from
				// received_code within the same event name.
				WelcomeDialog.this.dismiss();
				Analytics.logEventWithValue("main_page_invite_dialog_click", "invite");
				if (WelcomeDialog.this.listener != null) {
					WelcomeDialog.this.listener.onInvite();
				}

			}
		});
		((DialogWelcomeBinding) this.binding).tvJoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				WelcomeDialog.this.dismiss();
				Analytics.logEventWithValue("main_page_invite_dialog_click", "received_code");
				if (WelcomeDialog.this.listener != null) {
					WelcomeDialog.this.listener.onReceiveCode();
				}

			}
		});
		((DialogWelcomeBinding) this.binding).ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				Analytics.logEventWithValue("main_page_invite_dialog_click", "close");
				if (WelcomeDialog.this.listener != null) {
					WelcomeDialog.this.listener.onCancel();
				}

				// Cancels directly rather than through onBackPressed, which would notify the
				// listener and log "close" a second time.
				WelcomeDialog.this.cancel();
			}
		});
		CommonUtils.addTouchScaleListeners(((DialogWelcomeBinding) this.binding).btnInviteFriends, ((DialogWelcomeBinding) this.binding).ivClose);
	}

	@Override
	public final void onBackPressed() {
		// super cancels only when the dialog is cancelable; the callback and the close event
		// follow either way.
		super.onBackPressed();
		if (this.listener != null) {
			this.listener.onCancel();
		}

		Analytics.logEventWithValue("main_page_invite_dialog_click", "close");
	}

	/**
	 * Each tap handler fires one of these; with a null listener only the analytics events are
	 * logged.
	 */
	public interface OnDialogButtonClickListener {
		void onInvite();

		void onReceiveCode();

		void onCancel();
	}
}
