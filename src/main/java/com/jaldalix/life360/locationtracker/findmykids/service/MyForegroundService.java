/*
 * onCreate enters the foreground, registers one receiver for the three overlay and ring actions,
 * and, if permission is held, subscribes to every enabled provider. Each fix then goes through
 * onLocationChanged to LocationReporter.uploadLocation. onStartCommand enters the foreground
 * again, answers a code 110 request through a safety-settings lookup, and uploads the last known
 * location. The overlay fields sosView and cancelSosView are shared: every path that shows a
 * window first calls removeWindows, so at most one overlay is attached. onDestroy undoes the
 * receiver, updates, windows, pending ringtone stop and ringtone.
 */
package com.jaldalix.life360.locationtracker.findmykids.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.jaldalix.life360.locationtracker.findmykids.ChatMessageSender;
import com.jaldalix.life360.locationtracker.findmykids.FcmSender;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LocationReporter;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FloatingWindowsCancelSosLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FloatingWindowsSosLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;

/**
 * Keeps this device's location: uploads it as it changes, answers a member's location request
 * (FCM 110) with an FCM 111 reply, and shows the SOS floating windows and rings the phone on the
 * showFloatingWindows / dismissFloatingWindows / findChildPhone broadcasts.
 */
public class MyForegroundService extends Service implements LocationListener {
    /**
     * Must name the channel created in startInForeground, because on API 26 and above a foreground
     * notification needs an existing channel.
     */
    public static final String CHANNEL_ID = "location_service";
    /**
     * startForeground requires a non-zero id. Reusing the same id on each call updates one
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1001;

    /**
     * Supplies both the last known location and the battery level used for uploads and replies.
     */
    public final LocationReporter reporter = new LocationReporter();
    /**
     * Bound to the main looper. It runs only the delayed ringtone stop, which onDestroy clears
     * with removeCallbacksAndMessages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LocationManager locationManager;
    public WindowManager windowManager;
    /**
     * Each overlay field is null whenever its view is not attached, and removeWindows relies on
     * that to decide what to remove.
     */
    public View sosView;
    public View cancelSosView;
    /**
     * Keeps the last ringtone so a new ring request can see whether one is still playing, and so
     * onDestroy can stop it.
     */
    public Ringtone ringtone;

    /**
     * Runs on the main thread and dispatches on the action string. Any other action is ignored.
     */
    public final BroadcastReceiver sosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("showFloatingWindows".equals(action)) {
                showSosWindow(intent);
            } else if ("dismissFloatingWindows".equals(action)) {
                showCancelSosWindow(intent);
            } else if ("findChildPhone".equals(action)) {
                ringPhone();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only by being started.
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must call startForeground soon after, so
        // this comes first.
        startInForeground();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("showFloatingWindows");
        filter.addAction("dismissFloatingWindows");
        filter.addAction("findChildPhone");
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps' broadcasts out. Older
        // versions register without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(sosReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sosReceiver, filter);
        }
        // Permission is checked only here. A permission granted later has no effect until the
        // service is created again.
        if (LocationReporter.hasLocationPermission(this)) {
            // Only providers enabled right now are requested, one request each. For example, gps
            // and network both deliver fixes, and each fix uploads.
            for (String provider : locationManager.getProviders(true)) {
                // 5 * 60 * 1000 gives a minimum of 300000 ms and 50 m between updates, delivered
                // on the main looper.
                locationManager.requestLocationUpdates(provider, 5 * 60 * 1000L, 50f, this, Looper.getMainLooper());
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called again on every start, and the repeated startForeground with the same id just
        // refreshes the notification.
        startInForeground();
        // The intent is null when the system restarts the sticky service. Then no reply is sent
        // and only the upload below can run.
        FcmDataBean request = intent == null ? null : (FcmDataBean) intent.getSerializableExtra("data");
        // One last-known fix is read once and used both for the reply and for the upload. It is
        // null if none is known.
        Location location = reporter.getLastLocation(this);
        if (request != null && "110".equals(request.getCode())) {
            // The reply finishes asynchronously in the settings callback, and the upload below
            // does not wait for it.
            replyLocation(request, location);
        }
        if (location != null) {
            onLocationChanged(location);
        }
        // START_STICKY has the system recreate the service after it is killed and call this again
        // with a null intent.
        return START_STICKY;
    }

    public void startInForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
        // startForeground can throw at runtime, for example when a start from the background is
        // refused on newer Android. The exception is only logged, and the service keeps running
        // without foreground status.
        try {
            startForeground(NOTIFICATION_ID, notification);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the requester (its Token) an FCM 111: this device's token, position ("0" without a
     * fix, or while sharing is off), battery, time and AlarmStatus (1 the user's location sharing
     * is off in that circle, 2 no location permission, 3 location off, else empty).
     */
    public void replyLocation(FcmDataBean request, Location location) {
        // The stored user id selects this user's LOCATION_SHARING row in the requester's circle.
        String userId = SpUtils.getString(this, "save_user_id", "");
        SafetySettingsDatabaseUtils.querySafetySettings(this, request.getCircleId(), userId, "LOCATION_SHARING", rows -> {
            // Sharing counts as off only when a row exists and its first value is 0. For example,
            // a first row of 1 or no row at all sends the location, while a first row of 0
            // replaces it with null.
            boolean sharingOff = !rows.isEmpty() && rows.get(0).getValue() == 0;
            replyLocation(request, sharingOff ? null : location, sharingOff);
        });
    }

    public void replyLocation(FcmDataBean request, Location location, boolean sharingOff) {
        // The checks are in priority order. For example, with no permission and location also off
        // the status is "2", and with sharing off it is "1" whatever else holds.
        String alarmStatus = "";
        if (sharingOff) {
            alarmStatus = "1";
        } else if (!LocationReporter.hasLocationPermission(this)) {
            alarmStatus = "2";
        } else if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            alarmStatus = "3";
        }
        FcmMessageBean messageBean = ChatMessageSender.createFcmMessage(this);
        FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean("111");
        dataBean.setToken(SpUtils.getString(this, "save_token", ""));
        dataBean.setCircleId(request.getCircleId());
        // Coordinates are sent as strings built by concatenation. For example, 51.5 becomes
        // "51.5", and a null location becomes "0" for both fields.
        dataBean.setLatitude(location == null ? "0" : "" + location.getLatitude());
        dataBean.setLongitude(location == null ? "0" : "" + location.getLongitude());
        dataBean.setBattery("" + reporter.getBatteryLevel(this));
        dataBean.setUploadTime(TimeUtils.getCurrentTime());
        dataBean.setAlarmStatus(alarmStatus);
        messageBean.getMessage().setData(dataBean);
        // The message is addressed to the requester's token, while dataBean carries this device's
        // own token.
        messageBean.getMessage().setToken(request.getToken());
        new FcmSender().send(this, messageBean);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Every fix from every provider uploads with the current battery level. There is no
        // throttling here beyond the 5 minute and 50 m request limits.
        LocationReporter.uploadLocation(this, location.getLatitude(), location.getLongitude(), reporter.getBatteryLevel(this));
    }

