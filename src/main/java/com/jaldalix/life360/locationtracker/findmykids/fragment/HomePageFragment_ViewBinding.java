package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

/**
 * Routes clicks on four views to HomePageFragment.onViewClicked. That method must distinguish them
 * by view id, since all four listeners call it the same way.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    public View placesBgView;
    public View hintBtnTextView;
    public View visitorView;
    public View visitorShareCodeView;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        // Lookups run in this order, and each view gets its own listener that forwards the clicked
        // view unchanged.
        placesBgView = ViewFinder.findRequiredView(source, R.id.iv_places_bg, "method 'onViewClicked'");
        placesBgView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        hintBtnTextView = ViewFinder.findRequiredView(source, R.id.tv_hint_btn_text, "method 'onViewClicked'");
        hintBtnTextView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        visitorView = ViewFinder.findRequiredView(source, R.id.cl_visitor, "method 'onViewClicked'");
        visitorView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        visitorShareCodeView = ViewFinder.findRequiredView(source, R.id.iv_visitor_share_code, "method 'onViewClicked'");
        visitorShareCodeView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the listeners so the views no longer hold the target fragment. Because the fields
        // are nulled, a second unbind() call throws NullPointerException.
        placesBgView.setOnClickListener(null);
        placesBgView = null;
        hintBtnTextView.setOnClickListener(null);
        hintBtnTextView = null;
        visitorView.setOnClickListener(null);
        visitorView = null;
        visitorShareCodeView.setOnClickListener(null);
        visitorShareCodeView = null;
    }
}
