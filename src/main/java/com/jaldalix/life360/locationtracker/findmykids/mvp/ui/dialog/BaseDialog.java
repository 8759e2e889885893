package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;

/**
 * Dialog whose content is the binding named by its type argument, inflated and set on creation so
 * subclass constructors can use binding at once.
 */
public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
    public final B binding;

    @SuppressWarnings("unchecked")
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = (B) BaseActivity.inflateBinding(getClass(), 0, getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }
}
