/*
 * Implements a DAO that declares no queries; it only keeps the database it was created with.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.RoomDatabase;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

public final class FenceInfoBeanDao_Impl implements FenceInfoBeanDao {
  public final RoomDatabase __db;

  public FenceInfoBeanDao_Impl(AppDatabase __db) {
    this.__db = __db;
  }
}
