package com.jaldalix.life360.locationtracker.findmykids.adapter.chat;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

/**
 * Forwards the three-day-expiry click when a listener is set.
 */
class SystemMessageViewHolder$4 implements View.OnClickListener {
	public final SystemMessageViewHolder holder;

	@Override
	public final void onClick(View view) {
		// The tag must be a ChatBean or null, or this cast throws.
		ChatBean tag = (ChatBean) view.getTag();
		ChatAdapter.OnChatButtonListener listener = holder.listener;
		if (listener != null) {
			listener.onCircleThreeDayExpiredClick();
		}
	}

	public SystemMessageViewHolder$4(SystemMessageViewHolder holder) {
		this.holder = holder;
	}
}
