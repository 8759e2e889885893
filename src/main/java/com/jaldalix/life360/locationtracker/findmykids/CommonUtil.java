/*
 * Each method forwards its arguments unchanged to AppUtils or utils.CommonUtils and returns that
 * result; the utils class is written out in full because this package has its own CommonUtils,
 * which the simple name would resolve to.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;

import java.util.List;

/**
 * Name the fence screen uses for helpers of utils.CommonUtils and AppUtils.
 */
public class CommonUtil {

    public static List<CircleUserInfoBean> filterMembers(Context context, List<CircleUserInfoBean> users) {
        return AppUtils.filterMembers(context, users);
    }

    /**
     * The icon for a place type is whatever utils.CommonUtils.getFenceTypeIcon maps it to.
     */
    public static int getFenceIconRes(int type) {
        return com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils.getFenceTypeIcon(type);
    }

    /**
     * The default name for a place type comes from utils.CommonUtils.getPlaceName.
     */
    public static String getDefaultFenceName(Context context, int type) {
        return com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils.getPlaceName(context, type);
    }

    public static void setupNameInput(EditText editText) {
        com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils.applyInputFilter(editText);
    }

    public static boolean isLocationEnabled(Context context) {
        return com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils.isLocationEnabled(context);
    }

    /**
     * The varargs reach AppUtils.addPressEffect as one array; calling with no views passes an
     * empty array.
     */
    public static void addClickEffect(View... views) {
        AppUtils.addPressEffect(views);
    }
}
