/*
 * Static wrappers that set a SupportMenuItem's content description or tooltip and hand back the
 * MenuItem the setter returns, so calls can be chained.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompatHelper {
    /**
     * A null description is passed straight through to the item, as the annotation allows.
     */
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setContentDescription(charSequence);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText(charSequence);
    }
}
