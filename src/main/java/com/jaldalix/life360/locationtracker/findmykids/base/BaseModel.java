package com.jaldalix.life360.locationtracker.findmykids.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Data side of an mvp screen. The host fills context, intent and arguments before readArguments.
 */
public abstract class BaseModel {
    public Context context;
    public Intent intent;
    public Bundle arguments;

    public abstract void readArguments();
}
