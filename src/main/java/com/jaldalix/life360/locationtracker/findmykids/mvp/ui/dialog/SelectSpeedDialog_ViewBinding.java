/*
 * Binds the dialog's two root containers to its onViewClicked handler: the constructor looks up
 * each required view by id and attaches a debouncing listener that forwards the clicked view, and
 * unbind detaches both listeners.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class SelectSpeedDialog_ViewBinding implements Unbinder {
    public final View clRoot;
    public final View clParentRoot;

    @UiThread
    public SelectSpeedDialog_ViewBinding(final SelectSpeedDialog dialog, View view) {

        // findRequiredView throws if the id is absent from the layout; the text names the target
        // method for that error message.
        clRoot = Utils.findRequiredView(view, R.id.cl_root, "method 'onViewClicked'");
        clRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });

        clParentRoot = Utils.findRequiredView(view, R.id.cl_parent_root, "method 'onViewClicked'");
        clParentRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        clRoot.setOnClickListener(null);
        clParentRoot.setOnClickListener(null);
    }

}
