package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

/** Circles, each with its members in userList (getCircleInfo and its other names). */
public class CircleInfoResultBean extends ApiResultBean<List<CircleInfoBean>> {
}
