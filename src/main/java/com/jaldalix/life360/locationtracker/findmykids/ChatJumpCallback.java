package com.jaldalix.life360.locationtracker.findmykids;

/**
 * Called once a conversation has been marked read.
 */
public interface ChatJumpCallback {
    void onComplete();
}
