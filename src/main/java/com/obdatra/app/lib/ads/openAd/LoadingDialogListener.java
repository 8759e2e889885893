/*
 * Puts up and takes down two cover dialogs for the app-open flow: the loading dialog shown while
 * an ad is awaited and the full-screen dialog shown once it is ready. Each dialog is stored in the
 * manager's fields so the manager's tasks can dismiss it. Showing the full-screen dialog dismisses
 * the loading one. A layout id of -1 turns either dialog off, and a theme id of -1 makes the
 * dialog build its own transparent full-screen window.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LoadingDialogListener implements ILoadingForAppOpenAdListener {
    public final AppOpenAdManager manager;

    public LoadingDialogListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    /**
     * Returns early for a destroyed or finishing activity, where showing a dialog would fail. The
     * dialog itself is attached to the manager's resumed activity, which the manager passes in as
     * this argument.
     */
    @Override
    public final void showLoadingDialog(Activity activity) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (AppOpenAdManager.getConfig().loadingLayoutId == -1) {
            return;
        }

        manager.loadingDialog = new Dialog(manager.resumedActivity.get(), AppOpenAdManager.getConfig().dialogThemeId) {
            @Override
            public final void onCreate(Bundle savedInstanceState) {
                // without a theme the window is made full screen and transparent
                if (AppOpenAdManager.getConfig().dialogThemeId == -1) {
                    Window window = getWindow();
                    if (window != null) {
                        // The no-title feature is requested before super.onCreate and
                        // setContentView, since a window feature cannot be requested once content
                        // has been set.
                        requestWindowFeature(Window.FEATURE_NO_TITLE);
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                        attrs.gravity = Gravity.CENTER;
                        window.setAttributes(attrs);
                        window.setGravity(Gravity.CENTER);
                        // These flags let the dialog draw under the status and navigation bars.
                        // The transparent status bar, together with
                        // setDecorFitsSystemWindows(false) on Android 11 and later, keeps the
                        // system insets from padding the layout.
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            window.setDecorFitsSystemWindows(false);
                        }
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
                super.onCreate(savedInstanceState);

                setContentView(AppOpenAdManager.getConfig().loadingLayoutId);
                // The user cannot cancel the dialog by touch or back key, so it stays until code
                // dismisses it.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
            }
        };
        manager.loadingDialog.show();
    }

    @Override
    public final void dismissLoadingDialog() {
        // A null field makes repeat calls do nothing. The field is cleared even when dismiss
        // throws, which can happen once the activity's window is gone, so the next show builds a
        // fresh dialog.
        if (manager.loadingDialog != null) {

            manager.loadingDialog.setCancelable(true);
            manager.loadingDialog.setCanceledOnTouchOutside(true);
            try {
                if (manager.loadingDialog.isShowing()) {
                    manager.loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            manager.loadingDialog = null;
        }
    }

    @Override
    public final void showFullScreenDialog(Activity activity) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (AppOpenAdManager.getConfig().fullScreenLayoutId == -1) {
            return;
        }

        manager.fullScreenDialog = new Dialog(manager.resumedActivity.get(), AppOpenAdManager.getConfig().dialogThemeId) {
            @Override
            public final void onCreate(Bundle savedInstanceState) {
                // without a theme the window is made full screen and transparent
                if (AppOpenAdManager.getConfig().dialogThemeId == -1) {
                    Window window = getWindow();
                    if (window != null) {
                        requestWindowFeature(Window.FEATURE_NO_TITLE);
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                        attrs.gravity = Gravity.CENTER;
                        window.setAttributes(attrs);
                        window.setGravity(Gravity.CENTER);
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            window.setDecorFitsSystemWindows(false);
                        }
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
                super.onCreate(savedInstanceState);

                setContentView(AppOpenAdManager.getConfig().fullScreenLayoutId);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
            }
        };
        // The loading dialog is dismissed only once the cover is on screen, so no gap opens
        // between the two dialogs.
        manager.fullScreenDialog.setOnShowListener(dialog -> dismissLoadingDialog());
        manager.fullScreenDialog.show();
    }

    @Override
    public final void dismissFullScreenDialog() {
        // Same teardown as the loading dialog: nothing happens on null, errors from dismiss are
        // printed, and the field is cleared afterwards.
        if (manager.fullScreenDialog != null) {

            manager.fullScreenDialog.setCancelable(true);
            manager.fullScreenDialog.setCanceledOnTouchOutside(true);
            try {
                if (manager.fullScreenDialog.isShowing()) {
                    manager.fullScreenDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            manager.fullScreenDialog = null;
        }
    }
}
