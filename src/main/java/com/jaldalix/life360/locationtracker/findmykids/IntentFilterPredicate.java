/*
 * Implements androidx Predicate for a single string criterion, with the mode choosing how the
 * stored value is compared to the tested object. Modes 1, 2, 4 and 5 test exact string equality.
 * Modes 0, 3, 7 and the default hand a Uri and the value to IntentSanitizer.Builder helpers, and
 * mode 6 passes the value with a ComponentName. The and, or and negate methods delegate to
 * PredicateDefaults, so this test still runs inside combined predicates.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int mode;
    public final String value;

    public IntentFilterPredicate(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) obj, this.value);
            case 1:
                // equals is called on the stored value, so a null tested string gives false
                // instead of throwing.
                return this.value.equals((String) obj);
            case 2:
                return this.value.equals((String) obj);
            case 3:
                return IntentSanitizer.Builder.n((Uri) obj, this.value);
            case 4:
                return this.value.equals((String) obj);
            case 5:
                return this.value.equals((String) obj);
            case 6:
                return IntentSanitizer.Builder.m(this.value, (ComponentName) obj);
            case 7:
                return IntentSanitizer.Builder.k((Uri) obj, this.value);
            default:
                return IntentSanitizer.Builder.c((Uri) obj, this.value);
        }
    }
}
