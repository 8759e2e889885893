package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;

import java.util.List;

/** The offline copy of the circle list (preference save_main_circle_list). */
public class CircleListTypeToken extends TypeToken<List<CircleInfoBean>> {
}
