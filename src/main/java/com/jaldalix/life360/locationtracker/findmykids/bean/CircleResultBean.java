package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * The circle a share code names: circleId, circleName and its members in userList
 * (getAllUserByShareCode).
 */
public class CircleResultBean extends ApiResultBean<CircleInfoBean> {
}
