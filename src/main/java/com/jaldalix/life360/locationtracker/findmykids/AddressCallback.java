package com.jaldalix.life360.locationtracker.findmykids;

/** Gets the address found for a position, or null when none was found. */
public interface AddressCallback {
    void onAddress(String address);
}
