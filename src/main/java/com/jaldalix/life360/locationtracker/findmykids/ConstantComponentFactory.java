/*
 * A Firebase component factory that ignores the container and returns the object given at
 * construction on every call; the int argument is not stored.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object instance;

    public ConstantComponentFactory(Object obj, int type) {
        this.instance = obj;
    }

    @Override
    public final Object a(ComponentContainer componentContainer) {
        return this.instance;
    }
}
