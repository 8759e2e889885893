/*
 * Binds the fragment's invite container and clear icon to its onClick handler through debouncing
 * listeners, which ignore further clicks until the main thread has handled the first; unbind
 * removes both listeners.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class ByEnteringIdFragment_ViewBinding implements Unbinder {
	public final View clInvite;
	public final View ivClear;

	@UiThread
	public ByEnteringIdFragment_ViewBinding(final ByEnteringIdFragment fragment, View view) {

		// findRequiredView throws if the layout lacks this id; the string names the target method
		// in that error.
		clInvite = Utils.findRequiredView(view, R.id.cl_invite, "method 'onClick'");
		clInvite.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public final void doClick(View v) {
				fragment.onClick(v);
			}
		});

		ivClear = Utils.findRequiredView(view, R.id.iv_clear, "method 'onClick'");
		ivClear.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View v) {
				fragment.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		clInvite.setOnClickListener(null);
		ivClear.setOnClickListener(null);
	}

}
