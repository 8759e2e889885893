/*
 * Exit-confirmation dialog whose two buttons dismiss it and then report a choice through a public
 * listener field. In its first mode, leave reports onLeave and no reports onStay. refreshButtons
 * swaps the title and button texts and rebinds the same buttons, so that leave reports onStay and
 * no reports onDismiss. A back press also reports onDismiss after the normal back handling.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogVipExitLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class VipExitDialog extends BaseDialog<DialogVipExitLayoutBinding> {

	public OnDialogButtonClickListener listener;

	public VipExitDialog(@NonNull Context context) {
		super(context, R.style.DeleteMemberDialog);

		final Window window = this.getWindow();
		// Fill the screen (-1 is MATCH_PARENT) and center the content (17 is Gravity.CENTER).
		window.setLayout(-1, -1);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = 17;
		window.setAttributes(attributes);
		DialogUtils.applyWindowStyle(this.getWindow(), false);
		((DialogVipExitLayoutBinding) this.binding).btnLeave.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Dismissing first means the dialog is already closing when the callback runs,
				// whatever the callback does.
				VipExitDialog.this.dismiss();
				if (VipExitDialog.this.listener != null) {
					VipExitDialog.this.listener.onLeave();
				}

			}
		});
		((DialogVipExitLayoutBinding) this.binding).btnNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				VipExitDialog.this.dismiss();
				if (VipExitDialog.this.listener != null) {
					VipExitDialog.this.listener.onStay();
				}

			}
		});
		CommonUtils.addTouchScaleListeners(((DialogVipExitLayoutBinding) this.binding).btnLeave, ((DialogVipExitLayoutBinding) this.binding).btnNo);
	}

	/**
	 * Calling this replaces the listeners set in the constructor, since a view keeps only one
	 * click listener; calling it again just rebinds identical handlers.
	 */
	public final void refreshButtons() {
		((DialogVipExitLayoutBinding) this.binding).tvTitle.setText(R.string.do_you_want_to_leave_app);
		((DialogVipExitLayoutBinding) this.binding).btnLeave.setText(R.string.leave_app);
		((DialogVipExitLayoutBinding) this.binding).btnLeave.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				VipExitDialog.this.dismiss();
				if (VipExitDialog.this.listener != null) {
					VipExitDialog.this.listener.onStay();
				}

			}
		});
		((DialogVipExitLayoutBinding) this.binding).btnNo.setText(R.string.cancel);
		((DialogVipExitLayoutBinding) this.binding).btnNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				VipExitDialog.this.dismiss();
				if (VipExitDialog.this.listener != null) {
					VipExitDialog.this.listener.onDismiss();
				}

			}
		});
	}

	@Override
	public final void onBackPressed() {
		// super cancels the dialog only when it is cancelable; the listener is told onDismiss even
		// if the dialog stays open.
		super.onBackPressed();
		if (this.listener != null) {
			this.listener.onDismiss();
		}

	}

	public interface OnDialogButtonClickListener {
		void onLeave();

		void onStay();

		void onDismiss();
	}
}
