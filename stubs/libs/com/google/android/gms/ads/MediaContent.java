// Stand-in for AdMob's MediaContent (the ad service can't be had here): a native ad's main media.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
