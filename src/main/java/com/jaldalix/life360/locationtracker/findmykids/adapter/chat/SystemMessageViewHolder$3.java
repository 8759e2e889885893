package com.jaldalix.life360.locationtracker.findmykids.adapter.chat;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

/**
 * Renew click: passes on the ChatBean that bind stored as the clicked view's tag.
 */
class SystemMessageViewHolder$3 implements View.OnClickListener {
	public final SystemMessageViewHolder holder;

	@Override
	public final void onClick(View view) {
		// A tag of any other type throws ClassCastException; a null tag is passed on as null.
		ChatBean tag = (ChatBean) view.getTag();
		ChatAdapter.OnChatButtonListener listener = holder.listener;
		if (listener != null) {
			listener.onRenewClick(tag);
		}
	}

	public SystemMessageViewHolder$3(SystemMessageViewHolder holder) {
		this.holder = holder;
	}
}
