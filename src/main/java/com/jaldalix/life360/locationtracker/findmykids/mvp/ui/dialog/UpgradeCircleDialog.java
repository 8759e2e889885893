/*
 * Shows a full-screen, centered dialog that offers a circle upgrade. The constructor sizes and
 * styles the window. A tap on the upgrade container logs an analytics event, dismisses the dialog
 * and notifies the optional listener, while the close icon only dismisses it.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogUpgradeCircleLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.obdatra.app.lib.promote.Analytics;

public class UpgradeCircleDialog extends BaseDialog<DialogUpgradeCircleLayoutBinding> {

	public OnDialogButtonListener listener;

	public UpgradeCircleDialog(@NonNull Context context) {
		super(context, R.style.DeleteMemberDialog);
		final Window window = this.getWindow();
		// -1 is MATCH_PARENT for both width and height, so the window fills the screen; gravity 17
		// below is Gravity.CENTER.
		window.setLayout(-1, -1);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = 17;
		window.setAttributes(attributes);
		DialogUtils.applyWindowStyle(this.getWindow(), false);
		((DialogUpgradeCircleLayoutBinding) this.binding).clUpgradeCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				Analytics.logEventWithValue("upgrade_circle_page_display", "set_administrator");
				UpgradeCircleDialog.this.dismiss();
				// The listener is a public field set after construction; if nobody assigns it, an
				// upgrade tap only logs and dismisses.
				if (UpgradeCircleDialog.this.listener != null) {
					UpgradeCircleDialog.this.listener.onUpgrade();
				}

			}
		});
		((DialogUpgradeCircleLayoutBinding) this.binding).ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				UpgradeCircleDialog.this.dismiss();
			}
		});
		CommonUtils.addTouchScaleListeners(((DialogUpgradeCircleLayoutBinding) this.binding).clUpgradeCircle);
	}

	/**
	 * Callback for the one outcome the host acts on; closing via the icon reports nothing.
	 */
	public interface OnDialogButtonListener {
		void onUpgrade();
	}
}
