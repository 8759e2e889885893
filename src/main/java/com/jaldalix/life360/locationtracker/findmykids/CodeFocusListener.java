package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;
import android.widget.EditText;

import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;

/** Focusing any code box passes the focus on to the first empty one, so boxes fill in order. */
public class CodeFocusListener implements View.OnFocusChangeListener {
    public final JoinCircleActivity activity;
    public final EditText[] inputs;

    public CodeFocusListener(JoinCircleActivity activity, EditText[] inputs) {
        this.activity = activity;
        this.inputs = inputs;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.focusFirstEmptyInput(inputs);
        }
    }
}
