/*
 * Shows the circle a user is about to join as a full-screen page, with an expanded bottom sheet
 * listing members in a four-column grid. init builds the list and the sheet, then asks the
 * presenter to show the circle info. The join button hands the request to the presenter, and the
 * other button just closes the page. showJoinSuccessDialog shows a success message with the
 * nickname. When that dialog is dismissed, it closes the join screen, leaves this page and posts
 * an EventBus event.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleMembersAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleInfoBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogJoinCircleSuccessLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleInfoContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.CircleInfoPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.JoinCircleSuccessDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.AppManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class CircleInfoActivity extends BaseActivity<CircleInfoPresenter, ActivityCircleInfoBinding> implements CircleInfoContract.View {

    /**
     * Created in init and attached to the grid; it is null until init has run.
     */
    public CircleMembersAdapter membersAdapter;

    @Override
    public final void init() {
        // Draw full screen, behind the status bar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        membersAdapter = new CircleMembersAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(membersAdapter);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(binding.clRoot);
        // The collapsed sheet keeps 70 dp visible, converted to pixels for the screen density, but
        // the sheet still starts fully expanded.
        int peekHeight = UIUtils.dp2px(this, 70f);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Called last, after the adapter and the bottom sheet are in place.
        presenter.showCircleInfo();
    }

    @OnClick
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_not_this_circle:
                // Logs the choice and closes this page without involving the presenter.
                Analytics.logEventWithParam("circle_confirm_page_click", "not_this_circle");
                ((CircleInfoActivity) presenter.view).finish();
                break;
            case R.id.btn_join_circle:
                // The join request is left entirely to the presenter.
                presenter.joinCircle();
                break;

            default:
                break;
        }
    }

    public final void showJoinSuccessDialog(String nickName) {
        JoinCircleSuccessDialog dialog = new JoinCircleSuccessDialog(this);
        ((DialogJoinCircleSuccessLayoutBinding) dialog.binding).colorfulTextView.setJoinCircleSuccessContent(nickName);

        // Navigation waits until the dialog is dismissed, so the success message is seen before
        // any screen closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialog) {
                CircleInfoBean circleInfo = DataCenterManager.getInstance().circleInfo;
                AppManager.getInstance();
                // Close the join screen that is still on the stack
                for (Activity activity : AppManager.activityStack) {
                    // Only the first JoinCircleActivity found is removed from the stack and
                    // finished; the break ends the loop right after that removal.
                    if (!activity.getClass().equals(JoinCircleActivity.class)) {
                        continue;
                    }
                    if (AppManager.activityStack != null) {
                        AppManager.activityStack.remove(activity);
                        activity.finish();
                    }
                    break;
                }
                // With a stored circle this page just finishes; without one MainActivity is opened
                // instead.
                if (circleInfo != null) {
                    ((CircleInfoActivity) presenter.view).finish();
                } else {
                    ((CircleInfoActivity) presenter.view).openActivity(MainActivity.class);
                }
                // Event code 16 is posted on the default EventBus after the screens have been
                // handled.
                EventPoster.post(16, EventBus.getDefault());
            }
        });

        dialog.show();
    }
}
