/*
 * Shows a six-character invitation code, one character in each of six TextViews inflated from a
 * layout.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class CustomCodeTextView extends ConstraintLayout {

  public TextView[] codeViews;

  public CustomCodeTextView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, 0);

    LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_code_text_view, this, true);
    // The array order sets which box shows which character: index i shows code character i.
    codeViews = new TextView[]{
        findViewById(R.id.tv_invitation_code_1),
        findViewById(R.id.tv_invitation_code_2),
        findViewById(R.id.tv_invitation_code_3),
        findViewById(R.id.tv_invitation_code_4),
        findViewById(R.id.tv_invitation_code_5),
        findViewById(R.id.tv_invitation_code_6),
    };
  }

  /**
   * Only codes of exactly six characters are shown; any other length, including empty, leaves the
   * boxes unchanged, and a null code throws on length().
   */
  public void setInvitationCode(String code) {
    if (code.length() == 6) {
      for (int i = 0; i < codeViews.length; i++) {
        char childCode = code.charAt(i);
        String childInput = String.valueOf(code.charAt(i));
        codeViews[i].setText(childInput);
      }
    }
  }
}
