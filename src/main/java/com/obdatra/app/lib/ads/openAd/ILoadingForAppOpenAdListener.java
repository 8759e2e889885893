package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;

public interface ILoadingForAppOpenAdListener {
    void showLoadingDialog(Activity activity);

    void dismissLoadingDialog();

    void showFullScreenDialog(Activity activity);

    void dismissFullScreenDialog();
}
