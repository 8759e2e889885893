/*
 * Binds the two required children of the fragment_more_emoji layout, a button and a text view, to
 * typed fields. inflate builds the layout and passes its root to bind, which looks both up by id
 * and throws, naming the first missing one.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class FragmentMoreEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInterested;

  @NonNull
  public final TextView tvMoreEmojiHint;

  private FragmentMoreEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInterested, @NonNull TextView tvMoreEmojiHint) {
    this.rootView = rootView;
    this.btnInterested = btnInterested;
    this.tvMoreEmojiHint = tvMoreEmojiHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; when attachToParent is true it must
    // be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_more_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreEmojiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    // If btn_interested is missing, id is still R.id.btn_interested at the break and
    // tv_more_emoji_hint is never looked up.
    missingId: {
      id = R.id.btn_interested;
      Button btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.tv_more_emoji_hint;
      TextView tvMoreEmojiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEmojiHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentMoreEmojiBinding((ConstraintLayout) rootView, btnInterested,
          tvMoreEmojiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
