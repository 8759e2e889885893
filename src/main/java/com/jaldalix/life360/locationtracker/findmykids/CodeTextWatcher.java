/*
 * Shares the activity's hasError flag with the rest of the join screen and moves focus through
 * focusFirstEmptyInput.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;

/** An edit in a code box clears the error hint; a typed character moves on to the first empty box. */
public class CodeTextWatcher implements TextWatcher {
    public final JoinCircleActivity activity;
    public final EditText[] inputs;

    public CodeTextWatcher(JoinCircleActivity activity, EditText[] inputs) {
        this.activity = activity;
        this.inputs = inputs;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag makes the hint hide once per error rather than on every keystroke.
        if (activity.hasError) {
            activity.hasError = false;
            activity.binding.tvErrorHint.setVisibility(View.GONE);
        }
        // An edit that leaves the box empty, such as CodeKeyListener's setText(""), keeps focus
        // where it is; only an edit that leaves text in the box jumps to the first empty one.
        if (s.length() != 0) {
            activity.focusFirstEmptyInput(inputs);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
