/*
 * Connects the back icon, save button, hint banner and add-member row to
 * OverSpeedAlertsActivity.onClick through debouncing listeners, so quick repeated taps do not run
 * the handler twice, and keeps each view so that unbind can release it.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class OverSpeedAlertsActivity_ViewBinding implements Unbinder {
   public View ivBackView;
   public View btnSaveView;
   public View clHintView;
   public View clAddMemberView;

   @UiThread
   public OverSpeedAlertsActivity_ViewBinding(final OverSpeedAlertsActivity target, View source) {
      // findRequiredView throws if the id is absent from the source layout, and the "method
      // 'onClick'" text names the binding in that error.
      View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      this.ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
      this.btnSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.cl_hint, "method 'onClick'");
      this.clHintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      View addMemberView = Utils.findRequiredView(source, R.id.cl_add_a_new_member, "method 'onClick'");
      this.clAddMemberView = addMemberView;
      addMemberView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      // Only the stored references are cleared; the click listeners stay attached to the views.
      this.ivBackView = null;
      this.btnSaveView = null;
      this.clHintView = null;
      this.clAddMemberView = null;
   }
}
