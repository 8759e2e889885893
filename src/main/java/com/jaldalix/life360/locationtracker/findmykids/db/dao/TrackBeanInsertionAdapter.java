/*
 * Maps one TrackBean onto the track table's seven columns for Room's insertion adapter. The
 * placeholder order in createQuery and the indices in bind must stay aligned.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;

class TrackBeanInsertionAdapter extends EntityInsertionAdapter<TrackBean> {
  public TrackBeanInsertionAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) writes a NULL id in place of an id of 0. Any other id is written as is and
    // replaces a conflicting row.
    return "INSERT OR REPLACE INTO `track` (`id`,`pointType`,`latitude`,`longitude`,`startTime`,`endTime`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt, final TrackBean value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getPointType());
    stmt.bindDouble(3, value.getLatitude());
    stmt.bindDouble(4, value.getLongitude());
    // Nullable text fields bind SQL NULL instead of passing null to bindString.
    if (value.getStartTime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getStartTime());
    }
    if (value.getEndTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getEndTime());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUserId());
    }
  }
}
