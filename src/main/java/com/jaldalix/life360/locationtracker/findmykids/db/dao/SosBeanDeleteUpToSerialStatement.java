/*
 * Supplies the SQL that deletes a route's sos rows whose serialNumber is at or below a bound. The
 * placeholders are serial, fromId, toId and circleId, in that order.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

class SosBeanDeleteUpToSerialStatement extends SharedSQLiteStatement {
  public SosBeanDeleteUpToSerialStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "Delete FROM sos where serialNumber <= ? AND fromId = ? AND toId = ? AND circleId = ?";
    return _query;
  }
}
