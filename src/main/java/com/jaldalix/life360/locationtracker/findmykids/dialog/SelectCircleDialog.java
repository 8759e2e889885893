/*
 * Shows a full-screen dialog that drops in from the top, with the currently selected circle in a
 * header and every other circle in a list, and lets the user switch circles, create or join one,
 * open circle settings or share an invite code. The constructor and refreshData split the given
 * circles by the id saved under "home_select_circle_id", and otherCircles feeds the
 * CircleRecyclerViewAdapter. ButterKnife.bind connects the clickable views to onViewClicked, and
 * the adapter reports row taps to onItemClick. Every close in this class goes through
 * onBackPressed, which plays an exit animation on clSwitchCircle and dismisses only when it ends.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleRefresher;
import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.MainCircleSwitchHandler;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ShareCodeCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CreateCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectCircleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectCircleDialog extends Dialog implements AbsBaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Assigned after the header is filled but before ButterKnife.bind and initRv; initRv,
     * onBackPressed and onViewClicked all use it.
     */
    public Activity activity;
    public CircleRecyclerViewAdapter adapter;
    /**
     * Holds the list as passed in, not a copy; otherCircles holds the same bean objects minus the
     * selected one, so setChecked calls here change the caller's beans.
     */
    public List<CircleInfoBean> circles;
    public List<CircleInfoBean> otherCircles;
    /**
     * Left null unless a caller sets it; while null, a row tap only updates the checks and closes
     * the dialog.
     */
    public CircleSelectListener onCircleSelectListener;
    public DialogSelectCircleLayoutBinding binding;


    /**
     * Example: circles with ids a, b and c and saved id b put b's name in the header and list a
     * and c, so groupHaveCircle shows; with only b, the list is empty and groupNotHaveCircle shows
     * instead. If no id matches, all circles are listed and the header keeps its layout defaults.
     */
    public SelectCircleDialog(@NonNull Activity activity, List<CircleInfoBean> circles) {
        super(activity, R.style.SelectCircleDialogTheme);

        binding = DialogSelectCircleLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        final String selectCircleId = SpUtils.getString(activity, "home_select_circle_id", "");
        this.circles = circles;
        otherCircles = new ArrayList<>();
        if (circles != null && circles.size() > 0) {
            for (int i = 0; i < circles.size(); i++) {
                String circleId = this.circles.get(i).getCircleId();

                final CircleInfoBean circleInfoBean = this.circles.get(i);
                // Any circle whose id differs from the saved one, a null id included, is unchecked
                // and listed; the matching one fills the header instead.
                if (!selectCircleId.equals(circleId)) {
                    circleInfoBean.setChecked(false);
                    otherCircles.add(circleInfoBean);
                } else {
                    binding.tvCircleName.setText(circleInfoBean.getCircleName());
                    // Circle type 1 shows the VIP icon; any other value hides it.
                    if (circleInfoBean.getCircleType() == 1) {
                        binding.ivVip.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVip.setVisibility(View.GONE);
                    }
                    if (circleInfoBean.getUnReadCount() > 0) {
                        binding.tvUnreadPoint.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the dot's space in the header layout.
                        binding.tvUnreadPoint.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        this.activity = activity;
        // Must follow setContentView, because binding looks the click targets up in the decor view
        // and ButterKnife throws if one is missing.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        StatusBarUtils.addStatusBarPadding(activity, binding.clDialogTitle);

        Window window = this.getWindow();
        this.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.SelectCircleDialogStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Exactly one of the two groups is visible: the list group when at least one other circle
        // exists, the other group otherwise.
        if (otherCircles != null && otherCircles.size() >= 1) {
            binding.groupHaveCircle.setVisibility(View.VISIBLE);
            binding.groupNotHaveCircle.setVisibility(View.GONE);
        } else {
            binding.groupHaveCircle.setVisibility(View.GONE);
            binding.groupNotHaveCircle.setVisibility(View.VISIBLE);
        }
        AppUtils.setLightStatusBar(getWindow(), true);

        // 给cl_switch_circle执行动画
        Animation inAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_select_circle_in);
        // setFillAfter keeps the panel at the animation's last frame once it ends.
        inAnim.setFillAfter(true);
        binding.clSwitchCircle.startAnimation(inAnim);

        AppUtils.addPressEffect(binding.btnJoinCircle, binding.btnCreateCircle, binding.clCreateCircle, binding.clJoinCircle);

        // Runs last because it needs activity and otherCircles from above.
        initRv();
    }

    /**
     * The adapter is attached before it is filled; with no other circles setItems is not called at
     * all.
     */
    private void initRv() {
        adapter = new CircleRecyclerViewAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = this;
        if (otherCircles != null && otherCircles.size() > 0) {
            adapter.setItems(otherCircles);
        }
    }


    @Override
    public void onItemClick(int position) {
        // A negative position, such as RecyclerView.NO_POSITION, is ignored.
        if (position < 0) {
            return;
        }
        CircleInfoBean clickCircleInfo = adapter.items.get(position);
        List<CircleInfoBean> itemList = adapter.items;
        // Clears the check on every row, then sets it on the tapped one, so one item is left
        // checked.
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setChecked(false);
        }
        itemList.get(position).setChecked(true);
        adapter.notifyItemChanged(position);
        if (onCircleSelectListener != null) {
            // 切换首页当前圈子并刷新
            MainCircleSwitchHandler handler = (MainCircleSwitchHandler) onCircleSelectListener;
            String circleId = clickCircleInfo.getCircleId();
            MainActivity mainActivity = handler.activity;
            mainActivity.refreshCircleId = circleId;
            mainActivity.circleChanged = true;
            handler.activity.showLoading();
            CircleRefresher refresher = CircleRefresher.getInstance(handler.activity);
            refresher.callback = handler.activity;
            refresher.refresh(circleId);
        }
        // Closes the dialog whether or not a listener handled the switch.
        onBackPressed();

    }

    /** Shows the circles again (with new unread counts): the current one in the header, the rest listed. */
    public void refreshData(List<CircleInfoBean> circles) {
        // Unlike the constructor, only the header's unread dot changes here; the name and VIP icon
        // keep their earlier values and checked flags are not reset. circles must be non-null, as
        // it is iterated without a check.
        String selectCircleId = SpUtils.getString(activity, "home_select_circle_id", "");
        this.circles = circles;
        otherCircles = new ArrayList<>();
        for (CircleInfoBean circle : circles) {
            if (selectCircleId.equals(circle.getCircleId())) {
                binding.tvUnreadPoint.setVisibility(circle.getUnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                otherCircles.add(circle);
            }
        }
        // setItems is called even when otherCircles is empty, unlike in initRv.
        adapter.setItems(otherCircles);
        if (otherCircles.size() >= 1) {
            binding.groupHaveCircle.setVisibility(View.VISIBLE);
            binding.groupNotHaveCircle.setVisibility(View.GONE);
        } else {
            binding.groupHaveCircle.setVisibility(View.GONE);
            binding.groupNotHaveCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The back key slides the panel out first; dismiss runs only in onAnimationEnd, so the
        // dialog stays up while the animation plays, and each call starts a new exit animation on
        // clSwitchCircle.
        Animation outAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_select_circle_out);
        outAnim.setFillAfter(true);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectCircleDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.clSwitchCircle.startAnimation(outAnim);
    }


    /**
     * Create, join, settings and share each start the exit animation first, log a main_page_click
     * event, and are skipped while AppUtils.isFastClick returns true; cl_switch_circle and
     * cl_parent_root just close, and cl_root falls through to default, so taps there do nothing.
     */
    @OnClick({R.id.btn_create_circle, R.id.cl_create_circle,
            R.id.btn_join_circle, R.id.cl_join_circle,
            R.id.cl_switch_circle, R.id.cl_parent_root,
            R.id.iv_share_code, R.id.iv_settings, R.id.cl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_circle:
            case R.id.cl_create_circle:
                if (!AppUtils.isFastClick(activity)) {
                    onBackPressed();
                    Analytics.logEvent("main_page_click", "create_circle");

                    Intent intent = new Intent(activity, CreateCircleActivity.class);
                    intent.putExtra("isHomeJump", true);
                    // Create and join go through ActivityNavigator with AdConfig.DEFAULT and
                    // isHomeJump set to true, while settings uses a plain startActivity.
                    ActivityNavigator.startActivity(activity, intent, false, AdConfig.DEFAULT);
                }
                break;
            case R.id.btn_join_circle:
            case R.id.cl_join_circle:
                if (!AppUtils.isFastClick(activity)) {
                    onBackPressed();
                    Analytics.logEvent("main_page_click", "join_circle");

                    Intent intent = new Intent(activity, JoinCircleActivity.class);
                    intent.putExtra("isHomeJump", true);
                    ActivityNavigator.startActivity(activity, intent, false, AdConfig.DEFAULT);
                }
                break;
            case R.id.iv_settings:
                if (!AppUtils.isFastClick(activity)) {
                    onBackPressed();
                    Analytics.logEvent("main_page_click", "circle_management");

                    Intent intent = new Intent(activity, CircleManagementActivity.class);
                    intent.putExtra("circleName", binding.tvCircleName.getText().toString());
                    activity.startActivity(intent);
                }
                break;
            case R.id.iv_share_code:
                if (!AppUtils.isFastClick(activity)) {
                    onBackPressed();
                    Analytics.logEvent("main_page_click", "invite_member");

                    final String circleName = binding.tvCircleName.getText().toString();
                    // The invite code is requested for the saved circle id, and ShareCodeCallback
                    // receives this dialog, the activity and the header's name.
                    String circleId = SpUtils.getString(activity, "home_select_circle_id", "");
                    ApiRequest request = new ApiRequest();
                    request.callback = new ShareCodeCallback(SelectCircleDialog.this, activity, circleName);
                    request.requestShareCode(activity, circleId);
                }
                break;
            case R.id.cl_switch_circle:
            case R.id.cl_parent_root:
                onBackPressed();
                break;
            default:

                break;
        }
    }

    /**
     * Declares no methods; onItemClick casts the listener to MainCircleSwitchHandler instead.
     */
    public interface CircleSelectListener {
    }
}
