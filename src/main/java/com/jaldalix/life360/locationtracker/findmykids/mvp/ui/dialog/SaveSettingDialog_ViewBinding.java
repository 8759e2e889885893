/*
 * Binds SaveSettingDialog with ButterKnife: the constructor finds cl_root and cl_parent_root under
 * the given view and sends clicks on both to dialog.onViewClicked through debouncing listeners.
 * unbind does nothing, so the listeners and view references stay attached for the binding's whole
 * life.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SaveSettingDialog_ViewBinding
  implements Unbinder
{
  public final View rootView;
  public final View parentRootView;

  @UiThread
  public SaveSettingDialog_ViewBinding(final SaveSettingDialog dialog, View view)
  {
    // findRequiredView throws IllegalStateException, naming the bound method, if the id is missing
    // from the layout.
    rootView = Utils.findRequiredView(view, R.id.cl_root, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // calls onViewClicked only once.
    rootView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View clickedView)
      {
        dialog.onViewClicked(clickedView);
      }
    });
    parentRootView = Utils.findRequiredView(view, R.id.cl_parent_root, "method 'onViewClicked'");
    parentRootView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View clickedView)
      {
        dialog.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind()
  {
  }
}
