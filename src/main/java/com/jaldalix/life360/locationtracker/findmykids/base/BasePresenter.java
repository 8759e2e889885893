package com.jaldalix.life360.locationtracker.findmykids.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Presenter of an mvp screen: holds the view while it is attached and the model built for it.
 */
public abstract class BasePresenter<M extends BaseModel, V> {
    public V view;
    public M model;

    /**
     * Attaches the view and builds the model named by the subclass's type argument.
     */
    @SuppressWarnings("unchecked")
    public void attach(V view, Context context, Intent intent, Bundle arguments) {
        this.view = view;
        Class<?> modelClass = typeArgument(getClass(), 0);
        if (modelClass != null) {
            try {
                model = (M) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + modelClass, e);
            }
            model.context = context;
            model.intent = intent;
            model.arguments = arguments;
            model.readArguments();
        }
        initialize();
    }

    public void initialize() {
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public boolean isAttached() {
        return isViewAttached();
    }

    public void onDestroy() {
        view = null;
    }

    /**
     * The class given as type argument {@code index} where a superclass of {@code cls} is generic,
     * or null for a raw subclass.
     */
    public static Class<?> typeArgument(Class<?> cls, int index) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
                return null;
            }
        }
        return null;
    }
}
