/*
 * An ObjectEncoder whose only method always throws an EncodingException naming the canonical class
 * name of the first argument. A null first argument raises NullPointerException instead.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingEncoder implements ObjectEncoder {
    @Override
    public final void a(Object obj, Object obj2) {
        ThrowingEncoder encoder = JsonDataEncoderBuilder.e;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
