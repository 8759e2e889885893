/*
 * Runs the enter-a-code page for joining a circle. It has a multi-box code input, a join button
 * that hands the typed code to the presenter, and a create-circle button that opens
 * CreateCircleActivity through an interstitial-ad helper. It also has a tips toggle and a paste
 * action. init prepares layout and focus, onCodeChanged and showErrorHint hide and show the error
 * hint, and onClick routes the four bound views by id. Several branches reach the activity through
 * presenter.view cast to Activity or JoinCircleActivity, so that field must hold this activity for
 * them to work.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityJoinCircleBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.JoinCircleContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.JoinCirclePresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.InterAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.views.CustomInputEditTextView;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.UIUtils;

public class JoinCircleActivity extends BaseActivity<JoinCirclePresenter, ActivityJoinCircleBinding> implements JoinCircleContract.View
        , CustomInputEditTextView.onInputEditTextListener {

    @Override
    public final void init() {
        Analytics.logEvent("enter_code_page_display");

        // Adds the helper's touch listeners to the same four views that are bound to onClick.
        CommonUtils.addTouchScaleListeners(binding.btnJoinCircle, binding.btnCreateCircle, binding.ivTips, binding.tvPaste);
        // Edits and completion of the code come back through onCodeChanged and onCodeComplete.
        this.binding.customInputEditTextView.setOnInputEditTextListener(this);

        // The cast needs the button's parent to be a ConstraintLayout; 52dp is converted to pixels
        // for the screen density before it becomes the top margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.btnJoinCircle.getLayoutParams();
        layoutParams.topMargin = UIUtils.dp2px(this, 52.0F);
        binding.btnJoinCircle.setLayoutParams(layoutParams);

        binding.groupOrView.setVisibility(View.GONE);

        // Focus goes to the first box, index 0, and the window is asked to keep the soft keyboard
        // showing, so typing can start at once.
        EditText editText = this.binding.customInputEditTextView.getEditTextArray()[0];
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public final void onCodeChanged() {
        // Only the hint text is hidden here; the red box backgrounds and the isShowingError flag
        // set by showErrorHint are left as they are.
        binding.tvErrorHint.setVisibility(View.GONE);
    }

    /**
     * Nothing happens when every box is filled; joining waits for the join button.
     */
    @Override
    public final void onCodeComplete() {
    }

    /**
     * Marks the input as in error and turns every box red. It then shows the hint and, over 500ms,
     * fades it from transparent to opaque while it moves 70 pixels down. Each call restarts both
     * animations from 0.
     */
    public final void showErrorHint() {
        CustomInputEditTextView inputView = binding.customInputEditTextView;
        inputView.isShowingError = true;
        for (int i = 0; i < inputView.editTexts.length; i++) {
            inputView.editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_red);
        }
        binding.tvErrorHint.setVisibility(View.VISIBLE);
        ObjectAnimator tipAlphaAnimator = ObjectAnimator.ofFloat(binding.tvErrorHint, "alpha", 0, 1f);
        tipAlphaAnimator.setDuration(500);
        ObjectAnimator tipTransAnimator = ObjectAnimator.ofFloat(binding.tvErrorHint, "translationY", 0f, 70f);
        tipTransAnimator.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(tipAlphaAnimator, tipTransAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @OnClick({R.id.btn_join_circle, R.id.btn_create_circle, R.id.iv_tips, R.id.tv_paste})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_join_circle:
                // The code from the input is passed on without any check in this class.
                presenter.joinCircle(this.binding.customInputEditTextView.getInputCode());
                break;
            case R.id.btn_create_circle: {
                // Both the Intent's context and the activity that launches it are taken from
                // presenter.view.
                Intent intent = new Intent((Context) presenter.view, CreateCircleActivity.class);
                InterAdHelper.startActivityWithInterAd((Activity) presenter.view, intent);
                break;
            }
            case R.id.iv_tips:
                // The tips group toggles: if it is visible it becomes GONE with a tips_close
                // event, and any other state becomes VISIBLE with a tips_open event.
                if (this.binding.groupTips.getVisibility() == View.VISIBLE) {
                    Analytics.logEventWithValue("enter_code_page_click", "tips_close");
                    ((ActivityJoinCircleBinding) ((JoinCircleActivity) presenter.view).binding).groupTips.setVisibility(View.GONE);
                    break;
                }
                Analytics.logEventWithValue("enter_code_page_click", "tips_open");
                ((ActivityJoinCircleBinding) ((JoinCircleActivity) presenter.view).binding).groupTips.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_paste: {
                Analytics.logEventWithValue("enter_code_page_click", "paste");
                ClipboardManager clipboardManager = (ClipboardManager) ((Activity) presenter.view).getSystemService(Context.CLIPBOARD_SERVICE);
                String clipText;
                // Each step of the chain guards against no clipboard, no clip, a clip with no
                // items, or a null or empty first item; any failure leaves clipText null.
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()
                        && clipboardManager.getPrimaryClip() != null
                        && clipboardManager.getPrimaryClip().getItemCount() > 0
                        && clipboardManager.getPrimaryClip().getItemAt(0) != null
                        && !TextUtils.isEmpty(clipboardManager.getPrimaryClip().getItemAt(0).getText())) {
                    // Only the first item's text is read. For example, "AB12CD" fills the boxes,
                    // while "AB12C" or "AB12CD7" fail the length check below and change nothing.
                    clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                } else {
                    clipText = null;
                }
                // Only a six-character code is pasted into the input
                if (!TextUtils.isEmpty(clipText) && clipText.length() == 6) {
                    ((ActivityJoinCircleBinding) ((JoinCircleActivity) presenter.view).binding).customInputEditTextView.setInputCode(clipText);
                }
                break;
            }
        }
    }

    /**
     * Both lifecycle overrides only call through to super.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
