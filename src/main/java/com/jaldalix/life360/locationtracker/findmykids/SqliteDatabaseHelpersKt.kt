/*
 * Extensions with a nullable receiver that ignore it: execSQL always throws
 * UnsupportedOperationException and isWriteAheadLoggingEnabled always returns false. On a non-null
 * receiver, a member function with the same signature takes precedence over these.
 */
package com.jaldalix.life360.locationtracker.findmykids

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

public fun SupportSQLiteDatabase?.execSQL(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
    throw UnsupportedOperationException()
}

public fun SupportSQLiteDatabase?.isWriteAheadLoggingEnabled(): Boolean = false
