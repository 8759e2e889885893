/*
 * Static helpers shared by the app's screens, with no instances; their shared state is the static
 * lastClickTime and the SharedPreferences keys read and written through SpUtils, above all
 * "is_link_360_visitor", "save_user_id" and "save_is_lifetime_vip". Many public methods are
 * one-line aliases that forward to a single core method, such as addPressEffect, setUnderline,
 * isActionBlocked, isAdminType, startAddMember or currentTime, so a change to the core method
 * reaches every alias. Server calls go through ApiRequest, whose callback field is set before the
 * request method runs. Chat storage and queries go through MessageDatabaseUtils, scoped by the
 * signed-in user id read from preferences.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateCircleResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers the screens share: views, windows, the stored session, device state, and the guard that
 * sends a visitor to the login screen.
 */
public class AppUtils {
    /**
     * Used with Intent.setClassName, so the activity is found by this exact string at run time; if
     * the activity's class name changes, this constant must change with it or the visitor guard
     * cannot open the login screen.
     */
    public static final String LOGIN_ACTIVITY = "com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity";
    public static final String CIRCLE_CODE_ACTIVITY = "com.jaldalix.life360.locationtracker.findmykids.activity.CircleCodeActivity";
    /**
     * One value for the whole process, so a click on one screen can block a click on another
     * within the window; only isFastClick updates it, and its start value of 0 lets the first call
     * pass.
     */
    public static long lastClickTime;

    // ---- views

