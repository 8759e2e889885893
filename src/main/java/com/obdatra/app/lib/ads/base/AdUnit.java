/*
 * Base for ad units, holding their ids and name, both null until set.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public abstract class AdUnit {
    public AdIds adIds = null;
    public String adUnitName = null;
}
