/*
 * The timing pair lastTime and lastEventTime lives on the activity, so every box given a listener
 * over the same activity shares one debounce window.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;

/**
 * Delete clears the last filled code box, whichever box has focus, and focuses it. Only the key's
 * down counts, and deletes less than 100 ms apart count once.
 */
public class CodeKeyListener implements View.OnKeyListener {
    public final JoinCircleActivity activity;
    public final EditText[] inputs;

    public CodeKeyListener(JoinCircleActivity activity, EditText[] inputs) {
        this.activity = activity;
        this.inputs = inputs;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.lastTime = System.currentTimeMillis();
            // Example: deletes at 1000 ms and 1050 ms; the second is 50 ms after the first, so it
            // is skipped.
            if (activity.lastTime - activity.lastEventTime > 100) {
                // Scans from the last box back; each empty box passed (except box 0) turns blue
                // with no cursor. With six boxes and three filled, boxes 5 to 3 go blue and box 2
                // is cleared and focused; with all empty nothing is cleared.
                for (int i = inputs.length - 1; i >= 0; i--) {
                    if (inputs[i].getText().length() >= 1) {
                        inputs[i].setText("");
                        inputs[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                        inputs[i].requestFocus();
                        inputs[i].setCursorVisible(true);
                        break;
                    }
                    if (i != 0) {
                        inputs[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
                        inputs[i].setCursorVisible(false);
                    }
                }
            }
            // Updated even for skipped deletes, so a run of deletes each within 100 ms of the last
            // keeps being skipped.
            activity.lastEventTime = activity.lastTime;
        }
        // Returning false leaves the event unconsumed, so the box's own key handling still runs.
        return false;
    }
}
