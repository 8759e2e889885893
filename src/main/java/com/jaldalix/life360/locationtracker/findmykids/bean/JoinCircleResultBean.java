package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * The answer to joining a circle: data.circleId (code 5307 full, 5308 joined-circle limit, 5203
 * already in).
 */
public class JoinCircleResultBean extends ApiResultBean<CircleInfoBean> {
}
