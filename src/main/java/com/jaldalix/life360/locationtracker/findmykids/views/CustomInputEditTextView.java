/*
 * Six single-character EditTexts act as one code input. Focus is moved to the first empty box,
 * which gets the focused background and a visible cursor, while filled boxes before it get the
 * blue background. That move happens at creation, after each non-empty text change and on focus
 * gain. A delete key-down clears the last filled box, whichever box has focus. Every text change
 * notifies the listener, and a change that leaves all six boxes non-empty fires onCodeComplete.
 * One-time analytics events mark the first entry and the first full code.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.obdatra.app.lib.promote.Analytics;

public class CustomInputEditTextView extends ConstraintLayout {
  public EditText[] editTexts;
  /**
   * Stays false after the first non-empty change has logged its event; nothing shown resets it.
   */
  public boolean firstInput = true;
  /**
   * Same one-shot rule for the event on the first full code.
   */
  public boolean fullInput = true;

  public interface onInputEditTextListener {
    void onCodeChanged();
    void onCodeComplete();
    // 你的输入框改变后接收方法，在onTextChanged(CharSequence s, int start, int before, int
    // count)方法里面调用
  }

  public onInputEditTextListener listener;

  public EditText[] getEditTextArray() {
    return editTexts;
  }

  public CustomInputEditTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomInputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, 0);

    LayoutInflater.from(getContext())
        .inflate(R.layout.layout_custom_input_edit_text_view, this, true);

    // The array order is the order the code is typed, cleared and read in.
    editTexts = new EditText[] {
            findViewById(R.id.et_child_input_dialog_1),
            findViewById(R.id.et_child_input_dialog_2),
            findViewById(R.id.et_child_input_dialog_3),
            findViewById(R.id.et_child_input_dialog_4),
            findViewById(R.id.et_child_input_dialog_5),
            findViewById(R.id.et_child_input_dialog_6),
    };

    // The first empty box, at start the first box, gets focus before the listeners are attached.
    setFocus(editTexts);
    setCodeEditTextListener(editTexts);
  }

  //设置键盘监听
  public long previousKeyTime = 0;
  /**
   * Times of the current and the previous delete key-downs, compared to drop deletes that arrive
   * less than 100 ms apart.
   */
  public long lastKeyTime;
  public boolean refocusPending = false;

  private void setCodeEditTextListener(final EditText[] editTexts) {
    for (int i = 0; i < editTexts.length; i++) {
      final int finalI = i;
      editTexts[finalI].addTextChangedListener(
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Called on every change, including the clears done by delete, before the
              // completeness check.
              if (listener != null) {
                String string = s.toString();
                listener.onCodeChanged();
              }
              if (s.length() != 0) {
                if (firstInput) {
                  firstInput = false;
                  Analytics.logEvent("enter_code_page_click", "enter_code");
                }
                // Moves focus to the next empty box; for example, after typing in box 3 with boxes
                // 1–3 filled, focus goes to box 4.
                refocus(CustomInputEditTextView.this, editTexts);
              }
              // Checks all six boxes on each change, so onCodeComplete runs again after any change
              // that still leaves them all filled.
              boolean allFill = true;
              for (int i = 0; i < editTexts.length; i++) {
                if (TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                  allFill = false;
                }
              }
              if (allFill) {
                if (fullInput) {
                  fullInput = false;
                  Analytics.logEvent("enter_code_page_click", "enter_code_full");
                }
                if (listener != null) {
                  listener.onCodeComplete();
                }
              }
            }

            @Override
            public void afterTextChanged(Editable s) {
              if (refocusPending) {
                refocusPending = false;  // 恢复标志位
                for (int i = 0; i < editTexts.length; i++) {
                  if (editTexts[i].getText().length() < 1) {
                    editTexts[i].setCursorVisible(true);
                    editTexts[i].requestFocus();
                    editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                    break;
                  } else {
                    if (i != editTexts.length - 1) {
                      editTexts[i].setCursorVisible(false);
                      editTexts[i].setBackgroundResource(
                              R.drawable.bg_child_enter_code_dialog_edittext_blue);
                    }
                  }
                }
              }
            }
          });
      editTexts[finalI].setOnKeyListener(
          new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              // Only the key-down is handled, so one press clears one box.
              if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only the key down of a press is handled here, so one press clears one box.
                lastKeyTime = System.currentTimeMillis();
                // Ignore repeated delete events arriving within 100 ms.
                if (lastKeyTime - previousKeyTime > 100) {
                  // Scans from the last box back and clears the first filled one; empty boxes
                  // passed on the way get the blue style. For example, with boxes 1–4 filled,
                  // delete clears box 4 and focuses it.
                  for (int current = editTexts.length - 1; current >= 0; current--) {
                    if (editTexts[current].getText().length() >= 1) {
                      editTexts[current].setText("");
                      editTexts[current].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                      editTexts[current].requestFocus();
                      editTexts[current].setCursorVisible(true);
                      break;
                    }
                    if (current != 0) {
                      editTexts[current].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
                      editTexts[current].setCursorVisible(false);
                    }
                  }
                }
                // This is updated even when a delete is dropped, so a held key with repeats under
                // 100 ms apart keeps being ignored.
                previousKeyTime = lastKeyTime;
              }
              // Returning false leaves the key unconsumed by this listener.
              return false;
            }
          });
      editTexts[finalI].setOnFocusChangeListener(
          new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
              // Gaining focus sends focus to the first empty box, so tapping a later box moves the
              // cursor back to it.
              if (hasFocus) refocus(CustomInputEditTextView.this, editTexts);
            }
          }
      );
      editTexts[finalI].setLongClickable(false);
    }
  }

  /**
   * Stops at the first empty box; a filled last box keeps its style, and when all six are filled
   * no box requests focus.
   */
  private void setFocus(EditText[] editTexts) {
    for (int i = 0; i < editTexts.length; i++) {
      if (editTexts[i].getText().length() < 1) {
        editTexts[i].setCursorVisible(true);
        editTexts[i].requestFocus();
        editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
        break;
      } else {
        if (i != editTexts.length - 1) {
          editTexts[i].setCursorVisible(false);
          editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
        }
      }
    }
  }

  public static void refocus(CustomInputEditTextView view, EditText[] editTexts) {
    view.setFocus(editTexts);
  }

  public void setOnInputEditTextListener(onInputEditTextListener listener) {
    this.listener = listener;
  }

  /**
   * Joins the trimmed box texts, so the result is shorter than six when any box is empty.
   */
  public String getInputCode() {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < editTexts.length; i++) {
      result.append(editTexts[i].getText().toString().trim());
    }
    return result.toString();
  }

  /**
   * Codes shorter than six characters show a toast and change nothing; longer codes only use their
   * first six characters.
   */
  public void setInputCode(String inputCode){
    if(inputCode.length() < editTexts.length){
      Toast.makeText(getContext(),R.string.invitation_code_less_than_6,Toast.LENGTH_SHORT).show();
      return;
    }

    for(int i = 0 ; i < editTexts.length;i++){
      // Each setText fires the TextWatcher, so the listener runs once per box, and completion is
      // reported when the last box is filled.
      editTexts[i].setText(String.valueOf(inputCode.charAt(i)));
    }
  }
}