    public WindowManager.LayoutParams windowParams() {
        // API 26 and above require TYPE_APPLICATION_OVERLAY, and older versions use TYPE_PHONE.
        // Both need the draw-over-other-apps permission, or addView fails.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // With flags 0 the full-screen window takes focus and touches, so the app behind cannot be
        // used while it is shown.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, type, 0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /** The SOS window of the sender in the intent (userId, circleId, name). */
    public void showSosWindow(Intent intent) {
        // Any existing overlay is removed first, so a second SOS replaces the window instead of
        // stacking on it.
        removeWindows();
        FloatingWindowsSosLayoutBinding binding = FloatingWindowsSosLayoutBinding.inflate(LayoutInflater.from(this));
        binding.tvName.setText(intent.getStringExtra("name"));
        binding.ivBack.setOnClickListener(v -> removeWindows());
        binding.btnOpenTheMap.setOnClickListener(v -> openMap(intent));
        binding.lavSos.playAnimation();
        sosView = binding.getRoot();
        windowManager.addView(sosView, windowParams());
    }

    /** Replaces the SOS window with the sender's cancel notice (name, time). */
    public void showCancelSosWindow(Intent intent) {
        // The cancel notice replaces an open SOS window because removeWindows runs first.
        removeWindows();
        FloatingWindowsCancelSosLayoutBinding binding = FloatingWindowsCancelSosLayoutBinding.inflate(LayoutInflater.from(this));
        binding.tvName.setText(intent.getStringExtra("name"));
        binding.tvCancelSosTime.setText(intent.getStringExtra("time"));
        binding.btnTurnOff.setOnClickListener(v -> removeWindows());
        binding.btnOpenTheMap.setOnClickListener(v -> openMap(intent));
        cancelSosView = binding.getRoot();
        windowManager.addView(cancelSosView, windowParams());
    }

    public void removeWindows() {
        if (sosView != null) {
            // The field is cleared right after removal, so a later call, such as from onDestroy,
            // does not remove the same view twice.
            windowManager.removeView(sosView);
            sosView = null;
        }
        if (cancelSosView != null) {
            windowManager.removeView(cancelSosView);
            cancelSosView = null;
        }
    }

    /** Opens the app (Code 116) on the sender's circle and position. */
    public void openMap(Intent sos) {
        // The overlays close first, even when no launch intent is found below.
        removeWindows();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The code 116 travels together with the sender's userId and circleId taken from the
            // overlay's intent.
            intent.putExtra("Code", "116");
            intent.putExtra("userId", sos.getStringExtra("userId"));
            intent.putExtra("circleId", sos.getStringExtra("circleId"));
            startActivity(intent);
        }
    }

    /** Rings the alarm sound for 30 seconds. */
    public void ringPhone() {
        // A ring request during playback is ignored and does not extend the 30 second limit.
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        // The default alarm sound URI is used. getRingtone can return null, and then nothing
        // plays.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
            // The method reference captures this particular ringtone, so a later ringtone is not
            // stopped by this callback.
            handler.postDelayed(ringtone::stop, 30000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each registration made in onCreate is undone. Because the handler's pending stop is
        // dropped, the ringtone is stopped directly here.
        unregisterReceiver(sosReceiver);
        locationManager.removeUpdates(this);
        removeWindows();
        handler.removeCallbacksAndMessages(null);
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
