package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

public class NewUserCircleCodeActivity_ViewBinding implements Unbinder {
	@UiThread
	public NewUserCircleCodeActivity_ViewBinding(final NewUserCircleCodeActivity target, View source) {
		View view = ViewFinder.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
		this.copyView = view;
		view.setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});

		view = ViewFinder.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
		this.continueView = view;
		view.setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	/**
	 * unbind() releases nothing. Listeners and view fields stay set.
	 */
	@Override
	public void unbind() {
	}

	public View continueView;

	public View copyView;
}
