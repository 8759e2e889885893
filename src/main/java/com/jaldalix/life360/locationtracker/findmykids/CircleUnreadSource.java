package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the unread rows of the given circles (no members) from the local message table.
 */
public class CircleUnreadSource extends ChatUnreadSource {
    public CircleUnreadSource(Context context, String userId, List<String> circleIds) {
        super(context, userId, circleIds, new ArrayList<>());
    }
}
