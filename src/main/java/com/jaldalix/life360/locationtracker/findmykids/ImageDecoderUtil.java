/*
 * Static helpers that set fixed allocator values on an ImageDecoder or build a decoder source from
 * a buffer.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;

public final class ImageDecoderUtil {
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void createSourceFromBuffer(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Passes the raw allocator constant 1, the counterpart of the 3 used by
        // useHardwareAllocator.
        imageDecoder.setAllocator(1);
    }
}
