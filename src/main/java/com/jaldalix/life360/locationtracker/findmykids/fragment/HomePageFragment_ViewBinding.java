/*
 * Wires four views of a HomePageFragment's layout, with ids iv_places_bg, tv_hint_btn_text,
 * cl_visitor and iv_visitor_share_code, to the fragment's onViewClicked. That method receives the
 * clicked view and so must tell the four apart by id. Each view is found with
 * Utils.findRequiredView, which throws if the id is absent from source. DebouncingOnClickListener
 * drops clicks that follow one just handled until it re-enables on the next main-thread turn.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class HomePageFragment_ViewBinding implements Unbinder {
    public View placesBgView;
    public View hintBtnTextView;
    public View visitorView;
    public View visitorShareCodeView;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        // The description string appears in the exception message when the view is missing.
        placesBgView = Utils.findRequiredView(source, R.id.iv_places_bg, "method 'onViewClicked'");
        placesBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        hintBtnTextView = Utils.findRequiredView(source, R.id.tv_hint_btn_text, "method 'onViewClicked'");
        hintBtnTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        visitorView = Utils.findRequiredView(source, R.id.cl_visitor, "method 'onViewClicked'");
        visitorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        visitorShareCodeView = Utils.findRequiredView(source, R.id.iv_visitor_share_code, "method 'onViewClicked'");
        visitorShareCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Detaches all four listeners and clears the fields, so unbind must be called only once; a
        // second call would throw on the null fields.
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
