/*
 * Empty base type for ad errors; AdMobError instances are passed wherever one is expected.
 */
package com.obdatra.app.lib.ads.base;

public class BaseError {
}
