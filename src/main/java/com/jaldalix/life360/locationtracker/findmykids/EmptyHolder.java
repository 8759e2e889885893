/*
 * An empty final class with no fields or methods; it cannot be subclassed.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class EmptyHolder {
}
