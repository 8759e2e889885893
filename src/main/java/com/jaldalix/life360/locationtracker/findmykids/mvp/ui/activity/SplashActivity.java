/*
 * Runs the full-screen launch screen: it inflates its own layout, resets a shared static flag and
 * hands the startup flow to the presenter. When an ad closes, the callback is passed to the
 * presenter so the flow can go on.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySplashABinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySplashBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SplashContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SplashPresenter;
import com.obdatra.app.lib.ads.ICMPInterface;

public class SplashActivity
    extends BaseActivity<SplashPresenter, ActivitySplashBinding>
    implements SplashContract.View, ICMPInterface {
  /**
   * The flag is static and volatile, so every thread sees the same value. init resets it to false
   * each time the screen starts.
   */
  public static volatile boolean initialized = false;

  public ActivitySplashABinding binding;
  @Override public final boolean isFullscreen() {
    return true;
  }

  /**
   * The content comes from ActivitySplashABinding, not from the class's generic binding type. It
   * is kept in binding for later access.
   */
  @Override public final ConstraintLayout createContentView() {
    binding = ActivitySplashABinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override public final void init() {
    initialized = false;
    presenter.start();
  }

  @Override public final void onAdClosed() {
    presenter.handleAdClosed();
  }
}
