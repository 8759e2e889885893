/*
 * Defers one of two static calls on RoomTrackingLiveData for the stored data object: kind 0 calls
 * a and any other kind calls b.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.room.RoomTrackingLiveData;

/** @noinspection ALL*/
public final class RoomTrackingTask implements Runnable {

    public final int kind;

    public final RoomTrackingLiveData data;

    public RoomTrackingTask(RoomTrackingLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only 0 is tested explicitly, so any nonzero kind, such as 1 or -1, reaches b.
        switch (kind) {
            case 0:
               RoomTrackingLiveData.a(data);
               break;
            default:
                RoomTrackingLiveData.b(data);
        }
    }
}
