/*
 * An RxJava Consumer under another name; implementers supply accept(T).
 */
package com.jaldalix.life360.locationtracker.findmykids;

import io.reactivex.functions.Consumer;

public interface ConsumerCallback<T> extends Consumer<T> {
}
