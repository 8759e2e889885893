package com.jaldalix.life360.locationtracker.findmykids.adapter.chat;

import android.view.View;

/**
 * Click handler for the members-full notice. It forwards the click only when the holder has a
 * listener.
 */
class SystemMessageViewHolder$2 implements View.OnClickListener {
	public final SystemMessageViewHolder holder;

	@Override
	public final void onClick(View view) {
		ChatAdapter.OnChatButtonListener listener = holder.listener;
		if (listener != null) {
			listener.onCircleMembersFullClick();
		}
	}

	public SystemMessageViewHolder$2(SystemMessageViewHolder holder) {
		this.holder = holder;
	}
}
