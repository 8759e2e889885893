/*
 * Shows a full-screen dialog for renaming a fence, where the field's hint is the current name
 * taken from the presenter's rootView. Confirming with non-empty text writes it into the name
 * label of the fence settings screen. That step needs rootView to be a FenceSettingActivity. A
 * clear icon shows only while the field holds text, and the field's background follows focus. 300
 * ms after creation the field takes focus and the keyboard is requested.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActFenceSettingBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogRenameFenceBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.FenceSettingPresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class RenameDialog extends Dialog {
    public final FenceSettingPresenter presenter;
    public DialogRenameFenceBinding binding;

    public RenameDialog(@NonNull Context context, FenceSettingPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRenameFenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // This also runs after the programmatic setText("") from the clear icon, so
                // clearing the field hides the icon again.
                if (s.toString().isEmpty()) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.bgEt.setBackgroundResource(R.drawable.shape_et_by_entering_id_focus_bg);
                } else {
                    binding.bgEt.setBackgroundResource(R.drawable.shape_et_by_entering_id_bg);
                }
            }
        });
        // The old name goes in as a hint, not as text, so the field starts empty and the clear
        // icon stays hidden until the user types.
        binding.et.setHint(presenter.rootView.getFenceName());

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.et.setText("");
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The text is copied exactly as typed; an empty field keeps the old name.
                if (binding.et.getText() != null && binding.et.getText().length() > 0) {
                    // The cast below throws ClassCastException unless rootView is a
                    // FenceSettingActivity whose binding is an ActFenceSettingBinding. Only the
                    // on-screen label changes; this dialog stores the new name nowhere else.
                    String name = binding.et.getText().toString();
                    ((ActFenceSettingBinding) ((FenceSettingActivity) presenter.rootView).binding).tvName.setText(name);
                }
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER and -1 is MATCH_PARENT for both width and height, so the dialog
        // window fills the screen.
        attributes.gravity = 17;
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        // 20 is SOFT_INPUT_ADJUST_RESIZE (16) plus SOFT_INPUT_STATE_VISIBLE (4), so the window
        // resizes around the keyboard.
        window.setSoftInputMode(20);
        DialogUtils.configureWindow(getWindow(), true);
        // The delay runs the focus and keyboard request after onCreate returns. The keyboard
        // request is skipped when isActive reports false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                binding.et.requestFocus();
                Context context = RenameDialog.this.getContext();
                AppCompatEditText editText = binding.et;
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }, 300);
    }
}
