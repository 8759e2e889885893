/*
 * Supplies the SQL behind deleteBefore: tracks that ended before the cutoff, or never ended and
 * started before it. Both placeholders take the same value.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

@SuppressWarnings("deprecation")
class TrackBeanDeleteBeforeStatement extends SharedSQLiteStatement {
  public TrackBeanDeleteBeforeStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "Delete FROM track where (startTime < ? and endTime is null) or endTime < ?";
    return _query;
  }
}
