package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import com.jaldalix.life360.locationtracker.findmykids.bean.ImIpPortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<ImIpPortBean> readable by Gson despite generic type erasure.
 */
class IMConfig$1 extends TypeToken<List<ImIpPortBean>> {
    public IMConfig$1() {
    }
}
