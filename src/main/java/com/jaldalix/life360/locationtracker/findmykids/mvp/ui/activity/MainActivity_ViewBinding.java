/*
 * Wires sixteen views of MainActivity's layout to the single method target.onViewClicked. The
 * constructor looks up each view by id, keeps it in a public final field and attaches a dedicated
 * listener whose only job is to pass on the clicked view. MainActivity therefore decides what to
 * do from the view's id alone. All sixteen listeners extend ButterKnife's
 * DebouncingOnClickListener, which keeps one enabled flag for every debounced listener, so quick
 * taps on two different buttons here reach the activity only once.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The fields hold the looked-up views in the order they are bound, and being final, none is
   * reassigned after the constructor.
   */
  public final View slideLayoutView;
  public final View avatarView;
  public final View vipIconView;
  public final View refreshView;
  public final View sliderDrawerView;
  public final View circleBackgroundView;
  public final View topTouchView;
  public final View sosView;
  public final View circleManagementView;
  public final View joinCircleView;
  public final View subscribeView;
  public final View placeAlertView;
  public final View shareView;
  public final View feedbackView;
  public final View privacyPolicyView;
  public final View onlineServiceView;

  /**
   * Has to run on the UI thread because it sets listeners on live views. The target is kept only
   * inside the listeners and never in a field of this class.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // findRequiredView throws IllegalStateException when an id is missing from the layout. All
    // sixteen ids must be present, including the bg_circle and bg_top_touch touch areas. Listener
    // SlideLayoutClick is cl_slide_layout, in order through OnlineServiceClick for tv_online_service.
    slideLayoutView = Utils.findRequiredView(source, R.id.cl_slide_layout, "method 'onViewClicked'");
    slideLayoutView.setOnClickListener(new SlideLayoutClick(target));
    avatarView = Utils.findRequiredView(source, R.id.avatarImageView, "method 'onViewClicked'");
    avatarView.setOnClickListener(new AvatarClick(target));
    vipIconView = Utils.findRequiredView(source, R.id.iv_vip_icon, "method 'onViewClicked'");
    vipIconView.setOnClickListener(new VipIconClick(target));
    refreshView = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView.setOnClickListener(new RefreshClick(target));
    sliderDrawerView = Utils.findRequiredView(source, R.id.iv_slider_drawer, "method 'onViewClicked'");
    sliderDrawerView.setOnClickListener(new SliderDrawerClick(target));
    circleBackgroundView = Utils.findRequiredView(source, R.id.bg_circle, "method 'onViewClicked'");
    circleBackgroundView.setOnClickListener(new CircleBackgroundClick(target));
    topTouchView = Utils.findRequiredView(source, R.id.bg_top_touch, "method 'onViewClicked'");
    topTouchView.setOnClickListener(new TopTouchClick(target));
    sosView = Utils.findRequiredView(source, R.id.iv_sos, "method 'onViewClicked'");
    sosView.setOnClickListener(new SosClick(target));
    circleManagementView = Utils.findRequiredView(source, R.id.tv_circle_management, "method 'onViewClicked'");
    circleManagementView.setOnClickListener(new CircleManagementClick(target));
    joinCircleView = Utils.findRequiredView(source, R.id.tv_join_circle, "method 'onViewClicked'");
    joinCircleView.setOnClickListener(new JoinCircleClick(target));
    subscribeView = Utils.findRequiredView(source, R.id.cl_subscribe, "method 'onViewClicked'");
    subscribeView.setOnClickListener(new SubscribeClick(target));
    placeAlertView = Utils.findRequiredView(source, R.id.tv_place_alert, "method 'onViewClicked'");
    placeAlertView.setOnClickListener(new PlaceAlertClick(target));
    shareView = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView.setOnClickListener(new ShareClick(target));
    feedbackView = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    feedbackView.setOnClickListener(new FeedbackClick(target));
    privacyPolicyView = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView.setOnClickListener(new PrivacyPolicyClick(target));
    onlineServiceView = Utils.findRequiredView(source, R.id.tv_online_service, "method 'onViewClicked'");
    onlineServiceView.setOnClickListener(new OnlineServiceClick(target));
  }

  /**
   * A no-op, so all sixteen listeners, and through them the activity, stay attached to their views
   * after unbind.
   */
  @Override
  public void unbind() {
  }

  /**
   * Listener for cl_slide_layout. Like each listener below, it holds no state beyond its target
   * and passes the view on as it receives it.
   */
  static class SlideLayoutClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public SlideLayoutClick(MainActivity target) {
      this.activity = target;
    }

    /**
     * The debouncing base calls this instead of onClick, and only for a click it has accepted.
     */
    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for avatarImageView. Because every listener calls the same method, onViewClicked has
   * to recognise this view by its id.
   */
  static class AvatarClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public AvatarClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for iv_vip_icon. It passes clicks to the shared onViewClicked without filtering them.
   */
  static class VipIconClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public VipIconClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for iv_refresh. Because it is debounced, two taps in quick succession give one call,
   * not two.
   */
  static class RefreshClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public RefreshClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for iv_slider_drawer. It does nothing but forward, so whatever happens on this tap is
   * decided in onViewClicked.
   */
  static class SliderDrawerClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public SliderDrawerClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for bg_circle. Setting a click listener makes the view clickable, so taps on this
   * area stop here and go to onViewClicked.
   */
  static class CircleBackgroundClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public CircleBackgroundClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for bg_top_touch. It shares the debounce flag with every other listener, so a tap
   * here right after a tap elsewhere can be dropped.
   */
  static class TopTouchClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public TopTouchClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for iv_sos. It passes the view on unchanged so onViewClicked can branch on its id.
   */
  static class SosClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public SosClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_circle_management. Each of these classes exists only to carry one target
   * reference, and all of them behave the same way.
   */
  static class CircleManagementClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public CircleManagementClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_join_circle. Its target field is final and set once, in the constructor.
   */
  static class JoinCircleClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public JoinCircleClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for cl_subscribe. It passes on the view that carries this listener, not whichever
   * child inside it was touched.
   */
  static class SubscribeClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public SubscribeClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_place_alert, sent on to onViewClicked like the rest.
   */
  static class PlaceAlertClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public PlaceAlertClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_share. It is attached only to shareView, so p0 is always that view.
   */
  static class ShareClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public ShareClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_feedback, with the same one-line forwarding as the others.
   */
  static class FeedbackClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public FeedbackClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_privacy_policy, forwarding its view to the shared handler.
   */
  static class PrivacyPolicyClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClick(MainActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }

  /**
   * Listener for tv_online_service, the last of the sixteen. Binding one more view takes a field,
   * a findRequiredView call and a listener like this one.
   */
  static class OnlineServiceClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public OnlineServiceClick(MainActivity target) {
      this.activity = target;
    }

    /**
     * Passes on the tapped view, after the base class has already applied the debounce.
     */
    @Override
    public final void doClick(View p0) {
      activity.onViewClicked(p0);
    }
  }
}
