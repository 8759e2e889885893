/*
 * Screen for inviting a friend by typing their ID. initView wires the ID field: focus toggles a
 * clear icon and background, a tap forces focus and the soft keyboard, and the keyboard closing
 * drops focusability. The first non-empty text in the field logs one analytics event. The invite
 * button hands the typed text to the presenter, and the clear icon empties the field.
 * showInvalidIdDialog shows a failure message in a common dialog.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogCommonLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentByEnteringIdBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.ByEnteringIdContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.ByEnteringIdPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.CommonDialog;
import com.jaldalix.life360.locationtracker.findmykids.utils.KeyboardManager;
import com.obdatra.app.lib.promote.Analytics;

public class ByEnteringIdFragment extends BaseFragment<ByEnteringIdPresenter, FragmentByEnteringIdBinding> implements ByEnteringIdContract.View {
	/**
	 * Set to false after the first non-empty edit, so enter_userid is logged once per fragment
	 * instance; clearing the field does not reset it.
	 */
	public boolean firstInput = true;

	@Override
	public final void initView() {
		this.binding.etId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public final void onFocusChange(View v, boolean hasFocus) {
				// The clear icon and the focused background show only while the field has focus.
				if (hasFocus) {
					ByEnteringIdFragment.this.binding.ivClear.setVisibility(View.VISIBLE);
					ByEnteringIdFragment.this.binding.etId.setBackgroundResource(R.drawable.shape_et_by_entering_id_focus_bg);
				} else {
					ByEnteringIdFragment.this.binding.ivClear.setVisibility(View.GONE);
					ByEnteringIdFragment.this.binding.etId.setBackgroundResource(R.drawable.shape_et_by_entering_id_bg);
				}

			}
		});
		this.binding.etId.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Focusability is restored here because onKeyboardHidden turns it off, so each tap
				// re-enables the field before focusing it and forcing the keyboard open (flag 2 is
				// SHOW_FORCED).
				ByEnteringIdFragment.this.binding.etId.setFocusable(true);
				ByEnteringIdFragment.this.binding.etId.setFocusableInTouchMode(true);
				ByEnteringIdFragment.this.binding.etId.requestFocus();
				ByEnteringIdFragment.this.binding.etId.findFocus();
				Context activity = ByEnteringIdFragment.this.getActivity();
				View etId = ByEnteringIdFragment.this.binding.etId;
				etId.setFocusableInTouchMode(true);
				etId.setFocusable(true);
				etId.requestFocus();
				((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(etId, 2);
			}
		});
		this.binding.etId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false leaves the editor action to the default handling.
				return false;
			}
		});
		(new KeyboardManager()).attach(this.getActivity(), this.binding.clRoot, new KeyboardManager.OnKeyboardListener() {
			@Override
			public final void onKeyboardShown() {
			}

			@Override
			public final void onKeyboardHidden() {
				// Making the field unfocusable drops its focus, which hides the clear icon through
				// the focus listener; the next tap on the field re-enables it.
				ByEnteringIdFragment.this.binding.etId.setFocusable(false);
			}
		});
		this.binding.etId.addTextChangedListener(new TextWatcher() {
			@Override
			public final void afterTextChanged(Editable s) {
				// Example: typing "5" into an empty field logs once; later edits, or clearing and
				// retyping, log nothing.
				if (!TextUtils.isEmpty(s.toString()) && ByEnteringIdFragment.this.firstInput) {
					ByEnteringIdFragment.this.firstInput = false;
					Analytics.logEventWithValue("share_code_page_click", "enter_userid");
				}

			}

			@Override
			public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
	}

	/**
	 * Logs the failure feedback event, then builds the dialog from two string resources.
	 */
	public final void showInvalidIdDialog() {
		Analytics.logEventWithValue("invite_by_userid_feedback_dialog_display", "failed_wrong_userid");
		String title = this.getString(R.string.failed_please_check_the_id_and_try_again);
		String message = this.getString(R.string.note_enter_the_id_of_the_friend_you_want_to_invite);
		showCommonDialog(title, message);
	}

	/**
	 * Writes straight into the CommonDialog's binding text views before show, so the dialog's own
	 * layout supplies everything else.
	 */
	public final void showCommonDialog(String title, String message) {
		CommonDialog dialog = new CommonDialog(this.getActivity());
		((DialogCommonLayoutBinding) dialog.binding).tvTitle.setText(title);
		((DialogCommonLayoutBinding) dialog.binding).tvHint.setText(message);
		dialog.show();
	}

	@OnClick
	public void onClick(View view) {
		int id = view.getId();
		// Ids other than cl_invite and iv_clear fall through untouched.
		if (id != R.id.cl_invite) {
			if (id == R.id.iv_clear) {
				this.binding.etId.setText("");
			}
		} else {
			String inputId = this.binding.etId.getText().toString();
			// The event is logged only for non-empty input, but the presenter receives the text
			// either way, including an empty string.
			if (!TextUtils.isEmpty(inputId)) {
				Analytics.logEventWithValue("share_code_page_click", "invite");
			}

			((ByEnteringIdPresenter) this.presenter).inviteById(inputId);
		}

	}
}
