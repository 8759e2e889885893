/*
 * Supplies the SQL that deletes every sos row of one route, matched on fromId, toId and circleId,
 * for Room to compile once and reuse.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;

class SosBeanDeleteByRouteStatement extends SharedSQLiteStatement {
  public SosBeanDeleteByRouteStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "Delete FROM sos where fromId = ? AND toId = ? AND circleId = ?";
    return _query;
  }
}
