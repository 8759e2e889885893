package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;

import java.util.List;

/** The offline copy of the current circle's places (preference save_main_fence_list). */
public class FenceListTypeToken extends TypeToken<List<FenceBean>> {
}
