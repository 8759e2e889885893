/*
 * Shows a full-screen confirmation with save and no buttons, and reports the choice to an optional
 * listener after dismissing. The button handlers are set in the constructor. onViewClicked is
 * wired by SaveSettingDialog_ViewBinding to the cl_root and cl_parent_root views. A tap on
 * cl_parent_root closes the dialog without notifying the listener, while a tap on cl_root does
 * nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSaveSettingLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class SaveSettingDialog
  extends BaseDialog<DialogSaveSettingLayoutBinding>
{
  public OnDialogButtonClickListener listener;
  
  public SaveSettingDialog(@NonNull Context context)
  {
    // Uses DialogTheme, unlike the neighbouring dialogs, which use DeleteMemberDialog.
    super(context, R.style.DialogTheme);
    Window window = getWindow();
    window.setLayout(-1, -1);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = 17;
    window.setAttributes(attributes);
    DialogUtils.configureWindow(getWindow(), false);
    binding.btnSave.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The dialog is dismissed before the callback, in the same order as the no handler.
        SaveSettingDialog.this.dismiss();
        if (listener != null) {
          listener.onSaveClick();
        }
      }
    });
    binding.btnNo.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        SaveSettingDialog.this.dismiss();
        if (listener != null) {
          listener.onCancelClick();
        }
      }
    });
    CommonUtils.addTouchScaleListeners(new View[] { binding.btnSave, binding.btnNo });
  }
  
  /**
   * Both ids route here, but only cl_parent_root dismisses. A tap on cl_root matches no branch and
   * is consumed with no effect.
   */
  @OnClick({R.id.cl_root, R.id.cl_parent_root})
  public void onViewClicked(View view)
  {
    if (view.getId() == R.id.cl_parent_root) {
      dismiss();
    }
  }
  
  public static abstract interface OnDialogButtonClickListener
  {
    public abstract void onCancelClick();
    
    public abstract void onSaveClick();
  }
}
