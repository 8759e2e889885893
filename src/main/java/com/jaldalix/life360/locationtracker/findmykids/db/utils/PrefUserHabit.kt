/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.utils

object PrefUserHabit {
    const val DEFAULT_VALUE: Int = 0
}
