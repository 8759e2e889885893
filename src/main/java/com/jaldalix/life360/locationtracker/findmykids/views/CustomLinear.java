/*
 * A LinearLayout that runs an optional callback on each ACTION_UP before normal dispatch, so the
 * callback sees the lift even when a child consumes the touch.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CustomLinear extends LinearLayout {

  public Runnable actionUpListener;

  public CustomLinear(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_UP && actionUpListener != null) {
      actionUpListener.run();
    }
    // The event still reaches the children as usual after the callback.
    return super.dispatchTouchEvent(ev);
  }

  public void setActionUpListener(Runnable runnable){
    this.actionUpListener = runnable;
  }
}
