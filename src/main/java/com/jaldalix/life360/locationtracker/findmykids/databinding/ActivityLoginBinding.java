/*
 * Wraps the login screen's inflated layout in one object whose fields give typed access to each of
 * its views. A screen gets an instance through inflate, which inflates the layout and hands its
 * root to bind, or by calling bind directly on a root it already has. bind looks up every required
 * child by ID and passes them to the private constructor. If any required child is absent, bind
 * throws instead of returning. The constructor also resolves two optional views that bind does not
 * check, and those fields can be null.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.ColorfulTextView;

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in a call to bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as ImageView even though the field names around it that start with cl hold
   * ConstraintLayouts, so the view at cl_apple_login must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView clAppleLogin;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clGoogleLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ColorfulTextView colorfulTextView;

  @NonNull
  public final EditText etAccountId;

  /**
   * Guidelines only position other views and draw nothing, yet bind still requires them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final Guideline glTop2;

  /**
   * ConstraintLayout Group: a visibility change on it is applied to every view it references in
   * the layout, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final Group groupVisitor;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final AppCompatImageView ivLoginTr;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final AppCompatImageView ivSignInSplash;

  @NonNull
  public final ImageView ivSignInVisitor;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  @NonNull
  public final ImageView ivVip4;

  @NonNull
  public final ImageView ivVip5;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInDescribe;

  @NonNull
  public final TextView tvSignInLater;

  @NonNull
  public final TextView tvSignInVisitor;

  @NonNull
  public final TextView tvSignInWithGoogle;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVip4;

  @NonNull
  public final TextView tvVip5;

  public final TextView tvPrivacyPolicy;

  /**
   * Optional in the same way as tvPrivacyPolicy; it is null when no iv_earth view exists under the
   * root.
   */
  public final ImageView ivEarth;

  /**
   * Receives views that bind has already found and null-checked; only the last two fields are
   * looked up here, directly from rootView.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView clAppleLogin, @NonNull ConstraintLayout clFunction,
      @NonNull ConstraintLayout clGoogleLogin, @NonNull ConstraintLayout clLogin,
      @NonNull ColorfulTextView colorfulTextView, @NonNull EditText etAccountId,
      @NonNull Guideline glTop, @NonNull Guideline glTop2, @NonNull Group groupUser,
      @NonNull Group groupVisitor, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivGoogleLogin,
      @NonNull AppCompatImageView ivLoginTr, @NonNull ImageView ivSignIn,
      @NonNull AppCompatImageView ivSignInSplash, @NonNull ImageView ivSignInVisitor,
      @NonNull ImageView ivVip1, @NonNull ImageView ivVip2, @NonNull ImageView ivVip3,
      @NonNull ImageView ivVip4, @NonNull ImageView ivVip5, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInDescribe, @NonNull TextView tvSignInLater,
      @NonNull TextView tvSignInVisitor, @NonNull TextView tvSignInWithGoogle,
      @NonNull TextView tvVip1, @NonNull TextView tvVip2, @NonNull TextView tvVip3,
      @NonNull TextView tvVip4, @NonNull TextView tvVip5) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clAppleLogin = clAppleLogin;
    this.clFunction = clFunction;
    this.clGoogleLogin = clGoogleLogin;
    this.clLogin = clLogin;
    this.colorfulTextView = colorfulTextView;
    this.etAccountId = etAccountId;
    this.glTop = glTop;
    this.glTop2 = glTop2;
    this.groupUser = groupUser;
    this.groupVisitor = groupVisitor;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivClose = ivClose;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivLoginTr = ivLoginTr;
    this.ivSignIn = ivSignIn;
    this.ivSignInSplash = ivSignInSplash;
    this.ivSignInVisitor = ivSignInVisitor;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.ivVip4 = ivVip4;
    this.ivVip5 = ivVip5;
    this.tvSignIn = tvSignIn;
    this.tvSignInDescribe = tvSignInDescribe;
    this.tvSignInLater = tvSignInLater;
    this.tvSignInVisitor = tvSignInVisitor;
    this.tvSignInWithGoogle = tvSignInWithGoogle;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVip4 = tvVip4;
    this.tvVip5 = tvVip5;
    // findViewById returns null rather than throwing when nothing matches, which is what makes
    // these two fields optional.
    this.tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
    this.ivEarth = rootView.findViewById(R.id.iv_earth);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build layout params, so the
   * root element's layout_ attributes take effect only once the root is added to a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it;
   * parent is otherwise used only to build the root's layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching after inflation still yields the same root object, so the binding's views remain
      // the ones now shown inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first absent one; for example,
   * if iv_vip_2 and tv_vip_1 were both missing, the exception names iv_vip_2 because it is checked
   * earlier.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID it looked for, and
    // only when every lookup succeeds is the return at the end of the block reached.
    missingId: {
      // id is set before each lookup, not after it, so that on break it identifies the view that
      // was not found.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_apple_login;
      ImageView clAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clAppleLogin == null) {
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_google_login;
      ConstraintLayout clGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleLogin == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.colorfulTextView;
      ColorfulTextView colorfulTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorfulTextView == null) {
        break missingId;
      }

      id = R.id.et_accountId;
      EditText etAccountId = ViewBindings.findChildViewById(rootView, id);
      if (etAccountId == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.gl_top2;
      Guideline glTop2 = ViewBindings.findChildViewById(rootView, id);
      if (glTop2 == null) {
        break missingId;
      }

      id = R.id.group_user;
      Group groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.group_visitor;
      Group groupVisitor = ViewBindings.findChildViewById(rootView, id);
      if (groupVisitor == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_tr;
      AppCompatImageView ivLoginTr = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTr == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_splash;
      AppCompatImageView ivSignInSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInSplash == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_visitor;
      ImageView ivSignInVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInVisitor == null) {
        break missingId;
      }

      id = R.id.iv_vip_1;
      ImageView ivVip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_3;
      ImageView ivVip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_4;
      ImageView ivVip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip4 == null) {
        break missingId;
      }

      id = R.id.iv_vip_5;
      ImageView ivVip5 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_describe;
      TextView tvSignInDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDescribe == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_later;
      TextView tvSignInLater = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInLater == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_visitor;
      TextView tvSignInVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInVisitor == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_with_google;
      TextView tvSignInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInWithGoogle == null) {
        break missingId;
      }

      id = R.id.tv_vip_1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_3;
      TextView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_4;
      TextView tvVip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_5;
      TextView tvVip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the two optional views are
      // resolved afterwards, inside the constructor.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgree, clAppleLogin, clFunction,
          clGoogleLogin, clLogin, colorfulTextView, etAccountId, glTop, glTop2, groupUser,
          groupVisitor, guidelineLeft, guidelineRight, ivClose, ivGoogleLogin, ivLoginTr, ivSignIn,
          ivSignInSplash, ivSignInVisitor, ivVip1, ivVip2, ivVip3, ivVip4, ivVip5, tvSignIn,
          tvSignInDescribe, tvSignInLater, tvSignInVisitor, tvSignInWithGoogle, tvVip1, tvVip2,
          tvVip3, tvVip4, tvVip5);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException, so code that handles failures of
    // bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
