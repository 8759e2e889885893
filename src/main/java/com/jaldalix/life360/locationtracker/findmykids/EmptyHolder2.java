/*
 * A final class with no fields, methods or declared constructors.
 */
package com.jaldalix.life360.locationtracker.findmykids;

public final class EmptyHolder2 {
}
