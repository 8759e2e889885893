/*
 * Bridges a java.util.function.Predicate to the androidx Predicate interface. test casts each
 * value to ClipData.Item and delegates, while and, negate and or are routed to PredicateDefaults
 * with this adapter as the left operand.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {

	public final java.util.function.Predicate delegate;

	public PredicateAdapter2(java.util.function.Predicate delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Predicate and(Predicate other) { return PredicateDefaults.and(this, other); }
	@Override
	public final Predicate negate() { return PredicateDefaults.negate(this); }
	@Override
	public final Predicate or(Predicate other) { return PredicateDefaults.or(this, other); }
	/**
	 * A value that is not a ClipData.Item throws ClassCastException here; null passes the cast and
	 * reaches the delegate.
	 */
	@Override
	public final boolean test(Object value) { return delegate.test((ClipData.Item) value); }
}
