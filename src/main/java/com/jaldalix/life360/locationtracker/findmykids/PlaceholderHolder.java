/*
 * Declares an empty final class with no members, so it carries no state and no behavior.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class PlaceholderHolder {
}
