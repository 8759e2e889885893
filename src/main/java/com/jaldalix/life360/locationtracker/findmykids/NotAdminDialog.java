/*
 * Builds the dialog from its view binding in the constructor and sets its title and hint text. The
 * close icon only dismisses the dialog, while the send-message button dismisses it and then
 * notifies the optional listener.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogNotAdministratorLayoutBinding;

/** Tells a member that only administrators may set administrators. */
public class NotAdminDialog extends Dialog {
    public final DialogNotAdministratorLayoutBinding binding;
    /**
     * The caller sets this after construction; while it is null, the send button only dismisses
     * the dialog.
     */
    public NotAdminListener listener;

    public NotAdminDialog(Activity activity) {
        super(activity, R.style.DeleteMemberDialog);
        binding = DialogNotAdministratorLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.set_administrator);
        binding.tvHint.setText(R.string.you_don_t_have_access_please_ask_circle_owner_to_set_you_as_an_administrator_first);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnSendAMessage.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSendMessage();
            }
        });
    }

    public interface NotAdminListener {
        /**
         * This is a default no-op, so an implementer need not override it.
         */
        default void onSendMessage() {
        }
    }
}
