/*
 * Static helpers shared across the app's screens: device checks (location, network, battery,
 * locale), local preference flags such as the rate-dialog schedule and the stored user id, billing
 * status, circle, user and fence list lookups, JSON parsing into beans, and small view helpers
 * that style text, build bitmaps or add listeners. Each method is stateless apart from the
 * preference values it reads or writes through PrefHelper and PrefUtils. Many later methods are
 * thin aliases that forward to one of the earlier helpers, so changing the helper changes every
 * alias with it. Only checkAppUpdate leaves the calling thread; it reads remote config in the
 * background and then returns to the UI thread to show the dialog.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.billing.pay.BillingPayManager;
import com.billing.pay.BillingPayManagerProxy;
import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesTypeBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.FenceInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.dialog.AppUpdateDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.permission.PermissionHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;
import com.obdatra.app.lib.listener.OnTouchScaleListener;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.promote.PromoteUtils;
import com.obdatra.app.lib.util.AppUtil;
import com.obdatra.app.lib.util.PrefHelper;
import com.obdatra.app.lib.util.UIUtils;

import app.billing.purchase.VipController;
import app.billing.purchase2.ProcessGuard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import usoul.lib.AppUpdateBean;

public class CommonUtils {

    public static final int ZERO = 0;

    private static Canvas canvas = new Canvas();

    /**
     * Checks if the ongoing locale is English.
     */
    public static boolean isEnglishLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Compares only the language code, so any country variant such as en-GB or en-US counts as
        // English.
        return locale.getLanguage().endsWith("en");
    }

    /**
     * Entries that are null or have an empty circle id are skipped; a null circleId never matches,
     * because equals(null) is false, so the result is then false.
     */
    public static boolean containsCircle(String circleId, List<CircleInfoBean> circles2) {
        boolean isContainsCircle = false;
        if (CommonUtils.isNotEmpty(circles2)) {
            for (CircleInfoBean circle : circles2) {
                if (circle != null && !TextUtils.isEmpty(circle.getCircleId())) {
                    String cid = circle.getCircleId();
                    if (cid.equals(circleId)) {
                        isContainsCircle = true;
                        break;
                    }
                }
            }
        }
        return isContainsCircle;
    }

    public static final boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // Reads the system location mode; any mode other than off, whether device-only,
            // battery-saving or high-accuracy, counts as enabled.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when the saved expiry flag is set or when no user id is stored, so a missing login
     * counts as expired too.
     */
    public static boolean isUserExpired(Context context) {
        boolean isExpired = PrefHelper.getBoolean(context, "save_is_user_expired", false);
        boolean isInvalid = TextUtils.isEmpty(PrefUtils.getUserId(context));
        return isExpired || isInvalid;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Starts as true, so if the system-service lookup throws, the caller is told the network
        // is available.
        boolean isAvailable = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * The rate dialog is offered at most twice, the second time no sooner than 24 hours after the first.
     */
    public static boolean shouldShowRateDialog(Context context) {
        // Reading false here stops all later prompts; when the key was never written the default
        // true lets the schedule run.
        Boolean isRateDialog = PrefHelper.getBoolean(context, "is_rate_dialog_show",
                true);
        boolean shouldShow = false;
        if (isRateDialog) {
            String lastShow_saveTime = PrefHelper.getString(context, "last_show_rate_dialog_time");
            // An empty stored time means this is the first check: the time is saved, the count
            // goes from 0 to 1 and the dialog is shown.
            if (TextUtils.isEmpty(lastShow_saveTime)) {
                String current_saveTime = TimeUtil.getCurrentTime();
                PrefHelper.putString(context, "last_show_rate_dialog_time", current_saveTime);
                shouldShow = true;

                int countShowRateDialog = PrefHelper.getInt(context, 0, "show_rate_dialog_count");
                PrefHelper.putInt(context, (countShowRateDialog + 1), "show_rate_dialog_count");

            } else {

                int showRateDialogReCount = PrefHelper.getInt(context, 0, "show_rate_dialog_count");
                // Once the count reaches 2 this branch is skipped, so no later call returns true.
                if (showRateDialogReCount < 2) {
                    String currentTime = TimeUtil.getCurrentTime();

                    // Must match the format TimeUtil.getCurrentTime writes; if either string fails
                    // to parse, diffHours stays at -1 and the dialog is not shown.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date lastShow;
                    Date current;
                    long diffHours = -1;
                    try {
                        lastShow = simpleDateFormat.parse(lastShow_saveTime);
                        current = simpleDateFormat.parse(currentTime);
                        long diff = current.getTime() - lastShow.getTime();
                        long diffSeconds = diff / 1000;
                        long diffMinutes = diffSeconds / 60;
                        // Integer division truncates, so 23 h 59 min gives 23 hours and still
                        // waits.
                        diffHours = diffMinutes / 60;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The stored time is not updated here, so the 24 hours are counted from the
                    // first showing; e.g. a first showing at 10:00 on one day allows the second
                    // from 10:00 the next day.
                    if (diffHours >= 24) {
                        shouldShow = true;
                        PrefHelper.putInt(context, (showRateDialogReCount + 1), "show_rate_dialog_count");
                    }
                }
            }
        }

        return shouldShow;
    }

    public static boolean isActivityAlive(Context activity) {
        // The argument must be an Activity instance; any other non-null Context makes the cast
        // throw ClassCastException.
        return activity != null && !((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing();
    }

    public static boolean isVipUser() {
        // Called for its side effect only; the returned instance is discarded and the proxy
        // singleton is read instead.
        BillingPayManager.getInstance();
        BillingPayManagerProxy proxy = BillingPayManagerProxy.INSTANCE;
        Boolean isVip;
        if (!proxy.initialized) {
            // Billing is not set up yet: report it and treat the user as non-VIP
            ProcessGuard.INSTANCE.getLogger().info(BillingPayManagerProxy.NOT_INITIALIZED_MESSAGE);
            // Null is mapped to false on return, so an uninitialized billing layer reports
            // non-VIP.
            isVip = null;
        } else {
            VipController vipController = proxy.vipChecker;
            // With a checker present, VIP status comes from its processVip over the active state
            // and the stored subscriptions and purchases; without a checker the user is non-VIP.
            isVip = vipController != null
                    ? vipController.processVip(
                            vipController.getActive(),
                            vipController.purchaseStore.getSubscriptions(), vipController.purchaseStore.getPurchases())
                    : false;
        }
        return isVip != null && isVip;
    }

    /**
     * Returns true when the current user is a visitor, after logging the click and starting the
     * login screen, so callers can stop their own action; returns false otherwise and does
     * nothing.
     */
    public static boolean handleVisitorLogin(Context context) {
        boolean tv = false;
        if (AppUtils.isVisitor(context)) {
            tv = true;
            Analytics.sendEvent("visitor_page_click","other");
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return tv;
    }

    public static void openMapLocation(Activity context, double latitude, double longitude) {
        // Query URL with the coordinates, zoom level 15 and English interface; e.g. 40.0, -74.0
        // gives q=40.0,-74.0.
        String uri = "https://maps.google.com/maps?q=" + latitude + "," + longitude + "&z=15&hl=en";
        String packageName = "com.google.android.apps.maps";
        // When Google Maps is installed the URL is sent to that package; failure to start it is
        // only logged.
        if (AppUtil.isAppInstalled(context, packageName)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setPackage(packageName);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean isOpen = false;
            if (AppUtil.isAppInstalled(context, packageName)) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                try {
                    context.startActivity(intent);
                    isOpen = true;
                } catch (Exception e) {
                    isOpen = false;
                }
            }
            // When Maps is not installed the store listing for it is opened and a toast asks the
            // user to install it.
            if (!isOpen) {
                PromoteUtils.openMarket(context, packageName);
            }
            Toast.makeText(context, R.string.Please_install_Google_map, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the concatenated text with prefo drawn in the given color; the span's click handler
     * does nothing, so the text is only colored.
     */
    public static void setClickableText(final TextView textView, final String service_prefix, final String prefo, final String termsTxt, final int color) {
        String s = EventPoster.concat(service_prefix, prefo, termsTxt);

        SpannableString sp = new SpannableString(s);

        ClickableSpan c = new ClickableSpan() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        };

        // Start is the first occurrence of prefo anywhere in the joined string; if prefo is
        // missing indexOf returns -1 and setSpan throws.
        int start = sp.toString().indexOf(prefo);
        // End is counted from the string's start: with a 6-character service_prefix and a
        // 5-character prefo, end is 11, so the span matches prefo when it sits at index 6 directly
        // after the prefix.
        int end = service_prefix.length() + prefo.length();

        sp.setSpan(c, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(sp);
    }

    public static void applyInputFilter(EditText etText) {
        etText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 过滤特殊符号
                String stringFilter = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*()——+|{}【】‘；：”“’。，、？]";

                // Any match inside the inserted chunk rejects the whole chunk by returning an
                // empty string; returning null keeps the input unchanged.
                Pattern pattern1 = Pattern.compile(stringFilter);
                Matcher matcher1 = pattern1.matcher(source.toString());
                if (matcher1.find())
                    return "";
                else
                    return null;
            }
        }, new InputFilter.LengthFilter(30)}); //限制长度30
    }

    /**
     * The gradient runs horizontally from x=0 to the measured width of the current text, with the
     * first argument at the left edge; CLAMP keeps the edge colors beyond that range.
     */
    public static void applyGradientColor(final int endColor, final int startColor, TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            // Width is measured at call time, so text set later keeps the old gradient length.
            float length = textView.getPaint().measureText(textView.getText().toString());
            float textSize = textView.getPaint().getTextSize();
            Shader shader = new LinearGradient(0, 0, length, 0, endColor, startColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(shader);
            textView.invalidate();
        }
    }

    public static void addTouchScaleListeners(View... views) {
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            view.setOnTouchListener(new OnTouchScaleListener());
        }
    }

    /**
     * Rebuilds exactly three page dots each time it is called; a defPageIndex outside 0..2 leaves
     * every dot disabled.
     */
    public static void buildEmojiIndicators(ChatActivity context, LinearLayout ll_point_group, int defPageIndex) {
        // Remove dots
        ll_point_group.removeAllViews();
        for (int i = 0; i < 3; i++) {
            // Create a dot

            ImageView point = new ImageView(context);
            // Set the point background
            point.setBackgroundResource(R.drawable.selector_viewpager_emoji_bg);

            LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Add spacing between the dots
            if (i != 0){
                // Only dots after the first get a 2 dp left margin, so the row has no leading gap.
                pointParams.leftMargin = UIUtils.dp2px(context, 2);
            }

            point.setLayoutParams(pointParams);

            // Only the dot of the given page is enabled
            point.setEnabled(false);
            if (i == defPageIndex){
                point.setEnabled(true);
            }


            // Add it to the LinearLayout
            ll_point_group.addView(point);
        }
    }

    /**
     * Set the text underline and anti-aliasing
     */
    public static void underlineTextViews(TextView... labelsLink){
        if (labelsLink.length > 0){
            for (int i = 0; i < labelsLink.length; i++) {
                TextView textView = labelsLink[i];
                // setFlags replaces every paint flag with the underline flag alone, which clears
                // anti-aliasing; that is why it is switched back on right after.
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
                textView.getPaint().setAntiAlias(true);
            }
        }

    }

    /**
     * copy to clipboard
     */
    public static void copyToClipboard(Context context, String text){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip description; the pasted content is the string itself.
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic width and height must be positive, or createBitmap throws; drawables
        // without an intrinsic size, such as plain colors, report -1. Opaque drawables use
        // RGB_565, half the memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing, otherwise the drawable draws into its current,
        // possibly empty, bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int getBatteryLevel(FragmentActivity activity) {
        if (activity == null){
            return 0;
        }
        BatteryManager bm = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
        // Capacity is the charge percentage, normally 0 to 100; a null activity yields 0.
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batLevel;
    }


    /**
     * Maps a percentage to an icon by thresholds checked from the top down; e.g. 85 picks the
     * 80-to-99 icon, 20 picks the 20-to-40 icon, and 0 or below picks the plain battery icon.
     */
    public static int getBatteryIconRes(int electricity) {
        int resId;
        if (electricity >= 100){
            resId = R.mipmap.icon_battery_100;
        }else if (electricity >= 80){
            resId = R.mipmap.icon_battery_80_to_99;
        }else if (electricity >= 60){
            resId = R.mipmap.icon_battery_60_to_80;
        }else if (electricity >= 40){
            resId = R.mipmap.icon_battery_40_to_60;
        }else if (electricity >= 20){
            resId = R.mipmap.icon_battery_20_to_40;
        }else if (electricity > 0){
            resId = R.mipmap.icon_battery_0_to_20;
        }else{
            resId = R.mipmap.icon_battery;
        }
        return resId;
    }

    /**
     * Decode Base64 string into Bitmap image
     */
    public static Bitmap decodeBase64Bitmap(String sUrl) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        options.inDensity = 160;
        byte[] bitmapArray = null;
        // Only data URIs are accepted: the string must start with "data:" and contain "base64,"
        // after the first character; e.g. "data:image/png;base64,<payload>" decodes only the part
        // after the first comma.
        if (sUrl.startsWith("data:") && sUrl.indexOf("base64,") > 0) {
            try {
                bitmapArray = Base64.decode(sUrl.substring(sUrl.indexOf(',') + 1), 0);
            } catch (IllegalArgumentException e) {
                return null;
            }
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);
        }
        return null;
    }

    /**
     * Returns the first user whose checked flag is set, or null for a null or empty list or when
     * none is checked.
     */
    public static CircleUserInfoBean getCheckedUser(List<CircleUserInfoBean> users) {
        CircleUserInfoBean checkedUser = null;

        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).isChecked()) {
                    checkedUser = users.get(i);
                    break;
                }
            }
        }
        return checkedUser;
    }

    /**
     * Same matching rules as containsCircle, but returns the first matching bean instead of a
     * boolean, or null.
     */
    public static CircleInfoBean findCircleById(String circleId, List<CircleInfoBean> list) {
        CircleInfoBean circle = null;
        if (CommonUtils.isNotEmpty(list)) {
            for (CircleInfoBean item : list) {
                if (item != null && !TextUtils.isEmpty(item.getCircleId())) {
                    String itemCircleId = item.getCircleId();
                    if (itemCircleId.equals(circleId)) {
                        circle = item;
                        break;
                    }
                }
            }
        }
        return circle;
    }

    /**
     * Entries that are null or have an empty user id are skipped; returns the first match or null.
     */
    public static CircleUserInfoBean findUserById(String userId, List<CircleUserInfoBean> list) {
        CircleUserInfoBean user = null;
        if (CommonUtils.isNotEmpty(list)) {
            for (CircleUserInfoBean item : list) {
                if (item != null && !TextUtils.isEmpty(item.getUserId())) {
                    String itemUserId = item.getUserId();
                    if (itemUserId.equals(userId)) {
                        user = item;
                        break;
                    }
                }
            }
        }
        return user;
    }

    /**
     * Six fixed image-and-text banners in display order; the list is raw-typed, so callers cast
     * its elements to CarouselBannerBean.
     */
    public static ArrayList buildCircleBanners(Context context){
        ArrayList list = new ArrayList<CarouselBannerBean>();
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_1, context.getString(R.string.the_circle_members_up_to_30)));
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_2, context.getString(R.string.check_30_days_of_location_history)));
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_3, context.getString(R.string.create_public_place_alerts_to_get_notified)));
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_4, context.getString(R.string.appoint_administrators_to_manage_the_circle)));
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_5, context.getString(R.string.get_notified_when_circle_members_drive_over_speed)));
        list.add(new CarouselBannerBean(R.mipmap.icon_circle_banner_6, context.getString(R.string.get_notified_when_circle_members_location_disappear)));
        return list;
    }
    public static ArrayList buildPersonalBanners(Context context){
        ArrayList list = new ArrayList<CarouselBannerBean>();
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_1, context.getString(R.string.join_or_create_unlimited_circels)));
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_2, context.getString(R.string.remove_all_ads)));
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_3, context.getString(R.string.create_more_places_to_get_notified)));
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_4, context.getString(R.string.check_more_location_history)));
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_5, context.getString(R.string.get_notified_when_someone_location_disappear)));
        list.add(new CarouselBannerBean(R.mipmap.icon_personal_banner_6, context.getString(R.string.get_notified_when_someone_drive_over_speed)));
        return list;
    }

    /**
     * Returns everyone except the logged-in user, whose id comes from preferences; null entries
     * are dropped and order is kept.
     */
    public static ArrayList filterOtherUsers(List<CircleUserInfoBean> userList){
        ArrayList list = new ArrayList<CircleUserInfoBean>();

        String userId = PrefUtils.getUserId(MyApplication.getInstance());
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                CircleUserInfoBean user = userList.get(i);
                if (user != null && !user.getUserId().equals(userId)) {
                    list.add(userList.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Current time minus the stored offset; if no offset was saved the stored value is 0 and the
     * result is plain epoch milliseconds.
     */
    public static long getElapsedSinceSave() {
        long saveTimeInterval = PrefHelper.getLong(0l, MyApplication.getInstance(), "save_timestamp_interval");
        long currentTimeInterval = System.currentTimeMillis();
        long timeInterval = currentTimeInterval - saveTimeInterval;
        return timeInterval;
    }

    /**
     * Reads the corrected current time as GMT+8 wall-clock time and parses it back in the device time zone.
     */
    public static long getGmt8Timestamp() {
        long saveTimeInterval = PrefHelper.getLong(0l, MyApplication.getInstance(), "save_timestamp_interval");
        long currentTimeInterval = System.currentTimeMillis();
        long timeInterval = currentTimeInterval - saveTimeInterval;
        // sd renders in GMT+8 while sdf2 parses in the device's zone, so the result shifts by the
        // difference between the two; e.g. on a UTC device the returned value is the corrected
        // time plus 8 hours, and on a GMT+8 device it is unchanged.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sd.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        long time = timeInterval;
        String str = sd.format(time);

        Date date = null;
        try {
            date = sdf2.parse(str);
            long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only if the formatted string fails to parse; the unshifted corrected time is
        // returned.
        return time;
    }

    /**
     * The numeric ids 1 to 5 are the same type codes used by getPlaceName, getFenceTypeIcon and
     * isHomeOrSchoolType.
     */
    public static ArrayList buildSuggestedPlaceTypes(Context context){
        ArrayList list = new ArrayList<SuggestedPlacesTypeBean>();
        list.add(new SuggestedPlacesTypeBean(1, context.getResources().getString(R.string.add_home), R.mipmap.icon_fence_home_type  ,"add_home"));
        list.add(new SuggestedPlacesTypeBean(2, context.getResources().getString(R.string.add_school), R.mipmap.icon_fence_school_type ,"add_school"));
        list.add(new SuggestedPlacesTypeBean(3, context.getResources().getString(R.string.add_workplace), R.mipmap.icon_fence_workspace_type,"add_workplace"));
        list.add(new SuggestedPlacesTypeBean(4, context.getResources().getString(R.string.add_gym), R.mipmap.icon_fence_gym_type  ,"add_gym"));
        list.add(new SuggestedPlacesTypeBean(5, context.getResources().getString(R.string.add_park), R.mipmap.icon_fence_park_type  ,"add_park"));
        return list;
    }

    /**
     * Renders the layout at its unconstrained size into a bitmap.
     */
    public static Bitmap createBitmapFromLayout(ConstraintLayout layout) {
        // UNSPECIFIED lets the layout take whatever size its content wants, and layout() then
        // places it at that measured size at the origin.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        layout.buildDrawingCache();
        Bitmap drawingCache = layout.getDrawingCache();
        // The cache is copied first because it is recycled and destroyed right after; returning
        // the cache itself would hand back a recycled bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        if (drawingCache != null) {
            drawingCache.recycle();
        }
        layout.destroyDrawingCache();
        return bitmap;
    }

    public static String getPlaceName(Context context,int type) {
        // The home name is the default, so any type outside 1 to 5 is labelled as home.
        String name = context.getResources().getString(R.string.my_home);
        switch (type) {
            case 1:
                name = context.getResources().getString(R.string.my_home);
                break;
            case 2:
                name = context.getResources().getString(R.string.my_school);
                break;
            case 3:
                name = context.getResources().getString(R.string.my_workplace);
                break;
            case 4:
                name = context.getResources().getString(R.string.my_gym);
                break;
            case 5:
                name = context.getResources().getString(R.string.my_park);
                break;
        }
        return name;
    }

    /**
     * fenceId must be a numeric string; a missing or non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static FenceInfoBean parseFenceInfo(String bodyStr) {
        JSONObject object = JSON.parseObject(bodyStr);
        String fenceId = object.getString("fenceId");
        String fenceName = object.getString("fenceName");
        FenceInfoBean fence = new FenceInfoBean();
        fence.setFenceName(fenceName);
        fence.setFenceId(Integer.valueOf(fenceId));
        return fence;
    }

    public static String getCircleName(Context context) {
        // Builds the default circle name from the stored user name followed by " Circle"; a
        // missing name yields whatever string PrefUtils returns in its place.
        String circleName = PrefUtils.getUserName(context) + " Circle";
        return circleName;
    }

    /**
     * Returns the logged-in user first, then everyone else in original order; a null input gives
     * an empty list.
     */
    public static ArrayList sortUsersWithSelfFirst(FragmentActivity activity, List<CircleUserInfoBean> users) {
        ArrayList userList = new ArrayList<CircleUserInfoBean>();

        if (users == null) {
            return userList;
        }

        ArrayList otherUserList = new ArrayList<CircleUserInfoBean>();
        // If no entry matches the stored user id, this fresh empty bean is the one placed first
        // and given the device state.
        CircleUserInfoBean selfUser = new CircleUserInfoBean();
        String userId = PrefUtils.getUserId(activity);

        for (int i = 0; i < users.size(); i++) {
            if (!users.get(i).getUserId().equals(userId)) {
                otherUserList.add(users.get(i));
            } else {
                selfUser = users.get(i);
            }
        }
        // The self entry is refreshed from this device: battery percentage, location permission
        // and system location switch, each stored as a negative flag.
        selfUser.setElectricity(CommonUtils.getBatteryLevel(activity));
        if (PermissionHelper.hasLocationPermission(activity)) {
            selfUser.setNoLocationPermission(false);
        } else {
            selfUser.setNoLocationPermission(true);
        }
        if (CommonUtils.isLocationEnabled(activity)) {
            selfUser.setNoGpsPermission(false);
        } else {
            selfUser.setNoGpsPermission(true);
        }

        userList.add(selfUser);
        userList.addAll(otherUserList);

        return userList;
    }

    public static LocationPunchBean parseLocationPunch(String bodyStr) {
        JSONObject object = JSON.parseObject(bodyStr);
        // getDoubleValue returns 0 for a missing key, so a body without coordinates yields a point
        // at 0, 0.
        double latitude = object.getDoubleValue("latitude");
        double longitude = object.getDoubleValue("longitude");
        String address = object.getString("address");
        LocationPunchBean punchBean = new LocationPunchBean();
        punchBean.setLatLng(new LatLng(latitude, longitude));
        punchBean.setAddress(address);
        return punchBean;
    }

    /**
     * Rows flagged 1 carry only a title and empty values and group the flag-0 rows that follow;
     * flag-0 rows carry three column values, with "-" where the column shows nothing.
     */
    public static ArrayList buildSubscribeFunctions(Context context){
        ArrayList list = new ArrayList<SubscribeFunctionBean>();
        list.add(new SubscribeFunctionBean(1,context.getResources().getString(R.string.circle),"","",""));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.join_circles),"1","1","10"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.create_circles),"1","1","10"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.circle_s_members),"5","30","5"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.circle_s_administrators),"1","4","1"));

        list.add(new SubscribeFunctionBean(1,context.getString(R.string.safety),"","",""));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.location_history),"-","30 " + context.getString(R.string.days_c),"3 " + context.getString(R.string.days_c)));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.private_places),"1","1","5"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.public_places),"-","10","2"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.over_speed_alerts),"-","yes","yes"));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.family_offline_alerts),"-","yes","yes"));

        list.add(new SubscribeFunctionBean(1,context.getString(R.string.advertisement),"","",""));
        list.add(new SubscribeFunctionBean(0,context.getString(R.string.remove_ads),"-","-","yes"));
        return list;
    }

    public static void hideKeyboard(Context context, View view){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // Needs a view attached to the window; its window token identifies which window's keyboard
        // to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Null and empty lists both return false.
     */
    public static <T> boolean isNotEmpty(List<T> list) {
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Type codes 1 to 5 map to their fence icons; any other code falls back to the home icon.
     */
    public static int getFenceTypeIcon(int type) {
        int resId;
        switch (type) {
            case 1:
                resId = R.mipmap.icon_fence_home_type;
                break;
            case 2:
                resId = R.mipmap.icon_fence_school_type;
                break;
            case 3:
                resId = R.mipmap.icon_fence_workspace_type;
                break;
            case 4:
                resId = R.mipmap.icon_fence_gym_type;
                break;
            case 5:
                resId = R.mipmap.icon_fence_park_type;
                break;
            default:
                resId = R.mipmap.icon_fence_home_type;
                break;
        }
        return resId;
    }


    public static void checkAppUpdate( Activity activity) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread: stores the user id in the shared data manager and marks
                // the user as an old user before reading the remote config.
                DataCenterManager.getInstance().userId = PrefUtils.getUserId(activity);
                PrefHelper.putBoolean(activity, "is_old_user", true);
                AppUpdateBean updateBean = null;
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                if (firebaseRemoteConfig != null) {
                    String forceUpgradeJson = FirebaseRemoteConfig.getInstance().getString("force_upgrade");
                    // An empty "force_upgrade" value means no update is offered; lenient Gson
                    // accepts loosely formatted JSON, and any parse failure leaves updateBean
                    // null.
                    if (!forceUpgradeJson.isEmpty()) {
                        try {
                            updateBean = new GsonBuilder().setLenient().create().fromJson(forceUpgradeJson, AppUpdateBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Copied to a final local so the UI-thread runnable can capture it.
                final AppUpdateBean updateBean1 = updateBean;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is built on the UI thread and only when a bean was parsed;
                        // with none, nothing happens.
                        if (updateBean1 != null) {
                            new AppUpdateDialog(activity, updateBean1);
                        }
                    }
                });
            }
        });
    }

    /**
     * True only for type codes 1 and 2, which buildSuggestedPlaceTypes uses for home and school.
     */
    public static boolean isHomeOrSchoolType(int type){
        boolean isHomeOrSchool = false;
        if (type == 2 ||
                type == 1){
            isHomeOrSchool = true;
        }
        return isHomeOrSchool;
    }

    public static int status;

    /**
     * isVip, getIsVipUser and isAdFree all return the same value; each call checks the billing
     * state again rather than caching it.
     */
    public static boolean isVip() {
        return isVipUser();
    }

    public static boolean getIsVipUser() {
        return isVipUser();
    }

    public static boolean isAdFree() {
        return isVipUser();
    }

    /**
     * isClickBlocked, isActionBlocked and shouldIntercept all give the same answer from
     * AppUtils.isActionBlocked.
     */
    public static boolean isClickBlocked(Context context) {
        return AppUtils.isActionBlocked(context);
    }

    public static boolean isActionBlocked(Context context) {
        return AppUtils.isActionBlocked(context);
    }

    public static boolean shouldIntercept(Context context) {
        return AppUtils.isActionBlocked(context);
    }

    public static boolean isFastClick(Context context) {
        return AppUtils.isFastClick(context);
    }

    /**
     * isAdmin and isAdministrator both forward the member type code to AppUtils.isAdminType.
     */
    public static boolean isAdmin(int circleUserType) {
        return AppUtils.isAdminType(circleUserType);
    }

    public static boolean isAdministrator(int circleUserType) {
        return AppUtils.isAdminType(circleUserType);
    }

    public static int getFenceIconRes(int type) {
        return getFenceTypeIcon(type);
    }

    public static long getCurrentTime() {
        return AppUtils.getCurrentTime();
    }

    public static boolean isEnglish(Activity activity) {
        return isEnglishLocale(activity);
    }

    public static boolean isEnglishLanguage(Context context) {
        return isEnglishLocale(context);
    }

    /**
     * Alias of findUserById with the same skipping and first-match rules.
     */
    public static CircleUserInfoBean findUser(String userId, List<CircleUserInfoBean> users) {
        return findUserById(userId, users);
    }

    /**
     * getOtherUsers and filterMembers both return filterOtherUsers' result, so both exclude the
     * logged-in user.
     */
    public static ArrayList getOtherUsers(List<CircleUserInfoBean> users) {
        return filterOtherUsers(users);
    }

    public static ArrayList filterMembers(List<CircleUserInfoBean> users) {
        return filterOtherUsers(users);
    }

    public static ArrayList<CircleUserInfoBean> toMemberList(List<CircleUserInfoBean> users) {
        // Returns a new list holding the same bean references, so later changes to the list don't
        // touch the caller's list but changes to the beans do; null gives an empty list.
        return users == null ? new ArrayList<>() : new ArrayList<>(users);
    }

    /**
     * Alias of parseLocationPunch; the body must hold latitude, longitude and address keys.
     */
    public static LocationPunchBean parseAddressInfo(String bodyStr) {
        return parseLocationPunch(bodyStr);
    }
}
