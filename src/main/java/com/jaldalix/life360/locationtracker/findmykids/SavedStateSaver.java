/*
 * A saved-state provider whose mode picks the owner's type. Mode 0 casts the owner to
 * FragmentActivity and returns the bundle from FragmentActivity.M, and every other mode casts it
 * to FragmentManager and returns the bundle from FragmentManager.e.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final Object owner;
    public SavedStateSaver(Object o,int i) {
        this.mode=i;
        this.owner=o;
    }

    @Override
    public final Bundle saveState() {
        switch (mode){
            case 0:
                return FragmentActivity.M((FragmentActivity) owner);
        }
        return FragmentManager.e((FragmentManager) owner);
    }
}
