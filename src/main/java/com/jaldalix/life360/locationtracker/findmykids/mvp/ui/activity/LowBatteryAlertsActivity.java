/*
 * Shows the circle's members, each with a low-battery alert switch, and lets the user flip, save
 * or abandon those switches. The presenter owns the member list and a second list that holds the
 * state as it was loaded. Tapping a row flips a flag on that row's item and redraws from the
 * presenter's list. Leaving the screen compares the two lists index by index to decide whether to
 * ask about saving. Saving and reloading go through presenter.saveAlertSettings and
 * presenter.loadAlertSettings, and showMembers swaps the empty-state panel for the list.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.LowBatteryAlertsAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLowBatteryAlertsBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LowBatteryAlertsContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.LowBatteryAlertsPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.ShareCodeManager;

import java.util.List;

public class LowBatteryAlertsActivity extends BaseActivity<LowBatteryAlertsPresenter, ActivityLowBatteryAlertsBinding>
  implements LowBatteryAlertsContract.View, AbsBaseAdapter.OnItemClickListener<CircleUserInfoBean>
{

  public LowBatteryAlertsAdapter adapter;

  @Override
  public final void init() {
    setTitleText(getString(R.string.low_battery_alerts));
    adapter = new LowBatteryAlertsAdapter(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    adapter.onItemClickListener = this;
    // The add-member button in the empty state and the save button get the touch scale effect.
    // These are the same two ids that onClick handles.
    CommonUtils.addTouchScaleListeners(binding.clCircleMemberEmpty.clAddANewMember
      , binding.btnSave);
  }

  public final void showMembers(List<CircleUserInfoBean> data) {
    // Every call, even one with an empty list, hides the empty-state panel and shows the save
    // button.
    binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
    binding.btnSave.setVisibility(View.VISIBLE);
    adapter.setData(data);
  }

  @Override
  public final void onItemClick(CircleUserInfoBean item) {
    // Flips the flag on the tapped item in place and sends nothing to the presenter, so the redraw
    // below reads presenter.memberList as it now stands.
    if (item.isOpenLowBatteryAlert()) {
      item.setOpenLowBatteryAlert(false);
    } else {
      item.setOpenLowBatteryAlert(true);
    }
    List<CircleUserInfoBean> members = presenter.memberList;
    // If the presenter has no list yet, the flipped flag stays on the item but nothing is redrawn.
    if (members != null) {
      ((LowBatteryAlertsActivity) presenter.view).showMembers(members);
    }
  }

  @Override
  public final void onBackPressed() {
    // A static flag on MainActivity skips the unsaved-changes check and closes the screen at once.
    if (MainActivity.skipUnsavedCheck) {
      ((Activity) presenter.view).finish();
    } else {
      // Ask before leaving only when an alert switch differs from the loaded state
      boolean changed = false;
      List<CircleUserInfoBean> members = presenter.memberList;
      if (members != null && members.size() > 0) {
        List<CircleUserInfoBean> original = presenter.originalMemberList;
        if (original != null && original.size() > 0) {
          // Walks memberList and reads originalMemberList at the same index, so the two lists must
          // match member for member and the original must be at least as long. Example: current
          // [on, off] against original [on, on] differs at index 1, so changed becomes true and
          // the save dialog opens. If either list is null or empty, the loop is skipped and the
          // screen simply finishes.
          for (int i = 0; i < presenter.memberList.size(); i++) {
            if (presenter.memberList.get(i).isOpenLowBatteryAlert() != presenter.originalMemberList.get(i).isOpenLowBatteryAlert()) {
              changed = true;
              break;
            }
          }
        }
      }
      if (changed) {
        ((LowBatteryAlertsActivity) presenter.view).showSaveDialog();
      } else {
        ((Activity) presenter.view).finish();
      }
    }
  }

  @Override
  public void onTitleLeftClick(View view) {
    // Sends the toolbar back button through the same unsaved-changes check as the system back key.
    onBackPressed();
  }

  public final void showSaveDialog() {
    SaveSettingDialog dialog = new SaveSettingDialog(LowBatteryAlertsActivity.this);
    dialog.buttonClickListener = new SaveSettingDialog.OnDialogButtonClickListener() {

      @Override
      public final void onDiscardClick() {
        // Discard closes the screen without saving and leaves the edited flags on the items in
        // memory.
        finish();
      }

      @Override
      public final void onSaveClick() {
        // Save does not call finish here. It only asks the presenter to save.
        presenter.saveAlertSettings();
      }
    };
    dialog.show();
  }

  @OnClick({R.id.cl_add_a_new_member, R.id.btn_save})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cl_add_a_new_member:
        // Shares the current circle's id unless shouldIntercept stops it. DataCenterManager's
        // currentCircle must already be set when this button is tapped.
        if (!CommonUtils.shouldIntercept((Context) presenter.view)) {
          CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
          Activity activity = (Activity) presenter.view;
          new ShareCodeManager(activity).share(circle.getCircleId());
        }
        break;
      case R.id.btn_save:
        presenter.saveAlertSettings();
        break;
    }
  }

  @Override
  public final void onDataRefresh() {
    // A refresh asks the presenter to load the alert settings again.
    presenter.loadAlertSettings();
  }
}
