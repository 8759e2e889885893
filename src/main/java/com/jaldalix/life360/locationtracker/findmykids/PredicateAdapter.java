/*
 * An androidx Predicate with two match modes set by matchType. Mode 0 tests whether the input
 * ComponentName equals the stored one. Any other value tests a Uri against the stored UriMatcher
 * through UriMatcherCompat. The and, or and negate methods return the same PredicateDefaults
 * result in both modes, so only test depends on the mode.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int matchType;
    /**
     * Must be a ComponentName in mode 0 and a UriMatcher otherwise; a wrong type throws
     * ClassCastException when test runs.
     */
    public final Object value;

    public PredicateAdapter(Object value, int matchType) {
        this.matchType = matchType;
        this.value = value;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.matchType) {
            case 0:
                return PredicateDefaults.and(this, predicate);
            default:
                return PredicateDefaults.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.matchType) {
            case 0:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.matchType) {
            case 0:
                return PredicateDefaults.or(this, predicate);
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object input) {
        int matchType = this.matchType;
        Object value = this.value;
        switch (matchType) {
            case 0:
                // equals is called on the stored name, so a null input gives false, while a null
                // stored value throws NullPointerException.
                return ((ComponentName) value).equals((ComponentName) input);
            default:
                return UriMatcherCompat.a((UriMatcher) value, (Uri) input);
        }
    }
}
