package com.jaldalix.life360.locationtracker.findmykids;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.qs.hGN;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.firebase_auth_api.zzxr;

import java.nio.ByteBuffer;

public final class MiscUtils {

    /**
     * Logs the message and cause, but the returned RemoteException carries neither. Callers throw
     * it themselves.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable error) {
        zzcbn.zzh(message, error);
        return new RemoteException();
    }

    public static int lengthWithOffset(String text, int offset) {
        // String.valueOf turns null into "null", so null counts as 4. For example, "abc" with
        // offset 2 gives 5.
        return String.valueOf(text).length() + offset;
    }

    /**
     * Capacity is only the initial buffer size; longer content still grows the builder.
     */
    public static StringBuilder buildStringBuilder(
            int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth);
    }

    public static void logMessageWithTag(String prefix, String text, String tag) {
        com.applovin.exoplayer2.l.q.h(tag, new StringBuilder(prefix).append(text).toString());
    }

    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static zzxr wrapIntBytes(Integer value, ByteBuffer buffer) {
        // The buffer needs a backing array and 4 bytes remaining. array() returns the whole
        // backing array, not just the int. A null value throws NullPointerException on unboxing.
        return zzxr.zza(buffer.putInt(value.intValue()).array());
    }

    public static void logMessageWithInt(String prefix, int value, String tag) {
        zzez.zzf(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not touch it again.
        parcel.recycle();
        return wrapper;
    }

    public static String buildStringWithInts(
            int capacity,
            String prefix1, int value1,
            String prefix2, int value2) {
        return new StringBuilder(capacity)
                .append(prefix1).append(value1)
                .append(prefix2).append(value2)
                .toString();
    }

    public static boolean isTextEqual(hGN data, String expected) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(data.mWd().oUa(), expected);
    }

    public static int scaleAndOffset(int difference, int multiplier, int divisor, int offset) {
        // Multiplies before the truncating integer division: 7, 3, 2, 1 gives 21/2 = 10, then 11.
        // The product wraps on int overflow.
        return difference * multiplier / divisor + offset;
    }

    public static String buildStringWithTwo(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String buildStringWithInt(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String buildStringWithThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
