/*
 * Binds the add-member panel and the save button of LowBatteryAlertsActivity to its onClick, which
 * switches on the view id to either share the circle or save the alert settings. Each view gets
 * its own debouncing listener, and both ids must be in the layout or the constructor throws.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class LowBatteryAlertsActivity_ViewBinding implements Unbinder {
  public final View addNewMemberView;
  public final View saveView;

  @UiThread
  public LowBatteryAlertsActivity_ViewBinding(final LowBatteryAlertsActivity target,
      View source) {
    addNewMemberView = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
    addNewMemberView.setOnClickListener(new AddNewMemberClick(target));
    saveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView.setOnClickListener(new SaveButtonClick(target));
  }

  /**
   * Empty, so the listeners set in the constructor stay attached.
   */
  @Override
  public void unbind() {
  }

  static class AddNewMemberClick extends DebouncingOnClickListener {
    public final LowBatteryAlertsActivity activity;

    public AddNewMemberClick(LowBatteryAlertsActivity target) {
      this.activity = target;
    }

    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }

  static class SaveButtonClick extends DebouncingOnClickListener {
    public final LowBatteryAlertsActivity activity;

    public SaveButtonClick(LowBatteryAlertsActivity target) {
      this.activity = target;
    }

    /**
     * Passes the save click on unchanged, and the activity's switch picks btn_save by its id.
     */
    @Override
    public final void doClick(View p0) {
      activity.onClick(p0);
    }
  }
}
