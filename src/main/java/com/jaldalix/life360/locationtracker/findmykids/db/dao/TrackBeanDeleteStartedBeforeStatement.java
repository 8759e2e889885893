/*
 * Supplies the SQL that deletes tracks whose startTime is below the single bound value, whatever
 * their endTime, for reuse as a shared statement.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

@SuppressWarnings("deprecation")
class TrackBeanDeleteStartedBeforeStatement extends SharedSQLiteStatement {
  public TrackBeanDeleteStartedBeforeStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "Delete FROM track where startTime < ?";
    return _query;
  }
}