    /** Shrinks each view slightly while it is pressed; clicks still go through. */
    public static void addPressEffect(View... views) {
        // Null entries are skipped, so callers can pass views that a layout may not have.
        for (View view : views) {
            if (view == null) {
                continue;
            }
            // setOnTouchListener replaces any touch listener the view already had.
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    // The view shrinks to 95% about its pivot over 100 ms, and an up or cancel
                    // event restores it.
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still run.
                return false;
            });
        }
    }

    /**
     * Like the other wrappers below, it forwards to addPressEffect and adds nothing of its own.
     */
    public static void applyClickEffect(View... views) {
        addPressEffect(views);
    }

    public static void preventFastClick(View[] views) {
        addPressEffect(views);
    }

    public static void setupViews(View[] views) {
        addPressEffect(views);
    }

    public static void prepareViews(View[] views) {
        addPressEffect(views);
    }

    public static void decorateView(View view) {
        addPressEffect(view);
    }

    /** Underlined, anti-aliased link text. */
    public static void setUnderline(TextView... textViews) {
        for (TextView textView : textViews) {
            // setFlags replaces every paint flag, which also clears anti-aliasing, so the next
            // line turns it back on.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }

    public static void applyTextStyle(TextView[] textViews) {
        setUnderline(textViews);
    }

    public static void styleLinkTextViews(TextView[] textViews) {
        setUnderline(textViews);
    }

    /** Horizontal gradient over each text's current width, from startColor to endColor. */
    public static void setGradientTextColor(int startColor, int endColor, TextView... textViews) {
        for (TextView textView : textViews) {
            // The width comes from the text as it is now, so this must run after setText; for
            // example, text measuring 120 px gets a gradient from x=0 to x=120, and CLAMP keeps
            // the end color past that.
            float width = textView.getPaint().measureText(textView.getText().toString());
            textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
            // Forces a redraw so the new shader shows without waiting for another change.
            textView.invalidate();
        }
    }

    /** The unread badge: hidden at 0, "99+" above 99. */
    public static void setUnreadCount(Context context, TextView textView, int count) {
        // Negative counts hide the badge as well.
        if (count <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // For example, 42 shows "42" and 100 shows "99+".
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public static void setUnreadText(Context context, TextView textView, int count) {
        setUnreadCount(context, textView, count);
    }

    /** Shows the first count dots and marks the one at index as the current one. */
    public static void updatePointIndicator(View[] points, int count, int index) {
        // Every slot is visited, so a count larger than the array shows all the dots, and an index
        // outside the range enables none. For example, with 5 dots, count 3 and index 1, dots 0 to
        // 2 are visible, dots 3 and 4 are gone, and only dot 1 is enabled.
        for (int i = 0; i < points.length; i++) {
            if (points[i] == null) {
                continue;
            }
            points[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            points[i].setEnabled(i == index);
        }
    }

    public static void showSoftKeyboard(EditText editText) {
        // Focus comes first, because the input method shows the keyboard for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        // A selection at the text's length places the cursor after the last character.
        editText.setSelection(editText.getText().length());
    }

    /** Draws the view at its measured size into a new bitmap. */
    public static Bitmap createBitmapFromView(View view) {
        // UNSPECIFIED lets the view take its natural size, whatever its layout params or parent
        // allow.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // createBitmap rejects a zero width or height, so an empty view yields a 1×1 bitmap
        // instead.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // The view must be laid out before draw so it paints at the measured bounds.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return createBitmapFromView(view);
    }

    public static Bitmap getVisitorAvatar(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_user_default_avatar);
    }

    // ---- windows

    /** Full-screen dialog window under a transparent status bar, dark icons when darkIcons. */
    public static void configureWindow(Window window, boolean darkIcons) {
        // A translucent status bar would override setStatusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that color to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The content is laid out behind the status bar, so screens must leave room for it
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The icon color for darkIcons is left to StatusBarUtils.
        StatusBarUtils.setStatusBarModeThree(window, darkIcons);
    }

    public static void setLightStatusBar(Window window, boolean darkIcons) {
        configureWindow(window, darkIcons);
    }

    // ---- state

    public static boolean isActivityAlive(Context context) {
        // A non-activity context, such as an application or service, counts as alive when it is
        // non-null, and null returns false.
        if (!(context instanceof Activity)) {
            return context != null;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean canShowDialog(Context context) {
        return isActivityAlive(context);
    }

    /** True for a second call within 500 ms of the last one that passed. */
    public static boolean isFastClick(Context context) {
        // For example, a click at t=1000 passes, one at 1300 returns true without updating
        // lastClickTime, and one at 1600 passes because 600 ≥ 500; the window runs from the last
        // click that passed, not from the last attempt.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isVisitor(Context context) {
        // A missing key reads as false, so only an explicitly stored flag makes the user a
        // visitor.
        return SpUtils.getBoolean(context, "is_link_360_visitor", false);
    }

    public static boolean isLinkVisitor(Context context) {
        // This and the other isActionBlocked aliases below are not plain checks: for a visitor,
        // each call also opens the login screen.
        return isActionBlocked(context);
    }

    /**
     * Guard of the actions a visitor may not take: for a visitor it opens the login screen and
     * returns true, otherwise it returns false.
     */
    public static boolean isActionBlocked(Context context) {
        if (!isVisitor(context)) {
            return false;
        }
        Analytics.logEvent("visitor_page_click", "other");
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // True tells the caller to drop the action it was about to take.
        return true;
    }

    public static boolean isInviteBlocked(Context context) {
        return isActionBlocked(context);
    }

    public static boolean interceptClick(Context context) {
        return isActionBlocked(context);
    }

    public static boolean shouldSkipSubscribe(Context context) {
        return isActionBlocked(context);
    }

    public static boolean isCircleExpired(Context context) {
        return isActionBlocked(context);
    }

    /** Login ends visitor mode. */
    public static void onUserLoggedIn(Activity activity) {
        // commit writes synchronously on the calling thread, so the flag is stored before this
        // returns.
        SpUtils.getEditor(activity).putBoolean("is_link_360_visitor", false).commit();
    }

    /** Circle user type 1 is an administrator and 2 the owner, who manages the circle too. */
    public static boolean isAdminType(int circleUserType) {
        // Any other value, such as 0 or 3, is not an administrator.
        return circleUserType == 1 || circleUserType == 2;
    }

    public static boolean isAdmin(int circleUserType) {
        return isAdminType(circleUserType);
    }

    public static boolean isAdministrator(int circleUserType) {
        return isAdminType(circleUserType);
    }

    public static boolean isCircleAdmin(int circleUserType) {
        return isAdminType(circleUserType);
    }

    /**
     * The one VIP check: a lifetime VIP from the login (user type 1) or a member of the current
     * circle while it is premium.
     */
    public static boolean isVip(Context context) {
        // The || short-circuits: when the lifetime flag is set, CircleDataManager is not
        // consulted.
        return SpUtils.getBoolean(context, "save_is_lifetime_vip", false)
                || CircleDataManager.getInstance().isPremiumCircle();
    }

    public static boolean shouldHideAds(Context context) {
        return isVip(context);
    }

    /** The home tip shows once, the first time it is asked for. */
    public static boolean shouldShowHomeTip(Context context) {
        // The default of true covers the first run, and the call itself switches the flag off, so
        // calling this only to check would hide the tip for good.
        if (SpUtils.getBoolean(context, "is_show_home_tip", true)) {
            SpUtils.putBoolean(context, "is_show_home_tip", false);
            return true;
        }
        return false;
    }

    /** True while location permission is missing. */
    public static boolean shouldShowPermissionDialog(Context context) {
        // Only fine location is checked, so a grant of coarse location alone still counts as
        // missing.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEnglish(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Only the language is compared, so en-US and en-GB both count as English.
        return "en".equals(locale.getLanguage());
    }

    /** Only English text has the plural member count. */
    public static boolean usePluralForm(Context context) {
        return isEnglish(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isGpsEnabled(Context context) {
        return isLocationServiceEnabled(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string means the version could not be read.
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // "text" is only the clip's label; text is the content that gets pasted.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    // ---- time

    public static long currentTime() {
        // Wall-clock epoch milliseconds, which can move if the device clock is changed.
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return currentTime();
    }

    public static long getTimestamp() {
        return currentTime();
    }

    public static long getCurrentUserId() {
        return currentTime();
    }

    /** Messages are identified by their creation time. */
    public static long generateMessageId() {
        return currentTime();
    }

    // ---- members

    public static <T> ArrayList<T> copyList(List<T> list) {
        // The copy is new and mutable, so callers can edit it without touching the source; the
        // elements themselves are shared, and null becomes an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The members other than the signed-in user. */
    public static List<CircleUserInfoBean> filterMembers(Context context, List<CircleUserInfoBean> users) {
        List<CircleUserInfoBean> others = new ArrayList<>();
        String userId = SpUtils.getString(context, "save_user_id", "");
        if (users != null) {
            for (CircleUserInfoBean user : users) {
                // Null entries are dropped, and a user whose getUserId() is null is kept, because
                // equals(null) is false.
                if (user != null && !userId.equals(user.getUserId())) {
                    others.add(user);
                }
            }
        }
        return others;
    }

    /** The current circle's members as the home screen last saved them. */
    public static List<CircleUserInfoBean> getSavedCircleUsers(Context context) {
        String json = SpUtils.getString(context, "save_main_user_list", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds CircleUserInfoBean objects rather
        // than maps; the literal JSON null parses to null, which the next line handles.
        List<CircleUserInfoBean> users = new Gson().fromJson(json, new TypeToken<List<CircleUserInfoBean>>() {
        }.getType());
        return users == null ? new ArrayList<>() : users;
    }

    /**
     * Invites a new member: fetches the circle's share code, then opens the code screen with it
     * ("circleCode", "circleName"); on a failure it shows the network error.
     */
    public static void startAddMember(Activity activity, String circleId, String circleName) {
        ApiRequest request = new ApiRequest();
        // The callback must be set before getInviteCode, because the request reports only through
        // this field.
        request.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                CreateCircleResultBean bean = (CreateCircleResultBean) result;
                // Only code 1 with data counts as success; anything else goes through
                // onError(null), which shows the same toast as a network failure.
                if (bean == null || bean.getCode() != 1 || bean.getData() == null) {
                    onError(null);
                    return;
                }
                Intent intent = new Intent().setClassName(activity, CIRCLE_CODE_ACTIVITY);
                intent.putExtra("circleCode", bean.getData().getShareCode());
                intent.putExtra("circleName", circleName);
                // circleId is passed as well, alongside the two extras named above.
                intent.putExtra("circleId", circleId);
                activity.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                android.widget.Toast.makeText(activity, R.string.network_error, android.widget.Toast.LENGTH_SHORT).show();
            }
        };
        request.getInviteCode(activity, circleId);
    }

    public static void addNewMember(Activity activity, String circleId, String circleName) {
        startAddMember(activity, circleId, circleName);
    }

    public static void showInviteMembers(Activity activity, String circleId, String circleName) {
        startAddMember(activity, circleId, circleName);
    }

    /** The current circle's members as the home screen loaded them. */
    public static List<CircleUserInfoBean> getCircleMembers(Context context) {
        // A copy, so the screen can change it without altering the list held by CircleDataManager.
        return copyList(CircleDataManager.getInstance().circleUsers);
    }

    /** Content of a location message: {"latitude", "longitude", "address"} as JSON. */
    public static String buildLocationContent(double latitude, double longitude, String address) {
        // HashMap gives no fixed key order, so readers must look up fields by name, as
        // parseLocationPunch does.
        Map<String, Object> content = new HashMap<>();
        content.put("latitude", latitude);
        content.put("longitude", longitude);
        content.put("address", address);
        return new Gson().toJson(content);
    }

    public static void queryHistory(Context context, String id, int msgType, long lastServerTime, ChatQueryCallback callback) {
        // The signed-in user's id comes first, so the query covers only that user's messages, and
        // callback::onResult adapts ChatQueryCallback to the database layer's callback.
        com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils.queryHistory(context, SpUtils.getString(context, "save_user_id", ""), id, msgType, lastServerTime, callback::onResult);
    }

    public static void queryLatest(Context context, String id, long firstServerTime, int msgType, ChatQueryCallback callback) {
        com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils.queryLatest(context, SpUtils.getString(context, "save_user_id", ""), id, firstServerTime, msgType, callback::onResult);
    }

    public static void markGroupRead(Context context, String circleId, ChatJumpCallback callback) {
        // 2002 is the circle conversation, matching createMessage's msgType. The database result
        // is ignored, and the caller only gets onComplete.
        com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils.clearUnreadCount(context, SpUtils.getString(context, "save_user_id", ""), 2002, circleId, o -> callback.onComplete());
    }

    public static void markSingleRead(Context context, String userId, ChatJumpCallback callback) {
        // 2001 is the one-to-one conversation with userId.
        com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils.clearUnreadCount(context, SpUtils.getString(context, "save_user_id", ""), 2001, userId, o -> callback.onComplete());
    }

    public static void clearUnreadCount(Context context, String userId, ChatJumpCallback callback) {
        markSingleRead(context, userId, callback);
    }

    /** A new IM message from the signed-in user: msgType 2001 to a member or 2002 to a circle (toId). */
    public static com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage createMessage(Context context, int msgType, int msgContentType, String toId, long timestamp, String content) {
        com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage message = new com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage();
        // A random UUID with its dashes removed gives a 32-character hex id.
        message.setMsgId(java.util.UUID.randomUUID().toString().replace("-", ""));
        message.setMsgType(msgType);
        message.setMsgContentType(msgContentType);
        message.setFromId(SpUtils.getString(context, "save_user_id", ""));
        message.setToId(toId);
        // The extend field carries this device's info along with the message.
        message.setExtend(DeviceInfoUtils.getDeviceInfo(context));
        message.setTimestamp(timestamp);
        message.setContent(content);
        return message;
    }

    public static com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage createSingleMessage(Context context, int msgType, int msgContentType, String toId, long timestamp, String content) {
        return createMessage(context, msgType, msgContentType, toId, timestamp, content);
    }

    /**
     * Stores an IM message the user sent (or received) in the local message table, adding a bare
     * row for a talker the user table lacks; callback gets 1 once stored.
     */
    public static void saveMessage(Context context, com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage message, io.reactivex.functions.Consumer<Object> callback) {
        // The conversion runs on the calling thread, and the stores run later on the RxJava io
        // scheduler; ensureUser comes first so the talker's user row exists before the message row
        // is written.
        com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean bean = MessageSender.toMessageBean(context, message);
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            MessageSender.ensureUser(context, bean.getTalker());
            com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils.saveMessage(context, bean, callback);
        });
    }

    public static void sendMessage(Context context, com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage message, io.reactivex.functions.Consumer<Object> callback) {
        saveMessage(context, message, callback);
    }

    /** The location in a check-in or SOS message's content {latitude, longitude, address}. */
    public static com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean parseLocationPunch(String content) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(content);
        com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean punch = new com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean();
        // fastjson's getDoubleValue reads a missing key as 0.0, and a missing address stays null.
        punch.setLatLng(new com.google.android.gms.maps.model.LatLng(object.getDoubleValue("latitude"), object.getDoubleValue("longitude")));
        punch.setAddress(object.getString("address"));
        return punch;
    }

    /** The text of a system line in the chat: a member joined, left, arrived at a place, ran low on battery... */
    public static String formatChatContent(Context context, com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean chatBean) {
        // A null nickname becomes "" so the text never starts with "null".
        String name = chatBean.getNickName() == null ? "" : chatBean.getNickName();
        // The server time is formatted once, even for types that do not show it.
        String time = TimeUtils.formatTime(context, chatBean.getServerTime());
        switch (chatBean.getMsgContentType()) {
            case 206:
                // For 206 and 207, the place comes from the content JSON's fenceName, giving
                // "<name> <arrives> <fence> <at> <time>".
                return name + " " + context.getString(R.string.arrives) + " " + com.alibaba.fastjson.JSON.parseObject(chatBean.getContent()).getString("fenceName")
                        + " " + context.getString(R.string.at) + " " + time;
            case 207:
                return name + " " + context.getString(R.string.leaves) + " " + com.alibaba.fastjson.JSON.parseObject(chatBean.getContent()).getString("fenceName")
                        + " " + context.getString(R.string.at) + " " + time;
            case 201:
                // English adds a possessive "'s" before the battery text, and other languages join
                // with a space.
                return name + (isEnglish(context) ? "'s " : " ") + context.getString(R.string.phone_battery_drops_below_10) + " " + time;
            case 202:
                return name + " " + context.getString(R.string.driving_speed_is_over) + " "
                        + com.alibaba.fastjson.JSON.parseObject(chatBean.getContent()).getIntValue("speed") + " mph";
            case 204:
                return name + " " + context.getString(R.string.is_offline_the_circle_at) + " " + time;
            case 209:
                return name + " " + context.getString(R.string.as_the_circle_administrator_at) + " " + time;
            case 217:
                // "Removes" is fixed English, unlike the other localized texts.
                return "Removes " + name + " " + context.getString(R.string.from_circle_administrator_at) + " " + time;
            case 211:
            case 213:
                return name + " " + context.getString(R.string.leaves_the_circle_at) + " " + time;
            case 212:
                // Joins use the creation time rather than the server time used above.
                return name + " " + context.getString(R.string.joins_the_circle_at) + " " + TimeUtils.formatTime(context, chatBean.getCreateTime());
            case 228:
                return context.getString(R.string.some_applies_to_join_the_circle);
            case 214:
                return context.getString(R.string.the_circle_has_been_upgraded_to_a_premium_circle_at) + " "
                        + TimeUtils.formatDateTime(chatBean.getServerTime());
            case 218:
                return context.getString(R.string.premium_circle_has_expired_at) + " " + TimeUtils.formatDateTime(chatBean.getCreateTime())
                        + ". " + context.getString(R.string.please_renew);
            case 219:
                return context.getString(R.string.premium_circle_expires_in_three_days) + ", " + context.getString(R.string.renew_now);
            case 220:
                return context.getString(R.string.circle_members_have_reached_the_limit) + " " + context.getString(R.string.upgrade_c);
            case 227:
                return context.getString(R.string.some_applies_to_join_the_circle) + " " + context.getString(R.string.upgrade_c);
            default:
                // Any type not listed falls back to the unknown-message text.
                return context.getString(R.string.unknown_message_type);
        }
    }

    /**
     * Loads an AdMob native ad of adUnitId for the callback. VIP users, users without ads and an empty unit id get
     * onAdFailed(null).
     */
    public static void loadNativeAd(Context context, String adUnitId, int adCount, int adChoicesPlacement, NativeAdCallback callback) {
        // If any of the three guards holds, no request is sent, so onAdFailed must accept a null
        // error.
        if (isVip(context) || !com.obdatra.app.lib.ads.AdAdmobBuilder.INSTANCE.isEnabled() || TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailed(null);
            return;
        }
        new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
                    // An ad that arrives after its screen is destroyed is released, not delivered.
                    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                        ad.destroy();
                        return;
                    }
                    // Once delivered, the ad is the callback's to show and later destroy.
                    callback.onAdLoaded(ad);
                })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                        // On this path the error passed on is the SDK's, unlike the null from the
                        // guards.
                        callback.onAdFailed(error);
                    }
                }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * An in-house promotion (slot, e.g. "betterlife_locator_main_page") in an ad card: the card shows once one loads.
     * The promotions come from a config StringFog hides, so none loads here and the card stays hidden.
     */
    public static void loadInAppPromo(Activity activity, View card, android.widget.ImageView icon, TextView title, TextView describe,
                                      android.widget.ImageView image, TextView label, android.widget.Button button, String slot) {
        // The card is hidden first so that it appears only after a successful load.
        card.setVisibility(View.GONE);
        com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager.instance.loadAd((android.view.ViewGroup) card,
                new com.obdatra.app.lib.ads.pcNativeAd.OnPCNativeAdCallBack() {
                    @Override
                    public void onSuccess(com.obdatra.app.lib.ads.base.BaseAd<List<com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity>> ad) {
                        card.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(com.obdatra.app.lib.ads.base.BaseError error) {
                    }

                    @Override
                    public void onClicked() {
                        // Clicks are logged with the slot, so each placement can be told apart.
                        Analytics.logEvent("in_app_ad_click", slot);
                    }
                });
    }

    /**
     * The user's alert settings of kind key1 (LOW_BATTERY_ALERTS, OVER_SPEED_ALERTS, FAMILY_OFFLINE_ALERTS,
     * LOCATION_SHARING) in the circle, from /user/getConfigure: a ConfigureResultBean for the callback.
     */
    public static void loadSettings(Context context, String circleId, String key1, ApiRequest.ApiCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getString(context, "save_user_id", ""));
        params.put("circleId", circleId);
        params.put("key1", key1);
        // ApiRequest takes these parameters, and the ConfigureResultBean class below tells it what
        // to parse the answer into.
        params.put("objectId", "-1");
        ApiRequest request = new ApiRequest();
        // The callback must be set before post, which reports only through this field.
        request.callback = callback;
        request.post(context, "/user/getConfigure", params,
                com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean.class);
    }

    /** An in-house promotion in the in-app ad card of the code screens (see loadInAppPromo). */
    public static void showInAppAd(Activity activity, View card, android.widget.ImageView icon, TextView title, TextView describe,
                                   android.widget.RatingBar ratingBar, TextView ratingNumber, android.widget.Button button, String slot) {
        loadInAppPromo(activity, card, icon, title, describe, null, ratingNumber, button, slot);
    }
}
