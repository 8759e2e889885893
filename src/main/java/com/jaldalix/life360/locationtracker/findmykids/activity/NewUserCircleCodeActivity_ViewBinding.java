/*
 * Connects the copy and continue views of NewUserCircleCodeActivity to its onClick method. Each
 * required view is looked up by id, kept in a field, and given a ButterKnife debouncing listener
 * that forwards the clicked view to the activity. Rapid repeated taps produce a single call.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewUserCircleCodeActivity_ViewBinding implements Unbinder {
	@UiThread
	public NewUserCircleCodeActivity_ViewBinding(final NewUserCircleCodeActivity target, View source) {
		View view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
		this.copyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
		this.continueView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	/**
	 * Does nothing, so both listeners stay attached and the stored views are kept.
	 */
	@Override
	public void unbind() {
	}

	public View continueView;

	public View copyView;
}
