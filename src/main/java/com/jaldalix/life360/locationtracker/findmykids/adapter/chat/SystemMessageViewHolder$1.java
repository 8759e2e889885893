package com.jaldalix.life360.locationtracker.findmykids.adapter.chat;

import android.view.View;

/**
 * Click handler for the member-limit notice. It forwards the click only when the holder has a
 * listener.
 */
class SystemMessageViewHolder$1 implements View.OnClickListener {
	public final SystemMessageViewHolder holder;

	@Override
	public final void onClick(View view) {
		ChatAdapter.OnChatButtonListener listener = holder.listener;
		if (listener != null) {
			listener.onCircleMembersLimitClick();
		}
	}

	public SystemMessageViewHolder$1(SystemMessageViewHolder holder) {
		this.holder = holder;
	}
}
