/*
 * Supplies the argument-free SQL that clears every row of the track table, reused as a shared
 * compiled statement by deleteAll.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

@SuppressWarnings("deprecation")
class TrackBeanDeleteAllStatement extends SharedSQLiteStatement {
  public TrackBeanDeleteAllStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM track";
    return _query;
  }
}
