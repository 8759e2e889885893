/*
 * Confirmation dialog with save and no buttons. The constructor inflates the layout, builds the
 * binding, installs the root as content, binds ButterKnife click handlers and sizes the window to
 * fill the screen. Either button dismisses the dialog, then calls the matching SaveSettingListener
 * method if a listener has been set; tapping the outer cl_parent_root area only dismisses.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogSaveSettingLayoutBinding;

public class SaveSettingDialog extends Dialog {

    public final DialogSaveSettingLayoutBinding binding;
    public SaveSettingListener listener;

    /**
     * Uses the DeleteMemberDialog style; the labeled block records each looked-up id, so a missing
     * view produces an exception naming it.
     */
    public SaveSettingDialog(@NonNull Context context) {
        super(context, R.style.DeleteMemberDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_setting_layout, null, false);
        int id;
        missingId: {
            id = R.id.btn_no;
            Button noButton = view.findViewById(id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button saveButton = view.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = R.id.cl_root;
            ConstraintLayout clRoot = view.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            binding = new DialogSaveSettingLayoutBinding(rootLayout, noButton, saveButton, rootLayout,
                    clRoot, tvTitle);
            // setContentView must come before ButterKnife.bind, because the binder looks up
            // cl_root and cl_parent_root in the decor view and throws if they are not there yet.
            setContentView(rootLayout);
            ButterKnife.bind(this, getWindow().getDecorView());
            Window window = getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            AppUtils.configureWindow(getWindow(), false);

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before notifying, so the listener runs while the dialog is already
                    // closing; with no listener set, the click only closes the dialog.
                    dismiss();
                    if (listener != null) {
                        listener.onSave();
                    }
                }
            });


            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null)
                        listener.onCancel();
                }
            });

            AppUtils.applyClickEffect(saveButton,
                    noButton);
            return;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Wired through SaveSettingDialog_ViewBinding. Clicks on the inner cl_root are consumed
     * without action, so tapping it does not close the dialog, while cl_parent_root dismisses
     * without calling either listener method.
     */
    @OnClick({R.id.cl_root, R.id.cl_parent_root})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_parent_root) {
            dismiss();
        }
    }


    public interface SaveSettingListener {
        void onSave();
        void onCancel();
    }
}
