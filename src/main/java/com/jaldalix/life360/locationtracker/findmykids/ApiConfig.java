package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

/**
 * Where the app's server calls go. One setting, the base URL, takes the place of the three
 * placeholder hosts the code named; the path prefix {@code /vv99circlefl} stays at the call sites.
 * The FCM send URL and the avatar host follow the base URL's origin unless set on their own.
 * <p>
 * Each value is read, first to last, from a Java system property, a string resource
 * ({@code res/values/server.xml}) and the built-in default:
 * <ul>
 * <li>base URL: property {@code api.base.url}, resource {@code api_base_url}, default
 * {@code http://127.0.0.1:8080/api};</li>
 * <li>FCM send URL: property {@code fcm.send.url}, resource {@code fcm_send_url}, default
 * {@code <origin of the base URL>/fcm/send};</li>
 * <li>avatar host: property {@code avatar.base.url}, resource {@code avatar_base_url}, default
 * {@code <origin of the base URL>}.</li>
 * </ul>
 */
public final class ApiConfig {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/api";
    public static final String PROP_BASE_URL = "api.base.url";
    public static final String PROP_FCM_SEND_URL = "fcm.send.url";
    public static final String PROP_AVATAR_BASE_URL = "avatar.base.url";

    private static volatile Context appContext;

    private ApiConfig() {
    }

    /** Remembers the application context the resources are read from. */
    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /**
     * The base URL in place of the placeholder hosts, without a trailing slash, e.g.
     * http://127.0.0.1:8080/api.
     */
    public static String base() {
        String v = read(PROP_BASE_URL, "api_base_url");
        return trim(TextUtils.isEmpty(v) ? DEFAULT_BASE_URL : v);
    }

    /** The URL the app's FCM sends are posted to. */
    public static String fcmSendUrl() {
        String v = read(PROP_FCM_SEND_URL, "fcm_send_url");
        return TextUtils.isEmpty(v) ? origin(base()) + "/fcm/send" : v;
    }

    /** The host (scheme, host, port) that serves avatars, e.g. http://127.0.0.1:8080. */
    public static String avatarBase() {
        String v = read(PROP_AVATAR_BASE_URL, "avatar_base_url");
        return trim(TextUtils.isEmpty(v) ? origin(base()) : v);
    }

    private static String read(String property, String resource) {
        String v = System.getProperty(property);
        if (!TextUtils.isEmpty(v)) {
            return v.trim();
        }
        Context ctx = context();
        if (ctx != null) {
            int id = ctx.getResources().getIdentifier(resource, "string", ctx.getPackageName());
            if (id != 0) {
                return ctx.getString(id).trim();
            }
        }
        return null;
    }

    private static Context context() {
        try {
            // The running application, for calls made before any request saw a Context.
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not on Android: the remembered context, if any
        }
        return appContext;
    }

    private static String trim(String url) {
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** scheme://host[:port] of a URL. */
    static String origin(String url) {
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return slash < 0 ? url : url.substring(0, slash);
    }
}
