/*
 * Wraps the activity_sos layout so callers get typed references to its children, including a
 * Lottie animation view and the app's DiscussionAvatarView, without repeated id lookups. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind resolves each
 * required child by id, then either returns a binding or throws, naming the first missing id. Only
 * bind creates instances, and the private constructor sets each final field once.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.DiscussionAvatarView;

public final class ActivitySosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelAlarm;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as the app's own DiscussionAvatarView; the layout must place that class, or a subclass,
   * under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  /**
   * groupCancelSos and groupSos are ConstraintLayout Group helpers; changing either one's
   * visibility applies to all the views it references.
   */
  @NonNull
  public final Group groupCancelSos;

  @NonNull
  public final Group groupSos;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LottieAnimationView from the Lottie library; the binding only holds the reference and does
   * not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView lavSos;

  @NonNull
  public final TextView tvAlarmIsProvided;

  @NonNull
  public final TextView tvAlarmIsProvidedHint;

  @NonNull
  public final TextView tvCancelAlarmHint;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleNameAndMember;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvSosHint;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and of
   * its declared type.
   */
  private ActivitySosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelAlarm,
      @NonNull ConstraintLayout clTitle, @NonNull DiscussionAvatarView discussionAvatarView,
      @NonNull Group groupCancelSos, @NonNull Group groupSos, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lavSos, @NonNull TextView tvAlarmIsProvided,
      @NonNull TextView tvAlarmIsProvidedHint, @NonNull TextView tvCancelAlarmHint,
      @NonNull TextView tvCircleName, @NonNull TextView tvCircleNameAndMember,
      @NonNull TextView tvEmergency, @NonNull TextView tvSosHint) {
    this.rootView = rootView;
    this.btnCancelAlarm = btnCancelAlarm;
    this.clTitle = clTitle;
    this.discussionAvatarView = discussionAvatarView;
    this.groupCancelSos = groupCancelSos;
    this.groupSos = groupSos;
    this.ivBack = ivBack;
    this.lavSos = lavSos;
    this.tvAlarmIsProvided = tvAlarmIsProvided;
    this.tvAlarmIsProvidedHint = tvAlarmIsProvidedHint;
    this.tvCancelAlarmHint = tvCancelAlarmHint;
    this.tvCircleName = tvCircleName;
    this.tvCircleNameAndMember = tvCircleNameAndMember;
    this.tvEmergency = tvEmergency;
    this.tvSosHint = tvSosHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false uses the parent only to build layout params. Attachment is a
    // separate step so that bind always gets the layout root. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of name, from btn_cancel_alarm to tv_sos_hint. The id
      // variable keeps the one being tried, so a break reports the first missing view in that
      // order.
      id = R.id.btn_cancel_alarm;
      Button btnCancelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAlarm == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.discussionAvatarView;
      // The inferred type casts the found view on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the error message below.
      DiscussionAvatarView discussionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (discussionAvatarView == null) {
        break missingId;
      }

      id = R.id.group_cancel_sos;
      Group groupCancelSos = ViewBindings.findChildViewById(rootView, id);
      if (groupCancelSos == null) {
        break missingId;
      }

      id = R.id.group_sos;
      Group groupSos = ViewBindings.findChildViewById(rootView, id);
      if (groupSos == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lav_sos;
      // A view with this id of any type other than LottieAnimationView, or a subclass of it, fails
      // the assignment cast.
      LottieAnimationView lavSos = ViewBindings.findChildViewById(rootView, id);
      if (lavSos == null) {
        break missingId;
      }

      id = R.id.tv_alarm_is_provided;
      TextView tvAlarmIsProvided = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmIsProvided == null) {
        break missingId;
      }

      // tv_alarm_is_provided and tv_alarm_is_provided_hint are distinct ids; both must resolve,
      // and the shorter one is checked first.
      id = R.id.tv_alarm_is_provided_hint;
      TextView tvAlarmIsProvidedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmIsProvidedHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel_alarm_hint;
      TextView tvCancelAlarmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAlarmHint == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_name_and_member;
      TextView tvCircleNameAndMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNameAndMember == null) {
        break missingId;
      }

      id = R.id.tv_emergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tv_sos_hint;
      TextView tvSosHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSosHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here even
      // after every child was found.
      return new ActivitySosBinding((ConstraintLayout) rootView, btnCancelAlarm, clTitle,
          discussionAvatarView, groupCancelSos, groupSos, ivBack, lavSos, tvAlarmIsProvided,
          tvAlarmIsProvidedHint, tvCancelAlarmHint, tvCircleName, tvCircleNameAndMember,
          tvEmergency, tvSosHint);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name for the id,
    // so a missing lav_sos yields a message ending in id/lav_sos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
