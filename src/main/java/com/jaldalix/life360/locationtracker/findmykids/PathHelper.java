/*
 * Builds relative paths by joining a fixed first segment, either an empty string or "..", with the
 * given segments in order.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathHelper {
    public static Path currentDirPath(String[] empty) {
        return Paths.get("", empty);
    }

    public static Path parentDirPath(String[] empty) {
        return Paths.get("..", empty);
    }
}
