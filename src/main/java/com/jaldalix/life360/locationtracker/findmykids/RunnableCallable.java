/*
 * Wraps a Runnable as a Callable that runs it and returns null. Every kind value takes the same
 * steps, so kind does not change behavior.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.util.concurrent.Callable;

/** @noinspection ALL*/
public final class RunnableCallable implements Callable {

    public final int kind;

    /**
     * A null task throws NullPointerException only when call runs, not at construction.
     */
    public final Runnable task;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: default:
                task.run();
                return null;
            case 1:
                task.run();
                return null;
        }
    }

    public RunnableCallable(Runnable task, int kind) {
        this.kind = kind;
        this.task = task;
    }
}
