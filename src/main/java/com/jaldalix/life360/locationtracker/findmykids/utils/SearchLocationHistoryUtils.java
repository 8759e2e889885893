/*
 * Stores recent addresses as a Gson JSON list in PrefHelper; saveHistory reads the list through
 * getHistoryList, edits it and writes the whole list back.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;

/** The addresses picked on the search screen, newest first, kept under "save_history_address_list". */
public class SearchLocationHistoryUtils {
    public static final String KEY = "save_history_address_list";
    public static final int MAX = 10;

    public static ArrayList<AddressResultBean> getHistoryList(Context context) {
        String json = PrefHelper.getString(context, KEY);
        ArrayList<AddressResultBean> list = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<AddressResultBean>>() {
                }.getType());
        // An empty stored string and JSON that parses to null both give a new empty list, never
        // null.
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts the address first; an earlier entry with the same name is dropped. */
    public static void saveHistory(Context context, AddressResultBean bean) {
        ArrayList<AddressResultBean> list = getHistoryList(context);
        // Walks backwards so that each removal leaves the indices still to visit unchanged; two
        // null names count as equal.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getDisplay_name(), bean.getDisplay_name())) {
                list.remove(i);
            }
        }
        list.add(0, bean);
        // With ten stored and a new name added first, eleven entries become ten by dropping the
        // last, oldest one.
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        PrefHelper.putString(context, KEY, new Gson().toJson(list));
    }
}
