package usoul.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.obdatra.app.lib.promote.PromoteUtils;

// Offers the update when the installed app is older than the bean's version, and shows itself at once. A forced update
// has no cancel button and cannot be dismissed.
public class BaseAppUpdateDialog extends Dialog {
    public final Activity activity;
    public final AppUpdateBean bean;

    public BaseAppUpdateDialog(Activity activity, AppUpdateBean bean) {
        super(activity);
        this.activity = activity;
        this.bean = bean;
        if (!isNewer(activity, bean) || activity.isFinishing()) {
            return;
        }
        setContentView(buildView());
        setCancelable(!bean.force);
        setCanceledOnTouchOutside(!bean.force);
        show();
    }

    public static boolean isNewer(Activity activity, AppUpdateBean bean) {
        try {
            long installed = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
            return bean.versionCode > installed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private LinearLayout buildView() {
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics()));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(bean.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        TextView content = new TextView(activity);
        content.setText(bean.content);
        content.setPadding(0, padding / 2, 0, padding);
        root.addView(content);
        Button update = new Button(activity);
        update.setText(R.string.upgrade_c);
        update.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bean.url)) {
                PromoteUtils.openStorePage(activity, activity.getPackageName());
            } else {
                StudioUtil.openUrl(activity, bean.url);
            }
            if (!bean.force) {
                dismiss();
            }
        });
        root.addView(update);
        if (!bean.force) {
            Button cancel = new Button(activity);
            cancel.setText(R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            root.addView(cancel);
        }
        return root;
    }
}
