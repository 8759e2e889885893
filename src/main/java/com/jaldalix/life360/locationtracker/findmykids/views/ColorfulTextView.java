/*
 * Builds mixed-style text in a TextView one segment at a time. Each segment gets its own
 * ClickableSpan, which sets its colour, an optional font, an optional size and the underline, and
 * forwards taps to an optional listener. Some presets start a new SpannableStringBuilder and so
 * replace earlier text. Others (setTermsAndPrivacy, setJoinCircleSuccessContent,
 * setAllowAllLocationPermissionDialogContent) append to the current builder, so calling one twice
 * repeats its text. Every append sets the whole builder as the text again and installs
 * LinkMovementMethod so the spans receive clicks.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.obdatra.app.lib.util.UIUtils;

import usoul.lib.StudioUtil;

public class ColorfulTextView extends AppCompatTextView {

  /**
   * Holds every segment shown so far; the replacing presets swap in a fresh builder.
   */
  public SpannableStringBuilder spannableText;

  public ColorfulTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    spannableText = new SpannableStringBuilder();
  }

  /**
   * Replaces the text with a muted regular prefix and a bold accent segment; only the second
   * segment calls the listener. Both use size 11, converted with spToPx.
   */
  public void setCircleThreeDayExpired(final OnClickListener listener) {
    spannableText = new SpannableStringBuilder();
    appendSpan(
        getResources().getString(R.string.premium_circle_expires_in_three_days) + ",",
        Color.parseColor("#ABABC8"),
        R.font.outfit_regular,
        11,
        false,
        null);
    appendSpan(
        getResources().getString(R.string.renew_now),
        Color.parseColor("#926CFF"),
        R.font.outfit_bold,
        11,
        false,
        listener);
  }

  /**
   * Same two-segment pattern as setCircleThreeDayExpired, with a trailing space instead of a comma
   * after the prefix.
   */
  public void setCircleMembersLimit(final OnClickListener listener) {
    spannableText = new SpannableStringBuilder();
    appendSpan(
        getResources().getString(R.string.circle_members_have_reached_the_limit) + " ",
        Color.parseColor("#ABABC8"),
        R.font.outfit_regular,
        11,
        false,
        null);
    appendSpan(
        getResources().getString(R.string.upgrade_c),
        Color.parseColor("#926CFF"),
        R.font.outfit_bold,
        11,
        false,
        listener);
  }

  /**
   * Same two-segment pattern, with the join-request message as the prefix.
   */
  public void setCircleMembersFull(final OnClickListener listener) {
    spannableText = new SpannableStringBuilder();
    appendSpan(
        getResources().getString(R.string.some_applies_to_join_the_circle) + " ",
        Color.parseColor("#ABABC8"),
        R.font.outfit_regular,
        11,
        false,
        null);
    appendSpan(
        getResources().getString(R.string.upgrade_c),
        Color.parseColor("#926CFF"),
        R.font.outfit_bold,
        11,
        false,
        listener);
  }

  /**
   * Appends without resetting: two plain segments and two underlined links, whose listeners open
   * the terms and privacy pages through StudioUtil.openUrl.
   */
  public final void setTermsAndPrivacy() {
    appendText(
        getResources().getString(R.string.i_accept_the) + " ",
        Color.parseColor("#99FFFFFF"),
        false,
        null);
    appendText(
        getResources().getString(R.string.terms_of_use),
        getResources().getColor(R.color.textPrivacy),
        true,
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            StudioUtil.openUrl(getContext(), "https://www.studio.example/termsofuse.html");
          }
        });
    appendText(
        " " + getResources().getString(R.string.and) + " ",
        Color.parseColor("#99FFFFFF"),
        false,
        null);
    appendText(
        getResources().getString(R.string.privacy_policy),
        getResources().getColor(R.color.textPrivacy),
        true,
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            StudioUtil.openUrl(
                getContext(),
                "https://www.studio.example/privacy.html");
          }
        });
  }

  /**
   * Replaces the text with one non-clicking segment.
   */
  public void setTimeHeader(String time) {
    spannableText = new SpannableStringBuilder();
    appendSpan(time, Color.parseColor("#ABABC8"), R.font.outfit_regular, 11, false, null);
  }

  public void setSystemTextMessage(String textMessage) {
    spannableText = new SpannableStringBuilder();
    appendSpan(textMessage, Color.parseColor("#ABABC8"), R.font.outfit_regular, 11, false, null);
  }

  /**
   * The quote marks around the name belong to the neighbouring segments; the name's listener is
   * empty, so tapping it does nothing.
   */
  public void setJoinCircleSuccessContent(String name) {
    appendText(
        getResources().getString(R.string.you_join_the_circle) + " “",
        Color.parseColor("#736EA3"),
        false,
        null);
    appendText(
        name,
        Color.parseColor("#923DFF"),
        false,
        new OnClickListener() {
          @Override
          public void onClick(View v) {}
        });
    appendText("” " + getResources().getString(R.string.successfully) + ".", Color.parseColor("#736EA3"), false, null);
  }

  /**
   * Only the underlined privacy segment calls the given listener.
   */
  public void setAllowAllLocationPermissionDialogContent(final OnClickListener listener) {
    appendText(
        getResources().getString(R.string.access_your_location_all_the_time_explain_start) + " ",
        Color.parseColor("#736EA3"),
        false,
        null);
    appendText(
        getResources().getString(R.string.privacy_policy),
        Color.parseColor("#926CFF"),
        true,
        listener);
    appendText(
        " " + getResources().getString(R.string.access_your_location_all_the_time_explain_end),
        Color.parseColor("#736EA3"),
        false,
        null);
  }

  /**
   * Passing 0 for font and size makes appendSpan keep the TextView's own typeface and text size.
   */
  public final void appendText(
      String string,
      final int color,
      boolean isUnderLine,
      final OnClickListener clickListener) {
    appendSpan(string, color, 0, 0, isUnderLine, clickListener);
  }

  public final void appendSpan(
      String string,
      final int color,
      final int typefaceResId,
      final int textSizeDp,
      final boolean isUnderLine,
      final OnClickListener clickListener) {
    // The span always exists so the styling applies; a null listener only makes the tap a no-op.
    ClickableSpan clickableSpan =
        new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            if (clickListener != null) {
              // The listener receives this view rather than the widget argument.
              clickListener.onClick(ColorfulTextView.this);
            }
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            if (typefaceResId != 0) {
              ds.setTypeface(ResourcesCompat.getFont(ColorfulTextView.this.getContext(), typefaceResId));
            }
            if (textSizeDp != 0) {
              ds.setTextSize(UIUtils.spToPx(ColorfulTextView.this.getContext(), textSizeDp));
            }
            ds.setUnderlineText(isUnderLine);
          }
        };
    // For example, with 20 characters already present, appending "Renew" gives a span from 20 to
    // 25.
    int startIndex = spannableText.length();
    int endIndex = startIndex + string.length();
    spannableText.append(string);
    // EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text appended later.
    spannableText.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    setText(spannableText);

    // ClickableSpan only gets taps when a LinkMovementMethod handles the touches.
    setMovementMethod(LinkMovementMethod.getInstance());
    // A transparent highlight hides the background that would otherwise show while a span is
    // pressed.
    setHighlightColor(getResources().getColor(android.R.color.transparent));
  }
}
