/*
 * Provides three static platform shortcuts: a system pointer icon for a context, the first locale
 * of a list, and removal of the com.vungle.sdk preferences file.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

public final class SystemCompat {

	public static PointerIcon getSystemPointerIcon(Context context) {
		return PointerIcon.getSystemIcon(context, 1002);
	}

	public static Locale getFirstLocale(LocaleList locales) {
		return locales.get(0);
	}

	public static void deleteVunglePrefs(Context context) {
		// deleteSharedPreferences needs API 24 or later; its boolean result is not returned to the
		// caller.
		context.deleteSharedPreferences("com.vungle.sdk");
	}

    
}
