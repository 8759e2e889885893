/*
 * Reports a failed show with its AdMob error, and whether the show ended in success.
 */
package com.obdatra.app.lib.ads.base;

public interface IShowCallback {
    void onShowFailed(AdMobError error);

    void onShowFinished(boolean success);
}
