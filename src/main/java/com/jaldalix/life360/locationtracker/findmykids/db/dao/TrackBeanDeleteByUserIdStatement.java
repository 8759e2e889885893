/*
 * Hands the delete-by-user SQL for the track table to Room's SharedSQLiteStatement, which compiles
 * it once and reuses it across calls.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

class TrackBeanDeleteByUserIdStatement extends SharedSQLiteStatement {
  public TrackBeanDeleteByUserIdStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM track WHERE userId = ?";
    return _query;
  }
}
