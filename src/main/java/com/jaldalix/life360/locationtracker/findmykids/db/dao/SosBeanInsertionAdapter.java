/*
 * Maps one SosBean onto the sos table's thirteen columns for Room's insertion adapter. createQuery
 * gives an INSERT OR REPLACE statement whose placeholders follow its column list. bind fills them
 * from the bean's getters at matching indices, so both lists must change together.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;

class SosBeanInsertionAdapter extends EntityInsertionAdapter<SosBean> {
  public SosBeanInsertionAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `sos` (`id`,`serialNumber`,`type`,`fromName`,`fromId`,`toId`,`fromToken`,`toToken`,`circleId`,`latitude`,`longitude`,`time`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt, final SosBean value) {
    // The id is written as given, not generated. A bean that reuses an existing id therefore
    // replaces that row.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSerialNumber());
    stmt.bindLong(3, value.getType());
    // Nullable text fields bind SQL NULL instead of passing null to bindString.
    if (value.getFromName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFromName());
    }
    if (value.getFromId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFromId());
    }
    if (value.getToId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getToId());
    }
    if (value.getFromToken() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getFromToken());
    }
    if (value.getToToken() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getToToken());
    }
    if (value.getCircleId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCircleId());
    }
    // Coordinates are bound as doubles. The numeric fields are never null, so they need no null
    // branch.
    stmt.bindDouble(10, value.getLatitude());
    stmt.bindDouble(11, value.getLongitude());
    if (value.getTime() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getTime());
    }
    stmt.bindLong(13, value.getState());
  }
}
