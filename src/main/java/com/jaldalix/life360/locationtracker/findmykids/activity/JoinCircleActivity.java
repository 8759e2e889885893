/*
 * Lets a user join a circle by typing or pasting a six-character invitation code into six
 * single-character boxes, or switch to creating a circle. init reads the launch extras to pick a
 * home or registration layout, collects the six boxes into codeInputs and attaches text, key and
 * focus listeners that all receive the same array. The join button concatenates the boxes, rejects
 * a wrong length locally, then posts a signed request and maps the server's result code to opening
 * CircleInfoActivity or to an error state. Results coming back from the screens it launches can
 * close this activity as well.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.CodeFocusListener;
import com.jaldalix.life360.locationtracker.findmykids.CodeKeyListener;
import com.jaldalix.life360.locationtracker.findmykids.CodeTextWatcher;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.ResponseCallback3;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityJoinCircleBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class JoinCircleActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;


    /**
     * Set in inflateContent; init reads its views, so inflateContent must have run before init.
     */
    public ActivityJoinCircleBinding binding;
    /**
     * Read from the extra "isPersonalInfoSettingActivityJump"; when true, back logs an event and
     * simply finishes.
     */
    public boolean fromPersonalInfo;

    /**
     * The six code boxes in display order; every listener and every loop in onClick indexes this
     * same array, and its length is the code length that is checked.
     */
    public EditText[] codeInputs;
    public boolean hasError = false;
    public boolean isReady = true;
    public long lastEventTime = 0;
    /**
     * Read from "isHomeJump"; it selects the home layout in init, the analytics labels for each
     * join outcome, and is forwarded to CircleInfoActivity.
     */
    public boolean fromHome;

    /**
     * Hides the soft keyboard when a press starts outside the focused view. Only ACTION_DOWN goes
     * through super.dispatchTouchEvent; move and up events are sent straight to the window and
     * then to onTouchEvent, bypassing any superclass override for them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideFocus(view, ev)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent(ev);
        } else {
            ret = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return ret;
    }

    public long lastTime;

    @Override
    public ConstraintLayout inflateContent() {
        binding = ActivityJoinCircleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        initWindow();
        fromPersonalInfo = getIntent().getBooleanExtra("isPersonalInfoSettingActivityJump",false);
        fromHome = getIntent().getBooleanExtra("isHomeJump",false);
        // Home entry: the join button is pushed 52dp down, groupOrView is hidden, the first box
        // takes focus and the keyboard is forced visible.
        if(fromHome) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.btnJoinCircle.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(this,52);
            binding.btnJoinCircle.setLayoutParams(layoutParams);
            binding.groupOrView.setVisibility(View.GONE);
            EditText editText = binding.etChildInputDialog1;
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            Analytics.logEvent("register_enter_circle_page_display");
            binding.groupOrView.setVisibility(View.VISIBLE);
        }

        // The order here decides which box counts as first and last for focusFirstEmptyInput and
        // for the join and paste loops.
        EditText[] editTextArray = new EditText[]{
                (EditText) findViewById(R.id.et_child_input_dialog_1),
                (EditText) findViewById(R.id.et_child_input_dialog_2),
                (EditText) findViewById(R.id.et_child_input_dialog_3),
                (EditText) findViewById(R.id.et_child_input_dialog_4),
                (EditText) findViewById(R.id.et_child_input_dialog_5),
                (EditText) findViewById(R.id.et_child_input_dialog_6),
        };
        this.codeInputs = editTextArray;
        this.focusFirstEmptyInput(editTextArray);

        EditText[] et_codes = editTextArray;
        int et_codes_len = et_codes.length;
        for (int i = 0; i < et_codes_len; ++i) {
            EditText et_code = et_codes[i];
            // Each box gets its own listener instances, but every listener receives all six boxes,
            // not only the one it is attached to.
            et_code.addTextChangedListener(new CodeTextWatcher(this, editTextArray));
            et_code.setOnKeyListener(new CodeKeyListener(this, editTextArray));
            et_code.setOnFocusChangeListener(new CodeFocusListener(this, editTextArray));
            // Long press is disabled, so pasting goes through the tv_paste button instead of the
            // system text menu.
            et_code.setLongClickable(false);
        }
        applyPressEffect(new View[]{binding.btnJoinCircle, binding.btnCreateCircle, binding.ivTips, binding.tvPaste});
    }

    /**
     * Gives focus to the first empty box and marks the filled boxes before it as done. Example:
     * with boxes "4","7" and the rest empty, boxes 0 and 1 lose their cursor and turn blue, box 2
     * gets cursor, focus and the focused background, and the loop stops. If all six are filled,
     * boxes 0 to 4 turn blue, box 5 keeps its look and no box requests focus.
     */
    public final void focusFirstEmptyInput(EditText[] inputs) {
        int i = 0;
        while (true) {
            if (i >= inputs.length) {
                break;
            }
            if (inputs[i].getText().length() < 1) {
                inputs[i].setCursorVisible(true);
                inputs[i].requestFocus();
                inputs[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                break;
            }
            // The last box is never restyled here, so a complete code leaves it exactly as it was.
            if (i != inputs.length - 1) {
                inputs[i].setCursorVisible(false);
                inputs[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
            }

            i += 1;
        }
    }


    /**
     * Result codes 29009 and 29011 close this screen too; requestCode is not checked, so they act
     * the same whether they come back from the create flow (4419) or the circle-info flow (29010).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 29009 || resultCode == 29011) {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        if (fromPersonalInfo) {
            Analytics.logEventValue("register_enter_circle_page_click", "back");
            finish();
        } else if (fromHome){
            finish();
        } else {
            goBack(false);
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create_circle:
                Analytics.logEventValue("register_enter_circle_page_click","create_circle_click");
                startActivityForResult(new Intent(JoinCircleActivity.this, CreateCircleActivity.class), 4419);
                break;
            case R.id.btn_join_circle:
                Analytics.logEventValue("register_enter_circle_page_click","join_circle_click");
                // Trimmed box contents are concatenated and the total length must equal the number
                // of boxes. Example: five boxes filled and one blank gives 5 ≠ 6, so nothing is
                // sent and the red error state is shown instead.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < codeInputs.length; i++) {
                    String s = codeInputs[i].getText().toString().trim();
                    stringBuilder.append(s);
                }
                if (stringBuilder.length() != codeInputs.length) {
                    hideLoading();
                    binding.tvErrorHint.setVisibility(View.VISIBLE);
                    binding.tvErrorHint.setText(R.string.wrong_please_enter_the_correct_code);
                    showErrorState();
                } else {
                    showLoading();

                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.callback = new ApiRequest.ApiCallback() {

                        @Override
                        public void onSuccess(Object response) {
                            CircleResultBean resultBean = (CircleResultBean) response;
                            // Code 1 means the code was accepted: circle id, name and member list
                            // go to CircleInfoActivity, whose result comes back through
                            // onActivityResult under request 29010.
                            if (resultBean.getCode() == 1) {
                                if(fromHome) {
                                    Analytics.logEventValue("invitation_code_success","main_page");
                                } else {
                                    Analytics.logEventValue("invitation_code_success","register");
                                }
                                hideLoading();
                                binding.tvErrorHint.setVisibility(View.GONE);
                                String circleId = resultBean.getData().getCircleId();
                                String circleName = resultBean.getData().getCircleName();
                                List<CircleUserInfoBean> userInfoBeanList = resultBean.getData().getUserList();
                                Intent intent = new Intent(JoinCircleActivity.this, CircleInfoActivity.class);
                                // The ArrayList cast selects the Serializable putExtra overload;
                                // it throws if the list is another List type, and every element
                                // must be serializable for the intent to be delivered.
                                intent.putExtra("data", (ArrayList) userInfoBeanList);
                                intent.putExtra("circleId", circleId);
                                intent.putExtra("circleName", circleName);
                                intent.putExtra("isHomeJump",fromHome);
                                startActivityForResult(intent, 29010);
                            } else if (resultBean.getCode() == 5304) {
                                if(fromHome) {
                                    Analytics.logEventValue("invitation_code_fail","main_page,wrong_code");
                                } else {
                                    Analytics.logEventValue("invitation_code_fail","register,wrong_code");
                                }
                                hideLoading();
                                binding.tvErrorHint.setVisibility(View.VISIBLE);
                                binding.tvErrorHint.setText(R.string.wrong_please_enter_the_correct_code);
                                showErrorState();
                            } else if (resultBean.getCode() == 5305) {
                                if(fromHome) {
                                    Analytics.logEventValue("invitation_code_fail","main_page,over_7days");
                                } else {
                                    Analytics.logEventValue("invitation_code_fail","register,over_7days");
                                }
                                hideLoading();
                                binding.tvErrorHint.setVisibility(View.VISIBLE);
                                binding.tvErrorHint.setText(R.string.timeout_the_invitation_code_expired);
                                showErrorState();
                            } else {
                                Toast.makeText(JoinCircleActivity.this, R.string.failed_to_join_the_circle_check_network, Toast.LENGTH_SHORT).show();
                                hideLoading();
                            }
                        }

                        // Transport failure: the error text from the HTTP layer is shown as a
                        // toast and loading is hidden; the boxes keep their current state.
                        @Override
                        public void onFailure(String errStr) {
                            if(fromHome) {
                                Analytics.logEventValue("invitation_code_fail","main_page,no_network");
                            } else {
                                Analytics.logEventValue("invitation_code_fail","register,no_network");
                            }
                            Toast.makeText(JoinCircleActivity.this, errStr, Toast.LENGTH_SHORT).show();
                            hideLoading();
                        }
                    };

                    // The code is sent as "shareCode", signed with the stored salt, and the stored
                    // token and user id are then added to the signed map.
                    String finalShareCode = stringBuilder.toString();
                    String u1 = SpUtils.getString(JoinCircleActivity.this, "save_user_id", "");
                    Map<String, Object> params = HttpUtils.paramsOf("shareCode", finalShareCode);
                    Map<String, String> stringParams = ApiRequest.signParams(params,SpUtils.getString(JoinCircleActivity.this, "save_salt", ""));
                    String u = SpUtils.getString(JoinCircleActivity.this, "save_http_server_token", "");
                    // The TreeMap cast requires signParams to return a TreeMap; otherwise this
                    // throws ClassCastException before any request is made.
                    String json = HttpUtils.appendTokenParams((TreeMap) stringParams, "token", u, "userId", u1).toJson(stringParams);
                    String json1 = new Gson().toJson(params);
                    String language = getApplicationContext().getResources().getConfiguration().locale.getLanguage();
                    RequestParams requestParams = new RequestParams();
                    requestParams.setParams(stringParams);
                    // ResponseCallback3 is given apiRequest, whose callback defined above handles
                    // the reply.
                    requestParams.callback = new ResponseCallback3(apiRequest);
                    // The post receives both the signed string map inside requestParams and the
                    // unsigned params map.
                    HttpUtils.post(ApiConfig.base(), "/vv99circlefl/circle/getAllUserByShareCode", requestParams, params);

                }
                break;
            case R.id.iv_tips:

                // The tips icon toggles groupTips and logs whether it was opened or closed.
                if(binding.groupTips.getVisibility() == View.VISIBLE){
                    Analytics.logEventValue("register_enter_circle_page_click","tips_close");
                    binding.groupTips.setVisibility(View.GONE);
                } else {
                    Analytics.logEventValue("register_enter_circle_page_click","tips_open");
                    binding.groupTips.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.tv_paste:
                Analytics.logEventValue("register_enter_circle_page_click","paste");
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Each step of the chain is checked before use, so an empty clipboard or a clip
                // without text does nothing.
                if (clipboardManager != null
                        && clipboardManager.hasPrimaryClip()
                        && clipboardManager.getPrimaryClip() != null
                        && clipboardManager.getPrimaryClip().getItemCount() > 0
                        && clipboardManager.getPrimaryClip().getItemAt(0) != null
                        && !TextUtils.isEmpty(clipboardManager.getPrimaryClip().getItemAt(0).getText())) {
                    String copyText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                    // Shorter text is rejected with a toast; longer text is cut, as only the first
                    // six characters are used. Example: "AB12CDxyz" fills the boxes with A, B, 1,
                    // 2, C, D, and each setText also fires that box's CodeTextWatcher.
                    if (copyText.length() < codeInputs.length) {
                        Toast.makeText(this, R.string.invitation_code_less_than_6, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int index = 0; index < codeInputs.length; index++) {
                        codeInputs[index].setText(String.valueOf(copyText.charAt(index)));
                    }
                }
                break;
        }
    }


    /**
     * Marks the code as wrong: sets hasError, paints all six boxes red and plays a 500 ms fade-in
     * of the hint while sliding it 70 px down. Both animators start from fixed values, so a
     * repeated error replays the same motion from the top.
     */
    public final void showErrorState() {
        hasError = true;
        for (int i = 0; i < codeInputs.length; i++) {
            codeInputs[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_red);
        }
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.tvErrorHint, "alpha", 0f, 1f);
        alpha.setDuration(500);
        final ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.tvErrorHint, "translationY", 0, 70f);
        translationY.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, translationY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

}
