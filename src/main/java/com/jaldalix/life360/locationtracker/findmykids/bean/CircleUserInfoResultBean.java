package com.jaldalix.life360.locationtracker.findmykids.bean;

import java.util.List;

/** The members of a circle (getCircleUsers, getCircleMembers). */
public class CircleUserInfoResultBean extends ApiResultBean<List<CircleUserInfoBean>> {
}
