/*
 * Lets the user rename a circle in a full-screen, centred dialog with a text field, a live length
 * counter, and save and cancel buttons. A text watcher rewrites the counter after every edit, and
 * showWithName opens the dialog and preloads an existing name. Save passes the typed text to
 * buttonClickListener.onSave only when it is non-empty. Cancel always dismisses and reports
 * onCancel if a listener is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogEditCircleNameLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DialogUtils;

public class EditCircleNameDialog extends BaseDialog<DialogEditCircleNameLayoutBinding> {
    /**
     * Kept so the save click can show the empty-name toast.
     */
    public final Context context;
    public OnDialogButtonClickListener buttonClickListener;

    public EditCircleNameDialog(@NonNull Context context) {
        super(context, R.style.DeleteMemberDialog);
        this.context = context;
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.gravity = Gravity.CENTER;
        window.setAttributes(windowParam);
        DialogUtils.configureWindow(getWindow(), false);

        CommonUtils.applyInputFilter(binding.etCircleName);
        binding.etCircleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    binding.tvLength.setText("0/30");
                } else {
                    binding.tvLength.setText(s1.length() + "/30");
                }

            }
        });

        binding.btnSave.setOnClickListener(view -> {
            String circleName = binding.etCircleName.getText().toString();
            // Empty text keeps the dialog open and shows a toast instead. Text of only spaces is
            // not empty to TextUtils, so it is saved as typed.
            if (!TextUtils.isEmpty(circleName)) {
                dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onSave(circleName);
                }
            } else {
                Toast.makeText(context, R.string.please_enter_the_circle_name, Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onCancel();
            }
        });
        CommonUtils.addTouchScaleListeners(binding.btnSave, binding.btnCancel);
    }

    // Shows the dialog with the current name pre-filled and selected.
    public final void showWithName(String circleName) {
        super.show();
        // A null or empty name leaves the field and counter as they were, so the dialog shows
        // whatever it last held.
        if (!TextUtils.isEmpty(circleName)) {
            binding.etCircleName.setText(circleName);
            // Select-all-on-focus makes a later focus select the whole name again, so typing
            // replaces it rather than appending.
            binding.etCircleName.setSelectAllOnFocus(true);
            binding.etCircleName.selectAll();

            if (TextUtils.isEmpty(circleName)) {
                binding.tvLength.setText("0/30");
            } else {
                binding.tvLength.setText(circleName.length() + "/30");
            }
        }
    }

    public interface OnDialogButtonClickListener {
        void onSave(String newCircleName);

        void onCancel();
    }
}
