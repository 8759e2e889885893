/*
 * Lets the user name a new circle and sends a create request through ApiRequest. createContentView
 * inflates the layout and fills binding, which init then uses to wire the name field. The activity
 * is its own TextWatcher, driving a live 'n/30' counter, and its own editor-action listener, so
 * the keyboard's Done key and the create button both reach createCircle. createCircle uses the
 * field's hint when the field is blank, shows a loading state and hands the response to
 * CircleCreateCallback. Touch dispatch is overridden so a tap can close the soft keyboard.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.CircleCreateCallback;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCreateCircleBinding;

public class CreateCircleActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {
    public ActivityCreateCircleBinding binding;
    /**
     * True when the intent carries isHomeJump; init then forces focus and an always-visible
     * keyboard on the name field.
     */
    public boolean homeJump;

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_create_circle:
                createCircle();
                break;
        }
    }

    @Override
    public void init() {
        Analytics.trackPage("register_create_circle_name_page_display");
        homeJump = getIntent().getBooleanExtra("isHomeJump", false);
        if (homeJump) {
            binding.circleNameInput.setFocusable(true);
            binding.circleNameInput.setFocusableInTouchMode(true);
            binding.circleNameInput.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Needs binding to exist, so createContentView must have run before init or this line
        // fails on null.
        binding.circleNameInput.setOnEditorActionListener(this);
        binding.circleNameInput.addTextChangedListener(this);
        AppUtils.showSoftKeyboard(binding.circleNameInput);
    }

    @Override
    public ConstraintLayout createContentView() {
        View $view = this.getLayoutInflater().inflate(R.layout.activity_create_circle, null, false);
        // id always holds the id of the last lookup, so when a lookup fails the exception below
        // names exactly that view; e.g. a missing tv_length leaves id at R.id.tv_length.
        int id = R.id.btn_create_circle;
        Button createButton = (Button) $view.findViewById(id);
        if (createButton != null) {
            id = R.id.cl_et_root;
            ConstraintLayout inputContainer = (ConstraintLayout) $view.findViewById(id);
            if (inputContainer != null) {
                ConstraintLayout root = (ConstraintLayout) $view;
                id = R.id.et_circle_name;
                EditText circleNameInput = (EditText) $view.findViewById(id);
                if (circleNameInput != null) {
                    id = R.id.line;
                    View line = $view.findViewById(id);
                    if (line != null) {
                        id = R.id.tv_describe;
                        TextView describeView = (TextView) $view.findViewById(id);
                        if (describeView != null) {
                            id = R.id.tv_length;
                            TextView lengthView = (TextView) $view.findViewById(id);
                            if (lengthView != null) {
                                id = R.id.tv_title;
                                TextView titleView = (TextView) $view.findViewById(id);
                                if (titleView != null) {
                                    // The root layout is passed twice, once as the binding's root
                                    // and once as its own ConstraintLayout field.
                                    binding = new ActivityCreateCircleBinding(root, createButton, inputContainer, root,
                                            circleNameInput, line, describeView, lengthView, titleView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat($view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the Done action triggers creation; returning false leaves the event unconsumed so
        // the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            createCircle();
        }
        return false;
    }

    public final void createCircle() {
        // Input is trimmed, so a name of only spaces counts as empty and the hint text becomes the
        // circle name; the analytics label records which path was taken.
        String name = binding.circleNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Analytics.trackClick("register_create_circle_name_page_click", "create_without_change");
            name = binding.circleNameInput.getHint().toString();
        } else {
            Analytics.trackClick("register_create_circle_name_page_click", "create_with_change");
        }
        showLoading();

        ApiRequest request = new ApiRequest();
        // The callback is attached before create is called, so the response reaches a
        // CircleCreateCallback bound to this activity.
        request.callback = new CircleCreateCallback(this);
        request.create(this, name, 0);
    }

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Counts the raw, untrimmed text and nothing here stops typing past 30, so 31 characters
		// shows '31/30' in the over-limit color; the name_over_30 event fires on every edit while
		// the length is 30 or more, not just once.
		String ownerName = s.toString();
		if (TextUtils.isEmpty(ownerName)) {
			binding.lengthView.setText("0/30");
			binding.inputContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
			binding.lengthView.setTextColor(Color.parseColor("#5CFFFFFF"));
		} else {
			binding.inputContainer.setBackgroundColor(Color.parseColor("#6CFFDC"));
			binding.lengthView.setText(ownerName.length() + "/30");
			if (ownerName.length() >= 30) {
				Analytics.trackClick("register_create_circle_name_page_click", "name_over_30");
				binding.lengthView.setTextColor(Color.parseColor("#FF5492"));
			} else {
				binding.lengthView.setTextColor(Color.parseColor("#5CFFFFFF"));
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN goes through super.dispatchTouchEvent, after a possible keyboard hide;
		// every other event is routed straight to the window and then to onTouchEvent.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (shouldHideKeyboard(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}
}
