// Stand-in for AdMob's AdActivity (the ad service can't be had here): the activity type full-screen ads run in; the stand-in never starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
