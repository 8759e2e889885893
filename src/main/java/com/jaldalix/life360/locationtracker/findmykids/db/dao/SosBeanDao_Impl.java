/*
 * Stores and reads SOS records in the sos table through Room, blocking the calling thread. Inserts
 * go through SosBeanInsertionAdapter. The two route deletes reuse shared statements built in the
 * constructor: each is acquired, bound by position, run inside a transaction and then released.
 * Reads acquire a pooled query, map each cursor row and close the cursor in a finally block. Every
 * method works on the one database handle passed to the constructor.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;

import java.util.ArrayList;

public final class SosBeanDao_Impl implements SosBeanDao {
  /**
   * Handle used by every method, and the owner of the transactions that wrap each write.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole SosBean rows with INSERT OR REPLACE, so a bean whose id already exists overwrites
   * that row instead of adding a second one.
   */
  public final EntityInsertionAdapter<SosBean> __insertionAdapterOfSosBean;

  /**
   * Each shared statement is compiled once and handed out again while it is free. Every acquire
   * below is matched by a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUpToSerial;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByRoute;

  public SosBeanDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSosBean = new SosBeanInsertionAdapter(__db);
    this.__preparedStmtOfDeleteUpToSerial = new SosBeanDeleteUpToSerialStatement(__db);
    this.__preparedStmtOfDeleteByRoute = new SosBeanDeleteByRouteStatement(__db);
  }

  @Override
  public final void insert(final SosBean sos) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSosBean.insert(sos);
      // This line is skipped if insert throws, and endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteUpToSerial(final int serialNumber, final String fromId, final String toId,
      final String circleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the finally block even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpToSerial.acquire();
    int _argIndex = 1;
    // Values are bound in the placeholder order of SosBeanDeleteUpToSerialStatement: serial,
    // fromId, toId, circleId. Example: serialNumber 5 removes the route's rows with serial 5 or
    // lower and keeps serial 6.
    _stmt.bindLong(_argIndex, serialNumber);
    _argIndex = 2;
    // A null id binds SQL NULL, and "fromId = NULL" is never true, so a null in any of the three
    // ids deletes nothing.
    if (fromId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromId);
    }
    _argIndex = 3;
    if (toId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toId);
    }
    _argIndex = 4;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned only after the transaction has ended, so it is not reused while
      // the delete is still open.
      __preparedStmtOfDeleteUpToSerial.release(_stmt);
    }
  }

  @Override
  public final void deleteByRoute(final String fromId, final String toId, final String circleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoute.acquire();
    int _argIndex = 1;
    // Binding order follows SosBeanDeleteByRouteStatement. The same rule applies: a null id
    // matches no rows.
    if (fromId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromId);
    }
    _argIndex = 2;
    if (toId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toId);
    }
    _argIndex = 3;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRoute.release(_stmt);
    }
  }

  @Override
  public final ArrayList getAll() {
    final String _sql = "SELECT * FROM sos";
    // A pooled query with zero arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow fails if
      // the sos table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfFromToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fromToken");
      final int _cursorIndexOfToToken = CursorUtil.getColumnIndexOrThrow(_cursor, "toToken");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SosBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpFromName;
        // Only the text columns are checked for NULL, and they stay null on the bean. The numeric
        // columns are read directly.
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpFromToken;
        if (_cursor.isNull(_cursorIndexOfFromToken)) {
          _tmpFromToken = null;
        } else {
          _tmpFromToken = _cursor.getString(_cursorIndexOfFromToken);
        }
        final String _tmpToToken;
        if (_cursor.isNull(_cursorIndexOfToToken)) {
          _tmpToToken = null;
        } else {
          _tmpToToken = _cursor.getString(_cursorIndexOfToToken);
        }
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        // Constructor arguments are passed in the table's column order, the same order
        // SosBeanInsertionAdapter binds them.
        _item = new SosBean(_tmpId,_tmpSerialNumber,_tmpType,_tmpFromName,_tmpFromId,_tmpToId,_tmpFromToken,_tmpToToken,_tmpCircleId,_tmpLatitude,_tmpLongitude,_tmpTime,_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final long getMaxId() {
    // MAX gives NULL on an empty table, and IFNULL turns that into 0. An empty table therefore
    // yields 0, and any other table yields the largest id.
    final String _sql = "SELECT IFNULL(MAX(id), 0) FROM sos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query returns one row, so the 0L branch is only a fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
