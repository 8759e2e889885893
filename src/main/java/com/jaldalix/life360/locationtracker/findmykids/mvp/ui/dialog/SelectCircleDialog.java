/*
 * Shows a full-screen, top-anchored panel for switching circles, built from the circle list and
 * selected id passed to the constructor. The constructor chooses between the circle list and an
 * empty-state layout, marks the selected circle as checked and fills the adapter. Item taps arrive
 * through onItemClick and button taps through onViewClicked, which the companion view binding
 * wires up. Both paths first run onBackPressed, which plays an exit animation, reports
 * onDialogClosing when it starts and dismisses when it ends. Actions are then reported through the
 * public listener field, which callers must set for any callback to fire.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SelectCircleAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSelectCircleLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.InterAdHelper;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;
import com.obdatra.app.lib.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCircleDialog extends BaseDialog<DialogSelectCircleLayoutBinding> implements AbsBaseAdapter.OnItemClickListener<CircleInfoBean> {

    public SelectCircleAdapter adapter;
    /**
     * Raw list of the circles handed to the adapter. It is filled only in the list case and left
     * empty otherwise, so the adapter then gets no items.
     */
    public ArrayList circles;
    public final Activity activity;
    /**
     * Circle whose id matched selectedId; its id is what the invite and share-code buttons report.
     * It is set in the list case and also in the empty-state case when exactly one circle exists.
     */
    public CircleInfoBean selectedCircle;

    public SelectCircleDialog(@NonNull Activity activity, List<CircleInfoBean> circles, String selectedId) {
        super(activity, R.style.SelectCircleDialogTheme);
        this.activity = activity;

        // Pushes the content down by 60 dp plus the status bar height read from the platform dimen
        // resource; e.g. 60 dp at density 3 is 180 px, and with a 72 px status bar the top padding
        // is 252 px.
        View parentRoot = binding.clParentRoot;
        int s = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelOffset(s);
        parentRoot.setPadding(0, UIUtils.dpToPx(60.0F) + statusBarHeight, 0, 0);

        // The title row is padded only when the layout has one. Its padding is the status bar
        // height that the helper reports for this activity.
        if (binding.clDialogTitle != null) {
            View title = binding.clDialogTitle;
            title.setPadding(0, DeviceAndStatusBarHelper.getStatusBarHeight(activity), 0, 0);
        }


        // Width and height are both -1 (MATCH_PARENT), with top gravity and a transparent
        // background, so the layout's own padding and backdrop define what is visible; tapping
        // outside still cancels.
        final Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.SelectCircleDialogStyle);
        window.setLayout(-1, -1);
        DialogUtils.setupWindow(getWindow(), true);
        window.setBackgroundDrawableResource(android.R.color.transparent);


        // fillAfter keeps the panel at the animation's end state instead of snapping back when it
        // finishes.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_select_circle_in);
        animation.setFillAfter(true);
        binding.clRoot.startAnimation(animation);


        // The list is shown for two or more circles, or for exactly one circle with at least two
        // entries in circleUsers. E.g. one circle with one user falls through to the empty-state
        // layout, while one circle with two users shows the list.
        List<CircleUserInfoBean> userInfos = DataCenterManager.getInstance().circleUsers;
        if ((circles != null && circles.size() > 1) || (circles != null && circles.size() == 1 && userInfos != null && userInfos.size() >= 2)) {
            binding.groupHaveCircle.setVisibility(View.VISIBLE);
            binding.groupNotHaveCircle.setVisibility(View.GONE);
            selectedCircle = CommonUtils.findCircleById(selectedId, circles);
            this.circles = new ArrayList();
            // Each passed-in bean has its checked flag rewritten, so only the bean whose id equals
            // selectedId ends up checked. The beans are the caller's objects, so the flags stay
            // set on them.
            for (int i = 0; i < circles.size(); i++) {
                circles.get(i).setChecked(false);
                if (circles.get(i).getCircleId().equals(selectedId)) {
                    circles.get(i).setChecked(true);
                }
                this.circles.add(circles.get(i));

            }
        } else {
            // Even without the list, a single circle is still resolved so that selectedCircle can
            // serve the invite and share actions.
            if (circles != null && circles.size() == 1) {
                selectedCircle = CommonUtils.findCircleById(selectedId, circles);
            }
            this.circles = new ArrayList();
            binding.groupHaveCircle.setVisibility(View.GONE);
            binding.groupNotHaveCircle.setVisibility(View.VISIBLE);
        }


        adapter = new SelectCircleAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Item taps come back to onItemClick below.
        adapter.onItemClickListener = this;
        if (this.circles != null && this.circles.size() > 0) {
            // With four or more circles the RecyclerView is capped at 216 dp, so the list scrolls
            // inside the panel instead of growing. E.g. three circles keep the layout height,
            // while five get the cap.
            if (this.circles.size() >= 4) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                params.height = UIUtils.dipToPx(getContext(), 216.0F);
                binding.recyclerView.setLayoutParams(params);
            }
            adapter.setItems(this.circles);
        }
    }

    @Override
    public final void onItemClick(CircleInfoBean circleInfoBean) {
        // Closing starts first, so the listener hears about the new circle while the exit
        // animation runs. Tapping the circle that is already checked only closes the panel, with
        // no selection callback.
        onBackPressed();
        if (listener != null && !circleInfoBean.isChecked()) {
            listener.onCircleSelected(circleInfoBean);
        }
    }

    @Override
    public final void onBackPressed() {
        final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_select_circle_out);
        animation.setFillAfter(true);
        // Dismissal waits for the exit animation to end, since dismissing at once would cut it
        // off. onDialogClosing fires at the start so the host can react while the panel slides
        // out.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onDialogClosing();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectCircleDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.clRoot.startAnimation(animation);
    }

    /**
     * Callbacks the host implements; the String arguments carry the selected circle's id.
     */
    public interface onSelectCircleDialogClickListener {
        void onCreateCircle();

        void onShareCode(String idString);

        void onInviteMembers(String idString);

        void onDialogClosing();

        void onSettingsClicked();

        void onCircleSelected(CircleInfoBean circle);
    }

    public onSelectCircleDialogClickListener listener;

    @OnClick({R.id.cl_parent_root, R.id.cl_root, R.id.btn_create_circle, R.id.btn_invite_friends,
            R.id.btn_join_circle, R.id.iv_settings, R.id.iv_share_code, R.id.cl_switch_circle,
            R.id.btn_join_other_circle})
    public void onViewClicked(View view) {
        // Captured once, so the invite and share actions report the circle resolved in the
        // constructor.
        CircleInfoBean circleInfoBean = selectedCircle;
        switch (view.getId()) {

            case R.id.cl_parent_root:
            case R.id.cl_switch_circle:
                onBackPressed();
                break;
            // Clicks on the content area are consumed here with no action, so only taps on the
            // surrounding parent root close the panel.
            case R.id.cl_root:
                break;
            // Every action case closes the panel first. Its follow-up runs only when
            // CommonUtils.handleVisitorLogin returns false, and it then logs an Analytics event
            // before notifying the listener or opening a screen.
            case R.id.btn_create_circle:
                onBackPressed();
                if (!CommonUtils.handleVisitorLogin(activity)) {
                    Analytics.logEvent("main_page_click", "create_circle");
                    if (listener != null) {
                        listener.onCreateCircle();
                    }
                }
                break;
            case R.id.btn_invite_friends:
                onBackPressed();
                if (!CommonUtils.handleVisitorLogin(activity)) {
                    Analytics.logEvent("main_page_click", "invite_member");
                    if (listener != null) {
                        listener.onInviteMembers(circleInfoBean.getCircleId());
                    }
                }
                break;
            case R.id.btn_join_circle:
            case R.id.btn_join_other_circle:
                onBackPressed();
                if (!CommonUtils.handleVisitorLogin(activity)) {
                    Analytics.logEvent("main_page_click", "join_circle");
                    // Joining is handled here directly by starting JoinCircleActivity through
                    // InterAdHelper, not through the listener.
                    InterAdHelper.startActivityWithAd(activity,new Intent(activity, JoinCircleActivity.class));
                }
                break;
            case R.id.iv_settings:
                onBackPressed();
                if (!CommonUtils.handleVisitorLogin(activity)) {
                    Analytics.logEvent("main_page_click", "circle_management");
                    // Settings logs two events: the click itself and the display of the management
                    // page.
                    Analytics.logEvent("circle_management_page_display", "main_page");
                    if (listener != null) {
                        listener.onSettingsClicked();
                    }
                }
                break;
            case R.id.iv_share_code:
                onBackPressed();
                if (!CommonUtils.handleVisitorLogin(activity)) {
                    Analytics.logEvent("main_page_click", "invite_member");
                    if (listener != null) {
                        listener.onShareCode(circleInfoBean.getCircleId());
                    }
                }
                break;
        }
    }
}
