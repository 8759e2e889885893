/*
 * Keeps the received SOS list as a JSON array of SosBean in the preferences. getSosList reads and
 * parses it. saveSos reads the list, drops the sender's old entries, puts the new one first and
 * writes the result back.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The SOS messages received, one entry per sender (its latest SosTime), kept in the preferences
 * under "save_sos_list".
 */
public class SosUtils {
    public static final String KEY = "save_sos_list";

    public static List<SosBean> getSosList(Context context) {
        String json = SpUtils.getString(context, KEY, "");
        // With nothing saved yet, the method returns a fresh empty list, never null, so callers
        // can add to it directly.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<SosBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<SosBean>>() {
        }.getType());
        // Gson gives null for the JSON literal null; that case is mapped to an empty list as well.
        return list == null ? new ArrayList<>() : list;
    }

    /** Keeps the message's SosTime as the sender's latest. */
    public static void saveSos(Context context, FcmDataBean bean) {
        List<SosBean> list = getSosList(context);
        // The loop walks backwards so that removing index i doesn't shift entries still to be
        // checked. Every entry of the sender goes, including duplicates.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getUserId(), bean.getUserId())) {
                list.remove(i);
            }
        }
        // The newest SOS goes to the front. For example, [A, B] plus a new SOS from B gives [B,
        // A].
        list.add(0, new SosBean(bean.getUserId(), bean.getSosTime()));
        // commit() writes synchronously, unlike the apply() used by SpUtils.putString.
        SpUtils.getEditor(context).putString(KEY, new Gson().toJson(list)).commit();
    }
}
