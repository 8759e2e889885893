/*
 * Consumer with an empty accept, so every emitted value is dropped unread.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import io.reactivex.functions.Consumer;

public class s50 implements Consumer<Object> {

    @Override
    public void accept(Object o) {
    }
}
