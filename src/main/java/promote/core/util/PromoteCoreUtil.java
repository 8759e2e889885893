/*
 * Opens external targets through intents built from encoded constant strings and a URI given by
 * the caller. open first restricts the intent to one package and retries without that restriction
 * if no activity can handle it. openPackageUrl adds this app's package name and an extra value to
 * the target when the extra is given. launchAppOrOpen starts an installed app and falls back to
 * openPackageUrl otherwise. openDataUri builds an intent from a data URI and only prints failures.
 */
package promote.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.util.ArrayList;
import java.util.List;

public class PromoteCoreUtil {

    /**
     * Only ActivityNotFoundException leads to the retry. Other exceptions from the first attempt
     * are not caught here.
     */
    public static void open(Activity activity,String uri) {
        try {
            String action = StringFogImpl.a(new byte[]{}, new byte[]{});
            Uri parse = Uri.parse(StringFogImpl.a(new byte[]{}, new byte[]{}) + uri);
            Intent intent = new Intent(action, parse);
            intent.setPackage(StringFogImpl.a(new byte[]{}, new byte[]{}));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // retry without restricting the intent to a package
            try {
                String str = StringFogImpl.a(new byte[]{}, new byte[]{});
                Uri parse2 = Uri.parse(StringFogImpl.a(new byte[]{}, new byte[]{}) + uri);
                activity.startActivity(new Intent(str, parse2));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void openPackageUrl(Activity activity, String appPackage, String extra) {
        // A null or empty extra opens the package alone. Otherwise the target is appPackage, a
        // constant, this app's package name, a constant and the extra, joined in that order.
        if (extra == null || extra.isEmpty()) {
            open(activity,appPackage);
        } else {
            open(activity,appPackage + StringFogImpl.a(new byte[]{}, new byte[]{}) + activity.getPackageName() + StringFogImpl.a(new byte[]{}, new byte[]{})+ extra);
        }
    }

    public static void launchAppOrOpen(Activity activity,String appPackage,String  extra) {
        boolean launch = false;
        PackageManager packageManager = activity.getPackageManager();
        // On newer Android versions this list may hold only the packages this app is allowed to
        // see, so an installed app can still fall through to the page.
        List<PackageInfo> appList = packageManager.getInstalledPackages(0);
        ArrayList<String> allPkg = new ArrayList<>();

        if (appList != null) {
            for (int j = 0; j < appList.size(); j++) {
                allPkg.add(appList.get(j).packageName);
            }
        }
        if (allPkg.contains(appPackage)) {
            // getLaunchIntentForPackage gives null for a package with no launcher activity.
            // startActivity then throws, the exception is ignored and launch stays false, so the
            // page is opened instead.
            Intent launchable = activity.getPackageManager().getLaunchIntentForPackage(appPackage);
            try {
                activity.startActivity(launchable);
                launch = true;
            }catch (Exception ignored){
            }
        }

        if(!launch){
            openPackageUrl(activity,appPackage,extra);
        }
    }

    public static void openDataUri(Context context, String uri, String pkgName) {
        String action = StringFogImpl.a(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action);
        // The package name and its separator are appended only when pkgName is non-empty.
        // Otherwise the URI is used unchanged.
        intent.setData(Uri.parse(!TextUtils.isEmpty(pkgName) ?uri + StringFogImpl.a(new byte[]{}, new byte[]{})+pkgName:uri));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
