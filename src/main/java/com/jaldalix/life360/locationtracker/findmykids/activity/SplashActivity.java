/*
 * Runs the splash screen: it records whether this is the first launch, shows either a three-page
 * carousel for new users or a single image for returning ones, and animates the progress bar. It
 * then starts the ad SDK and posts a delayed task that receives this activity and a jump callback.
 * init reads binding, so inflateLayout must have run before it. navigateNext picks the next screen
 * from stored preferences: visitor to MainActivity, no user id to LoginActivity with an ad
 * attempt, otherwise MainActivity or JoinCircleActivity depending on the circle flag.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySplashBinding;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.google.android.gms.ads.MobileAds;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.AdConstants;
import com.jaldalix.life360.locationtracker.findmykids.JumpCallback;
import com.jaldalix.life360.locationtracker.findmykids.AnimatorEndListener;
import com.jaldalix.life360.locationtracker.findmykids.SplashDelayTask;
import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;
import com.jaldalix.life360.locationtracker.findmykids.StartupHelper;
import com.jaldalix.life360.locationtracker.findmykids.AdPreloader;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.AdManager;
import com.jaldalix.life360.locationtracker.findmykids.AdMode;
import com.jaldalix.life360.locationtracker.findmykids.BannerHelper;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    /**
     * Set only by inflateLayout and null until then; every view access in init goes through it.
     */
    public ActivitySplashBinding binding;

    public StartupHelper startupHelper = new StartupHelper();
    public boolean isEnabled = true;

    /**
     * Read from the "is_old_user" preference in init. It picks the splash visuals and the
     * analytics label used later in navigateNext.
     */
    public boolean isOldUser;

    public static final int INITIAL_VALUE = 0;
    public IntEvaluator intEvaluator;
    /**
     * ObjectAnimator finds the ProgressBar setter from this name, so "progress" drives
     * setProgress; a different name would leave the bar unchanged.
     */
    public String property = "progress";
    /**
     * Runs from 0 to 80 over 3000 ms with acceleration; started in init.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Runs from 80 to 100 over 3000 ms at a constant rate. It is only built here, not started.
     */
    public ObjectAnimator finishProgressAnimator;

    @Override
    public void init() {
        // An empty stored first-splash time marks a launch on which the app has never reached this
        // screen.
        String splashTime = SpUtils.getString(this, "save_analytics_first_splash_time", "");
        if (TextUtils.isEmpty(splashTime)) {
            // commit() writes synchronously, so the marker is already stored before anything later
            // reads it.
            SpUtils.getEditor(this).putString("save_analytics_first_splash_time", TimeUtils.getCurrentTime()).commit();
            Analytics.logEvent("app_start", "new_user");
        } else Analytics.logEvent("app_start", "old_user");
        // This flag is independent of the first-splash marker. A launch can log app_start as
        // old_user yet still show the new-user views when is_old_user is false.
        isOldUser = SpUtils.getBoolean(this, "is_old_user", false);
        if (isOldUser) {
            Analytics.logEvent("splash_loading_display", "old_user");
            binding.groupNewUserViews.setVisibility(View.GONE);
            binding.ivOldUser.setVisibility(View.VISIBLE);
            binding.ivBg.setImageResource(R.mipmap.icon_splash_old_user_bg);
        } else {
            Analytics.logEvent("splash_loading_display", "new_user");
            binding.groupNewUserViews.setVisibility(View.VISIBLE);
            binding.ivOldUser.setVisibility(View.GONE);
        }

        Intent _intent = getIntent();
        Bundle _bundle = _intent.getExtras();
        if (_bundle != null) {
            String _code = _bundle.getString("Code");
            if (_code != null && _code.equals("116")) {
                String userId = _bundle.getString("userId");
                String circleId = _bundle.getString("circleId");
            }
        }

        // Each entry pairs a banner image with its hint string. The helper shows them in the
        // pager, the index dots container and the hint text view.
        ArrayList<CarouselBannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new CarouselBannerBean(R.mipmap.icon_splash_banner_1, getResources().getString(R.string.splash_hint_1)));
        bannerBeans.add(new CarouselBannerBean(R.mipmap.icon_splash_banner_2, getResources().getString(R.string.splash_hint_2)));
        bannerBeans.add(new CarouselBannerBean(R.mipmap.icon_splash_banner_3, getResources().getString(R.string.splash_hint_3)));
        BannerHelper.setupBanner(this, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, bannerBeans);

        startupHelper.setup(this);

        intEvaluator = new IntEvaluator();
        Integer startValue = Integer.valueOf(INITIAL_VALUE);
        Integer endValue = Integer.valueOf(80);
        // IntEvaluator interpolates the boxed Integers. With AccelerateInterpolator the fraction
        // is t squared, so at 1500 ms t is 0.5, the fraction is 0.25 and progress is 0 + 0.25 × 80
        // = 20.
        progressAnimator = ObjectAnimator.ofObject(binding.progressBar, property, intEvaluator, startValue, endValue);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        // Starts at endValue, where the first animator stops, so the bar goes on without a jump.
        // Being linear, it reaches 90 at 1500 ms.
        finishProgressAnimator = ObjectAnimator.ofObject(binding.progressBar, property, intEvaluator, endValue, Integer.valueOf(100));
        finishProgressAnimator.setDuration(3000);
        finishProgressAnimator.setInterpolator(new LinearInterpolator());

        // The end listener is given this activity so its handling can act on the splash screen
        // once the bar reaches 80.
        progressAnimator.addListener(new AnimatorEndListener(this));
        progressAnimator.start();

        // The Mobile Ads SDK is initialised with the application context, not the activity, before
        // the ad decisions below.
        MobileAds.initialize(getApplicationContext());
        AdPreloader.initialize();

        JumpCallback jumpCallback = new JumpCallback(this);
        /***** 广告 *****/
        int delay = 0;
        int adType = AdConstants.adType;
        AdManager adManager = AdManager.getInstance();
        // Wait only while the A/B test value has not been stored yet
        if (adManager.adMode == AdMode.AB_TEST && DensityUtils.getString(this, adManager.abTestKey, "").isEmpty()) {
            // In AB_TEST mode with no stored value under abTestKey the jump task waits 3000 ms. In
            // every other case the delay is 0, yet the task still runs later from the handler
            // queue, not inline.
            delay = 3000;
        }
        // The task gets the manager, this activity and the jump callback, and is posted on the
        // manager's own handler.
        SplashDelayTask splashDelayTask = new SplashDelayTask(adManager, this, jumpCallback);
        adManager.handler.postDelayed(splashDelayTask, delay);
    }

    @Override
    public ConstraintLayout inflateLayout() {
        // Inflated without a parent. Each required view is then looked up in a fixed order, and
        // the first one missing aborts inflation.
        View binding = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.btn_start;
        Button btnStart = binding.findViewById(R.id.btn_start);
        if (btnStart == null) {
            // The return exists only to satisfy the compiler, since throwMissingView always
            // throws.
            return throwMissingView(binding, id);
        } else {
            id = R.id.group_new_user_views;
            Group groupNewUserViews = binding.findViewById(R.id.group_new_user_views);
            if (groupNewUserViews == null) {
                return throwMissingView(binding, id);
            } else {
                id = R.id.iv_bg;
                ImageView ivBg = binding.findViewById(R.id.iv_bg);
                if (ivBg == null) {
                    return throwMissingView(binding, id);
                } else {
                    id = R.id.iv_logo;
                    ImageView ivLogo = binding.findViewById(R.id.iv_logo);
                    if (ivLogo == null) {
                        return throwMissingView(binding, id);
                    } else {
                        id = R.id.iv_old_user;
                        ImageView ivOldUser = binding.findViewById(R.id.iv_old_user);
                        if (ivOldUser == null) {
                            return throwMissingView(binding, id);
                        } else {
                            id = R.id.ll_index_container;
                            LinearLayout llIndexContainer = binding.findViewById(R.id.ll_index_container);
                            if (llIndexContainer == null) {
                                return throwMissingView(binding, id);
                            } else {
                                id = R.id.progressBar;
                                ProgressBar progressBar = binding.findViewById(R.id.progressBar);
                                if (progressBar == null) {
                                    return throwMissingView(binding, id);
                                } else {
                                    id = R.id.tv_banner_hint;
                                    TextView tvBannerHint = binding.findViewById(R.id.tv_banner_hint);
                                    if (tvBannerHint == null) {
                                        return throwMissingView(binding, id);
                                    } else {
                                        id = R.id.vp_banner;
                                        ConvenientBanner vpBanner = binding.findViewById(R.id.vp_banner);
                                        if (vpBanner == null) {
                                            return throwMissingView(binding, id);
                                        } else {
                                            // The cast requires activity_splash's top element to
                                            // be a ConstraintLayout; any other type throws
                                            // ClassCastException here.
                                            ConstraintLayout root = (ConstraintLayout) binding;
                                            this.binding = new ActivitySplashBinding(root, btnStart, root, groupNewUserViews, ivBg, ivLogo, ivOldUser, llIndexContainer, progressBar, tvBannerHint, vpBanner);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The ConstraintLayout return type lets callers write "return throwMissingView(...)", but the
     * method never returns normally. For btn_start the message reads "Missing required view with
     * ID: " followed by the full resource name, such as package:id/btn_start.
     */
    private ConstraintLayout throwMissingView(View binding, int id) {
        String resourceName = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called through the listener installed by SplashActivity_ViewBinding. The id check keeps any
     * other view passed here from navigating.
     */
    @OnClick({R.id.btn_start})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_start)
            navigateNext();
    }

    /**
     * Overriding without calling super swallows the back key, so the splash screen cannot be left
     * with back.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Cancelling and nulling both animators stops them from updating the progress bar after
        // the activity is destroyed.
        super.onDestroy();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (finishProgressAnimator != null) {
            finishProgressAnimator.cancel();
            finishProgressAnimator = null;
        }
    }

    /**
     * The stored visitor flag is checked first and wins over any saved user id. Only the visitor
     * branch passes true to ActivityNavigator; the others pass false.
     */
    public final void navigateNext() {
        if (isOldUser) {
            Analytics.logEvent("splash_loading_click", "old_user");
        } else {
            Analytics.logEvent("splash_loading_click", "new_user");
        }

        if (SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            ActivityNavigator.navigate(this, intent, true, AdConfig.splashAdUnit);
        } else {
            String userId = SpUtils.getString(this, "save_user_id", "");
            // A missing or empty saved user id sends the user to the login screen.
            if (TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isSplashJump", true);
                intent.putExtra("isShowExitToast", true);
                AdPreloader.initialize();
                AdUnit adUnit = AdConfig.splashAdUnit;
                AdManager adManager = AdManager.getInstance();
                // When tryShowAd returns false, the login screen gets isShowEnterInterAd so it can
                // try an interstitial on entry instead.
                if (!adManager.tryShowAd(this, adUnit)) intent.putExtra("isShowEnterInterAd", true);
                ActivityNavigator.navigate(this, intent, false, adUnit);
            } else {
                Intent intent;
                boolean isHaveCircle = SpUtils.getBoolean(this, "save_is_have_circle", false);
                if (isHaveCircle) {
                    intent = new Intent(this, MainActivity.class);
                    Intent _intent = getIntent();
                    Bundle _bundle = _intent.getExtras();
                    if (_bundle != null) {
                        String _code = _bundle.getString("Code");
                        // This uses the same "116" Code check as in init. Here the launch extras
                        // userId and circleId are forwarded to MainActivity as sosUserId and
                        // sosCircleId.
                        if (_code != null && _code.equals("116")) {
                            String userId_tmp = _bundle.getString("userId");
                            String circleId_tmp = _bundle.getString("circleId");
                            intent.putExtra("sosUserId", userId_tmp);
                            intent.putExtra("sosCircleId", circleId_tmp);
                        }
                    }
                } else {
                    // A user without a saved circle goes to JoinCircleActivity with no extras.
                    intent = new Intent(this, JoinCircleActivity.class);
                }
                ActivityNavigator.navigate(this, intent, false, AdConfig.splashAdUnit);
            }
        }
    }
}
