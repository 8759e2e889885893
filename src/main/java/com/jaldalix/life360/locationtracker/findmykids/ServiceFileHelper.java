/*
 * Two static pass-throughs to Context and java.nio.file.Files that add no checks of their own.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;

public final class ServiceFileHelper {
    /** Delegates foreground service start. */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /** Delegates POSIX permission assignment. */
    public static void setPosixPermissions(Path path, EnumSet permissions)
            throws IOException {
        // Files.setPosixFilePermissions throws UnsupportedOperationException when the file system
        // lacks POSIX attributes, and any IOException is passed on to the caller.
        Files.setPosixFilePermissions(path, permissions);
    }
}
