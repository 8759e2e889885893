/*
 * Shows every member of the current circle and lets the user grant or remove admin rights by
 * tapping a member. init wires the adapter to this activity and turns the model's circleUsers into
 * presenter.users. It then fills the header from the entry that matches the stored user id and
 * finally hands the list to the adapter. onItemClick reads the tapped entry from adapter.items and
 * asks the presenter to set it to admin (1) or non-admin (0). onClick handles the back button and
 * opens or closes the hint panel. Header writes go through presenter.view, which is this same
 * activity cast back.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SetAdministratorRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivitySetAdministratorBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SetAdministratorContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.SetAdministratorModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.SetAdministratorPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

import java.util.List;

public class SetAdministratorActivity
    extends BaseActivity<SetAdministratorPresenter, ActivitySetAdministratorBinding>
    implements SetAdministratorContract.View, AbsBaseRecyclerViewAdapter.OnItemClickListener {
  public SetAdministratorRecyclerViewAdapter adapter;

  @Override public final void init() {
    DeviceAndStatusBarHelper.fitStatusBar(viewBinding.clTitle, this);
    adapter = new SetAdministratorRecyclerViewAdapter(this);
    viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.recyclerView.setAdapter(adapter);
    // Without this listener, taps on rows never reach onItemClick, so no admin change can start.
    adapter.listener = (this);
    // The presenter's model must be a SetAdministratorModel. Its circleUsers list feeds both the
    // adapter list and the header lookup below.
    List<CircleUserInfoBean> members = ((SetAdministratorModel) presenter.model).circleUsers;
    presenter.users = CommonUtils.toMemberList(members);
    // Header shows the entry that matches the stored user
    CircleUserInfoBean bean = CommonUtils.findUser(PrefUtils.getUserId((Context) presenter.view), members);
    // presenter.view is this activity, so the casts and the field access below work on the same
    // bindings as viewBinding.
    SetAdministratorActivity activity = (SetAdministratorActivity) presenter.view;
    activity.viewBinding.tvName.setText(bean.getNickName());
    String filePath = bean.getFilePath();
    Glide.with(activity).load(filePath).placeholder(R.mipmap.icon_user_default_avatar)
        .into(activity.viewBinding.customShapeImageView);
    if (CommonUtils.isAdmin(bean.getCircleUserType())) {
      activity.viewBinding.tvAdmin.setVisibility(View.VISIBLE);
    } else {
      activity.viewBinding.tvAdmin.setVisibility(View.GONE);
    }
    // A userType of 1 always shows the VIP badge. For any other type the badge follows
    // CommonUtils.isVip(). For example, type 0 with isVip() false hides it.
    if (bean.getUserType() != 1) {
      if (!CommonUtils.isVip()) {
        activity.viewBinding.ivVip.setVisibility(View.GONE);
      } else {
        activity.viewBinding.ivVip.setVisibility(View.VISIBLE);
      }
    } else {
      activity.viewBinding.ivVip.setVisibility(View.VISIBLE);
    }
    activity.viewBinding.tvHint.setVisibility(View.VISIBLE);
    // The list is set last, once the header is filled, and uses the converted presenter.users
    // rather than the raw circleUsers.
    activity.adapter.setItems(presenter.users);
  }

  @OnClick public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back: {
        finish();
        break;
      }
      case R.id.cl_hint: {
        // Tapping the hint row only expands the panel. Collapsing happens only through
        // iv_close_hint. The arrow shows top while the panel is open and bottom while it is
        // closed.
        if (viewBinding.clHintExpand.getVisibility() == View.GONE) {
          SetAdministratorActivity activity = (SetAdministratorActivity) presenter.view;
          activity.viewBinding.ivCloseHint.setImageResource(R.mipmap.icon_set_admin_arrows_top);
          activity.viewBinding.clHintExpand.setVisibility(View.VISIBLE);
        }
        break;
      }
      case R.id.iv_close_hint: {
        SetAdministratorActivity activity = (SetAdministratorActivity) presenter.view;
        // Flips the panel and its arrow together, so the icon always matches the panel's
        // visibility.
        if (viewBinding.clHintExpand.getVisibility() == View.VISIBLE) {
          activity.viewBinding.ivCloseHint.setImageResource(R.mipmap.icon_set_admin_arrows_bottom);
          activity.viewBinding.clHintExpand.setVisibility(View.GONE);
        } else {
          activity.viewBinding.ivCloseHint.setImageResource(R.mipmap.icon_set_admin_arrows_top);
          activity.viewBinding.clHintExpand.setVisibility(View.VISIBLE);
        }
        break;
      }
    }
  }

  @Override public final void onItemClick(int position) {
    // The position must be valid for adapter.items, which holds the list given in setItems.
    CircleUserInfoBean data = adapter.items.get(position);
    // Members of circle user type 2 are never changed
    if (data.getCircleUserType() != 2) {
      // The new state is the opposite of the current one. A member whose type counts as admin gets
      // setAdministrator(data, 0), and any other member gets 1.
      if (CommonUtils.isAdmin(data.getCircleUserType())) {
        presenter.setAdministrator(data, 0);
      } else {
        presenter.setAdministrator(data, 1);
      }
    }
  }

  /**
   * The title's left button closes the screen, just like iv_back.
   */
  @Override public void onTitleLeftClick(View view) {
    finish();
  }
}
