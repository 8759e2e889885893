package com.jaldalix.life360.locationtracker.findmykids.application;

import com.billing.pay.BillingPayManagerProxy;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric's stand-in for the manifest's MyApplication: the same start, made once per test. The billing engine
 * allows one setup per process, as on a device, so each test's end clears that mark for the next test's start.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        BillingPayManagerProxy.INSTANCE.initialized = false;
    }
}
