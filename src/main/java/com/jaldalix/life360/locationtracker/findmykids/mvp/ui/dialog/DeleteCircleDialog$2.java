package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog;

import android.view.View;

class DeleteCircleDialog$2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
