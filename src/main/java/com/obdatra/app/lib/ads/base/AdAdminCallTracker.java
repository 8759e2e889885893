package com.obdatra.app.lib.ads.base;

// The init config of a full-screen ad type, as its manager reports it.
public abstract class AdAdminCallTracker extends RemoteFlagConfig {
}
