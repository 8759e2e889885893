/*
 * Implements SafetyBeanDao with no queries of its own; it only keeps the AppDatabase it is built
 * with.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.RoomDatabase;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

public final class SafetyBeanDao_Impl implements SafetyBeanDao {
  public final RoomDatabase __db;

  public SafetyBeanDao_Impl(AppDatabase __db) {
    this.__db = __db;
  }
}
