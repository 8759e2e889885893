/*
 * Defers one of three static calls on a_2, chosen by kind, so the stored view and task can be
 * queued together as a plain Runnable.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class AdActionRunnable implements Runnable {

	public final com.applovin.impl.adview.p view;
	public final Runnable task;
	public final int kind;

	public AdActionRunnable(com.applovin.impl.adview.p view, Runnable task, int kind) {
		this.kind = kind;
		this.view = view;
		this.task = task;
	}

	@Override
	public final void run() {
		// Kind 0 calls i and kind 1 calls d; any other value, including negatives, falls to h.
		switch (kind) {
			case 0:
				com.applovin.impl.adview.activity.b.a_2.i(view, task);
				break;
			case 1:
				com.applovin.impl.adview.activity.b.a_2.d(view, task);
				break;
			default:
				com.applovin.impl.adview.activity.b.a_2.h(view, task);
				break;
		}
	}
}
