/*
 * Connects five clickable views of the fragment layout to HomePageFragment.onViewClicked. The
 * constructor looks up each view by id and fails with a message naming onViewClicked when an id is
 * missing from the layout. Each view gets its own debouncing listener class that holds the
 * fragment and forwards the clicked view. onViewClicked then tells the views apart by id, so every
 * id here must have a case there.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * References to the bound views, kept for the life of this binding. unbind leaves their
   * listeners attached.
   */
  public final View hintView;
  public final View visitorView;
  public final View shareCodeView;
  public final View mapStyleView;
  public final View fenceView;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    hintView = Utils.findRequiredView(source, R.id.cl_hint, "method 'onViewClicked'");
    hintView.setOnClickListener(new HintClick(target));
    visitorView = Utils.findRequiredView(source, R.id.cl_visitor, "method 'onViewClicked'");
    visitorView.setOnClickListener(new VisitorClick(target));
    shareCodeView = Utils.findRequiredView(source, R.id.iv_visitor_share_code, "method 'onViewClicked'");
    shareCodeView.setOnClickListener(new VisitorShareCodeClick(target));
    mapStyleView = Utils.findRequiredView(source, R.id.iv_map_style, "method 'onViewClicked'");
    mapStyleView.setOnClickListener(new MapStyleClick(target));
    fenceView = Utils.findRequiredView(source, R.id.iv_fence, "method 'onViewClicked'");
    fenceView.setOnClickListener(new FenceClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * DebouncingOnClickListener swallows a click that arrives right after another one, so a fast
   * double tap runs onViewClicked once. This class and the four below differ only in their names.
   */
  static class HintClick extends DebouncingOnClickListener {
    public HintClick(HomePageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      fragment.onViewClicked(p0);
    }

    public final HomePageFragment fragment;
  }

  static class VisitorClick extends DebouncingOnClickListener {
    public VisitorClick(HomePageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      fragment.onViewClicked(p0);
    }

    public final HomePageFragment fragment;
  }

  static class VisitorShareCodeClick extends DebouncingOnClickListener {
    public VisitorShareCodeClick(HomePageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      fragment.onViewClicked(p0);
    }

    public final HomePageFragment fragment;
  }

  static class MapStyleClick extends DebouncingOnClickListener {
    public MapStyleClick(HomePageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      fragment.onViewClicked(p0);
    }

    public final HomePageFragment fragment;
  }

  static class FenceClick extends DebouncingOnClickListener {
    public FenceClick(HomePageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
      fragment.onViewClicked(p0);
    }

    public final HomePageFragment fragment;
  }
}
