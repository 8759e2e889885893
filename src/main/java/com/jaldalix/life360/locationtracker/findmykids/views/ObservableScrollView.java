/*
 * A NestedScrollView that reports each change of its vertical scroll position to one optional
 * listener, set through setOnObservableScrollViewScrollChanged.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    public OnObservableScrollViewScrollChanged scrollChangedListener;

    public interface OnObservableScrollViewScrollChanged {
        void onScrolled(int newY);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setOnObservableScrollViewScrollChanged(
            OnObservableScrollViewScrollChanged listener) {
        scrollChangedListener = listener;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super's handling. Only the new vertical offset t is passed on; the horizontal
        // and previous positions are dropped, and nothing is sent while no listener is set.
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrolled(t);
        }
    }

}
