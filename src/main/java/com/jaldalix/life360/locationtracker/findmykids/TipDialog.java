/*
 * Inflates its layout once in the constructor and wires every button there, so the buttons work as
 * soon as the dialog is created. Callers set type, listener and the two cancel flags, then call
 * show(), which applies the flags. Each handler dismisses the dialog first and then calls the
 * listener if one is set. type is read at click time, so it can change between shows.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.databinding.DialogTipLayoutBinding;

/**
 * A notice with a message and the buttons the caller makes visible: subscribe (circle or
 * personal), confirm, cancel, close. Each button closes the dialog and tells listener, with type
 * naming which notice it was.
 */
public class TipDialog extends Dialog {
    public final Activity context;
    public final DialogTipLayoutBinding binding;
    public TipDialogListener listener;
    public int type;
    /**
     * These two flags are read only in show(); changing them while the dialog is open has no
     * effect until the next show().
     */
    public boolean isCancelable = true;
    public boolean cancelOnTouchOutside = true;

    public TipDialog(Activity context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        binding = DialogTipLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubscribeCircle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCircleSubscribe(type);
            }
        });
        binding.btnSubscribePersonal.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPersonalSubscribe(type);
            }
        });
        // btnConfirm only closes the dialog and never reaches the listener, unlike tvConfirm,
        // which calls onConfirm.
        binding.btnConfirm.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // btnCancel and tvCancel share this one handler, so both report onCancel with the current
        // type.
        View.OnClickListener cancel = v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel(type);
            }
        };
        binding.btnCancel.setOnClickListener(cancel);
        binding.tvCancel.setOnClickListener(cancel);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The close icon fires both callbacks: onClose(type) first, then onCloseClicked.
                listener.onClose(type);
                listener.onCloseClicked();
            }
        });
    }

    @Override
    public void show() {
        // The flags are applied here, not in the constructor, so values set after construction
        // still take effect.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        super.show();
    }

    /** Shows hint with only an OK button. */
    public void showLimitHint(String hint) {
        // The text and button visibility are set after show(). Only btnConfirm's visibility is
        // changed; other buttons keep whatever visibility they already had.
        show();
        binding.tvContent.setText(hint);
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Every method has an empty default, so a listener overrides only what it needs. The int
     * passed in is the dialog's type at the moment of the click; onConfirm and onCloseClicked get
     * none.
     */
    public interface TipDialogListener {
        default void onConfirm() {
        }

        default void onCancel(int type) {
        }

        default void onClose(int type) {
        }

        default void onCloseClicked() {
        }

        default void onPersonalSubscribe(int type) {
        }

        default void onCircleSubscribe(int type) {
        }
    }
}
