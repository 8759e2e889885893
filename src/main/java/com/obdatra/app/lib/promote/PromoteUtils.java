package com.obdatra.app.lib.promote;

import android.app.Activity;
import android.content.Context;

import promote.core.util.PromoteCoreUtil;

// Store pages open through PromoteCoreUtil, whose store URIs are hidden by StringFog.
public class PromoteUtils {
    public static void openStorePage(Activity activity, String packageName) {
        PromoteCoreUtil.open(activity, packageName);
    }

    public static void openMarket(Context context, String packageName) {
        if (context instanceof Activity) {
            openStorePage((Activity) context, packageName);
        }
    }
}
