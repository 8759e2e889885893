package com.jaldalix.life360.locationtracker.findmykids;

// AB_TEST: the splash waits for the A/B-test value before its ad.
public enum AdMode {
    NORMAL,
    AB_TEST
}
