package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

/** A circle's places (fetchFences). */
public class FenceResultBean extends ApiResultBean<List<FenceBean>> {
}
